package com.galdara.smarttravel.module.Shop.Activity;

import android.os.Bundle;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * @TITLE: 规则页
 */
public class ShopVipRulerActivity extends FastTitleActivity {


    @Override
    public int B() {
        return R.layout.activity_shop_vip_ruler;
    }
    /**
     * Nothing to set up. The page consists only of the layout from B() and the title below.
     */
    @Override
    public void I(Bundle savedInstanceState) {

    }
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("企业会员须知");
    }


}
