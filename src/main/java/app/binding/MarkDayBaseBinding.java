/*
 * Abstract holder for the mark-day screen's two image buttons, its list and three text views, each
 * stored as a final field. The constructor takes the texts as content, then data, then time, which
 * is not the order the fields are declared in. Subclasses must pass the views in that parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MarkDayBaseBinding extends ViewDataBinding {

  public final ImageView addButton;

  public final ImageView backButton;

  public final RecyclerView recordList;

  public final TextView contentText;

  public final TextView timeText;

  public final TextView dataText;

  public MarkDayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, ImageView backButton, RecyclerView recordList, TextView contentText,
      TextView dataText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backButton = backButton;
    this.recordList = recordList;
    this.contentText = contentText;
    this.dataText = dataText;
    this.timeText = timeText;
  }

}
