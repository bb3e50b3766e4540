package com.galdara.smarttravel.module.Shop.Activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * 支付成功界面. Opened by PayManager once a payment answers success; the button only closes it.
 */
public class PaySuccessActivity extends FastTitleActivity {

    @BindView(R.id.btn_back)
    public Button btnBack;

    @Override
    public int B() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("支付成功");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        btnBack.setOnClickListener(v -> finish());
    }
}
