package com.galdara.smarttravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 星级评分：5 颗星，点击第 n 颗评 n 分；setClickable(false) 时只做展示
 */
public class RatingBarView extends LinearLayout {
    public static final int STAR_COUNT = 5;
    public static final int STAR_ON_COLOR = Color.parseColor("#FFB400");
    public static final int STAR_OFF_COLOR = Color.parseColor("#DDDDDD");

    public boolean clickable = true;
    public int starCount;
    public float starImageSize;
    public Object bindObject;
    public OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        starImageSize = 20 * density;
        int gap = (int) (4 * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageDrawable(new StarDrawable());
            LayoutParams lp = new LayoutParams((int) starImageSize, (int) starImageSize);
            lp.rightMargin = i < STAR_COUNT - 1 ? gap : 0;
            final int score = i + 1;
            star.setOnClickListener(v -> {
                if (!clickable) {
                    return;
                }
                setStar(score, true);
                if (onRatingListener != null) {
                    onRatingListener.onRating(bindObject, score);
                }
            });
            addView(star, lp);
        }
        setStar(0, false);
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Width and height of each star in px.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            lp.width = (int) starImageSize;
            lp.height = (int) starImageSize;
            getChildAt(i).setLayoutParams(lp);
        }
    }

    /**
     * Lights the first starCount stars (clamped to 0..5); animate fades the lit ones in.
     */
    public void setStar(int starCount, boolean animate) {
        this.starCount = Math.max(0, Math.min(STAR_COUNT, starCount));
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            boolean on = i < this.starCount;
            ((StarDrawable) star.getDrawable()).setColor(on ? STAR_ON_COLOR : STAR_OFF_COLOR);
            if (animate && on) {
                star.setAlpha(0.3f);
                star.animate().alpha(1f).setDuration(200).start();
            }
        }
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public interface OnRatingListener {
        void onRating(Object bindObject, int ratingScore);
    }

    /**
     * A filled five-pointed star in one colour.
     */
    public static class StarDrawable extends Drawable {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();

        public void setColor(int color) {
            paint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float cx = getBounds().left + w / 2;
            float cy = getBounds().top + h / 2;
            float outer = Math.min(w, h) / 2;
            float inner = outer * 0.4f;
            path.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
