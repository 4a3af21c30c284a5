/*
 * Binds a scroll-rooted home layout to its views without any bound expressions. A static table
 * maps ten view ids to slots 1–10, and the public constructor has mapBindings collect those views
 * into an array. The private constructor then casts each slot and passes the views to the base
 * binding. One initial rebind is requested, but executeBindings only clears the dirty flags, so no
 * view content is set from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.security.HomeFragment;

import sheng.liu.network.R;

import stark.common.basic.view.CircularProgressView;

public class HomeFragmentBinding extends ProgressListBinding {

  /**
   * Maps view id to slot index for mapBindings. It is shared by every instance and filled once by
   * the static block, so every slot number must stay below the array size of 11 passed in the
   * constructor.
   */
  public static final SparseIntArray sHomeViewIds = new SparseIntArray();



  public final ScrollView rootLayout;

  /**
   * The initializer runs after super returns, and the constructor body then overwrites it with
   * 0x2. Any non-zero value makes hasPendingBindings report true.
   */
  public long dirtyFlags = -1L;

  static {
    sHomeViewIds.put(R.id.ll_home_device_information, 1);

    sHomeViewIds.put(R.id.tv_home_phone_model, 2);

    sHomeViewIds.put(R.id.tv_home_phone_system, 3);

    sHomeViewIds.put(R.id.tv_home_phone_memory, 4);

    sHomeViewIds.put(R.id.rl_home_battery, 5);

    sHomeViewIds.put(R.id.cpv, 6);

    sHomeViewIds.put(R.id.tv_home_electric_percentage, 7);

    sHomeViewIds.put(R.id.iv_home_ping_test, 8);

    sHomeViewIds.put(R.id.iv_home_network_test, 9);

    sHomeViewIds.put(R.id.rv_home, 10);

  }

  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the root in slot 0 plus the ten mapped ids, so adding a view id needs this count
    // raised as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sHomeViewIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base binding's argument order differs from slot order: slot 6 goes first and slot 9
    // comes before slot 8. Each cast must therefore match the view type found at that id.
    super(bindingComponent, root, 0, (CircularProgressView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[1], (RelativeLayout) bindings[5], (RecyclerView) bindings[10], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root lets data binding find this instance again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0L;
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only id 12 is accepted and returns true; any other id returns false. A value of another
      // class under id 12 makes the cast throw ClassCastException.
      if (12 == variableId) {
          HomeFragment fragment = (HomeFragment) variable;
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
