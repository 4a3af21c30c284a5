/*
 * Drives the home and mine pages through a real HomeActivity under Robolectric and checks each
 * screen they open. setUp clears the first-run flag so no policy dialog covers the pages, and
 * fixes the device model, device name and memory info that the pages read. Each test starts
 * HomeActivity, clicks a view and takes the Intent it started from the shadow. Where needed it
 * builds the target activity from that Intent to check what it shows. The main looper is idled
 * after clicks so posted work runs before the assertions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.time.Duration;

import app.receiver.BatteryReceiver;
import app.security.MineFragment;
import app.storage.DeviceUtil;
import app.storage.RecordStore;
import flc.ast.activity.AboutUsActivity;
import flc.ast.activity.BatteryActivity;
import flc.ast.activity.CreateQRCodeActivity;
import flc.ast.activity.DateCalculationActivity;
import flc.ast.activity.DeviceInformationActivity;
import flc.ast.activity.HandBarrageActivity;
import flc.ast.activity.MarkDayActivity;
import flc.ast.activity.NetTestActivity;
import flc.ast.activity.PingTestActivity;
import flc.ast.activity.UnitConversionActivity;
import sheng.liu.network.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.view.CircularProgressView;

/** H1, H2, D1, D2, M1, M2: the home and mine pages and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePagesTest {
    /**
     * Binary gigabyte, so 6 * GB is the 6 GiB total memory, and Formatter output is compared
     * against the same byte count.
     */
    private static final long GB = 1024L * 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void setUp() {
        // commit, not apply, so the flag is stored before HomeActivity reads it in initListener.
        app.getSharedPreferences("sp_config", 0).edit().putBoolean("isFirst", false).commit();
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setDevice("tokay");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 6 * GB;
        memory.availMem = 2 * GB;
        // The shadowed memory info feeds both the home page RAM text and the memory tab of device
        // information.
        shadowOf((ActivityManager) app.getSystemService("activity")).setMemoryInfo(memory);
    }

    private void startHome() {
        // setup runs the activity through create, start and resume, so the fragments' views exist
        // once idle returns.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the Intent of the activity it started, or null. */
    private Intent click(View view) {
        view.performClick();
        idle();
        // getNextStartedActivity consumes the intent, so each click sees only what it started
        // itself.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Class name of the started component; this fails on a null intent, so it is only used where a
     * start is expected.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsModelVersionRamAndBatteryEachInItsOwnView() {
        // A sticky battery broadcast of level 45 over scale 50 must read as 45 * 100 / 50 = 90
        // percent, so the page scales by EXTRA_SCALE rather than showing the raw level.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
        View page = home.fragments.get(0).getView();
        assertEquals("Pixel 9", text(page, R.id.tv_home_phone_model));
        assertEquals("Android" + Build.VERSION.RELEASE, text(page, R.id.tv_home_phone_system));
        assertEquals(Formatter.formatFileSize(app, 6 * GB), text(page, R.id.tv_home_phone_memory));
        assertEquals("90%", text(page, R.id.tv_home_electric_percentage));
        // The progress view value is only expected to be 90 after two seconds of looper time, so
        // it is checked after idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(90, ((CircularProgressView) page.findViewById(R.id.cpv)).e);
        controller.pause().stop().destroy();
        // After destroy the battery receiver singleton must no longer be registered with the
        // application.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == BatteryReceiver.SingletonHolder.INSTANCE));
    }

    @Test
    public void homeButtonsAndToolTilesOpenTheirScreens() {
        startHome();
        View page = home.fragments.get(0).getView();
        assertEquals(DeviceInformationActivity.class.getName(), target(click(page.findViewById(R.id.ll_home_device_information))));
        assertEquals(NetTestActivity.class.getName(), target(click(page.findViewById(R.id.iv_home_network_test))));
        assertEquals(BatteryActivity.class.getName(), target(click(page.findViewById(R.id.rl_home_battery))));
        assertEquals(PingTestActivity.class.getName(), target(click(page.findViewById(R.id.iv_home_ping_test))));

        RecyclerView tiles = page.findViewById(R.id.rv_home);
        Class<?>[] tools = {HandBarrageActivity.class, DateCalculationActivity.class, CreateQRCodeActivity.class,
                UnitConversionActivity.class, MarkDayActivity.class};
        // Exactly five tiles, in the order of tools.
        assertEquals(tools.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < tools.length; i++) {
            // Scrolling first and idling lets the horizontal list lay out tile i; a tile off
            // screen has no view holder, and findViewHolderForAdapterPosition would return null.
            tiles.scrollToPosition(i);
            idle();
            assertEquals(tools[i].getName(), target(click(tiles.findViewHolderForAdapterPosition(i).itemView)));
        }
    }

    @Test
    public void deviceInformationShowsThreeTabsOfDetailsAndBackCloses() throws Exception {
        // Block count 1000000, free 300000, available 250000. The disk texts below use the
        // shadow's 4096-byte blocks, and the available size must come from the available count,
        // not the free one.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 300000, 250000);
        startHome();
        Intent intent = click(home.fragments.get(0).getView().findViewById(R.id.ll_home_device_information));
        DeviceInformationActivity activity = Robolectric.buildActivity(DeviceInformationActivity.class, intent).setup().get();
        idle();
        String[] titles = {"基本信息", "CPU", "手机内存"};
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], activity.binding.tabLayout.getTabAt(i).getText().toString());
        }

        View basic = activity.fragments.get(0).getView();
        assertEquals("Pixel 9", text(basic, R.id.tv_essential_information_phone_model));
        assertEquals("tokay", text(basic, R.id.tv_essential_information_phone_name));
        assertEquals(Build.VERSION.RELEASE, text(basic, R.id.tv_essential_information_system_version));
        // w360dp-h640dp at xhdpi (density 2.0) gives 720x1280 pixels; dividing both by their gcd
        // 80 gives the 9:16 ratio checked below.
        assertEquals("720x1280", text(basic, R.id.tv_essential_information_screen_resolution));
        assertEquals("4.58939", text(basic, R.id.tv_essential_information_screen_size));
        assertEquals("2.0", text(basic, R.id.tv_essential_information_pixel_density));
        assertEquals("9:16", text(basic, R.id.tv_essential_information_aspect_ratio));

        View cpu = activity.fragments.get(1).getView();
        String firstLine;
        // The CPU name is the trimmed text after the first colon of the first /proc/cpuinfo line
        // of the machine running the test.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            firstLine = reader.readLine();
        }
        assertEquals(firstLine.substring(firstLine.indexOf(':') + 1).trim(), text(cpu, R.id.tv_cpu_name));
        assertEquals("" + DeviceUtil.getCpuCoreCount(), text(cpu, R.id.tv_cpu_number));
        // The frequency is either a whole number or N/A when it cannot be read.
        assertTrue(text(cpu, R.id.tv_cpu_frequency).matches("\\d+|N/A"));
        assertEquals("128字节", text(cpu, R.id.tv_cpu_cache));
        assertEquals("3MB", text(cpu, R.id.tv_cpu_l2_cache));
        assertEquals(Build.CPU_ABI, text(cpu, R.id.tv_cpu_type));

        View memory = activity.fragments.get(2).getView();
        assertEquals(Formatter.formatFileSize(app, 6 * GB), text(memory, R.id.tv_mobile_memory_total));
        assertEquals(Formatter.formatFileSize(app, 2 * GB), text(memory, R.id.tv_mobile_memory_available));
        assertEquals(Formatter.formatFileSize(app, 1000000L * 4096), text(memory, R.id.tv_mobile_memory_disk_total));
        assertEquals(Formatter.formatFileSize(app, 250000L * 4096), text(memory, R.id.tv_mobile_memory_disk_available));

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aspectRatioDividesByTheGreatestCommonDivisor() {
        // 720 and 1280 share 80, so the ratio becomes 9:16. Argument order must not matter,
        // coprime sizes give 1, and a zero second argument returns the first.
        assertEquals(80, RecordStore.gcd(720, 1280));
        assertEquals(80, RecordStore.gcd(1280, 720));
        assertEquals(180, RecordStore.gcd(1080, 2340));
        assertEquals(1, RecordStore.gcd(1081, 2340));
        assertEquals(1440, RecordStore.gcd(1440, 1440));
        assertEquals(7, RecordStore.gcd(7, 0));
    }

    private BatteryActivity battery(Intent intent, int level) {
        // The service name is Context.BATTERY_SERVICE. The capacity property is the level the
        // battery screen shows, and it is set before the activity is built and set up.
        shadowOf((BatteryManager) app.getSystemService("batterymanager"))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Bars of the gauge in the dark (filled) colour. */
    private static int filledBars(BatteryActivity activity) {
        RecyclerView bars = activity.binding.usageList;
        // The gauge always has four bars, all laid out as children.
        assertEquals(4, bars.getChildCount());
        int filled = 0;
        for (int i = 0; i < 4; i++) {
            View bar = bars.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_electricity_quantity);
            int color = ((ColorDrawable) bar.getBackground()).getColor();
            if (color == activity.getColor(R.color.device_text_color)) {
                // Filled bars must form a prefix: bar i is dark only if every bar before it was
                // dark.
                assertTrue(filled == i);
                filled++;
            } else {
                assertEquals(activity.getColor(R.color.main_bg_color), color);
            }
        }
        return filled;
    }

    @Test
    public void batteryScreenShowsLevelUsableTimeAndGaugeAndBackCloses() {
        startHome();
        Intent intent = click(home.fragments.get(0).getView().findViewById(R.id.rl_home_battery));
        // Level 87 falls in the 80 to 89 time band (19 h 55 min) and the 75 to 95 gauge band (3
        // bars).
        BatteryActivity activity = battery(intent, 87);
        assertEquals("电量剩余87%", text(activity.binding.getRoot(), R.id.tv_battery_electricity_quantity));
        assertEquals("可用时间：19小时55分钟", text(activity.binding.getRoot(), R.id.tv_battery_used_time));
        assertEquals(3, filledBars(activity));
        activity.findViewById(R.id.iv_battery_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryTimeBandsAndGaugeColoursAtTheirEdges() {
        // Each row is level, expected usable time and filled bars, taken on both sides of every
        // band edge. Time bands run 96-100, 90-95, then tens down to 30 and fives below it. Bars
        // are 4 above 95, 3 from 75, 2 from 50, 1 from 25 and 0 below 25.
        Object[][] cases = {
                {100, "22小时36分钟", 4}, {96, "22小时36分钟", 4}, {95, "22小时36分钟", 3}, {94, "21小时48分钟", 3},
                {90, "21小时48分钟", 3}, {89, "19小时55分钟", 3}, {80, "19小时55分钟", 3}, {79, "18小时55分钟", 3},
                {75, "18小时55分钟", 3}, {74, "18小时55分钟", 2}, {70, "18小时55分钟", 2}, {69, "15小时22分钟", 2},
                {60, "15小时22分钟", 2}, {59, "12小时15分钟", 2}, {50, "12小时15分钟", 2}, {49, "10小时32分钟", 1},
                {40, "10小时32分钟", 1}, {39, "6小时28分钟", 1}, {30, "6小时28分钟", 1}, {29, "5小时10分钟", 1},
                {25, "5小时10分钟", 1}, {24, "3小时58分钟", 0}, {20, "3小时58分钟", 0}, {19, "1小时52分钟", 0},
                {15, "1小时52分钟", 0}, {14, "1小时03分钟", 0}, {10, "1小时03分钟", 0}, {9, "32分钟", 0},
                {5, "32分钟", 0}, {4, "10分钟", 0}, {0, "10分钟", 0}};
        for (Object[] c : cases) {
            // Started directly rather than from home, so only the capacity property differs
            // between cases.
            BatteryActivity activity = battery(new Intent(app, BatteryActivity.class), (Integer) c[0]);
            assertEquals("level " + c[0], "可用时间：" + c[1], activity.binding.usedTimeText.getText().toString());
            assertEquals("level " + c[0], c[2], filledBars(activity));
        }
    }

    private MineFragment minePage() {
        startHome();
        // Clicking the bottom button rather than setting the pager also checks that the mine
        // button is wired to page 2.
        home.binding.bottomMine.performClick();
        idle();
        return (MineFragment) home.fragments.get(2);
    }

    @Test
    public void aboutUsShowsTheVersionNameAndBackCloses() {
        // The version name is set on the package info before the about screen is built.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.4.1";
        Intent intent = click(minePage().binding.aboutUs);
        assertEquals(AboutUsActivity.class.getName(), target(intent));
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("2.4.1", text(activity.binding.getRoot(), R.id.tv_about_app_version));
        activity.findViewById(R.id.iv_about_app_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareChooserPraiseMarketOrToastAndFeedbackPage() {
        MineFragment mine = minePage();
        Intent chooser = click(mine.binding.share);
        // Share goes through a chooser wrapping an ACTION_SEND intent whose text names the app.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("这么实用有趣的APP，赶快搜索" + app.getString(R.string.app_name) + "来下载体验下吧！",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent feedback = click(mine.binding.feedback);
        assertEquals(BaseWebviewActivity.class.getName(), target(feedback));
        assertEquals("https://api.feedback.example/feedback/YOUR_APP_ID", feedback.getStringExtra("url"));

        // Like a device, refuse intents no installed app handles: no market app yet.
        shadowOf(app).checkActivities(true);
        // With no market app the click starts nothing, so click returns null and a toast says so
        // instead.
        assertNull(click(mine.binding.praise));
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + app.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Registering a resolver for this exact market intent makes the same click start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        Intent started = click(mine.binding.praise);
        // The started intent carries the market URI with this package's id.
        assertEquals(market.getData(), started.getData());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
    }
}
