// Stand-in for XUI's BadgeView (com.xuexiang.xui.widget.textview.badge): a red number laid over a target view.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import m.s.d.i.t.b.a;

public class BadgeView extends AppCompatTextView implements a {

    private View target;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private int offset;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.RED);
        shape.setCornerRadius(100);
        setBackground(shape);
        setVisibility(GONE);
    }

    private int px(float value, boolean isDp) {
        return isDp ? (int) (value * getResources().getDisplayMetrics().density + 0.5f) : (int) value;
    }

    @Override
    public void h(boolean animate) {
        setVisibility(GONE);
    }

    @Override
    public a q(int number) {
        if (number <= 0) {
            setText("");
            setVisibility(GONE);
        } else {
            setText(number > 99 ? "99+" : String.valueOf(number));
            setVisibility(VISIBLE);
        }
        return this;
    }

    public int getBadgeNumber() {
        CharSequence text = getText();
        return text.length() == 0 ? 0 : "99+".contentEquals(text) ? 100 : Integer.parseInt(text.toString());
    }

    @Override
    public a c(View newTarget) {
        if (newTarget == null || newTarget == target) {
            return this;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        target = newTarget;
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent instanceof BadgeContainer) {
                parent.addView(this);
            } else {
                int index = parent.indexOfChild(target);
                ViewGroup.LayoutParams params = target.getLayoutParams();
                parent.removeView(target);
                BadgeContainer container = new BadgeContainer(getContext());
                container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(this);
                parent.addView(container, index, params);
            }
            applyPosition();
        }
        return this;
    }

    @Override
    public a n(int gravity) {
        badgeGravity = gravity;
        applyPosition();
        return this;
    }

    @Override
    public a v(float offset, boolean isDpValue) {
        this.offset = px(offset, isDpValue);
        applyPosition();
        return this;
    }

    @Override
    public a u(float padding, boolean isDpValue) {
        int p = px(padding, isDpValue);
        setPadding(p, 0, p, 0);
        return this;
    }

    private void applyPosition() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, badgeGravity);
        params.setMargins(offset, offset, offset, offset);
        setLayoutParams(params);
    }

    /** Holds the target and its badge in the target's old place. */
    private static final class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
