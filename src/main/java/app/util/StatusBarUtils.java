/*
 * Looks up the platform's status bar height dimen by name at run time, so callers get 0 rather
 * than an exception on a system that lacks it.
 */
package app.util;

import android.content.Context;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    /**
     * Height in pixels of the system "status_bar_height" dimen, or 0 when it is not defined.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

}
