/*
 * Shows hot topics for the user's default yard in a pull-to-refresh list and opens
 * TopicDetailListActivity with the tapped record. I() takes yardId from the stored default house,
 * sets up the RecyclerView and adapter, turns off load-more and starts an automatic refresh. U()
 * and r0(true) both go through getData, whose result replaces the adapter's list. Every request
 * sends yardId, so I() has to run before the first load for the list to be filtered by the user's
 * yard.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.module.adapter.NewHotTopicAdapter;
import com.galdara.smarttravel.module.neighbour.activity.TopicDetailListActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class NewHotTopicFragment extends a implements d, BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    /**
     * Set once in I() from the stored default house and sent as the yardId parameter on each
     * request; it holds 0 until then.
     */
    public int yardId;
    public NewHotTopicAdapter adapter;
    /**
     * Last record tapped; written only in onItemClick.
     */
    public NewHotTopicListBean.RecordsBean bean;

    /**
     * No page counter is kept, so each call fetches the same first 20 rows again.
     */
    private void getData() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_NEW_HOT_TOPIC_LIST)
                .add("pageNum",1)
                .add("pageSize",20)
                .add("yardId",yardId)
                .asResponse(NewHotTopicListBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    // Both branches stop the refresh indicator first, so it stops after a reply
                    // and after an error alike.
                    refreshLayout.finishRefresh();
                    List<NewHotTopicListBean.RecordsBean> records = it.getRecords();
                    // replaceData swaps out the whole list, so repeated loads don't stack
                    // duplicate rows.
                    adapter.replaceData(records);
                },error -> {
                    refreshLayout.finishRefresh();
                    Log.e("test","出错了？");
                    ToastUtils.showShort("加载失败，请下拉刷新重试");
                });
    }

    public static NewHotTopicFragment newInstance() {
        return new NewHotTopicFragment();
    }

    @Override
    public int B() {
        return R.layout.fragment_news_refresh_item;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // SPUtils reads SharedPreferences; the default house was saved there as JSON under
        // "defaultHouseData".
        String str = SPUtils.getInstance().getString("defaultHouseData");
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(str, DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new NewHotTopicAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.j(this);
        //不允许上拉加载 只允许下拉刷新
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field; the tapped item is cast to RecordsBean and kept
        // in bean.
        bean = (NewHotTopicListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        m.c.a.a.p.d.u(b_4, TopicDetailListActivity.class,bundle);
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        // Only true triggers a reload; false is just passed on to the superclass.
        if (isVisibleToUser){
            getData();
        }
    }
}
