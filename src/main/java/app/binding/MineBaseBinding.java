/*
 * Abstract holder for four text views (about us, feedback, praise, share), each assigned once in
 * the constructor as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MineBaseBinding extends ViewDataBinding {

  public final TextView aboutUs;

  public final TextView feedback;

  public final TextView praise;

  public final TextView share;

  public MineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, TextView feedback, TextView praise, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.feedback = feedback;
    this.praise = praise;
    this.share = share;
  }

}
