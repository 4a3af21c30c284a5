/*
 * On each animation frame, casts the animator's current value to int, writes it to the progress
 * view's field e and invalidates the view. The animator must produce Integer values or the cast
 * throws.
 */
package app.view;

import android.animation.ValueAnimator;

import stark.common.basic.view.CircularProgressView;

/**
 * 进度条动画效果.
 */
public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView progressView;

    public ProgressAnimatorListener(CircularProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progressView.e = (int) animation.getAnimatedValue();
        progressView.invalidate();
    }

}
