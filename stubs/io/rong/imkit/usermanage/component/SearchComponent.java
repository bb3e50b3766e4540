// Stand-in for the IM kit's SearchComponent (io.rong.imkit.usermanage.component): a search box that reports each query.
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchComponent extends FrameLayout {

    public interface OnSearchQueryListener {
        void onSearch(String query);

        default void onClickSearch(String query) {
        }
    }

    private final EditText input;
    private OnSearchQueryListener listener;

    public SearchComponent(Context context) {
        super(context);
        input = new EditText(context);
        input.setSingleLine(true);
        addView(input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onSearch(s.toString());
                }
            }
        });
    }

    public void setSearchQueryListener(OnSearchQueryListener listener) {
        this.listener = listener;
    }

    public EditText getInputView() {
        return input;
    }
}
