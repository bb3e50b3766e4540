package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyActiveListBean;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.bean.SecretaryClassListBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.fragment.PartyConstructMienFragment2;
import com.galdara.smarttravel.module.SmartPartyBuilding.fragment.PartyMemberMienFragment;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeActivesAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeLessonsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeMiensAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter1;
import com.galdara.smarttravel.module.adapter.SecretaryClassAdapter;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.support.widget.image.loader.ImageLoadManager;
import m.m.c.RxLifecycleHelper;
import app.util.ImageLoader;
import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;
import vendor.util.common.display.DisplayUtils;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyConstructionActivity2 extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the launching intent in I. "mine", "community" and all other values choose
     * different visible sections and dataRange, and "city" alone hides the VR entry. It is
     * forwarded as an extra to most screens opened from here.
     */
    public String pageFrom;
    public String appUserId;
    public String residentId = "";
    /**
     * Set only on the community path, from the stored default-house JSON. On every other path, or
     * when nothing is stored, it stays null and is still added to each request that carries a
     * yardId.
     */
    public Integer yardId;
    /**
     * Scope for history-document requests, also forwarded to the history-document list screen:
     * "organization" for mine, "community" for community with a stored house, "all" otherwise. It
     * stays null on the community path when no house is stored.
     */
    public String dataRange;

    public PartyHomeMiensAdapter miensAdapter;

    public PartyHomeActivesAdapter activesAdapter;

    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_all_party_news)
    public TextView tvAllPartyNews;
    @BindView(R.id.rv_party_news)
    public RecyclerView rvPartyNews;
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public CustomViewPager viewpager;
    @BindView(R.id.tv_secretary_class)
    public TextView tvSecretaryClass;
    @BindView(R.id.rv_secretary_class)
    public RecyclerView rvSecretaryClass;
    @BindView(R.id.ll_secretary_class)
    public LinearLayout llSecretaryClass;

    @BindView(R.id.ll_party_member)
    public LinearLayout llPartyMember;
    @BindView(R.id.ll_party_news)
    public LinearLayout llPartyNews;
    @BindView(R.id.ll_party_notice)
    public LinearLayout llPartyNotice;
    @BindView(R.id.ll_party_study)
    public LinearLayout llPartyStudy;

    @BindView(R.id.ll_party_menu)
    public LinearLayout llPartyMenu;

    @BindView(R.id.rv_party_active)
    public RecyclerView rvPartyActive;
    @BindView(R.id.tv_all_party_active)
    public TextView tvAllPartyActive;
    @BindView(R.id.ll_party_actives)
    public LinearLayout llPartyActives;
    public PartyHomeNewsAdapter newsAdapter;
    public PartyHomeNewsAdapter1 newsAdapter1;
    @BindView(R.id.ll_party_news1)
    public LinearLayout llPartyNews1;

    public List<PartyNoticeBean.RecordsBean> notices;
    @BindView(R.id.rv_party_lessons)
    public RecyclerView rvPartyLessons;
    public PartyHomeLessonsAdapter lessonsAdapter;
    @BindView(R.id.ll_party_lessons)
    public LinearLayout llPartyLessons;
    @BindView(R.id.tv_all_party_lessons)
    public TextView tvAllPartyLessons;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;

    /**
     * Set by loadVrUrl from the response's data field when the code is 0, and passed unchanged as
     * the "url" extra when the VR icon is tapped.
     */
    public String vrUrl;
    /**
     * Rebuilt by initFragments just before TabHelper receives it. It holds one fragment per
     * recognised tab title, in title order.
     */
    public List<Fragment> fragments;
    public SecretaryClassAdapter secretaryClassAdapter;

    @BindView(R.id.rv_party_history_doc)
    public RecyclerView rvPartyHistoryDoc;
    @BindView(R.id.ll_party_history_doc)
    public LinearLayout llPartyHistoryDoc;
    @BindView(R.id.tv_all_party_history_doc)
    public TextView tvAllPartyHistoryDoc;
    public PartyHistoryDocAdapter historyDocAdapter;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;


    /**
     * Progress counter shared by every load path and read only by updateEmptyState. It is never
     * reset, so once it reaches four, every later increment, including those from each onResume,
     * re-runs the empty check immediately.
     */
    public int loadedSectionCount = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Takes the id from the clicked item, which must be a PartyDynamicBean.RecordsBean for the
        // cast to succeed. It sends the id as an int extra "id" to PartyNewsDetailActivity.
        Integer id = ((PartyDynamicBean.RecordsBean) adapter.getData().get(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ActivityNavigator.launchWithExtras(b_4, PartyNewsDetailActivity.class, bundle);
    }

    /**
     * 初始化内容Fragment
     */
    private void initFragments(List<String> titles) {
        // A fresh list on every call, so a null or empty title list leaves no fragments at all.
        fragments = new ArrayList<>();
        if (null != titles && titles.size() > 0) {
            for (String value : titles) {
                // Only the two known titles create fragments, each given pageFrom. Any other title
                // adds nothing, so the list can end up shorter than the titles.
                switch (value) {
                    case "党员风采":
                        fragments.add(PartyMemberMienFragment.newInstance(pageFrom));
                        break;
                    case "党建动态":
                        fragments.add(PartyConstructMienFragment2.newInstance(pageFrom));
                        break;
                }
            }
        }
    }

    @Override
    public int B() {
        return R.layout.activity_party_construction2;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // Gives the statusBar view full width and the height returned by StatusBarUtil.d(). Its
        // params are ConstraintLayout params, which must match the layout that holds it.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
        // The intent must carry pageFrom. It is compared with equals here and in loadData without
        // a null check.
        pageFrom = getIntent().getStringExtra("pageFrom");

        // mine shows the menu and lessons section at once and scopes history documents to
        // "organization".
        if (pageFrom.equals("mine")) {
            llPartyMenu.setVisibility(View.VISIBLE);
            llPartyLessons.setVisibility(View.VISIBLE);
            dataRange = "organization";

        } else if (pageFrom.equals("community")) {

            // community hides the menu and lessons until checkCommunityParty answers. yardId and
            // dataRange are set only if a default house was stored as JSON under
            // "defaultHouseData".
            llPartyMenu.setVisibility(View.GONE);
            llPartyLessons.setVisibility(View.GONE);
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouseData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
                dataRange = "community";
            }
        } else {
            // Every other pageFrom, "city" included, hides the menu and lessons and uses the "all"
            // scope.
            llPartyMenu.setVisibility(View.GONE);
            llPartyLessons.setVisibility(View.GONE);
            dataRange = "all";
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");

        // Activities scroll horizontally. Their clicks send the id as a string extra, whereas the
        // news and secretary items send an int.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvPartyActive.setLayoutManager(layoutManager1);
        activesAdapter = new PartyHomeActivesAdapter();
        activesAdapter.setOnItemClickListener((adapter, view, position) -> {
            Integer id = ((PartyActiveListBean.RowsDTO) adapter.getData().get(position)).getId();
            Bundle bundle = new Bundle();
            bundle.putString("id", id + "");
            ActivityNavigator.launchWithExtras(b_4, PartyActiveDetailsActivity.class, bundle);
        });
        rvPartyActive.setAdapter(activesAdapter);


        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvPartyNews.setLayoutManager(layoutManager);
        rvPartyNews.addItemDecoration(new SpacingItemDecoration(0, DisplayUtils.dp2px(7.0f)));
        newsAdapter1 = new PartyHomeNewsAdapter1();
        // News rows open PartyNewsDetailsActivity1 with the row id as an int extra "id".
        newsAdapter1.setOnItemClickListener((adapter, view, position) -> {
            PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", rowsDTO.getId());
            ActivityNavigator.launchWithExtras(b_4, PartyNewsDetailsActivity1.class, bundle);
        });
        rvPartyNews.setAdapter(newsAdapter1);


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvSecretaryClass.setLayoutManager(layoutManager3);
        rvSecretaryClass.addItemDecoration(new SpacingItemDecoration(0, DisplayUtils.dp2px(7.0f)));
        secretaryClassAdapter = new SecretaryClassAdapter();
        // Secretary-classroom rows open SecretaryClassDetailActivity with an int id extra.
        secretaryClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            int id = ((SecretaryClassListBean.Item) adapter.getData().get(position)).getId();
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityNavigator.launchWithExtras(b_4, SecretaryClassDetailActivity.class, bundle);
        });
        rvSecretaryClass.setAdapter(secretaryClassAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvPartyLessons.setLayoutManager(layoutManager2);
        rvPartyLessons.addItemDecoration(new SpacingItemDecoration(0, DisplayUtils.dp2px(7.0f)));
        lessonsAdapter = new PartyHomeLessonsAdapter();
        // Lessons pass the whole row as a Serializable "data" extra, together with pageFrom,
        // rather than an id.
        lessonsAdapter.setOnItemClickListener((adapter, view, position) -> {
            PartyStudyLessonsListBean.RowsDTO data = (PartyStudyLessonsListBean.RowsDTO) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            bundle.putString("pageFrom", pageFrom);
            ActivityNavigator.launchWithExtras(b_4, PartyStudyDetailActivity.class, bundle);
        });
        rvPartyLessons.setAdapter(lessonsAdapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvPartyHistoryDoc.setLayoutManager(layoutManager4);
        rvPartyHistoryDoc.addItemDecoration(new SpacingItemDecoration(0, DisplayUtils.dp2px(7.0f)));
        historyDocAdapter = new PartyHistoryDocAdapter();
        // History documents send their id converted to a string, matching the activities
        // convention rather than the news one.
        historyDocAdapter.setOnItemClickListener((adapter, view, position) -> {
            PartyHistoryDocListBean.RecordsDTO data = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", data.getId() + "");
            ActivityNavigator.launchWithExtras(b_4, PartyHistoryDocDetailActivity.class, bundle);
        });
        rvPartyHistoryDoc.setAdapter(historyDocAdapter);


        // The same title list feeds initFragments and TabHelper. Titles and fragments stay aligned
        // only while every title in arrays_party_mien matches a case in initFragments.
        List<String> asList = Arrays.asList(getResources().getStringArray(R.array.arrays_party_mien));
        initFragments(asList);
        //加载Fragment
        TabHelper.getInstance().setupTabs(this, tablayout, viewpager, asList, fragments);
    }

    @Override
    public void loadData() {
        // Each branch adds one to the counter. Community goes through checkCommunityParty, the
        // lessons-visible branch (mine) through loadStudyLessons on success, and the remaining
        // branch directly below.
        if (pageFrom.equals("community")) {
            checkCommunityParty();
        } else {
            // Worked count: for "city" this branch adds 1 and onResume's history, news and
            // secretary loads add 3, which makes 4 and meets the threshold. For "mine", a lessons
            // load here plus four loads in onResume makes 5.
            if (llPartyLessons.getVisibility() == View.VISIBLE) {
                loadStudyLessons();
            } else {
                loadedSectionCount++;
                updateEmptyState();
            }
        }
        // The VR icon is requested for every page except "city", where it is hidden without a
        // request.
        if (!pageFrom.equals("city")) {
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }

    }

    /**
     * 所有模块加载完成后，若均无内容则显示空布局
     */
    private void updateEmptyState() {
        // Nothing is decided until four loads have come back. The empty layout shows only when all
        // five listed sections are GONE. A section load that fails adds nothing to the count; a
        // failed membership check does.
        if (loadedSectionCount >= 4) {
            if (llPartyActives.getVisibility() == View.GONE && llPartyLessons.getVisibility() == View.GONE
                    && llPartyHistoryDoc.getVisibility() == View.GONE && llPartyNews1.getVisibility() == View.GONE
                    && llSecretaryClass.getVisibility() == View.GONE) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        }
    }

    private void loadStudyLessons() {
        // Asks for page 1 with three rows. This endpoint takes pageNumber, while news, history and
        // secretary take pageNum. The section hides when zero rows return, and the adapter takes
        // the result either way.
        RxHttp.postJson(Url.GET_PARTY_STUDY_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 3)
                .asResponse(PartyStudyLessonsListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(partyStudyLessonsListBean -> {
                    List<PartyStudyLessonsListBean.RowsDTO> rows = partyStudyLessonsListBean.getRows();
                    if (rows.size() == 0) {
                        llPartyLessons.setVisibility(View.GONE);
                    } else {
                        llPartyLessons.setVisibility(View.VISIBLE);
                    }
                    lessonsAdapter.replaceData(rows);
                    loadedSectionCount++;
                    updateEmptyState();
                });
    }

    private void loadNews() {
        // Like loadStudyLessons but for news, with residentId "-1" sent as empty. The row count
        // decides whether llPartyNews1 shows.
        RxHttp.postJson(Url.GET_PARTY_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(partyNewsListBean -> {
                    List<PartyNewsListBean.RowsDTO> rows = partyNewsListBean.getRows();
                    if (rows.size() == 0) {
                        llPartyNews1.setVisibility(View.GONE);
                    } else {
                        llPartyNews1.setVisibility(View.VISIBLE);
                    }
                    newsAdapter1.replaceData(rows);
                    loadedSectionCount++;
                    updateEmptyState();
                });
    }

    private void loadHistoryDocs() {
        // Scoped by dataRange instead of pageFrom. The response's records list, not rows, drives
        // the history-document section's visibility.
        RxHttp.postJson(Url.GET_PARTY_HISTORY_DOC)
                .add("dataRange", dataRange)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(partyHistoryDocListBean -> {
                    List<PartyHistoryDocListBean.RecordsDTO> records = partyHistoryDocListBean.getRecords();
                    if (records.size() == 0) {
                        llPartyHistoryDoc.setVisibility(View.GONE);
                    } else {
                        llPartyHistoryDoc.setVisibility(View.VISIBLE);
                    }
                    historyDocAdapter.replaceData(records);
                    loadedSectionCount++;
                    updateEmptyState();
                });
    }

    private void loadBanners(String districtId) {
        // Form post rather than JSON. A districtId of "0" is sent as an empty countyId, and
        // districtId is dereferenced, so it must not be null.
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "sy")
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("countyId", districtId.equals("0") ? "" : districtId)
                .asResponseList(TopBannerBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(beans -> {
                    // An empty list leaves the banner as it was. Autoplay turns on only for two or
                    // more banners, so a single banner stays still.
                    if (beans.size() > 0) {
                        banner.setAutoPlayAble(beans.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, beans);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
        banner.r((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            TopBannerBean item = (TopBannerBean) model;
            // The image URL is Url.imageIp joined directly to the item's fileUrl, with a
            // placeholder drawable shown meanwhile.
            ImageLoader.loadImage(Url.imageIp + item.getFileUrl(), imageView, R.mipmap.picture_icon_placeholder);
        });

        banner.setOnItemClickListener((banner, model, view, position) -> {
            TopBannerBean bannerBean = (TopBannerBean) model;
            String url = bannerBean.getUrl();
            // Banners with an empty url ignore taps. Others open the url in WebViewActivity.
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(b_4, url);
            }
        });
    }

    private void loadVrUrl() {
        // Reads the raw body as a string and parses code and data with JSONObject itself, instead
        // of mapping to a bean.
        RxHttp.postJson(Url.GET_PARTY_VR_URL)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 changes ivVr. Another code, or an error, which the empty handler
                    // swallows, leaves its visibility as it was and adds nothing to the counter.
                    if (code == 0) {
                        vrUrl = jsonObject.getString("data");
                        if (TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.VISIBLE);
                            // The icon is a fixed local drawable. Only its visibility depends on
                            // the response.
                            ImageLoadManager.with(PartyConstructionActivity2.this).asDrawable().load(R.drawable.icon_party_vr).into(ivVr);
                        }
                    }
                }, throwable -> {

                });


    }

    private void loadSecretaryClass() {
        // The same page-1, size-3 request shape as news, with "-1" residentId sent as empty. Zero
        // rows hide the secretary-classroom section.
        RxHttp.postJson(Url.GET_PARTY_SECRETARY_CLASSROOM_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .asResponse(SecretaryClassListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(secretaryClassListBean -> {
                    List<SecretaryClassListBean.Item> rows = secretaryClassListBean.getRows();
                    if (rows.size() == 0) {
                        llSecretaryClass.setVisibility(View.GONE);
                    } else {
                        llSecretaryClass.setVisibility(View.VISIBLE);
                    }
                    secretaryClassAdapter.replaceData(rows);
                    loadedSectionCount++;
                    updateEmptyState();
                });
    }

    /**
     * 是否为社区党组织，决定党建菜单与课程的显示
     */
    private void checkCommunityParty() {
        // Called only from loadData on the community path, and it always sends key "community".
        RxHttp.postJson(Url.IS_COMMUNITY_PARTY_ORZ)
                .add("key", "community")
                .add("appUserId", appUserId)
                .add("yardId", yardId)
                .add("residentId", residentId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // A non-zero code changes nothing but is still counted, so the empty-state
                    // threshold is reached on that path too.
                    if (code == 0) {
                        boolean data = jsonObject.getBoolean("data");
                        // true reveals the menu and lessons and leaves the count to
                        // loadStudyLessons. false hides both and counts immediately.
                        if (data) {
                            llPartyMenu.setVisibility(View.VISIBLE);
                            llPartyLessons.setVisibility(View.VISIBLE);
                            loadStudyLessons();
                        } else {
                            llPartyMenu.setVisibility(View.GONE);
                            llPartyLessons.setVisibility(View.GONE);
                            loadedSectionCount++;
                            updateEmptyState();
                        }
                    } else {
                        loadedSectionCount++;
                        updateEmptyState();
                    }
                }, throwable -> {
                    loadedSectionCount++;
                    updateEmptyState();
                });
    }


    @OnClick({R.id.iv_back, R.id.ll_party_member, R.id.ll_party_news, R.id.ll_party_notice, R.id.ll_party_study, R.id.tv_all_party_news, R.id.tv_secretary_class, R.id.tv_all_party_lessons, R.id.ll_party_doc, R.id.tv_all_party_history_doc, R.id.iv_vr})
    public void OnViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_vr:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", vrUrl);
                ActivityNavigator.launchWithExtras(b_4, VRWebActivity.class, bundle1);
                break;
            case R.id.tv_secretary_class:
                ActivityNavigator.launchWithExtras(b_4, SecretaryClassActivity.class, bundle);
                break;
            case R.id.ll_party_doc:
            case R.id.tv_all_party_history_doc:
                bundle.putString("dataRange", dataRange);
                ActivityNavigator.launchWithExtras(b_4, PartyHistoryDocActivity.class, bundle);
                break;
            case R.id.ll_party_member:
                // The member, news and notice tiles return early while INVISIBLE, so a tile that
                // is hidden but still laid out does nothing.
                if (llPartyMember.getVisibility() == View.INVISIBLE) return;
                ActivityNavigator.launch(b_4, PartyMemberActivity.class);
                break;
            case R.id.tv_all_party_news:
                // The all-news link and the news tile both open PartyNewsActivity, just as the
                // study tile and the all-lessons link both open PartyStudyActivity.
                ActivityNavigator.launchWithExtras(b_4, PartyNewsActivity.class, bundle);
                break;
            case R.id.tv_all_party_lessons:
                ActivityNavigator.launchWithExtras(b_4, PartyStudyActivity.class, bundle);
                break;
            case R.id.ll_party_news:
                if (llPartyNews.getVisibility() == View.INVISIBLE) return;
                ActivityNavigator.launchWithExtras(b_4, PartyNewsActivity.class, bundle);
                break;
            case R.id.ll_party_notice:
                if (llPartyNotice.getVisibility() == View.INVISIBLE) return;
                ActivityNavigator.launchWithExtras(b_4, PartyNoticeActivity.class, bundle);
                break;
            case R.id.ll_party_study:
                ActivityNavigator.launchWithExtras(b_4, PartyStudyActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (llPartyLessons.getVisibility() == View.VISIBLE) {
            loadStudyLessons();
        }
        loadHistoryDocs();
        loadNews();
        loadSecretaryClass();
    }
}
