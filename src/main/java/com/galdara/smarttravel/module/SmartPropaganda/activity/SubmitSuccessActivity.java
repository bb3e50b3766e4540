package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineVolunteerInfoBean;
import com.galdara.smarttravel.module.Volunteer.ApplyCommunityVolunteerActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import app.util.ToastHelper;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 申请提交结果
 */
public class SubmitSuccessActivity  extends FastTitleActivity {
    @BindView(R.id.aivApplyState)
    public AppCompatImageView aivApplyState;
    @BindView(R.id.atvApplyState)
    public AppCompatTextView atvApplyState;
    @BindView(R.id.atvReason)
    public AppCompatTextView atvReason;
    @BindView(R.id.sbReviseInfo)
    public SuperButton sbReviseInfo;

    /**
     * Read from the "state" extra with default 0. Any value other than 1 or 2 runs neither branch
     * in I, leaving the layout's own icon, text and button visibility in place.
     */
    public int applyState;//1,申请成功 2,申请失败
    public MineVolunteerInfoBean.DocumentDTO documentInfo;


    @Override
    public int B() {
        return R.layout.activity_submit_success;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        applyState = getIntent().getIntExtra("state", 0);
        if (applyState == 1) {//申请提交成功
            aivApplyState.setImageResource(R.mipmap.ic_submit_success);
            atvApplyState.setText("提交成功");
            atvReason.setText("您的申请已提交，待工作人员审核通过后" + "\n" + "即可成为志愿者。");
            sbReviseInfo.setVisibility(View.GONE);
        } else if (applyState == 2) {//申请失败
            // If the "reason" extra is absent, reason is null and string concatenation prints it
            // as the text null inside the brackets.
            String reason = getIntent().getStringExtra("reason");
            aivApplyState.setImageResource(R.mipmap.ic_apply_failed);
            atvApplyState.setText("申请未通过");
            atvReason.setText("您的申请未通过，请修改后重新提交" + "\n" + "【" + reason + "】");
            sbReviseInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("").E0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 请求操作
     */
    @Override
    public void loadData() {
        // The response is parsed as a DocumentDTO and observed on the main thread before
        // documentInfo is assigned. showError is passed as the OnError handler, and it leaves
        // documentInfo as it was.
        RxHttp.postJson(Url.GET_VOLUNTEER_DETAIL_INFO).
                add("appUserId", SPUtils.getInstance().getString("appUserId")).
                asResponse(MineVolunteerInfoBean.DocumentDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(items -> {
                    documentInfo = items;
                }, (OnError) SubmitSuccessActivity::showError);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.sbReviseInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbReviseInfo://修改信息
                if (documentInfo == null) {
                    break;
                }
                // The bundle carries the stored record, saveOrEdit 1, the record's lids and
                // community id, and enterYourBasicInformation true. It is passed with
                // ApplyCommunityVolunteerActivity to d.u, after which this screen finishes.
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", documentInfo);
                bundle.putInt("saveOrEdit", 1);
                // documentInfo is set only when loadData succeeds. A tap before the response
                // arrives, or after a failed request, is ignored by the check above.
                bundle.putString("activeLids", documentInfo.getLids());
                bundle.putString("activeCommunityId", documentInfo.getCommunityId());
                bundle.putBoolean("enterYourBasicInformation", true);
                d.u(this, ApplyCommunityVolunteerActivity.class, bundle);
                finish();
                break;
        }
    }


    /**
     * Shows the message carried by ErrorInfo as a short toast; nothing else is done with the
     * error.
     */
    public static void showError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }
}
