// Stand-in for UIWidget's TitleBarView (com.aries.ui): a title bar with a back action on the left that finishes
// the activity, a centred title, a right text and room for custom actions; the members this app calls.
package com.aries.ui.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends FrameLayout {

    private final LinearLayout mLeftLayout;
    private final LinearLayout mCenterLayout;
    private final LinearLayout mRightLayout;
    private final TextView mLeftTv;
    private final TextView mTitleMainTv;
    private final TextView mRightTv;
    private final View mDividerView;
    private final View mStatusView;
    private boolean mStatusBarLightMode;
    private Drawable mRightDrawable;
    private int mRightDrawableWidth;
    private int mRightDrawableHeight;
    private int mActionPadding;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        mActionPadding = dp(12);

        mStatusView = new View(context);
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        FrameLayout bar = new FrameLayout(context);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        addView(bar, barParams);

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(mLeftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mLeftTv = new TextView(context);
        mLeftTv.setGravity(Gravity.CENTER);
        mLeftTv.setPadding(mActionPadding, 0, mActionPadding, 0);
        mLeftTv.setText("\u2190");
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mLeftTv.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        mLeftLayout.addView(mLeftTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setGravity(Gravity.CENTER);
        bar.addView(mCenterLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitleMainTv = new TextView(context);
        mTitleMainTv.setGravity(Gravity.CENTER);
        mTitleMainTv.setSingleLine(true);
        mTitleMainTv.setTextColor(Color.BLACK);
        mTitleMainTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterLayout.addView(mTitleMainTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        mRightTv = new TextView(context);
        mRightTv.setGravity(Gravity.CENTER);
        mRightTv.setPadding(mActionPadding, 0, mActionPadding, 0);
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightLayout.addView(mRightTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mDividerView = new View(context);
        mDividerView.setBackgroundColor(0xffe5e5e5);
        mDividerView.setVisibility(GONE);
        addView(mDividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setBackgroundColor(Color.WHITE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** An action: a text, a drawable or a custom view, with an optional click listener. */
    public class ViewAction {
        public final String text;
        public final int drawable;
        public final View view;
        public final View.OnClickListener onClickListener;

        public ViewAction(View view) {
            this(view, null);
        }

        public ViewAction(View view, View.OnClickListener listener) {
            this.view = view;
            this.text = null;
            this.drawable = 0;
            this.onClickListener = listener;
        }

        public ViewAction(String text, View.OnClickListener listener) {
            this.view = null;
            this.text = text;
            this.drawable = 0;
            this.onClickListener = listener;
        }

        public ViewAction(int drawable, View.OnClickListener listener) {
            this.view = null;
            this.text = null;
            this.drawable = drawable;
            this.onClickListener = listener;
        }
    }

    private View actionView(ViewAction action) {
        View view;
        if (action.view != null) {
            view = action.view;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(mActionPadding, 0, mActionPadding, 0);
            if (action.text != null) {
                tv.setText(action.text);
            }
            if (action.drawable != 0) {
                tv.setCompoundDrawablesWithIntrinsicBounds(action.drawable, 0, 0, 0);
            }
            view = tv;
        }
        if (action.onClickListener != null) {
            view.setOnClickListener(action.onClickListener);
        }
        return view;
    }

    private static LinearLayout.LayoutParams actionParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            return new LinearLayout.LayoutParams(lp.width, lp.height);
        }
        return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /** addLeftAction */
    public TitleBarView a(ViewAction action) {
        View view = actionView(action);
        mLeftLayout.addView(view, actionParams(view));
        return this;
    }

    /** addCenterAction: a custom view in the middle, beside (or instead of) the title. */
    public TitleBarView e(ViewAction action) {
        View view = actionView(action);
        mCenterLayout.addView(view, actionParams(view));
        return this;
    }

    /** addRightAction */
    public TitleBarView o(ViewAction action) {
        View view = actionView(action);
        mRightLayout.addView(view, 0, actionParams(view));
        return this;
    }

    /** setActionPadding */
    public TitleBarView G0(int padding) {
        mActionPadding = dp(padding);
        return this;
    }

    // Title

    /** setTitleMainText */
    public TitleBarView n1(CharSequence title) {
        mTitleMainTv.setText(title);
        return this;
    }

    public TitleBarView n1(int resId) {
        mTitleMainTv.setText(resId);
        return this;
    }

    public TitleBarView setTitleMainText(CharSequence title) {
        return n1(title);
    }

    /** setTitleMainTextColor */
    public TitleBarView r1(int color) {
        mTitleMainTv.setTextColor(color);
        return this;
    }

    public TextView getTextView(int gravity) {
        if (gravity == Gravity.START || gravity == Gravity.LEFT) {
            return mLeftTv;
        } else if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
            return mRightTv;
        }
        return mTitleMainTv;
    }

    /** getTextView: the left, main title or right text by gravity. */
    public TextView v(int gravity) {
        return getTextView(gravity);
    }

    public TextView getTitleMainText() {
        return mTitleMainTv;
    }

    // Status bar and background

    /** setStatusBarLightMode: dark status bar icons on a light bar. */
    public TitleBarView h1(boolean lightMode) {
        mStatusBarLightMode = lightMode;
        Activity activity = findActivity(getContext());
        if (activity != null) {
            if (lightMode) {
                com.aries.ui.util.StatusBarUtil.o(activity);
            } else {
                com.aries.ui.util.StatusBarUtil.m(activity);
            }
        }
        return this;
    }

    public boolean isStatusBarLightMode() {
        return mStatusBarLightMode;
    }

    /** setStatusColor */
    public TitleBarView d0(int color) {
        mStatusView.setBackgroundColor(color);
        return this;
    }

    /** setStatusColor */
    public TitleBarView e1(int color) {
        mStatusView.setBackgroundColor(color);
        return this;
    }

    /** setBgColor */
    public TitleBarView Z(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** setDividerHeight */
    public TitleBarView b0(int height) {
        ViewGroup.LayoutParams lp = mDividerView.getLayoutParams();
        lp.height = height;
        mDividerView.setLayoutParams(lp);
        mDividerView.setVisibility(height > 0 ? VISIBLE : GONE);
        return this;
    }

    /** setDividerVisible */
    public TitleBarView c0(boolean visible) {
        mDividerView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    // Left

    /** setLeftVisible */
    public TitleBarView C0(boolean visible) {
        mLeftTv.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** setLeftTextDrawable; null leaves no back arrow */
    public TitleBarView r0(Drawable drawable) {
        mLeftTv.setText(null);
        mLeftTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    /** setLeftTextDrawable */
    public TitleBarView q0(int resId) {
        mLeftTv.setText(null);
        mLeftTv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    /** setLeftTextColor */
    public TitleBarView i1(int color) {
        mLeftTv.setTextColor(color);
        return this;
    }

    /** setLeftTextDrawableTint: the colour of the back arrow */
    public TitleBarView u0(int color) {
        mLeftTv.setTextColor(color);
        return this;
    }

    /** setLeftText */
    public TitleBarView j0(CharSequence text) {
        mLeftTv.setText(text);
        mLeftTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return this;
    }

    /** setOnLeftTextClickListener */
    public TitleBarView E0(View.OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(View.OnClickListener listener) {
        return E0(listener);
    }

    // Right

    /** setRightText */
    public TitleBarView I0(CharSequence text) {
        mRightTv.setText(text);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        return I0(text);
    }

    /** setRightTextColor */
    public TitleBarView M0(int color) {
        mRightTv.setTextColor(color);
        return this;
    }

    /** setRightTextDrawable */
    public TitleBarView P0(int resId) {
        return Q0(resId == 0 ? null : getContext().getDrawable(resId));
    }

    /** setRightTextDrawable */
    public TitleBarView Q0(Drawable drawable) {
        mRightDrawable = drawable;
        applyRightDrawable();
        return this;
    }

    /** setRightTextDrawableWidth, in px */
    public TitleBarView X0(int width) {
        mRightDrawableWidth = width;
        applyRightDrawable();
        return this;
    }

    /** setRightTextDrawableHeight, in px */
    public TitleBarView R0(int height) {
        mRightDrawableHeight = height;
        applyRightDrawable();
        return this;
    }

    private void applyRightDrawable() {
        Drawable drawable = mRightDrawable;
        if (drawable != null) {
            int w = mRightDrawableWidth > 0 ? mRightDrawableWidth : drawable.getIntrinsicWidth();
            int h = mRightDrawableHeight > 0 ? mRightDrawableHeight : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        }
        mRightTv.setCompoundDrawables(drawable, null, null, null);
    }

    public TitleBarView setOnRightTextClickListener(View.OnClickListener listener) {
        return F0(listener);
    }

    /** setOnRightTextClickListener */
    public TitleBarView F0(View.OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
        return this;
    }

    /** setRightVisible */
    public TitleBarView b1(boolean visible) {
        return setRightVisible(visible);
    }

    public TitleBarView setRightVisible(boolean visible) {
        mRightTv.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setRightTextColor(int color) {
        mRightTv.setTextColor(color);
        return this;
    }

    public TextView getTextView() {
        return mTitleMainTv;
    }

    public TextView getLeftTextView() {
        return mLeftTv;
    }

    public TextView getRightTextView() {
        return mRightTv;
    }

    public LinearLayout getLinearLayout(int gravity) {
        if (gravity == Gravity.START || gravity == Gravity.LEFT) {
            return mLeftLayout;
        } else if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
            return mRightLayout;
        }
        return mCenterLayout;
    }

    public static int getStatusBarHeight() {
        return com.aries.ui.util.StatusBarUtil.d();
    }
}
