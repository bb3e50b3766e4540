// Stand-in for XUI's RatingBar (com.xuexiang.xui.widget.progress.ratingbar): a star bar that reports changes.
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBar extends android.widget.RatingBar {

    /** Told when the rating changes. */
    public interface a {
        void a(RatingBar ratingBar, float rating);
    }

    private a listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        super.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (listener != null) {
                listener.a(this, rating);
            }
        });
    }

    public void setOnRatingChangeListener(a listener) {
        this.listener = listener;
    }
}
