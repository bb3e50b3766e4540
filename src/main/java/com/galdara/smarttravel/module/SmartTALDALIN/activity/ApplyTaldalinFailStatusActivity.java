package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

import m.c.a.a.p.ActivityNavigator;

/**
 * Shows why a TALDALIN application failed and lets the user start a new one. The reason text comes
 * from the "cause" intent extra, which g(Bundle) reads.
 */
public class ApplyTaldalinFailStatusActivity extends FastTitleActivity {


    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.btn_rewrite)
    public Button btnReWrite;
    @BindView(R.id.tv_reason)
    public TextView tvReason;

    public String cause;

    @Override
    public void I(Bundle savedInstanceState) {
        //沉浸模式
        if (!StatusBarUtil.i()) {
            // Fullscreen is requested only when StatusBarUtil.i() returns false.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The placeholder view gets full width and a height equal to the value StatusBarUtil.d()
        // returns.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBar.setLayoutParams(lp);
        tvReason.setText("原因：" + cause);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnReWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(b_4, ApplyTaldalinMemberActivity.class);
                // Finishing after the launch removes the failure screen, so backing out of the new
                // form does not come back here.
                finish();
            }
        });
    }

    @Override
    public int B() {
        return R.layout.activity_apply_party_fail_status;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The view returned by h1(true) is hidden, and ivBack supplies back navigation instead.
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        cause = getIntent().getStringExtra("cause");
    }
}
