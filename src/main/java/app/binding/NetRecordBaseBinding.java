/*
 * Abstract holder for a back button, a delete button and a list, each stored once as a final
 * field; the local field count is forwarded to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NetRecordBaseBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final ImageView deleteButton;

  public final RecyclerView recordList;

  public NetRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView deleteButton, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.recordList = recordList;
  }

}
