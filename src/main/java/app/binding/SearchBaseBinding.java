/*
 * Abstract holder for a search screen's input field, clear button, result list and empty-state
 * text, each assigned once in the constructor as a final field; the local field count is forwarded
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {

  public final EditText searchInput;

  public final ImageView clearButton;

  public final RecyclerView resultList;

  public final TextView emptyText;

  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearButton, RecyclerView resultList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.resultList = resultList;
    this.emptyText = emptyText;
  }

}
