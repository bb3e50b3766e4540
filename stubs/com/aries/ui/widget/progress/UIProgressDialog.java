// Stand-in for UIWidget's UIProgressDialog (com.aries.ui.widget.progress): a dialog with a spinner and a message.
package com.aries.ui.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class UIProgressDialog extends Dialog {
    private final TextView mMessage;

    UIProgressDialog(Context context, NormalBuilder builder) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(builder.backgroundColor);
        bg.setCornerRadius(builder.radius);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        mMessage.setTextColor(builder.messageColor);
        mMessage.setGravity(Gravity.CENTER);
        setMessageText(builder.message);
        root.addView(mMessage);
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
    }

    private void setMessageText(CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(message == null || message.length() == 0 ? TextView.GONE : TextView.VISIBLE);
    }

    /** setMessage */
    public UIProgressDialog b(CharSequence message) {
        setMessageText(message);
        return this;
    }

    public TextView getMessage() {
        return mMessage;
    }

    public static class NormalBuilder {
        private final Context context;
        int backgroundColor = Color.WHITE;
        float radius;
        int messageColor = Color.BLACK;
        CharSequence message = "加载中...";
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;

        public NormalBuilder(Context context) {
            this.context = context;
        }

        /** setBackgroundRadiusResource */
        public NormalBuilder p(int dimenRes) {
            radius = context.getResources().getDimension(dimenRes);
            return this;
        }

        public NormalBuilder setBackgroundRadiusResource(int dimenRes) {
            return p(dimenRes);
        }

        /** setMessageTextColor */
        public NormalBuilder S(int color) {
            messageColor = color;
            return this;
        }

        public NormalBuilder setMessageTextColor(int color) {
            return S(color);
        }

        /** setCancelable */
        public NormalBuilder r(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public NormalBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** setMessage */
        public NormalBuilder J(CharSequence message) {
            this.message = message;
            return this;
        }

        /** create */
        public UIProgressDialog P() {
            return new UIProgressDialog(context, this);
        }

        public UIProgressDialog create() {
            return P();
        }
    }
}
