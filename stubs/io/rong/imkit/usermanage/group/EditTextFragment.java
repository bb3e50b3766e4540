// Part of the IM kit stand-in (io.rong.imkit.usermanage.group): a screen with one text field and a save button.
package io.rong.imkit.usermanage.group;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.base.BaseViewModelFragment;

public abstract class EditTextFragment<VM extends BaseViewModel> extends BaseViewModelFragment<VM> {
    public EditText editText;
    public Button saveButton;

    protected abstract String initialText();

    protected abstract void onSave(String text);

    @Override
    protected void onViewReady(LinearLayout root) {
        editText = new EditText(root.getContext());
        editText.setText(initialText());
        saveButton = new Button(root.getContext());
        saveButton.setText("Save");
        saveButton.setOnClickListener(v -> onSave(editText.getText().toString().trim()));
        root.addView(editText);
        root.addView(saveButton);
    }

    /** Result of saving: close on success. */
    protected void onSaved(Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            finishHost();
        }
    }
}
