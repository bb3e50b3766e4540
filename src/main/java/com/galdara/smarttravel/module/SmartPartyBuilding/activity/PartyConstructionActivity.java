/*
 * Shows the party-building home screen: a scrolling notice marquee, a short list of latest party
 * dynamics, and tiles that open related screens. Each time the activity resumes it posts two form
 * requests through RxHttp, bound to its lifecycle: one for three notices and one for five
 * dynamics. The notice results fill the marquee, and the dynamics results replace the adapter
 * data. The notices field is shared between the notice callback and the marquee click listener, so
 * a click is resolved against the most recently loaded list. Tapping a notice or a dynamic opens
 * its detail screen, passing its integer id in a Bundle under the key "id".
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.marqueeView.MarqueeView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description: 智慧党建首页
 */
public class PartyConstructionActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_party_news)
    public RecyclerView rvPartyNews;
    @BindView(R.id.banner)
    public XBanner banner;

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;


    @BindView(R.id.ll_party_notice)
    public LinearLayout llPartyNotice;
    @BindView(R.id.ll_party_active)
    public LinearLayout llPartyActive;
    @BindView(R.id.ll_party_study)
    public LinearLayout llPartyStudy;
    @BindView(R.id.ll_party_fee)
    public LinearLayout llPartyFee;
    @BindView(R.id.tv_all_news)
    public TextView tvAllNews;
    @BindView(R.id.ll_party_member)
    public LinearLayout llPartyMember;
    @BindView(R.id.marquee_view)
    public MarqueeView marqueeView;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;

    /**
     * Created once in initView and attached to the list there; loadPartyDynamics later swaps its
     * whole data set, and onItemClick reads items back from it by position.
     */
    public PartyHomeNewsAdapter newsAdapter;
    /**
     * Read once in initView and sent as residentId when loading dynamics, so a change to the
     * stored value shows up only after the activity is recreated.
     */
    public String userId;
    /**
     * Last notice list received; it may hold a single placeholder whose id is null when the server
     * returned no notices.
     */
    public List<PartyNoticeBean.RecordsBean> notices;


    @Override
    public int getContentLayout() {
        return R.layout.activity_party_construction;
    }

    /**
     * Sizes the status-bar spacer view to the real status-bar height and wires the dynamics list;
     * no data is requested here.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int mStatusHeight = StatusBarUtil.getStatusBarHeight();
        ConstraintLayout.LayoutParams statusParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, mStatusHeight);//设置状态栏高度
        statusBar.setLayoutParams(statusParams);

        userId = SPUtils.getInstance().getString("userId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvPartyNews.setLayoutManager(linearLayoutManager);
        rvPartyNews.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(7)));
        newsAdapter = new PartyHomeNewsAdapter();
        // The activity itself receives item taps, which are handled in onItemClick.
        newsAdapter.setOnItemClickListener(this);
        rvPartyNews.setAdapter(newsAdapter);

    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * Left empty because both requests run in onResume, which refreshes the content every time the
     * screen returns to the foreground.
     */
    @Override
    public void loadData() {
    }

    /**
     * One handler covers every tile by view id; tiles without a screen behind them only show a
     * toast, and ids not listed here do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_party_notice, R.id.ll_party_active, R.id.ll_party_study, R.id.ll_party_fee, R.id.tv_all_news, R.id.ll_party_member, R.id.ll_party_volunteer})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_party_notice:
                ActivityNavigator.startActivity(mContext, PartyNoticeActivity.class);
                break;
            case R.id.ll_party_active:
                ActivityNavigator.startActivity(mContext, PartyActivesActivity.class);
                break;
            case R.id.ll_party_study:
                ToastHelper.showShortToastText("功能待开发！");

                break;
            case R.id.ll_party_fee:
                ToastHelper.showShortToastText("正在开发中，敬请期待！");
                break;
            case R.id.ll_party_volunteer:
                ToastHelper.showShortToastText("正在开发中，敬请期待！");
                break;
            case R.id.tv_all_news:
                ActivityNavigator.startActivity(mContext, PartyNewsActivity.class);
                break;
            case R.id.ll_party_member:
                ActivityNavigator.startActivity(mContext, PartyMemberActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two requests are independent, and their results may arrive in either order.
        loadPartyNotices();
        loadPartyDynamics();
    }

    /**
     * 加载轮播广告
     */
    private void loadBanners(String countyId) {
        // countyId must not be null because equals is called on it; a value of "0" is sent as an
        // empty string.
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "sy")
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("countyId", countyId.equals("0")?"":countyId)
                .asResponseList(TopBannerBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> {
                    // An empty result leaves the banner untouched; with two or more items autoplay
                    // is on, and with exactly one it is off.
                    if (list.size() > 0) {
                        banner.setAutoPlayAble(list.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, list);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));

        // Each banner image URL is Url.imageIp followed by the item's file URL, with a placeholder
        // image while loading.
        banner.loadImage((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            TopBannerBean info = (TopBannerBean) model;
            ImageLoader.loadImage(Url.imageIp + info.getFileUrl(), imageView,R.mipmap.picture_icon_placeholder);

        });

        XBanner.OnItemClickListener clickListener = (banner, model, view, position) -> {
            TopBannerBean info = (TopBannerBean) model;
            String url = info.getUrl();
            // Banner items without a link do nothing when tapped.
            if(!TextUtils.isEmpty(url))
                WebViewActivity.start(mContext, url);
        };
        banner.setOnItemClickListener(clickListener);
    }

    /**
     * @Description: 加载党建动态
     */
    private void loadPartyDynamics() {
        // Requests page 1 with five records for the current user; this call passes no error
        // callback.
        RxHttp.postForm(Url.GET_PARTY_DYNAMIC_LIST)
                .add("residentId", userId)
                .add("pageNum", 1)
                .add("pageSize", 5)
                .asResponse(PartyDynamicBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeNext(partyDynamicBean -> {
                    List<PartyDynamicBean.RecordsBean> records = partyDynamicBean.getRecords();

                    // A null or empty record list shows the empty view in place of the list.
                    if (records == null || records.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvPartyNews.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        rvPartyNews.setVisibility(View.VISIBLE);
                    }
                    // Null is replaced by an empty list so that stale items from an earlier resume
                    // are cleared.
                    newsAdapter.replaceData(records == null ? new ArrayList<PartyDynamicBean.RecordsBean>() : records);

                });
    }

    /**
     * @Description: 加载党建公告消息
     */
    private void loadPartyNotices() {
        // Requests page 1 with three notices; errors are swallowed, so after a failure the marquee
        // keeps whatever it showed before.
        RxHttp.postForm(Url.GET_PARTY_NOTICE_LIST)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(PartyNoticeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(partyNoticeBean -> {
                    notices = partyNoticeBean.getRecords();
                    // For example, zero records become one placeholder item titled "暂无公告！", so the
                    // marquee still has a line to scroll.
                    if (notices.size() == 0) {
                        PartyNoticeBean.RecordsBean emptyNotice = new PartyNoticeBean.RecordsBean();
                        emptyNotice.setNoticeTitle("暂无公告！");
                        notices.add(emptyNotice);
                    }
                    marqueeView.startWithList(notices);
                }, throwable -> {

                });

        // The listener is set again on every resume and reads the notices field when clicked, not
        // when it was set.
        marqueeView.setOnItemClickListener((pos, textView) -> {
            // The placeholder shown for no notices has no id and opens nothing.
            if (notices.get(pos).getId() == null)
                return;
            int id = notices.get(pos).getId();
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityNavigator.startActivityWithExtras(mContext, PartyNoticeDetailActivity.class, bundle);
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, and the Integer id is unboxed when it
        // is stored in the Bundle for the detail screen.
        Integer id = ((PartyDynamicBean.RecordsBean) adapter.getData().get(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ActivityNavigator.startActivityWithExtras(mContext, PartyNewsDetailActivity.class, bundle);
    }
}
