/*
 * Drives the network security page. initView wires the retest text to onClick, which puts the page
 * into its checking state and schedules NetworkCheckTask on the main thread two seconds later. The
 * fragment keeps no state of its own beyond its binding.
 */
package app.security;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;


import app.base.BaseFragment;
import app.binding.NetworkCheckBinding;

import sheng.liu.network.R;

/**
 * Network security page. The check button spins the loading icons, and NetworkCheckTask stops
 * them two seconds later and shows the Wi-Fi name, IP address, BSSID and subnet mask.
 */
public class NetworkSecurityFragment extends BaseFragment<NetworkCheckBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_network_security;
    }

    @Override
    public void initView() {
        // The page's only listener, which is why initListener stays empty.
        this.binding.retestText.setOnClickListener(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View view) {
        // Each tap posts another task, so two taps within two seconds run NetworkCheckTask twice.
        NetworkCheckBinding checkBinding = this.binding;
        // A repeated check shows the spinners again in place of the previous results.
        checkBinding.wifiSpinner.setVisibility(View.VISIBLE);
        checkBinding.routerSpinner.setVisibility(View.VISIBLE);
        checkBinding.internetSpinner.setVisibility(View.VISIBLE);
        checkBinding.dnsSpinner.setVisibility(View.VISIBLE);
        checkBinding.wifiNameText.setVisibility(View.GONE);
        checkBinding.ipAddressText.setVisibility(View.GONE);
        checkBinding.bssidText.setVisibility(View.GONE);
        checkBinding.subnetText.setVisibility(View.GONE);
        // loadingIcon is rotated but, unlike the four spinners, never made visible or hidden here.
        startRotate(checkBinding.loadingIcon);
        startRotate(checkBinding.wifiSpinner);
        startRotate(checkBinding.routerSpinner);
        startRotate(checkBinding.internetSpinner);
        startRotate(checkBinding.dnsSpinner);
        // NetworkCheckTask touches views, so it runs on the main thread through the view's handler.
        checkBinding.retestText.postDelayed(new NetworkCheckTask(this), 2000);
    }

    /**
     * Endless turn around the view's centre, one per view because the pivot depends on its size.
     */
    private void startRotate(ImageView imageView) {
        // A pivot at 0.5 of the view's own width and height is its centre; 1000 ms per turn with a
        // linear interpolator gives a steady one turn per second instead of easing at both ends of
        // every turn.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        // startAnimation replaces any animation already on the view, so repeated taps restart the
        // spin rather than stacking turns.
        imageView.startAnimation(rotate);
    }

    /**
     * Static accessor that lets code outside the fragment reach its binding.
     */
    public static NetworkCheckBinding getBinding(NetworkSecurityFragment networkSecurityFragment) {
        return networkSecurityFragment.binding;
    }
}
