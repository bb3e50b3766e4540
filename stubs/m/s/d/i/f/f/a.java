// Stand-in for XUI's BottomSheet (com.xuexiang.xui.widget.dialog.bottomsheet): a dialog at the bottom of the screen, with its list builder.
package m.s.d.i.f.f;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class a extends Dialog {

    private final FrameLayout container;
    private View contentView;

    public a(Context context) {
        super(context);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.WHITE);
        super.setContentView(container);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, container, false));
    }

    @Override
    public void setContentView(View view) {
        container.removeAllViews();
        container.addView(view);
        contentView = view;
    }

    /** The content view. */
    public View f() {
        return contentView;
    }

    /** Told which row of a list sheet was tapped. */
    public interface c_2 {
        void a(a dialog, View itemView, int position, String tag);
    }

    /** Builds a bottom sheet that lists text rows. */
    public static class c {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private boolean center;
        private c_2 listener;

        public c(Context context) {
            this.context = context;
        }

        /** Adds a row. */
        public c m(String text) {
            items.add(text);
            return this;
        }

        /** Centres the row texts. */
        public c v(boolean center) {
            this.center = center;
            return this;
        }

        public c x(c_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the sheet. */
        public a o() {
            a dialog = new a(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    context.getResources().getDisplayMetrics());
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                TextView row = new TextView(context);
                row.setText(items.get(i));
                row.setTag(items.get(i));
                row.setPadding(pad, pad, pad, pad);
                row.setGravity(center ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.a(dialog, v, position, items.get(position));
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(list);
            return dialog;
        }
    }
}
