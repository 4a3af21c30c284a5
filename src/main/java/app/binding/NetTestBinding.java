/*
 * Drives five text views from the NetTestBean held in a view model's netTestData LiveData. Two
 * observed fields are tracked: slot 1 is the LiveData itself and slot 0 is the bean it currently
 * holds. A new value or a change inside the bean each sets a dirty bit, and onFieldChange then
 * asks for a rebind. setViewModel sets another bit. executeBindings takes and clears all bits,
 * re-registers both observers and copies the bean's five strings to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import base.ui.widget.helper.Bindings;

import flc.ast.bean.NetTestBean;
import flc.ast.view.ProcessView2;

import sheng.liu.network.R;

import app.speedtest.SpeedTestViewModel;

public class NetTestBinding extends NetTestBaseBinding {

  public static final SparseIntArray sNetTestViewIds = new SparseIntArray();



  public final LinearLayout rootLayout;

  /**
   * Bits: 0x1 means the bean changed, 0x2 the LiveData changed, 0x4 the view model was replaced,
   * and 0x8 marks the initial bind. Mask 0xf tests any of them.
   */
  public long dirtyFlags = -1L;

  static {
    // These ids map to slots 6–9. Slots 1–5 hold the text views bound to expressions, which are
    // found by their layout tags and not through this table.
    sNetTestViewIds.put(R.id.iv_net_test_back, 6);

    sNetTestViewIds.put(R.id.dataLayout, 7);

    sNetTestViewIds.put(R.id.pv_net_test, 8);

    sNetTestViewIds.put(R.id.tv_net_record, 9);

  }

  public NetTestBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root, five tagged texts and four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sNetTestViewIds));
  }

  private NetTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves the two observer slots used by updateRegistration and
    // updateLiveDataRegistration. Slot 9 (record text) sits between the download and gauge texts
    // because that is the holder's parameter order.
    super(bindingComponent, root, 2, (LinearLayout) bindings[7], (ImageView) bindings[6], (ProcessView2) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the five views whose text is bound have their layout tags cleared.
    this.delayText.setTag(null);
    this.downloadSpeedText.setTag(null);
    this.gaugeSpeedText.setTag(null);
    this.startTestText.setTag(null);
    this.uploadSpeedText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x8l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // Snapshot-and-clear under the lock: any bit set during the pass triggers another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    SpeedTestViewModel viewModel = mViewModel;
    java.lang.String StartTest = null;
    java.lang.String UploadSpeed = null;
    java.lang.String DownloadSpeed = null;
    java.lang.String GaugeSpeed = null;
    java.lang.String Delay = null;
    LiveData<NetTestBean> viewModelNetTestData = null;
    NetTestBean androidxLifecycleLiveDataValueNetTestData = null;

    if ((dirtyFlags & 0xfl) != 0) {



        if (viewModel != null) {
            // read viewModel.netTestData
            viewModelNetTestData = viewModel.netTestData;
        }
        // Registering null drops the earlier observer in slot 1, so setting the view model to null
        // stops updates from the old LiveData.
        updateLiveDataRegistration(1, viewModelNetTestData);


        if (viewModelNetTestData != null) {
            // read viewModel.netTestData.getValue()
            androidxLifecycleLiveDataValueNetTestData = viewModelNetTestData.getValue();
        }
        // Runs on every pass so the observer follows whichever bean the LiveData holds now; a null
        // bean clears slot 0.
        updateRegistration(0, androidxLifecycleLiveDataValueNetTestData);


        // Example: with no view model set, both registrations receive null and all five texts are
        // given null.
        if (androidxLifecycleLiveDataValueNetTestData != null) {
            // read viewModel.netTestData.getValue().getUploadSpeed()
            UploadSpeed = androidxLifecycleLiveDataValueNetTestData.getUploadSpeed();
            // read viewModel.netTestData.getValue().getDownloadSpeed()
            DownloadSpeed = androidxLifecycleLiveDataValueNetTestData.getDownloadSpeed();
            // read viewModel.netTestData.getValue().getGaugeSpeed()
            GaugeSpeed = androidxLifecycleLiveDataValueNetTestData.getGaugeSpeed();
            // read viewModel.netTestData.getValue().getDelay()
            Delay = androidxLifecycleLiveDataValueNetTestData.getDelay();
            // read viewModel.netTestData.getValue().getStartTest()
            StartTest = androidxLifecycleLiveDataValueNetTestData.getStartTest();
        }
    }
    if ((dirtyFlags & 0xfl) != 0) {

        Bindings.setText(this.delayText, Delay);
        Bindings.setText(this.downloadSpeedText, DownloadSpeed);
        Bindings.setText(this.gaugeSpeedText, GaugeSpeed);
        Bindings.setText(this.startTestText, StartTest);
        Bindings.setText(this.uploadSpeedText, UploadSpeed);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (26 == variableId) {
          // Routes through setViewModel so the dirty bit and notification happen the same way as
          // in a direct call.
          setViewModel((SpeedTestViewModel) variable);
      }
      else  {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SpeedTestViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 alone passes the 0xf test in executeBindings, which re-reads the whole chain.
        dirtyFlags |= 0x4l;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slots registered in executeBindings: 0 for the bean and 1 for the
    // LiveData. A true result has the binding schedule a rebind; any other slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelNetTestDataValue((NetTestBean) object, fieldId);
      case 1:
        return onChangeViewModelNetTestData((LiveData<NetTestBean>) object, fieldId);
    }
    return false;
  }

    private boolean onChangeViewModelNetTestData(LiveData<NetTestBean> ViewModelNetTestData, int fieldId) {
      switch (fieldId) {
        // Sets bit 0x2 and returns true only for fieldId 0; other ids return false and request no
        // rebind.
        case 0: {
          synchronized(this) {
              dirtyFlags |= 0x2l;
          }
          return true;
        }
      }
    return false;
    }

    private boolean onChangeViewModelNetTestDataValue(NetTestBean ViewModelNetTestDataValue, int fieldId) {
      switch (fieldId) {
        // Sets bit 0x1 and returns true only for fieldId 0; any other id returns false and leaves
        // the texts as they are.
        case 0: {
          synchronized(this) {
              dirtyFlags |= 0x1l;
          }
          return true;
        }
      }
    return false;
    }

}
