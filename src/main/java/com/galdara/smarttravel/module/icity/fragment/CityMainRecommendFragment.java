/*
 * Shows a paged news feed for an area filter ("lids"), with an ad banner or a static fallback
 * image above it. P moves to the next page and U restarts at page one; both then call loadNews,
 * which posts the page request and turns the returned articles into typed rows in newsItems, the
 * list that backs ICityNewsAdapter. loadAds fills the banner, and it runs again together with a
 * refresh whenever an area or town change event arrives. Item taps open an article detail screen
 * and mark the item as read, and a back-to-top event scrolls the page up. lids and pageNum are
 * state shared by all of these paths.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.bean.ICityNewsListBean1;
import com.galdara.smarttravel.module.Shop.Activity.CityVipOpenActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.ICityNewsAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.ICityGovNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.ICityNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ui.transform.RoundedCornerTransform;
import app.util.UserSession;

import m.c.a.a.h.a;
import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Paging is handled by P and U, taps on rows by onItemClick, and the three Subscribe methods
 * respond to events delivered on the main thread.
 */
public class CityMainRecommendFragment extends a implements e, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by ButterKnife from this fragment's layout. They stay null until binding has run, so
     * every method that touches them must run after that.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.rivBannerImage)
    public RadiusImageView rivBannerImage;
    @BindView(R.id.nsvHome)
    public NestedScrollView nsvHome;
    public String typeId;
    /**
     * The area filter sent with both the news request and the ad request. It can be set from the
     * arguments, from the stored currentLids value or from a town change event, and the latest
     * write wins.
     */
    public String lids;

    public ICityNewsAdapter adapter;

    /**
     * Backs the adapter, which is built on this same list. Page 1 clears it and rebuilds it; later
     * pages append to it.
     */
    public List<ICityNewsList2Bean> newsItems = new ArrayList<>();
    /**
     * One-based page index shared by P, U and loadNews. It is changed before a request is sent and
     * moved back when a later page fails.
     */
    public int pageNum = 1;
    public String title;
    public int listPosition;

    /**
     * Only "lids" goes into the arguments, so a fragment made here reads typeId as null in I.
     */
    public static CityMainRecommendFragment newInstance(String param1) {
        CityMainRecommendFragment fragment = new CityMainRecommendFragment();
        Bundle args = new Bundle();
        args.putString("lids",param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int B() {
        return R.layout.fragment_city_main_recommend;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The arguments are optional. Without them, typeId and lids keep their current values,
        // which are null for a new fragment.
        if (getArguments() != null){
            typeId = getArguments().getString("typeId");
            lids = getArguments().getString("lids");
        }
        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        recyclerView.setLayoutManager(manager);
        n_2.r(recyclerView,0);
        adapter = new ICityNewsAdapter(newsItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        smartLayout.g(this);
        // autoRefresh puts SmartRefreshLayout into its refreshing state without the user having to
        // pull.
        smartLayout.autoRefresh();

        //轮播图
        RoundedCornerTransform transform = new RoundedCornerTransform(b_4, d.a(8f));
        transform.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions();
        // CenterCrop runs before the rounded-corner transform, so the image is first cropped to
        // the view and only then gets all four corners rounded.
        options.transform(new CenterCrop(), transform);
        //设置广告监听
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                // Both casts assume that the banner item view is an ImageView and that the data
                // list holds AdListBean objects, which is what loadAds passes in.
                ImageView imageView = (ImageView) view;
                AdListBean adListBean = (AdListBean) model;
                Glide.with(b_4).load(adListBean.getImage()).apply(options).into(imageView);
            }
        });
        //广告点击
        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                AdListBean adListBean = (AdListBean) model;
                Integer jumpType = adListBean.getJumpType();
                adListBean.getId();
                // A null jump type is ignored. Only types 2,
                // 3, 4, 5 and 7 act. Any other value is ignored.
                if (jumpType == null) {
                    return;
                }
                // Each case sends different keys. Case 2 sends "shopId" with ShopDetailActivity.
                // Case 3 sends "id" and pageFrom "goods" with ShopGoodsDetailActivity1. Case 4
                // gives the jump URL to WebViewActivity.start. Case 5 passes the raw jump content
                // under "content".
                switch (jumpType) {
                    case 2:
                        Integer shopId = adListBean.getShopId();
                        Bundle shopBundle = new Bundle();
                        shopBundle.putInt("shopId", shopId);
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, shopBundle);
                        break;
                    case 3:
                        Integer productId = adListBean.getProductId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", productId);
                        bundle.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
                        break;
                    case 4:
                        String jumpUrl = adListBean.getJumpUrl();
                        WebViewActivity.start(b_4, jumpUrl);
                        break;
                    case 5:
                        String jumpContent = adListBean.getJumpContent();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("content", jumpContent);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle1);
                        break;
                    case 7:
                        //vip会员开通
                        String appUserId = SPUtils.getInstance().getString("appUserId");
                        if (TextUtils.isEmpty(appUserId)) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        } else {
                            m.c.a.a.p.d.w(b_4, CityVipOpenActivity.class, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void loadNews() {
        // An empty app user id is sent as a null userId, not as an empty string.
        String accountId = UserSession.getAppUserId().isEmpty() ? null : UserSession.getAppUserId();
        // Every request asks for 20 rows of the current page. The same 20 is the threshold below
        // which a later page counts as the last one.
        RxHttp.postJson(Url.GET_ICITY_NEWS_LIST)
                .add("pageSize", 20)
                .add("pageNum", pageNum)
                .add("title", title)
                .add("lids",lids)
                .add("userId", accountId)
                .asResponse(ICityNewsListBean1.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(listBean -> {
                    // The response carries three lists: news, tops and the paged unTops records.
                    // Only page 1 uses all three; later pages append unTops alone.
                    List<ICityNewsListBean1.ArticleDTO> news = listBean.getNewsList();
                    List<ICityNewsListBean1.ArticleDTO> tops = listBean.getTops();
                    List<ICityNewsListBean1.ArticleDTO> unTops = listBean.getUnTops().getRecords();

                    if (pageNum == 1) {
                        if (newsItems != null) newsItems.clear();
                        // The empty view appears only when all three lists are empty. newsItems
                        // has already been cleared, so the replaceData call below still empties
                        // the list on screen.
                        if (news.size() == 0 && tops.size() == 0 && unTops.size() == 0) {    //如果数据为空
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Inserting news and then tops at index 0 puts the tops first, then
                            // the news, then the unTops records. For example, tops [T1], news [N1,
                            // N2] and unTops [U1] give [T1, N1, N2, U1]. This changes the
                            // response's own unTops list.
                            unTops.addAll(0, news);
                            unTops.addAll(0, tops);
                            for (int i = 0; i < unTops.size(); i++) {
                                // The media type picks the row type. Type 0 becomes row type 4,
                                // types 1 to 3 keep their own number, and type 4 becomes 5 or 6.
                                // Any other media type has no case, so that article gets no row.
                                switch (unTops.get(i).getMediaType()) {
                                    case 0:
                                        newsItems.add(new ICityNewsList2Bean(4, unTops.get(i)));
                                        break;
                                    case 1:
                                        newsItems.add(new ICityNewsList2Bean(1, unTops.get(i)));
                                        break;
                                    case 2:
                                        newsItems.add(new ICityNewsList2Bean(2, unTops.get(i)));
                                        break;
                                    case 3:
                                        newsItems.add(new ICityNewsList2Bean(3, unTops.get(i)));
                                        break;
                                    case 4:
                                        // randomly pick one of the two item layouts
                                        int num = new Random().nextInt(100);
                                        if (num % 2 == 0) {
                                            newsItems.add(new ICityNewsList2Bean(5, unTops.get(i)));
                                        } else {
                                            newsItems.add(new ICityNewsList2Bean(6, unTops.get(i)));
                                        }
                                        break;
                                }
                            }
                        }
                        adapter.replaceData(newsItems);
                        // Page 1 only ends the refresh. It never marks no-more-data, even when
                        // fewer than 20 rows came back.
                        smartLayout.finishRefresh(true);
                    } else {
                        // Later pages use the same media-type mapping, but they append only the
                        // unTops records to the rows already shown.
                        for (int i = 0; i < unTops.size(); i++) {
                            switch (unTops.get(i).getMediaType()) {
                                case 0:
                                    newsItems.add(new ICityNewsList2Bean(4, unTops.get(i)));
                                    break;
                                case 1:
                                    newsItems.add(new ICityNewsList2Bean(1, unTops.get(i)));
                                    break;
                                case 2:
                                    newsItems.add(new ICityNewsList2Bean(2, unTops.get(i)));
                                    break;
                                case 3:
                                    newsItems.add(new ICityNewsList2Bean(3, unTops.get(i)));
                                    break;
                                case 4:
                                    // randomly pick one of the two item layouts
                                    int num = new Random().nextInt(100);
                                    if (num % 2 == 0) {
                                        newsItems.add(new ICityNewsList2Bean(5, unTops.get(i)));
                                    } else {
                                        newsItems.add(new ICityNewsList2Bean(6, unTops.get(i)));
                                    }
                                    break;
                            }
                        }
                        adapter.replaceData(newsItems);
                        // Fewer than 20 records ends paging. For example, 13 rows on page 3 calls
                        // finishLoadMoreWithNoMoreData, while exactly 20 rows leaves load-more
                        // open for page 4.
                        if (unTops.size() < 20) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // When the first page fails, the rows already on screen stay as they are and
                    // the refresh simply ends as failed.
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Moving pageNum back means the failed page is requested again. A failure
                        // on page 3 leaves pageNum at 2, and the next P raises it to 3 again.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum is advanced before the request so that loadNews reads the new page number. The
        // error path in loadNews undoes this step.
        pageNum++;
        loadNews();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to 1 sends loadNews down its page-1 branch, which clears newsItems and
        // rebuilds it.
        pageNum = 1;
        loadNews();
    }

    @Override
    public void loadData() {
        i.d(this);
        // The stored currentLids value replaces any lids taken from the arguments, and the ads for
        // banner position 1 are loaded with it.
        lids = SPUtils.getInstance().getString("currentLids");
        loadAds(lids,1);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // this.adapter refers to the field. The parameter with the same name is the generic
        // BaseQuickAdapter and is shadowed here.
        ICityNewsListBean1.ArticleDTO item = this.adapter.getItem(position).getRowsDTO();

        String articleType = item.getArticleType();

        bundle.putString("id", item.getId());
        bundle.putString("articleType", articleType);
        // Only "zhichengxinwen" and "news" open a detail screen, and each receives the article id
        // and type. Other types open nothing but still reach the read marking below.
        if (articleType.equals("zhichengxinwen")) {
            m.c.a.a.p.d.u(b_4, ICityNewsDetailActivity.class, bundle);
        } else if (articleType.equals("news")) {  //跳转到政府新闻详情
            m.c.a.a.p.d.u(b_4, ICityGovNewsDetailActivity.class, bundle);
        }

        // Marking the item read locally and redrawing only that row updates its look without
        // reloading the list. Items whose userRead is anything other than 0 are left unchanged.
        if(item.getUserRead()==0){
            item.setUserRead(1);
            this.adapter.notifyItemChanged(position);
        }
    }

    /**
     * 刷新
     * @param event 切换小区或者区域时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        // TextUtils.equals handles null, so an event whose diff is null is ignored like any other
        // value that is not "2".
        if(TextUtils.equals(event.getDiff(),"2")){
            lids = SPUtils.getInstance().getString("currentLids");
            loadAds(lids,1);
            smartLayout.autoRefresh();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeTownEvent event) {
        if (event!=null) {
            // A town change uses the lids carried by the event. Any other change event falls back
            // to the stored currentLids value.
            lids = event.isChangeTown()? event.getTown_lids() : SPUtils.getInstance().getString("currentLids");
            loadAds(lids,1);
            smartLayout.autoRefresh();
        }
    }
    //轮播图
    private void loadAds(String lids,int positionType) {
        // positionType is sent to the server and also controls the handler: only position 1
        // updates this fragment's banner. Errors are swallowed, so the banner and image stay as
        // they were before the call.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_AD_DATA)
                .add("lids", lids)
                .add("positionType", positionType)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    if (positionType == 1){
                        // With at least one ad, the static image is hidden and the banner is
                        // shown, and autoplay is on only for two or more ads. An empty list shows
                        // rivBannerImage in place of the banner.
                        if (beans.size() > 0) {
                            rivBannerImage.setVisibility(View.GONE);
                            banner.setAutoPlayAble(beans.size() > 1);
                            banner.setBannerData(R.layout.item_neighbour_banner, beans);
                            banner.setVisibility(View.VISIBLE);
                        } else {
                            //放图片
                            rivBannerImage.setVisibility(View.VISIBLE);
                            banner.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {

                });
    }

    //一键置顶
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        // Only index 0 acts. Any exception thrown by scrollTo is caught and ignored, so a failed
        // scroll never reaches the event bus.
        if (event!=null && event.getIndex() == 0){
            try {
                nsvHome.scrollTo(0, 0);
            }catch (Exception e){
            }
        }
    }

}
