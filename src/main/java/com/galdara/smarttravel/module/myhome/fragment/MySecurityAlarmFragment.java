package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SafeAlarmInfoBean;
import com.galdara.smarttravel.module.adapter.SecurityAlarmListAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import app.ui.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描述：我的安防报警界面
 */
public class MySecurityAlarmFragment extends a implements d, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.rl_alarm_num)
    public RelativeLayout rlAlarmNum;
    @BindView(R.id.rv_alarm)
    public RecyclerView rvAlarm;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;

    public SecurityAlarmListAdapter adapter;
    /**
     * Updated from appUserId on each login check; loadAlarmList reads the preference again instead
     * of this field.
     */
    public String userId;

    public static MySecurityAlarmFragment newInstance() {
        MySecurityAlarmFragment fragment = new MySecurityAlarmFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_my_security_alarm;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items are spaced using the dp_0 and dp_10 dimension resources with a transparent color.
        rvAlarm.addItemDecoration(new SpacingItemDecoration(
                (int) i.f(R.dimen.dp_0),
                (int) i.f(R.dimen.dp_10), i.c(android.R.color.transparent)));
        adapter = new SecurityAlarmListAdapter();
        adapter.setOnItemClickListener(this);
        rvAlarm.setAdapter(adapter);
        // The fragment itself is passed to smartLayout, which matches its implementation of d,
        // whose U method loads the list.
        smartLayout.j(this);
    }


    //检查登录状态
    private void refreshLoginState() {
        // An empty or missing appUserId means the user is logged out. In that case the prompt
        // shows, the list and the count are hidden, and both refresh and load more are turned off.
        // Otherwise the prompt is hidden, the count shows, load more stays off and refresh is
        // turned on.
        userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId)) {
            llNoLogin.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            rlAlarmNum.setVisibility(View.GONE);
            smartLayout.setEnableLoadMoreWhenContentNotFull(false);
            smartLayout.setEnableLoadMore(false);
            smartLayout.setEnableRefresh(false);
        } else {
            llNoLogin.setVisibility(View.GONE);
            rlAlarmNum.setVisibility(View.VISIBLE);
            smartLayout.autoRefresh();
            smartLayout.setEnableLoadMoreWhenContentNotFull(false);
            smartLayout.setEnableLoadMore(false);
            smartLayout.setEnableRefresh(true);
            // This autoRefresh comes after setEnableRefresh(true), so it is issued with refresh on
            // even when an earlier logged-out pass had turned refresh off.
            smartLayout.autoRefresh();
        }
    }

    @OnClick(R.id.btn_to_login)
    public void OnViewClick(View view) {
        // Only btn_to_login is wired to this handler; it passes b_4 and NewLoginActivity1 to d.t.
        switch (view.getId()) {
            case R.id.btn_to_login:
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                break;
        }
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Every refresh reloads the whole list; there is no paging.
        loadAlarmList();
    }

    /**
     * Fetches alarms for the stored appUserId and handles three outcomes. Code 0 with data exactly
     * [] clears the list and shows 报警总数：0. Code 0 with any other data parses the whole response
     * into SafeAlarmInfoBean, shows its total, and shows the empty view only if the list is empty.
     * Any other code resets the screen as in the [] case. Example: {"code":0,"data":[]} gives an
     * empty list and 报警总数：0.
     */
    private void loadAlarmList() {
        RxHttp.get(Url.GET_ALARM_LIST)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // getString on a JSON array returns its text form, so an empty array
                        // compares equal to [].
                        if (jsonObject.getString("data").equals("[]")) {
                            adapter.replaceData(new ArrayList<>());
                            tvTotalNum.setText("报警总数：" + 0);
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            SafeAlarmInfoBean safeAlarmInfoBean = GsonUtils.fromJson(s, SafeAlarmInfoBean.class);
                            safeAlarmInfoBean.getNewerNum();
                            Integer total = safeAlarmInfoBean.getTotal();
                            tvTotalNum.setText("报警总数：" + total);
                            List<SafeAlarmInfoBean.DataBean> dataBeanList = safeAlarmInfoBean.getData();
                            if (dataBeanList.size()==0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                            adapter.replaceData(dataBeanList);
                        }
                        // Both server outcomes finish the refresh as successful. Only the error
                        // callback below finishes it as failed, and it leaves the shown list
                        // unchanged.
                        smartLayout.finishRefresh(true);
                    } else {
                        adapter.replaceData(new ArrayList<>());
                        tvTotalNum.setText("报警总数：" + 0);
                        llEmpty.setVisibility(View.VISIBLE);
                        smartLayout.finishRefresh(true);
                    }
                }, throwable -> {
                    smartLayout.finishRefresh(false);
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void r0(boolean visible) {
        // Each call with true re-checks login and, when the user is logged in, starts a fresh
        // load.
        super.r0(visible);
        if (visible) {
            refreshLoginState();
        }
    }
}
