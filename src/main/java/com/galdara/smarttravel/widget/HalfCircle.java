package com.galdara.smarttravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 等级半圆表盘：灰色半圆轨道，按当前等级点亮对应的弧段
 */
public class HalfCircle extends View {
    /**
     * Levels the dial is divided into; a level above this fills the whole arc.
     */
    public static final int LEVEL_COUNT = 10;

    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();
    public int level;

    public HalfCircle(Context context) {
        this(context, null);
    }

    public HalfCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        levelPaint.set(trackPaint);
        levelPaint.setColor(Color.WHITE);
    }

    /**
     * null counts as level 0.
     */
    public void setLevel(Integer level) {
        this.level = level == null ? 0 : Math.max(0, level);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = trackPaint.getStrokeWidth();
        float radius = Math.min(getWidth() / 2f, getHeight()) - stroke;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() - stroke / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        float sweep = 180f * Math.min(level, LEVEL_COUNT) / LEVEL_COUNT;
        if (sweep > 0) {
            canvas.drawArc(oval, 180, sweep, false, levelPaint);
        }
    }
}
