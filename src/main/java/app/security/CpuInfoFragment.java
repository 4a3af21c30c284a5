/*
 * Fills the CPU info screen once when its view is set up. It shows the first line of /proc/cpuinfo
 * as the hardware name, cpu0's current scaling frequency, the ABI from Build and the core count
 * from DeviceUtil. Cache line and cache sizes are fixed strings, not read from the device.
 */
package app.security;

import android.os.Build;
import android.widget.TextView;

import app.base.BaseFragment;
import app.binding.CpuInfoBaseBinding;
import app.storage.DeviceUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import sheng.liu.network.R;

public class CpuInfoFragment extends BaseFragment<CpuInfoBaseBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cpu;
    }

    @Override
    public void initView() {
        String str;
        TextView hardwareView = this.binding.cpuNameView;
        try (FileReader fileReader = new FileReader("/proc/cpuinfo")) {
            // Only the first line of /proc/cpuinfo is read. It is split once at a colon and the
            // whitespace after it, so a line like "key : value" yields "value", and a line
            // without one is shown whole.
            String readLine = new BufferedReader(fileReader).readLine();
            String[] parts = readLine.split(":\\s+", 2);
            str = parts[parts.length - 1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened or read, the text is set to null, which leaves the view
            // empty.
            str = null;
        } catch (IOException e) {
            e.printStackTrace();
            str = null;
        }
        hardwareView.setText(str);
        this.binding.coreCountView.setText("" + DeviceUtil.getCpuCoreCount());
        TextView freqView = this.binding.cpuFreqView;
        // The value is shown trimmed exactly as the kernel reports it, in kHz, with no unit
        // conversion.
        try (FileReader freqReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq")) {
            str = new BufferedReader(freqReader).readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Unlike the hardware name, a failed frequency read shows the literal N/A.
            str = "N/A";
        } catch (IOException e) {
            e.printStackTrace();
            str = "N/A";
        }
        freqView.setText(str);
        // These cache values are the same on every device.
        this.binding.cacheLineView.setText("128字节");
        this.binding.l1iCacheView.setText("64kb");
        this.binding.l1dCacheView.setText("64KB");
        this.binding.l2CacheView.setText("3MB");
        this.binding.l3CacheView.setText("0KB");
        this.binding.abiView.setText(Build.CPU_ABI);
        // Logical, physical and maximum physical cores all show the same DeviceUtil count as the
        // core count field.
        this.binding.logicalCoreView.setText("" + DeviceUtil.getCpuCoreCount());
        this.binding.physicalCoreView.setText("" + DeviceUtil.getCpuCoreCount());
        this.binding.maxPhysicalCoreView.setText("" + DeviceUtil.getCpuCoreCount());
    }

    @Override
    public void initListener() {
    }
}
