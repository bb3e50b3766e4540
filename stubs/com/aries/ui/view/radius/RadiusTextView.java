// Stand-in for UIWidget's RadiusTextView (com.aries.ui.view.radius): a TextView with a rounded background; the
// layout attributes rv_radius, rv_backgroundColor and rv_strokeColor/rv_strokeWidth are read by name.
package com.aries.ui.view.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class RadiusTextView extends AppCompatTextView {
    private final GradientDrawable mBackground = new GradientDrawable();

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        int backgroundColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0;
        float radius = 0;
        boolean styled = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("rv_radius".equals(name)) {
                radius = dimension(attrs, i);
                styled = true;
            } else if ("rv_backgroundColor".equals(name)) {
                backgroundColor = color(attrs, i);
                styled = true;
            } else if ("rv_strokeColor".equals(name)) {
                strokeColor = color(attrs, i);
            } else if ("rv_strokeWidth".equals(name)) {
                strokeWidth = dimension(attrs, i);
            }
        }
        if (styled) {
            mBackground.setColor(backgroundColor);
            mBackground.setCornerRadius(radius);
            if (strokeWidth > 0) {
                mBackground.setStroke((int) strokeWidth, strokeColor);
            }
            setBackground(mBackground);
        }
    }

    private int color(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return androidx.core.content.ContextCompat.getColor(getContext(), res);
        }
        String value = attrs.getAttributeValue(index);
        try {
            return android.graphics.Color.parseColor(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private float dimension(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return 0;
        }
        try {
            float number = Float.parseFloat(value.replaceAll("[a-z]+$", ""));
            int unit = value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX
                    : value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
            return TypedValue.applyDimension(unit, number, getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
