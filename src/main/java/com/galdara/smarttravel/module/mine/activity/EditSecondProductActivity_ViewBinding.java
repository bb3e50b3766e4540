/*
 * Binds EditSecondProductActivity's title field, rich editor, save button and image button from
 * the layout. It routes debounced taps on the save button to onViewClicked. unbind may be called
 * only once; it clears the four fields and removes that listener.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

import jp.wasabeef.richeditor.RichEditor;

public class EditSecondProductActivity_ViewBinding implements Unbinder {
    public EditSecondProductActivity target;

    public View viewBtnSave;

    @UiThread
    public EditSecondProductActivity_ViewBinding(EditSecondProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditSecondProductActivity_ViewBinding(final EditSecondProductActivity target, View source) {
        this.target = target;

        View view;
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.mEditor = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'mEditor'", RichEditor.class);
        // btn_save is fetched untyped so that the same view can be cast into btnSave, kept in
        // viewBtnSave for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ibAddImg = Utils.findRequiredViewAsType(source, R.id.ib_add_img, "field 'ibAddImg'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditSecondProductActivity target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.mEditor = null;
        target.btnSave = null;
        target.ibAddImg = null;

        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
