/*
 * Abstract holder for four text views covering available and total memory and disk, stored as
 * final fields. The constructor's parameter order (memory available, disk available, disk total,
 * memory total) is what subclasses must follow.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MobileMemoryBaseBinding extends ViewDataBinding {

  public final TextView memoryAvailable;

  public final TextView diskAvailable;

  public final TextView diskTotal;

  public final TextView memoryTotal;

  public MobileMemoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memoryAvailable, TextView diskAvailable, TextView diskTotal,
      TextView memoryTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoryAvailable = memoryAvailable;
    this.diskAvailable = diskAvailable;
    this.diskTotal = diskTotal;
    this.memoryTotal = memoryTotal;
  }

}
