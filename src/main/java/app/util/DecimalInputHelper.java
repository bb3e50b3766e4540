/*
 * Limits an EditText to a decimal number with at most two fractional digits by correcting the text
 * inside onTextChanged. Each correction calls setText, which runs the watcher again on the new
 * text, so later checks see either the corrected text or the reassigned s.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalInputHelper {
    //输入框中超出自动截取赋值保留小数（最多保留两位）
    public static void bindDecimalLimit(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // The count of digits after the dot is length - 1 - dotIndex. For "3.141" that
                    // is 5 - 1 - 1 = 3 > 2, so the text is cut at index 1 + 3 to "3.14", with the
                    // cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." with the cursor placed after the dot.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is reset to "0", and the
                // method returns before the dot checks below.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
                // A second dot, e.g. "1.." or "1.2.", is cut before it, giving "1." or "1.2".
                if (s.toString().trim().length() > 2) {
                    int indexFir = s.toString().trim().indexOf(".");
                    int indexSec = s.toString().trim().lastIndexOf(".");
                    if (indexSec != indexFir) {
                        editText.setText(s.subSequence(0, indexSec));
                        editText.setSelection(indexSec);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
