package com.galdara.smarttravel.module.icity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.TaldalinMemberStyleDetailActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxKnowledgeActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxKnowledgeDetailActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxMemberActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxMemberStyleActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxNewsActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxNewsDetailsActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxNoticeActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ZxStudyActivity;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeMiensAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter1;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * TALDALIN home screen: VR entry, menu shortcuts and three short preview lists (member style,
 * knowledge, news). Each list is hidden when empty, and a shared empty view appears when all three
 * are.
 */
public class CityMainSmartTALDALINFragment extends a implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.ll_zx_notice)
    public LinearLayout llZxNotice;
    @BindView(R.id.ll_zx_study)
    public LinearLayout llZxStudy;
    @BindView(R.id.ll_zx_dynamic)
    public LinearLayout llZxDynamic;
    @BindView(R.id.ll_zx_knowledge1)
    public LinearLayout llZxActive;
    @BindView(R.id.rv_member_mien)
    public RecyclerView rvMemberMien;
    @BindView(R.id.ll_member_miens)
    public LinearLayout llMemberMiens;
    @BindView(R.id.rv_zx_knowledge)
    public RecyclerView rvZxKnowledge;
    @BindView(R.id.tv_all_member_mien)
    public TextView tvAllMemberMien;
    @BindView(R.id.ll_zx_knowledge)
    public LinearLayout llZxKnowledge;
    @BindView(R.id.tv_all_zx_knowledge)
    public TextView tvAllZxKnowledge;
    @BindView(R.id.rv_zx_news)
    public RecyclerView rvZxNews;
    @BindView(R.id.ll_zx_news)
    public LinearLayout llZxNews;
    @BindView(R.id.tv_all_zx_news)
    public TextView tvAllZxNews;
    @BindView(R.id.ll_zx_menu)
    public LinearLayout llZxMenu;
    @BindView(R.id.ll_zx_member)
    public LinearLayout llZxMember;

    /**
     * Page origin read from the arguments. "mine" shows the menu and sets dataRange to
     * organization, "city" hides the VR icon and skips its request, and any other value gives
     * dataRange all. It is also sent as key and forwarded to the list screens.
     */
    public String pageFrom;
    public PartyHomeMiensAdapter miensAdapter;
    public PartyHistoryDocAdapter historyDocAdapter;
    public PartyHomeNewsAdapter1 zxNewsAdapter;
    public String appUserId;
    /**
     * Set only in I: organization when pageFrom is mine, otherwise all. It is sent with the
     * knowledge request and passed to the knowledge list screen.
     */
    public String dataRange;
    public String lids;
    public Integer yardId;
    public List<PartyNoticeBean.RecordsBean> notices;
    public PartyHomeNewsAdapter newsAdapter;
    /**
     * Each of the three list success callbacks adds one, and updateEmptyState waits for 3. Nothing
     * in this class lowers it, so calling loadData again pushes it past 3, and each later response
     * re-checks at once.
     */
    public int loadedCount = 0;
    /**
     * Filled from stored preferences in I. The member-style and news requests send the value -1 as
     * an empty string.
     */
    public String residentId = "";
    /**
     * Set from the data field of a VR response with code 0, and handed to the VR screen when the
     * icon is clicked.
     */
    public String vrUrl;

    public static CityMainSmartTALDALINFragment newInstance(String lids,String pageFrom) {
        CityMainSmartTALDALINFragment fragment = new CityMainSmartTALDALINFragment();
        Bundle args = new Bundle();
        args.putString("lids", lids);
        args.putString("pageFrom",pageFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_city_main_smart_taldalin;
    }

    // Once all three sections have loaded, show the empty view if none of them has content.
    private void updateEmptyState() {
        // Suppose three responses arrive with knowledge and news hidden but member style visible:
        // the empty view stays hidden. With all three hidden, it shows. Before the third response
        // nothing changes, so one quick empty section cannot show the empty view early.
        if (loadedCount >= 3) {
            if (llMemberMiens.getVisibility() == View.GONE &&
                    llZxKnowledge.getVisibility() == View.GONE &&
                    llZxNews.getVisibility() == View.GONE) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the first 3 knowledge records for dataRange and the user, and hides the section
     * when none come back. The adapter contents are replaced even when the result is empty, so
     * stale rows go away.
     */
    private void loadZxKnowledge() {
        RxHttp.postJson(Url.GET_ZX_KNOWLEDGE)
                .add("dataRange",dataRange)
                .add("myHomeAppUserId",appUserId)
                .add("yardId",yardId)
                .add("pageNum",1)
                .add("pageSize",3)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.v(this))
                .d(partyHistoryDocListBean -> {
                    List<PartyHistoryDocListBean.RecordsDTO> records = partyHistoryDocListBean.getRecords();
                    if (records.size() == 0) {
                        llZxKnowledge.setVisibility(View.GONE);
                    } else {
                        llZxKnowledge.setVisibility(View.VISIBLE);
                    }
                    historyDocAdapter.replaceData(records);
                    loadedCount++;
                    updateEmptyState();
                });
    }

    /**
     * Requests up to 6 member-style rows keyed by pageFrom; unlike the other lists, it names the
     * page parameter pageNumber. The failure callback is empty, so only a success adds to
     * loadedCount.
     */
    private void loadMemberMiens() {
        RxHttp.postJson(Url.GET_ZX_MIEN_LIST)
                .add("key",pageFrom)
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
                        llMemberMiens.setVisibility(View.GONE);
                    } else {
                        llMemberMiens.setVisibility(View.VISIBLE);
                    }
                    miensAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                }, throwable -> {});
    }

    /**
     * Same pattern as the knowledge load, but for the first 3 news rows, keyed by pageFrom and the
     * resident id.
     */
    private void loadZxNews() {
        RxHttp.postJson(Url.GET_ZX_NEWS_LIST)
                .add("key",pageFrom)
                .add("pageNum",1)
                .add("pageSize",3)
                .add("appUserId",appUserId)
                .add("residentId",residentId.equals("-1") ? "" : residentId)
                .add("yardId",yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(this))
                .d(partyNewsListBean -> {
                    List<PartyNewsListBean.RowsDTO> records = partyNewsListBean.getRows();
                    if (records.size() == 0) {
                        llZxNews.setVisibility(View.GONE);
                    } else {
                        llZxNews.setVisibility(View.VISIBLE);
                    }
                    zxNewsAdapter.replaceData(records);
                    loadedCount++;
                    updateEmptyState();
                });
    }

    /**
     * Parses the raw response as JSON and reads code and data directly instead of mapping them to
     * a bean.
     */
    private void loadVrUrl() {
        RxHttp.postJson(Url.GET_ZX_VR_URL)
                .add("myHomeAppUserId",appUserId)
                .add("yardId",yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // Any code other than 0 leaves the icon's visibility as it was.
                    if (jsonObject.getInt("code") == 0) {
                        vrUrl = jsonObject.getString("data");
                        // An empty URL hides the icon; otherwise the icon shows the animated
                        // icon_zx_vr drawable through Glide's asGif.
                        if (TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.VISIBLE);
                            Glide.with(this).asGif().load(R.drawable.icon_zx_vr).into(ivVr);
                        }
                    }
                }, t -> {});
    }

    @Override
    public void I(Bundle bundle) {
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            lids = getArguments().getString("lids");
        }
        // Requires pageFrom to have been supplied, since equals is called on it. The value mine
        // enables the menu and narrows dataRange to organization.
        if (pageFrom.equals("mine")) {
            llZxMenu.setVisibility(View.VISIBLE);
            dataRange = "organization";
        } else {
            llZxMenu.setVisibility(View.GONE);
            dataRange = "all";
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");

        // Member style scrolls horizontally, while the knowledge and news lists below are
        // vertical.
        LinearLayoutManager manageMembermien = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvMemberMien.setLayoutManager(manageMembermien);
        rvMemberMien.addItemDecoration(new SpacingItemDecoration(e.c(12.0F),0));
        miensAdapter = new PartyHomeMiensAdapter();
        miensAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row straight from the adapter's data, which loadMemberMiens filled
                // with PartyMienListBean rows. The id goes out as a string.
                PartyMienListBean.RowsDTO rowsDTO = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                Bundle b = new Bundle();
                b.putString("id", rowsDTO.getId() + "");
                d.u(mienHostActivity(CityMainSmartTALDALINFragment.this), TaldalinMemberStyleDetailActivity.class, b);
            }
        });
        rvMemberMien.setAdapter(miensAdapter);

        LinearLayoutManager manageZxKnowledge = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvZxKnowledge.setLayoutManager(manageZxKnowledge);
        rvZxKnowledge.addItemDecoration(new SpacingItemDecoration(0,e.c(7.0F)));
        historyDocAdapter = new PartyHistoryDocAdapter();
        historyDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyHistoryDocListBean.RecordsDTO recordsDTO = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
                Bundle b = new Bundle();
                b.putString("id", recordsDTO.getId() + "");
                d.u(knowledgeHostActivity(CityMainSmartTALDALINFragment.this), ZxKnowledgeDetailActivity.class, b);
            }
        });
        rvZxKnowledge.setAdapter(historyDocAdapter);

        LinearLayoutManager manageZxNews = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvZxNews.setLayoutManager(manageZxNews);
        rvZxNews.addItemDecoration(new SpacingItemDecoration(0, e.c(7.0F)));
        zxNewsAdapter = new PartyHomeNewsAdapter1();
        zxNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
                Bundle b = new Bundle();
                // News passes the id as an int, whereas the member-style and knowledge handlers
                // pass strings, so each detail screen must read the matching type.
                b.putInt("id", rowsDTO.getId());
                d.u(newsHostActivity(CityMainSmartTALDALINFragment.this), ZxNewsDetailsActivity.class, b);
            }
        });
        rvZxNews.setAdapter(zxNewsAdapter);
    }

    /**
     * All clicks except member and VR share a bundle carrying pageFrom, and the knowledge cases
     * add dataRange to it.
     */
    @OnClick({R.id.ll_zx_notice, R.id.ll_zx_study, R.id.ll_zx_dynamic, R.id.ll_zx_knowledge1, R.id.tv_all_zx_knowledge, R.id.ll_zx_member, R.id.tv_all_member_mien, R.id.tv_all_zx_news, R.id.iv_vr})
    public void OnViewClicked(View v){
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom",pageFrom);
        switch (v.getId()){
            case R.id.ll_zx_notice:
                d.u(b_4,ZxNoticeActivity.class,bundle);
                break;
            case R.id.ll_zx_study:
                d.u(b_4,ZxStudyActivity.class,bundle);
                break;
            case R.id.ll_zx_dynamic:
            // Falls through: the dynamic tile and the all-news link open the same screen.
            case R.id.tv_all_zx_news:
                d.u(b_4,ZxNewsActivity.class,bundle);
                break;
            case R.id.ll_zx_knowledge1:
            case R.id.tv_all_zx_knowledge:
                bundle.putString("dataRange",dataRange);
                d.u(b_4,ZxKnowledgeActivity.class,bundle);
                break;
            case R.id.ll_zx_member:
                // Unlike the other cases, no bundle is passed here.
                d.t(b_4, ZxMemberActivity.class);
                break;
            case R.id.tv_all_member_mien:
                d.u(b_4, ZxMemberStyleActivity.class, bundle);
                break;
            case R.id.iv_vr:
                // Uses a separate bundle holding only url, so pageFrom is not forwarded.
                Bundle b = new Bundle();
                b.putString("url", vrUrl);
                d.u(b_4, VRWebActivity.class, b);
                break;
        }
    }

    public static Activity mienHostActivity(CityMainSmartTALDALINFragment fragment) {
        return fragment.b_4;
    }

    public static Activity knowledgeHostActivity(CityMainSmartTALDALINFragment fragment) {
        return fragment.b_4;
    }

    public static Activity newsHostActivity(CityMainSmartTALDALINFragment fragment) {
        return fragment.b_4;
    }

    @Override
    public void loadData() {
        // Any pageFrom other than city, including null, requests the VR URL, because
        // TextUtils.equals accepts null.
        if (!TextUtils.equals(pageFrom, "city")) {
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }
        // The three list requests go out back to back and may complete in any order. loadedCount
        // and updateEmptyState do not depend on which one finishes first.
        loadMemberMiens();
        loadZxKnowledge();
        loadZxNews();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Expects PartyDynamicBean rows and opens the news detail with the row's int id.
        PartyDynamicBean.RecordsBean recordsBean = (PartyDynamicBean.RecordsBean) adapter.getData().get(position);
        Integer id = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        d.u(b_4,ZxNewsDetailsActivity.class,bundle);
    }
}
