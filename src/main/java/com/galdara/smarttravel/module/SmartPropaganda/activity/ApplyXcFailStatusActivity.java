package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.content.Intent;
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
 * Shows why a publicity member application was rejected and lets the user fill in the form again.
 * The reason arrives as the "cause" intent extra.
 */
public class ApplyXcFailStatusActivity extends FastTitleActivity {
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
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void g(Bundle savedInstanceState) {
       super.g(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra leaves cause null. String concatenation then shows the text "null" after
        // the reason label.
        cause = intent.getStringExtra("cause");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int marginTop = StatusBarUtil.d();
        // New LayoutParams replace whatever the layout file set, including constraints and
        // margins. Only the width and the height from StatusBarUtil.d() remain.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginTop);
        statusBar.setLayoutParams(layoutParams);
        tvReason.setText("原因："+cause);
        ivBack.setOnClickListener(v -> finish());
        btnReWrite.setOnClickListener(v -> {
            // Opens the application form and closes this screen, so pressing back from the form
            // does not return to the rejection page.
            ActivityNavigator.startActivity(b_4, ApplyXcMemberActivity.class);
            finish();
        });
    }

    @Override
    public int B() {
        return R.layout.activity_apply_party_fail_status;
    }
}
