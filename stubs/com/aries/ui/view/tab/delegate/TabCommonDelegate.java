// Stand-in for UIWidget's tab delegate: the style setters (renamed) CommonTabLayout's callers chain.
package com.aries.ui.view.tab.delegate;

import android.graphics.Color;
import android.view.Gravity;

public class TabCommonDelegate {
    private final Runnable onChanged;
    int textSelectColor = Color.parseColor("#1875FF");
    int textUnSelectColor = Color.parseColor("#333333");
    float textSelectSize = 0;
    float textSize = 0;
    int iconGravity = Gravity.TOP;
    float iconMargin = 0;
    float iconWidth = 0;
    float iconHeight = 0;
    float indicatorHeight = -1;

    public TabCommonDelegate(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private TabCommonDelegate changed() {
        onChanged.run();
        return this;
    }

    /** setTextSelectColor */
    public TabCommonDelegate S(int color) {
        textSelectColor = color;
        return changed();
    }

    /** setTextUnSelectColor */
    public TabCommonDelegate X(int color) {
        textUnSelectColor = color;
        return changed();
    }

    /** setTextSelectSize, in px */
    public TabCommonDelegate V(float size) {
        textSelectSize = size;
        return changed();
    }

    /** setTextSize, in px */
    public TabCommonDelegate T(float size) {
        textSize = size;
        return changed();
    }

    /** setIconGravity */
    public TabCommonDelegate j0(int gravity) {
        iconGravity = gravity;
        return changed();
    }

    /** setIconMargin, in px */
    public TabCommonDelegate l0(float margin) {
        iconMargin = margin;
        return changed();
    }

    /** setIconWidth, in px */
    public TabCommonDelegate B0(float width) {
        iconWidth = width;
        return changed();
    }

    /** setIconHeight, in px */
    public TabCommonDelegate w0(float height) {
        iconHeight = height;
        return changed();
    }

    /** setIndicatorHeight, in px */
    public TabCommonDelegate F(float height) {
        indicatorHeight = height;
        return changed();
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public int getTextUnSelectColor() {
        return textUnSelectColor;
    }

    public float getTextSelectSize() {
        return textSelectSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public float getIconMargin() {
        return iconMargin;
    }

    public float getIconWidth() {
        return iconWidth;
    }

    public float getIconHeight() {
        return iconHeight;
    }
}
