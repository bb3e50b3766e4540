package com.galdara.smarttravel.widget.numCard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字卡片：每一位数字显示在自己的小卡片里
 */
public class ScoreView extends LinearLayout {

    public ScoreView(Context context) {
        this(context, null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setText(String text) {
        removeAllViews();
        if (text == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (2 * density);
        for (int i = 0; i < text.length(); i++) {
            TextView card = new TextView(getContext());
            card.setText(String.valueOf(text.charAt(i)));
            card.setTextColor(Color.WHITE);
            card.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            card.setTypeface(Typeface.DEFAULT_BOLD);
            card.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#FF8A00"));
            bg.setCornerRadius(3 * density);
            card.setBackground(bg);
            LayoutParams lp = new LayoutParams((int) (22 * density), (int) (30 * density));
            lp.setMargins(margin, 0, margin, 0);
            addView(card, lp);
        }
    }
}
