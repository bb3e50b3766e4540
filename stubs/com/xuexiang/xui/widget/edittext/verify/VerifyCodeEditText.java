// Stand-in for XUI's VerifyCodeEditText (com.xuexiang.xui.widget.edittext.verify): a code field that reports each change and the completed code.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerifyCodeEditText extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** Told about input: e0 when cleared, l0 on each change, onComplete once every digit is in. */
    public interface d {
        void e0();

        void l0(String input);

        void onComplete(String input);
    }

    private final EditText editText;
    private final int codeLength;
    private d listener;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeLength = attrs != null ? attrs.getAttributeIntValue(APP_NS, "vcet_number", 4) : 4;
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        editText.setLetterSpacing(0.8f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String input = s.toString();
                if (input.isEmpty()) {
                    listener.e0();
                    return;
                }
                listener.l0(input);
                if (input.length() == codeLength) {
                    listener.onComplete(input);
                }
            }
        });
    }

    public void setOnInputListener(d listener) {
        this.listener = listener;
    }

    public String getInputValue() {
        return editText.getText().toString();
    }

    public void clearInputValue() {
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;
    }
}
