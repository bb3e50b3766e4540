/*
 * Lets the user pick, order and save which service tiles appear for one service type, and opens
 * the screen behind a tile when not editing. The type comes from the launching intent's "type"
 * extra in g, which must run before I, because I, both loaders, the minimum checks and the save
 * all read serviceType. loadData fills one five-column grid with the user's chosen services and a
 * second with the other list; in edit mode, taps move tiles between them by flipping each bean's
 * isChecked flag, matched by id, and long-press drags reorder the chosen grid. The title-bar
 * action leaves edit mode, posts the chosen ids in their current order and, on success, broadcasts
 * a refresh event for the type. Outside edit mode, handleServiceClick routes a tile by its id, and
 * many routes first require a stored userId other than "-1" and a stored default house.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.adapter.EditServiceTypeAdapter;
import com.galdara.smarttravel.module.icity.activity.BusinessHandlingActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.ICityBrandActivity;
import com.galdara.smarttravel.module.icity.activity.InformationActivity;
import com.galdara.smarttravel.module.icity.activity.JingTePreferredActivity;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyHandlingListActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsAndAffairActivity;
import com.galdara.smarttravel.module.icity.activity.SafeAndLegalActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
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
import java.util.Collections;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import lib.kit.utils.common.ResourceUtils;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 功能描述:更多服务设置界面
 */
public class MoreServiceSettingActivity extends FastTitleActivity {
    /**
     * Grid of the chosen services. Its adapter data, not the selectedServices field, is what
     * drags, taps, refreshEditStatus and saveServiceSettings read and change.
     */
    @BindView(R.id.rv_my_selected_service)
    public RecyclerView rvMySelectedService;
    /**
     * tvTip is visible only in edit mode and tvEditSetting only outside it; onViewClicked and the
     * title-bar listener swap the two.
     */
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_edit_setting)
    public TextView tvEditSetting;
    @BindView(R.id.rv_all_service)
    public RecyclerView rvAllService;
    /**
     * Both headings are set by applyTitleByType from serviceType; a type it does not list leaves
     * the text from the layout.
     */
    @BindView(R.id.tv_selected_service)
    public TextView tvSelectedService;
    @BindView(R.id.tv_all_service)
    public TextView tvAllService;

    /**
     * Both adapters hold ServiceMenuBean rows. A bean tapped into the chosen grid from the other
     * grid is the same object in both lists, so its isChecked and edit status are shared.
     */
    public EditServiceTypeAdapter selectedServiceAdapter;
    public EditServiceTypeAdapter allServiceAdapter;
    /**
     * Read from SPUtils in I; sent as userId to the load and save requests and as myHomeAppUserId
     * to checkXcMemberStatus.
     */
    public String appUserId;

    /**
     * Set from the intent in g. Values handled here are "sqfw", "syfw", "wjaf", "wjfw", "wjcl",
     * "wdzw" and "zwfw"; any other value gets no headings, no refresh event after a save, and the
     * minimum of 4 chosen tiles.
     */
    public String serviceType;
    /**
     * Both lists are appended to by the loaders. otherServices holds the beans the second grid
     * shows, and the chosen grid's remove handler searches it by id to mark a removed service as
     * available again.
     */
    public ArrayList<ServiceMenuBean> selectedServices = new ArrayList<>();
    public ArrayList<ServiceMenuBean> otherServices = new ArrayList<>();

    /**
     * Overwritten with the stored userId by each check*MemberStatus method before it builds its
     * request.
     */
    public String userId;
    public int yardId;
    /**
     * Written from the stored default house by tiles "34" and "53" and by the community event tile
     * before they launch; requestAuthThenOpen reads it back in its action 2 callback, so it must
     * be set before that call.
     */
    public int floorroomId;
    /**
     * Becomes true the first time requestAuthThenOpen's permission callback runs; after that the
     * community event tile opens its screen directly, without asking again, for as long as this
     * activity lives.
     */
    public boolean authorized = false;

    /**
     * Controls whether long-press drags start, what a tap in either grid does, and the edit status
     * refreshEditStatus copies into every bean.
     */
    public boolean editMode = false;

    /**
     * Supplies the layout that holds both grids, the headings, the tip and the edit link.
     */
    @Override
    public int B() {
        return R.layout.activity_more_service_setting;
    }


    /**
     * Sets up the title bar and attaches the listener that ends edit mode and saves.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("更多服务")
                .I0("完成")
                .b1(false)
                .M0(ResourceUtils.getColor(R.color.color_1875ff))
                .F0(new View.OnClickListener() {
                    // Undoes what onViewClicked did when entering edit mode, in the same steps,
                    // with false in place of true.
                    @Override
                    public void onClick(View v) {
                        //完成按钮
                        tvEditSetting.setVisibility(View.VISIBLE);
                        tvTip.setVisibility(View.GONE);
                        l_3.b1(false);
                        editMode = false;
                        // Clears every bean's edit status and redraws both grids before the save,
                        // so the grids leave edit mode even when the save fails and the screen
                        // stays open.
                        refreshEditStatus();
                        // Sends the chosen grid's ids in their current order; on success the
                        // screen closes.
                        saveServiceSettings();
                    }
                });
    }

    /**
     * Runs after g has set serviceType, which applyTitleByType and the handlers below read. Builds
     * both grids with their click handlers, attaches drag support to the chosen grid only, and
     * resolves yardId from the stored default house.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // Later reads use this field, except the status checks other than the xc one, which
        // re-read the same key.
        appUserId = SPUtils.getInstance().getString("appUserId");
        applyTitleByType();
        // Five columns, scrolling vertically; the second grid gets a new manager of the same
        // shape.
        GridLayoutManager mLayoutManager = new GridLayoutManager(b_4, 5, GridLayoutManager.VERTICAL, false);
        rvMySelectedService.setLayoutManager(mLayoutManager);
        selectedServiceAdapter = new EditServiceTypeAdapter();
        rvMySelectedService.setAdapter(selectedServiceAdapter);

        // Drag-only helper for the chosen grid: reordering is allowed, swiping is not.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                int dragFlag, swipedFlag;
                // In a grid, a tile can move to a neighbour on any side, so all four directions
                // are allowed; a list layout would need only up and down. The swipe flags are 0
                // for both, which disables swiping and leaves onSwiped with nothing to handle.
                if (mLayoutManager instanceof GridLayoutManager) {
                    dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    swipedFlag = 0;
                } else {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipedFlag = 0;
                }
                return makeMovementFlags(dragFlag, swipedFlag);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                // Moves the dragged bean one step at a time toward the target. Example: from 1 to
                // 4 swaps (1,2), (2,3), (3,4), so the bean ends at 4 and the beans that were at 2,
                // 3 and 4 each shift back one; from 4 to 1 runs the same steps in reverse.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = viewHolder1.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectedServiceAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectedServiceAdapter.getData(), i, i - 1);
                    }
                }
                // The data is reordered before the notify, so the moved view and the list agree
                // when the grid redraws.
                selectedServiceAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true tells the helper the move was applied, so the drag continues from
                // the new position.
                return true;
            }


            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press drag starts only in edit mode; outside it, a long press starts
                // nothing and a tap opens the service.
                if (editMode)
                    return super.isLongPressDragEnabled();
                else
                    return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvMySelectedService);

        selectedServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode, a tap removes the tile from the chosen grid unless the count is at
                // or below the type's minimum: 9 for "wdzw", 8 for "sqfw", 4 for any other type.
                // Example: "wdzw" with 10 tiles drops to 9; the next tap at 9 only shows the
                // toast.
                if (editMode) {
                    int size = adapter.getData().size();
                    if (serviceType.equals("wdzw")) {
                        if (size <= 9) {
                            ToastHelper.showShortToastText("至少保留9项！");
                            return;
                        }
                    } else if (serviceType.equals("sqfw")) {
                        if (size <= 8) {
                            ToastHelper.showShortToastText("至少保留8项！");
                            return;
                        }
                    } else {
                        if (size <= 4) {
                            ToastHelper.showShortToastText("至少保留4项！");
                            return;
                        }
                    }
                    List<ServiceMenuBean> data = adapter.getData();
                    // The bean is removed by object, so the tile that was tapped is the one that
                    // goes, whatever its position.
                    ServiceMenuBean item = (ServiceMenuBean) adapter.getData().get(position);
                    String id = item.getId();
                    data.remove(item);
                    //将另一个列表中的状态设为可选状态
                    for (int i = 0; i < otherServices.size(); i++) {
                        // The two grids come from separate requests, so a service's bean here can
                        // be a different object from the removed one; the search matches by id and
                        // sets isChecked to 1 (available) on the first match only. With no match,
                        // the second grid keeps its flags.
                        ServiceMenuBean tempBean = otherServices.get(i);
                        if (id.equals(tempBean.getId())) {
                            tempBean.setIsChecked(1);
                            break;
                        }
                    }
                    // Both grids are fully redrawn: the removal shifts positions in the chosen
                    // grid, and the other grid's changed row was found by id, not by position.
                    selectedServiceAdapter.notifyDataSetChanged();
                    allServiceAdapter.notifyDataSetChanged();
                } else {
                    // Outside edit mode, the tapped tile opens its service as in the second grid.
                    ServiceMenuBean item = (ServiceMenuBean) adapter.getData().get(position);
                    handleServiceClick(item);
                }
            }
        });

        mLayoutManager = new GridLayoutManager(b_4, 5, GridLayoutManager.VERTICAL, false);
        rvAllService.setLayoutManager(mLayoutManager);
        allServiceAdapter = new EditServiceTypeAdapter();
        rvAllService.setAdapter(allServiceAdapter);

        // In edit mode, isChecked decides the direction: 0 means the service is in the chosen grid
        // and a tap takes it out; 1 means it is available and a tap adds it.
        allServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ServiceMenuBean item = (ServiceMenuBean) adapter.getData().get(position);
                if (editMode) {
                    int ischecked = item.getIsChecked();
                    if (ischecked == 0) {
                        //之前是选中状态,现在点一下将其设为可选状态
                        List<ServiceMenuBean> selectedServicesNow = selectedServiceAdapter.getData();
                        // Same minimum rule as removing from the chosen grid, checked on that
                        // grid's current size. Example: "sqfw" with 8 chosen shows the toast and
                        // the flag stays 0.
                        if (serviceType.equals("wdzw")) {
                            if (selectedServicesNow.size() <= 9) {
                                ToastHelper.showShortToastText("至少保留9项！");
                                return;
                            }
                        } else if (serviceType.equals("sqfw")) {
                            if (selectedServicesNow.size() <= 8) {
                                ToastHelper.showShortToastText("至少保留8项！");
                                return;
                            }
                        } else {
                            if (selectedServicesNow.size() <= 4) {
                                ToastHelper.showShortToastText("至少保留4项！");
                                return;
                            }
                        }
                        // Flags the tile as available first, then removes the chosen grid's bean
                        // with the same id by index; matching by id covers beans loaded separately
                        // from this one.
                        item.setIsChecked(1);
                        String id = item.getId();
                        //取消选中状态,则删除已选服务中对应的项
                        for (int i = 0; i < selectedServicesNow.size(); i++) {
                            ServiceMenuBean tempBean = selectedServicesNow.get(i);
                            if (id.equals(tempBean.getId())) {
                                selectedServicesNow.remove(i);
                                break;
                            }
                        }

                    } else {
                        //之前是可选状态,现在点一下将其设为选中状态
                        item.setIsChecked(0);
                        // Appends this same bean at the end of the chosen grid. Its flag is now 0,
                        // so a second tap on it here takes the removal branch instead of adding it
                        // again.
                        List<ServiceMenuBean> selectedServicesNow = selectedServiceAdapter.getData();
                        selectedServicesNow.add(item);
                    }
                    // The chosen grid's contents changed, so it is fully redrawn; the second grid
                    // keeps its positions, so only the tapped row is refreshed.
                    selectedServiceAdapter.notifyDataSetChanged();
                    allServiceAdapter.notifyItemChanged(position);
                } else {
                    //跳转到具体页面
                    handleServiceClick(item);
                }
            }
        });

        // yardId is only resolved for "sqfw" and "wjfw" with a userId other than "-1" and
        // non-empty stored house JSON; every other case leaves it 0.
        if ((serviceType.equals("sqfw") || serviceType.equals("wjfw"))
                && !SPUtils.getInstance().getString("userId").equals("-1")) {
            String houseData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(houseData)) {
                DefaultHouseBean defaultHouse = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                yardId = defaultHouse.getYardId();
            }
        }
    }

    /**
     * Picks the two headings for the current type; a type with no case keeps the layout's text.
     */
    private void applyTitleByType() {
        switch (serviceType) {
            case "sqfw":
                tvSelectedService.setText("我的社区服务");
                tvAllService.setText("所有社区服务");
                break;
            case "syfw":
                tvSelectedService.setText("我的商业服务");
                tvAllService.setText("所有商业服务");
                break;
            case "wjaf":
                tvSelectedService.setText("我的安防服务");
                tvAllService.setText("所有安防服务");
                break;
            case "wjfw":
                tvSelectedService.setText("我的房屋服务");
                tvAllService.setText("所有房屋服务");
                break;
            case "wjcl":
                tvSelectedService.setText("我的车辆服务");
                tvAllService.setText("所有车辆服务");
                break;
            case "wdzw":
                tvSelectedService.setText("我的政务");
                tvAllService.setText("所有政务服务");
                break;
            case "zwfw":
                tvSelectedService.setText("政务服务");
                tvAllService.setText("所有政务服务");
                break;
        }
    }

    /**
     * Routes a tile by its bean id string; an id with no case does nothing. Many cases share one
     * gate: a stored userId of "-1" shows the house-authentication dialog, otherwise a false
     * defaultHouse flag goes to handleNoDefaultHouse, and only when both pass does the screen
     * open.
     */
    private void handleServiceClick(ServiceMenuBean item) {
        String id = item.getId();
        String defaultUserId = SPUtils.getInstance().getString("userId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        switch (id) {
            case "19":
                ActivityNavigator.startActivity(b_4, RegulationsAndAffairActivity.class);
                break;
            case "20":
                ActivityNavigator.startActivity(b_4, InformationActivity.class);
                break;
            case "21":
                // First use of the shared gate; later cases repeat it with a different target
                // screen.
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, ConsultingOnlineActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "22":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        // After both gates, this tile also needs the location permission, which
                        // requestAuthThenOpen(1) asks for before opening the event report screen.
                        requestAuthThenOpen(1);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "23":
                ActivityNavigator.startActivity(b_4, BusinessHandlingActivity.class);
                break;
            case "24":
                ActivityNavigator.startActivity(b_4, MyConsultingListActivity.class);
                break;
            case "25":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, NewEventReportListActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "26":
                ActivityNavigator.startActivity(b_4, MyHandlingListActivity.class);
                break;
            case "27":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "28":
                // Asks for the location permission with neither the userId gate nor the house
                // gate.
                requestAuthThenOpen(1);
                break;
            case "29":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, MaintainListActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "30":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, PhoneOpenDoorActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "31":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, VolunteerServiceActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "32": {
                // Reads the yardId field resolved in I, not the stored house, so a type other than
                // "sqfw" or "wjfw", or a missing house record, shows the toast and opens nothing.
                // The id goes in the bundle as text.
                if (yardId == 0) {
                    ToastHelper.showShortToastText("尚未认证房屋，无法使用该功能！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("yardId", "" + yardId);
                ActivityNavigator.startActivity(b_4, CommunityActivesActivity.class, bundle);
                break;
            }
            case "33":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, FaceKeyActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "34":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    if (defaultHouse) {
                        // Reads the stored house JSON again at tap time. The local yardId comes
                        // from that JSON, so the bundle carries the house's yard even when the
                        // field is 0; floorroomId is stored in the field as well.
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                        int yardId = defaultHouseBean.getYardId();
                        floorroomId = defaultHouseBean.getFloorroomId();
                        defaultHouseBean.getYardName();
                        String houseName = defaultHouseBean.getHouse();

                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", yardId);
                        bundle.putInt("floorroomId", floorroomId);
                        bundle.putString("houseName", houseName);
                        ActivityNavigator.startActivity(b_4, VisitorRegistrationInfoActivity.class, bundle);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "35":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    // Opens the list only when the stored house has a nonzero yard id; with 0, the
                    // tap does nothing and shows no message. The id and yard name go as intent
                    // extras.
                    if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                        String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                        int yardId = defaultHouseBean.getYardId();
                        String yardName = defaultHouseBean.getYardName();
                        if (yardId != 0) {
                            Intent someintent = new Intent(b_4, SkyEyesListActivity.class);
                            someintent.putExtra("yardId", yardId);
                            someintent.putExtra("yardName", yardName);
                            startActivity(someintent);
                        }
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "36":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                } else {
                    // Same gate as the others; the stored house's yard id is sent as an int,
                    // unlike the text form used by "32" and "54".
                    if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                        String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                        int yardId = defaultHouseBean.getYardId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", yardId);
                        ActivityNavigator.startActivity(b_4, NoticeAndAnnouncementActivity.class, bundle);
                    } else {
                        handleNoDefaultHouse();
                    }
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
                ActivityNavigator.startActivity(b_4, MyHouseListActivity.class);
                break;
            case "52":
                ActivityNavigator.startActivity(b_4, VisitorRecordActivity.class);
                break;
            // Same gate written with early breaks: "-1" stops at the dialog, no default house
            // stops at handleNoDefaultHouse, and only then is the room id read and sent.
            case "53": {
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MoreServiceSettingActivity.this);
                    break;
                }
                if (!defaultHouse) {
                    handleNoDefaultHouse();
                    break;
                }
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                floorroomId = defaultHouseBean.getFloorroomId();

                Bundle bundle = new Bundle();
                bundle.putInt("floorroomId", floorroomId);
                ActivityNavigator.startActivity(b_4, TenantInfoActivity.class, bundle);
                break;
            }
            case "54": {
                Bundle bundle = new Bundle();
                bundle.putString("yardId", "" + yardId);
                ActivityNavigator.startActivity(b_4, HouseRentingActivity.class, bundle);
                break;
            }
            case "55":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "56":
                ActivityNavigator.startActivity(b_4, MyCarListActivity.class);
                break;
            case "59":
                ActivityNavigator.startActivity(b_4, CarMaintenanceKnowledgeActivity.class);
                break;
            case "66":
                // These four tiles first post a status request, cache a membership flag, and open
                // their screen only when the response code is 0.
                checkPartyMemberStatus();
                break;
            case "71":
                checkXcMemberStatus();
                break;
            case "1070648556135645184":
                checkZxMemberStatus();
                break;
            case "1070648674264023040":
                checkRdMemberStatus();
                break;
            case "918877866903470080":
                ActivityNavigator.startActivity(b_4, GuidanceActivity.class);
                break;
            case "917814005798535168":
                // The call needs the phone permission, so dialing happens only through the
                // permission callback.
                requestCallPermission();
                break;
            case "959435354353443447":
                ActivityNavigator.startActivity(b_4, SafeAndLegalActivity.class);
                break;
            case "918140967083573548":
                ActivityNavigator.startActivity(b_4, DanTutorActivity.class);
                break;
            // Gated like the others. floorroomId is written to the field before branching because
            // requestAuthThenOpen(2) reads the field later, inside its callback; once authorized
            // is true, taps skip the permission request.
            case "959435354353443446":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else if (!defaultHouse) {
                    handleNoDefaultHouse();
                } else {
                    floorroomId = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class).getFloorroomId();
                    if (authorized) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("floorroomId", floorroomId);
                        ActivityNavigator.startActivity(b_4, CommunityEventReportActivity.class, bundle);
                    } else {
                        requestAuthThenOpen(2);
                    }
                }
                break;
            // Checks only the userId; no default house is needed.
            case "997554435762683915":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    ActivityNavigator.startActivity(b_4, EpidemicControlActivity.class);
                }
                break;
            case "959435354353443448":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, VolunteerServiceActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "1010501991530496000":
                ActivityNavigator.startActivity(b_4, RuralRevitalizationActivity.class);
                break;
            case "1010502259278086144":
                // Reads the same userId key again instead of defaultUserId, and opens the party
                // screen with pageFrom "community", while checkPartyMemberStatus opens it with
                // "city".
                if (SPUtils.getInstance().getString("userId").equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pageFrom", "community");
                    ActivityNavigator.startActivity(b_4, PartyConstructionActivity1.class, bundle);
                }
                break;
            case "1010502469295276032":
                if (defaultUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        ActivityNavigator.startActivity(b_4, CommunityMessageBoardActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "80": {
                // Reads the same userId and defaultHouse keys again, with the same false default,
                // and logs the id before the usual gate.
                String userId = SPUtils.getInstance().getString("userId");
                boolean defaultHouse1 = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse1) {
                        ActivityNavigator.startActivity(b_4, AroundShopsActivity.class);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            }
            case "81": {
                String userId = SPUtils.getInstance().getString("userId");
                boolean defaultHouse1 = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse1) {
                        Bundle bundle = new Bundle();
                        // Same screen and text yardId as tile "54", but behind the userId and
                        // house gate.
                        bundle.putString("yardId", "" + yardId);
                        ActivityNavigator.startActivity(b_4, HouseRentingActivity.class, bundle);
                    } else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            }
            case "82":
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case "83":
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case "1069939355860074496":
                ActivityNavigator.startActivity(b_4, IntelligentSecurityActivity.class);
                break;
            case "1072545767756922880": {
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "city");
                ActivityNavigator.startActivity(b_4, SecondHandUnusedListActivity.class, bundle);
                break;
            }
            case "1081499413077032960":
                ActivityNavigator.startActivity(b_4, ICityBrandActivity.class);
                break;
            case "1081499498515005440":
                ActivityNavigator.startActivity(b_4, JingTePreferredActivity.class);
                break;
        }
    }

    /**
     * Posts a JSON status request with appUserId, and residentId left empty when the stored userId
     * is "-1". On code 0 it caches isXcMember and opens the publicity screen with pageFrom "city".
     * Any other code opens nothing, and a failure only writes a log line.
     */
    private void checkXcMemberStatus() {
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_XC_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("code") == 0) {
                        JSONObject data = json.getJSONObject("data");
                        int ifxc = data.getInt("isAudit");//0 审核中  1 审核未通过  2 审核通过
                        // Only isAudit 2 caches true; a pending (0) or rejected (1) audit both
                        // cache false.
                        if (ifxc == 2) {
                            SPUtils.getInstance().put("isXcMember", true);
                        } else {
                            SPUtils.getInstance().put("isXcMember", false);
                        }

                        // The screen opens whatever the audit state; the cached flag is the only
                        // audit result this path leaves behind.
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        ActivityNavigator.startActivity(b_4, SmartXcPublicizeActivity.class, bundle);
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Takes appUserId from SPUtils again rather than from the field; both come from the
     * "appUserId" key.
     */
    private void checkZxMemberStatus() {
        userId = SPUtils.getInstance().getString("userId");
        // Same flow as checkXcMemberStatus, caching isZxMember and opening the TALDALIN screen.
        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("code") == 0) {
                        JSONObject data = json.getJSONObject("data");
                        int ifzx = data.getInt("isAudit");//0 审核中  1 审核未通过  2 审核通过
                        if (ifzx == 2) {
                            SPUtils.getInstance().put("isZxMember", true);
                        } else {
                            SPUtils.getInstance().put("isZxMember", false);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        ActivityNavigator.startActivity(b_4, SmartTALDALINActivity.class, bundle);
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Same request shape as the xc check against the rd endpoint; on code 0 caches isRdMember,
     * true only for isAudit 2, and opens SmartNpcActivity with pageFrom "city".
     */
    private void checkRdMemberStatus() {
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_RD_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("code") == 0) {
                        JSONObject data = json.getJSONObject("data");
                        int ifxc = data.getInt("isAudit");//0 审核中  1 审核未通过  2 审核通过
                        if (ifxc == 2) {
                            SPUtils.getInstance().put("isRdMember", true);
                        } else {
                            SPUtils.getInstance().put("isRdMember", false);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        ActivityNavigator.startActivity(b_4, SmartNpcActivity.class, bundle);
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Same request shape against the party endpoint; on code 0 caches isPartyMember, true only for
     * isAudit 2, and opens PartyConstructionActivity1 with pageFrom "city".
     */
    private void checkPartyMemberStatus() {
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("code") == 0) {
                        JSONObject data = json.getJSONObject("data");
                        int ifparty = data.getInt("isAudit");//0 审核中  1 审核未通过  2 审核通过
                        if (ifparty == 2) {
                            SPUtils.getInstance().put("isPartyMember", true);
                        } else {
                            SPUtils.getInstance().put("isPartyMember", false);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        ActivityNavigator.startActivity(b_4, PartyConstructionActivity1.class, bundle);
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Posts a form with only the residentId and routes by isAudit: 0 opens the waiting screen, 1
     * the failure screen with the server's cause, 2 the party screen, 3 the application form. Any
     * other value, or a nonzero code, opens nothing.
     */
    private void checkPartyApplyStatus(String residentId) {
        RxHttp.postForm(Url.GET_USER_PARTY_STATUS)
                .add("residentId", residentId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        JSONObject data = json.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");//0 审核中  1 审核未通过  2 审核通过
                        if (isAudit == 0) {
                            ActivityNavigator.startActivity(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            String cause = data.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            ActivityNavigator.startActivity(b_4, ApplyPartyFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) {
                            ActivityNavigator.startActivity(b_4, PartyConstructionActivity.class);
                        } else if (isAudit == 3) {
                            ActivityNavigator.startActivity(b_4, ApplyPartyMemberActivity1.class);
                        }
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Asks for the location permission. When PermissionHelper calls onAction, authorized becomes
     * true and action 1 opens the new event report, while action 2 opens the community event
     * report with floorroomId as read at that moment. Any other action value only sets the flag.
     */
    public void requestAuthThenOpen(int action) {
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                authorized = true;
                if (action == 1) {
                    ActivityNavigator.startActivity(b_4, NewEventReportActivity1.class);
                } else if (action == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorroomId);
                    ActivityNavigator.startActivity(b_4, CommunityEventReportActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Chooses the dialog from the stored "noDefaultHouseData" value: "0", "1" and anything else,
     * including an empty string, show the add-house dialog; "2" asks to set a default house; "3"
     * and "4" show the Hz and NonHz wait-audit dialogs.
     */
    private void handleNoDefaultHouse() {
        String s = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (s) {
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
     * Dialing is reached only from the grant callback, since ACTION_CALL needs the phone
     * permission.
     */
    private void requestCallPermission() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialServiceHotline();
            }
        });
    }

    /**
     * ACTION_CALL places the call directly, without first showing the dialer, to the number fixed
     * in this code.
     */
    private void dialServiceHotline() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + "12345");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Runs the parent setup first, then reads the "type" extra, which is null when the launcher
     * did not send one. I, the loaders and the save all depend on this value.
     */
    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Intent intent = getIntent();
        serviceType = intent.getStringExtra("type");
    }

    /**
     * Starts both requests at once; each one fills only its own grid, so they can finish in either
     * order.
     */
    @Override
    public void loadData() {
        loadSelectedServices();
        loadOtherServices();
    }

    /**
     * Enters edit mode: shows the tip, hides the link, sets the flag, and pushes it into every
     * bean so both grids redraw in edit form.
     */
    @OnClick(R.id.tv_edit_setting)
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
     * Copies editMode into every bean of both grids, then redraws both grids. A bean shown in both
     * grids is a single object, so it gets one value either way.
     */
    private void refreshEditStatus() {
        List<ServiceMenuBean> data = selectedServiceAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setEditStatus(editMode);
        }
        List<ServiceMenuBean> data2 = allServiceAdapter.getData();
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setEditStatus(editMode);
        }
        selectedServiceAdapter.notifyDataSetChanged();
        allServiceAdapter.notifyDataSetChanged();

    }

    /**
     * 保存服务配置信息
     */
    private void saveServiceSettings() {
        // Joins the chosen ids in display order, so the dragged order is the order saved. Example:
        // tiles "19", "23", "20" give "19,23,20"; one tile gives just its id, and an empty grid
        // sends an empty string.
        List<ServiceMenuBean> data = selectedServiceAdapter.getData();
        int size = data.size();
        String ids = "";
        for (int i = 0; i < size; i++) {
            ServiceMenuBean serviceMenuBean = data.get(i);
            String menuId = serviceMenuBean.getId();
            // The last id is added without a trailing comma.
            if (i == size - 1) {
                ids = ids + menuId;
            } else {
                ids = ids + menuId + ",";
            }
        }
        // Saves the selected list for this user and type. Only code 0 shows the toast, posts the
        // refresh event and closes the screen. Any other code leaves the screen open with no
        // message, and a failure leaves it open with an error toast.
        RxHttp.postForm(Url.baseSystemUrl + Url.USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", serviceType)
                .add("ids", ids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        postRefreshEvent();
                        finish();
                    }
                }, throwable -> {
                    ToastHelper.showShortToastText("保存失败！");
                });
    }

    /**
     * Posts one event string per type on the default EventBus; a type with no case posts nothing.
     * It is reached only from a save answered with code 0.
     */
    private void postRefreshEvent() {
        switch (serviceType) {
            case "sqfw":
                EventBus.getDefault().post("REFRESH_SQFW_SERVICE_SETTING");
                break;
            case "syfw":
                EventBus.getDefault().post("REFRESH_SYFW_SERVICE_SETTING");
                break;
            case "wjaf":
                EventBus.getDefault().post("REFRESH_WJAF_SERVICE_SETTING");
                break;
            case "wjfw":
                EventBus.getDefault().post("REFRESH_WJFW_SERVICE_SETTING");
                break;
            case "wjcl":
                EventBus.getDefault().post("REFRESH_WJCL_SERVICE_SETTING");
                break;
            case "wdzw":
                EventBus.getDefault().post("REFRESH_WDZW_SERVICE_SETTING");
                break;
            case "zwfw":
                EventBus.getDefault().post("REFRESH_ZWFW_SERVICE_SETTING");
                break;
        }
    }

    /**
     * Fetches the chosen services for this user and type. On success, the beans get their edit
     * status cleared and become the chosen grid's data; a failed request leaves the grid empty and
     * shows no message.
     */
    private void loadSelectedServices() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", serviceType)
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(responseBeans -> {
                    // selectedServices and the response list hold the same beans, so clearing edit
                    // status here also clears it on the rows the adapter shows.
                    selectedServices.addAll(responseBeans);
                    int size = selectedServices.size();
                    for (int i = 0; i < size; i++) {
                        ServiceMenuBean menuBean = selectedServices.get(i);
                        menuBean.setEditStatus(false);
                    }
                    // The adapter gets the response list, not selectedServices; from here on, tile
                    // changes are made through the adapter's data.
                    selectedServiceAdapter.replaceData(responseBeans);
                }, throwable -> {

                });
    }

    /**
     * Fetches the other services for this user and type, clears their edit status, and shows them
     * in the second grid; a failed request leaves the grid empty and shows no message.
     */
    private void loadOtherServices() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", serviceType)
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(responseBeans -> {
                    otherServices.addAll(responseBeans);
                    int size = otherServices.size();
                    for (int i = 0; i < size; i++) {
                        ServiceMenuBean menuBean = otherServices.get(i);
                        menuBean.setEditStatus(false);
                    }
                    // The beans in otherServices are the rows the second grid shows, so flag
                    // changes made by the chosen grid's remove handler appear there after a
                    // notify.
                    allServiceAdapter.replaceData(otherServices);
                }, throwable -> {

                });
    }
}
