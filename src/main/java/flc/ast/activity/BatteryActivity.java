/*
 * Battery screen. It reads the current charge percentage from BatteryManager and shows it. It
 * picks a fixed remaining-time text from a table of ranges and gives the percentage to
 * ElectricityQuantityAdapter for a horizontal list. The back image finishes the activity.
 */
package flc.ast.activity;

import android.os.BatteryManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.binding.BatteryBindingBase;

import flc.ast.adapter.ElectricityQuantityAdapter;

import sheng.liu.network.R;

public class BatteryActivity extends BaseActivity<BatteryBindingBase> {

    @Override
    public void initView() {
        BatteryManager batteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a whole percentage.
        int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        binding.quantityText.setText("电量剩余" + battery + "%");
        String timeStr;
        // The ranges are checked from the top down, so only each lower bound matters. For example,
        // 47 fails every test from >=95 to >=50, matches >=40 and gives 10 hours 32 minutes.
        // Anything below 5, including 0, gives 10 minutes.
        if (battery >= 95) {
            timeStr = "可用时间：22小时36分钟";
        } else if (battery >= 90 && battery < 95) {
            timeStr = "可用时间：21小时48分钟";
        } else if (battery >= 80 && battery < 90) {
            timeStr = "可用时间：19小时55分钟";
        } else if (battery >= 70 && battery < 80) {
            timeStr = "可用时间：18小时55分钟";
        } else if (battery >= 60 && battery < 70) {
            timeStr = "可用时间：15小时22分钟";
        } else if (battery >= 50 && battery < 60) {
            timeStr = "可用时间：12小时15分钟";
        } else if (battery >= 40 && battery < 50) {
            timeStr = "可用时间：10小时32分钟";
        } else if (battery >= 30 && battery < 40) {
            timeStr = "可用时间：6小时28分钟";
        } else if (battery >= 25 && battery < 30) {
            timeStr = "可用时间：5小时10分钟";
        } else if (battery >= 20 && battery < 25) {
            timeStr = "可用时间：3小时58分钟";
        } else if (battery >= 15 && battery < 20) {
            timeStr = "可用时间：1小时52分钟";
        } else if (battery >= 10 && battery < 15) {
            timeStr = "可用时间：1小时03分钟";
        } else if (battery >= 5 && battery < 10) {
            timeStr = "可用时间：32分钟";
        } else {
            timeStr = "可用时间：10分钟";
        }
        binding.usedTimeText.setText(timeStr);

        binding.usageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the same percentage that the text shows.
        ElectricityQuantityAdapter quantityAdapter = new ElectricityQuantityAdapter(this, battery);
        binding.usageList.setAdapter(quantityAdapter);
    }

    @Override
    public void initListener() {
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery;
    }

}
