/*
 * Runs the network screens end to end from HomeActivity: speed test, its saved records, ping and
 * the security check. Screens are reached by tapping the home page button and building the
 * activity from the started Intent. Network state, wifi info and downloads are faked through
 * Robolectric shadows. Ping replies and the latency result arrive asynchronously, so poll idles
 * the main looper and sleeps until a condition holds. After every test noPingLeft requires that no
 * child process of the test JVM is still alive, so any ping started must be stopped by its screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.LongPredicate;
import java.util.stream.Collectors;

import app.binding.NetRecordBaseBinding;
import app.binding.NetResultBinding;
import app.binding.NetTestBaseBinding;
import app.binding.NetworkCheckBinding;
import app.binding.PingItemBinding;
import app.binding.SearchBaseBinding;
import app.security.NetworkSecurityFragment;
import app.speedtest.SpeedTestViewModel;
import app.storage.RecordStore;
import flc.ast.activity.NetRecordActivity;
import flc.ast.activity.NetTestActivity;
import flc.ast.activity.PingTestActivity;
import flc.ast.bean.NetResultBean;
import sheng.liu.network.R;

/** N1 to N4: speed test, its records, ping and the network security check, from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NetworkTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager decides whether the speed test sees a network, and of what type.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @After
    public void noPingLeft() {
        // Waits up to 10 s, so a ping process that is being stopped has time to exit before the
        // test fails.
        assertTrue("ping still running", poll(() -> ProcessHandle.current().children().noneMatch(ProcessHandle::isAlive)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for up to 10 s. */
    private static boolean poll(BooleanSupplier condition) {
        // 200 rounds of 50 ms bound the wait at about 10 s; the condition is checked once more
        // after the loop, so the last idle still counts.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return condition.getAsBoolean();
    }

    /** Starts HomeActivity, agrees, taps the home page's button and starts the screen it asks for. */
    private static <T extends Activity> T openFromHome(int buttonId, Class<T> screen) {
        HomeActivity home = StartTest.start();
        StartTest.agree();
        home.fragments.get(0).getView().findViewById(buttonId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void setNetwork(int type) {
        // Connected and available, with subtype 0; the type is what the saved record reports, e.g.
        // TYPE_WIFI gives WIFI.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static NetResultBean result(String delay, String down, String type, String up, String time) {
        NetResultBean bean = new NetResultBean();
        bean.setDelay(delay);
        bean.setDownloadSpeed(down);
        bean.setType(type);
        bean.setUploadSpeed(up);
        bean.setResultTime(time);
        return bean;
    }

    /**
     * Joins all five fields with |, so whole records compare as one string.
     */
    private static String text(NetResultBean bean) {
        return bean.getDelay() + "|" + bean.getDownloadSpeed() + "|" + bean.getType() + "|" + bean.getUploadSpeed() + "|" + bean.getResultTime();
    }

    /**
     * Checks every whole millisecond from from to to, inclusive. It is used because the exact time
     * between the tap and the completion broadcast is only known to lie within these bounds.
     */
    private static boolean anyMillis(long from, long to, LongPredicate matches) {
        for (long millis = from; millis <= to; millis++) {
            if (matches.test(millis)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void speedTestMeasuresShowsAndSavesOneRun() {
        // Latency is measured against the local host, so the delay text appears without outside
        // network access.
        SpeedTestViewModel.delayHost = "127.0.0.1";
        // One record is already stored in the url prefs as JSON; the run must append to it, not
        // replace it.
        app.getSharedPreferences("url", 0).edit().putString("netRecordBean",
                "[{\"delay\":\"9ms\",\"downloadSpeed\":\"1.00MB/s\",\"type\":\"移动\",\"uploadSpeed\":\"2.00KB/s\",\"resultTime\":\"2024-01-01 10:00\"}]").commit();
        NetTestActivity activity = openFromHome(R.id.iv_home_network_test, NetTestActivity.class);
        NetTestBaseBinding binding = (NetTestBaseBinding) activity.binding;
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("开始测速", binding.startTestText.getText().toString());

        // With no active network the tap only shows a toast and enqueues no download.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        binding.startTestText.performClick();
        assertEquals("请先连接网络", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(downloads).getRequestCount());

        setNetwork(ConnectivityManager.TYPE_WIFI);
        long tapStart = System.currentTimeMillis();
        binding.startTestText.performClick();
        long tapEnd = System.currentTimeMillis();
        idle();
        // Right after the tap the label shows the running text and upload reads zero.
        assertEquals("测速中，请稍等...", binding.startTestText.getText().toString());
        assertEquals("0.00KB/s", binding.uploadSpeedText.getText().toString());
        // A second tap while running must not enqueue another download: the count stays 1.
        binding.startTestText.performClick();
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(poll(() -> binding.delayText.getText().toString().matches("\\d+ms")));

        // The system finishes the download and announces it.
        long id = ((SpeedTestViewModel) activity.viewModel).downloadId;
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(request).setBytesSoFar(25_000_000);
        long doneStart = System.currentTimeMillis();
        // Completion is announced the way the system does it, with the download id taken from the
        // view model.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        long doneEnd = System.currentTimeMillis();

        String download = binding.downloadSpeedText.getText().toString();
        float progress = binding.processView.getProgress();
        // The shown speed and gauge must equal speedText and gaugeProgress for 25000000 bytes over
        // some elapsed time between doneStart - tapEnd and doneEnd - tapStart. For example,
        // tapStart 995, tapEnd 1000, doneStart 1400 and doneEnd 1405 accept 400 to 410 ms.
        assertTrue(download, anyMillis(doneStart - tapEnd, doneEnd - tapStart,
                m -> SpeedTestViewModel.speedText(25_000_000, m).equals(download)
                        && SpeedTestViewModel.gaugeProgress(25_000_000, m) == progress));
        assertTrue(progress > 0);
        assertEquals(download, binding.gaugeSpeedText.getText().toString());
        assertEquals("重新测速", binding.startTestText.getText().toString());

        List<NetResultBean> saved = RecordStore.loadNetResults("netRecordBean");
        // The stored record comes first, unchanged, and the new run is appended after it.
        assertEquals(2, saved.size());
        assertEquals("9ms|1.00MB/s|移动|2.00KB/s|2024-01-01 10:00", text(saved.get(0)));
        NetResultBean last = saved.get(1);
        // The saved record repeats the shown delay and download speed, the type WIFI from
        // setNetwork and the zero upload.
        assertEquals(binding.delayText.getText() + "|" + download + "|WIFI|0.00KB/s|" + last.getResultTime(), text(last));
        // resultTime has the form yyyy-MM-dd HH:mm.
        assertTrue(last.getResultTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void recordsAreListedAndClearedOnlyOnConfirm() {
        // Pointed at the url prefs, the same file the record screen later clears.
        RecordStore.netPrefs = app.getSharedPreferences("url", 0);
        RecordStore.saveNetResults("netRecordBean", Arrays.asList(
                result("12ms", "3.10MB/s", "WIFI", "20.00KB/s", "2024-05-01 08:30"),
                result("40ms", "900.00KB/s", "移动", "5.50KB/s", "2024-05-02 21:05")));
        NetTestActivity test = openFromHome(R.id.iv_home_network_test, NetTestActivity.class);
        ((NetTestBaseBinding) test.binding).recordText.performClick();
        Intent intent = shadowOf(test).getNextStartedActivity();
        NetRecordActivity activity = Robolectric.buildActivity(NetRecordActivity.class, intent).setup().get();
        idle();
        RecyclerView list = ((NetRecordBaseBinding) activity.binding).recordList;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second saved result, so rows keep the stored order.
        NetResultBinding row = (NetResultBinding) ((BaseDataBindingHolder<?>) list.findViewHolderForAdapterPosition(1)).getDataBinding();
        assertEquals(Arrays.asList("移动", "2024-05-02 21:05", "40ms", "900.00KB/s", "5.50KB/s"), Arrays.asList(row.typeText.getText().toString(),
                row.resultTimeText.getText().toString(), row.delayText.getText().toString(),
                row.downloadSpeedText.getText().toString(), row.uploadSpeedText.getText().toString()));

        ((NetRecordBaseBinding) activity.binding).deleteButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cancel closes the dialog and leaves both records and the list in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_cancel).performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals(2, RecordStore.loadNetResults("netRecordBean").size());
        assertEquals(View.VISIBLE, list.getVisibility());

        ((NetRecordBaseBinding) activity.binding).deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_confirm).performClick();
        assertFalse(activity.dialog.isShowing());
        // Confirm leaves the url prefs with no keys at all and hides the list.
        assertTrue(activity.getSharedPreferences("url", 0).getAll().isEmpty());
        assertEquals(View.GONE, list.getVisibility());

        // Back on the speed test, a run saves itself alone: the cleared records stay gone.
        activity.finish();
        SpeedTestViewModel.delayHost = "127.0.0.1";
        setNetwork(ConnectivityManager.TYPE_WIFI);
        NetTestBaseBinding binding = (NetTestBaseBinding) test.binding;
        binding.startTestText.performClick();
        assertTrue(poll(() -> binding.delayText.getText().toString().matches("\\d+ms")));
        test.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ((SpeedTestViewModel) test.viewModel).downloadId));
        idle();
        assertEquals(1, RecordStore.loadNetResults("netRecordBean").size());
    }

    @Test
    public void recordStoreRoundTripsSeveralResults() {
        RecordStore.netPrefs = app.getSharedPreferences("url", 0);
        // Before anything is saved, load returns null rather than an empty list.
        assertNull(RecordStore.loadNetResults("netRecordBean"));
        List<NetResultBean> results = Arrays.asList(
                result("5ms", "1.20MB/s", "WIFI", "300.00KB/s", "2024-06-01 09:00"),
                result("--", "0.00KB/s", "移动", "0.00KB/s", "2024-06-02 10:15"),
                result("88ms", "15.75MB/s", "WIFI", "1.01MB/s", "2024-06-03 23:59"));
        // Includes a "--" delay and zero speeds; all five fields must come back unchanged and in
        // order.
        RecordStore.saveNetResults("netRecordBean", results);
        List<NetResultBean> loaded = RecordStore.loadNetResults("netRecordBean");
        assertEquals(3, loaded.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(text(results.get(i)), text(loaded.get(i)));
        }
    }

    @Test
    public void speedTextAndGauge() {
        // 2048 bytes in 1000 ms is 2 KB/s; zero bytes or zero ms both give 0.00KB/s instead of a
        // division error.
        assertEquals("2.00KB/s", SpeedTestViewModel.speedText(2048, 1000));
        assertEquals("0.00KB/s", SpeedTestViewModel.speedText(0, 1000));
        assertEquals("0.00KB/s", SpeedTestViewModel.speedText(2048, 0));
        // Just under 1 MiB/s (1048566 / 1024 = 1023.99) stays in KB; exactly 1048576 bytes per
        // second switches to MB.
        assertEquals("1023.99KB/s", SpeedTestViewModel.speedText(1024 * 1024 - 10, 1000));
        assertEquals("1.00MB/s", SpeedTestViewModel.speedText(1024 * 1024, 1000));
        // 5 MiB over 2000 ms is 2.50MB/s, and the gauge reads the same 2.5 in MB/s.
        assertEquals("2.50MB/s", SpeedTestViewModel.speedText(5 * 1024 * 1024, 2000));
        assertEquals(2.5f, SpeedTestViewModel.gaugeProgress(5 * 1024 * 1024, 2000), 0.001f);
        // The gauge is capped at 100 and floored at 0.
        assertEquals(100f, SpeedTestViewModel.gaugeProgress(300L * 1024 * 1024, 1000), 0f);
        assertEquals(0f, SpeedTestViewModel.gaugeProgress(-1, 1000), 0f);
    }

    @Test
    public void pingListsRepliesNewestFirstUntilTappedAgain() throws Exception {
        PingTestActivity activity = openFromHome(R.id.iv_home_ping_test, PingTestActivity.class);
        SearchBaseBinding binding = (SearchBaseBinding) activity.binding;
        // Tapping with empty input only shows a toast and adds no row.
        binding.emptyText.performClick();
        assertEquals("请先输入要ping的值", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getItemCount());

        binding.searchInput.setText("127.0.0.1");
        binding.emptyText.performClick();
        Set<Long> pings;
        try {
            // The same view starts and stops the run; while running, its label reads over.
            assertEquals("over", binding.emptyText.getText().toString());
            assertTrue(poll(() -> activity.adapter.getItemCount() >= 2));
            // PIDs of the ping processes alive while running, used to tell them apart from any
            // process started by the stopping tap.
            pings = ProcessHandle.current().children().map(ProcessHandle::pid).collect(Collectors.toSet());
        } finally {
            // Stopped in finally, so a failed assertion does not leave ping running into
            // noPingLeft.
            binding.emptyText.performClick();
        }
        assertEquals("ping", binding.emptyText.getText().toString());
        Thread.sleep(500);
        // After 500 ms every child process must be one seen before, so the stopping tap started
        // none.
        assertTrue("the stopping tap started a ping", ProcessHandle.current().children().allMatch(p -> pings.contains(p.pid())));
        idle();
        int count = activity.adapter.getItemCount();
        RecyclerView list = binding.resultList;
        // Newest first: position 0 has index count - 1, so with 5 replies rows 0 and 1 show #4 and
        // #3.
        for (int position = 0; position < 2; position++) {
            PingItemBinding row = (PingItemBinding) ((BaseDataBindingHolder<?>) list.findViewHolderForAdapterPosition(position)).getDataBinding();
            assertEquals("#" + (count - 1 - position), row.indexText.getText().toString());
            assertEquals("127.0.0.1", row.addressText.getText().toString());
            // Reply time as digits with an optional fraction, e.g. 12ms or 0.045ms.
            assertTrue(row.valueText.getText().toString(), row.valueText.getText().toString().matches("\\d+(\\.\\d+)?ms"));
        }
    }

    @Test
    public void leavingThePingScreenEndsItsRun() {
        HomeActivity home = StartTest.start();
        StartTest.agree();
        home.fragments.get(0).getView().findViewById(R.id.iv_home_ping_test).performClick();
        ActivityController<PingTestActivity> screen = Robolectric.buildActivity(PingTestActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SearchBaseBinding binding = (SearchBaseBinding) screen.get().binding;
        binding.searchInput.setText("127.0.0.1");
        binding.emptyText.performClick();
        assertTrue(poll(() -> screen.get().adapter.getItemCount() >= 1));
        // Destroying the screen mid-run must end its ping, which noPingLeft then checks.
        screen.pause().stop().destroy();
    }

    @Test
    public void securityCheckSpinsThenShowsWifiDetails() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Fixed SSID, BSSID and address for the connection info that the check reads.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("02:1a:11:f0:3c:7d");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.4.27"));
        shadowOf(wifi).setConnectionInfo(info);
        setNetwork(ConnectivityManager.TYPE_WIFI);

        HomeActivity home = StartTest.start();
        StartTest.agree();
        home.binding.bottomNetworkSecurity.performClick();
        idle();
        NetworkCheckBinding binding = (NetworkCheckBinding) NetworkSecurityFragment.getBinding((NetworkSecurityFragment) home.fragments.get(1));
        binding.retestText.performClick();
        // Right after the tap both animations run, the DNS spinner shows and the subnet text is
        // hidden.
        assertNotNull(binding.loadingIcon.getAnimation());
        assertNotNull(binding.wifiSpinner.getAnimation());
        assertEquals(View.VISIBLE, binding.dnsSpinner.getVisibility());
        assertEquals(View.GONE, binding.subnetText.getVisibility());

        // After 2 s of looper time the check has finished and the results replace the spinners.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(binding.loadingIcon.getAnimation());
        assertNull(binding.wifiSpinner.getAnimation());
        assertEquals(View.GONE, binding.dnsSpinner.getVisibility());
        assertEquals(View.VISIBLE, binding.subnetText.getVisibility());
        assertEquals("再次检测", binding.retestText.getText().toString());
        // The name is shown wrapped in double quotes around the SSID that was set.
        assertEquals("\"HomeNet\"", binding.wifiNameText.getText().toString());
        assertEquals("192.168.4.27", binding.ipAddressText.getText().toString());
        assertEquals("02:1a:11:f0:3c:7d", binding.bssidText.getText().toString());
        // The subnet mask is not faked; expectedMask computes it from the host's own interfaces.
        assertEquals(expectedMask(), binding.subnetText.getText().toString());
    }

    /** The mask of the first IPv4 address of the first interface but loopback that is up (or named eth0). */
    private static String expectedMask() throws Exception {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            // Loopback is skipped; an interface named eth0 counts even when it is not up.
            if (!nif.isLoopback() && (nif.isUp() || "eth0".equals(nif.getDisplayName()))) {
                for (InterfaceAddress address : nif.getInterfaceAddresses()) {
                    if (address.getAddress() instanceof Inet4Address) {
                        int prefix = address.getNetworkPrefixLength();
                        byte[] mask = new byte[4];
                        // Sets the top prefix bits: prefix 20 gives bytes 255, 255, 240, 0, i.e.
                        // 255.255.240.0.
                        for (int bit = 0; bit < prefix; bit++) {
                            mask[bit / 8] |= (byte) (0x80 >> (bit % 8));
                        }
                        return InetAddress.getByAddress(mask).getHostAddress();
                    }
                }
            }
        }
        // Expected text when no interface qualifies.
        return "error";
    }
}
