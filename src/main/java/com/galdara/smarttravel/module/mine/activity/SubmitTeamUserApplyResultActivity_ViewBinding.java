/*
 * Binds the result screen's icon, the two texts and the revise button onto the activity's fields.
 * A debounced click on the button calls the activity's onClick. The button is also kept in
 * submitView so unbind can remove its listener. unbind clears all four fields and that listener,
 * and a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class SubmitTeamUserApplyResultActivity_ViewBinding implements Unbinder {
    public SubmitTeamUserApplyResultActivity target;
    /**
     * Same view as target.sbReviseInfo, kept here so unbind can still reach it after clearing the
     * activity's field.
     */
    public View submitView;

    @UiThread
    public SubmitTeamUserApplyResultActivity_ViewBinding(SubmitTeamUserApplyResultActivity target) {
        // The decor view is used as the root so the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitTeamUserApplyResultActivity_ViewBinding(SubmitTeamUserApplyResultActivity target, View source) {
        this.target = target;

        View view;
        target.aivApplyState = Utils.findRequiredViewAsType(source,R.id.aivApplyState, "field 'aivApplyState'", AppCompatImageView.class);
        target.atvApplyState = Utils.findRequiredViewAsType(source,R.id.atvApplyState, "field 'atvApplyState'", AppCompatTextView.class);
        target.atvReason = Utils.findRequiredViewAsType(source,R.id.atvReason, "field 'atvReason'", AppCompatTextView.class);
        // One lookup serves both the field and the click binding. The description names both, so a
        // missing id reports each of them.
        view = Utils.findRequiredView(source,R.id.sbReviseInfo, "field 'sbReviseInfo' and method 'onClick'");
        target.sbReviseInfo = Utils.castView(view,R.id.sbReviseInfo, "field 'sbReviseInfo'", SuperButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitTeamUserApplyResultActivity target = this.target;
        // Clearing target first means any later unbind call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.aivApplyState = null;
        target.atvApplyState = null;
        target.atvReason = null;
        target.sbReviseInfo = null;
        // Removing the listener drops the anonymous class's hold on the activity.
        submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
