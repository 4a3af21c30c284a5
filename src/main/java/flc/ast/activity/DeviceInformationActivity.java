/*
 * Shows three device-information fragments in a ViewPager with linked tabs. initView creates the
 * fragments and adds them to fragments, and initListener attaches a TabPagerAdapter that serves
 * them by position. Each page title comes from tabTitles at the same index, so the two must keep
 * the same order and length.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.DeviceInformationBaseBinding;
import app.security.CpuInfoFragment;
import app.security.EssentialInfoFragment;
import app.security.MobileMemoryFragment;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

public class DeviceInformationActivity extends BaseActivity<DeviceInformationBaseBinding> implements View.OnClickListener {
    public final List<Fragment> fragments = new ArrayList<>();
    public final String[] tabTitles = new String[]{"基本信息", "CPU", "手机内存"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_information;
    }

    @Override
    public void initListener() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The offscreen limit is the list size at this moment, which is 3 only if initView has
        // already filled fragments.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Builds the tabs from the adapter's page titles and keeps the selected tab and the shown
        // page in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        EssentialInfoFragment essentialInfoFragment = new EssentialInfoFragment();
        CpuInfoFragment cpuInfoFragment = new CpuInfoFragment();
        MobileMemoryFragment mobileMemoryFragment = new MobileMemoryFragment();
        fragments.add(essentialInfoFragment);
        fragments.add(cpuInfoFragment);
        fragments.add(mobileMemoryFragment);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_device_information_back) {
            finish();
        }
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the list size, so a tab appears only for each added fragment.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // tabTitles must have an entry for every position in fragments.
            return tabTitles[position];
        }
    }
}
