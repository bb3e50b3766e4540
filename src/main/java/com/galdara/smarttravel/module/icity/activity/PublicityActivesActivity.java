package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.galdara.smarttravel.bean.PublicityActiveBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.PublicityActivesAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class PublicityActivesActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {


    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_actives)
    public RecyclerView rvActives;

    public PublicityActivesAdapter activesAdapter;

    public ImageView bannerPlaceholder;
    public XBanner banner;

    public String userId;
    public String keyword;
    /**
     * P advances this before its request, and a failed load-more moves it back so a retry asks for
     * the same page.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int totalCount;

    @Override
    public int B() {
        return R.layout.activity_publicity_actives;
    }

    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("userId");
        rvActives.setLayoutManager(new LinearLayoutManager(b_4));
        activesAdapter = new PublicityActivesAdapter();
        activesAdapter.setOnItemClickListener(this);
        // The header must exist before loadBanners touches bannerPlaceholder and banner.
        activesAdapter.addHeaderView(createHeaderView());
        rvActives.setAdapter(activesAdapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        //获取轮播图数据
        loadBanners();
    }

    @Override
    public void R(TitleBarView title) {
        title.n1("活动宣传");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // A refresh always restarts from the first page.
        pageNum = 1;
        loadActives(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum += 1;
        loadActives(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PublicityActiveBean.RecordsBean record = (PublicityActiveBean.RecordsBean) adapter.getData().get(position);
        Integer id = record.getId();
        Bundle bundle = new Bundle();
        // The id is sent as a string because the detail screen reads it with getStringExtra.
        bundle.putString("id", id + "");
        m.c.a.a.p.d.u(b_4, PublicityActiveDetailActivity.class, bundle);
    }

    //网络请求
    //获取轮播图数据
    private void loadBanners() {
        RxHttp.postForm(Url.GET_BANNER_LIST).add("source", "xc").add("type", "hd").asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(beanList -> {
                    int size = beanList.size();
                    if (size > 0) {
                        bannerPlaceholder.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                        // Autoplay needs more than one banner: with one banner the page just stays
                        // put.
                        banner.setAutoPlayAble(beanList.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, beanList);
                    } else {
                        bannerPlaceholder.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
        // Each banner page is an ImageView, loaded from imageIp plus the banner's file URL with a
        // placeholder image.
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                TopBannerBean bannerBean = (TopBannerBean) model;
                a.h(Url.imageIp + bannerBean.getFileUrl(), imageView, R.mipmap.picture_icon_placeholder);
            }
        });
        banner.setOnItemClickListener((banner, model, view, position) -> {
            TopBannerBean bannerBean = (TopBannerBean) model;
            String url = bannerBean.getUrl();
            // A banner with an empty URL does nothing when tapped.
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(b_4, url);
            }

        });
    }

    //获取活动列表数据
    private void loadActives(int pageNum, int pageSize, boolean refresh) {
        RxHttp.postForm(Url.GET_PUBLICITY_ACTIVE_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PublicityActiveBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<PublicityActiveBean.RecordsBean> records = bean.getRecords();
                    if (refresh) {
                        // The empty view is decided only on refresh; a later page that comes back
                        // empty leaves it unchanged.
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        // A null record list becomes an empty list, so the adapter is still
                        // cleared.
                        activesAdapter.replaceData(records == null ? new ArrayList<PublicityActiveBean.RecordsBean>() : records);
                    } else {
                        // A short page ends paging: 7 rows with pageSize 20 stops load-more, while
                        // exactly 20 allows one more request.
                        if (records == null || records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }

                        if (records != null) {
                            activesAdapter.addData(records);
                        }
                    }
                    // finishRefresh is called on both success and error, and has no effect after a
                    // load-more.
                    smartLayout.finishRefresh();
        }, throwable -> {
            LogUtils.e(throwable.getMessage());
            if (!refresh) {
                // The parameter hides the field, so this. is needed to roll back the field after a
                // failed load-more.
                this.pageNum -= 1;
                smartLayout.finishLoadMore();
            }
            smartLayout.finishRefresh();
        });
    }

    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_publicity_active_list,
                (ViewGroup) rvActives.getParent(), false);
        bannerPlaceholder = headerView.findViewById(R.id.iv_banner);
        banner = headerView.findViewById(R.id.banner);

        return headerView;
    }
}
