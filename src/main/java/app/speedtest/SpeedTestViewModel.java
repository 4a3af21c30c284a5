/*
 * Runs one speed test in three parts that share this view model's fields. A background thread
 * measures the delay, a repeating main-thread runnable computes the upload rate, and a
 * download-completion broadcast gives the download rate and ends the test. startTime and
 * startTxBytes are the baselines every rate is taken from, and testing gates both the repeats and
 * the broadcast. Every result goes into the single NetTestBean in netTestData, and the finished
 * test is appended to the stored results.
 */
package app.speedtest;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.binding.NetTestBaseBinding;
import app.storage.RecordStore;
import app.viewmodel.BaseViewModel;

import flc.ast.bean.NetResultBean;
import flc.ast.bean.NetTestBean;

import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 网速测试. NetTestActivity hands in the binding, context, saved results and download request, then
 * on a tap starts TestThread (delay), posts speedRunnable (upload, every second) and enqueues the
 * download, whose completion broadcast gives the download speed and saves the result.
 */
public class SpeedTestViewModel extends BaseViewModel {

    /**
     * Host whose reachability round trip is the delay. Null means the active network's first DNS
     * server; a test sets it, e.g. to "127.0.0.1", so no outside host is reached.
     */
    public static String delayHost = null;
    /**
     * Also bounds how long TestThread can block while waiting for one reply.
     */
    public static final int DELAY_TIMEOUT_MS = 3000;

    /**
     * The texts of the screen. The bean's setters don't notify, so every change is followed by
     * notifyChange on the main thread.
     */
    public final MutableLiveData<NetTestBean> netTestData = new MutableLiveData<>();
    public NetTestBaseBinding binding;
    public Context context;
    public List<NetResultBean> results;
    public DownloadManager.Request downloadRequest;
    public DownloadManager downloadManager;
    /**
     * -1 until a download is enqueued; downloadReceiver reacts only to a broadcast carrying this
     * id.
     */
    public long downloadId = -1;
    /** True from the tap until the download completes; a tap meanwhile starts nothing. */
    public boolean testing = false;
    /**
     * Baselines taken at the tap; both must be set before speedRunnable or downloadReceiver first
     * runs, because every rate subtracts them.
     */
    public long startTime;
    public long startTxBytes;
    /**
     * Bound to the main looper, so runnables posted from TestThread can update the bean and the
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SpeedTestViewModel() {
        // Placeholders shown until the first measurement; no code here replaces the bean, so
        // getValue is non-null below.
        netTestData.setValue(new NetTestBean("--", "--", "--", "--", "开始测速"));
    }

    /**
     * Upload rate since the tap: this app's transmitted bytes over the elapsed time. Moves the
     * gauge and runs again a second later while testing.
     */
    public final Runnable speedRunnable = new Runnable() {
        @Override
        public void run() {
            // TrafficStats counts the bytes this app's uid has sent in total; subtracting the
            // baseline leaves only those sent since the tap.
            long bytes = TrafficStats.getUidTxBytes(context.getApplicationInfo().uid) - startTxBytes;
            long millis = System.currentTimeMillis() - startTime;
            NetTestBean bean = netTestData.getValue();
            bean.setUploadSpeed(speedText(bytes, millis));
            bean.notifyChange();
            binding.processView.setProgress(gaugeProgress(bytes, millis));
            // Once testing is false this run is the last, and no further repeat is posted.
            if (testing) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Download finished: bytes received over the time since the tap give the download speed; the
     * result is added to the stored results and saved.
     */
    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Ignores other downloads and any broadcast outside a test, so each test finishes at
            // most once.
            if (!testing || id != downloadId) {
                return;
            }
            long millis = System.currentTimeMillis() - startTime;
            long bytes = 0;
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // If no row is found, bytes stays 0 and the download speed shows "0.00KB/s".
                    bytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                }
                cursor.close();
            }
            // Removing the entry also deletes the downloaded file, which this code uses only for
            // its size.
            downloadManager.remove(id);
            // testing is cleared before the final speedRunnable call, so that call updates the
            // upload once and does not post itself again.
            testing = false;
            handler.removeCallbacks(speedRunnable);
            // One last upload reading, so the saved upload covers the whole test.
            speedRunnable.run();

            NetTestBean bean = netTestData.getValue();
            bean.setDownloadSpeed(speedText(bytes, millis));
            bean.setGaugeSpeed(speedText(bytes, millis));
            bean.setStartTest("重新测速");
            bean.notifyChange();
            binding.processView.setProgress(gaugeProgress(bytes, millis));

            NetResultBean result = new NetResultBean();
            result.setDelay(bean.getDelay());
            result.setDownloadSpeed(bean.getDownloadSpeed());
            result.setUploadSpeed(bean.getUploadSpeed());
            result.setType(networkType());
            result.setResultTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
            // The records stored now (NetRecordActivity may have cleared them since this screen
            // loaded them), plus this one.
            List<NetResultBean> stored = RecordStore.loadNetResults("netRecordBean");
            results.clear();
            if (stored != null) {
                results.addAll(stored);
            }
            results.add(result);
            // results is rebuilt in place rather than replaced, so the list the activity handed in
            // holds the same records that were just saved.
            RecordStore.saveNetResults("netRecordBean", results);
        }
    };

    /**
     * Measures the delay off the main thread and shows it through the handler.
     */
    public class TestThread extends Thread {
        @Override
        public void run() {
            // measureDelay does network I/O and can block for up to DELAY_TIMEOUT_MS, which
            // Android forbids on the main thread; only the finished string is posted back.
            final String delay = measureDelay();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    NetTestBean bean = netTestData.getValue();
                    bean.setDelay(delay);
                    bean.notifyChange();
                }
            });
        }
    }

    /**
     * Round trip of InetAddress.isReachable to delayHost (or the DNS server), e.g. "23ms"; "--"
     * when there is no host or it does not answer within DELAY_TIMEOUT_MS.
     */
    public String measureDelay() {
        try {
            InetAddress address = null;
            if (delayHost != null) {
                // getByName may resolve a name over DNS; an unknown host throws
                // UnknownHostException, an IOException, which gives "--".
                address = InetAddress.getByName(delayHost);
            } else {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                LinkProperties properties = manager.getLinkProperties(manager.getActiveNetwork());
                if (properties != null && !properties.getDnsServers().isEmpty()) {
                    address = properties.getDnsServers().get(0);
                }
            }
            if (address == null) {
                return "--";
            }
            long start = System.nanoTime();
            if (!address.isReachable(DELAY_TIMEOUT_MS)) {
                return "--";
            }
            // Elapsed nanoseconds are divided by 1,000,000 and truncated, e.g. 23,900,000 ns gives
            // "23ms".
            return (System.nanoTime() - start) / 1000000 + "ms";
        } catch (IOException e) {
            return "--";
        }
    }

    /**
     * "WIFI" on Wi-Fi, otherwise "移动".
     */
    public String networkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "移动";
    }

    /**
     * Bytes over milliseconds as text: KB/s below 1 MB/s, else MB/s (1 MB = 1024 KB), e.g.
     * 2048 bytes in 1000 ms give "2.00KB/s". No time or no bytes give "0.00KB/s".
     */
    public static String speedText(long bytes, long millis) {
        // Example above 1 MB/s: 5,242,880 bytes in 2000 ms is 2560 KB/s, which is 1024 or more, so
        // the result is "2.50MB/s". Locale.US keeps the decimal point a dot on every device.
        double kilobytesPerSecond = bytes <= 0 || millis <= 0 ? 0 : bytes * 1000.0 / millis / 1024;
        if (kilobytesPerSecond < 1024) {
            return String.format(Locale.US, "%.2fKB/s", kilobytesPerSecond);
        }
        return String.format(Locale.US, "%.2fMB/s", kilobytesPerSecond / 1024);
    }

    /**
     * The gauge reads 0 to 100 MB/s, so the progress is the speed in MB/s, capped at 100.
     */
    public static float gaugeProgress(long bytes, long millis) {
        if (bytes <= 0 || millis <= 0) {
            return 0;
        }
        // Bytes per second over 1,048,576 gives MB/s; e.g. 10,485,760 bytes in 1000 ms gives 10.0,
        // and 200 MB in one second is capped at 100.
        return (float) Math.min(100, bytes * 1000.0 / millis / (1024 * 1024));
    }

}
