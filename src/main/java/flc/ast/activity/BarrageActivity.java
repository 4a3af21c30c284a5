/*
 * Full-screen landscape banner that shows text passed in the launching intent: background and text
 * colors, text size, content, and whether and how fast it scrolls. initView reads the extras and
 * tries several device-specific notch checks in turn, then the platform cutout API. When it finds
 * a notch, it lets the window extend into it. It then makes the status bar transparent or fills it
 * with the background color, and finally styles the MarqueeTextView. The back image finishes the
 * activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.base.BaseActivity;
import app.binding.BarrageBindingBase;
import app.util.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import sheng.liu.network.R;

import stark.common.basic.view.MarqueeTextView;

public class BarrageActivity extends BaseActivity<BarrageBindingBase> {

    @Override
    public void initView() {
        //获取数据
        Intent intent = getIntent();
        // Missing extras fall back to false and 0, and the strings are null. bgColor and textColor
        // must be color strings such as "#FF0000", because Color.parseColor below throws on
        // anything else.
        boolean isRoll = intent.getBooleanExtra("isRoll", false);
        int rollSpeed = intent.getIntExtra("rollSpeed", 0);
        int textSize = intent.getIntExtra("textSize", 0);
        String bgColor = intent.getStringExtra("bgColor");
        String textColor = intent.getStringExtra("textColor");
        String textContent = intent.getStringExtra("textContent");

        //屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //适配华为/小米/OPPO/vivo刘海屏
        boolean notchFlag = false;
        // This check runs on one manufacturer only. It reads a system property as an int through
        // reflection, with a default of 0, and the value 1 marks a notch. Any reflection failure
        // is printed and leaves notchFlag false.
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            try {
                Class<?> SystemProperties = getClassLoader().loadClass("android.os.SystemProperties");
                Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
                int miuiNotch = (int) getInt.invoke(SystemProperties, new String("ro.miui.notch"), Integer.valueOf(0));
                if (miuiNotch == 1) {
                    notchFlag = true;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // Each later check runs only while no notch has been found, so the first positive result
        // wins.
        if (!notchFlag) {
            boolean hasNotch = false;
            try {
                Class<?> hwNotchSizeUtil = getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
                hasNotch = (boolean) get.invoke(hwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                Log.e("NoteScreenUtils", "hasNotchAtHuawei ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("NoteScreenUtils", "hasNotchAtHuawei NoSuchMethodException");
            } catch (Exception e) {
                Log.e("NoteScreenUtils", "hasNotchAtHuawei Exception");
            } catch (Throwable ignored) {
                //其他错误视为无刘海
            } finally {
                // Because finally copies the result even after an exception, any failure in this
                // check counts as no notch.
                notchFlag = hasNotch;
            }
        }

        if (!notchFlag) {
            notchFlag = getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        }

        if (!notchFlag) {
            boolean ret = false;
            try {
                Class<?> ftFeature = getClassLoader().loadClass("android.util.FtFeature");
                Method method = ftFeature.getMethod("isFeatureSupport", int.class);
                // The method is invoked statically with the int argument shown. As above, a
                // failure leaves ret false.
                ret = (boolean) method.invoke(ftFeature, 0x00000020);
            } catch (ClassNotFoundException e) {
                Log.e("NoteScreenUtils", "hasNotchAtVivo ClassNotFoundException");
            } catch (NoSuchMethodException e) {
                Log.e("NoteScreenUtils", "hasNotchAtVivo NoSuchMethodException");
            } catch (Exception e) {
                Log.e("NoteScreenUtils", "hasNotchAtVivo Exception");
            } catch (Throwable ignored) {
                //其他错误视为无刘海
            } finally {
                notchFlag = ret;
            }
        }

        // Last check: the platform cutout API, available from API 28. getRootWindowInsets returns
        // null while the decor view is not yet attached to a window, and then notchFlag stays
        // false.
        if (!notchFlag) {
            //android P
            final View decorView = getWindow().getDecorView();
            WindowInsets windowInsets = null;
            if (decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                windowInsets = decorView.getRootWindowInsets();
            }
            DisplayCutout displayCutout = null;
            if (windowInsets != null) {
                displayCutout = windowInsets.getDisplayCutout();
            }
            notchFlag = displayCutout != null;
        }

        // The cutout mode exists from API 28 on.
        if (notchFlag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets the window content extend into a cutout on the screen's short
            // edges, which are the sides in landscape.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        //透明化状态栏，背景非白色时状态栏使用背景颜色
        int bgColorInt = Color.parseColor(bgColor);
        Window w = getWindow();
        View v = w.getDecorView();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, with the translucent flag cleared, for
        // setStatusBarColor to apply. The bar starts fully transparent.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(0x00000000);

        // For opaque white ("#FFFFFF" parses to 0xFFFFFFFF), content stays under the transparent
        // bar. Any other color pads the content frame by the status bar height and paints the bar
        // with the background color.
        if (bgColorInt != 0xFFFFFFFF) {
            ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(bgColorInt);
        }

        //设置界面
        binding.contentLayout.setBackgroundColor(Color.parseColor(bgColor));
        binding.contentText.setTextColor(Color.parseColor(textColor));
        // setTextSize with a single argument takes the value in sp.
        binding.contentText.setTextSize(textSize);
        binding.contentText.setText(textContent);
        // Scrolling is set up only when isRoll is true: rollSpeed goes to setRndDuration, three
        // fields of the view are set, then b() is called. With isRoll false the text stays still.
        if (isRoll) {
            binding.contentText.setRndDuration(rollSpeed);
            MarqueeTextView contentText = binding.contentText;
            contentText.c = 0;
            contentText.d = true;
            contentText.e = true;
            contentText.b();
        }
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
        return R.layout.activity_barrage;
    }

}
