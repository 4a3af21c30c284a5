/*
 * TextView that replaces its background with a rounded GradientDrawable built from its styled
 * attributes: fill color, corner radius and, when the border size is positive, a border.
 * setBgColor later recolors that same drawable.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import sheng.liu.network.R;

/**
 * 圆角TextView
 * 属性：borderSize-边框宽度，borderColor-边框颜色，radius-圆角半径，bgColor-背景颜色
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr skips the theme's default TextView style.
        super(context, attrs, 0);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, 0, 0);
        //R.styleable.RoundTextView取的是自定义属性名字
        if (typedArray != null) {
            // These indices are positions in R.styleable.RoundTextView: 0 is bgColor, 1 borderColor,
            // 2 borderSize and 3 radius. Reordering the attributes changes what each index reads.
            int borderSize = typedArray.getDimensionPixelSize(2, 0);
            int borderColor = typedArray.getColor(1, Color.BLACK);
            float radius = typedArray.getDimension(3, 0f);
            int bgColor = typedArray.getColor(0, Color.WHITE);
            typedArray.recycle();
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(bgColor);
            bg.setCornerRadius(radius);
            // A size of 0, the default when borderSize is unset, draws no stroke and leaves
            // borderColor unused.
            if (borderSize > 0) {
                bg.setStroke(borderSize, borderColor);
            }
            setBackground(bg);
        }
    }

    /**
     * Requires the background to still be the GradientDrawable set in the constructor; any other
     * background throws ClassCastException here.
     */
    public void setBgColor(int color) {
        ((GradientDrawable) getBackground()).setColor(color);
    }
}
