package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyActiveListBean;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeActivesAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeLessonsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeMiensAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter1;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyConstructionActivity1 extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    /**
     * Taps on this row are ignored while it is INVISIBLE; see OnViewClicked.
     */
    @BindView(R.id.ll_party_member)
    public LinearLayout llPartyMember;
    @BindView(R.id.ll_party_miens)
    public LinearLayout llPartyMiens;
    @BindView(R.id.tv_all_party_mien)
    public TextView tvAllPartyMien;
    @BindView(R.id.rv_party_mien)
    public RecyclerView rvPartyMien;
    @BindView(R.id.ll_party_actives)
    public LinearLayout llPartyActives;
    @BindView(R.id.tv_all_party_active)
    public TextView tvAllPartyActive;
    @BindView(R.id.rv_party_active)
    public RecyclerView rvPartyActive;
    /**
     * Entry row whose INVISIBLE state blocks its click; the news list container that loadNews
     * toggles and the empty check tests is llPartyNews1.
     */
    @BindView(R.id.ll_party_news)
    public LinearLayout llPartyNews;
    @BindView(R.id.tv_all_party_news)
    public TextView tvAllPartyNews;
    @BindView(R.id.rv_party_news)
    public RecyclerView rvPartyNews;
    @BindView(R.id.ll_party_notice)
    public LinearLayout llPartyNotice;

    /**
     * Visible from the start only for "mine"; on "community" it stays hidden until
     * checkCommunityParty gets data true.
     */
    @BindView(R.id.ll_party_menu)
    public LinearLayout llPartyMenu;

    @BindView(R.id.ll_party_lessons)
    public LinearLayout llPartyLessons;
    @BindView(R.id.ll_party_study)
    public LinearLayout llPartyStudy;
    @BindView(R.id.tv_all_party_lessons)
    public TextView tvAllPartyLessons;
    @BindView(R.id.rv_party_lessons)
    public RecyclerView rvPartyLessons;

    /**
     * Shown or hidden by loadNews depending on whether the news request returned any rows.
     */
    @BindView(R.id.ll_party_news1)
    public LinearLayout llPartyNews1;
    @BindView(R.id.ll_party_history_doc)
    public LinearLayout llPartyHistoryDoc;
    @BindView(R.id.tv_all_party_history_doc)
    public TextView tvAllPartyHistoryDoc;
    @BindView(R.id.rv_party_history_doc)
    public RecyclerView rvPartyHistoryDoc;

    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    /**
     * Shown by updateEmptyState only when every counted section is GONE.
     */
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public PartyHomeLessonsAdapter lessonsAdapter;
    public PartyHomeMiensAdapter miensAdapter;
    public PartyHomeActivesAdapter activesAdapter;
    public PartyHomeNewsAdapter newsAdapter;
    public PartyHomeNewsAdapter1 newsAdapter1;

    @BindView(R.id.banner)
    public XBanner banner;
    /**
     * Expected to be "mine", "community", "city" or another value; equals is called on it
     * directly, so the intent must carry a non-null "pageFrom".
     */
    public String pageFrom;
    public String appUserId;
    public String residentId = "";
    /**
     * "organization" for mine, "all" for other pages, "community" only when a default house is
     * stored; otherwise it stays null and is still sent.
     */
    public String dataRange;
    /**
     * Set only in the community branch of I; on every other path it stays null, yet each request
     * still adds it.
     */
    public Integer yardId;
    public PartyHistoryDocAdapter historyDocAdapter;
    public List<PartyNoticeBean.RecordsBean> noticeRecords;
    /**
     * Filled by loadVrUrl when the response code is 0, and passed to VRWebActivity when ivVr is
     * tapped.
     */
    public String vrUrl;
    /**
     * Counts section reports. For example, on a community page whose party check answers false,
     * checkCommunityParty, loadMiens, loadHistoryDocs and loadNews each add one, giving 4.
     */
    public int loadedSections = 0;

    // Shows the empty view once the sections have reported back and none of them has content.
    private void updateEmptyState() {
        // Below four nothing changes, so llEmpty keeps its layout state. Once the count reaches
        // four, every later report re-evaluates, so a section filled late hides the empty view
        // again.
        if (loadedSections >= 4) {
            // Only these five containers are tested; ivVr and the banner do not keep the empty
            // view from showing.
            if (llPartyMiens.getVisibility() == View.GONE &&
                    llPartyActives.getVisibility() == View.GONE &&
                    llPartyLessons.getVisibility() == View.GONE &&
                    llPartyHistoryDoc.getVisibility() == View.GONE &&
                    llPartyNews1.getVisibility() == View.GONE) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        }
    }

    private void loadBanners(String countyId) {
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "sy")
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("countyId", countyId.equals("0") ? "" : countyId)
                .asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    if (data.size() > 0) {
                        banner.setAutoPlayAble(data.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, data);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView ivBanner = (ImageView) view;
                TopBannerBean info = (TopBannerBean) model;
                a.h(Url.imageIp + info.getFileUrl(), ivBanner, R.mipmap.picture_icon_placeholder);
            }
        });
        XBanner.e itemClickListener = (banner, model, view, position) -> {
            TopBannerBean bean = (TopBannerBean) model;
            String url = bean.getUrl();
            if (!TextUtils.isEmpty(url))
                WebViewActivity.start(b_4, url);
        };
        banner.setOnItemClickListener(itemClickListener);
    }

    /**
     * Asks for page 1 with 3 rows. The counter is bumped inside the response handler only, so a
     * request that yields no response adds nothing.
     */
    private void loadStudyLessons() {
        RxHttp.postJson(Url.GET_PARTY_STUDY_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 3)
                .asResponse(PartyStudyLessonsListBean.class)
                .to(RxLife.v(this))
                .d(partyStudyLessonsListBean -> {
                    List<PartyStudyLessonsListBean.RowsDTO> rows = partyStudyLessonsListBean.getRows();
                    // A zero-row page hides the whole section; getRows must not return null, or
                    // size() throws.
                    if (rows.size() == 0) {
                        llPartyLessons.setVisibility(View.GONE);
                    } else {
                        llPartyLessons.setVisibility(View.VISIBLE);
                    }
                    // Runs even for an empty list, which clears rows left over from an earlier
                    // resume.
                    lessonsAdapter.replaceData(rows);
                    loadedSections++;
                    updateEmptyState();
                });
    }

    /**
     * Fetches the first 3 news rows; this endpoint pages with "pageNum" rather than "pageNumber".
     */
    private void loadNews() {
        RxHttp.postJson(Url.GET_PARTY_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(this))
                .d(partyNewsListBean -> {
                    List<PartyNewsListBean.RowsDTO> rows = partyNewsListBean.getRows();
                    if (rows.size() == 0) {
                        llPartyNews1.setVisibility(View.GONE);
                    } else {
                        llPartyNews1.setVisibility(View.VISIBLE);
                    }
                    // newsAdapter1 is the adapter attached to rvPartyNews in I.
                    newsAdapter1.replaceData(rows);
                    loadedSections++;
                    updateEmptyState();
                });
    }

    /**
     * Fetches up to 6 activities for the horizontal activity list.
     */
    private void loadActives() {
        RxHttp.postJson(Url.GET_PARTY_ACTIVE_LIST1)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyActiveListBean.class)
                .to(RxLife.v(this))
                .d(partyActiveListBean -> {
                    List<PartyActiveListBean.RowsDTO> rows = partyActiveListBean.getRows();
                    if (rows.size() == 0) {
                        llPartyActives.setVisibility(View.GONE);
                    } else {
                        llPartyActives.setVisibility(View.VISIBLE);
                    }
                    activesAdapter.replaceData(rows);
                    loadedSections++;
                    updateEmptyState();
                });
    }

    /**
     * Scoped by dataRange, myHomeAppUserId and yardId instead of key and residentId; the list
     * comes back under "records".
     */
    private void loadHistoryDocs() {
        RxHttp.postJson(Url.GET_PARTY_HISTORY_DOC)
                .add("dataRange", dataRange)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.v(this))
                .d(partyHistoryDocListBean -> {
                    List<PartyHistoryDocListBean.RecordsDTO> records = partyHistoryDocListBean.getRecords();
                    if (records.size() == 0) {
                        llPartyHistoryDoc.setVisibility(View.GONE);
                    } else {
                        llPartyHistoryDoc.setVisibility(View.VISIBLE);
                    }
                    historyDocAdapter.replaceData(records);
                    loadedSections++;
                    updateEmptyState();
                });
    }

    /**
     * Fetches up to 6 member-style rows for the horizontal list.
     */
    private void loadMiens() {
        RxHttp.postJson(Url.GET_PARTY_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyMienListBean.class)
                .to(RxLife.v(this))
                .e(partyMienListBean -> {
                    List<PartyMienListBean.RowsDTO> rows = partyMienListBean.getRows();
                    if (rows.size() == 0) {
                        llPartyMiens.setVisibility(View.GONE);
                    } else {
                        llPartyMiens.setVisibility(View.VISIBLE);
                    }
                    miensAdapter.replaceData(rows);
                    loadedSections++;
                    updateEmptyState();
                }, throwable -> {
                    loadedSections++;
                    updateEmptyState();
                });
    }

    /**
     * Parses the raw body by hand: a code of 0 carries the VR address as the "data" string.
     */
    private void loadVrUrl() {
        RxHttp.postJson(Url.GET_PARTY_VR_URL)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int code = resultObject.getInt("code");
                    // Any other code leaves ivVr and vrUrl as they were.
                    if (code == 0) {
                        vrUrl = resultObject.getString("data");
                        if (TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.VISIBLE);
                            // A non-empty address shows the VR icon as an animated GIF loaded
                            // through Glide.
                            Glide.with(PartyConstructionActivity1.this).asGif().load(R.drawable.icon_party_vr).into(ivVr);

                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Asks whether the community page should offer the menu and lessons; "key" is fixed to
     * "community" whatever pageFrom holds.
     */
    private void checkCommunityParty() {
        RxHttp.postJson(Url.IS_COMMUNITY_PARTY_ORZ)
                .add("key", "community")
                .add("appUserId", appUserId)
                .add("yardId", yardId)
                .add("residentId", residentId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Each outcome accounts for exactly one lessons report: the true branch leaves
                    // the count to loadStudyLessons, while false, a non-zero code and an error
                    // count here.
                    if (code == 0) {
                        boolean data = jsonObject.getBoolean("data");
                        if (data) {
                            llPartyMenu.setVisibility(View.VISIBLE);
                            // Shown before the lessons arrive; loadStudyLessons hides it again if
                            // the page comes back empty.
                            llPartyLessons.setVisibility(View.VISIBLE);
                            loadStudyLessons();
                        } else {
                            llPartyMenu.setVisibility(View.GONE);
                            llPartyLessons.setVisibility(View.GONE);
                            loadedSections++;
                            updateEmptyState();
                        }
                    } else {
                        loadedSections++;
                        updateEmptyState();
                    }
                }, throwable -> {
                    loadedSections++;
                    updateEmptyState();
                });
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_party_construction1;
    }

    /**
     * Runs before loadData: it settles pageFrom, the ids and the starting visibilities, then
     * builds every adapter that the load methods fill.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN is added only when StatusBarUtil.i() returns false.
        if (!StatusBarUtil.i()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int defaultHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams statusBarParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                defaultHeight);
        statusBar.setLayoutParams(statusBarParams);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // The three branches set dataRange and the starting menu and lessons visibility; any value
        // other than "mine" or "community" falls to "all".
        if (pageFrom.equals("mine")) {
            llPartyMenu.setVisibility(View.VISIBLE);
            llPartyLessons.setVisibility(View.VISIBLE);
            dataRange = "organization";
        } else if (pageFrom.equals("community")) {
            llPartyMenu.setVisibility(View.GONE);
            llPartyLessons.setVisibility(View.GONE);
            // The default house is stored as JSON; without it, yardId and dataRange stay null on
            // the community page.
            String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouseJson)) {
                DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseJson, DefaultHouseBean.class);
                yardId = defaultHouse.getYardId();
                dataRange = "community";
            }
        } else {
            llPartyMenu.setVisibility(View.GONE);
            llPartyLessons.setVisibility(View.GONE);
            dataRange = "all";
        }
        // Both ids come from SPUtils; the "userId" entry also serves as residentId.
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");

        // Member style scrolls horizontally with SpacingItemDecoration between items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvPartyMien.setLayoutManager(linearLayoutManager);
        rvPartyMien.addItemDecoration(new SpacingItemDecoration(e.c(12.0F), 0));
        miensAdapter = new PartyHomeMiensAdapter();
        miensAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read from the adapter's data by position, and its id is passed
                // as a string.
                PartyMienListBean.RowsDTO rowsDTO = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", rowsDTO.getId() + "");
                d.u(b_4, PartyMemberStyleDetailActivity.class, bundle);
            }
        });
        rvPartyMien.setAdapter(miensAdapter);


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvPartyActive.setLayoutManager(linearLayoutManager1);
        activesAdapter = new PartyHomeActivesAdapter();
        activesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyActiveListBean.RowsDTO baseInfoBean = (PartyActiveListBean.RowsDTO) adapter.getData().get(position);
                Integer id = baseInfoBean.getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id + "");
                d.u(b_4, PartyActiveDetailsActivity.class, bundle);
            }
        });
        rvPartyActive.setAdapter(activesAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvPartyNews.setLayoutManager(linearLayoutManager2);
        rvPartyNews.addItemDecoration(new SpacingItemDecoration(0, e.c(7.0F)));
        newsAdapter1 = new PartyHomeNewsAdapter1();
        newsAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The news id goes in with putInt, unlike the string ids of the other lists, so
                // the detail screen must read an int; a null getId fails on unboxing.
                bundle.putInt("id", rowsDTO.getId());
                d.u(b_4, PartyNewsDetailsActivity1.class, bundle);
            }
        });
        rvPartyNews.setAdapter(newsAdapter1);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvPartyLessons.setLayoutManager(linearLayoutManager3);
        rvPartyLessons.addItemDecoration(new SpacingItemDecoration(0, e.c(7.0F)));
        lessonsAdapter = new PartyHomeLessonsAdapter();
        lessonsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyStudyLessonsListBean.RowsDTO rowsDTO = (PartyStudyLessonsListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Lessons hand over the whole row as a Serializable along with pageFrom, so
                // RowsDTO must stay Serializable.
                bundle.putSerializable("data", rowsDTO);
                bundle.putString("pageFrom", pageFrom);
                d.u(b_4, PartyStudyDetailActivity.class, bundle);
            }
        });
        rvPartyLessons.setAdapter(lessonsAdapter);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvPartyHistoryDoc.setLayoutManager(linearLayoutManager4);
        rvPartyHistoryDoc.addItemDecoration(new SpacingItemDecoration(0, e.c(7.0F)));
        historyDocAdapter = new PartyHistoryDocAdapter();
        historyDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyHistoryDocListBean.RecordsDTO historyDoc = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", historyDoc.getId() + "");
                d.u(b_4, PartyHistoryDocDetailActivity.class, bundle);
            }
        });
        rvPartyHistoryDoc.setAdapter(historyDocAdapter);
    }

    @OnClick({
            R.id.iv_back, R.id.tv_all_party_mien, R.id.ll_party_notice, R.id.tv_all_party_news,
            R.id.ll_party_news, R.id.ll_party_member, R.id.ll_party_study, R.id.tv_all_party_lessons, R.id.tv_all_party_history_doc,
            R.id.ll_party_doc, R.id.iv_vr
    })
    public void OnViewClicked(View view) {
        // One bundle carrying pageFrom serves every target except the member list, which is
        // started without it, and VR, which gets its own bundle.
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        switch (view.getId()) {
            case R.id.ll_party_member:
                // Only INVISIBLE is checked here, because a GONE view receives no taps at all.
                if (llPartyMember.getVisibility() == View.INVISIBLE) {
                    return;
                }
                d.t(b_4, PartyMemberActivity.class);
                break;
            case R.id.tv_all_party_mien:
                d.u(b_4, PartyMemberStyleActivity.class, bundle);
                break;
            case R.id.ll_party_news:
                if (llPartyNews.getVisibility() == View.INVISIBLE) {
                    return;
                }
                d.u(b_4, PartyNewsActivity.class, bundle);
                break;
            case R.id.tv_all_party_news:
                d.u(b_4, PartyNewsActivity.class, bundle);
                break;
            case R.id.ll_party_notice:
                if (llPartyNotice.getVisibility() == View.INVISIBLE) {
                    return;
                }
                d.u(b_4, PartyNoticeActivity.class, bundle);
                break;
            case R.id.ll_party_study:
                d.u(b_4, PartyStudyActivity.class, bundle);
                break;
            case R.id.tv_all_party_lessons:
                d.u(b_4, PartyStudyActivity.class, bundle);
                break;
            case R.id.tv_all_party_history_doc:
                // Both history-document entries also forward dataRange, which may be null on a
                // community page with no stored house.
                bundle.putString("dataRange", dataRange);
                d.u(b_4, PartyHistoryDocActivity.class, bundle);
                break;
            case R.id.ll_party_doc:
                bundle.putString("dataRange", dataRange);
                d.u(b_4, PartyHistoryDocActivity.class, bundle);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_vr:
                // A separate bundle carries only the VR address, without pageFrom.
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", vrUrl);
                d.u(b_4, VRWebActivity.class, bundle1);
                break;
        }
    }

    /**
     * The view returned by h1(true) is set GONE; the layout's own back button and status spacer
     * stand in for it.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }


    @Override
    public void loadData() {
        // Community pages decide on lessons through the server check; other pages use the
        // visibility set in I, which is visible only for "mine".
        if (pageFrom.equals("community")) {
            checkCommunityParty();
        } else {
            if (llPartyLessons.getVisibility() == View.VISIBLE) {
                loadStudyLessons();
            } else {
                // Lessons not shown still count as one report so the threshold of four can be
                // reached.
                loadedSections++;
                updateEmptyState();
            }
        }

        // The VR request is skipped for "city", and the icon is hidden directly instead.
        if (!pageFrom.equals("city")) {
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }
    }

    /**
     * Casts each tapped item to a PartyDynamicBean record and opens its news detail with an int
     * id; the Integer id is unboxed, so it must not be null.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyDynamicBean.RecordsBean baseInfoBean = (PartyDynamicBean.RecordsBean) adapter.getData().get(position);
        Integer id = baseInfoBean.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        d.u(b_4, PartyNewsDetailActivity.class, bundle);
    }

    /**
     * Reloads on every resume; replaceData swaps rather than appends, but each reload adds to
     * loadedSections again, so after the first round every response re-checks the empty view.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMiens();
        // On a community page this reflects the result of the party check made in loadData.
        if (llPartyLessons.getVisibility() == View.VISIBLE) {
            loadStudyLessons();
        }
        loadHistoryDocs();
        loadNews();
    }
}
