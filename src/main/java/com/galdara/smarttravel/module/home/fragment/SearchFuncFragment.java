package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.SearchFuncBean;
import com.galdara.smarttravel.module.adapter.HomeSearchFuncAdapter;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.UserYardNoticeActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.icity.activity.InformationActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.CarMaintenanceKnowledgeActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MyHouseListActivity;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.PromptDialogs;
import app.util.ToastHelper;
import m.c.a.a.h.a;
import m.j.a.e;
import m.j.a.k_2;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 搜索功能
 */
public class SearchFuncFragment extends a implements d, BaseQuickAdapter.OnItemClickListener {
    /**
     * Assigned by the generated binding class from the inflated view, which is why the bound
     * fields are not private.
     */
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * 搜索框回调
     */
    public SearchFuncCallback callback;

    public List<SearchFuncBean> funcList = new ArrayList<>();
    public HomeSearchFuncAdapter adapter;
    /**
     * Starts empty, so U skips the request until setKeyword supplies some text.
     */
    public String keyword = "";

    public Integer yardId;
    public String perfectInfoFlag;

    public static SearchFuncFragment newInstance() {
        Bundle args = new Bundle();
        SearchFuncFragment fragment = new SearchFuncFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_search_func;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter wraps funcList itself, so searchFunc refills this same list rather than
        // assigning a new one.
        adapter = new HomeSearchFuncAdapter(R.layout.item_search_func, funcList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();

        // yardId resolution order: with flag "1" it is the id in initYardData. Otherwise it is the
        // yardId in defaultHouseData, with initYardData as the fallback when that is empty.
        // Example: flag "0" with empty defaultHouseData takes initYardData's id.
        perfectInfoFlag = SPUtils.getInstance().getString("isPerfectInfo");
        if (perfectInfoFlag.equals("1")) {
            String initData = SPUtils.getInstance().getString("initYardData");
            CellListBean bean = GsonUtil.fromJson(initData, CellListBean.class);
            yardId = bean.getId();
        } else {
            String defaultHouse = SPUtils.getInstance().getString("defaultHouseData");
            if (TextUtils.isEmpty(defaultHouse)) {
                String initData = SPUtils.getInstance().getString("initYardData");
                CellListBean bean = GsonUtil.fromJson(initData, CellListBean.class);
                yardId = bean.getId();
            } else {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouse, DefaultHouseBean.class);
                // A default-house record carries its yard as a separate yardId, whereas the code
                // above uses the CellListBean's own id as the yard.
                yardId = defaultHouseBean.getYardId();
            }
        }
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout2) {
        // A null or empty keyword ends the refresh at once and sends no request.
        if (!TextUtils.isEmpty(keyword)) {
            searchFunc(keyword);
            callback.onSearch(keyword);
        } else {
            refreshLayout2.finishRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if j0() returns an object that does not implement
        // SearchFuncCallback.
        callback = (SearchFuncCallback) j0();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Function ids are strings matched by switch, which compares with equals. An id not listed
        // falls to default and does nothing, and a null id throws NullPointerException.
        String id = funcList.get(position).getId();
        String userId = SPUtils.getInstance().getString("userId");
        // Defaults to false when the key is absent, so such users take the handleNoDefaultHouse
        // path.
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        switch (id) {
            case "19":
                m.c.a.a.p.d.t(b_4, RegulationsActivity.class);
                break;
            case "20":
                m.c.a.a.p.d.t(b_4, InformationActivity.class);
                break;
            case "21":
            case "22":
                // Ids "21" and "22" open the event-report screen only through the permission
                // handler in checkLocationPermission.
                checkLocationPermission();
                break;
            case "23":
            case "24":
            case "25":
                // Ids "23" to "25" run the same profile and default-house checks as "28", and the
                // not-yet-developed toast shows on every branch as well.
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                    ToastHelper.showShortToastText("功能待开发！");
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, NewEventReportListActivity.class);
                        ToastHelper.showShortToastText("功能待开发！");
                    } else {
                        handleNoDefaultHouse();
                        ToastHelper.showShortToastText("功能待开发！");
                    }
                }
                break;
            case "26":
            case "27":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "28":
                // Shared pattern: a userId of "-1" shows the complete-info dialog. Otherwise a set
                // default house opens the screen, and a missing one goes to handleNoDefaultHouse.
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, NewEventReportListActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "29":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, MaintainListActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "30":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, PhoneOpenDoorActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "31":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "32":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, CommunityActivesActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "33":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, FaceKeyActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "34":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        // The visitor registration screen receives yardId, floorroomId and the
                        // house name, all parsed from the stored defaultHouseData JSON.
                        DefaultHouseBean bean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                        int yardId = bean.getYardId();
                        int buildingId = bean.getFloorroomId();
                        bean.getYardName();
                        String houseName = bean.getHouse();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("yardId", yardId);
                        bundle1.putInt("floorroomId", buildingId);
                        bundle1.putString("houseName", houseName);
                        m.c.a.a.p.d.u(j0(), VisitorRegistrationInfoActivity.class, bundle1);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "35":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        String yardData = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean bean = GsonUtil.fromJson(yardData, DefaultHouseBean.class);
                        int yardId = bean.getYardId();
                        String yardName = bean.getYardName();
                        // A parsed yardId of 0 opens nothing; any other value is sent with the
                        // yard name as Intent extras.
                        if (yardId != 0) {
                            Intent intent = new Intent(j0(), SkyEyesListActivity.class);
                            intent.putExtra("yardId", yardId);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "36":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    // Yard notices need only a completed profile; the default-house flag is not
                    // checked.
                    m.c.a.a.p.d.t(b_4, UserYardNoticeActivity.class);
                }
                break;
            case "37":
                // Like ids "19", "20", "48", "54", "56" and "59", this entry needs neither a
                // completed profile nor a default house.
                m.c.a.a.p.d.t(b_4, WantedOrderActivity.class);
                break;
            case "38":
            case "40":
            case "47":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "48":
                m.c.a.a.p.d.t(b_4, SafeKnowledgeActivity.class);
                break;
            case "49":
            case "50":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "51":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    // The house list needs only a completed profile, since it is reachable without
                    // a default house.
                    m.c.a.a.p.d.t(b_4, MyHouseListActivity.class);
                }
                break;
            case "52":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, VisitorRecordActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "53":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, TenantInfoActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "54": {
                Bundle bundle = new Bundle();
                // yardId is sent as a String built by concatenation, so a yardId of 12 arrives as
                // "12".
                bundle.putString("yardId", yardId + "");
                m.c.a.a.p.d.u(b_4, HouseRentingActivity.class, bundle);
                break;
            }
            case "55":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "56":
                m.c.a.a.p.d.t(b_4, MyCarListActivity.class);
                break;
            case "59":
                m.c.a.a.p.d.t(b_4, CarMaintenanceKnowledgeActivity.class);
                break;
            case "60":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            default:
                break;
        }
    }

    /**
     * 接口:搜索功能
     *
     * @param text 搜索关键字
     */
    public void searchFunc(String text) {
        // Unlike the merchant search, no coordinates are sent; only the type and the keyword.
        RxHttp.postForm(Url.HOME_SEARCH)
                .add("type", "function")
                .add("text", text)
                .asResponseList(SearchFuncBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(
                        dataList -> {
                            // Clearing and refilling keeps the adapter's list reference valid, and
                            // an empty result shows llEmpty in place of the list.
                            funcList.clear();
                            funcList.addAll(dataList);
                            if (funcList.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh(true);
                        }
                        , throwable -> {
                            // On failure the previous results stay visible and the refresh ends
                            // marked as unsuccessful.
                            refreshLayout.finishRefresh(false);
                        }
                );
    }

    /**
     * 设置搜索关键词
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Each call restarts the refresh, so the views must already be bound when the keyword is
        // set.
        refreshLayout.autoRefresh();
    }

    /**
     * 检查位置权限
     */
    private void checkLocationPermission() {
        // Both location permission names are passed to o on the object from k_2.P(this).
        // NewEventReportActivity1 is started only from the b override, and the a override is
        // empty.
        k_2.P(this)
                .o("android.permission.ACCESS_COARSE_LOCATION")
                .o("android.permission.ACCESS_FINE_LOCATION")
                .q(new e() {
                    @Override
                    public void b(List<String> list, boolean b) {
                        m.c.a.a.p.d.t(j0(), NewEventReportActivity1.class);
                    }

                    @Override
                    public void a(List<String> list, boolean b) {

                    }
                });
    }

    /**
     * 没有默认房屋
     */
    private void handleNoDefaultHouse() {
        // Maps the stored status string to a dialog: "0", "1" and any unknown or empty value show
        // the add-house dialog. "2" asks the user to set a default house, and "3" and "4" show the
        // two waiting-for-audit dialogs.
        String proveFlag = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (proveFlag) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(j0());
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(j0());
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(j0());
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(j0());
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
        }

    }

    /**
     * Must be implemented by whatever j0() returns in onCreate; this class calls only onSearch.
     */
    public interface SearchFuncCallback {
        /**
         * 请求搜索
         */
        void onSearch(String keyword);

        void onReset();
    }
}
