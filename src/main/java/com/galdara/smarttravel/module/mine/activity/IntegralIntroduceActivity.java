/*
 * Shows an integral explanation page with a section that can be expanded or collapsed. loadData
 * sends one request for the integral list and ignores the reply. OnViewClicked, reached through
 * the generated binding, toggles the hidden section and updates its label.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserIntegralDetailListBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 积分说明
 */
public class IntegralIntroduceActivity extends FastTitleActivity {

    /**
     * pageNum and pageSize are sent unchanged as query parameters on every loadData call; nothing
     * here advances pageNum.
     */
    public int pageNum = 1;
    public int pageSize = 2000;

    @BindView(R.id.ll_hide_part)
    public LinearLayout llHidePart;
    @BindView(R.id.ll_show_or_hide)
    public LinearLayout llShowOrHide;
    @BindView(R.id.tv_show_or_hide)
    public TextView tvShowOrHide;

    @Override
    public int B() {
        return R.layout.activity_integral_introduce;
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("积分说明");
    }

    @Override
    public void loadData() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_INTEGRAL_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(UserIntegralDetailListBean.class)
                .to(RxLife.v(this))
                .d(resultBean -> {
                    // 结果不做处理
                });
    }

    @OnClick({R.id.ll_show_or_hide})
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_show_or_hide:
                // Only VISIBLE counts as shown. GONE and INVISIBLE both lead to the expand branch,
                // which sets the section to VISIBLE and switches to the collapse label.
                if (llHidePart.getVisibility() == View.VISIBLE) {
                    llHidePart.setVisibility(View.GONE);
                    tvShowOrHide.setText("查看全部");
                } else {
                    llHidePart.setVisibility(View.VISIBLE);
                    tvShowOrHide.setText("收起");
                }
                break;
            default:
                break;
        }
    }
}
