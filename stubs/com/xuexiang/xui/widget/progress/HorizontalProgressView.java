// Stand-in for XUI's HorizontalProgressView (com.xuexiang.xui.widget.progress): a horizontal bar that moves to a percentage.
package com.xuexiang.xui.widget.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HorizontalProgressView extends ProgressBar {

    private float endProgress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** Target percentage, 0 to 100. */
    public void setEndProgress(float endProgress) {
        this.endProgress = Math.max(0, Math.min(100, endProgress));
    }

    public float getEndProgress() {
        return endProgress;
    }

    /** Animates from the current value to the target. */
    public void g() {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(), Math.round(endProgress));
        animator.setDuration(600);
        animator.start();
    }
}
