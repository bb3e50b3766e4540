package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;

/**
 * Screen that returns R.layout.activity_my_vip from B(), gets its title bar view bound through
 * MyShopVipOpenActivity_ViewBinding, and passes the VIP title string to n1 in R().
 */
public class MyShopVipOpenActivity extends MyBaseFastTitleActivity {

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    @Override
    public int B() {
        return R.layout.activity_my_vip;
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }
    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("VIP会员");
    }
}
