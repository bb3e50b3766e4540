/*
 * Lists the user's own second-hand product posts in pages and lets the user publish, edit or
 * delete a post, or change whether friends can see it. loadProducts posts userId, the page number,
 * the page size and the fixed type "myProduct". A refresh replaces the list and updates the empty
 * view; a load-more appends. P increments pageNum before it requests, and the failure path
 * decrements it again. U, a successful delete and the REFRESH_EVENT_LIST event all reload from
 * page 1. Edits to the visibility flag patch only the local row and do not reload.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.SecondProductBean;
import com.galdara.smarttravel.module.adapter.MySecondProductListAdapter;
import com.galdara.smarttravel.module.article.activity.EditArticleActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.pop.DelSecondProductPop;
import com.galdara.smarttravel.widget.pop.SecondProductMoreActionPop;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MySecondProductsListActivity extends FastTitleActivity implements  BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener , e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View  empty;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MySecondProductListAdapter adapter;
    public String userId;
    public DefaultHouseBean defaultHouse;
    public int pageNum = 1;
    /**
     * Stays 0 when no stored default-house JSON parses to an object.
     */
    public int yardId ;
    public int pageSize = 20;
    public SecondProductMoreActionPop moreActionPop;
    public DelSecondProductPop deletePop;

    @Override
    public int B() {
        return R.layout.activity_my_second_product_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("二手产品管理").I0("发布").F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored boolean flag, not the parsed defaultHouse. When the key is
                // missing the flag reads false, so only the toast appears.
                if(SPUtils.getInstance().getBoolean("defaultHouse")){
                    startActivity(new Intent(MySecondProductsListActivity.this, MyPostSecondProductActivity.class));
                }else {
                    ToastHelper.showShortToastText("请设置默认房屋！");
                }

            }
        });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
       adapter = new MySecondProductListAdapter();
       adapter.setOnItemClickListener(this);
       adapter.setOnItemChildClickListener(this);
       recyclerView.setAdapter(adapter);
       refreshLayout.g(this);
        // Read from the "userId" key and sent as a form field on every list request.
        userId  = SPUtils.getInstance().getString("userId");
        String defaultHouseDataStr = SPUtils.getInstance().getString("defaultHouseData");
        // The saved default-house JSON may be missing; its yardId is read only when it parses to
        // an object.
        defaultHouse  = GsonUtil.fromJson(defaultHouseDataStr,DefaultHouseBean.class);
        if (defaultHouse != null) {
            yardId = defaultHouse.getYardId();
        }
        // The first page is started through the refresh layout rather than by calling loadProducts
        // here.
        refreshLayout.autoRefresh();
    }

    /**
     * n is the page to request, and isFresh picks between replacing the list (page 1) and
     * appending to it. With ps 20, a load-more that returns 20 records keeps paging open, and one
     * that returns 0 to 19 ends it.
     */
    private void loadProducts(int n, int ps, boolean isFresh){
        RxHttp.postForm(Url.GET_SECOND_PRODUCTS)
                .add("userId",userId)
                .add("pageNum",n)
                .add("pageSize",ps)
                .add("artype","myProduct")
                .asResponse(SecondProductBean.class)
                .to(RxLife.v( this))
                .e(bean -> {
                    List<SecondProductBean.RecordsBean> records = bean.getRecords();
                    if(isFresh){//刷新列表
                        if (records.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }

                        // A partly filled first page is the whole list, so load-more is closed at
                        // once. An empty page only shows the empty view.
                        if (records.size() > 0 && records.size() < ps) {
                            refreshLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                        adapter.replaceData(records);


                    }else{//加载列表

                        if (records.size() < ps) {

                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        adapter.addData(records);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isFresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoes the increment made in P, so a retry asks for the same page. For
                        // example, a pageNum of 3 fails back to 2, and the next load-more requests
                        // 3 again.
                        pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increment: pageNum already holds the requested page when the request is sent.
        loadProducts(++pageNum,pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Reset first, so the next load-more after this refresh asks for page 2.
        pageNum = 1;
        loadProducts(pageNum,pageSize,true);

    }

    /**
     * Builds a new popup for the item on each call. The view returned by l() is measured with 0,
     * 0, which are unspecified size specs, before q1 is called.
     */
    public void showDeletePop(SecondProductBean.RecordsBean item) {
        deletePop = new DelSecondProductPop(this,item);
        deletePop.l().measure(0,0);
        deletePop.q1();

    }

    /**
     * Posts the item's id with status "2". Only a JSON reply whose code is 0 reloads the list from
     * page 1 through U; any other code does nothing, and a failed request is only logged.
     */
    public void deleteProduct(SecondProductBean.RecordsBean item) {

        String articleId  = item.getId();
        RxHttp.postForm(Url.POST_DELETE_SECOND_PRODUCT)
                .add("id",articleId)
                .add("status","2")
                .asString()
                .to(RxLife.v( this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if(code==0){
                         U(refreshLayout);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tv_edit opens EditArticleActivity with the item's id under "id". tv_more_action builds a
        // popup anchored at the tapped view, passing the item, its friend-show value and its
        // adapter position.
        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(this, EditArticleActivity.class);
                SecondProductBean.RecordsBean bean = (SecondProductBean.RecordsBean) adapter.getItem(position);
                intent.putExtra("id",bean.getId());
                startActivity(intent);
                break;
            case R.id.tv_more_action:
                SecondProductBean.RecordsBean item = (SecondProductBean.RecordsBean) adapter.getItem(position);
                String isFShowStr =item.getIsFriendShow();
                Log.e("test0","获取列表数据+++++++++"+item.getIsHomeShow()+"++++++++++"+isFShowStr);
                moreActionPop = new SecondProductMoreActionPop(view.getContext(),item,isFShowStr,position);
                moreActionPop.t1(view);
                break;

            default:
                break;

        }
    }

    /**
     * Runs on the main thread, and only the exact string REFRESH_EVENT_LIST reloads the list;
     * other String events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String event) {
        if (event.equals("REFRESH_EVENT_LIST")) {
            U(refreshLayout);
        }
    }

    /**
     * Sends the new isFriendShow value for one post. On code 0 it changes only the local record at
     * position and redraws, without a reload; a non-zero code returns without any feedback.
     */
    public void setVisibility(SecondProductBean.RecordsBean data, String isShow, int position) {
        String articleId  = data.getId();
        RxHttp.postForm(Url.POST_SET_SECOND_PRODUCT_VISIABLE)
                .add("id",articleId)
                .add("isFriendShow",isShow)
                .asString()
                .to(RxLife.v( this))
                .e(s -> {
                    LogUtils.e(s);
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("code") != 0) {
                        return;
                    }
                    // Relies on position still pointing at the same record as when the popup was
                    // built.
                    SecondProductBean.RecordsBean record = adapter.getItem(position);
                    record.setIsFriendShow(isShow);
                    ToastHelper.showShortToastText("设置成功！");
                    adapter.notifyDataSetChanged();
                    moreActionPop = null;

                }, throwable -> LogUtils.e(throwable.getMessage()));
    }
}
