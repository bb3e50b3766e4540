package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusBean;
import com.galdara.smarttravel.module.adapter.UserFocusAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 说明：我关注的人
 */
public class MyFocusFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public UserFocusAdapter userAdapter;
    /**
     * Current page sent as pageNum. U sets it to 1, P increments it, and a failed load-more
     * decrements it.
     */
    public int currentPage = 1;
    public int pageSize = 20;
    public String userId;

    public static MyFocusFragment newInstance() {
        return new MyFocusFragment();
    }


    @Override
    public int B() {
        return R.layout.fragment_my_focus;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Unlike the event list, this screen reads the key appUserId and has no "-1" check; the
        // refresh starts with whatever value is stored.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        userAdapter = new UserFocusAdapter();
        userAdapter.setOnItemClickListener(this);
        userAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(userAdapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void P(@NonNull j_2 layout) {
        currentPage = currentPage + 1;
       loadFocusList(currentPage, pageSize, false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void U(@NonNull j_2 layout) {
        currentPage = 1;
        loadFocusList(currentPage, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean item = (UserFocusBean.RecordsBean) adapter.getData().get(position);
        // idAllHistory is what the unfollow request sends, rather than the item's id.
        String idAllHistory = item.getIdAllHistory();
        switch (view.getId()) {
            // Only the tv_cancel_focus child is handled; clicks on other child ids do nothing.
            case R.id.tv_cancel_focus:
                cancelFocus(idAllHistory);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean item = (UserFocusBean.RecordsBean) adapter.getData().get(position);
        // This local userId shadows the field: it is the row's id, not the value read from
        // appUserId.
        String userId = item.getId();
        //跳转进个人主页
        Bundle bundle = new Bundle();
        bundle.putString("personId", userId);
        d.u(b_4, PersonHomePageActivity6.class, bundle);

    }

    /*
    * 关注列表
    * */
    private void loadFocusList(int pageNum, int pageSize, boolean isRefresh) {
        // Sends pageNum, pageSize and userId as query parameters of a GET to the base system URL
        // plus the focus path, and parses the reply into UserFocusBean.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_FOCUS_PERSON)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", userId)
                .asResponse(UserFocusBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (isRefresh) {
                        //刷新
                        if (bean.getRecords().size() == 0) {
                            //数据为空时,显示缺省页
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // A first page of 1 to pageSize-1 rows is also the last page. With
                        // pageSize 20 and 7 rows, load-more is closed and the empty view hidden. A
                        // page of 0 rows keeps the empty view and does not close load-more.
                        if (bean.getRecords().size() > 0 && bean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        // Called on every successful refresh, after the no-more-data call when
                        // that one ran.
                        smartLayout.finishRefresh();
                        userAdapter.replaceData(bean.getRecords());

                    } else {
                        //加载
                        if (bean.getRecords().size() < pageSize) {
                            // 数据已加载完毕
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        userAdapter.addData(bean.getRecords());

                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Here the page is rolled back from currentPage itself. If page 3 fails,
                        // the next load-more asks for page 3 again.
                        currentPage = currentPage - 1;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }


    /*
     *取消关注
     * */
    private void cancelFocus(String idAllHistory) {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", idAllHistory)
                .asString()
                .to(RxLife.v(this))
                .e(bean -> {
                    // The reply is read as raw text and parsed as JSON. Only code 0 triggers a
                    // reload; any other code is ignored, and request errors are only logged.
                    JSONObject object = new JSONObject(bean);
                    int code = object.getInt("code");
                    if (code == 0) {
                        // Calling U fetches the list again from page 1 and restarts paging.
                        U(smartLayout);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }
}
