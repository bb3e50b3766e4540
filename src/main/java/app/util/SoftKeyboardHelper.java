/*
 * Infers soft-keyboard show and hide events from changes in the window's visible height and
 * reports them with the height difference. The constructor registers a layout listener on the
 * decor view, and each layout pass compares the visible frame height with the last one recorded.
 * Passing null to setCallback unregisters the listener and ends detection for good.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardHelper {
    public View rootView;
    public int lastVisibleHeight;
    public Callback2 callback;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // 关闭页面时rootView会变NULL
            if (rootView == null) {
                return;
            }
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);// 获取可见部分的屏幕区域，不包含状态栏。
            int visibleHeight = rect.height();
            // The first measurement only sets the baseline and reports nothing.
            if (lastVisibleHeight == 0) { // 第一次，不算
                lastVisibleHeight = visibleHeight;
                return;
            }
            if (lastVisibleHeight == visibleHeight) { // 可见高度没变化，不算
                return;
            }
            // Changes of 200 pixels or less are ignored and leave the baseline unchanged, so small
            // shifts are measured against the old height. E.g. going from 1800 to 1000 reports
            // shown with 800 and stores 1000, and returning to 1800 reports hidden with 800.
            if (lastVisibleHeight - visibleHeight > 200) {
                // 内容高度变小超过200=>键盘弹起了
                if (callback != null) {
                    callback.onKeyboardShown(lastVisibleHeight - visibleHeight);// 键盘高度
                }
                lastVisibleHeight = visibleHeight;
            } else if (visibleHeight - lastVisibleHeight > 200) {
                // 内容高度变大超过200=>内容区域高度增加大于阈值=>认为键盘隐藏了
                if (callback != null) {
                    callback.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                }
                lastVisibleHeight = visibleHeight;
            }
        }
    };

    public interface Callback2 {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public SoftKeyboardHelper(Activity activity, final Callback2 callback) {
        // A null activity leaves callback and rootView unset, so no listener is registered.
        if (activity == null) {
            return;
        }
        this.callback = callback;
        rootView = activity.getWindow().getDecorView();// 根View。
        if (rootView == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // 如果上下文销毁，记得调一下此函数置为空。
    public void setCallback(Callback2 callback) {
        // Clearing with null also sets rootView to null, which makes the helper stop working. A
        // later non-null callback does not register the listener again.
        this.callback = callback;
        // 如果callback设为null则不在监听变化。
        if (this.callback == null && rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView = null;
        }
    }
}
