/*
 * Shows total and available RAM from ActivityManager and the total and available space of the
 * external storage volume from StatFs. Each value is formatted as a readable size, once, in
 * initView.
 */
package app.security;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import app.base.BaseFragment;
import app.binding.MobileMemoryBaseBinding;

import sheng.liu.network.R;

public class MobileMemoryFragment extends BaseFragment<MobileMemoryBaseBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mobile_memory;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        this.binding.memoryTotal.setText(Formatter.formatFileSize(context, memoryInfo.totalMem));
        this.binding.memoryAvailable.setText(Formatter.formatFileSize(context, memoryInfo.availMem));
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Size is block count times block size; for example, 1,000,000 blocks of 4096 bytes is
        // 4,096,000,000 bytes, and the long getters keep large volumes from overflowing int.
        this.binding.diskTotal.setText(Formatter.formatFileSize(context, statFs.getBlockCountLong() * statFs.getBlockSizeLong()));
        this.binding.diskAvailable.setText(Formatter.formatFileSize(context, statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()));
    }
}
