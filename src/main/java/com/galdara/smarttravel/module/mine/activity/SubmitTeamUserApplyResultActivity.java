package com.galdara.smarttravel.module.mine.activity;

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
import com.galdara.smarttravel.bean.ApplyTeamUserInfoBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @desc: 显示申请成为网格员结果信息
 */
public class SubmitTeamUserApplyResultActivity extends FastTitleActivity {

    @BindView(R.id.aivApplyState)
    public AppCompatImageView aivApplyState;
    @BindView(R.id.atvApplyState)
    public AppCompatTextView atvApplyState;
    @BindView(R.id.atvReason)
    public AppCompatTextView atvReason;
    @BindView(R.id.sbReviseInfo)
    public SuperButton sbReviseInfo;

    /**
     * Missing extra reads as 0, so the screen shows the submitted view by default.
     */
    public int state;
    /**
     * Stays null until the state-2 request returns code 0.
     */
    public ApplyTeamUserInfoBean applyTeamUserInfo;

    @Override
    public int B() {
        return R.layout.activity_submit_team_user_result;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        state = getIntent().getIntExtra("state", 0);
        if (state == 0) {
            aivApplyState.setImageResource(R.mipmap.ic_submit_success);
            atvApplyState.setText("提交成功");
            atvReason.setText("您的申请已提交，网格员审核通过后，\n即可成为网格员");
            sbReviseInfo.setVisibility(View.GONE);
        } else if (state == 2) {
            aivApplyState.setImageResource(R.mipmap.ic_apply_failed);
            atvApplyState.setText("申请未通过");
            // The brackets stay empty until loadData's response supplies a reason.
            atvReason.setText("您的申请未通过，请修改后重新提交\n【】");
            sbReviseInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // Passes an empty string to n1 and gives E0 a listener that closes the screen.
        titleBarView.n1("").E0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        // Only the rejected state needs the fail reason, so no request is sent for any other
        // state.
        if (state == 2) {
            RxHttp.postJson(Url.GET_USE_TEAM_STATE)
                    .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                    .add("residentId", SPUtils.getInstance().getString("userId"))
                    .asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        // Any code other than 0 leaves the brackets empty and applyTeamUserInfo
                        // null.
                        if (jsonObject.getInt("code") == 0) {
                            applyTeamUserInfo = GsonUtil.fromJson(jsonObject.getString("data"), ApplyTeamUserInfoBean.class);
                            // The reason goes inside the brackets, replacing the empty placeholder
                            // set in I.
                            atvReason.setText("您的申请未通过，请修改后重新提交\n【" + applyTeamUserInfo.getFailReason() + "】");
                        }
                    }, (OnError) errorInfo -> ToastHelper.showToast(errorInfo.getErrorMsg()));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.sbReviseInfo})
    public void onClick(View view) {
        if (view.getId() == R.id.sbReviseInfo) {
            Bundle bundle = new Bundle();
            // The bean is passed as-is, so a tap before the request succeeds puts null under
            // "item".
            bundle.putSerializable("item", applyTeamUserInfo);
            bundle.putInt("saveOrEdit", 1);
            // Hands b_4, the target class and the bundle to d.u, then finishes so the back button
            // does not return to this result page.
            d.u(b_4, ApplyBecomeTeamUserActivity.class, bundle);
            finish();
        }
    }

    /**
     * Shows the error's message as a toast.
     */
    public static void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showToast(errorInfo.getErrorMsg());
    }
}
