/*
 * Draws a half-ring gauge of 51 ticks running clockwise from the left, over the top, to the right,
 * filling ticks up to the current progress, with 0MB/s and 100MB/s labels below the center. An
 * ObjectAnimator sets progress through setProgress, which redraws the view; the animator starts on
 * attach and is ended on detach.
 */
package flc.ast.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ProcessView2 extends View {
    public Paint tickPaint;
    public Paint textPaint;
    /**
     * Uses the system display density rather than the view's context, so at density 3 radius is
     * 375 px.
     */
    public final float radius = dpToPx(125);
    public final float tickLength = dpToPx(8); // 刻度长度

    public float angleStep = 3.6f; // 每格角度
    public float progress = 0f; // 当前进度
    public ObjectAnimator animator;


    public float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public ProcessView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setTextSize(dpToPx(40));
        tickPaint.setTextAlign(Paint.Align.CENTER);


        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The animator calls setProgress by reflection through this property name. It runs from 0
        // to 0, so starting it moves nothing until its values are changed through this public
        // field.
        animator = ObjectAnimator.ofFloat(this, "progress", 0, 0);
        animator.setDuration(2000); // 动画时长2秒
        animator.setInterpolator(new FastOutSlowInInterpolator());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.end();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;

        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.BUTT); // 平头笔触
        tickPaint.setStrokeWidth(dpToPx(2)); // 刻度宽度


        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeCap(Paint.Cap.BUTT); // 平头笔触
        textPaint.setStrokeWidth(dpToPx(2));


        // 画刻度
        canvas.save();
        for (int i = 0; i < 51; i++) {
            tickPaint.setColor(Color.parseColor("#3B9081"));
            // A tick is filled while i ≤ (int)(progress/2): progress 0 fills tick 0 only, 37 fills
            // ticks 0 to 18, and 100 or more fills all 51.
            if (i > (int) (progress / 2)) {
                tickPaint.setColor(Color.parseColor("#EDF1F2"));
            }
            // Every tick is drawn at the left edge pointing inward; rotating 3.6 degrees about the
            // center after each one covers 50 gaps × 3.6 = 180 degrees.
            canvas.drawLine(centerX - radius, centerY, centerX - radius + tickLength, centerY, tickPaint);
            canvas.rotate(angleStep, centerX, centerY);
        }
        canvas.restore();

        //画字
        tickPaint.setStyle(Paint.Style.FILL); // 填充样式
        tickPaint.setStrokeWidth(dpToPx(1)); // 线宽
        tickPaint.setTextSize(dpToPx(11)); // 调整文字大小
        tickPaint.setColor(Color.parseColor("#333333"));
        canvas.save();
        // Labels use fixed x offsets, not centerX; this one is centered on 30 dp because tickPaint
        // has center alignment.
        canvas.drawText("0MB/s",
                dpToPx(30), dpToPx(20) + centerY, tickPaint);

        textPaint.setStyle(Paint.Style.FILL); // 填充样式
        textPaint.setStrokeWidth(dpToPx(1)); // 线宽
        textPaint.setTextSize(dpToPx(11)); // 调整文字大小
        canvas.save();
        canvas.drawText("100MB/s",
                radius * 2 + (dpToPx(5)), dpToPx(20) + centerY, textPaint);
    }
}
