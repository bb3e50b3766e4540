/*
 * Watches an input field of AddHouseActivity5 and asks the activity to reload its yard list
 * whenever the text changes to something non-empty.
 */
package app.home.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;

/**
 *  Description : 添加房屋-输入内容不为空时重新加载
 */
public class AddHouseTextWatcher implements TextWatcher {
    public final AddHouseActivity5 activity;

    public AddHouseTextWatcher(AddHouseActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // Clearing the field returns early, so empty text never triggers a reload.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Runs on every non-empty change, so each typed character starts another reload.
        AddHouseActivity5.reloadYardList(this.activity);
    }

    /**
     * Left empty; only onTextChanged reacts.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
