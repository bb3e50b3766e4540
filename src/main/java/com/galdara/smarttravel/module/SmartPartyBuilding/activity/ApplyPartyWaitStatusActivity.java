package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class ApplyPartyWaitStatusActivity extends FastTitleActivity {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @Override
    public int B() {
        return R.layout.activity_apply_party_wait_status;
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
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        // Full width, with a height taken from StatusBarUtil.d(). This setup is the same as on the
        // failure screen.
        statusBar.setLayoutParams(params);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only exit the screen sets up.
                finish();
            }
        });
    }
}
