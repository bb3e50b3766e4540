/*
 * Builds a party-building home screen that shows several short content lists, each of which opens
 * a full list or detail screen. newInstance stores lids and pageFrom as arguments. initView reads
 * them back, picks which sections start visible and the dataRange, and wires one adapter with its
 * own click handler per list. loadData then sends independent POST requests; each response shows
 * or hides its section, fills its adapter, bumps the shared loadedCount and re-checks the empty
 * view. A ChangeTownEvent updates changeTown and lids and reruns loadData, so initView has to run
 * first because it sets pageFrom, dataRange and the adapters the callbacks use.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyActiveListBean;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyActiveDetailsActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyHistoryDocActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyHistoryDocDetailActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyMemberActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyMemberStyleActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyMemberStyleDetailActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyNewsActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyNewsDetailActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyNewsDetailsActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyNoticeActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyStudyActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyStudyDetailActivity;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeActivesAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeLessonsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeMiensAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter;
import com.galdara.smarttravel.module.adapter.PartyHomeNewsAdapter1;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.k.ActivityLoadingUtils;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Also acts as an item click listener itself, through onItemClick below, for lists of
 * PartyDynamicBean records.
 */
public class CityMainPartyConstructionFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ns_scroll_view)
    public NestedScrollView nsScrollView;
    @BindView(R.id.ll_party_menu)
    public LinearLayout llPartyMenu;
    @BindView(R.id.ll_party_member)
    public LinearLayout llPartyMember;
    @BindView(R.id.ll_party_miens)
    public LinearLayout llPartyMiens;
    @BindView(R.id.ll_party_actives)
    public LinearLayout llPartyActives;
    @BindView(R.id.ll_party_lessons)
    public LinearLayout llPartyLessons;
    @BindView(R.id.ll_party_history_doc)
    public LinearLayout llPartyHistoryDoc;
    @BindView(R.id.ll_party_news)
    public LinearLayout llPartyNews;
    @BindView(R.id.ll_party_news1)
    public LinearLayout llPartyNews1;
    @BindView(R.id.ll_party_study)
    public LinearLayout llPartyStudy;
    @BindView(R.id.ll_party_notice)
    public LinearLayout llPartyNotice;
    @BindView(R.id.tv_all_party_lessons)
    public TextView tvAllPartyLessons;
    @BindView(R.id.tv_all_party_history_doc)
    public TextView tvAllPartyHistoryDoc;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.rv_party_mien)
    public RecyclerView rvPartyMien;
    @BindView(R.id.rv_party_active)
    public RecyclerView rvPartyActive;
    @BindView(R.id.rv_party_news)
    public RecyclerView rvPartyNews;

    @BindView(R.id.rv_party_lessons)
    public RecyclerView rvPartyLessons;

    @BindView(R.id.rv_party_history_doc)
    public RecyclerView rvPartyHistoryDoc;
    @BindView(R.id.tv_all_party_mien)
    public TextView tvAllPartyMien;
    @BindView(R.id.tv_all_party_active)
    public TextView tvAllPartyActive;
    @BindView(R.id.tv_all_party_news)
    public TextView tvAllPartyNews;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Set from arguments in initView. Compared against "mine", "community" and "city" to pick
     * visibility, request keys and the VR request.
     */
    public String pageFrom ;
    /**
     * First comes from the arguments, then refreshData replaces it with either the event's town
     * lids or the stored "currentLids".
     */
    public String lids;
    /**
     * Set in initView to "organization", "community" or "all", and sent as the scope of the
     * history document request. On the community path it stays unset when no default house is
     * stored.
     */
    public String dataRange;
    public String appUserId;
    /**
     * Overwritten in initView from the stored "userId". A value of "-1" is sent as an empty string
     * by the mien and news requests.
     */
    public String residentId = "";
    /**
     * Only assigned on the community path when stored house data exists. Otherwise it stays null
     * and is still added to every request.
     */
    public Integer yardId;
    public PartyHomeNewsAdapter newsAdapter;
    public PartyHomeNewsAdapter1 newsAdapter1;
    public PartyHomeMiensAdapter miensAdapter;
    public PartyHomeLessonsAdapter lessonsAdapter;
    public PartyHomeActivesAdapter activesAdapter;
    public PartyHistoryDocAdapter historyDocAdapter;
    public List<PartyNoticeBean.RecordsBean> notices;
    public String vrUrl;
    /**
     * Set by refreshData. When true, the mien, history document and news requests send "township"
     * instead of pageFrom or dataRange.
     */
    public boolean changeTown;

    /**
     * Writes both values under the keys "lids" and "pageFrom", the same keys initView reads back.
     */
    public static CityMainPartyConstructionFragment newInstance(String lids, String pageFrom) {
        CityMainPartyConstructionFragment fragment = new CityMainPartyConstructionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lids", lids);
        bundle.putString("pageFrom", pageFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            lids = getArguments().getString("lids");
        }
        // Example: pageFrom "mine" shows the menu and lessons and scopes documents to
        // "organization". "community" hides both until checkCommunityParty grants access. Any
        // other value hides them and uses "all".
        if (pageFrom.equals("mine")) {
            llPartyMenu.setVisibility(View.VISIBLE);
            llPartyLessons.setVisibility(View.VISIBLE);
            dataRange = "organization";
        } else if (pageFrom.equals("community")) {
            llPartyMenu.setVisibility(View.GONE);
            llPartyLessons.setVisibility(View.GONE);
            // The default house is stored as JSON text. It is parsed only when non-empty, so
            // without it both yardId and dataRange remain unset.
            String defaultHouneData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouneData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouneData, DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
                dataRange = "community";
            }
        } else {
            llPartyMenu.setVisibility(View.GONE);
            llPartyLessons.setVisibility(View.GONE);
            dataRange = "all";
        }
        // These ids are read on every initView and are sent in most requests below.
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");

        // 设置风采展示适配器
        LinearLayoutManager miensManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // A horizontal row. The decoration gets 12 dp converted to pixels in its first argument,
        // while the vertical lists below pass 0 and 7 dp instead.
        rvPartyMien.setLayoutManager(miensManager);
        rvPartyMien.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(12f), 0));
        miensAdapter = new PartyHomeMiensAdapter();
        miensAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                   // The position indexes the adapter's current data, filled by loadMienList.
                   // Appending "" turns the id into a string, so id 42 is sent as "42".
                   PartyMienListBean.RowsDTO item = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                   Bundle bundle = new Bundle();
                   bundle.putString("id", item.getId()+"");
                ActivityNavigator.startActivityWithExtras(activity, PartyMemberStyleDetailActivity.class, bundle);
            }
        });
        rvPartyMien.setAdapter(miensAdapter);

        // 设置活动风采适配器
        LinearLayoutManager activesManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvPartyActive.setLayoutManager(activesManager);
        activesAdapter = new PartyHomeActivesAdapter();
        activesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // Passes the active's id as a string under "id", in the same way as the mien
                 // handler.
                 PartyActiveListBean.RowsDTO item = (PartyActiveListBean.RowsDTO) adapter.getData().get(position);
                 Integer id = item.getId();
                 Bundle bundle = new Bundle();
                 bundle.putString("id", id+"");
                 ActivityNavigator.startActivityWithExtras(activity, PartyActiveDetailsActivity.class, bundle);

            }
        });
        rvPartyActive.setAdapter(activesAdapter);

        // 设置党建动态适配器
        LinearLayoutManager newsManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvPartyNews.setLayoutManager(newsManager);
        rvPartyNews.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(7f)));
        newsAdapter1 = new PartyHomeNewsAdapter1();
        newsAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the mien, active and document handlers, this one passes the id as an int.
                PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("id", rowsDTO.getId());
                ActivityNavigator.startActivityWithExtras(activity, PartyNewsDetailsActivity1.class, bundle);
            }
        });
        rvPartyNews.setAdapter(newsAdapter1);

        // 设置学习列表适配器
        LinearLayoutManager lessonsManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvPartyLessons.setLayoutManager(lessonsManager);
        rvPartyLessons.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(7f)));
        lessonsAdapter = new PartyHomeLessonsAdapter();
        lessonsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // The whole row goes into the extras as a Serializable under "data", together
                 // with this screen's pageFrom.
                 PartyStudyLessonsListBean.RowsDTO item = (PartyStudyLessonsListBean.RowsDTO) adapter.getData().get(position);
                 Bundle bundle = new Bundle();
                 bundle.putSerializable("data", item);
                 bundle.putString("pageFrom", pageFrom);
                ActivityNavigator.startActivityWithExtras(activity, PartyStudyDetailActivity.class, bundle);
            }
        });
        rvPartyLessons.setAdapter(lessonsAdapter);

        // 设置红色历史文档列表适配器
        LinearLayoutManager historyManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvPartyHistoryDoc.setLayoutManager(historyManager);
        rvPartyHistoryDoc.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(7f)));
        historyDocAdapter = new PartyHistoryDocAdapter();
        historyDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The history document id is sent as a string under "id".
                PartyHistoryDocListBean.RecordsDTO item =  (PartyHistoryDocListBean.RecordsDTO)adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId()+"");
                ActivityNavigator.startActivityWithExtras(activity, PartyHistoryDocDetailActivity.class,bundle);
            }
        });
        rvPartyHistoryDoc.setAdapter(historyDocAdapter);
    }

    /**
     * One handler for all these ids. ll_party_doc is clickable even though no field binds it.
     */
    @OnClick({R.id.ll_party_member, R.id.tv_all_party_mien, R.id.ll_party_news,
            R.id.ll_party_study, R.id.tv_all_party_news, R.id.ll_party_notice,
            R.id.ll_party_doc, R.id.tv_all_party_history_doc, R.id.tv_all_party_lessons, R.id.iv_vr})
    public void OnViewClicked(View view) {
        // This bundle, starting with pageFrom, is shared by every case except the member and VR
        // cases, which do not use it.
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        switch (view.getId()) {
            // Both the section entry and its "all" link open the document list. They pass the same
            // dataRange, changeTown and lids that loadHistoryDocList sends.
            case R.id.ll_party_doc:
            case R.id.tv_all_party_history_doc:
                //红色党建文档
                bundle.putString("dataRange",dataRange);
                bundle.putBoolean("changeTown", changeTown);
                bundle.putString("lids",lids);
                ActivityNavigator.startActivityWithExtras(activity, PartyHistoryDocActivity.class, bundle);
                break;
            // Both lesson entries open the study screen with only pageFrom.
            case R.id.tv_all_party_lessons:
            case R.id.ll_party_study:
                // 先锋学习
                ActivityNavigator.startActivityWithExtras(activity, PartyStudyActivity.class, bundle);
                break;

            // The full news list gets the current changeTown and lids, so it matches the town or
            // community scope shown here.
            case R.id.tv_all_party_news:
                //跳到党建动态 城镇
                bundle.putBoolean("changeTown", changeTown);
                bundle.putString("lids", lids);
                ActivityNavigator.startActivityWithExtras(activity, PartyNewsActivity.class, bundle);
                break;
            case R.id.ll_party_notice:
                // 跳到党建公告
                if (llPartyNotice.getVisibility() == View.INVISIBLE) {
                    // An INVISIBLE notice entry ends the click here without navigating. Any other
                    // visibility goes on to open the notice list.
                    return;
                }
                ActivityNavigator.startActivityWithExtras(activity, PartyNoticeActivity.class, bundle);
                break;
            case R.id.ll_party_news:
                // 新闻资讯
                if (llPartyNews.getVisibility() == View.INVISIBLE) {
                    // The same INVISIBLE guard as the notice entry, here applied to the news
                    // entry.
                    return;
                }
                ActivityNavigator.startActivityWithExtras(activity, PartyNewsActivity.class, bundle);
                break;
            case R.id.ll_party_member:
                // 党建成员
                if (llPartyMember.getVisibility() == View.INVISIBLE) {
                    // The same guard again, but the member screen starts with no extras.
                    return;
                }
                ActivityNavigator.startActivity(activity, PartyMemberActivity.class);
                break;
            case R.id.tv_all_party_mien:
                // 风采展示
                bundle.putBoolean("changeTown", changeTown);
                // Like the news list, the mien list gets changeTown and lids.
                bundle.putString("lids", lids);
                ActivityNavigator.startActivityWithExtras(activity, PartyMemberStyleActivity.class, bundle);
                break;
            case R.id.iv_vr:
                //跳到vr界面
                Bundle bundle1 = new Bundle();
                // Uses a fresh bundle holding only the url. vrUrl stays null until loadVrUrl has
                // received a code 0 response.
                bundle1.putString("url",vrUrl);
                ActivityNavigator.startActivityWithExtras(activity, VRWebActivity.class, bundle1);
        }
    }



    @Override
    public void loadData() {
        ActivityLoadingUtils.attach(this);
        //先判断是否是社区党建成员查看权限
        if (TextUtils.equals(pageFrom,"community")) {
            // On the community path the lessons request is put off: checkCommunityParty either
            // loads the lessons or counts itself toward loadedCount.
            checkCommunityParty();
        } else if(llPartyLessons.getVisibility()==View.VISIBLE){
            // Otherwise lessons are requested only while their section is visible. On the "mine"
            // path initView shows it, but once an empty result hides it, later reloads skip the
            // request.
            loadLessonsList();
        }
        //数字党建城市页面不请求VRurl
        if (!TextUtils.equals(pageFrom,"city")) {
            // The VR link is requested on every path except "city", where the icon is hidden
            // instead.
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }
        // These three requests are sent without waiting on each other. Their responses may arrive
        // in any order, and each one updates only its own section plus the shared counter.
        loadMienList();
        loadHistoryDocList();
        loadNewsList();

    }

        /**
         * 返回党建动态置顶
         * @param event
         */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        // Only an event whose index is 0 scrolls the page back to the top. Any exception thrown by
        // scrollTo is swallowed.
        if (event != null && event.getIndex() == 0) {
            try {
                nsScrollView.scrollTo(0, 0);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //  进入动态详情
        PartyDynamicBean.RecordsBean item = (PartyDynamicBean.RecordsBean) adapter.getData().get(position);
        // The cast only holds for an adapter whose data is PartyDynamicBean records. The id is
        // unboxed into an int extra for the news detail screen.
        Integer id = item.getId();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ActivityNavigator.startActivityWithExtras(activity, PartyNewsDetailActivity.class, bundle);
    }
    /**
     * 提供其他本页面传入参数，多次调用使用
     *
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeTownEvent event) {
        if (event != null) {
            // Example: when changeTown is true, lids becomes the event's town lids and the
            // requests send "township". When it is false, lids goes back to the stored
            // "currentLids" and the keys revert to pageFrom and dataRange.
            changeTown = event.isChangeTown();
            lids = event.isChangeTown() ? event.getTown_lids() : SPUtils.getInstance().getString("currentLids");
            // Sends every request again with the new scope. loadedCount is not reset, so once it
            // has reached 4, each later response re-checks the empty view right away.
            loadData();
        }
    }
    //请求风采展示成员
    private void loadMienList() {
        // Asks for the first page of up to 6 members. The key is "township" when changeTown is
        // set, and a residentId of "-1" becomes "".
        RxHttp.postJson(Url.GET_PARTY_MIEN_LIST)
                .add("key", changeTown?"township":pageFrom)
                .add("lids", lids)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1")? "":residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyMienListBean.class)
                .to(RxLife.v(this))
                .e(it->{

                   List<PartyMienListBean.RowsDTO> rows = it.getRows();
                    // An empty result hides the whole mien section instead of showing an empty
                    // row.
                    if (rows.size()==0) {
                        llPartyMiens.setVisibility(View.GONE);
                    } else {
                        llPartyMiens.setVisibility(View.VISIBLE);
                    }
                    miensAdapter.replaceData(rows);
                    // Each finished section load adds one to the shared counter before the empty
                    // view is re-checked.
                    loadedCount++;
                    updateEmptyState();


                },e->{
                });
    }
    //请求先锋活动列表
    private void loadActiveList() {
        // The key is always pageFrom, whatever changeTown is, and residentId is sent unchanged. It
        // asks for the first page of 6.
        RxHttp.postJson(Url.GET_PARTY_ACTIVE_LIST1)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("yardId",yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyActiveListBean.class)
                .to(RxLife.v(this))
                .d(it->{
                    List<PartyActiveListBean.RowsDTO> rows = it.getRows();
                    if (rows.size()==0) {
                        llPartyActives.setVisibility(View.GONE);
                    } else {
                        llPartyActives.setVisibility(View.GONE);
                    }
                    // The adapter contents are replaced, and the response counts toward
                    // loadedCount like the other sections.
                    activesAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
            });
    }
    //请求数字文档列表
    private void loadHistoryDocList() {
        // This endpoint uses different parameter names: "dataRange" instead of "key",
        // "myHomeAppUserId" and "pageNum". Only the first 3 documents are requested.
        RxHttp.postJson(Url.GET_PARTY_HISTORY_DOC)
                .add("dataRange", changeTown?"township":dataRange)
                .add("lids",lids)
                .add("myHomeAppUserId", appUserId)
                .add("yardId",yardId)
                .add("pageNum",1)
                .add("pageSize", 3)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.v(this))
                .d(it->{
                    List<PartyHistoryDocListBean.RecordsDTO> records = it.getRecords();
                    // The document section is hidden when no records come back and shown
                    // otherwise.
                    if (records.size()==0) {
                        llPartyHistoryDoc.setVisibility(View.GONE);
                    } else {
                        llPartyHistoryDoc.setVisibility(View.VISIBLE);
                    }
                    historyDocAdapter.replaceData(records);
                    loadedCount++;
                    updateEmptyState();
                });
    }
    //请求党建动态列表
    private void loadNewsList() {
        // Asks for the first 3 news rows, with the same township and residentId mapping as the
        // mien request.
        RxHttp.postJson(Url.GET_PARTY_NEWS_LIST)
                .add("key", changeTown?"township":pageFrom)
                .add("lids",lids)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("appUserId", appUserId)
                .add("residentId",residentId.equals("-1")? "":residentId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(this))
                .d(it->{
                    List<PartyNewsListBean.RowsDTO> rows = it.getRows();
                    // It is llPartyNews1 that is toggled and checked by updateEmptyState, not the
                    // llPartyNews menu entry.
                    if (rows.size()==0) {
                        llPartyNews1.setVisibility(View.GONE);
                    } else {
                        llPartyNews1.setVisibility(View.VISIBLE);
                    }
                    newsAdapter1.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                });
    }
    //请求VRurl
    private void loadVrUrl() {
        // The response is read as raw text and parsed by hand, not mapped to a bean.
        RxHttp.postJson(Url.GET_PARTY_VR_URL)
                .add("myHomeAppUserId",appUserId)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(it->{
                    JSONObject jsonObject = new JSONObject(it);
                    int code = jsonObject.getInt("code");
                    // Only a code of 0 is acted on. Any other code leaves vrUrl and the icon as
                    // they were.
                    if (code == 0) {
                        vrUrl = jsonObject.getString("data");
                        // An empty url hides the icon. Otherwise the icon is shown and
                        // icon_party_vr is loaded into it as an animated GIF.
                        if (TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.VISIBLE);
                            Glide.with(this).asGif()
                                    .load(R.drawable.icon_party_vr)
                                    .into(ivVr);
                        }
                    }
                }, it->{

                });
    }
    // 查询是否有社区党建权限
    private void checkCommunityParty() {
        // Always sends the key "community", whatever changeTown is.
        RxHttp.postJson(Url.IS_COMMUNITY_PARTY_ORZ)
                .add("key","community")
                .add("appUserId",appUserId)
                .add("yardId",yardId)
                .add("residentId",residentId)
                .asString()
                .to(RxLife.v(this))
                .e(it->{
                    JSONObject jsonObject = new JSONObject(it);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The "data" field is read as a boolean access flag.
                        boolean isCommunityParty = jsonObject.getBoolean("data");
                        if (isCommunityParty) {
                            llPartyMenu.setVisibility(View.VISIBLE);
                            llPartyLessons.setVisibility(View.VISIBLE);
                            // With access granted, the lessons request is made, and its own
                            // callback provides this path's count toward loadedCount.
                            loadLessonsList();
                        } else {
                            llPartyMenu.setVisibility(View.GONE);

                            llPartyLessons.setVisibility(View.GONE);
                            // Without access, this response counts itself, so the community path
                            // still reaches four counted responses.
                            loadedCount++;
                            updateEmptyState();
                        }
                    }
                }, it->{

                });

    }
    //  请求先锋课堂列表
    private void loadLessonsList() {
        // The key is always pageFrom and residentId is sent unchanged. Only the first 3 lessons
        // are requested.
        RxHttp.postJson(Url.GET_PARTY_STUDY_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 3)
                .asResponse(PartyStudyLessonsListBean.class)
                .to(RxLife.v(this))

                .d(it->{
                    List<PartyStudyLessonsListBean.RowsDTO> rows = it.getRows();
                    if (rows.size()==0) {
                        // An empty result hides the lessons section, which also stops later
                        // loadData calls from requesting it.
                        llPartyLessons.setVisibility(View.GONE);
                    } else {
                        llPartyLessons.setVisibility(View.VISIBLE);
                    }
                    lessonsAdapter.replaceData(rows);
                    loadedCount++;
                    updateEmptyState();
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_main_party_construction;
    }

    /**
     * Shared by all response callbacks and never reset. On the mine and community paths, mien,
     * history, news and either lessons or a negative permission check each add one.
     */
    public int loadedCount = 0;

    private  void updateEmptyState() {
        // Nothing changes until at least four responses have been counted, so the empty view is
        // not decided from a partial result.
        if (loadedCount >= 4) { // 假设有4个请求
            // Example: once the count reaches 4, if miens, actives, lessons, history documents and
            // news are all GONE, the empty view is shown.
            if (llPartyMiens.getVisibility() == View.GONE &&
                    llPartyActives.getVisibility() == View.GONE &&
                    llPartyLessons.getVisibility() == View.GONE &&
                    llPartyHistoryDoc.getVisibility() == View.GONE &&
                    llPartyNews1.getVisibility() == View.GONE) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                // Any one visible section is enough to hide the empty view again, for example
                // after a reload brings back results.
                llEmpty.setVisibility(View.GONE);
            }
        }
    }
}
