// Stand-in for XUI's ViewTooltip (com.xuexiang.xui.widget.popupwindow): a text bubble shown next to a view.
package com.xuexiang.xui.widget.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ViewTooltip {

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /** Fade animation of the given duration. */
    public static class c {
        final long duration;

        public c(long duration) {
            this.duration = duration;
        }
    }

    private final View anchor;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    private Position position = Position.BOTTOM;
    private boolean autoHide = true;
    private long hideDelay = 4000;
    private long fadeDuration;
    private PopupWindow window;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        textView = new TextView(anchor.getContext());
        textView.setTextColor(Color.WHITE);
        int pad = (int) (8 * anchor.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        background.setCornerRadius(pad);
        background.setColor(Color.BLACK);
        textView.setBackground(background);
    }

    public static ViewTooltip n(View anchor) {
        return new ViewTooltip(anchor);
    }

    /** Bubble colour. */
    public ViewTooltip h(int color) {
        background.setColor(color);
        return this;
    }

    public ViewTooltip r(Position position) {
        this.position = position;
        return this;
    }

    /** Text. */
    public ViewTooltip u(CharSequence text) {
        textView.setText(text);
        return this;
    }

    /** Hides by itself after the delay. */
    public ViewTooltip e(boolean autoHide, long delay) {
        this.autoHide = autoHide;
        this.hideDelay = delay;
        return this;
    }

    public ViewTooltip d(c animation) {
        this.fadeDuration = animation.duration;
        return this;
    }

    /** Shows the tooltip. */
    public ViewTooltip t() {
        window = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = textView.getMeasuredWidth();
        int h = textView.getMeasuredHeight();
        switch (position) {
            case TOP:
                window.showAsDropDown(anchor, 0, -anchor.getHeight() - h);
                break;
            case LEFT:
                window.showAsDropDown(anchor, -w, -anchor.getHeight());
                break;
            case RIGHT:
                window.showAsDropDown(anchor, anchor.getWidth(), -anchor.getHeight());
                break;
            default:
                window.showAsDropDown(anchor);
                break;
        }
        if (fadeDuration > 0) {
            textView.setAlpha(0f);
            textView.animate().alpha(1f).setDuration(fadeDuration).start();
        }
        if (autoHide) {
            new Handler(Looper.getMainLooper()).postDelayed(this::close, hideDelay);
        }
        return this;
    }

    public void close() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }
}
