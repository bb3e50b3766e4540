package com.galdara.smarttravel.module.myhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeNoticeBean;
import com.galdara.smarttravel.module.adapter.MyHomeNoticeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyHomeNoticeActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, d {
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_no_notice)
    TextView tvNoNotice;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.ib_add_notice)
    ImageButton ibAddNotice;

    private String appUserId;
    /**
     * "healthy" and "birthday" get a title and read-marking; any other value is still sent as the
     * list type but gets neither.
     */
    private String noticeType;
    private Intent launchIntent;
    private MyHomeNoticeAdapter noticeAdapter;

    @Override
    public int B() {
        return R.layout.activity_my_home_notice;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        rvNotice.setLayoutManager(new LinearLayoutManager(b_4));
        noticeAdapter = new MyHomeNoticeAdapter();
        noticeAdapter.setOnItemChildClickListener(this);
        rvNotice.setAdapter(noticeAdapter);

        smartLayout.j(this);
        // The first load comes from this refresh rather than a direct call, so the spinner shows
        // while loading.
        smartLayout.autoRefresh();
        // The status extra must be present whenever the type matches, since equals is called on
        // it. E.g. type "birthday" with birthdayStatus "Y" marks birthday reminders read, while
        // "N" does nothing.
        if ("healthy".equals(noticeType)){
            if (launchIntent.getStringExtra("healthStatus").equals("Y")){
                markRemindRead(noticeType);
            }
        } else if ("birthday".equals(noticeType)){
            if (launchIntent.getStringExtra("birthdayStatus").equals("Y")){
                markRemindRead(noticeType);
            }
        }
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        launchIntent = getIntent();
        noticeType = launchIntent.getStringExtra("type");
    }

    @Override
    public void R(TitleBarView titleBar) {
        if ("healthy".equals(noticeType)) {
            titleBar.n1("健康提醒");
        } else if ("birthday".equals(noticeType)) {
            titleBar.n1("生日提醒");
        }
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadNoticeList();
    }

    @OnClick({R.id.ib_add_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add_notice:
                Bundle bundle = new Bundle();
                bundle.putString("type", noticeType);
                m.c.a.a.p.d.u(b_4, AddNewMyHomeNoticeActivity.class,bundle);
                break;
        }
    }

    private void loadNoticeList() {
        RxHttp.postForm(Url.GET_MY_HOME_NOTICE_LIST)
                .add("rappuserId", appUserId)
                .add("type", noticeType)
                .asResponseList(MyHomeNoticeBean.class)
                .to(RxLife.v(this))
                .e(myHomeNoticeBeans -> {
                    // A null or empty list shows the no-reminder text; the adapter still receives
                    // the list so old rows are cleared.
                    if (myHomeNoticeBeans==null||myHomeNoticeBeans.size()==0){
                        tvNoNotice.setVisibility(View.VISIBLE);
                    }
                    else {
                        tvNoNotice.setVisibility(View.GONE);
                    }
                    noticeAdapter.replaceData(myHomeNoticeBeans);
                    smartLayout.finishRefresh();
                }, throwable -> smartLayout.finishRefresh());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String type) {
        if (type.equals("REFRESH_MY_HOME_NOTICE_LIST")) {
            U(smartLayout);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon is handled. The list reloads only when the server answers code 0,
        // so the row stays after any other code.
        if (view.getId() == R.id.iv_del) {
            List<MyHomeNoticeBean> data = adapter.getData();
            MyHomeNoticeBean noticeBean = data.get(position);
            RxHttp.postForm(Url.DEL_MY_HOME_NOTICE_LIST)
                    .add("id", noticeBean.getId())
                    .asString()
                    .to(RxLife.v(this))
                    .d(s -> {
                        JSONObject jsonObject=new JSONObject(s);
                        if (jsonObject.getInt("code")==0){
                            U(smartLayout);
                        }
                    });
        }
    }

    /**
     * The parameter shadows the noticeType field. A code 0 answer posts the bus event so other
     * screens listening for it can refresh their reminder state.
     */
    private void markRemindRead(String noticeType) {
        RxHttp.postForm(Url.SET_READ_REMIND)
                .add("rappuserId",appUserId)
                .add("type",noticeType)
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject=new JSONObject(s);
                    if (jsonObject.getInt("code")==0){
                        Log.e("test","状态修改成功");
                        EventBus.getDefault().post("REFRESH_HEALTH_AND_BIRTHDAY_REMIND");
                    }
                });
    }
}
