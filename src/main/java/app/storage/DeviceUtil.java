/*
 * Counts CPU cores from the kernel's per-core directories and falls back to the VM's processor
 * count.
 */
package app.storage;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * 设备信息工具.
 */
public class DeviceUtil {

    /**
     * Counts the cpu0, cpu1, ... entries under /sys/devices/system/cpu. When none can be listed,
     * the processors the VM sees are returned instead.
     */
    public static int getCpuCoreCount() {
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Pattern.matches needs the whole name to match, so entries such as cpufreq or
                // cpuidle are not counted.
                return Pattern.matches("cpu[0-9]+", file.getName());
            }
        });
        if (cpus == null || cpus.length == 0) {
            return Runtime.getRuntime().availableProcessors();
        }
        return cpus.length;
    }

}
