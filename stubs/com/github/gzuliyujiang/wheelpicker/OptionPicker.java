// Stand-in for WheelPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker): a real dialog with a list,
// cancel and confirm buttons; confirm hands the checked option to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.Arrays;
import java.util.List;

import m.h.a.b.d.l;

public class OptionPicker extends Dialog {

    private final OptionWheelLayout wheelLayout;
    private final Button cancelView;
    private final Button okView;
    private l onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new Button(activity);
        cancelView.setText(android.R.string.cancel);
        okView = new Button(activity);
        okView.setText(android.R.string.ok);
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        bar.addView(cancelView, weight);
        bar.addView(okView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        wheelLayout = new OptionWheelLayout(activity);
        root.addView(wheelLayout);
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (onOptionPickedListener != null) {
                onOptionPickedListener.a(wheelLayout.getSelectedPosition(), wheelLayout.getSelectedItem());
            }
            dismiss();
        });
    }

    /** setData(List) */
    public void Y(List<?> data) {
        wheelLayout.setData(data);
    }

    /** setData(Object...) */
    public void Z(Object... data) {
        wheelLayout.setData(Arrays.asList(data));
    }

    /** setOnOptionPickedListener */
    public void c0(l listener) {
        onOptionPickedListener = listener;
    }

    /** getWheelLayout */
    public OptionWheelLayout V() {
        return wheelLayout;
    }

    public Button getOkView() {
        return okView;
    }

    public Button getCancelView() {
        return cancelView;
    }
}
