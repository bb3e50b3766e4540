package com.galdara.smarttravel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 店铺评分星级，同 RatingBarView
 */
public class ShopRatingBarView extends RatingBarView {

    public ShopRatingBarView(Context context) {
        super(context);
    }

    public ShopRatingBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
