// Stand-in for BasePopup's BasePopupWindow (razerdp.basepopup): a real PopupWindow whose content the subclass
// creates in a() and sets up in r0(View), both run by the constructor.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    private final Context context;
    private final PopupWindow popupWindow;
    private final View contentView;

    public BasePopupWindow(Context context) {
        this.context = context;
        FrameLayout container = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && X()) {
                    g();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        contentView = a();
        if (contentView != null) {
            container.addView(contentView);
        }
        // The popup takes the size the content's own layout asks for.
        ViewGroup.LayoutParams params = contentView == null ? null : contentView.getLayoutParams();
        int width = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width;
        int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
        popupWindow = new PopupWindow(container, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        if (contentView != null) {
            r0(contentView);
        }
    }

    /** onCreateContentView */
    public abstract View a();

    /** onViewCreated */
    public void r0(View contentView) {
    }

    /** onBackPressed: true dismisses the popup */
    public boolean X() {
        return true;
    }

    /** onShowing */
    public void p0() {
    }

    @Override
    public void onDismiss() {
    }

    /** createPopupById */
    public View e(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** findViewById in the content */
    public <T extends View> T k(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** getContentView */
    public View l() {
        return contentView;
    }

    /** getContext */
    public Context m() {
        return context;
    }

    /** dismiss */
    public void g() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** showPopupWindow(): in the middle of the host screen */
    public void q1() {
        Activity activity = activity(context);
        if (activity == null) {
            return;
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        p0();
    }

    /** showPopupWindow(View): under the anchor */
    public void t1(View anchor) {
        popupWindow.showAsDropDown(anchor);
        p0();
    }

    public void showPopupWindow(View anchor) {
        t1(anchor);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
