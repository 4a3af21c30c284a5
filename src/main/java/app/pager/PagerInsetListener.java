/*
 * Hands window insets to every ViewPager child separately, so each page receives the full insets
 * instead of whatever an earlier sibling left. It then returns the insets reduced on each side to
 * the smallest amount any child left unconsumed.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PagerInsetListener implements OnApplyWindowInsetsListener {
    /**
     * A scratch rectangle reused on every call; it holds the running per-side minimum.
     */
    public final Rect mInsets = new Rect();
    public final ViewPager viewPager;

    public PagerInsetListener(ViewPager pager) {
        viewPager = pager;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat w) {
        // Runs the pager's own inset handling first; if that consumes the insets, the children are
        // skipped.
        WindowInsetsCompat ws = ViewCompat.onApplyWindowInsets(view, w);
        if (ws.isConsumed()) {
            return ws;
        }

        // Copy the insets so that we can apply any insets not used by our children.
        mInsets.set(ws.getSystemWindowInsetLeft(), ws.getSystemWindowInsetTop(), ws.getSystemWindowInsetRight(), ws.getSystemWindowInsetBottom());
        final int childCount = viewPager.getChildCount();

        // Now iterate through the viewpager’s children and apply any insets left.
        for (int i = 0; i < childCount; i++) {
            final View childView = viewPager.getChildAt(i);
            // Each child receives the same ws rather than the previous child's result, so siblings
            // do not eat into one another's insets.
            final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(childView, ws);
            // Keeps the smaller value. If ws has a left inset of 24 and one child consumes its
            // left inset to 0, mInsets.left becomes 0 and stays 0.
            mInsets.left = Math.min(childInsets.getSystemWindowInsetLeft(), mInsets.left);
            mInsets.top = Math.min(childInsets.getSystemWindowInsetTop(), mInsets.top);
            mInsets.right = Math.min(childInsets.getSystemWindowInsetRight(), mInsets.right);
            mInsets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), mInsets.bottom);
        }

        // Reports only the insets that no child consumed, so views above the pager do not apply
        // them a second time.
        return ws.replaceSystemWindowInsets(
                mInsets.left,
                mInsets.top,
                mInsets.right,
                mInsets.bottom
        );
    }
}
