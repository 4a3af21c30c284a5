/*
 * Drives the home screen. initView wires four click targets and a horizontal list of five image
 * tiles. initListener fills in model, Android release and total memory, then registers the shared
 * BatteryReceiver so battery broadcasts update a percentage label and an animated progress ring;
 * onDestroyView unregisters it. Clicks on the fixed views open activities by view id, and tile
 * clicks open activities by list position.
 */
package app.security;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.binding.ProgressListBinding;
import app.receiver.BatteryReceiver;
import app.receiver.BatteryStatusCallback;
import app.view.ProgressAnimatorListener;

import flc.ast.activity.BatteryActivity;
import flc.ast.activity.CreateQRCodeActivity;
import flc.ast.activity.DateCalculationActivity;
import flc.ast.activity.DeviceInformationActivity;
import flc.ast.activity.HandBarrageActivity;
import flc.ast.activity.MarkDayActivity;
import flc.ast.activity.NetTestActivity;
import flc.ast.activity.PingTestActivity;
import flc.ast.activity.UnitConversionActivity;
import flc.ast.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

public class HomeFragment extends BaseFragment<ProgressListBinding> implements View.OnClickListener, HomeAdapter.ViewClickListener {
    /**
     * Drawable ids handed to HomeAdapter; onStickerClick handles positions 0 to 4, one for each of
     * the five ids added in initView.
     */
    public final List<Integer> drawableIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initListener() {
        binding.modelView.setText(Build.MODEL);
        binding.systemView.setText(new StringBuilder("Android").append(Build.VERSION.RELEASE).toString());
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        binding.memoryView.setText(Formatter.formatFileSize(context, memoryInfo.totalMem));
        // Colors are passed as resource ids and widths as plain numbers, and the ring is set up
        // before the receiver is registered and can deliver its first update.
        binding.progressView.setProgColor(R.color.battery_pb_color);
        binding.progressView.setProgWidth(10);
        binding.progressView.setBackColor(R.color.main_bg_color);
        binding.progressView.setBackWidth(10);
        Context receiverContext = context;
        BatteryStatusCallback callback = new BatteryStatusCallback() {
            @Override
            public void onStatusChange(int low, int health, int level, int plugged, boolean present, int scale, int status, String technology, int temperature, int voltage) {
                // Level out of scale as a percentage, shown as text and animated on the ring.
                int percentage = scale > 0 ? level * 100 / scale : level;
                binding.percentageView.setText(percentage + "%");
                // Each update restarts the ring from 0 and animates to the new percentage over
                // 1000 ms; for example, level 45 of scale 100 animates 0 to 45, and a scale of 0
                // or less uses the raw level.
                ValueAnimator animator = ValueAnimator.ofInt(0, percentage);
                animator.setDuration(1000);
                animator.addUpdateListener(new ProgressAnimatorListener(binding.progressView));
                animator.start();
            }
        };
        // BATTERY_CHANGED is a sticky broadcast, so registering delivers the current battery state
        // right away.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // The receiver is one shared instance, and assigning statusCallback replaces whatever
        // callback was set before, so updates reach only the latest view's callback.
        BatteryReceiver batteryReceiver = BatteryReceiver.SingletonHolder.INSTANCE;
        batteryReceiver.statusCallback = callback;
        receiverContext.registerReceiver(batteryReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in initListener, which runs for each new view.
        context.unregisterReceiver(BatteryReceiver.SingletonHolder.INSTANCE);
    }

    @Override
    public void initView() {
        binding.deviceInformationLayout.setOnClickListener(this);
        binding.pingTestButton.setOnClickListener(this);
        binding.networkTestButton.setOnClickListener(this);
        binding.batteryLayout.setOnClickListener(this);
        this.drawableIds.add(R.drawable.aazxnbnmzx);
        this.drawableIds.add(R.drawable.aambxb);
        this.drawableIds.add(R.drawable.aaiyuy);
        this.drawableIds.add(R.drawable.aaiyeiqtutwq);
        this.drawableIds.add(R.drawable.aawiywiytt);
        // Tiles scroll horizontally; the adapter gets the activity and the id list, and this
        // fragment receives tile clicks through setViewClickListener.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        HomeAdapter homeAdapter = new HomeAdapter(getActivity(), this.drawableIds);
        binding.recyclerView.setAdapter(homeAdapter);
        homeAdapter.setViewClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the four ids given this listener in initView start an activity; any other id
        // returns without navigating.
        switch (view.getId()) {
            case R.id.ll_home_device_information:
                intent = new Intent(context, DeviceInformationActivity.class);
                break;
            case R.id.iv_home_network_test:
                intent = new Intent(context, NetTestActivity.class);
                break;
            case R.id.rl_home_battery:
                intent = new Intent(context, BatteryActivity.class);
                break;
            case R.id.iv_home_ping_test:
                intent = new Intent(context, PingTestActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onStickerClick(int i, List<Integer> list) {
        Intent intent;
        // Positions 0 to 4 each open one tool activity; any other position returns without
        // starting one.
        if (i == 0) {
            intent = new Intent(context, HandBarrageActivity.class);
        } else if (i == 1) {
            intent = new Intent(context, DateCalculationActivity.class);
        } else if (i == 2) {
            intent = new Intent(context, CreateQRCodeActivity.class);
        } else if (i == 3) {
            intent = new Intent(context, UnitConversionActivity.class);
        } else if (i != 4) {
            return;
        } else {
            intent = new Intent(context, MarkDayActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Returns the same binding the fragment's own methods use, for callers outside the class.
     */
    public static ViewDataBinding getBinding(HomeFragment homeFragment) {
        return homeFragment.binding;
    }
}
