/*
 * Shows one party-member entry, with name, introduction text and photo fetched by the id the list
 * screen passed. I() sizes a status-bar spacer, reads the id and wires the layout's back button to
 * finish the activity. loadData then shows the loading state and calls loadMemberDetail, which
 * posts the id and fills the three views from the reply. The library title bar is hidden in R(),
 * so the layout's own back button is the way out.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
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

import m.c.a.a.k.ActivityLoadingUtils;
import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

public class PartyMemberStyleDetailActivity extends FastTitleActivity {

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
     * String id read from the "id" extra, which the list screen stores as a string.
     */
    public String memberId;

    @Override
    public int B() {
        return R.layout.activity_party_member_style_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        int statusBarHeight;
        if (!StatusBarUtil.i())getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtil.o(this);
        statusBarHeight = StatusBarUtil.d();
        // The spacer gets full width and a height equal to the value StatusBarUtil.d() returned,
        // so the content below it starts beneath that space.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
        memberId = getIntent().getStringExtra("id");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Lets the introduction TextView scroll its own text when that text is longer than the
        // view.
        atvPersonalIntroduction.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Hides the view returned by h1(true); the screen relies on the back button in its own
        // layout instead.
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        ActivityLoadingUtils.showLoading(this);
        loadMemberDetail();
    }

    private void loadMemberDetail() {
        // Form POST carrying only the id. The reply is parsed as a single RowsDTO, the same row
        // type the list uses, and the photo URL is Url.imageIp followed by the returned photo
        // path. On error a short toast appears and the views keep their layout defaults.
        RxHttp.postForm(Url.GET_PARTY_MIEN_DETAILS)
                .add("id",memberId)
                .asResponse(PartyMienListBean.RowsDTO.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(rowsDTO -> {
                    PartyMienListBean.RowsDTO rowsDTO1 = rowsDTO;
                    atvPartyMemberName.setText(rowsDTO1.getName());
                    atvPersonalIntroduction.setText(rowsDTO1.getContent());
                    ImageLoader.loadImage(Url.imageIp+rowsDTO1.getPhoto(),rivPartyMemberStyle);
                },throwable -> {
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }
}
