/*
 * An InputFilter that caps text at maxLength chars, keeps only the part of an insert that fits,
 * and shows a toast with the limit whenever an insert overflows.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import app.util.ToastHelper;

public class MaxLengthFilter implements InputFilter {

    public int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text length once the replaced range is removed; e.g. limit 10, text 8, typing 5 with
        // nothing selected leaves 2 free, so only the first 2 are kept.
        int duration = dest.length() - (dend - dstart);
        int available = maxLength - duration;
        if (available < end - start) {
            ToastHelper.showShortToastText("最多只能输入" + maxLength + "个字");
        }
        if (available <= 0) return "";
        if (available >= end - start) return null;
        return source.subSequence(start, start + available);
    }

}
