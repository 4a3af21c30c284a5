/*
 * ViewPager whose swiping can be switched off: while swipeEnabled is false, the default, it
 * neither intercepts nor handles touches, so pages change only from code.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    public boolean swipeEnabled = false;

    public MyViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch to the child views.
        if (!swipeEnabled) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        return super.onTouchEvent(ev);
    }

}
