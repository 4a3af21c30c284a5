/*
 * Abstract holder for the speed-test screen: a back button, a progress view and six text views as
 * final fields, plus the mutable view model the subclass binds from. The constructor's parameter
 * order (delay, download, record, gauge, start, upload) differs from the field order, so
 * subclasses must follow the parameters. setViewModel is abstract, and the concrete binding marks
 * its dirty flags there.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.ProcessView2;

import app.speedtest.SpeedTestViewModel;

public abstract class NetTestBaseBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final ProcessView2 processView;

  public final TextView delayText;

  public final TextView downloadSpeedText;

  public final TextView recordText;

  public final TextView gaugeSpeedText;

  public final TextView startTestText;

  public final TextView uploadSpeedText;

  /**
   * Read by the subclass's executeBindings. It stays null until setViewModel is called, and null
   * leaves every bound text empty of data.
   */
  public SpeedTestViewModel mViewModel;

  public NetTestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, ImageView backButton, ProcessView2 processView, TextView delayText,
      TextView downloadSpeedText, TextView recordText, TextView gaugeSpeedText,
      TextView startTestText, TextView uploadSpeedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.processView = processView;
    this.delayText = delayText;
    this.downloadSpeedText = downloadSpeedText;
    this.recordText = recordText;
    this.gaugeSpeedText = gaugeSpeedText;
    this.startTestText = startTestText;
    this.uploadSpeedText = uploadSpeedText;
  }

  public abstract void setViewModel(SpeedTestViewModel viewModel);
}
