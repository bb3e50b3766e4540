// Stand-in for XUI's BasePickerView (com.xuexiang.xui.widget.picker.widget): a bottom dialog with cancel, title and confirm above the wheels.
package m.s.d.i.k.b;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class a {

    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout wheels;
    protected final TextView cancelView;
    protected final TextView titleView;
    protected final TextView submitView;

    protected a(Context context, String title, int submitColor, int cancelColor, int titleColor) {
        this.context = context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        cancelView = text("取消", cancelColor, pad);
        titleView = text(title == null ? "" : title, titleColor, pad);
        titleView.setGravity(Gravity.CENTER);
        submitView = text("确定", submitColor, pad);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submitView);
        root.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelView.setOnClickListener(v -> dialog.dismiss());
        submitView.setOnClickListener(v -> {
            if (!onSubmit(v)) {
                dialog.dismiss();
            }
        });
    }

    private TextView text(String value, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color != 0 ? color : Color.BLACK);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Handles confirm; returns true to keep the picker open. */
    protected abstract boolean onSubmit(View v);

    /** Shows the picker. */
    public void z() {
        dialog.show();
    }

    public void show() {
        z();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
