package com.galdara.smarttravel.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyNewsDetailsActivity1;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.icity.activity.BusinessHandlingActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceLifeActivity;
import com.galdara.smarttravel.module.icity.activity.ICityBrandActivity;
import com.galdara.smarttravel.module.icity.activity.InformationActivity;
import com.galdara.smarttravel.module.icity.activity.JingTePreferredActivity;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyHandlingListActivity;
import com.galdara.smarttravel.module.icity.activity.PublicToiletActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsAndAffairActivity;
import com.galdara.smarttravel.module.icity.activity.SafeAndLegalActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.icity.activity.VolunteerService2Activity;
import com.galdara.smarttravel.module.icity.adapter.GovServiceMenuAdapter;
import com.galdara.smarttravel.module.icity.adapter.PartyBuildNewsAdapter;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.CarMaintenanceKnowledgeActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MyHouseListActivity;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMessageBoardActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicControlActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralRevitalizationActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.ToastHelper;
import app.util.PromptDialogs;
import app.util.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 政务事页面
 */

public class GovServiceSettingActivity extends FastTitleActivity {

    /**
     * Top grid; its adapter is created and attached in I.
     */
    @BindView(R.id.rv_gov)
    public RecyclerView rvGov;
    /**
     * Shares GovServiceMenuAdapter with the other three grids, so every tile is a ServiceMenuBean
     * routed through handleMenuClick.
     */
    public GovServiceMenuAdapter govMenuAdapter;
    @BindView(R.id.rv_people)
    public RecyclerView rvPeople;
    public GovServiceMenuAdapter peopleMenuAdapter;
    @BindView(R.id.rv_party_public)
    public RecyclerView rvPartyPublic;
    public GovServiceMenuAdapter partyPublicMenuAdapter;
    @BindView(R.id.rv_law)
    public RecyclerView rvLaw;
    public GovServiceMenuAdapter lawMenuAdapter;
    /**
     * Holds the full server response in loadServiceMenus; only the four section lists below reach
     * the adapters.
     */
    public ArrayList<ServiceMenuBean> allMenus = new ArrayList<>();
    /**
     * Each section list is cleared and refilled by initDefaultMenus or loadServiceMenus, then
     * handed to its adapter through replaceData.
     */
    public ArrayList<ServiceMenuBean> govMenus = new ArrayList<>();
    public ArrayList<ServiceMenuBean> peopleMenus = new ArrayList<>();
    public ArrayList<ServiceMenuBean> lawMenus = new ArrayList<>();
    public ArrayList<ServiceMenuBean> partyPublicMenus = new ArrayList<>();
    /**
     * Set from the launching intent's "type" extra in g and sent as the "classify" parameter of
     * loadServiceMenus; null if the extra is missing.
     */
    public String type;
    @BindView(R.id.rv_party_build)
    public RecyclerView rvPartyBuild;
    public PartyBuildNewsAdapter partyBuildNewsAdapter;
    /**
     * Shown in place of rvPartyBuild when the news request returns no rows.
     */
    @BindView(R.id.ll_zc_news_empty)
    public LinearLayout llZcNewsEmpty;

    /**
     * Sent with the news request and used by cases "32", "54" and "81". It keeps the int default 0
     * unless assigned, and case "32" treats 0 as no verified house.
     */
    public int yardId;
    /**
     * Overwritten from the saved default-house JSON by cases "34", "53" and "959435354353443446".
     * The type-2 callback in showEventReportDialog reads it later, so it carries the value from
     * the most recent such click.
     */
    public int floorroomId;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_gov_service_setting;
    }

    public String appUserId;
    public String userId;

    /**
     * Reads the ids first because loadPartyNews reads them, then wires the news list and the four
     * grids.
     */
    @Override
    public void I(Bundle state) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        initPlaceholder();


        // The news list is a plain vertical list, unlike the five-column menu grids.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvPartyBuild.setLayoutManager(linearLayoutManager);
        partyBuildNewsAdapter = new PartyBuildNewsAdapter();
        partyBuildNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The adapter's data holds RowsDTO items, so the clicked row's id is put into the
                // Bundle under "id" and passed to d.u with the details class.
                PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putInt("id", rowsDTO.getId());
                d.u(b_4, PartyNewsDetailsActivity1.class, bundle);
            }
        });
        rvPartyBuild.setAdapter(partyBuildNewsAdapter);

        // Five columns per row, so the four default tiles of this section fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 5, GridLayoutManager.VERTICAL, false);
        rvGov.setLayoutManager(gridLayoutManager);
        govMenuAdapter = new GovServiceMenuAdapter();
        rvGov.setAdapter(govMenuAdapter);
        govMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) baseQuickAdapter.getData().get(i);


                // isHouseBound returns the houseBound field; while it is true the tap is ignored
                // and handleMenuClick is not reached.
                if (isHouseBound(GovServiceSettingActivity.this)) return;

                handleMenuClick(serviceMenuBean);

            }
        });

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(b_4, 5, GridLayoutManager.VERTICAL, false);
        rvPeople.setLayoutManager(gridLayoutManager1);
        peopleMenuAdapter = new GovServiceMenuAdapter();
        rvPeople.setAdapter(peopleMenuAdapter);
        // Same tap handling as the top grid: read the bean, check houseBound, then route by id.
        peopleMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) baseQuickAdapter.getData().get(i);


                if (isHouseBound(GovServiceSettingActivity.this)) return;

                handleMenuClick(serviceMenuBean);

            }
        });

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(b_4, 5, GridLayoutManager.VERTICAL, false);
        rvPartyPublic.setLayoutManager(gridLayoutManager2);
        partyPublicMenuAdapter = new GovServiceMenuAdapter();
        rvPartyPublic.setAdapter(partyPublicMenuAdapter);
        // Same tap handling as the other grids, for the section that holds the public-toilet tile.
        partyPublicMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) baseQuickAdapter.getData().get(i);


                if (isHouseBound(GovServiceSettingActivity.this)) return;

                handleMenuClick(serviceMenuBean);

            }
        });

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(b_4, 5, GridLayoutManager.VERTICAL, false);
        rvLaw.setLayoutManager(gridLayoutManager3);
        lawMenuAdapter = new GovServiceMenuAdapter();
        rvLaw.setAdapter(lawMenuAdapter);
        // Same tap handling for the law section, whose default tile is 法治动态.
        lawMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) baseQuickAdapter.getData().get(i);

                if (isHouseBound(GovServiceSettingActivity.this)) return;

                handleMenuClick(serviceMenuBean);

            }
        });

    }

    /**
     * Hands the page heading 政务事 to the title bar's n1.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("政务事");
    }

    /**
     * The superclass g runs first, then the "type" extra is captured for later use as the menu
     * classify value.
     */
    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        type = getIntent().getStringExtra("type");
    }

    /**
     * Fills the grids from the fixed local list rather than the server, then requests the news
     * rows.
     */
    @Override
    public void loadData() {
        initDefaultMenus();
        loadPartyNews();
    }

    /**
     * Fetches the user's menu set for appUserId and type. Each item is then sorted into a section
     * by id, for example "31" to partyPublicMenus and "37" to lawMenus. Ids not listed in the
     * switch, such as "20", are kept in allMenus but reach no grid.
     */
    private void loadServiceMenus() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", type)
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(serviceMenuBeans -> {


                    // All five lists are cleared before refilling, so a second response replaces
                    // the first rather than adding duplicate tiles.
                    allMenus.clear();
                    govMenus.clear();
                    peopleMenus.clear();
                    partyPublicMenus.clear();
                    lawMenus.clear();

                    allMenus.addAll(serviceMenuBeans);


                    for (int i = 0; i < allMenus.size(); i++) {
                        // Every item has its edit status turned off before grouping, so the grids
                        // show tiles in normal mode.
                        allMenus.get(i).setEditStatus(false);
                        ServiceMenuBean serviceMenuBean = allMenus.get(i);
                        switch (serviceMenuBean.getId()) {
                            case "19":
                            case "917814005798535168":
                                govMenus.add(serviceMenuBean);
                                break;
                            // "66" is matched on purpose and placed in no section, so it never
                            // appears as a tile from this path.
                            case "66":
                                break;
                            case "1070648556135645184":
                            case "1070648674264023040":
                                peopleMenus.add(serviceMenuBean);
                                break;
                            case "31":
                            case "1110977834643357696":
                                partyPublicMenus.add(serviceMenuBean);
                                break;
                            case "37":
                            case "918877866903470080":
                                lawMenus.add(serviceMenuBean);
                                break;
                            default:
                                break;
                        }
                    }

                    // Each adapter gets its section list, including empty ones, which clears a
                    // grid whose section had no matching ids.
                    govMenuAdapter.replaceData(govMenus);
                    peopleMenuAdapter.replaceData(peopleMenus);
                    partyPublicMenuAdapter.replaceData(partyPublicMenus);
                    lawMenuAdapter.replaceData(lawMenus);


                }, throwable -> {
                });
    }

    /**
     * Posts a JSON request for page 1 with page size 3 under key "city". With userId "-1",
     * residentId goes out as "", and yardId is sent as its current value, 0 by default.
     */
    private void loadPartyNews() {
        RxHttp.postJson(Url.GET_PARTY_NEWS_LIST)
                .add("key", "city")
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(this))
                .e(t -> {

                    List<PartyNewsListBean.RowsDTO> rows = t.getRows();
                    // A null or empty rows list shows the empty layout and hides the list;
                    // otherwise the list is shown and its data replaced.
                    if (rows == null || rows.size() == 0) {
                        llZcNewsEmpty.setVisibility(View.VISIBLE);
                        rvPartyBuild.setVisibility(View.GONE);
                    } else {
                        llZcNewsEmpty.setVisibility(View.GONE);
                        rvPartyBuild.setVisibility(View.VISIBLE);
                        partyBuildNewsAdapter.replaceData(rows);
                    }

                }, throwable -> {
                });
    }

    /**
     * Only the "all party news" label is bound here; any other id falls through to default and
     * does nothing.
     */
    @OnClick({R.id.tv_all_party_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_party_news:
                checkPartyMemberAndOpen();
                break;
            default:
                break;
        }
    }

    private void checkPartyMemberAndOpen() {
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals(appUserId, "-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        // The status request uses the appUserId stored in SPUtils, not the field checked above.
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(t -> {
                    // The raw string is parsed by hand. Only code 0 stores the flag and moves on;
                    // any other code leaves the stored flag unchanged and nothing happens.
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Only isAudit 2 stores true. For example, {"code":0,"data":{"isAudit":1}}
                        // stores false but still passes pageFrom "city" to d.u with the party
                        // construction class.
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 2) {
                            SPUtils.getInstance().put("isPartyMember", true);
                        } else {
                            SPUtils.getInstance().put("isPartyMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, PartyConstructionActivity1.class, bundle);
                    }

                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Same flow as checkPartyMemberAndOpen, but it calls the RD status endpoint, stores
     * "isRdMember" and passes SmartNpcActivity to d.u.
     */
    private void checkRdMemberAndOpen() {
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals(appUserId, "-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.GET_USER_RD_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(t -> {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 2) {
                            SPUtils.getInstance().put("isRdMember", true);
                        } else {
                            SPUtils.getInstance().put("isRdMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, SmartNpcActivity.class, bundle);
                    }

                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Same flow as checkPartyMemberAndOpen, storing "isXcMember" and passing
     * SmartXcPublicizeActivity to d.u. The request here sends the appUserId field rather than
     * re-reading it from SPUtils.
     */
    private void checkXcMemberAndOpen() {
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals(appUserId, "-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.GET_USER_XC_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(t -> {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 2) {
                            SPUtils.getInstance().put("isXcMember", true);
                        } else {
                            SPUtils.getInstance().put("isXcMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, SmartXcPublicizeActivity.class, bundle);
                    }

                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Same flow as checkPartyMemberAndOpen, storing "isZxMember" and opening SmartTALDALINActivity.
     */
    private void checkZxMemberAndOpen() {
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals(appUserId, "-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(t -> {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 2) {
                            SPUtils.getInstance().put("isZxMember", true);
                        } else {
                            SPUtils.getInstance().put("isZxMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, SmartTALDALINActivity.class, bundle);
                    }

                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    private void initDefaultMenus() {
        govMenus.clear();
        peopleMenus.clear();
        lawMenus.clear();
        partyPublicMenus.clear();

        // Each tile is built from an id, a label and an icon resource; the id is what
        // handleMenuClick switches on.
        govMenus.add(new ServiceMenuBean("19", "政务政策", R.mipmap.icon_gov_party));
        govMenus.add(new ServiceMenuBean("918877866903470080", "办事咨询", R.mipmap.icon_gov_bszx));
        govMenus.add(new ServiceMenuBean("71", "宣传", R.mipmap.icon_gov_szxc));
        govMenus.add(new ServiceMenuBean("1069939355860074496", "安防", R.mipmap.icon_gov_af1));


        peopleMenus.add(new ServiceMenuBean("1070648674264023040", "数字人大", R.mipmap.icon_gov_rddb));
        peopleMenus.add(new ServiceMenuBean("1070648556135645184", "数字政协", R.mipmap.icon_gov_szzx));

        lawMenus.add(new ServiceMenuBean("959435354353443447", "法治动态", R.mipmap.icon_gov_fzdt));

        partyPublicMenus.add(new ServiceMenuBean("1110977834643357696", "找公厕", R.mipmap.icon_gov_zgc));

        govMenuAdapter.replaceData(govMenus);
        peopleMenuAdapter.replaceData(peopleMenus);
        partyPublicMenuAdapter.replaceData(partyPublicMenus);
        lawMenuAdapter.replaceData(lawMenus);
    }

    private void initPlaceholder() {

    }

    /**
     * Runs on the main thread because it ends up updating views. After a login it refreshes both
     * cached ids and reloads only the news; the grids are not rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // A null event is ignored and the cached ids stay as they were.
        if (event != null) {
            appUserId = SPUtils.getInstance().getString("appUserId");
            userId = SPUtils.getInstance().getString("userId");
            loadPartyNews();
        }
    }


    /**
     * Routes a tile by id. userId and defaultHouse are read from SPUtils at tap time; this local
     * userId hides the field. Many cases share one gate: userId "-1" shows the
     * house-authentication prompt, a saved default house goes on to the target, and anything else
     * goes to showNoHouseDialog. An id with no case does nothing.
     */
    private void handleMenuClick(ServiceMenuBean serviceMenuBean) {
        String itemId = serviceMenuBean.getId();
        String userId = SPUtils.getInstance().getString("userId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        switch (itemId) {
            case "19": // 政务政策
                d.t(b_4, RegulationsAndAffairActivity.class);
                break;
            case "20":
                d.t(b_4, InformationActivity.class);
                break;
            case "21":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, ConsultingOnlineActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            // Behind the usual gate, this opens the type-1 event report only after the location
            // permission callback runs.
            case "22":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        showEventReportDialog(1);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "23":
                d.t(b_4, BusinessHandlingActivity.class);
                break;
            case "24":
                d.t(b_4, MyConsultingListActivity.class);
                break;
            case "25":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, NewEventReportListActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "26":
                d.t(b_4, MyHandlingListActivity.class);
                break;
            case "27":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            // Unlike "22", this goes straight to the type-1 event report with no user or house
            // gate.
            case "28":
                showEventReportDialog(1);
                break;
            case "29":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, MaintainListActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "30":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, PhoneOpenDoorActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "31":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, VolunteerServiceActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            // A yardId of 0 stops here with a toast. Otherwise yardId is passed as a string, for
            // example 5 becomes "5".
            case "32": {
                if (yardId == 0) {
                    ToastHelper.showShortToastText("尚未认证房屋，无法使用该功能！");
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("yardId", "" + yardId);
                d.u(b_4, CommunityActivesActivity.class, bundle2);
                break;
            }
            case "33":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, FaceKeyActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "34":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (defaultHouse) {
                        // Parses the saved default-house JSON to pass yardId, floorroomId and
                        // house name as extras. floorroomId is also stored in the field. The
                        // result of getYardName is discarded.
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                                SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                        int houseYardId = defaultHouseBean.getYardId();
                        floorroomId = defaultHouseBean.getFloorroomId();
                        defaultHouseBean.getYardName();
                        String houseName = defaultHouseBean.getHouse();

                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", houseYardId);
                        bundle.putInt("floorroomId", floorroomId);
                        bundle.putString("houseName", houseName);
                        d.u(b_4, VisitorRegistrationInfoActivity.class, bundle);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "35":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    // Reads the flag from SPUtils again instead of using the local defaultHouse;
                    // the value is the same unless it changed between the two reads.
                    if (SPUtils
                            .getInstance().getBoolean("defaultHouse")) {
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                                SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        int houseYardId = defaultHouseBean.getYardId();
                        String yardName = defaultHouseBean.getYardName();
                        // Starts SkyEyesListActivity with an explicit Intent only when the saved
                        // yard id is non-zero. Otherwise the tap does nothing, with no dialog or
                        // toast.
                        if (houseYardId != 0) {
                            Intent intent = new Intent(b_4, SkyEyesListActivity.class);
                            intent.putExtra("yardId", houseYardId);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "36":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (SPUtils
                            .getInstance().getBoolean("defaultHouse")) {
                        // Passes the saved default house's yardId as an int extra for the notice
                        // list.
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                                SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        int houseYardId = defaultHouseBean.getYardId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", houseYardId);
                        d.u(b_4, NoticeAndAnnouncementActivity.class, bundle);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "37":
                d.t(b_4, WantedOrderActivity.class);
                break;
            case "38":
            case "40":
            case "47":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "48":
                d.t(b_4, SafeKnowledgeActivity.class);
                break;
            case "49":
            case "50":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "51":
                d.t(b_4, MyHouseListActivity.class);
                break;
            case "52":
                d.t(b_4, VisitorRecordActivity.class);
                break;
            case "53": {
                // No user or house gate here: the saved house JSON is parsed directly and its
                // floorroomId passed on.
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                        SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                floorroomId = defaultHouseBean.getFloorroomId();
                Bundle bundle = new Bundle();
                bundle.putInt("floorroomId", floorroomId);
                d.u(b_4, TenantInfoActivity.class, bundle);
                break;
            }
            // Uses the yardId field as a string and, unlike "81", skips the user and house gate.
            case "54": {
                Bundle bundle = new Bundle();
                bundle.putString("yardId", "" + yardId);
                d.u(b_4, HouseRentingActivity.class, bundle);
                break;
            }
            case "55":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "56":
                d.t(b_4, MyCarListActivity.class);
                break;
            case "59":
                d.t(b_4, CarMaintenanceKnowledgeActivity.class);
                break;
            // These four ids do not go straight to a class. Each first queries a membership-status
            // endpoint, which stores a flag and then passes its target class to d.u.
            case "66":
                checkPartyMemberAndOpen();
                break;
            case "71": // 宣传
                checkXcMemberAndOpen();
                break;
            case "1070648556135645184": // 数字政协
                checkZxMemberAndOpen();
                break;
            case "1070648674264023040": // 数字人大
                checkRdMemberAndOpen();
                break;
            case "918877866903470080": // 办事咨询
                d.t(b_4, GuidanceActivity.class);
                break;
            // Asks for the call permission before dialing the hotline.
            case "917814005798535168":
                showCallConfirmDialog();
                break;
            case "959435354353443447": // 法治动态
                d.t(b_4, SafeAndLegalActivity.class);
                break;
            case "918140967083573548":
                d.t(b_4, DanTutorActivity.class);
                break;
            case "959435354353443446":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    // The saved house's floorroomId is stored first because both branches use it.
                    // The first tap usually has houseConfirmed false, so it asks for location
                    // permission through showEventReportDialog(2). That callback sets
                    // houseConfirmed to true, so later taps on this tile skip the permission step.
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                            SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                    floorroomId = defaultHouseBean.getFloorroomId();
                    if (houseConfirmed) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("floorroomId", floorroomId);
                        d.u(b_4, CommunityEventReportActivity.class, bundle);
                    } else {
                        showEventReportDialog(2);
                    }
                }
                break;
            // Only needs a user other than "-1"; no default house is required.
            case "997554435762683915":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    d.t(b_4, EpidemicControlActivity.class);
                }
                break;
            case "959435354353443448":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, VolunteerServiceActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "1010501991530496000":
                d.t(b_4, RuralRevitalizationActivity.class);
                break;
            // Re-reads userId into its own local and passes pageFrom "community", where the
            // party-news link passes "city".
            case "1010502259278086144": {
                String userId4 = SPUtils.getInstance().getString("userId");
                if (userId4.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("pageFrom", "community");
                    d.u(b_4, PartyConstructionActivity1.class, bundle4);
                }
                break;
            }
            case "1010502469295276032":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        d.t(b_4, CommunityMessageBoardActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            // Re-reads both prefs into new locals and logs the user id before the usual gate.
            case "80": {
                String userId1 = SPUtils.getInstance().getString("userId");
                boolean defaultHouse1 = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId1);
                if (userId1.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse1) {
                        d.t(b_4, AroundShopsActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            }
            // Same gate as "80", then passes yardId as a string to the renting class, like case
            // "54".
            case "81": {
                String userId1 = SPUtils.getInstance().getString("userId");
                boolean defaultHouse1 = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId1);
                if (userId1.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("yardId", "" + yardId);
                        d.u(b_4, HouseRentingActivity.class, bundle);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            }
            case "82":
            case "83":
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case "1069939355860074496": // 安防
                d.t(b_4, IntelligentSecurityActivity.class);
                break;
            // No gate; passes pageFrom "city" to the second-hand list.
            case "1072545767756922880": {
                Bundle bundle4 = new Bundle();
                bundle4.putString("pageFrom", "city");
                d.u(b_4, SecondHandUnusedListActivity.class, bundle4);
                break;
            }
            case "1081499413077032960":
                d.t(b_4, ICityBrandActivity.class);
                break;
            case "1081499498515005440":
                d.t(b_4, JingTePreferredActivity.class);
                break;
            // Marks the volunteer list as the "city" variant through the volunteerType extra.
            case "1093501986415837184": {
                Bundle bundle6 = new Bundle();
                bundle6.putString("volunteerType", "city");
                d.u(b_4, VolunteerService2Activity.class, bundle6);
                break;
            }
            case "1110977834643357696": // 找公厕
                d.t(b_4, PublicToiletActivity.class);
                break;
            // Negative ids are handled like any other string id: "-6" has a target and the rest
            // show the in-development toast.
            case "-6":
                d.t(b_4, GuidanceLifeActivity.class);
                break;
            case "-5":
            case "-7":
            case "-8":
            case "-9":
            case "-10":
            case "-11":
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            default:
                break;
        }
    }

    /**
     * Picks a prompt from the "noDefaultHouseData" string. "0", "1" and any unmatched value,
     * including an empty one, show the add-house prompt. "2" asks the user to set a default house.
     * "3" and "4" show the two waiting-for-audit variants.
     */
    private void showNoHouseDialog() {
        switch (SPUtils.getInstance().getString("noDefaultHouseData")) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(b_4);
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(b_4);
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(b_4);
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(b_4);
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }

    }

    /**
     * houseConfirmed is set true by showEventReportDialog's callback and read by case
     * "959435354353443446". houseBound is read through isHouseBound to block grid taps.
     */
    public boolean houseConfirmed = false;
    public boolean houseBound = false;

    /**
     * Dialing happens only if PermissionHelper invokes the callback; otherwise nothing is called.
     */
    private void showCallConfirmDialog() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                callHotline();
            }
        });
    }

    /**
     * ACTION_CALL places the call without the dialer step, which needs the call-phone permission
     * requested in showCallConfirmDialog.
     */
    private void callHotline() {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345")));
    }

    /**
     * houseConfirmed becomes true for any type once the location permission callback runs. Type 1
     * passes the report class to d.t, type 2 passes floorroomId to d.u, and any other type only
     * sets the flag.
     */
    public void showEventReportDialog(int type) {
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                houseConfirmed = true;
                if (type == 1) {
                    d.t(b_4, NewEventReportActivity1.class);
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorroomId);
                    d.u(b_4, CommunityEventReportActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Static helpers that reach this activity's fields and private methods through an explicit
     * instance. The three getContext methods all return the same b_4 field; setHouseConfirmed
     * returns the value it stores.
     */
    public static Activity getContextForClick(GovServiceSettingActivity activity) { return activity.b_4; }
    public static boolean isHouseBound(GovServiceSettingActivity activity) { return activity.houseBound; }
    public static void dispatchMenuClick(GovServiceSettingActivity activity, ServiceMenuBean bean) { activity.handleMenuClick(bean); }
    public static void callHotlineFromInner(GovServiceSettingActivity activity) { activity.callHotline(); }
    public static boolean setHouseConfirmed(GovServiceSettingActivity activity, boolean value) { activity.houseConfirmed = value; return value; }
    public static Activity getContextForDialog(GovServiceSettingActivity activity) { return activity.b_4; }
    public static int getFloorroomIdOf(GovServiceSettingActivity activity) { return activity.floorroomId; }
    public static Activity getContextForReport(GovServiceSettingActivity activity) { return activity.b_4; }
}
