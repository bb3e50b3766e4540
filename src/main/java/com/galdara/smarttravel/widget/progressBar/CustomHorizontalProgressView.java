package com.galdara.smarttravel.widget.progressBar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条：进度按百分比（0-100），startProgressAnimation 从 0 动画到设定值
 */
public class CustomHorizontalProgressView extends View {
    public static final long DURATION = 1000L;

    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();
    public float endProgress;
    public float currentProgress;
    public ValueAnimator animator;

    public CustomHorizontalProgressView(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE0D6"));
        progressPaint.setColor(Color.parseColor("#FF4A22"));
    }

    public void setEndProgress(float endProgress) {
        this.endProgress = Math.max(0, Math.min(100, endProgress));
    }

    public void startProgressAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, endProgress);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float right = getWidth() * currentProgress / 100f;
        if (right > 0) {
            rect.set(0, 0, right, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
