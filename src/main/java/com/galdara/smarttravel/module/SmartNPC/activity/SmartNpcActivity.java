package com.galdara.smarttravel.module.SmartNPC.activity;

import android.content.Intent;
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
import com.bumptech.glide.Glide;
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

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Also registers as an item-click listener; its own onItemClick reads PartyDynamicBean records,
 * unlike the three anonymous listeners set up in I.
 */
public class SmartNpcActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * All bound fields are public so SmartNpcActivity_ViewBinding can assign and null them
     * directly.
     */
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
    /**
     * Field name and view id differ: this block is ll_zx_knowledge1, which OnViewClicked treats
     * like "view all knowledge".
     */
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
     * Filled by loadVrUrl only when the response code is 0; stays null until then and is forwarded
     * unchanged to VRWebActivity.
     */
    public String vrUrl;
    public String appUserId;
    /**
     * Starts as "" and is overwritten in I; the value "-1" is sent as an empty residentId by the
     * mien and news requests.
     */
    public String userId= "";
    /**
     * "organization" when pageFrom is "mine", otherwise "all"; sent with the knowledge request and
     * forwarded to RdKnowledgeActivity.
     */
    public String dataRange;
    /**
     * Sent as the yardId parameter of the knowledge, mien, news and VR requests.
     */
    public Integer yardId;
    public PartyHomeMiensAdapter memberMiensAdapter;
    public PartyHomeNewsAdapter homeNewsAdapter;
    public PartyHomeNewsAdapter1 newsListAdapter;
    public PartyHistoryDocAdapter historyDocAdapter;
    public String pageFrom;
    public List<PartyNoticeBean.RecordsBean> noticeRecords;
    /**
     * Incremented once per successful section response and never reset, so after the first three
     * responses every later one also re-runs the empty check.
     */
    public int loadedSectionCount = 0;

    //三个板块都加载完成后，若均无数据则显示空布局
    private void updateEmptyState() {
        // Waits until three responses have arrived; a failed request does not increment, so one
        // failure keeps the empty layout untouched on that round.
        if (loadedSectionCount < 3) return;
        // Relies on each loader setting its section to GONE when it gets zero rows, e.g. mien 0
        // rows, knowledge 0, news 0 gives VISIBLE; any one with rows hides it.
        boolean allEmpty = llMemberMiens.getVisibility() == View.GONE
                && llZxKnowledge.getVisibility() == View.GONE
                && llZxNews.getVisibility() == View.GONE;
        llEmpty.setVisibility(allEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            //全屏显示
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        //获取状态栏高度
        int statusHeight = StatusBarUtil.d();
        //设置状态栏高度
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusHeight);
        statusBar.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        // The pageFrom extra must be present; it is dereferenced here and again in loadData and
        // the request builders.
        pageFrom = intent.getStringExtra("pageFrom");
        if (pageFrom.equals("mine")) {
            llZxMenu.setVisibility(View.VISIBLE);
            dataRange = "organization";
        } else {
            llZxMenu.setVisibility(View.GONE);
            dataRange = "all";
        }
        // SPUtils.getString returns "" for a missing key, so requests then carry empty user ids
        // rather than null.
        appUserId = SPUtils.getInstance().getString("appUserId");
        // The local copy shadows the field and is then stored into it.
        String userId = SPUtils.getInstance().getString("userId");
        this.userId = userId;

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvMemberMien.setLayoutManager(linearLayoutManager1);
        // The horizontal list passes its spacing as the first decoration argument; the two
        // vertical lists pass theirs as the second.
        rvMemberMien.addItemDecoration(new SpacingItemDecoration(e.c(12), 0));
        memberMiensAdapter = new PartyHomeMiensAdapter();
        memberMiensAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyMienListBean.RowsDTO rowsDTO = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The id is sent as a String here and in the knowledge listener, but as an int in
                // the news listener, so each detail activity must read the matching type.
                bundle.putString("id", rowsDTO.getId() + "");
                d.u(b_4, RdMemberStyleDetailActivity.class, bundle);
            }
        });
        rvMemberMien.setAdapter(memberMiensAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvZxKnowledge.setLayoutManager(linearLayoutManager2);
        rvZxKnowledge.addItemDecoration(new SpacingItemDecoration(0, e.c(7)));
        historyDocAdapter = new PartyHistoryDocAdapter();
        historyDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyHistoryDocListBean.RecordsDTO recordsBean = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", recordsBean.getId() + "");
                d.u(b_4, RdKnowledgeDetailActivity.class, bundle);
            }
        });
        rvZxKnowledge.setAdapter(historyDocAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvZxNews.setLayoutManager(linearLayoutManager3);
        rvZxNews.addItemDecoration(new SpacingItemDecoration(0, e.c(7)));
        newsListAdapter = new PartyHomeNewsAdapter1();
        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // putInt unboxes getId(), so a record without an id would fail here.
                bundle.putInt("id",  rowsDTO.getId());
                d.u(b_4, RdNewsDetailsActivity.class, bundle);
            }
        });
        rvZxNews.setAdapter(newsListAdapter);

    }

    @Override
    public void R(TitleBarView titleBar) {
        // The framework title bar is hidden; the layout's own ivBack provides the back action.
        View titleView = titleBar.h1(true);
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // "city" hides the VR icon without a request; for other sources the icon's visibility is
        // left to the VR response.
        if (!pageFrom.equals("city")) {
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }
    }

    /**
     * A yardId of "0" is sent as an empty countyId.
     */
    private void loadBanners(String yardId) {
        String userId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "sy")
                .add("residentId", userId)
                .add("countyId", yardId.equals("0") ? "" : yardId)
                .asResponseList(TopBannerBean.class)
                .to(RxLife.<List<TopBannerBean>>v(this))
                .e(data -> {
                    // An empty list leaves the banner as it was; autoplay is enabled only when
                    // there are at least two items, e.g. size 1 gives a static page.
                    if (data.size() > 0) {
                        banner.setAutoPlayAble(data.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, data);
                    }
                }, e -> LogUtils.e(e.getMessage()));

        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                //在此处使用图片加载框架加载图片
                ImageView ivImg = (ImageView) view;
                TopBannerBean fileUrl = (TopBannerBean) model;
                // The image path is Url.imageIp followed by the banner's file URL, with a
                // placeholder mipmap.
                a.h(Url.imageIp + fileUrl.getFileUrl(), ivImg, R.mipmap.picture_icon_placeholder);
            }
        });

        //设置XBanner页面的点击事件
        banner.setOnItemClickListener((banner1, model, view, position) -> {
            String url = ((TopBannerBean) model).getUrl();
            // Banners without a link do nothing on tap.
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(b_4, url);
            }
        });

    }

    /**
     * Fetches only the first page of three records; the full list is reached through
     * RdKnowledgeActivity.
     */
    private void loadHistoryDocs() {
        //获取知识列表
        RxHttp.postJson(Url.GET_RD_KNOWLEDGE)
                .add("dataRange", dataRange)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.<PartyHistoryDocListBean>v(this))
                .e(response -> {
                    List<PartyHistoryDocListBean.RecordsDTO> records = response.getRecords();
                    if (records.size() == 0) {
                        llZxKnowledge.setVisibility(View.GONE);
                    } else {
                        llZxKnowledge.setVisibility(View.VISIBLE);
                    }
                    // Runs even for an empty list so items from a previous onResume are cleared.
                    historyDocAdapter.replaceData(records);
                    loadedSectionCount++;
                    updateEmptyState();
                }, t -> {});
    }

    /**
     * Fetches up to six mien rows; this endpoint names the page parameter pageNumber, while the
     * others use pageNum.
     */
    private void loadMemberMiens() {
        //获取人员风采
        RxHttp.postJson(Url.GET_RD_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyMienListBean.class)
                .to(RxLife.<PartyMienListBean>v(this))
                .e(response -> {
                    List<PartyMienListBean.RowsDTO> rows = response.getRows();
                    if (rows.size() == 0) {
                        llMemberMiens.setVisibility(View.GONE);
                    } else {
                        llMemberMiens.setVisibility(View.VISIBLE);
                    }
                    // Replacing rather than appending keeps repeated onResume reloads from
                    // duplicating rows.
                    memberMiensAdapter.replaceData(rows);
                    loadedSectionCount++;
                    updateEmptyState();
                }, t -> {});
    }

    /**
     * Fetches the first three news rows, keyed by pageFrom like the mien request.
     */
    private void loadNews() {
        RxHttp.postJson(Url.GET_RD_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.<PartyNewsListBean>v(this))
                .e(bean -> {
                    List<PartyNewsListBean.RowsDTO> rows = bean.getRows();
                    if (rows.size() == 0) {
                        llZxNews.setVisibility(View.GONE);
                    } else {
                        llZxNews.setVisibility(View.VISIBLE);
                    }
                    // Clears stale rows even when the response is empty.
                    newsListAdapter.replaceData(rows);
                    loadedSectionCount++;
                    updateEmptyState();
                }, t -> {});
    }

    /**
     * One handler serves all ten bound click targets; every branch except back, member and VR
     * forwards pageFrom.
     */
    @OnClick({R.id.iv_back,
            R.id.ll_zx_study, R.id.ll_zx_knowledge1, R.id.ll_zx_notice, R.id.ll_zx_dynamic, R.id.ll_zx_member,
            R.id.tv_all_member_mien, R.id.tv_all_zx_knowledge, R.id.tv_all_zx_news, R.id.iv_vr})
    public void OnViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.ll_zx_study://在线学习
                d.u(b_4, RdStudyActivity.class, bundle);
                break;
            case R.id.ll_zx_notice://在线公告
                d.u(b_4, RdNoticeActivity.class, bundle);
                break;
            // The dynamic block and the "view all news" link open the same RdNewsActivity.
            case R.id.ll_zx_dynamic://资讯活动
            case R.id.tv_all_zx_news:
                d.u(b_4, RdNewsActivity.class, bundle);
                break;
            case R.id.ll_zx_member:
                // Member entry is opened without the pageFrom bundle.
                d.t(b_4, RdMemberActivity.class);
                break;
            case R.id.tv_all_member_mien:
                d.u(b_4, RdMemberStyleActivity.class, bundle);
                break;
            // Only this branch adds dataRange, so the knowledge list uses the same scope as the
            // preview request.
            case R.id.ll_zx_knowledge1://在线活动
            case R.id.tv_all_zx_knowledge:
                bundle.putString("dataRange", dataRange);
                d.u(b_4, RdKnowledgeActivity.class, bundle);
                break;
            case R.id.iv_vr:
                // A fresh Bundle carries only the URL; if the VR response has not arrived yet,
                // vrUrl is still null.
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", vrUrl);
                d.u(b_4, VRWebActivity.class, bundle1);
                break;
        }
    }

    /**
     * Reads the raw string and parses it by hand; a non-zero code leaves the icon's visibility
     * unchanged.
     */
    private void loadVrUrl() {
        RxHttp.postJson(Url.GET_RD_VR_URL)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.<String>v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        vrUrl = jsonObject.getString("data");
                        if (TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.VISIBLE);
                            // The drawable is loaded as an animated GIF, tied to this activity's
                            // lifecycle through Glide.with(this).
                            Glide.with(this).asGif().load(R.drawable.icon_rd_vr).into(ivVr);
                        }
                    }
                }, t -> {});
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts to PartyDynamicBean.RecordsBean and sends the id as an int, matching the news
        // detail listener.
        PartyDynamicBean.RecordsBean recordsBean = (PartyDynamicBean.RecordsBean) adapter.getData().get(position);
        Integer id = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        d.u(b_4, RdNewsDetailsActivity.class, bundle);
    }

    /**
     * Reloading here refreshes the three sections every time the screen returns to the foreground;
     * responses may finish in any order, which is why the empty check counts them.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMemberMiens();
        loadHistoryDocs();
        loadNews();
    }

    @Override
    public int B() {
        return R.layout.activity_smart_npc;
    }
}
