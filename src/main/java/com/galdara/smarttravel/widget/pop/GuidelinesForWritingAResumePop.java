/*
 * Shows a resume-writing guide popup from layout_write_a_resume_guide. r0 lets the superclass
 * handle the view first, then wires tv_close so that a tap calls g.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdara.smarttravel.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 编写简历指引
 *
 */
public class GuidelinesForWritingAResumePop extends BasePopupWindow {
    public GuidelinesForWritingAResumePop(Context context) {
        super(context);
    }

    @Override
    public View a() {
        return e(R.layout.layout_write_a_resume_guide);
    }

    @Override
    public void r0(@NonNull View view) {
        super.r0(view);
        k(R.id.tv_close).setOnClickListener(view1 -> g());
    }
}
