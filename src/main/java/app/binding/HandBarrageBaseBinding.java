/*
 * Keeps final references to the seventeen views of the hand barrage screen. These are one text
 * input, four image buttons, two colour SeekBars, the two mode views, a RoundTextView preview, the
 * count text and six TextViews for speed and text size. Nothing is computed here; every field is
 * set once in the constructor and never changes.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.RoundTextView;

/**
 * Base for the hand barrage screen. The constructor order is the input, the images bg reset, back,
 * confirm, text reset, the bg and text colour bars, the mode start and stop views, the preview,
 * the count text, the speeds center, quick, slow and the text sizes big, center, small.
 */
public abstract class HandBarrageBaseBinding extends ViewDataBinding {

  public final EditText inputText;

  public final ImageView bgColorResetButton;

  public final ImageView backButton;

  public final ImageView confirmButton;

  public final ImageView textColorResetButton;

  public final SeekBar bgColorSeekBar;

  public final SeekBar textColorSeekBar;

  public final TextView startModeView;

  public final TextView stopModeView;

  public final RoundTextView barragePreview;

  public final TextView countText;

  public final TextView speedCenterView;

  public final TextView speedQuickView;

  public final TextView speedSlowView;

  public final TextView textBigView;

  public final TextView textCenterView;

  public final TextView textSmallView;

  /**
   * Arguments are grouped by type, then stored one-for-one in order. Within each group of equal
   * types, such as the four ImageViews or the six speed and size TextViews, only position tells
   * them apart, so a swapped pair compiles and wires the screen to the wrong control.
   */
  public HandBarrageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView bgColorResetButton, ImageView backButton,
      ImageView confirmButton, ImageView textColorResetButton, SeekBar bgColorSeekBar,
      SeekBar textColorSeekBar, TextView startModeView, TextView stopModeView,
      RoundTextView barragePreview, TextView countText, TextView speedCenterView,
      TextView speedQuickView, TextView speedSlowView, TextView textBigView,
      TextView textCenterView, TextView textSmallView) {
    // The first three arguments go to ViewDataBinding untouched, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.bgColorResetButton = bgColorResetButton;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.textColorResetButton = textColorResetButton;
    this.bgColorSeekBar = bgColorSeekBar;
    this.textColorSeekBar = textColorSeekBar;
    this.startModeView = startModeView;
    this.stopModeView = stopModeView;
    this.barragePreview = barragePreview;
    this.countText = countText;
    this.speedCenterView = speedCenterView;
    this.speedQuickView = speedQuickView;
    this.speedSlowView = speedSlowView;
    this.textBigView = textBigView;
    this.textCenterView = textCenterView;
    this.textSmallView = textSmallView;
  }

}
