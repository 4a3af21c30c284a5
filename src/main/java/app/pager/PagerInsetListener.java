package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.h.l.k;
import b.h.l.n;
import b.h.l.w;

/**
 * Shares the pager's incoming insets among its pages. Per side, the result keeps the smallest
 * value seen among the incoming value and each child's returned value.
 */
public class PagerInsetListener implements k {
    public final Rect mInsets = new Rect();
    public final ViewPager viewPager;

    public PagerInsetListener(ViewPager pager) {
        viewPager = pager;
    }

    @Override
    public w a(View view, w w) {
        w ws = n.L(view, w);
        if (ws.g()) {
            return ws;
        }

        // Copy the insets so that we can apply any insets not used by our children.
        mInsets.set(ws.b(), ws.d(), ws.c(), ws.a());
        final int childCount = viewPager.getChildCount();

        // Now iterate through the viewpager’s children and apply any insets left.
        for (int i = 0; i < childCount; i++) {
            final View childView = viewPager.getChildAt(i);
            final w childInsets = n.e(childView, ws);
            // Per side, keep the smallest value any child returned. E.g. an incoming top of 24,
            // with children returning 0 and 24, yields a top of 0.
            mInsets.left = Math.min(childInsets.b(), mInsets.left);
            mInsets.top = Math.min(childInsets.d(), mInsets.top);
            mInsets.right = Math.min(childInsets.c(), mInsets.right);
            mInsets.bottom = Math.min(childInsets.a(), mInsets.bottom);
        }

        return ws.h(
                mInsets.left,
                mInsets.top,
                mInsets.right,
                mInsets.bottom
        );
    }
}
