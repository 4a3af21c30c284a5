/*
 * Keeps final references to the seven TextViews of the basic-information tab.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the basic-information tab. The constructor order is aspect ratio, phone model, phone
 * name, pixel density, resolution, screen size, system version.
 */
public abstract class EssentialInfoBinding extends ViewDataBinding {

  public final TextView ratioText;

  public final TextView modelText;

  public final TextView deviceText;

  public final TextView densityText;

  public final TextView resolutionText;

  public final TextView diagonalText;

  public final TextView androidVersionText;

  /**
   * Seven same-typed arguments are stored by position, so a subclass must pass them in the
   * declared order; a swapped pair compiles and shows, for example, the resolution where the
   * screen size belongs.
   */
  public EssentialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratioText, TextView modelText, TextView deviceText, TextView densityText,
      TextView resolutionText, TextView diagonalText, TextView androidVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioText = ratioText;
    this.modelText = modelText;
    this.deviceText = deviceText;
    this.densityText = densityText;
    this.resolutionText = resolutionText;
    this.diagonalText = diagonalText;
    this.androidVersionText = androidVersionText;
  }

}
