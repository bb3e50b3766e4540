/*
 * Shows a two-column, paged grid of second-hand products for the default house stored in SPUtils,
 * loaded from the server with RxHttp. Every load first re-parses the cached house JSON to obtain
 * roomId, and reads the cached category id, so a change of house takes effect on the next request.
 * The page and pageSize fields are shared by P, U and loadProducts, and they decide whether a
 * reply replaces the adapter's items or is appended to them. An EventBean whose house value is
 * empty or "3" starts a reload from page 1, and tapping an item opens SecondPostingDetailActivity
 * with that item's id.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.FamilySecondProductsBean;
import com.galdara.smarttravel.module.adapter.FamilySecondProductsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.SecondPostingDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 二手产品列表
 */
public class FamilySecondProductsFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;

    /**
     * page is the last page requested. pageSize sets the request size and is also the threshold
     * under which a reply counts as the final page.
     */
    public int page =1,pageSize=10;
    public FamilySecondProductsAdapter adapter;
    /**
     * roomId is overwritten from the cached default house before every request.
     */
    public int roomId;

    public static FamilySecondProductsFragment newInstance() {
        return new FamilySecondProductsFragment();
    }

    /**
     * The subscriber runs on the main thread, so the reload it starts may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBean eventBean) {
        // An empty house value re-reads the cached house before reloading. A value of "3" reloads
        // without re-reading it, and any other value is ignored.
        if (TextUtils.isEmpty(eventBean.getHouse())) {
            houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            // The floor-room id is turned into text and parsed, so a value that is not an integer
            // string throws NumberFormatException here.
            roomId= Integer.parseInt(String.valueOf(houseBean.getFloorroomId()));
            U(smartLayout);
        } else {
            if (eventBean.getHouse().equals("3")) {
                U(smartLayout);
            }

        }
    }

    @Override
    public void C() {


    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Two columns with 10dp spacing both ways, converted to pixels for the current screen
        // density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10),SizeUtils.dp2px(10)));
        adapter = new FamilySecondProductsAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        // autoRefresh starts a refresh as soon as the views are set up, so the screen does not
        // wait for a pull gesture.
        smartLayout.autoRefresh();

    }

    @Override
    public int B() {
        return R.layout.fragment_family_second_products;
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // page is advanced before the request is sent. If the request fails, the throwable lambda
        // in loadProducts steps it back, so the next attempt asks for the same page.
        loadProducts(++page,pageSize,false);

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // With page reset to 1 and isRefresh true, the reply replaces the adapter's items instead
        // of being appended.
        page=1;
        loadProducts(page,pageSize,true);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转进入当前二手商品列表详情
        String id = String.valueOf(((FamilySecondProductsBean) adapter.getItem(position)).getId());
        // The item id travels as a String under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        m.c.a.a.p.d.u(b_4, SecondPostingDetailActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        FamilySecondProductsBean item = (FamilySecondProductsBean) adapter.getItem(position);


        // Returning true consumes the long press, so it is not also handled as a normal click.
        return true;
    }

    //用户缓存部分
    public DefaultHouseBean houseBean;

    // 请求二手产品
    private void loadProducts(final int page,final int pageSize,final boolean isRefresh){
        // The default house is parsed from the JSON stored under "defaultHouseData" on each call,
        // so roomId always follows the house cached at that moment.
        SPUtils util = SPUtils.getInstance();
        houseBean = GsonUtil.fromJson(util.getString("defaultHouseData"), DefaultHouseBean.class);
        roomId= Integer.parseInt(String.valueOf(houseBean.getFloorroomId()));
        //获取该数据的type
        String categoryId = SPUtils.getInstance().getString("ershouchanpin_id","");

        // One form post sends the page, size, category, user and room.
        RxHttp.postForm(Url.FAMILY_SECOND_PRODUCTS)
                .add("pageNum",page)
                .add("pageSize",pageSize)
                .add("categoryId",categoryId)
                .add("userId",SPUtils.getInstance().getString("userId"))
                .add("roomId",roomId)
                .asResponseList(FamilySecondProductsBean.class)
                .to(RxLife.v(this))
                .e(response ->{
                    // On refresh, zero items shows the empty view. A short page, for example 7
                    // items against a pageSize of 10, turns off load-more and hides the view. On
                    // load-more, the same short-page check ends paging before the items are
                    // appended.
                    if (isRefresh){
                        //空视图判空
                        if (response.size() == 0){
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            //如若当前数据小于分页数,告知没有更多数据
                            if(response.size() < pageSize)
                                smartLayout.finishRefreshWithNoMoreData();
                            //若列表中还有数据就隐藏空视图
                            empty.setVisibility(View.GONE);
                        }
                        //完成刷新,更新数据
                        smartLayout.finishRefresh();
                        // replaceData also runs for an empty reply, which clears items left over
                        // from an earlier load.
                        adapter.replaceData(response);
                    }else {
                        //若返回的数据小于分页数,告知没有更多数据
                        if(response.size() < pageSize)
                            smartLayout.finishLoadMoreWithNoMoreData();
                        //更新数据
                        smartLayout.finishLoadMore();
                        adapter.addData(response);
                    }
                },throwable -> {
                    // A failed refresh only stops the spinner and keeps the old list. A failed
                    // load-more also undoes the page increment made in P.
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // The qualified name is needed because the parameter page shadows the
                        // field. Decrementing the parameter would not change the next request.
                        FamilySecondProductsFragment.this.page--;
                        smartLayout.finishLoadMore();
                    }
                });
    }


    //取消收藏
    private void cancelCollect(String id){
        // Posts a cancel-favorite request with the stored userId and shows a progress dialog on
        // subscribe. When the JSON reply carries code 0, the list reloads from page 1.
        RxHttp.postForm(Url.CANCEL_COLLECT)
                .add("id",id)
                .add("type","favorite")
                .add("userId",SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .d(str ->{
                    // The dialog is dismissed before the reply is parsed, so a parse error does
                    // not leave it on screen.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object =  new JSONObject(str);
                    if (object.getInt("code")==0){
                        U(smartLayout);
                    }

                });

    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        // Called with true, this reloads the list from page 1.
        if (isVisible){
            U(smartLayout);
        }
    }
}
