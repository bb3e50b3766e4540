/*
 * Drives a city services tab. It sizes a status-bar spacer and fills two four-column grids from
 * the user-service endpoint: classify "wdzw" for the personal grid and "zwfw" for the government
 * grid. Each tapped item is routed by its menu id to a screen, a prompt dialog, a permission
 * request or a server check. loadData fetches both grids. onVisibleChanged refreshes the flags
 * behind the red dots on personal items "24" and "26", caching them so whichever response lands
 * second still applies them. EventBus subscribers update the location label and reload a single
 * grid.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MyConsultingRedNoticeBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity;
import com.galdara.smarttravel.module.adapter.RedDotServiceMenuAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity;
import com.galdara.smarttravel.module.icity.activity.BusinessHandlingActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.InformationActivity;
import com.galdara.smarttravel.module.icity.activity.MyAppealReportListActivity;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyHandlingListActivity;
import com.galdara.smarttravel.module.icity.activity.NewAppealReportActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import app.permission.core.PermissionListener;
import app.permission.core.PermissionRequester;
import m.m.c.RxLifecycleHelper;

import app.util.ToastHelper;
import app.util.PromptDialogs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.LayerActivity;

import rxhttp.wrapper.param.RxHttp;

import app.ui.decoration.SpacingItemDecoration;

import v.a.a.c;
import v.a.a.h;

public class ICityFragment3 extends BaseFragment {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;

    @BindView(R.id.tv_location)
    public TextView tvLocation;

    @BindView(R.id.ll_my_gov_service)
    public LinearLayout llMyGovService;

    @BindView(R.id.rv_my_service)
    public RecyclerView rvMyService;

    @BindView(R.id.ll_gov_service)
    public LinearLayout llGovService;

    @BindView(R.id.rv_gov_service)
    public RecyclerView rvGovService;

    public ArrayList<ServiceMenuBean> myServiceList = new ArrayList<>();

    public ArrayList<ServiceMenuBean> govServiceList = new ArrayList<>();

    /**
     * Adapter for the personal grid; its items carry a showDot flag that both loadMyServices and
     * loadRedDots set.
     */
    public RedDotServiceMenuAdapter myServiceAdapter;

    public ServiceMenuAdapter govServiceAdapter;

    /**
     * userId is read once in initView from "appUserId" and sent with both grid queries.
     * handlingDot and consultingDot hold the last flags from the reply-notice endpoint and stay
     * null until that call succeeds, which loadMyServices checks before applying dots.
     */
    public String userId, handlingDot, consultingDot;

    public boolean firstLoad = true;

    /**
     * Attaches an empty argument Bundle, so getArguments returns a non-null Bundle.
     */
    public static ICityFragment3 newInstance() {
        ICityFragment3 fragment = new ICityFragment3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_icity3;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.o(getAttachActivity());
        int statusBarHeight = StatusBarUtil.d();
        // Full width. The status_bar view's height is set to statusBarHeight.
        ConstraintLayout.LayoutParams statusBarParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(statusBarParams);

        // Assigned only here, so both grid queries keep using this value until the view is set up
        // again.
        userId = SPUtils.getInstance().getString("appUserId");

        // Four columns match the at most four items each load method keeps, so each grid fills a
        // single row.
        GridLayoutManager myServiceLayoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        rvMyService.setLayoutManager(myServiceLayoutManager);
        rvMyService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        myServiceAdapter = new RedDotServiceMenuAdapter();
        rvMyService.setAdapter(myServiceAdapter);
        // Each click rereads "userId" and "defaultHouse" from preferences, so the latest stored
        // values decide the action rather than the cached field.
        myServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userId = SPUtils.getInstance().getString("userId");
                boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

                // The menu id is mapped to a status first and the status then picks the action. An
                // id outside "24" to "27" becomes -1, no case matches it, and the tap does
                // nothing.
                ServiceMenuBean bean = (ServiceMenuBean) adapter.getData().get(position);
                String menuId = bean.getId();
                int positionStatus;
                switch (menuId) {
                    case "24":
                        positionStatus = 0;
                        break;
                    case "25":
                        positionStatus = 1;
                        break;
                    case "26":
                        positionStatus = 2;
                        break;
                    case "27":
                        positionStatus = 3;
                        break;
                    default:
                        positionStatus = -1;
                }
                switch (positionStatus) {
                    //在线咨询列表
                    case 0:
                        ActivityNavigator.start(activity, MyConsultingListActivity.class);
                        break;
                    //诉求上报列表
                    case 1:
                        // A stored id of "-1" gets the complete-info dialog. A real id with no
                        // default house goes to checkDefaultHouse, which explains what is missing.
                        if(userId.equals("-1")){
                            PromptDialogs.showCompleteInfoDialog(ICityFragment3.this);
                        }else if(defaultHouse){
                            ActivityNavigator.start(activity, MyAppealReportListActivity.class);
                        }else{
                            checkDefaultHouse();
                        }
                        break;
                    //我的办理列表
                    case 2:
                        ActivityNavigator.start(activity, MyHandlingListActivity.class);
                        break;
                    // 弹窗引导列表
                    case 3:
                        ActivityNavigator.start(activity, GuidanceActivity.class);
                        break;
                }
            }
        });

        GridLayoutManager govLayoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        rvGovService.setLayoutManager(govLayoutManager);
        rvGovService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        govServiceAdapter = new ServiceMenuAdapter();
        rvGovService.setAdapter(govServiceAdapter);
        govServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userId = SPUtils.getInstance().getString("userId");
                boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

                // Ids "918140967083573248" and "917814005798535168" map to 7 and 6, out of listing
                // order. Any unlisted id becomes -1 and is ignored. For example, id "22" gives
                // status 3, which leads to the location permission request.
                ServiceMenuBean bean = (ServiceMenuBean) adapter.getData().get(position);
                String menuId = bean.getId();
                int positionStatus;
                switch (menuId) {
                    case "19":
                        positionStatus = 0;
                        break;
                    case "20":
                        positionStatus = 1;
                        break;
                    case "21":
                        positionStatus = 2;
                        break;
                    case "22":
                        positionStatus = 3;
                        break;
                    case "23":
                        positionStatus = 4;
                        break;
                    case "66":
                        positionStatus = 5;
                        break;
                    case "918140967083573248":
                        positionStatus = 7;
                        break;
                    case "917814005798535168":
                        positionStatus = 6;
                        break;
                    default:
                        positionStatus = -1;
                }
                switch (positionStatus) {
                    //法规政策列表
                    case 0:
                        ActivityNavigator.start(activity, RegulationsActivity.class);
                        break;
                    //便民信息列表
                    case 1:
                        ActivityNavigator.start(activity, InformationActivity.class);
                        break;
                    //在线咨询
                    case 2:
                        // Online consulting needs the same id and default-house checks as the
                        // appeal list in the personal grid.
                        if(userId.equals("-1")){
                            PromptDialogs.showCompleteInfoDialog(ICityFragment3.this);
                        }else if(defaultHouse){
                            ActivityNavigator.start(activity, ConsultingOnlineActivity.class);
                        }else{
                            checkDefaultHouse();
                        }
                        break;
                    //快速咨询(随手拍)
                    case 3:
                        // Both a real id and a default house are needed before location is
                        // requested; the event report screen opens only from that request's
                        // granted callback.
                        if(userId.equals("-1")){
                            PromptDialogs.showCompleteInfoDialog(ICityFragment3.this);
                        }else if(defaultHouse){
                            requestLocationPermission();
                        }else{
                            checkDefaultHouse();
                        }
                        break;
                    // Business handling opens without any user checks.
                    case 4:
                        ActivityNavigator.start(activity, BusinessHandlingActivity.class);
                        break;
                    //党建管理入口
                    case 5:
                        // The party entry skips the default-house check and asks the server for
                        // the application status using the preferences user id.
                        if(userId.equals("-1")){
                            PromptDialogs.showCompleteInfoDialog(ICityFragment3.this);
                        }else{
                            checkPartyStatus(userId);
                        }
                        break;
                    //拨打12345
                    case 6:
                        // Dialing goes through the CALL_PHONE request, and dialPhone runs only
                        // from its granted callback.
                        requestCallPermission();
                        break;
                    case 7:
                        ActivityNavigator.start(activity, DanTutorActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Picks a prompt from the stored "noDefaultHouseData" code. "0" and "1" ask to add a house,
     * "2" asks to set a default, and "3" and "4" show the two wait-audit dialogs. Any other value
     * also asks to add a house. Mapping the string to a status first sends every unknown value
     * into one default branch.
     */
    private void checkDefaultHouse(){
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        int positionStatus;
        switch (noDefaultHouseData) {
            case "0":
                positionStatus = 0;
                break;
            case "1":
                positionStatus = 1;
                break;
            case "2":
                positionStatus = 2;
                break;
            case "3":
                positionStatus = 3;
                break;
            case "4":
                positionStatus = 4;
                break;
            default:
                positionStatus = -1;
        }

        switch (positionStatus){
            case 0:
            case 1:
                PromptDialogs.showAddHouseDialog(getAttachActivity());
                break;
            case 2:
                PromptDialogs.showSetDefaultHouseDialog(getAttachActivity());
                break;
            case 3:
                PromptDialogs.showHzWaitAuditDialog(getAttachActivity());
                break;
            case 4:
                PromptDialogs.showNonHzWaitAuditDialog(getAttachActivity());
                break;
            default:
                PromptDialogs.showAddHouseDialog(activity);
        }
    }

    @Override
    public void loadData() {
        loadMyServices();
        loadGovServices();
    }

    /**
     * 刷新“我的服务”
     */
    private void loadMyServices() {
        // Sent with the cached userId and classify "wdzw", the same code onViewClicked passes as
        // "type" to the settings screen for this grid.
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "wdzw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {

                    List<ServiceMenuBean> list = new ArrayList<>();
                    // Keeps at most the first four items. A reply of 6 items yields items 0 to 3;
                    // a reply of 3 keeps all three.
                    if (data.size() <= 4) {
                        list.addAll(data);
                    } else {
                        for (int i = 0; i < 4; i++) {
                            list.add(data.get(i));
                        }
                    }
                    // Dots are applied only when both flags are non-empty, which is after
                    // loadRedDots has stored them. Otherwise the new items keep whatever showDot
                    // value they arrived with. Item "26" follows handlingDot and "24" follows
                    // consultingDot, and any value other than "N" turns the dot on.
                    if (!TextUtils.isEmpty(handlingDot)) {
                        if (!TextUtils.isEmpty(consultingDot)) {
                            for (int i = 0; i < list.size(); i++) {
                                ServiceMenuBean myServiceBean = list.get(i);
                                String itemId = myServiceBean.getId();
                                if (itemId.equals("26")) {
                                    if (handlingDot.equals("N")) {
                                        myServiceBean.setShowDot(false);
                                    } else {
                                        myServiceBean.setShowDot(true);
                                    }
                                } else if (itemId.equals("24")) {
                                    if (consultingDot.equals("N")) {
                                        myServiceBean.setShowDot(false);
                                    } else {
                                        myServiceBean.setShowDot(true);
                                    }
                                }
                            }
                        }
                    }

                    // Swaps the adapter's items for the trimmed list. Because the error handler is
                    // empty, a failed request leaves the current items shown.
                    myServiceAdapter.replaceData(list);
                }, throwable -> {
                });
    }

    /**
     * 刷新“政务服务”
     */
    private void loadGovServices() {
        // Same flow as loadMyServices with classify "zwfw", trimmed to four items but with no dot
        // handling.
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "zwfw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {

                    List<ServiceMenuBean> list = new ArrayList<>();
                    if (data.size() <= 4) {
                        list.addAll(data);
                    } else {
                        for (int i = 0; i < 4; i++) {
                            list.add(data.get(i));
                        }
                    }
                    govServiceAdapter.replaceData(list);
                }, throwable -> {
                });
    }

    /**
     * 刷新“我的办理”、“在线咨询”红点
     */
    private void loadRedDots() {
        // Reads the "userId" preference rather than the cached field. For "-1" no request is made
        // and the dots stay as they are.
        String userId = SPUtils.getInstance().getString("userId");
        if (!userId.equals("-1")) {
            RxHttp.postForm(Url.CONSULTING_HAVE_NEW_REPLY)
                    .add("residentId", userId)
                    .asResponse(MyConsultingRedNoticeBean.class)
                    .to(RxLifecycleHelper.bindLifecycle(this))
                    .subscribe(redIdsBean -> {
                        // Both flags go into fields first so a later loadMyServices can reapply
                        // them to freshly loaded items.
                        handlingDot = redIdsBean.get_$1();
                        consultingDot = redIdsBean.get_$2();

                        // Updates the items already in the adapter in place and then notifies it
                        // once. If the grid has not loaded yet, the list is empty and the cached
                        // flags take effect only when loadMyServices runs.
                        List<ServiceMenuBean> list = myServiceAdapter.getData();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                ServiceMenuBean myServiceBean = list.get(i);
                                String itemId = myServiceBean.getId();
                                if (itemId.equals("26")) {
                                    if (handlingDot.equals("N")) {
                                        myServiceBean.setShowDot(false);
                                    } else {
                                        myServiceBean.setShowDot(true);
                                    }
                                } else if (itemId.equals("24")) {
                                    if (consultingDot.equals("N")) {
                                        myServiceBean.setShowDot(false);
                                    } else {
                                        myServiceBean.setShowDot(true);
                                    }
                                }
                            }
                            myServiceAdapter.notifyDataSetChanged();
                        }

                    }, throwable -> {
                    });
        }
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.d0(0);
    }

    /**
     * Each header opens MoreServiceSettingActivity with "type" set to the same classify code its
     * grid is loaded with, so the settings screen edits the matching list.
     */
    @OnClick({R.id.ll_my_gov_service, R.id.ll_gov_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_gov_service:
                Bundle bundleMyService = new Bundle();
                bundleMyService.putString("type", "wdzw");
                ActivityNavigator.startWithBundle(activity, MoreServiceSettingActivity.class, bundleMyService);
                break;
            case R.id.ll_gov_service:
                Bundle bundleGovService = new Bundle();
                bundleGovService.putString("type", "zwfw");
                ActivityNavigator.startWithBundle(activity, MoreServiceSettingActivity.class, bundleGovService);
                break;
            default:
        }
    }

    /**
     * Carries the read-over tap from the button callback to the later dialog callback; 1 means the
     * button was tapped, 0 otherwise.
     */
    public int appealReadState;

    /**
     * Shows dialog_appeal_notice. Tapping btn_read_over sets appealReadState to 1 and then calls j
     * on the dialog. The listener's a callback starts NewAppealReportActivity only when the flag
     * is 1 and resets it to 0 every time, so a later run of that callback without a fresh tap does
     * not open the report screen.
     */
    public void showAppealNoticeDialog() {
        c.d(new LayerActivity.a() {
            @Override
            public void a(@NonNull DialogLayer layer) {
                layer
                        .u0(R.layout.dialog_appeal_notice)
                        .m0()
                        .w(R.id.iv_close)
                        .u(new h.i() {
                            @Override
                            public void a(h popupDialog, View view) {
                                if (view.getId() == R.id.btn_read_over) {
                                    appealReadState = 1;
                                    popupDialog.j();
                                }
                            }
                        }, R.id.btn_read_over)
                        .D(new h.j_2() {
                            @Override
                            public void a(h popupDialog) {
                                if(appealReadState == 1){
                                    ActivityNavigator.start(activity, NewAppealReportActivity.class);
                                }
                                appealReadState = 0;
                            }

                            @Override
                            public void b(h popupDialog) {

                            }
                        })
                        .L();
            }
        });
    }

    /**
     * Requests coarse and fine location together. The event report screen is started only from
     * onGranted, so it is reached only through this request.
     */
    public void requestLocationPermission() {
        PermissionRequester.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new PermissionListener() {

                    @Override
                    public void onDenied(@NonNull List<String> deniedPermissions, boolean neverAskAgain) {
                        // After a never-ask-again denial, the system settings are the only way to
                        // grant the permission. A dialog therefore offers to open them with the
                        // denied list, while the other button only dismisses. A plain denial gets
                        // a short toast, since the next tap asks again.
                        if (neverAskAgain) {
                            new MaterialDialog.g(activity)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {

                                        PermissionRequester.openPermissionSettings(activity, deniedPermissions);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> grantedPermissions, boolean allGranted) {
                        ActivityNavigator.start(activity, NewEventReportActivity1.class);
                    }
                });
    }

    /**
     * Same denial handling as the location request, applied to CALL_PHONE, with dialPhone as the
     * only granted action.
     */
    private void requestCallPermission() {
        PermissionRequester.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedPermission, boolean all) {
                        dialPhone();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission, boolean never) {
                        if (never) {
                            new MaterialDialog.g(activity)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {

                                        PermissionRequester.openPermissionSettings(activity, deniedPermission);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，部分功能无法正常使用！");
                        }

                    }
                });
    }


    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why CALL_PHONE
     * must be granted first. The number is fixed to 12345.
     */
    private void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:12345"));
        ICityFragment3.this.startActivity(intent);
    }

    /**
     * Posts the resident id and parses the raw JSON string. Only a top-level code of 0 leads
     * anywhere. Then isAudit 0 opens the waiting screen and 1 the failure screen, with the
     * server's "cause" passed in the Bundle. 2 opens the party construction screen and 3 the
     * member application screen. Any other code or status does nothing.
     */
    private void checkPartyStatus(String id) {
        RxHttp.postForm(Url.GET_USER_PARTY_STATUS)
                .add("residentId", id)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") == 0) {
                        JSONObject data = json.getJSONObject("data");
                        int status = data.getInt("isAudit");
                        if (status == 0) {
                            ActivityNavigator.start(activity, ApplyPartyWaitStatusActivity.class);
                        } else if (status == 1) {
                            String cause = data.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            ActivityNavigator.startWithBundle(activity, ApplyPartyFailStatusActivity.class, bundle);
                        } else if (status == 2) {
                            ActivityNavigator.start(activity, PartyConstructionActivity.class);
                        } else if (status == 3) {
                            ActivityNavigator.start(activity, ApplyPartyMemberActivity.class);
                        }
                    }
                }, throwable -> {
                    // Failures are only logged, so the tap gives no visible feedback.
                    Log.e("test", throwable.getMessage());
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocation(LocationInfoBean infoBean) {
        tvLocation.setText(infoBean.getCity() + "·" + infoBean.getDistrict());
    }


    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        if (visible) {
            loadRedDots();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String data) {
        switch (data) {
            case "REFRESH_WDZW_SERVICE_SETTING":
                loadMyServices();
                break;
            case "REFRESH_ZWFW_SERVICE_SETTING":
                loadGovServices();
                break;
        }
    }
}
