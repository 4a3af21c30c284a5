// Stand-in for a scrolling-text widget of an app framework library (not served by any registry): scrolls its single line of text horizontally across the view, over and over.
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    /** Direction: 0 moves the text right to left, any other value left to right. */
    public int c;
    /** Whether the scroll repeats forever (true) or runs once. */
    public boolean d;
    /** Whether each pass starts with the text just outside the view (true) or where it is laid out. */
    public boolean e;
    private int duration = 8000;
    private ValueAnimator animator;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Time in milliseconds for one pass across the view. */
    public void setRndDuration(int ms) {
        duration = ms > 0 ? ms : 8000;
    }

    /** Starts (or restarts) scrolling. */
    public void b() {
        if (animator != null) {
            animator.cancel();
        }
        setSingleLine(true);
        setEllipsize(null);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(d ? ValueAnimator.INFINITE : 0);
        animator.addUpdateListener(a -> scrollFor(a.getAnimatedFraction()));
        animator.start();
    }

    /** Scroll offset so that text at x = textLeft - scrollX moves over the view for fraction 0..1. */
    private void scrollFor(float fraction) {
        Layout layout = getLayout();
        float lineLeft = layout != null ? layout.getLineLeft(0) : 0f;
        float textWidth = layout != null ? layout.getLineWidth(0) : getPaint().measureText(String.valueOf(getText()));
        float textLeft = getCompoundPaddingLeft() + lineLeft;
        float from;
        float to;
        if (c == 0) {
            from = e ? textLeft - getWidth() : 0f;
            to = textLeft + textWidth;
        } else {
            from = e ? textLeft + textWidth : 0f;
            to = textLeft - getWidth();
        }
        scrollTo(Math.round(from + (to - from) * fraction), 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
