/*
 * Binds five text views to the getters of one NetResultBean. No id table is used: mapBindings
 * receives null, so slots 1–5 are filled only from views the layout tags for bound expressions.
 * setVariable with id 17 stores the bean, sets bit 0x1 and schedules a rebind. executeBindings
 * then reads all five strings and writes them to the views. The constructor's 0x2 bit forces the
 * first pass even before a bean is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import base.ui.widget.helper.Bindings;

import flc.ast.bean.NetResultBean;

public class NetResultBinding extends NetResultBaseBinding {


  public final LinearLayout rootLayout;

  public final TextView typeText;

  public final TextView resultTimeText;

  public final TextView delayText;

  public final TextView downloadSpeedText;

  public final TextView uploadSpeedText;

  /**
   * Bit 0x1 means the bean was replaced and bit 0x2 marks the initial bind; executeBindings tests
   * both with mask 0x3.
   */
  public long dirtyFlags = -1L;
  public NetResultBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 6 slots: the root plus five tagged text views, found by their layout tags rather than by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.typeText = (TextView) bindings[1];
    // Each bound view's layout tag is cleared once the view has been located.
    this.typeText.setTag(null);
    this.resultTimeText = (TextView) bindings[2];
    this.resultTimeText.setTag(null);
    this.delayText = (TextView) bindings[3];
    this.delayText.setTag(null);
    this.downloadSpeedText = (TextView) bindings[4];
    this.downloadSpeedText.setTag(null);
    this.uploadSpeedText = (TextView) bindings[5];
    this.uploadSpeedText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (17 == variableId) {
          // Null is accepted; the next pass then passes null to every text view.
          netResult = (NetResultBean) variable;
          synchronized(this) {
              dirtyFlags |= 0x1l;
          }

          // Tells observers of this binding that the property with id 17 changed, before the
          // rebind is scheduled.
          notifyPropertyChanged(17);
          super.requestRebind();
      }
      else  {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A setVariable that runs during this pass sets a
    // fresh bit and gets another pass instead of being lost.
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    java.lang.String androidxLifecycleLiveDataValueNetResultType = null;
    java.lang.String androidxLifecycleLiveDataValueNetResultDelay = null;
    java.lang.String androidxLifecycleLiveDataValueNetResultResultTime = null;
    java.lang.String androidxLifecycleLiveDataValueNetResultDownloadSpeed = null;
    java.lang.String androidxLifecycleLiveDataValueNetResultUploadSpeed = null;
    NetResultBean netResult = this.netResult;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the bean is
    // read. With no bean set, all five locals stay null.
    if ((dirtyFlags & 0x3l) != 0) {



        if (netResult != null) {
            // read netResult.Type
            androidxLifecycleLiveDataValueNetResultType = netResult.getType();
            // read netResult.Delay
            androidxLifecycleLiveDataValueNetResultDelay = netResult.getDelay();
            // read netResult.ResultTime
            androidxLifecycleLiveDataValueNetResultResultTime = netResult.getResultTime();
            // read netResult.DownloadSpeed
            androidxLifecycleLiveDataValueNetResultDownloadSpeed = netResult.getDownloadSpeed();
            // read netResult.UploadSpeed
            androidxLifecycleLiveDataValueNetResultUploadSpeed = netResult.getUploadSpeed();
        }
    }
    // Uses the same mask as the read step, so the texts are written exactly when the values were
    // read.
    if ((dirtyFlags & 0x3l) != 0) {

        Bindings.setText(this.typeText, androidxLifecycleLiveDataValueNetResultType);
        Bindings.setText(this.resultTimeText, androidxLifecycleLiveDataValueNetResultResultTime);
        Bindings.setText(this.delayText, androidxLifecycleLiveDataValueNetResultDelay);
        Bindings.setText(this.downloadSpeedText, androidxLifecycleLiveDataValueNetResultDownloadSpeed);
        Bindings.setText(this.uploadSpeedText, androidxLifecycleLiveDataValueNetResultUploadSpeed);
    }
}
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0L) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
