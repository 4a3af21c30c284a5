/*
 * Keeps final references to the eight views of the date calculation screen: one EditText and one
 * ImageView ahead of six TextViews.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the date calculation screen. The constructor order is the day count input, back, end
 * time, future tab, interval tab, old tab, result, start time.
 */
public abstract class DateCalculationBaseBinding extends ViewDataBinding {

  public final EditText dayCountEdit;

  public final ImageView backImage;

  public final TextView endTimeText;

  public final TextView futureText;

  public final TextView intervalText;

  public final TextView oldText;

  public final TextView resultText;

  public final TextView startTimeText;

  /**
   * Six of the arguments are TextViews, so only their position tells them apart; a subclass that
   * swaps endTimeText and startTimeText compiles and shows each date in the other's view.
   */
  public DateCalculationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dayCountEdit, ImageView backImage, TextView endTimeText, TextView futureText,
      TextView intervalText, TextView oldText, TextView resultText, TextView startTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCountEdit = dayCountEdit;
    this.backImage = backImage;
    this.endTimeText = endTimeText;
    this.futureText = futureText;
    this.intervalText = intervalText;
    this.oldText = oldText;
    this.resultText = resultText;
    this.startTimeText = startTimeText;
  }

}
