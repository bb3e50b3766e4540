/*
 * Shows the layout_salary_selector layout as a popup, with no listeners or data of its own.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;

import com.galdara.smarttravel.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 工资选项列表
 */
public class SalaryOptionsPop extends BasePopupWindow {
    public SalaryOptionsPop(Context context) {
        super(context);
    }

    @Override
    public View a() {
        return e(R.layout.layout_salary_selector);
    }
}
