package com.galdara.smarttravel.testing;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdara.smarttravel.R;

import org.robolectric.shadows.ShadowLooper;

import app.ui.CommentDialog;
import app.util.ProgressDialogHelper;

/** Finds what a person sees on a screen by its text, as the job tests tap and read it. */
public final class Screen {

    private Screen() {
    }

    /** The first text view under view showing exactly text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first text view showing text; false when there is none or it takes no click. */
    public static boolean press(View view, String text) {
        TextView found = findText(view, text);
        return found != null && found.performClick();
    }

    /**
     * Taps the centre of view as a finger does: DOWN and UP go to its window's decor view, which hands them to
     * whatever is drawn there. Fails when view is not shown with a non-zero size inside its window.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        Rect at = inWindow(view);
        float x = at.exactCenterX();
        float y = at.exactCenterY();
        View window = view.getRootView();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not on screen: " + view + " " + view.getWidth() + "x" + view.getHeight()
                    + " at " + at.left + "," + at.top + " in a " + window.getWidth() + "x" + window.getHeight() + " window");
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** Where view stands in its window. */
    public static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Lays the window out as a 1080×1920 phone shows it, then fails unless each value (given as label, view, label,
     * view, ...) has a shown text view reading its label on its row, left of it.
     */
    public static void assertLabelled(Object... labelThenValue) {
        View window = ((View) labelThenValue[1]).getRootView();
        layOutAsPhone(window);
        for (int i = 0; i < labelThenValue.length; i += 2) {
            if (!labelBefore(window, (String) labelThenValue[i], (View) labelThenValue[i + 1])) {
                throw new AssertionError("no " + labelThenValue[i] + " before " + labelThenValue[i + 1]);
            }
        }
    }

    /** Measures and lays view out at 1080×1920, as a phone's window holds it. */
    public static void layOutAsPhone(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Fails unless right stands on left's row, right of it. */
    public static void assertBeside(String what, View left, View right) {
        if (!beside(left, right)) {
            throw new AssertionError(what + ": " + inWindow(left) + " " + inWindow(right));
        }
    }

    private static boolean beside(View left, View right) {
        Rect l = inWindow(left);
        Rect r = inWindow(right);
        return l.right <= r.left && l.top < r.bottom && r.top < l.bottom;
    }

    private static boolean labelBefore(View view, String label, View value) {
        if (view instanceof TextView && view.isShown() && label.contentEquals(((TextView) view).getText())
                && beside(view, value)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (labelBefore(((ViewGroup) view).getChildAt(i), label, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types text into a comment dialog and confirms it. */
    public static void comment(CommentDialog dialog, String text) {
        dialog.inputView.setText(text);
        dialog.findViewById(R.id.ll_tv).performClick();
    }

    /** Waits up to 1 s for the shared progress dialog to close, and fails if it stays. */
    public static void assertProgressDialogCloses() {
        long end = System.currentTimeMillis() + 1000;
        Backend.waitFor(() -> !ProgressDialogHelper.progressDialog.isShowing() || System.currentTimeMillis() > end);
        if (ProgressDialogHelper.progressDialog.isShowing()) throw new AssertionError("the progress dialog stays");
    }
}
