package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * Shows a fixed layout with the "详情" title. No data is loaded or bound.
 */
public class LeaveMessageRulesActivity extends FastTitleActivity {


    @Override
    public int B() {
        return R.layout.activity_leave_msg_rules;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle state) {
    }
}
