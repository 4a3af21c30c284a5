// Stand-in for an auto-sizing text view of an app framework library (not served by any registry): an
// AppCompatTextView that shrinks its text, from the size it is given down to 8sp, until it fits its bounds.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AdaptionSizeTextView extends AppCompatTextView {
    public AdaptionSizeTextView(Context context) {
        this(context, null);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        setAutoSizeTextTypeUniformWithConfiguration(minSize, Math.max(minSize, (int) getTextSize()), 1, TypedValue.COMPLEX_UNIT_PX);
    }
}
