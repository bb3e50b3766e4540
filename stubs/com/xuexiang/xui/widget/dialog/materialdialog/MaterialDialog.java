// Stand-in for XUI's MaterialDialog (com.xuexiang.xui): the members this app calls, on android.app.Dialog.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends Dialog {

    /** Called when a button is pressed. */
    public interface n_2 {
        void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /** Same callback under the other name the code uses. */
    public interface k extends n_2 {
    }

    /** Same callback under its readable name. */
    public interface SingleButtonCallback extends n_2 {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);

        @Override
        default void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            onClick(dialog, which);
        }
    }

    /** Single choice callback; returning true accepts the choice. */
    public interface l {
        boolean a(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /** Same callback under its readable name. */
    public interface ListCallbackSingleChoice extends l {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);

        @Override
        default boolean a(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            return onSelection(dialog, itemView, which, text);
        }
    }

    protected final g builder;
    private TextView titleView;
    private TextView contentView;
    private RadioGroup choiceGroup;
    private final List<RadioButton> choiceViews = new ArrayList<>();
    private int selectedIndex = -1;

    protected MaterialDialog(g builder) {
        super(builder.context);
        this.builder = builder;
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.cancelListener != null) {
            setOnCancelListener(builder.cancelListener);
        }
        setContentView(buildView());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private View buildView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(20), dp(16), dp(20), dp(8));
        root.setMinimumWidth(dp(280));

        if (builder.title != null || builder.iconRes != 0) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            if (builder.iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(builder.iconRes);
                titleRow.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            }
            titleView = new TextView(context);
            titleView.setText(builder.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(builder.titleColor != 0 ? builder.titleColor : Color.BLACK);
            titleView.setPadding(builder.iconRes != 0 ? dp(8) : 0, 0, 0, dp(8));
            titleRow.addView(titleView);
            root.addView(titleRow);
        }

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(builder.contentColor != 0 ? builder.contentColor : Color.DKGRAY);
        if (builder.linkColor != 0) {
            contentView.setLinkTextColor(builder.linkColor);
        }
        contentView.setPadding(0, 0, 0, dp(8));
        if (builder.content != null) {
            contentView.setText(builder.content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        root.addView(contentView);

        if (builder.customView != null) {
            View custom = builder.customView;
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            if (builder.wrapInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                root.addView(scroll);
            } else {
                root.addView(custom);
            }
        }

        if (builder.items != null) {
            choiceGroup = new RadioGroup(context);
            choiceGroup.setOrientation(RadioGroup.VERTICAL);
            for (int i = 0; i < builder.items.size(); i++) {
                final int index = i;
                RadioButton item = new RadioButton(context);
                item.setId(View.generateViewId());
                item.setText(builder.items.get(i));
                if (builder.widgetColor != null) {
                    item.setButtonTintList(builder.widgetColor);
                }
                item.setOnClickListener(v -> onItemChosen(index));
                choiceViews.add(item);
                choiceGroup.addView(item);
            }
            if (builder.selectedIndex >= 0 && builder.selectedIndex < choiceViews.size()) {
                selectedIndex = builder.selectedIndex;
                choiceGroup.check(choiceViews.get(selectedIndex).getId());
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(choiceGroup);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE);
        addButton(buttons, builder.positiveText, builder.positiveColor, DialogAction.POSITIVE);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        return root;
    }

    private void addButton(LinearLayout row, CharSequence text, int color, DialogAction action) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(color != 0 ? color : Color.BLACK);
        button.setTag(action);
        button.setOnClickListener(v -> onButtonPressed(action));
        row.addView(button);
    }

    private void onItemChosen(int index) {
        selectedIndex = index;
        // Without a positive button the choice is handed back at once.
        if (builder.positiveText == null && builder.singleChoiceCallback != null) {
            if (builder.singleChoiceCallback.a(this, choiceViews.get(index), index, builder.items.get(index))
                    && builder.autoDismiss) {
                dismiss();
            }
        }
    }

    private void onButtonPressed(DialogAction action) {
        boolean dismissIt = builder.autoDismiss;
        if (action == DialogAction.POSITIVE) {
            if (builder.singleChoiceCallback != null && selectedIndex >= 0) {
                dismissIt &= builder.singleChoiceCallback.a(this, choiceViews.get(selectedIndex),
                        selectedIndex, builder.items.get(selectedIndex));
            }
            if (builder.onPositive != null) {
                builder.onPositive.a(this, action);
            }
        } else if (action == DialogAction.NEGATIVE) {
            if (builder.onNegative != null) {
                builder.onNegative.a(this, action);
            }
        }
        if (dismissIt) {
            dismiss();
        }
    }

    /** The button for an action, or null when the dialog has none. */
    public View getActionButton(DialogAction action) {
        return getWindow() == null ? null : getWindow().getDecorView().findViewWithTag(action);
    }

    /** The content text view. */
    public TextView k() {
        return contentView;
    }

    /** Sets the content text. */
    public void T(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(View.VISIBLE);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public g getBuilder() {
        return builder;
    }

    /** Builder; every setter is here under its renamed name and, where the code calls it, its readable one. */
    public static class g {
        protected final Context context;
        CharSequence title;
        int titleColor;
        CharSequence content;
        int contentColor;
        int linkColor;
        int iconRes;
        CharSequence positiveText;
        CharSequence negativeText;
        int positiveColor;
        int negativeColor;
        ColorStateList widgetColor;
        n_2 onPositive;
        n_2 onNegative;
        View customView;
        boolean wrapInScroll;
        List<CharSequence> items;
        int selectedIndex = -1;
        l singleChoiceCallback;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        boolean autoDismiss = true;
        DialogInterface.OnCancelListener cancelListener;

        public g(@NonNull Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public g l1(CharSequence title) {
            this.title = title;
            return this;
        }

        public g title(CharSequence title) {
            return l1(title);
        }

        public g k1(int titleRes) {
            return l1(context.getText(titleRes));
        }

        public g C(CharSequence content) {
            this.content = content;
            return this;
        }

        public g content(CharSequence content) {
            return C(content);
        }

        public g V(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public g Z0(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public g positiveText(CharSequence text) {
            return Z0(text);
        }

        public g Y0(int textRes) {
            return Z0(context.getText(textRes));
        }

        public g positiveText(int textRes) {
            return Y0(textRes);
        }

        public g H0(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public g negativeText(CharSequence text) {
            return H0(text);
        }

        public g G0(int textRes) {
            return H0(context.getText(textRes));
        }

        public g negativeText(int textRes) {
            return G0(textRes);
        }

        public g T0(int color) {
            this.positiveColor = color;
            return this;
        }

        public g positiveColor(int color) {
            return T0(color);
        }

        public g B0(int color) {
            this.negativeColor = color;
            return this;
        }

        public g negativeColor(int color) {
            return B0(color);
        }

        public g s1(int color) {
            this.titleColor = color;
            return this;
        }

        public g u0(int color) {
            this.linkColor = color;
            return this;
        }

        public g y(ColorStateList color) {
            this.widgetColor = color;
            return this;
        }

        public g choiceWidgetColor(ColorStateList color) {
            return y(color);
        }

        public g S0(n_2 callback) {
            this.onPositive = callback;
            return this;
        }

        public g onPositive(n_2 callback) {
            return S0(callback);
        }

        public g Q0(n_2 callback) {
            this.onNegative = callback;
            return this;
        }

        public g onNegative(n_2 callback) {
            return Q0(callback);
        }

        public g K(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScroll = wrapInScrollView;
            return this;
        }

        public g customView(View view, boolean wrapInScrollView) {
            return K(view, wrapInScrollView);
        }

        public g J(int layoutRes, boolean wrapInScrollView) {
            return K(LayoutInflater.from(context).inflate(layoutRes, new LinearLayout(context), false), wrapInScrollView);
        }

        public g customView(int layoutRes, boolean wrapInScrollView) {
            return J(layoutRes, wrapInScrollView);
        }

        public g f0(Collection<?> collection) {
            items = new ArrayList<>();
            for (Object item : collection) {
                items.add(String.valueOf(item));
            }
            return this;
        }

        public g items(Collection<?> collection) {
            return f0(collection);
        }

        public g items(CharSequence... array) {
            return f0(Arrays.asList(array));
        }

        public g e0(int arrayRes) {
            return items(context.getResources().getTextArray(arrayRes));
        }

        public g j0(int selectedIndex, l callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public g itemsCallbackSingleChoice(int selectedIndex, l callback) {
            return j0(selectedIndex, callback);
        }

        /** Whether pressing a button dismisses the dialog after its callback. */
        public g e(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public g autoDismiss(boolean autoDismiss) {
            return e(autoDismiss);
        }

        /** Whether back or a touch outside cancels the dialog. */
        public g t(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public g cancelable(boolean cancelable) {
            return t(cancelable);
        }

        public g cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public MaterialDialog m() {
            return new MaterialDialog(this);
        }

        public MaterialDialog build() {
            return m();
        }

        public MaterialDialog f1() {
            MaterialDialog dialog = m();
            dialog.show();
            return dialog;
        }

        public MaterialDialog show() {
            return f1();
        }
    }

    /** The builder under its readable name. */
    public static class Builder extends g {
        public Builder(@NonNull Context context) {
            super(context);
        }
    }
}
