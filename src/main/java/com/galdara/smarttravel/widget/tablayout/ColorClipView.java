package com.galdara.smarttravel.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 颜色渐变的 tab 文字：未选中色打底，选中色按进度从一侧裁剪覆盖
 */
public class ColorClipView extends View {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";
    public int textSize = 45;
    public int textSelectedColor = Color.BLACK;
    public int textUnselectColor = Color.parseColor("#6d6d6d");
    /**
     * 0 fills the selected colour from the left edge, 1 from the right edge.
     */
    public int direction = DIRECTION_LEFT;
    /**
     * Share of the text width in the selected colour, 0 to 1.
     */
    public float progress;
    public Rect textBounds = new Rect();

    public ColorClipView(Context context) {
        this(context, null);
    }

    public ColorClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(textSize);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setTextSelectedColor(int color) {
        this.textSelectedColor = color;
        invalidate();
    }

    public void setTextUnselectColor(int color) {
        this.textUnselectColor = color;
        invalidate();
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = paint.measureText(text);
        float startX = (getWidth() - textWidth) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        float split = textWidth * progress;

        drawClipped(canvas, textUnselectColor, startX, baseline, 0, getWidth());
        if (direction == DIRECTION_LEFT) {
            drawClipped(canvas, textSelectedColor, startX, baseline, startX, startX + split);
        } else {
            drawClipped(canvas, textSelectedColor, startX, baseline, startX + textWidth - split, startX + textWidth);
        }
    }

    private void drawClipped(Canvas canvas, int color, float x, float baseline, float left, float right) {
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        paint.setColor(color);
        canvas.drawText(text, x, baseline, paint);
        canvas.restore();
    }
}
