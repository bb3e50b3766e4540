package com.galdara.smarttravel.widget.textview.tagTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * 标题前带标签的文字：每个标签画成圆角小框，后面接正文
 */
public class TagTextView extends AppCompatTextView {
    public static final int TAG_COLOR = Color.parseColor("#FF4A22");

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty or null tags are left out.
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                builder.setSpan(new TagSpan(getResources().getDisplayMetrics().density), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }

    /**
     * Draws its text smaller, in the tag colour, inside a rounded outline.
     */
    public static class TagSpan extends ReplacementSpan {
        public final float density;

        public TagSpan(float density) {
            this.density = density;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.75f);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (tagPaint(paint).measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 8 * density;
            Paint.FontMetrics fm = p.getFontMetrics();
            float centerY = y + (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2;
            float half = (fm.descent - fm.ascent) / 2 + density;
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(density);
            p.setColor(TAG_COLOR);
            canvas.drawRoundRect(new RectF(x + density, centerY - half, x + width - density, centerY + half), 2 * density, 2 * density, p);
            p.setStyle(Paint.Style.FILL);
            canvas.drawText(text, start, end, x + 4 * density, centerY - (fm.ascent + fm.descent) / 2, p);
        }
    }
}
