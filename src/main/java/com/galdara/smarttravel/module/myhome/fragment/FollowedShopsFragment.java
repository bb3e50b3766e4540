package com.galdara.smarttravel.module.myhome.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FollowedShopsBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.myhome.adapter.FollowedShopAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.PageList3;
import com.galdara.smarttravel.rxconfig.ResponseParser;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;
import m.s.d.h.i;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.RxHttp;

public class FollowedShopsFragment extends a implements e, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    public FollowedShopAdapter adapter;
    /**
     * loadShops reads page twice: once to build the request, and again when the reply arrives to
     * choose between replacing and appending.
     */
    public int page = 1;
    /**
     * position goes to the adapter's constructor and is also sent with the request as "type".
     */
    public int position;
    public String personId;

    public static FollowedShopsFragment newInstance(int position,String personId) {
        FollowedShopsFragment fragment = new FollowedShopsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("personId",personId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // Without arguments, position stays 0 and personId stays null.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            personId = getArguments().getString("personId");
        }
        n_2.s(recyclerView, d.a(10.0F), i.c(R.color.color_f3f3f3));

        adapter = new FollowedShopAdapter(position);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public int B() {
        return R.layout.fragment_followed_shops;
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // page is advanced before the call, and the throwable lambda steps it back on failure.
        page++;
        loadShops();

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        page=1;
        loadShops();
    }

    private void loadShops() {
        // The JSON body asks for collectType 5 and a fixed size of 10, and 10 is also the
        // short-page threshold used below.
        RxHttp.postJson(Url.baseMerchantUrl+Url.FOLLOW_SHOPS)
                .add("myHouseAppUserId",personId)
                .add("page",page)
                .add("pageSize",10)
                .add("collectType",5)
                .add("type",position)
                .asParser(new ResponseParser<PageList3<FollowedShopsBean>>(ParameterizedTypeImpl.get(PageList3.class,FollowedShopsBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                    // getList extracts the page's shops from the PageList3 wrapper.
                    List<FollowedShopsBean> data = bean.getList();
                    // On page 1, an empty result installs empty_layout as the adapter's empty
                    // view, and replaceData then swaps in the new rows.
                    if (page == 1) {
                        //显示空页面
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout, recyclerView);
                        }
                        adapter.replaceData(data);
                        refreshLayout.finishRefresh(true);
                    } else {
                        adapter.addData(data);
                        // Fewer than 10 rows, for example 4, means there are no further pages, so
                        // load-more is switched off.
                        if (data.size()<10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                }, throwable -> {
                    // On page 1 the refresh ends as failed. On a later page, page is also rolled
                    // back, so the same page is requested next time.
                    if (page == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        page--;
                        refreshLayout.finishLoadMore(false);
                    }
                    // Each failure is wrapped in an ErrorInfo and shown with a fixed load-failed
                    // message.
                    showError(new ErrorInfo(throwable));
                });

    }

    //发生错误的时候
    public static void showError(ErrorInfo error) throws Exception {
        error.show("加载失败");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FollowedShopsBean item = (FollowedShopsBean) adapter.getItem(position);
        // The three buttons lead to the same shop page. Any other child id is ignored.
        switch (view.getId()) {
            case R.id.atvEnterShop:
            case R.id.atvHaveActive:
            case R.id.atvListNew:
                //查看商店详情
                Bundle bundle = new Bundle();
                // shopId is passed as an int under "shopId", the same key that onItemClick uses.
                bundle.putInt("shopId", item.getShopId());
                m.c.a.a.p.d.u(b_4, ShopStoreActivity.class,bundle);
                break;


        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowedShopsBean item = (FollowedShopsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", item.getShopId());
        m.c.a.a.p.d.u(b_4, ShopStoreActivity.class,bundle);
    }


}
