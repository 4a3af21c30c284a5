// Stand-in for a logging helper (not served by any registry): writes a debug line to logcat.
package a.g.a.c;

import android.util.Log;

public class a_2 {
    private static final String TAG = "AppLog";

    public static void a(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
