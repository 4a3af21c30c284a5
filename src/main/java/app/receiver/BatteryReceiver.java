/*
 * A single shared receiver, reached through SingletonHolder.INSTANCE because the constructor is
 * private. It turns each battery-changed broadcast into one onStatusChange call carrying ten
 * values read from the intent extras. Whoever registers it sets statusCallback, and while that is
 * null the broadcasts are dropped.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryReceiver extends BroadcastReceiver {

    public BatteryStatusCallback statusCallback;

    private BatteryReceiver() {
    }

    public static class SingletonHolder {
        public static final BatteryReceiver INSTANCE = new BatteryReceiver();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only ACTION_BATTERY_CHANGED is handled. Missing int extras arrive as 0 and missing
        // presence as true. The boolean low-battery extra arrives as 1 or 0. Technology may be
        // null.
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            if (statusCallback != null) {
                // The arguments follow this order: low flag, health, level, plugged, present,
                // scale, status, technology, temperature, voltage. For example, an intent with the
                // low-battery extra set to true gives 1 as the first argument, and any other
                // intent gives 0.
                statusCallback.onStatusChange(
                        intent.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false) ? 1 : 0,
                        intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0),
                        intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
                        intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
                        intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true),
                        intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0),
                        intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0),
                        intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                        intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                        intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0));
            }
        }
    }

}
