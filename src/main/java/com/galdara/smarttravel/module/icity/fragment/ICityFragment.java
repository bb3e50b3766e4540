/*
 * Builds a sectioned screen in one RecyclerView from a banner section, a menu section read from
 * resource arrays, and a news section, each wrapped in an ICityBean tagged 100, 200 or 300.
 * loadData starts the banner and article requests and fills itemList in between them. The banner
 * section holds a reference to bannerList, so filling that list later and notifying the adapter is
 * enough to show it. Load-more is off, and U only ends the refresh after a delay without fetching
 * again.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityBean;
import com.galdara.smarttravel.bean.MenuICityBean;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.adapter.ICityAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class ICityFragment extends c implements d {
    public ICityAdapter adapter;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView rvContentFastLib;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayoutRootFastLib;
    /**
     * Shared with the adapter, which is built on this same list in I.
     */
    public List<ICityBean> itemList = new ArrayList<>();
    public List<TopBannerBean> bannerList = new ArrayList<>();
    public List<MenuICityBean> menuList = new ArrayList<>();
    public List<NewsBean.RecordsBean> newsList = new ArrayList<>();


    /**
     * Both error handlers show the server message through ErrorInfo.show.
     */
    public static void showError(ErrorInfo error) throws Exception {
        error.show(error.getErrorMsg());
    }

    public static void showErrorDetail(ErrorInfo error) throws Exception {
        error.show(error.getErrorMsg());
    }

    public static ICityFragment newInstance() {
        ICityFragment fragment = new ICityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_data_center;
    }

    @Override
    public void I(Bundle state) {
        rvContentFastLib.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new ICityAdapter(itemList);
        rvContentFastLib.setAdapter(adapter);
        smartLayoutRootFastLib.j(this);
        // Only pull-to-refresh stays enabled; autoRefresh starts a refresh right away.
        smartLayoutRootFastLib.setEnableLoadMore(false);
        smartLayoutRootFastLib.autoRefresh();
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("智城").r1(Color.WHITE);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Ends the refresh after 2000 ms. Nothing is reloaded, so the data already shown stays as
        // it was.
        refreshLayout.finishRefresh(2000);
    }

    @Override
    public void loadData() {

        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "zc")
                .asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(beanList -> {
                    // bannerList is the same list held by the type 100 section, so notifying is
                    // enough to redraw it.
                    bannerList.addAll(beanList);
                    adapter.notifyDataSetChanged();
                }, (OnError) ICityFragment::showError);

        // Added before the banner reply arrives, holding the still-empty list.
        itemList.add(new ICityBean(100, bannerList));

        String[] menuName = getResources().getStringArray(R.array.arrays_zhicheng_menu_name);
        // Icons and names are read by the same index; an index with no icon gives resource id 0.
        TypedArray menuIcon = getResources().obtainTypedArray(R.array.arrays_zhicheng_menu_icon);
        for (int i = 0; i < menuName.length; i++) {
            MenuICityBean bean = new MenuICityBean(menuIcon.getResourceId(i, 0), menuName[i]);
            menuList.add(bean);
        }
        // Releases the TypedArray, so it must not be read after this line.
        menuIcon.recycle();

        itemList.add(new ICityBean(200, menuList, 200));


        String[] titles = getResources().getStringArray(R.array.array_zhicheng_item_title);


        RxHttp.postForm(Url.GET_ARTICLE_DATA)
                .add("pageNum", "1")
                .add("pageSize", "4")
                .add("type", "knowledge")
                .asResponse(NewsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<NewsBean.RecordsBean> records = bean.getRecords();
                    Log.e("test", records.size() + "+++++++++++++++");
                    newsList.addAll(records);
                    // The news section uses the first configured title. It is appended only here,
                    // after the banner and menu sections have been added.
                    itemList.add(new ICityBean(300, newsList, titles[0]));
                    adapter.replaceData(itemList);
                }, (OnError) ICityFragment::showErrorDetail);


    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
