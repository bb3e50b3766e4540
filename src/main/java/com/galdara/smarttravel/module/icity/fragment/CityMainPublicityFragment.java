package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.galdara.smarttravel.bean.TalentShowListBean;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcKnowledgeActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcKnowledgeDetailActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcMemberActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcMemberStyleActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcMemberStyleDetailActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcNewsActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcNewsDetailsActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcNoticeActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.XcStudyActivity;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeMiensAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter1;
import com.galdara.smarttravel.module.adapter.XcGoodThingsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.GoodPeopleAndDeedsActivity;
import com.galdara.smarttravel.module.neighbour.activity.TalentShowDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.ApplyXcMemberActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import app.callback.CityMainPublicityErrorHandler;
import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 智慧宣传 page of the city home: the NPC page's three lists (member mien, knowledge, news), menu
 * row and VR entry on the publicity endpoints, plus the join bar for users who are not publicity
 * members yet.
 */
public class CityMainPublicityFragment extends a implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    @BindView(R.id.ll_good_things)
    public LinearLayout llGoodThings;
    @BindView(R.id.rv_good_things)
    public RecyclerView rvGoodsThings;
    @BindView(R.id.tv_all_good_things)
    public TextView tvAllGoodThings;
    @BindView(R.id.tvDevelopment)
    public TextView tvDevelopment;
    @BindView(R.id.tvKnowledge)
    public TextView tvKnowledge;
    @BindView(R.id.ctlJoinNow)
    public ConstraintLayout ctlJoinNow;
    public XcGoodThingsAdapter goodThingsAdapter;
    public PartyHomeMiensAdapter mienAdapter;
    public PartyHomeNewsAdapter1 newsListAdapter;
    public PartyHomeNewsAdapter newsAdapter;
    public PartyHistoryDocAdapter knowledgeAdapter;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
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

    public String pageFrom;
    public String dataRange;
    public String appUserId;
    public Integer yardId;
    public String lids;
    public String vrUrl;
    /**
     * Raised by each list's success callback, and by the mien list's error callback.
     * updateEmptyState acts only once it reaches 3.
     */
    public int loadedCount = 0;
    /**
     * A stored value of "-1" is sent to the server as an empty string.
     */
    public String residentId = "";
    /**
     * Assigned nowhere in this file.
     */
    public List<PartyNoticeBean.RecordsBean> noticeList;

    /**
     * pageFrom sets behaviour. "mine" shows the menu and limits knowledge to the organization;
     * "city" hides the VR entry.
     */
    public static CityMainPublicityFragment newInstance(String lids, String pageFrom) {
        CityMainPublicityFragment homeFragment = new CityMainPublicityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lids", lids);
        bundle.putString("pageFrom", pageFrom);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    // Shows the empty view once all three sections have loaded and none of them has content.
    private void updateEmptyState() {
        // Responses may arrive in any order. Each one re-checks, and the decision waits for the
        // third.
        if (loadedCount >= 3) {
            if (llMemberMiens.getVisibility() == View.GONE && llZxKnowledge.getVisibility() == View.GONE
                    && llZxNews.getVisibility() == View.GONE) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Layout inflated for this fragment.
     */
    @Override
    public int B() {
        return R.layout.fragment_city_main_publicity;
    }

    /**
     * Reads the arguments and sets up the three lists. dataRange set here is sent later by
     * loadKnowledge and passed to XcKnowledgeActivity.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            lids = getArguments().getString("lids");
        }

        if (pageFrom.equals("mine")) {
            llZxMenu.setVisibility(View.VISIBLE);
            dataRange = "organization";
        } else {
            llZxMenu.setVisibility(View.GONE);
            dataRange = "all";
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        // The join bar is shown only to users the status check did not mark as members.
        boolean isXcMember = SPUtils.getInstance().getBoolean("isXcMember", false);
        ctlJoinNow.setVisibility(isXcMember ? View.GONE : View.VISIBLE);
        LinearLayoutManager goodThingsManager = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvGoodsThings.setLayoutManager(goodThingsManager);
        goodThingsAdapter = new XcGoodThingsAdapter();
        goodThingsAdapter.setOnItemClickListener((adapter, view, position) -> {
            TalentShowListBean.RowsDTO rowsDTO = (TalentShowListBean.RowsDTO) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", rowsDTO.getId());
            bundle.putString("title", "好人好事");
            d.u(b_4, TalentShowDetailActivity.class, bundle);
        });
        rvGoodsThings.setAdapter(goodThingsAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvMemberMien.setLayoutManager(layoutManager);
        rvMemberMien.addItemDecoration(new SpacingItemDecoration(e.c(12f), 0));
        mienAdapter = new PartyHomeMiensAdapter();
        mienAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyMienListBean.RowsDTO item = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Mien and knowledge detail pages receive the id as a String, while the news
                // detail page receives an int. Each receiver must read the matching type.
                bundle.putString("id", item.getId() + "");
                d.u(CityMainPublicityFragment.this.b_4, XcMemberStyleDetailActivity.class, bundle);
            }
        });
        rvMemberMien.setAdapter(mienAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvZxKnowledge.setLayoutManager(layoutManager2);
        rvZxKnowledge.addItemDecoration(new SpacingItemDecoration(0, e.c(7f)));
        knowledgeAdapter = new PartyHistoryDocAdapter();
        knowledgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyHistoryDocListBean.RecordsDTO item = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                d.u(CityMainPublicityFragment.this.b_4, XcKnowledgeDetailActivity.class, bundle);
            }
        });
        rvZxKnowledge.setAdapter(knowledgeAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvZxNews.setLayoutManager(layoutManager3);
        rvZxNews.addItemDecoration(new SpacingItemDecoration(0, e.c(7f)));
        newsListAdapter = new PartyHomeNewsAdapter1();
        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsListBean.RowsDTO item = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                d.u(CityMainPublicityFragment.this.b_4, XcNewsDetailsActivity.class, bundle);
            }
        });
        rvZxNews.setAdapter(newsListAdapter);
    }

    /**
     * Several ids share a destination. Only the knowledge pages also receive dataRange, and the
     * member page and the VR page receive no pageFrom.
     */
    @OnClick({R.id.ll_zx_study, R.id.ll_zx_knowledge1, R.id.tv_all_zx_knowledge, R.id.ll_zx_notice, R.id.ll_zx_dynamic,
            R.id.tv_all_zx_news, R.id.ll_zx_member, R.id.tv_all_member_mien, R.id.iv_vr, R.id.tv_all_good_things,
            R.id.sbJoinNow})
    public void OnViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        switch (view.getId()) {
            case R.id.ll_zx_study:
                d.u(b_4, XcStudyActivity.class, bundle);
                break;
            case R.id.ll_zx_knowledge1:
            case R.id.tv_all_zx_knowledge:
                bundle.putString("dataRange", dataRange);
                d.u(b_4, XcKnowledgeActivity.class, bundle);
                break;
            case R.id.ll_zx_notice:
                d.u(b_4, XcNoticeActivity.class, bundle);
                break;
            case R.id.ll_zx_dynamic:
            case R.id.tv_all_zx_news:
                d.u(b_4, XcNewsActivity.class, bundle);
                break;
            case R.id.ll_zx_member:
                d.t(b_4, XcMemberActivity.class);
                break;
            case R.id.tv_all_member_mien:
                d.u(b_4, XcMemberStyleActivity.class, bundle);
                break;
            case R.id.tv_all_good_things://好人好事
                d.t(b_4, GoodPeopleAndDeedsActivity.class);
                break;
            case R.id.sbJoinNow://立即加入
                d.t(b_4, ApplyXcMemberActivity.class);
                break;
            case R.id.iv_vr:
                Bundle bundle1 = new Bundle();
                // vrUrl is null until loadVrUrl has stored a response.
                bundle1.putString("url", vrUrl);
                d.u(b_4, VRWebActivity.class, bundle1);
                break;
        }
    }

    @Override
    public void loadData() {
        // The "city" entry never requests a VR address and keeps the icon hidden.
        if (!TextUtils.equals(pageFrom, "city")) {
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }
        loadMienList();
        loadKnowledge();
        loadNews();
        loadGoodThings();
    }

    /**
     * The cast assumes an adapter holding PartyDynamicBean.RecordsBean items. The id is passed as
     * an int, like the news list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyDynamicBean.RecordsBean obj = (PartyDynamicBean.RecordsBean) adapter.getData().get(position);
        Integer id = obj.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        d.u(b_4, XcNewsDetailsActivity.class, bundle);
    }

    /**
     * This endpoint takes pageNumber and returns up to 6 rows; the other two lists take pageNum
     * and ask for 3.
     */
    private void loadMienList() {
        RxHttp.postJson(Url.GET_XC_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyMienListBean.class)
                .to(RxLife.v(this))
                .e(partyMienListBean -> {
                    // Visibility is set before updateEmptyState runs, because that check reads the
                    // GONE state of all three sections.
                    List<PartyMienListBean.RowsDTO> rows = partyMienListBean.getRows();
                    if (rows.size() == 0) {
                        llMemberMiens.setVisibility(View.GONE);
                    } else {
                        llMemberMiens.setVisibility(View.VISIBLE);
                    }
                    mienAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                }, throwable -> {
                    loadedCount++;
                    updateEmptyState();
                });
    }

    private void loadKnowledge() {
        // Knowledge is filtered by dataRange ("organization" or "all") instead of the pageFrom key
        // the other two lists send.
        RxHttp.postJson(Url.GET_XC_KNOWLEDGE)
                .add("dataRange", dataRange)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.v(this))
                .d(rowsBeans -> {
                    List<PartyHistoryDocListBean.RecordsDTO> rows = rowsBeans.getRecords();
                    if (rows.size() == 0) {
                        llZxKnowledge.setVisibility(View.GONE);
                    } else {
                        llZxKnowledge.setVisibility(View.VISIBLE);
                    }
                    knowledgeAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                });
    }

    private void loadNews() {
        RxHttp.postJson(Url.GET_XC_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(this))
                .d(rowsBeans -> {
                    List<PartyNewsListBean.RowsDTO> rows = rowsBeans.getRows();
                    if (rows.size() == 0) {
                        llZxNews.setVisibility(View.GONE);
                    } else {
                        llZxNews.setVisibility(View.VISIBLE);
                    }
                    newsListAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                });
    }


    /**
     * Loads the first 3 good deeds (talent show entries of type "good_people_things"); the section
     * hides when there are none. It does not count for the empty layout.
     */
    private void loadGoodThings() {
        RxHttp.postJson(Url.GET_TALENT_SHOW_LIST)
                .add("yardId", yardId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("type", "good_people_things")
                .asResponse(TalentShowListBean.class)
                .to(RxLife.<TalentShowListBean>v(this))
                .e(listBean -> {
                    List<TalentShowListBean.RowsDTO> rows = listBean.getRows();
                    if (rows == null || rows.size() == 0) {
                        llGoodThings.setVisibility(View.GONE);
                    } else {
                        llGoodThings.setVisibility(View.VISIBLE);
                        goodThingsAdapter.replaceData(rows);
                    }
                }, t -> {});
    }

    private void loadVrUrl() {
        RxHttp.postJson(Url.GET_XC_VR_URL)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(str -> {
                    // Only code 0 updates vrUrl and the icon. Any other code leaves both
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(str);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        vrUrl = jsonObject.getString("data");
                        // A missing or empty address hides the icon, so the VR click is only
                        // reachable with a non-empty vrUrl.
                        if (!TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .asGif()
                                    .load(R.drawable.vr)
                                    .into(ivVr);

                        } else {
                            ivVr.setVisibility(View.GONE);
                        }
                    }
                }, CityMainPublicityErrorHandler.INSTANCE);
    }

    /**
     * Error handler of the VR request (CityMainPublicityErrorHandler). It only logs; the icon
     * keeps its state.
     */
    public static void showRequestError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e(errorInfo.getErrorMsg());
    }
}
