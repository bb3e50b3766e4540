package com.galdara.smarttravel.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
}
