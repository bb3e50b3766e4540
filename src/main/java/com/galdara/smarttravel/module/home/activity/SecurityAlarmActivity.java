package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SafeAlarmInfoBean;
import com.galdara.smarttravel.module.adapter.SecurityAlarmListAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:历史报警界面
 */
public class SecurityAlarmActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_alarm)
    public RecyclerView rvAlarm;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public String deviceId;
    public String userId;
    public SecurityAlarmListAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_security_alarm;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Both ids are read once here and reused by every later request in U.
        deviceId = getIntent().getStringExtra("id");
        userId = SPUtils.getInstance().getString("appUserId");
        rvAlarm.setLayoutManager(new LinearLayoutManager(this));
        rvAlarm.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_0),
                (int) i.f(R.dimen.dp_10),
                i.c(android.R.color.transparent)));
        adapter = new SecurityAlarmListAdapter();
        adapter.setOnItemClickListener(this);
        rvAlarm.setAdapter(adapter);

        smartLayout.j(this);
        // Starts the first load as soon as the screen is built, without the user pulling.
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("安防报警");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        //获取历史报警
        RxHttp.get(Url.GET_ALARM_LIST)
                .add("userId", userId)
                .add("deviceId", deviceId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The reply is parsed twice: once here to read code, then by Gson into
                    // SafeAlarmInfoBean for the rows.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 0 replaces the rows. Any other code clears them and shows the empty
                    // view, and still ends the refresh as successful.
                    if (code == 0) {
                        SafeAlarmInfoBean safeAlarmInfoBean = GsonUtils.fromJson(s, SafeAlarmInfoBean.class);
                        List<SafeAlarmInfoBean.DataBean> data = safeAlarmInfoBean.getData();
                        // For example, code 0 with data [] shows ll_empty and empties the list;
                        // two entries hide it and show two rows.
                        if (data.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(data);
                        // Success stops the refresh indicator; the failure lambda below ends it
                        // with false and leaves the previous rows in place.
                        smartLayout.finishRefresh(true);
                    } else {
                        adapter.replaceData(new ArrayList<>());
                        llEmpty.setVisibility(View.VISIBLE);
                        smartLayout.finishRefresh(true);
                    }

                }, throwable -> smartLayout.finishRefresh(false));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
