/*
 * Title-bar screen that sets its heading and returns activity_no_volunteer_info as its layout,
 * with no setup or data loading.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.os.Bundle;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * 描述： 非志愿者个人信息页面
 */
public class NoVolunteerInfoActivity extends FastTitleActivity {
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("志愿者信息");
    }

    @Override
    public int B() {
        return R.layout.activity_no_volunteer_info;
    }

    /**
     * Left empty because the screen shows only its fixed layout.
     */
    @Override
    public void I(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }
}
