/*
 * Lets the user pick one of two visibility options and returns the choice to the caller. Clicking
 * either row sets visibleStatus (1 for the all-visible row, 0 for the other) and shows only that
 * row's icon. The listener attached through the title bar then puts the value in a result intent
 * and finishes with RESULT_OK.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class VisiableSelectActivity extends FastTitleActivity {

    @BindView(R.id.iv_all_visible)
    public ImageView ivAllVisible;
    @BindView(R.id.ll_all_visible)
    public LinearLayout llAllVisible;
    @BindView(R.id.iv_unvisible)
    public ImageView ivUnVisible;
    @BindView(R.id.ll_unvisible)
    public LinearLayout llUnVisible;

    /**
     * Stays 1 unless the user picks the other row; the icons shown at start come from the layout,
     * not from this value.
     */
    public int visibleStatus = 1;//默认全部可见

    /**
     * Static accessor that the title-bar listener uses to read the current status.
     */
    public static int getVisibleStatus(VisiableSelectActivity visiableSelectActivity) {
        return visiableSelectActivity.visibleStatus;
    }

    @Override
    public int B() {
        return R.layout.activity_visiable_select;
    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void R(@NonNull TitleBarView titleBar) {
        titleBar.n1("二手产品详情").I0("完成").F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The extra key is spelled "visiableStaus"; the receiving screen must read that
                // exact key.
                intent.putExtra("visiableStaus",VisiableSelectActivity.getVisibleStatus(VisiableSelectActivity.this));
                // The result is set before finish so that it is delivered with RESULT_OK.
                VisiableSelectActivity.this.setResult(RESULT_OK,intent);
                VisiableSelectActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which must already have set the content view for the
        // row and icon lookups to succeed.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_all_visible, R.id.ll_unvisible})
    public void onViewClicked(View view) {
        // Any other id leaves the status and both icons unchanged.
        switch (view.getId()) {
            case R.id.ll_all_visible:
                visibleStatus = 1;
                ivAllVisible.setVisibility(View.VISIBLE);
                ivUnVisible.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_unvisible:
                visibleStatus = 0;
                ivAllVisible.setVisibility(View.INVISIBLE);
                ivUnVisible.setVisibility(View.VISIBLE);
                break;
        }
    }
}
