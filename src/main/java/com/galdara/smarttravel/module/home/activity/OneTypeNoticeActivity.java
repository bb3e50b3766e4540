/*
 * Lists the home notices for one service menu and opens a detail screen when a row is tapped. g()
 * reads the ServiceMenuBean from the "data" extra and stores its id as menuId. R() titles the
 * screen from that bean, so g() has to run before it. I() prepares the list and starts a refresh.
 * U() fetches the notices for userId and menuId and replaces the adapter data. onItemClick picks a
 * target screen by menuId.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AllTypeNoticeBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.adapter.HomeAllTypeNoticeAdapter;
import com.galdara.smarttravel.module.mine.activity.CommunityActiveDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

/**
 * Registers itself via smartLayout.j(this) and supplies U(), the callback that loads the list.
 */
public class OneTypeNoticeActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {


    public HomeAllTypeNoticeAdapter adapter;
    public String userId;
    /**
     * Set in g() from the launching intent; R() and menuId both depend on it being non-null.
     */
    public ServiceMenuBean serviceMenu;
    public String menuId;
    @BindView(R.id.rv_all_notice)
    public RecyclerView rvAllNotice;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    @Override
    public void I(Bundle savedInstanceState) {
        // Read from the "appUserId" preference key and sent both as the request userId and as
        // personId for menu "65".
        userId = SPUtils.getInstance().getString("appUserId");
        rvAllNotice.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeAllTypeNoticeAdapter();
        adapter.setOnItemClickListener(this);
        rvAllNotice.setAdapter(adapter);
        // Load-more is turned off because U() always reloads the whole list.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // Starts the first load without a pull gesture; the listener registered on the line above
        // is what runs the request.
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1(serviceMenu.getName());
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // menuId goes in as "source", so the server returns only the notices for this menu.
        RxHttp.get(Url.baseSystemUrl + Url.GET_ALL_HOME_NOTICE_LIST)
                .add("userId", userId)
                .add("source", menuId)
                .asResponseList(AllTypeNoticeBean.class)
                .to(RxLife.v(this))
                .e(allTypeNoticeBeans -> {
                    // replaceData swaps out the whole list, so rows from an earlier load do not
                    // pile up.
                    adapter.replaceData(allTypeNoticeBeans);
                    smartLayout.finishRefresh(true);
                }, throwable -> {
                    // The refresh is finished on failure as well, so the indicator stops; the
                    // previously shown rows stay in place.
                    smartLayout.finishRefresh(true);
                });
    }

    @Override
    public void g(Bundle args) {
        super.g(args);
        // The launching intent must carry a ServiceMenuBean under "data"; otherwise serviceMenu is
        // null and the next line throws.
        serviceMenu = (ServiceMenuBean) getIntent().getSerializableExtra("data");
        // menuId must be non-null for onItemClick, because a switch on a null String throws
        // NullPointerException.
        menuId = serviceMenu.getId();
    }

    @Override
    public int B() {
        return R.layout.activity_home_notice;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String authorId;
        // position indexes the adapter's current data, which is the list last set by replaceData.
        AllTypeNoticeBean bean = (AllTypeNoticeBean) adapter.getData().get(position);
        // Only menus "62", "64" and "65" react to a tap; every other menuId ignores it.
        switch (menuId) {
            case "62":
                // For menu "62", the row's relevaId is passed as the article id.
                authorId = bean.getRelevaId();
                Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
                intent.putExtra("articleId", authorId);
                startActivity(intent);
                break;
            case "64":
                // Under menu "64", only rows whose diffId is "2" open an article; other rows do
                // nothing. The "2".equals form also copes with a null diffId.
                if ("2".equals(bean.getDiffId())) {
                    authorId = bean.getRelevaId();
                    intent = new Intent(b_4, BBSArticleDetailActivity.class);
                    intent.putExtra("articleId", authorId);
                    startActivity(intent);
                }
                break;
            case "65":
                String id = bean.getRelevaId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Menu "65" rows go to CommunityActiveDetailActivity with the row id, type 1 and
                // the current user as personId.
                bundle.putInt("type", 1);
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, CommunityActiveDetailActivity.class, bundle);
                break;
        }
    }
}
