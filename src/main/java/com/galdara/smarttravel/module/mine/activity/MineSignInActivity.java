/*
 * Daily sign-in screen: a seven-column grid of day entries, a score badge and a consecutive-days
 * count, all reloaded by loadData. Tapping the entry labeled as today, or tapping tv_recode while
 * not signed in, posts a sign-in. Tapping an earlier unsigned day first fetches a number, then
 * opens a dialog that gets a MineSignInListener built from this activity and the entry. The static
 * helpers route supplementary sign-ins back into supplementSignIn. Each successful sign-in or
 * supplement calls loadData again, so the grid, badge and signedIn flag are rebuilt from the
 * server rather than patched locally.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.adapter.MineSignInListAdapter;
import com.galdara.smarttravel.module.mine.model.MineSingInListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.mine.callback.MineSignInListener;
import app.util.DateUtils;
import app.util.DialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.k.i;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

//天天签到
public class MineSignInActivity extends FastTitleActivity {

    @BindView(R.id.rvSignIn)
    public RecyclerView rvSignIn;
    @BindView(R.id.tv_top_score)
    public TextView tvTopScore;
    @BindView(R.id.tv_sign_in_number)
    public TextView tvSignInNumber;
    @BindView(R.id.tv_rule)
    public TextView tvRule;

    public MineSignInListAdapter adapter;
    public String userId;
    /**
     * Only loadSignInList sets this, from the last list entry. Before that first load it stays
     * false, so a tap on tv_recode posts a sign-in.
     */
    public boolean signedIn;//今日是否已签到
    public String recodeDate;

    @Override
    public int B() {
        return R.layout.activity_mine_sign_in;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        // Seven columns, so each grid row holds seven entries.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 7, RecyclerView.VERTICAL, false);
        rvSignIn.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(0f)));
        rvSignIn.setLayoutManager(layoutManager);
        adapter = new MineSignInListAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineSingInListBean bean = ((MineSingInListBean) adapter.getData().get(position));
                // An entry that is already signed only shows a toast.
                if (bean.isSignIn()) {
                    ToastHelper.showShortToastText("当日已签到");
                } else {
                    // The "今天" label, set on the last entry in loadSignInList, is what sends a tap
                    // to signIn instead of the rank dialog.
                    if (TextUtils.equals(bean.getRecodeDate(), "今天")) {
                        signIn();
                    } else {
                        showRankDialog(bean);
                    }
                }
            }
        });
        rvSignIn.setAdapter(adapter);
        recodeDate = DateUtils.formatDateWithTime(System.currentTimeMillis(), false);
    }

    private void signIn() {
        RxHttp.postForm(Url.baseUrl + Url.RECODE_SIGN_IN_APP)
                .add("rappUserId", userId)
                .add("recodeDate", recodeDate)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    // optInt yields 0 when code is absent, and that case is treated as success
                    // here too. Any other code shows the server's msg, and a request failure is
                    // only logged.
                    if (object.optInt("code") == 0) {
                        loadData();
                        ToastHelper.showShortToastText("签到成功");
                    } else {
                        ToastHelper.showShortToastText(object.optString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    //供外部回调发起补签
    public static void requestSupplementSignIn(MineSignInActivity activity, String recodeDate) {
        // Static entry point for code that holds the activity; supplementSignInFrom at the end
        // does the same.
        activity.supplementSignIn(recodeDate);
    }

    private void supplementSignIn(String recodeDate) {
        // Same request shape as signIn, but to the supplementary endpoint and with the date
        // supplied by the caller instead of the opening date.
        RxHttp.postForm(Url.baseUrl + Url.RECODE_SUPPLEMENTARY_SIGNATURE)
                .add("rappUserId", userId)
                .add("recodeDate", recodeDate)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.optInt("code") == 0) {
                        loadData();
                        ToastHelper.showShortToastText("补签成功");
                    } else {
                        ToastHelper.showShortToastText(object.optString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void loadSignInList() {
        // The only request in this screen that carries a sign header, built from the user id.
        RxHttp.postForm(Url.baseUrl + Url.RECODE_RECODE_LIST)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("rappUserId", userId)
                .asResponseList(MineSingInListBean.class)
                .to(RxLife.v(this))
                .e(mineSingInListBeans -> {
                    if (mineSingInListBeans == null || mineSingInListBeans.size() == 0) {
                        rvSignIn.setVisibility(View.VISIBLE);
                    } else {
                        rvSignIn.setVisibility(View.VISIBLE);
                    }
                    if (mineSingInListBeans != null && mineSingInListBeans.size() > 0) {
                        // The list is taken to end with today: the last entry is relabeled "今天".
                        // Its num and signed flag drive the badge: num 5 when signed shows "+5",
                        // and when unsigned shows "+0".
                        MineSingInListBean bean = mineSingInListBeans.get(mineSingInListBeans.size() - 1);
                        bean.setRecodeDate("今天");
                        int num = bean.getNum();
                        signedIn = bean.isSignIn();
                        if (signedIn) {
                            tvTopScore.setText("+" + num);
                        } else {
                            tvTopScore.setText("+" + 0);
                        }
                    }
                    if (null != adapter) {
                        adapter.replaceData(mineSingInListBeans);
                    };
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void loadContinuousDays() {
        RxHttp.postForm(Url.baseUrl + Url.RECODE_CONTINUOUS_TOTAL_NUM)
                .add("rappUserId", userId)
                .add("recodeDate", recodeDate)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.optInt("code") == 0) {
                        // optInt falls back to 0, so a missing data field shows "0天".
                        int data = object.optInt("data");
                        tvSignInNumber.setText(data + "天");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void showRankDialog(MineSingInListBean bean) {
        // Fetches a number for the user, then passes it with the tapped entry to the dialog. A
        // non-zero code only shows a toast with msg, and no dialog appears.
        RxHttp.postForm(Url.baseUrl + Url.RECODE_USER_RANK_TOTAL_NUM)
                .add("rappUserId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.optInt("code") == 0) {
                        int data = object.optInt("data");
                        DialogHelper.showSignatureDialog(b_4, data, bean, new MineSignInListener(this, bean));
                    } else {
                        ToastHelper.showShortToastText(object.optString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));

    }

    @Override
    public void R(TitleBarView mTitleBarView) {
        mTitleBarView
                .n1("天天签到")
                .I0("积分记录")
                .r1(Color.WHITE)
                .M0(-1)
                .q0(R.drawable.ic_go_back_white)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.t(b_4, MySignInIntegralDetailActivity.class);
                    }
                })
                .Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void loadData() {
        // i.d(this) runs first. The two requests are then started one after another, and each
        // updates its own views when its reply arrives.
        i.d(this);
        loadSignInList();
        loadContinuousDays();
    }

    @OnClick({R.id.tv_rule, R.id.tv_recode})
    public void onViewClicked(View view) {
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_recode:
                // Relies on signedIn from the last list load: when signed it shows a dialog,
                // otherwise it signs in directly.
                if (signedIn) {
                    DialogHelper.showSignInDialog(b_4);
                } else {
                    signIn();
                }
                break;
            case R.id.tv_rule:
                d.t(b_4, SignInRulerActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Second static entry point with the same effect as requestSupplementSignIn.
     */
    public static void supplementSignInFrom(MineSignInActivity activity, String recodeDate) {
        activity.supplementSignIn(recodeDate);
    }
}
