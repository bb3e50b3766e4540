package com.galdara.smarttravel.widget.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import m.h.a.b.d.h;

/**
 * 薪资范围选择：两列分别选最低和最高月薪（单位 K），确定后把两个文字交给监听器
 */
public class SalaryOptionsPicker {
    public static final int MAX_SALARY_K = 50;

    public final Activity activity;
    public final String[] labels;
    public h listener;

    public SalaryOptionsPicker(Activity activity) {
        this.activity = activity;
        labels = new String[MAX_SALARY_K];
        for (int i = 0; i < MAX_SALARY_K; i++) {
            labels[i] = (i + 1) + "K";
        }
    }

    /**
     * The number in a label, e.g. "8K" gives 8; null when the label holds no digits.
     */
    public static Integer parseSalary(String label) {
        String digits = label == null ? "" : label.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? null : Integer.valueOf(digits);
    }

    public void setOnSalarySelectListener(h listener) {
        this.listener = listener;
    }

    public void setOnSalaryPickListener(h listener) {
        this.listener = listener;
    }

    /**
     * A bottom dialog with the two wheels; the highest can't go below the lowest.
     */
    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout actions = new LinearLayout(activity);
        TextView cancel = action("取消");
        TextView confirm = action("确定");
        TextView gap = new TextView(activity);
        actions.addView(cancel);
        actions.addView(gap, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        actions.addView(confirm);
        root.addView(actions);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker min = wheel();
        NumberPicker max = wheel();
        TextView to = new TextView(activity);
        to.setText("~");
        wheels.addView(min);
        wheels.addView(to);
        wheels.addView(max);
        root.addView(wheels);
        min.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (max.getValue() < newVal) {
                max.setValue(newVal);
            }
        });
        max.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal < min.getValue()) {
                picker.setValue(min.getValue());
            }
        });

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.a(labels[min.getValue()], labels[max.getValue()], null);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private TextView action(String text) {
        TextView view = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }
}
