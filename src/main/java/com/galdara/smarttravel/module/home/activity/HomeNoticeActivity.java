package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AllTypeNoticeBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.adapter.HomeAllTypeNoticeAdapter;
import com.galdara.smarttravel.module.adapter.NoticeTypeAdapter;
import com.galdara.smarttravel.module.mine.activity.CommunityActiveDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

public class HomeNoticeActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_all_notice)
    public RecyclerView rvAllNotice;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public RecyclerView typeRecyclerView;

    public HomeAllTypeNoticeAdapter noticeAdapter;
    public NoticeTypeAdapter noticeTypeAdapter;

    public String userId;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("服务提醒")
                .P0(R.drawable.icon_setting3_black)
                .R0(SizeUtils.dp2px(20))
                .X0(SizeUtils.dp2px(20))
                .F0(view -> m.c.a.a.p.d.t(b_4, HomeNoticeSettingActivity.class));
    }


    @Override
    public int B() {
        return R.layout.activity_home_notice;
    }

    @Override
    public void I(Bundle bundle) {

        userId = SPUtils.getInstance().getString("appUserId");
        rvAllNotice.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new HomeAllTypeNoticeAdapter();
        noticeAdapter.setOnItemClickListener(this);
        rvAllNotice.setAdapter(noticeAdapter);
        // Load-more is off because U replaces the whole list on each refresh rather than appending
        // pages.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();
        // The type grid sits in a header view of noticeAdapter, so it scrolls with the notices and
        // stays in place when replaceData swaps the list items.
        View headerNocies = getLayoutInflater().inflate(R.layout.layout_header_home_notice, null);
        typeRecyclerView = headerNocies.findViewById(R.id.rv_notice_type);
        // Five columns, so for example ten types fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 5, GridLayoutManager.VERTICAL, false);


        typeRecyclerView.setLayoutManager(layoutManager);
        typeRecyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        noticeTypeAdapter = new NoticeTypeAdapter();
        typeRecyclerView.setAdapter(noticeTypeAdapter);

        noticeAdapter.addHeaderView(headerNocies);


        noticeTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes noticeTypeAdapter's own data, not the outer notice list.
                ServiceMenuBean bean = (ServiceMenuBean) adapter.getData().get(position);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", bean);
                m.c.a.a.p.d.u(b_4, OneTypeNoticeActivity.class, bundle1);

            }
        });


    }

    private void loadServiceMenu() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "fwtx")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(beans -> noticeTypeAdapter.replaceData(beans), e -> {

                });
    }

    @Override
    public void loadData() {
        loadServiceMenu();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Routes by source: "62" always opens the article detail, and "64" does so only when
        // diffId is "2". "65" hands id, type 1 and the user id to d.u with
        // CommunityActiveDetailActivity. Any other source does nothing.
        AllTypeNoticeBean allTypeNoticeBean = (AllTypeNoticeBean) adapter.getData().get(i);
        String source = allTypeNoticeBean.getSource();
        String articleId;
        Intent mIntent;
        switch (source) {
            case "62":
                articleId = allTypeNoticeBean.getRelevaId();
                mIntent = new Intent(b_4, BBSArticleDetailActivity.class);
                mIntent.putExtra("articleId", articleId);
                startActivity(mIntent);
                break;
            case "64":
                if ("2".equals(allTypeNoticeBean.getDiffId())) {
                    articleId = allTypeNoticeBean.getRelevaId();
                    mIntent = new Intent(b_4, BBSArticleDetailActivity.class);
                    mIntent.putExtra("articleId", articleId);
                    startActivity(mIntent);
                }
                break;
            case "65":
                String id = allTypeNoticeBean.getRelevaId();
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                bundle1.putInt("type", 1);
                bundle1.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, CommunityActiveDetailActivity.class, bundle1);
                break;
        }

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // On success the whole list is replaced and finishRefresh(true) ends the refresh; on error
        // finishRefresh(false) runs and the old items remain.
        RxHttp.get(Url.baseSystemUrl + Url.GET_ALL_HOME_NOTICE_LIST)
                .add("userId", userId)
                .asResponseList(AllTypeNoticeBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    noticeAdapter.replaceData(beans);
                    smartLayout.finishRefresh(true);
                }, e -> smartLayout.finishRefresh(false));
    }


    /**
     * Receives String events on the main thread. Only REFRESH_NOTICE_TYPE_SETTING does any work:
     * it reloads the type grid and calls U directly, passing smartLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNoticeSetting(String key) {
        if (key.equals("REFRESH_NOTICE_TYPE_SETTING")) {
            loadServiceMenu();
            U(smartLayout);
        }

    }

}
