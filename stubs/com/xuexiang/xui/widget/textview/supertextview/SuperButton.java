// Stand-in for XUI's SuperButton (com.xuexiang.xui): a button whose background is a rounded colour shape.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {

    private int solidColor;
    private float cornersRadius;
    private Integer strokeColor;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shape fill colour; applied by setUseShape. */
    public SuperButton Q(int color) {
        this.solidColor = color;
        return this;
    }

    /** Shape stroke (outline) colour, 1dp wide; applied by setUseShape. */
    public SuperButton R(int color) {
        this.strokeColor = color;
        return this;
    }

    /** Shape corner radius in dp; applied by setUseShape. */
    public SuperButton z(float radiusDp) {
        this.cornersRadius = radiusDp * getResources().getDisplayMetrics().density;
        return this;
    }

    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        shape.setCornerRadius(cornersRadius);
        if (strokeColor != null) {
            shape.setStroke(Math.round(getResources().getDisplayMetrics().density), strokeColor);
        }
        setBackground(shape);
    }

    public int getShapeSolidColor() {
        return solidColor;
    }
}
