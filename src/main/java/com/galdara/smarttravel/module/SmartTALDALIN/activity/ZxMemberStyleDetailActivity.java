package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ToastHelper;
import m.c.a.a.k.i;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class ZxMemberStyleDetailActivity extends FastTitleActivity {

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.rivPartyMemberStyle)
    public RadiusImageView rivPartyMemberStyle;

    @BindView(R.id.atvPartyMemberName)
    public TextView atvPartyMemberName;

    @BindView(R.id.atvPersonalIntroduction)
    public TextView atvPersonalIntroduction;

    /**
     * Kept exactly as the list screen passed it, as a string, and sent unchanged as the form field
     * "id".
     */
    public String memberId;

    @Override
    public int B() {
        return R.layout.activity_party_member_style_detail;
    }

    @Override
    public void R(TitleBarView fastTitle) {
        // The base class's title bar is hidden; ivBack, which calls finish, stands in for its back
        // action.
        fastTitle
                .h1(true)
                .setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN is added only when StatusBarUtil.i() returns false.
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // statusBar gets the full width and a height equal to whatever StatusBarUtil.d() returns.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        memberId = getIntent().getStringExtra("id");

        // finish() closes only this screen, which returns to the activity that started it.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        i.d(this);
        requestDetail();
    }

    private void requestDetail() {
        // Unlike the list request, the detail is posted as a form with the single field "id".
        // On error a short message is shown and the views keep their layout defaults.
        RxHttp.postForm(Url.GET_ZX_MIEN_DETAILS)
                .add("id", memberId)
                .asResponse(PartyMienListBean.RowsDTO.class)
                .to(RxLife.v(ZxMemberStyleDetailActivity.this))
                .e(rowsDTO -> {
                    // The text and image are taken straight from the response; the photo field is
                    // a path that is appended to Url.imageIp before it is passed to a.g with the
                    // image view.
                    atvPartyMemberName.setText(rowsDTO.getName());
                    atvPersonalIntroduction.setText(rowsDTO.getContent());
                    a.g(Url.imageIp + rowsDTO.getPhoto(),
                            rivPartyMemberStyle);
                }, throwable -> {
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }
}
