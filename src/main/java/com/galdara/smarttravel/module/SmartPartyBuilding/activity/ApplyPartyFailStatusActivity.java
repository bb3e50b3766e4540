package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.view.View;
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

import m.c.a.a.p.d;

public class ApplyPartyFailStatusActivity extends FastTitleActivity {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.btn_rewrite)
    public Button btnReWrite;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    /**
     * Holds the "cause" extra. It is null when the starting intent carries no such extra.
     */
    public String reason;

    @Override
    public int B() {
        return R.layout.activity_apply_party_fail_status;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        reason = getIntent().getStringExtra("cause");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // Replaces the status bar view's layout params with full width and a height equal to
        // StatusBarUtil.d(). If d() returns 0, the view collapses to no height.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);

        tvReason.setText("原因："+reason);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnReWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs after d.t, so this failure screen is removed from the back stack.
                // Going back from the next screen does not land here again.
                d.t(b_4,ApplyPartyMemberActivity1.class);
                finish();
            }
        });
    }
}
