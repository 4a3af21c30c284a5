/*
 * Binds a scroll-rooted network check layout to its views without bound expressions. Thirteen view
 * ids map to slots 1–13, and the private constructor casts each slot and passes eight image views
 * and five text views to the base binding. One rebind is requested. executeBindings only clears
 * the flags, and setVariable reports whether id 18 was given.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.security.NetworkSecurityFragment;

import sheng.liu.network.R;

public class NetworkSecurityBinding extends NetworkCheckBinding {

  /**
   * Maps view id to slot. It is filled once by the static block and shared by all instances, and
   * every value must stay below the array size of 14.
   */
  public static final SparseIntArray sNetworkSecurityViewIds = new SparseIntArray();



  public final ScrollView rootLayout;

  /**
   * Set to 0x2 in the constructor, which keeps hasPendingBindings true until the first pass.
   */
  public long dirtyFlags = -1L;

  static {
    sNetworkSecurityViewIds.put(R.id.tv_network_security_confirm, 1);

    sNetworkSecurityViewIds.put(R.id.iv_network_security_pb, 2);

    sNetworkSecurityViewIds.put(R.id.iv_angle_wifi, 3);

    sNetworkSecurityViewIds.put(R.id.iv_counterfeit_wifi, 4);

    sNetworkSecurityViewIds.put(R.id.iv_jump_wifi, 5);

    sNetworkSecurityViewIds.put(R.id.iv_wifi_name, 6);

    sNetworkSecurityViewIds.put(R.id.tv_network_security_wifi_name, 7);

    sNetworkSecurityViewIds.put(R.id.iv_ip_address, 8);

    sNetworkSecurityViewIds.put(R.id.tv_network_security_ip_address, 9);

    sNetworkSecurityViewIds.put(R.id.iv_mac_address, 10);

    sNetworkSecurityViewIds.put(R.id.tv_network_security_mac_address, 11);

    sNetworkSecurityViewIds.put(R.id.iv_subnet_mask, 12);

    sNetworkSecurityViewIds.put(R.id.tv_network_security_subnet_mask, 13);

  }

  public NetworkSecurityBinding(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root at slot 0 plus the thirteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sNetworkSecurityViewIds));
  }

  private NetworkSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the eight image views first and then the five text views, each group in its
    // own order: slots 3, 4, 8, 5, 10, 2, 12, 6, then 1, 9, 11, 13, 7. A changed id therefore
    // needs its cast and argument position changed together.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[7]);
    this.rootLayout = (ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root lets data binding find this instance from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the pass only resets the flags.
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
      // Only id 18 is accepted and returns true. A value of another class throws
      // ClassCastException at the cast.
      if (18 == variableId) {
          NetworkSecurityFragment fragment = (NetworkSecurityFragment) variable;
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
