/*
 * Keeps final references to the eight ImageViews and five TextViews of the network security
 * screen. NetworkSecurityFragment uses retestText to start a check, rotates loadingIcon and the
 * four spinners, and hides the Wi-Fi name, IP address, BSSID and subnet texts while a check runs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the network security screen. The constructor takes the views in id order: angle,
 * counterfeit, ip row, jump, mac row, progress, subnet row, wifi row images, then the confirm,
 * ip, mac, subnet and wifi name texts.
 */
public abstract class NetworkCheckBinding extends ViewDataBinding {

  public final ImageView wifiStatusIcon;

  public final ImageView routerStatusIcon;

  public final ImageView routerSpinner;

  public final ImageView internetStatusIcon;

  public final ImageView internetSpinner;

  public final ImageView loadingIcon;

  public final ImageView dnsSpinner;

  public final ImageView wifiSpinner;

  public final TextView retestText;

  public final TextView ipAddressText;

  public final TextView bssidText;

  public final TextView subnetText;

  public final TextView wifiNameText;

  /**
   * Stores each argument in the field of the same name, in parameter order; with eight ImageViews
   * and then five TextViews in a row, a misordered caller compiles and spins or hides the wrong
   * view.
   */
  public NetworkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wifiStatusIcon, ImageView routerStatusIcon, ImageView routerSpinner,
      ImageView internetStatusIcon, ImageView internetSpinner, ImageView loadingIcon,
      ImageView dnsSpinner, ImageView wifiSpinner, TextView retestText, TextView ipAddressText,
      TextView bssidText, TextView subnetText, TextView wifiNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiStatusIcon = wifiStatusIcon;
    this.routerStatusIcon = routerStatusIcon;
    this.routerSpinner = routerSpinner;
    this.internetStatusIcon = internetStatusIcon;
    this.internetSpinner = internetSpinner;
    this.loadingIcon = loadingIcon;
    this.dnsSpinner = dnsSpinner;
    this.wifiSpinner = wifiSpinner;
    this.retestText = retestText;
    this.ipAddressText = ipAddressText;
    this.bssidText = bssidText;
    this.subnetText = subnetText;
    this.wifiNameText = wifiNameText;
  }

}
