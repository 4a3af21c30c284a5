/*
 * Receives one battery reading as ten separate values, so every listener depends on this exact
 * parameter order.
 */
package app.receiver;

/**
 * 电池状态回调. BatteryReceiver passes the BATTERY_CHANGED extras in this order.
 */
public interface BatteryStatusCallback {

    void onStatusChange(int low, int health, int level, int plugged, boolean present, int scale,
                        int status, String technology, int temperature, int voltage);

}
