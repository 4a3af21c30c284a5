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
        TextView hardwareView = ((CpuInfoBaseBinding) this.binding).cpuHardwareView;
        try (FileReader fileReader = new FileReader("/proc/cpuinfo")) {
            // Only the first line of /proc/cpuinfo is read. It is split once at a colon and the
            // whitespace after it, so a line like "key : value" yields "value", and a line
            // without one is shown whole.
            String readLine = new BufferedReader(fileReader).readLine();
            String[] parts = readLine.split(":\\s+", 2);
            for (String part : parts) {
            }
            str = parts[parts.length - 1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            str = null;
        } catch (IOException e) {
            e.printStackTrace();
            str = null;
        }
        // After a read error str is null, so the field shows empty text.
        hardwareView.setText(str);
        ((CpuInfoBaseBinding) this.binding).coreCountView.setText("" + DeviceUtil.getCpuCoreCount());
        TextView freqView = ((CpuInfoBaseBinding) this.binding).cpuFreqView;
        // Current frequency of core 0 as the kernel reports it, in kHz. "N/A" is shown when the
        // file cannot be read.
        try (FileReader freqReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq")) {
            str = new BufferedReader(freqReader).readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            str = "N/A";
        } catch (IOException e) {
            e.printStackTrace();
            str = "N/A";
        }
        freqView.setText(str);
        ((CpuInfoBaseBinding) this.binding).cacheLineView.setText("128字节");
        ((CpuInfoBaseBinding) this.binding).l1CacheView.setText("64kb");
        ((CpuInfoBaseBinding) this.binding).l2CacheView.setText("64KB");
        ((CpuInfoBaseBinding) this.binding).l3CacheView.setText("3MB");
        ((CpuInfoBaseBinding) this.binding).extraCacheView.setText("0KB");
        ((CpuInfoBaseBinding) this.binding).abiView.setText(Build.CPU_ABI);
        ((CpuInfoBaseBinding) this.binding).onlineCpuView.setText("" + DeviceUtil.getCpuCoreCount());
        ((CpuInfoBaseBinding) this.binding).maxFreqView.setText("" + DeviceUtil.getCpuCoreCount());
        ((CpuInfoBaseBinding) this.binding).minFreqView.setText("" + DeviceUtil.getCpuCoreCount());
    }

    @Override
    public void initListener() {
    }
}
