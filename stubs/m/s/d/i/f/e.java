// Stand-in for XUI's MiniLoadingDialog (com.xuexiang.xui.widget.dialog): a small progress dialog with a message.
package m.s.d.i.f;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e extends Dialog {

    private final TextView messageView;

    public e(Context context) {
        this(context, null);
    }

    public e(Context context, CharSequence message) {
        super(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xCC000000);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        root.addView(messageView);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        b(message);
    }

    /** Updates the message. */
    public void b(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.length() == 0 ? TextView.GONE : TextView.VISIBLE);
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }
}
