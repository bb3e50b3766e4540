/*
 * Connects the edit-notice screen's etName and tvTitleNum fields to their views and releases them
 * on unbind. Views are looked up through ButterKnife's required-view helper in the window's decor
 * view or in a given root.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FriendCircleEditNoticeActivity_ViewBinding implements Unbinder {

    public FriendCircleEditNoticeActivity target;

    @UiThread
    public FriendCircleEditNoticeActivity_ViewBinding(FriendCircleEditNoticeActivity target) {
        // Searching the decor view works only once the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendCircleEditNoticeActivity_ViewBinding(FriendCircleEditNoticeActivity target, View source) {

        this.target = target;

        // A missing id or a view of a different type throws here, so layout mismatches fail at
        // bind time rather than on first use.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FriendCircleEditNoticeActivity target = this.target;
        if (target == null) {
            // Repeating unbind throws. Nulling target beforehand drops the binding's reference to
            // the activity.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etName = null;
        target.tvTitleNum = null;

    }
}
