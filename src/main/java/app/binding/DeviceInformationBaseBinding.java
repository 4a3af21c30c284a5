/*
 * Holds the back image, TabLayout and ViewPager of the device information screen as public final
 * fields, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class DeviceInformationBaseBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The subclass passes views by position, so the back image, the tab layout and the pager must
     * arrive in this order.
     */
    public DeviceInformationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImgView, TabLayout tabLayout, ViewPager vPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backImgView;
        this.tabLayout = tabLayout;
        this.viewPager = vPager;
    }
}
