/*
 * Hosts three fragment pages in a view pager and keeps the three bottom buttons in step with the
 * page shown. initView fills the public fragments list. initListener then sizes the offscreen
 * limit and builds the adapter from that same list, so the list must be filled first or the pager
 * gets no pages. Every page change goes through selectPage, which sets the pager item and the
 * button selection together. On start the policy dialog is shown while the stored first-run flag
 * is still true.
 */
package flc.ast;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseActivity;
import app.binding.IndexBaseBinding;
import app.home.FirstRunListener;
import app.pager.PagerInsetListener;
import app.privacy.PolicyDialog;
import app.security.HomeFragment;
import app.security.MineFragment;
import app.security.NetworkSecurityFragment;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

/**
 * 首页. Three pages (home, network security, mine) switched by the bottom buttons. On the first
 * run the privacy dialog is shown until the user agrees.
 */
public class HomeActivity extends BaseActivity<IndexBaseBinding> implements View.OnClickListener {
    /**
     * The order of adds fixes the page indices: 0 home, 1 network security, 2 mine, matching
     * onClick and selectPage.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        fragments.add(new HomeFragment());
        fragments.add(new NetworkSecurityFragment());
        fragments.add(new MineFragment());
        binding.bottomHome.setOnClickListener(this);
        binding.bottomNetworkSecurity.setOnClickListener(this);
        binding.bottomMine.setOnClickListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager, new PagerInsetListener(binding.viewPager));
    }

    @Override
    public void initListener() {
        // The limit keeps all three pages alive while switching.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter serves these same fragment instances, so the objects in the list are the
        // pages the user sees.
        binding.viewPager.setAdapter(new PagePagerAdapter(getSupportFragmentManager()));
        selectPage(0);
        // isFirst becomes false only when the user agrees (FirstRunListener).
        if (getSharedPreferences("sp_config", 0).getBoolean("isFirst", true)) {
            new PolicyDialog(this, new FirstRunListener(this)).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.bottomHome) {
            selectPage(0);
        } else if (v == binding.bottomNetworkSecurity) {
            selectPage(1);
        } else if (v == binding.bottomMine) {
            selectPage(2);
        }
    }

    /**
     * Shows page index without scrolling and marks only its bottom button as selected.
     */
    private void selectPage(int index) {
        binding.viewPager.setCurrentItem(index, false);
        binding.bottomHome.setSelected(index == 0);
        binding.bottomNetworkSecurity.setSelected(index == 1);
        binding.bottomMine.setSelected(index == 2);
    }

    /**
     * Inner rather than static, so its count and items always read the activity's current
     * fragments list.
     */
    public class PagePagerAdapter extends FragmentPagerAdapter {
        public PagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
