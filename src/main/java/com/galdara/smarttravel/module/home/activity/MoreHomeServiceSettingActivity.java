/*
 * Builds the screen where a user chooses and orders the services shown on the home page, then
 * saves that choice to the server. loadData starts two requests: one fills the selected grid, and
 * the other fills three section grids from the response blocks keyed zc, sq and wj. Outside edit
 * mode, tapping any tile calls openServiceMenu, which checks stored login and default-house
 * preferences before opening a feature. The edit text turns edit mode on. In edit mode, tiles move
 * between the selected grid and the sections and can be reordered by long-press drag. The title
 * bar's right action turns edit mode off and posts the ordered ids. editMode is the shared flag
 * that every click handler and the drag callback read.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AllHomeServiceBean;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.adapter.EditHomeServiceTypeAdapter;
import com.galdara.smarttravel.module.adapter.EditServiceTypeAdapter;
import com.galdara.smarttravel.module.icity.activity.BusinessHandlingActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.InformationActivity;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyHandlingListActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.CarMaintenanceKnowledgeActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.kit.utils.common.ResourceUtils;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Holds one selected-services grid and three section grids. Items in all of them are
 * ServiceMenuBean objects. The section click handlers treat isChecked 0 on a section item as
 * meaning the item is already in the selected grid, and they keep that flag and the selected list
 * in step by matching ids.
 */
public class MoreHomeServiceSettingActivity  extends FastTitleActivity {

    /**
     * Grid of the user's chosen services. Its adapter's list order is the order saveService posts,
     * and it is the only grid with drag reordering.
     */
    @BindView(R.id.rv_home_selected_service)
    public MaxHeightRecyclerView rvHomeSelectedService;

    @BindView(R.id.tv_wj_service)
    public TextView tvWjService;
    /**
     * Container of the wj section. It is hidden when the response has no wj block or that block's
     * menu list is missing or empty.
     */
    @BindView(R.id.ll_wj_service)
    public LinearLayout llWjService;
    @BindView(R.id.rv_wj_service)
    public RecyclerView rvWjService;

    @BindView(R.id.tv_zc_service)
    public TextView tvZcService;
    /**
     * Container of the zc section, shown or hidden by the same rule as the wj container.
     */
    @BindView(R.id.ll_zc_service)
    public LinearLayout llZcService;
    @BindView(R.id.rv_zc_service)
    public RecyclerView rvZcService;

    @BindView(R.id.tv_sq_service)
    public TextView tvSqService;
    /**
     * Container of the sq section, shown or hidden by the same rule as the other two containers.
     */
    @BindView(R.id.ll_sq_service)
    public LinearLayout llSqService;
    @BindView(R.id.rv_sq_service)
    public RecyclerView rvSqService;

    /**
     * Visible only while edit mode is on. It swaps visibility with tvEditSetting when edit mode is
     * entered and left.
     */
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    /**
     * Tapping it enters edit mode through onViewClicked. It is hidden while editing and shown
     * again by the title bar's right action.
     */
    @BindView(R.id.tv_edit_setting)
    public TextView tvEditSetting;
    @BindView(R.id.tv_selected_service)
    public TextView tvSelectedService;

    /**
     * Its data list is changed in place by dragging, tile removal and additions from the sections.
     * saveService reads that same list to build the ids.
     */
    public EditServiceTypeAdapter selectedServiceAdapter;

    /**
     * One adapter per section. All three section handlers use the same click logic and differ only
     * in which adapter they notify.
     */
    public EditHomeServiceTypeAdapter zcServiceAdapter;
    public EditHomeServiceTypeAdapter sqServiceAdapter;
    public EditHomeServiceTypeAdapter wjServiceAdapter;

    /**
     * Receives the items fetched by loadUserServices. addAll appends to whatever the list already
     * holds.
     */
    public ArrayList<ServiceMenuBean> userServiceList = new ArrayList<>();
    public ArrayList<AllHomeServiceBean> allHomeServices = new ArrayList<>();

    public String appUserId;
    public int yardId;

    /**
     * false means taps open features. true means taps move items between grids and long-press drag
     * is allowed.
     */
    public boolean editMode = false;

    /**
     * 刷新编辑状态
     */
    private void refreshEditStatus() {
        // Copies the current editMode into every item of all four lists so each tile can draw its
        // edit state.
        List<ServiceMenuBean> userData = selectedServiceAdapter.getData();
        for (int i = 0; i < userData.size(); i++) {
            ServiceMenuBean entity = userData.get(i);
            entity.setEditStatus(editMode);
        }
        List<ServiceMenuBean> zcData = zcServiceAdapter.getData();
        for (int i = 0; i < zcData.size(); i++) {
            ServiceMenuBean entity = zcData.get(i);
            entity.setEditStatus(editMode);
        }
        List<ServiceMenuBean> sqData = sqServiceAdapter.getData();
        for (int i = 0; i < sqData.size(); i++) {
            ServiceMenuBean entity = sqData.get(i);
            entity.setEditStatus(editMode);
        }
        List<ServiceMenuBean> wjData = wjServiceAdapter.getData();
        for (int i = 0; i < wjData.size(); i++) {
            ServiceMenuBean entity = wjData.get(i);
            entity.setEditStatus(editMode);
        }
        // Each grid is redrawn in full, because every item's flag may have changed.
        selectedServiceAdapter.notifyDataSetChanged();
        zcServiceAdapter.notifyDataSetChanged();
        sqServiceAdapter.notifyDataSetChanged();
        wjServiceAdapter.notifyDataSetChanged();
    }

    /**
     * 保存服务
     */
    private void saveService() {
        // The adapter's list order, as left by dragging and tapping, becomes the saved order.
        List<ServiceMenuBean> data = selectedServiceAdapter.getData();
        StringBuilder idString = new StringBuilder();
        int dataSize = data.size();
        // Joins the ids with commas and no trailing comma. For example, ids 19, 25 and 33 give
        // "19,25,33", and a single id 19 gives "19". An empty list sends an empty ids value.
        for (int i = 0; i < dataSize; i++) {
            String id = data.get(i).getId();
            if(i == dataSize -1){
                idString.append(id);
            }else{
                idString.append(id).append(",");
            }
        }
        // Posts with the same classify value, sy, that loadUserServices uses for reading, so the
        // saved order is what that request reads back.
        RxHttp.postForm(Url.USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "sy")
                .add("ids", idString.toString())
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(json -> {
                    JSONObject jo = new JSONObject(json);
                    int code = jo.getInt("code");
                    // Only code 0 counts as success. Only then is the home page told to refresh
                    // through the event string and this screen closed. Any other code leaves the
                    // screen open with no message, and a network error shows a short message.
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        EventBus.getDefault().post("REFRESH_SY_SERVICE_SETTING");
                        finish();
                    }
                }, throwable -> {
                    ToastHelper.showShortToastText("保存失败！");
                });
    }

    /**
     * 显示默认房屋提示
     */
    private void showDefaultHouseTip() {
        // Reads the stored state code as a string, and the switch below picks one dialog for it.
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        // Codes 0, 1 and any unlisted value show the add-house dialog. Code 2 asks the user to set
        // a default house, and codes 3 and 4 show two different waiting-for-audit dialogs.
        switch (noDefaultHouseData) {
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
     * 加载已选服务
     */
    private void loadUserServices() {
        // Fetches the user's saved home-page list for classify sy as a list of ServiceMenuBean
        // items.
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "sy")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> {
                    // Edit flags are cleared on the fetched items before the grid receives them,
                    // so the tiles first draw outside edit mode.
                    userServiceList.addAll(list);
                    for (int i = 0; i < userServiceList.size(); i++) {
                        ServiceMenuBean entity = userServiceList.get(i);
                        entity.setEditStatus(false);
                    }
                    // After replaceData, later drags, removals and additions all work on the
                    // adapter's data list.
                    selectedServiceAdapter.replaceData(list);
                }, throwable -> {
                    // A failure shows a toast and closes the screen. loadHomeServices has no such
                    // step and leaves the screen open on failure.
                    ToastHelper.showShortToastText("加载失败！");
                    finish();
                });
    }

    /**
     * 加载所有住宅服务
     */
    private void loadHomeServices() {
        // Fetches all three section blocks in one response. This runs alongside loadUserServices,
        // and the two callbacks may arrive in either order.
        RxHttp.get(Url.GET_MORE_HOME_SERVICE)
                .add("userId", appUserId)
                .asResponse(AllHomeServiceBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    // Any of the three blocks may be null, and each one is checked on its own
                    // before use.
                    AllHomeServiceBean.ZcBean zcBean = bean.getZc();
                    AllHomeServiceBean.SqBean sqBean = bean.getSq();
                    AllHomeServiceBean.WjBean wjBean = bean.getWj();
                    if (zcBean != null) {
                        tvZcService.setText(zcBean.getGroupName());
                    }
                    if (sqBean != null) {
                        tvSqService.setText(sqBean.getGroupName());
                    }
                    if (wjBean != null) {
                        tvWjService.setText(wjBean.getGroupName());
                    }
                    // A section whose block is missing or whose menu list is missing or empty is
                    // hidden entirely. Its title is set only when the block is present.
                    if (zcBean == null || zcBean.getMenuList() == null || zcBean.getMenuList().size() <= 0) {
                        llZcService.setVisibility(View.GONE);
                    } else {
                        llZcService.setVisibility(View.VISIBLE);
                        zcServiceAdapter.replaceData(zcBean.getMenuList());
                    }

                    if (sqBean == null || sqBean.getMenuList() == null || sqBean.getMenuList().size() <= 0) {
                        llSqService.setVisibility(View.GONE);
                    } else {
                        llSqService.setVisibility(View.VISIBLE);
                        sqServiceAdapter.replaceData(sqBean.getMenuList());
                    }

                    if (wjBean == null || wjBean.getMenuList() == null || wjBean.getMenuList().size() <= 0) {
                        llWjService.setVisibility(View.GONE);
                    } else {
                        llWjService.setVisibility(View.VISIBLE);
                        wjServiceAdapter.replaceData(wjBean.getMenuList());
                    }

                }, throwable -> {
                    // On failure the sections keep whatever they already showed, and the screen
                    // stays open.
                    ToastHelper.showShortToastText("加载失败！");
                });
    }

    /**
     * Maps a service id string to an action. Many ids pass the same two checks first. A stored
     * userId of "-1" shows the complete-info dialog. Otherwise, a false defaultHouse flag calls
     * showDefaultHouseTip instead of opening the screen. Ids with no case, such as 39, 57 or 58,
     * do nothing.
     */
    private void openServiceMenu(ServiceMenuBean entity) {

        String id = entity.getId();
        // Both preferences are read again on every tap, so a change made on another screen is seen
        // on the next tap.
        String userId = SPUtils.getInstance().getString("userId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

        // Ids are matched as exact strings, so only "25" matches case 25, and "025" does not.
        switch (id) {
            case "19":
                ActivityNavigator.startActivity(b_4, RegulationsActivity.class);
                break;
            case "20":
                ActivityNavigator.startActivity(b_4, InformationActivity.class);
                break;
            case "21":
                ActivityNavigator.startActivity(b_4, ConsultingOnlineActivity.class);
                break;
            case "22":
                // Id 22 does not open its screen directly. It goes through a location permission
                // request first.
                openNewEventReport();
                break;
            case "23":
                ActivityNavigator.startActivity(b_4, BusinessHandlingActivity.class);
                break;
            case "24":
                ActivityNavigator.startActivity(b_4, MyConsultingListActivity.class);
                break;
            // Ids 25 and 28 pass the same two checks and open the same event report list.
            case "25":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, NewEventReportListActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            case "26":
                ActivityNavigator.startActivity(b_4, MyHandlingListActivity.class);
                break;
            case "27":
                // Ids 27, 38, 40, 47, 49, 50, 55 and 60 only show a not-yet-available toast and
                // open nothing.
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "28":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, NewEventReportListActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            case "29":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, MaintainListActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            case "30":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, PhoneOpenDoorActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            case "31":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, VolunteerServiceActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            case "32": {
                Bundle bundle = new Bundle();
                bundle.putString("yardId", yardId + "");
                ActivityNavigator.startActivityWithBundle(b_4, CommunityActivesActivity.class, bundle);
            }
            break;
            case "33":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, FaceKeyActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            case "34": {
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        // Builds the visitor form's extras from the stored default-house JSON: the
                        // yard id, floor room id and house name. This branch relies on that JSON
                        // being present and parsing to a house whenever the defaultHouse flag is
                        // true.
                        DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                        int houseYardId = houseBean.getYardId();
                        int floorroomId = houseBean.getFloorroomId();
                        houseBean.getYardName();
                        String house = houseBean.getHouse();
                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", houseYardId);
                        bundle.putInt("floorroomId", floorroomId);
                        bundle.putString("houseName", house);
                        ActivityNavigator.startActivityWithBundle(b_4, VisitorRegistrationInfoActivity.class, bundle);
                    } else {
                        showDefaultHouseTip();
                    }
                }
            }
            break;
            case "35": {
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean yardBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                        int houseYardId = yardBean.getYardId();
                        String yardName = yardBean.getYardName();
                        // SkyEyesListActivity opens only when the stored default house has a
                        // nonzero yard id. A yard id of 0 does nothing and shows no message.
                        if (houseYardId != 0) {
                            // Uses a plain Intent with an int yardId and a yardName extra, rather
                            // than the Bundle helper the other cases use.
                            Intent intent = new Intent(b_4, SkyEyesListActivity.class);
                            intent.putExtra("yardId", houseYardId);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    } else {
                        showDefaultHouseTip();
                    }
                }
            }
            break;
            case "36":
                // Ids 36 and 51 check only the stored userId. They open their screens without
                // looking at the defaultHouse flag.
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    ActivityNavigator.startActivity(b_4, UserYardNoticeActivity.class);
                }
                break;
            case "37":
                ActivityNavigator.startActivity(b_4, WantedOrderActivity.class);
                break;
            case "38":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "40":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "47":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "48":
                ActivityNavigator.startActivity(b_4, SafeKnowledgeActivity.class);
                break;
            case "49":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "50":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "51":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    ActivityNavigator.startActivity(b_4, MyHouseListActivity4.class);
                }
                break;
            case "52":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, VisitorRecordActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            case "53":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, TenantInfoActivity.class);
                    } else {
                        showDefaultHouseTip();
                    }
                }
                break;
            // Id 54 works like id 32: it has no checks and passes yardId as a string.
            case "54": {
                Bundle bundle = new Bundle();
                bundle.putString("yardId", yardId + "");
                ActivityNavigator.startActivityWithBundle(b_4, HouseRentingActivity.class, bundle);
            }
            break;
            case "55":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "56":
                ActivityNavigator.startActivity(b_4, MyCarListActivity.class);
                break;
            case "59":
                ActivityNavigator.startActivity(b_4, CarMaintenanceKnowledgeActivity.class);
                break;
            case "60":
                ToastHelper.showShortToastText("功能待开发！");
                break;
        }
    }

    /**
     * Returns the layout resource this screen inflates.
     */
    @Override
    public int B() {
        return R.layout.activity_more_home_service_setting;
    }

    /**
     * Sets up all four grids with their click and drag handling, then works out yardId from stored
     * preferences. The adapters are created here, so refreshEditStatus, saveService and both load
     * callbacks depend on this method having run first.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");

        // Every grid on this screen uses five tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvHomeSelectedService.setLayoutManager(layoutManager);
        selectedServiceAdapter = new EditServiceTypeAdapter();
        rvHomeSelectedService.setAdapter(selectedServiceAdapter);
        // Adds drag support to the selected grid only. Swiping is off, because the swipe flags are
        // 0 and onSwiped does nothing.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // The grid manager set just above makes this branch the one taken, which allows
                // drags in all four directions.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT |
                            ItemTouchHelper.RIGHT, 0);
                } else {
                    return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press starts a drag only in edit mode. Outside it, a long press does
                // nothing here.
                if (editMode) {
                    return super.isLongPressDragEnabled();
                }
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Moves the item one step at a time so the items between shift by one. For
                // example, a move from 1 to 4 swaps (1,2), (2,3) and (3,4). The dragged item ends
                // at index 4, and the old items at 2 to 4 end at 1 to 3.
                if (fromPosition < toPosition) {
                    //当前在上，目标在下
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectedServiceAdapter.getData(), i, i + 1);
                    }
                } else {
                    //当前在下，目标在上
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectedServiceAdapter.getData(), i, i - 1);
                    }
                }
                // notifyItemMoved matches the single move just made in the list, so the grid
                // animates the move instead of redrawing.
                selectedServiceAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }
        }).attachToRecyclerView(rvHomeSelectedService);

        // Outside edit mode a tap opens the feature. In edit mode a tap removes the tile and makes
        // the matching section item selectable again.
        selectedServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceMenuBean entity = (ServiceMenuBean) adapter.getData().get(position);
            if (!editMode) {
                openServiceMenu(entity);
            } else {
                // Removal stops at four tiles. With 5 tiles a tap leaves 4, and any tap at 4 or
                // fewer only shows the toast.
                if (adapter.getData().size() <= 4) {
                    ToastHelper.showShortToastText("至少保留4项！");
                    return;
                }
                List<ServiceMenuBean> data = adapter.getData();
                String id = entity.getId();
                // The item is removed by object. Its type then picks the section, where the item
                // with the same id is set back to isChecked 1 so it can be added again.
                data.remove(entity);
                selectedServiceAdapter.notifyDataSetChanged();
                String type = entity.getType();
                // A type other than zc, sq or wj changes no section item.
                switch (type) {
                    case "zc":
                        List<ServiceMenuBean> zcData = zcServiceAdapter.getData();
                        for (int i = 0; i < zcData.size(); i++) {
                            ServiceMenuBean bean = zcData.get(i);
                            if (id.equals(bean.getId())) {
                                bean.setIsChecked(1);
                                zcServiceAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    case "sq":
                        List<ServiceMenuBean> sqData = sqServiceAdapter.getData();
                        for (int i = 0; i < sqData.size(); i++) {
                            ServiceMenuBean bean = sqData.get(i);
                            if (id.equals(bean.getId())) {
                                bean.setIsChecked(1);
                                sqServiceAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    case "wj":
                        List<ServiceMenuBean> wjData = wjServiceAdapter.getData();
                        for (int i = 0; i < wjData.size(); i++) {
                            ServiceMenuBean bean = wjData.get(i);
                            if (id.equals(bean.getId())) {
                                bean.setIsChecked(1);
                                wjServiceAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;

                }
            }
        });

        GridLayoutManager layoutManager2 = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvZcService.setLayoutManager(layoutManager2);
        zcServiceAdapter = new EditHomeServiceTypeAdapter();
        rvZcService.setAdapter(zcServiceAdapter);

        GridLayoutManager layoutManager3 = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvSqService.setLayoutManager(layoutManager3);
        sqServiceAdapter = new EditHomeServiceTypeAdapter();
        rvSqService.setAdapter(sqServiceAdapter);

        GridLayoutManager layoutManager4 = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvWjService.setLayoutManager(layoutManager4);
        wjServiceAdapter = new EditHomeServiceTypeAdapter();
        rvWjService.setAdapter(wjServiceAdapter);

        // In edit mode, isChecked 0 means the item is already in the selected grid: it is removed
        // there by id and marked 1. Any other value marks it 0 and appends this same object to the
        // end of the selected list.
        zcServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceMenuBean entity = (ServiceMenuBean) adapter.getData().get(position);
            if (!editMode) {
                openServiceMenu(entity);
            } else {
                int isChecked = entity.getIsChecked();
                if (isChecked == 0) {
                    List<ServiceMenuBean> data = selectedServiceAdapter.getData();
                    // The four-item minimum applies only to removals. Adding from a section has no
                    // upper limit here.
                    if (data.size() <= 4) {
                        ToastHelper.showShortToastText("至少保留4项！");
                        return;
                    }
                    entity.setIsChecked(1);
                    String id = entity.getId();
                    for (int i = 0; i < data.size(); i++) {
                        ServiceMenuBean bean = data.get(i);
                        if (id.equals(bean.getId())) {
                            data.remove(i);
                            break;
                        }
                    }
                } else {
                    entity.setIsChecked(0);
                    selectedServiceAdapter.getData().add(entity);
                }
                // The selected grid is redrawn in full because an item was removed at some
                // position or added at the end. Only the tapped section tile is redrawn.
                selectedServiceAdapter.notifyDataSetChanged();
                zcServiceAdapter.notifyItemChanged(position);
            }
        });

        // Same logic as the zc handler, but it notifies sqServiceAdapter for the tapped tile.
        sqServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceMenuBean entity = (ServiceMenuBean) adapter.getData().get(position);
            if (!editMode) {
                openServiceMenu(entity);
            } else {
                int isChecked = entity.getIsChecked();
                if (isChecked == 0) {
                    List<ServiceMenuBean> data = selectedServiceAdapter.getData();
                    if (data.size() <= 4) {
                        ToastHelper.showShortToastText("至少保留4项！");
                        return;
                    }
                    entity.setIsChecked(1);
                    String id = entity.getId();
                    for (int i = 0; i < data.size(); i++) {
                        ServiceMenuBean bean = data.get(i);
                        if (id.equals(bean.getId())) {
                            data.remove(i);
                            break;
                        }
                    }
                } else {
                    entity.setIsChecked(0);
                    selectedServiceAdapter.getData().add(entity);
                }
                selectedServiceAdapter.notifyDataSetChanged();
                sqServiceAdapter.notifyItemChanged(position);
            }
        });

        // Same logic as the zc handler, but it notifies wjServiceAdapter for the tapped tile.
        wjServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ServiceMenuBean entity = (ServiceMenuBean) adapter.getData().get(position);
                    if (!editMode) {
                        openServiceMenu(entity);
                    } else {
                        int isChecked = entity.getIsChecked();
                        if (isChecked == 0) {
                            List<ServiceMenuBean> data = selectedServiceAdapter.getData();
                            if (data.size() <= 4) {
                                ToastHelper.showShortToastText("至少保留4项！");
                                return;
                            }
                            entity.setIsChecked(1);
                            String id = entity.getId();
                            for (int i = 0; i < data.size(); i++) {
                                ServiceMenuBean bean = data.get(i);
                                if (id.equals(bean.getId())) {
                                    data.remove(i);
                                    break;
                                }
                            }
                        } else {
                            entity.setIsChecked(0);
                            selectedServiceAdapter.getData().add(entity);
                        }
                        selectedServiceAdapter.notifyDataSetChanged();
                        wjServiceAdapter.notifyItemChanged(position);
                    }
                }
        );


        // When isPerfectInfo is "1", yardId comes from the initial yard data. Otherwise it comes
        // from the default-house JSON, and falls back to the initial yard data when that JSON is
        // empty.
        String isPerfectInfo = SPUtils.getInstance().getString("isPerfectInfo");
        // isPerfectInfo is compared as a string, so any value other than "1" takes the
        // default-house path.
        if (isPerfectInfo.equals("1")) {
            yardId = GsonUtil.fromJson(SPUtils.getInstance().getString("initYardData"), CellListBean.class).getId();
        } else {
            String noDefaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            if (TextUtils.isEmpty(noDefaultHouseData)) {
                yardId = GsonUtil.fromJson(SPUtils.getInstance().getString("initYardData"), CellListBean.class).getId();
            } else {
                yardId = GsonUtil.fromJson(noDefaultHouseData, DefaultHouseBean.class).getYardId();
            }
        }
    }

    /**
     * Sets the screen title and a right-side "完成" action. That action leaves edit mode, clears the
     * edit flags on every tile and then saves. Every tap calls saveService again, and the screen
     * closes only when the server returns code 0.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("更多服务").I0("完成").b1(false).M0(ResourceUtils.getColor(R.color.color_1875ff)).F0(v -> {
            tvEditSetting.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            l_3.b1(false);
            // editMode must be false before refreshEditStatus runs, so that every tile is redrawn
            // outside edit mode.
            editMode = false;
            refreshEditStatus();
            saveService();
        });
    }

    /**
     * Starts both loads at once. Neither waits for the other, and each fills only its own grids.
     */
    @Override
    public void loadData() {
        loadUserServices();
        loadHomeServices();
    }

    /**
     * Enters edit mode. editMode is set before refreshEditStatus, so the tiles read the new value
     * when they redraw.
     */
    @OnClick({R.id.tv_edit_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_setting:
                tvEditSetting.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                editMode = true;
                l_3.b1(true);
                refreshEditStatus();
                break;
        }
    }

    /**
     * Opens the new event report screen only from the ActionListener passed to the location
     * permission request, so nothing opens unless PermissionHelper calls onAction.
     */
    public void openNewEventReport() {
        PermissionHelper.requestLocationPermission(this, new ActionListener() {

            @Override
            public void onAction() {
                ActivityNavigator.startActivity(b_4, NewEventReportActivity1.class);
            }
        });
    }
}
