package com.galdara.smarttravel.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字滚动显示：整数从 0 数到目标值，其他文字直接显示
 */
public class CountNumberView extends AppCompatTextView {
    public static final long DURATION = 1000L;
    public ValueAnimator animator;

    public CountNumberView(Context context) {
        super(context);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String number) {
        if (animator != null) {
            animator.cancel();
        }
        int target;
        try {
            target = Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            super.setText(number);
            return;
        }
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> super.setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
