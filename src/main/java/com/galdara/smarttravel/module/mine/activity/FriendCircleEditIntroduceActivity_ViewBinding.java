/*
 * Binds the introduction screen's edit field and counter by id into the activity's fields, and
 * unbind clears them again. The required lookups throw if the layout lacks either id or has a view
 * of another type. A second unbind throws IllegalStateException, because target is already null.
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

public class FriendCircleEditIntroduceActivity_ViewBinding implements Unbinder {
    private FriendCircleEditIntroduceActivity target;


    @UiThread
    public FriendCircleEditIntroduceActivity_ViewBinding(FriendCircleEditIntroduceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendCircleEditIntroduceActivity_ViewBinding(FriendCircleEditIntroduceActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendCircleEditIntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.tvTitleNum = null;
    }
}
