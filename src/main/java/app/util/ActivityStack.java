/*
 * Keeps every live BaseActivity in a static stack. getInstance lazily creates both the instance
 * and the stack, so activities stays null until the first call.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * activity堆栈管理
 */
public class ActivityStack {

    public static ActivityStack instance;
    public static Stack<Activity> activities;

    public synchronized static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            activities = new Stack<>();
        }
        return instance;
    }

}
