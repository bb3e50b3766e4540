/*
 * Builds a screen of three lists (member style, knowledge, news) filled from POST requests, with
 * an optional VR entry, and sends taps to detail or list screens. I(Bundle) sizes the status bar
 * strip, reads pageFrom from the intent to pick dataRange and menu visibility, loads appUserId and
 * residentId from SPUtils, and wires each RecyclerView to its adapter and click handler. The
 * request callbacks write to those adapters, so that setup must have run before a response
 * arrives. onResume sends the three list requests again; each success replaces its adapter data,
 * shows or hides its section, raises loadedCount and calls updateEmptyState. loadData asks for the
 * VR link unless pageFrom is "city", and OnViewClicked forwards pageFrom to the screens it opens.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.app.Activity;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeMiensAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter1;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import lib.image.request.ImageRequests;
import m.m.c.RxLifecycleHelper;
import app.ui.decoration.SpacingItemDecoration;
import shared.system.util.display.DisplayUtil;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * describe：智慧政协
 */
public class SmartTALDALINActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.ll_zx_study)
    public LinearLayout llZxStudy;
    @BindView(R.id.ll_zx_knowledge1)
    public LinearLayout llZxActive;
    @BindView(R.id.ll_zx_notice)
    public LinearLayout llZxNotice;
    @BindView(R.id.ll_zx_dynamic)
    public LinearLayout llZxDynamic;
    @BindView(R.id.ll_zx_member)
    public LinearLayout llZxMember;
    @BindView(R.id.ll_member_miens)
    public LinearLayout llMemberMiens;
    @BindView(R.id.ll_zx_knowledge)
    public LinearLayout llZxKnowledge;
    @BindView(R.id.ll_zx_news)
    public LinearLayout llZxNews;
    @BindView(R.id.rv_member_mien)
    public RecyclerView rvMemberMien;
    @BindView(R.id.rv_zx_knowledge)
    public RecyclerView rvZxKnowledge;
    @BindView(R.id.rv_zx_news)
    public RecyclerView rvZxNews;
    @BindView(R.id.tv_all_member_mien)
    public TextView tvAllMemberMien;
    @BindView(R.id.tv_all_zx_knowledge)
    public TextView tvAllZxKnowledge;
    @BindView(R.id.tv_all_zx_news)
    public TextView tvAllZxNews;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_zx_menu)
    public LinearLayout llZxMenu;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    /**
     * Intent extra read in I. "mine" selects the organization range and shows the menu, and "city"
     * stops the VR request; every other value gives range "all". It is passed on to most child
     * screens.
     */
    public String pageFrom;
    /**
     * Either "organization" or "all", set in I. It is the knowledge request filter and is
     * forwarded to ZxKnowledgeActivity.
     */
    public String dataRange;
    public String appUserId;
    /**
     * Sent as yardId in the knowledge, mien, news and VR requests.
     */
    public Integer yardId;

    //用于统计三个请求是否都已完成，都完成后控制空视图
    public int loadedCount = 0;
    public PartyHomeMiensAdapter miensAdapter;
    public PartyHistoryDocAdapter knowledgeAdapter;
    public PartyHomeNewsAdapter1 newsAdapter;
    public PartyHomeNewsAdapter homeNewsAdapter;
    public List<PartyNoticeBean.RecordsBean> noticeList;
    /**
     * Replaced by the stored "userId" in I. The value "-1" is posted as an empty string in the
     * mien and news requests.
     */
    public String residentId = "";

    /**
     * Does nothing until loadedCount reaches 3, so llEmpty is not decided while a list may still
     * be pending. After that point, knowledge GONE and news GONE with miens VISIBLE gives allEmpty
     * false and hides llEmpty. Only successful responses raise the counter, so a failed request
     * leaves llEmpty as it was.
     */
    private void updateEmptyState() {
        if (loadedCount >= 3) {
            boolean allEmpty = llMemberMiens.getVisibility() == View.GONE &&
                    llZxKnowledge.getVisibility() == View.GONE &&
                    llZxNews.getVisibility() == View.GONE;
            llEmpty.setVisibility(allEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 加载轮播图
     */
    private void loadBanners(String zoneId) {
        // Posts the stored userId and a county filter in which zone "0" means none: zoneId "0"
        // sends countyId="" while "12" sends "12". equals is called on zoneId, so it must not be
        // null.
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "sy")
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("countyId", zoneId.equals("0") ? "" : zoneId)
                .asResponseList(TopBannerBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    // An empty list leaves the banner as it was. Auto-play is turned on only for
                    // two or more items, so a single slide stays still.
                    if (data.size() > 0) {
                        banner.setAutoPlayAble(data.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, data);
                    }
                }, error -> LogUtils.e(error.getMessage()));

        // The lambda casts the slide view to ImageView and the model to TopBannerBean, then loads
        // Url.imageIp followed by getFileUrl into the view, with a placeholder image.
        banner.r((banner, model, view, position) -> {
            ImageView simpleDraweeView = (ImageView) view;
            TopBannerBean bannerBean = (TopBannerBean) model;
            ImageLoader.loadImage(Url.imageIp + bannerBean.getFileUrl(),
                    simpleDraweeView, R.mipmap.picture_icon_placeholder);
        });

        // A tapped slide opens its url in WebViewActivity; slides whose url is null or empty do
        // nothing.
        XBanner.e onItemClickListener = (banner, model, view, position) -> {
            TopBannerBean bannerBean = (TopBannerBean) model;
            String url = bannerBean.getUrl();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(b_4, url);
            }
        };
        banner.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 加载政协知识
     */
    private void loadKnowledge() {
        // Asks for page 1 with three knowledge records, filtered by dataRange and scoped by user
        // and yard.
        RxHttp.postJson(Url.GET_ZX_KNOWLEDGE)
                .add("dataRange", dataRange)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    List<PartyHistoryDocListBean.RecordsDTO> records = data.getRecords();
                    if (records.size() == 0) {
                        llZxKnowledge.setVisibility(View.GONE);
                    } else {
                        llZxKnowledge.setVisibility(View.VISIBLE);
                    }
                    // replaceData also runs for an empty list, so items from an earlier resume are
                    // cleared as the section hides.
                    knowledgeAdapter.replaceData(records);
                    loadedCount++;
                    updateEmptyState();
                }, t -> {

                });

    }

    /**
     * 加载成员风采
     */
    private void loadMiens() {
        // Asks for six rows of page 1, keyed by pageFrom. The page field here is named pageNumber,
        // while the news request uses pageNum.
        RxHttp.postJson(Url.GET_ZX_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyMienListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    List<PartyMienListBean.RowsDTO> rows = data.getRows();
                    if (rows.size() == 0) {
                        llMemberMiens.setVisibility(View.GONE);
                    } else {
                        llMemberMiens.setVisibility(View.VISIBLE);
                    }
                    // The rows replace the mien list, and this response then counts as one of the
                    // three that updateEmptyState waits for.
                    miensAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                }, t -> {

                });

    }

    private void loadNews() {
        // Asks for page 1 with three news rows, with the same key, user, resident and yard fields
        // as the mien request.
        RxHttp.postJson(Url.GET_ZX_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    List<PartyNewsListBean.RowsDTO> rows = data.getRows();
                    if (rows.size() == 0) {
                        llZxNews.setVisibility(View.GONE);
                    } else {
                        llZxNews.setVisibility(View.VISIBLE);
                    }
                    newsAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                }, t -> {

                });
    }

    /**
     * Set only by a VR response with code 0. OnViewClicked sends it as the url extra, so a tap
     * before that response sends whatever value it holds.
     */
    public String vrUrl;

    private void loadVrUrl() {
        RxHttp.postJson(Url.GET_ZX_VR_URL)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // Parses the raw body itself rather than a typed response. Only code 0 is
                    // acted on: an empty data string hides ivVr, and any other string shows ivVr
                    // with icon_zx_vr. Other codes and failures leave ivVr as it was.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        vrUrl = jsonObject.getString("data");
                        if (TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.GONE);
                            return;
                        }
                        ivVr.setVisibility(View.VISIBLE);
                        ImageRequests.with(this).newRequest().load(R.drawable.icon_zx_vr).into(ivVr);
                    }
                }, throwable -> {

                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // When StatusBarUtil.i() returns false the window is made fullscreen. The statusBar view
        // is then given a full-width height equal to StatusBarUtil.d().
        if (!StatusBarUtil.i()) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        pageFrom = getIntent().getStringExtra("pageFrom");
        // "mine" scopes knowledge to "organization" and shows llZxMenu; every other value uses
        // "all" and hides the menu.
        if (pageFrom.equals("mine")) {
            dataRange = "organization";
            llZxMenu.setVisibility(View.VISIBLE);
        } else {
            dataRange = "all";
            llZxMenu.setVisibility(View.GONE);
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");

        // The mien list scrolls sideways with 12dp spacing; knowledge and news below scroll
        // vertically with 7dp spacing.
        LinearLayoutManager miensManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvMemberMien.setLayoutManager(miensManager);
        int space = DisplayUtil.dp2px(12);
        rvMemberMien.addItemDecoration(new SpacingItemDecoration(space, 0));
        miensAdapter = new PartyHomeMiensAdapter();
        miensAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id comes from the list last
                // given to replaceData. The id is sent as a String here, while the news handler
                // sends an int.
                PartyMienListBean.RowsDTO item = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                // miensClickActivity returns this activity's b_4 field, which is the context the
                // detail screen is started from.
                ActivityNavigator.startActivityWithBundle(miensClickActivity(SmartTALDALINActivity.this), TaldalinMemberStyleDetailActivity.class, bundle);
            }
        });
        rvMemberMien.setAdapter(miensAdapter);

        LinearLayoutManager knowledgeManager = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvZxKnowledge.setLayoutManager(knowledgeManager);
        rvZxKnowledge.addItemDecoration(new SpacingItemDecoration(0, DisplayUtil.dp2px(7)));
        knowledgeAdapter = new PartyHistoryDocAdapter();
        knowledgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyHistoryDocListBean.RecordsDTO item = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                ActivityNavigator.startActivityWithBundle(knowledgeClickActivity(SmartTALDALINActivity.this), ZxKnowledgeDetailActivity.class, bundle);
            }
        });
        rvZxKnowledge.setAdapter(knowledgeAdapter);

        LinearLayoutManager newsManager = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvZxNews.setLayoutManager(newsManager);
        rvZxNews.addItemDecoration(new SpacingItemDecoration(0, DisplayUtil.dp2px(7)));
        newsAdapter = new PartyHomeNewsAdapter1();
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsListBean.RowsDTO item = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                ActivityNavigator.startActivityWithBundle(newsClickActivity(SmartTALDALINActivity.this), ZxNewsDetailsActivity.class, bundle);
            }
        });
        rvZxNews.setAdapter(newsAdapter);
    }

    /**
     * Every branch shares a bundle carrying pageFrom. Both knowledge entries add dataRange,
     * ll_zx_member starts with no extras, and ll_zx_dynamic and tv_all_zx_news both open
     * ZxNewsActivity.
     */
    @OnClick({R.id.iv_back, R.id.ll_zx_study, R.id.ll_zx_knowledge1, R.id.ll_zx_notice,
            R.id.ll_zx_dynamic, R.id.ll_zx_member, R.id.tv_all_member_mien,
            R.id.tv_all_zx_knowledge, R.id.tv_all_zx_news, R.id.iv_vr})
    public void OnViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_vr:
                // The VR screen gets its own bundle holding only url, not pageFrom.
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", vrUrl);
                ActivityNavigator.startActivityWithBundle(b_4, VRWebActivity.class, bundle1);
                break;
            case R.id.ll_zx_study:
                ActivityNavigator.startActivityWithBundle(b_4, ZxStudyActivity.class, bundle);
                break;
            case R.id.ll_zx_knowledge1:
                bundle.putString("dataRange", dataRange);
                ActivityNavigator.startActivityWithBundle(b_4, ZxKnowledgeActivity.class, bundle);
                break;
            case R.id.ll_zx_notice:
                ActivityNavigator.startActivityWithBundle(b_4, ZxNoticeActivity.class, bundle);
                break;
            case R.id.ll_zx_dynamic:
            case R.id.tv_all_zx_news:
                ActivityNavigator.startActivityWithBundle(b_4, ZxNewsActivity.class, bundle);
                break;
            case R.id.ll_zx_member:
                ActivityNavigator.startActivity(b_4, ZxMemberActivity.class);
                break;
            case R.id.tv_all_member_mien:
                ActivityNavigator.startActivityWithBundle(b_4, ZxMemberStyleActivity.class, bundle);
                break;
            case R.id.tv_all_zx_knowledge:
                bundle.putString("dataRange", dataRange);
                ActivityNavigator.startActivityWithBundle(b_4, ZxKnowledgeActivity.class, bundle);
                break;
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The view returned by titleBar.h1(true) is hidden, because the layout provides its own
        // back button.
        titleBar.h1(true).setVisibility(View.GONE);
    }


    @Override
    public void loadData() {
        // Only "city" skips the VR request and hides ivVr; every other pageFrom fetches the link.
        if (!pageFrom.equals("city")) {
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }
    }

    @Override
    public int B() {
        // Layout that the @BindView ids above must exist in.
        return R.layout.activity_smart_taldalin;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the tapped item to a PartyDynamicBean record and opens ZxNewsDetailsActivity with
        // its id as an int "id" extra.
        PartyDynamicBean.RecordsBean rowsBean = (PartyDynamicBean.RecordsBean) adapter.getData().get(position);
        Integer id = rowsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ActivityNavigator.startActivityWithBundle(b_4, ZxNewsDetailsActivity.class, bundle);
    }


    /**
     * Each of these three helpers returns the given activity's b_4 field, which the item click
     * handlers use as the start context.
     */
    public static Activity miensClickActivity(SmartTALDALINActivity activity) {
        return activity.b_4;
    }

    public static Activity knowledgeClickActivity(SmartTALDALINActivity activity) {
        return activity.b_4;
    }

    public static Activity newsClickActivity(SmartTALDALINActivity activity) {
        return activity.b_4;
    }

    @Override
    public void onResume() {
        // Runs the three list requests on every resume, so the lists refresh after returning from
        // a detail screen. loadedCount is not reset here, so after the first full round each later
        // response checks llEmpty at once.
        super.onResume();
        loadMiens();
        loadKnowledge();
        loadNews();
    }
}
