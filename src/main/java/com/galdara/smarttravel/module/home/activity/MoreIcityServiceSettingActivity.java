/*
 * Shows a two-part editor for a user's service menus, fetched for the category in `classify`, and
 * opens the page behind a tapped menu. `loadData` fetches the full list into `allMenus` and the
 * user's chosen list into the first grid. In edit mode, taps move items between three grids: the
 * first nine selected items, an overflow grid inside `llSurPlusMenu`, and the full list, where
 * `isChecked` marks items that can still be added. After each change the combined selection is
 * split at index 9 into `shownMenus` and `overflowMenus`. Saving is refused while the overflow
 * grid is visible, and otherwise posts the ids of the first grid in display order.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.adapter.EditIcityServiceMenuAdapter;
import com.galdara.smarttravel.module.adapter.EditMyIcityServiceMenuAdapter;
import com.galdara.smarttravel.module.icity.activity.BusinessHandlingActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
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
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m.c.a.a.p.d;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MoreIcityServiceSettingActivity extends FastTitleActivity {

    /**
     * Holds up to nine selected menus; it is the only grid with drag reordering, and its adapter
     * order becomes the saved id order.
     */
    @BindView(R.id.rv_my_selected_service)
    public RecyclerView rvMySelectedService;
    /**
     * Grid for selected menus past the ninth, shown only inside `llSurPlusMenu`.
     */
    @BindView(R.id.rv_my_selected_service1)
    public RecyclerView rvMySelectedService1;
    @BindView(R.id.rv_all_service)
    public RecyclerView rvAllService;
    /**
     * Its visibility is the only signal `saveMenuEdit` checks before saving, so every split path
     * must set it to match whether `overflowMenus` has entries.
     */
    @BindView(R.id.ll_surplus_menu)
    public LinearLayout llSurPlusMenu;
    /**
     * Shown while edit mode is on; `tvEditSetting` is hidden at the same time, and both swap back
     * on save or cancel.
     */
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_edit_setting)
    public TextView tvEditSetting;
    @BindView(R.id.tv_selected_service)
    public TextView tvSelectedService;
    @BindView(R.id.tv_all_service)
    public TextView tvAllService;


    /**
     * Click handlers add to and remove from this adapter's data list in place before re-splitting
     * it, so that list is the working copy of the selection.
     */
    public EditMyIcityServiceMenuAdapter mySelectedAdapter;
    /**
     * Its data is merged back into the selected list before every re-split, then refilled with
     * whatever falls past index 9.
     */
    public EditMyIcityServiceMenuAdapter surplusAdapter;
    /**
     * Filled from `allMenus`; handlers flip `isChecked` on its entries and then refresh it.
     */
    public EditIcityServiceMenuAdapter allServiceAdapter;

    //编辑模式
    public boolean editMode = false;

    /**
     * Filled by `getUserServiceSetting`, but that method hands the response list to the adapter
     * rather than this field.
     */
    public ArrayList<ServiceMenuBean> mySelectedMenus = new ArrayList<>();
    /**
     * Rebuilt from scratch on each change together with `overflowMenus`: entries at index 0 to 8
     * go here, later ones go to overflow. Example: 11 items give 9 here and 2 in overflow.
     */
    public ArrayList<ServiceMenuBean> shownMenus = new ArrayList<>();
    public ArrayList<ServiceMenuBean> overflowMenus = new ArrayList<>();
    /**
     * In this file's handling, an entry with `isChecked` 0 is already in the selection and is
     * ignored when tapped; 1 means it can be added.
     */
    public ArrayList<ServiceMenuBean> allMenus = new ArrayList<>();

    /**
     * Taken from the "type" intent extra, sent with every menu request, and compared with "wdzw"
     * to apply the minimum-count rule on removal.
     */
    public String classify;
    public String appUserId;

    /**
     * Set by the location-permission callback and never cleared here, so later community-report
     * taps skip the permission request.
     */
    public boolean isLocationPermissionOpen = false;
    /**
     * Set only when a default house is stored, so it keeps its last parsed value (or 0 before any)
     * for cases that read it without re-parsing.
     */
    public int yardId;
    /**
     * Must be assigned before `requestLocationAndReport(2)`, because that callback reads this
     * field when it opens the report page.
     */
    public int floorroomId;
    /**
     * Overwritten with the stored userId at the start of each `check*MemberStatus` call.
     */
    public String residentId;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_more_icity_service_setting;
    }

    /**
     * Calls the superclass first, then reads the category from the "type" extra; it stays null if
     * the extra is absent.
     */
    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        classify = getIntent().getStringExtra("type");
    }

    /**
     * Registers two title-bar listeners. The first finishes directly outside edit mode, but in
     * edit mode it asks through the save dialog instead. The second calls `saveMenuEdit(0)`.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("政务事").I0("保存").b1(false).M0(m.s.d.h.i.c(R.color.color_1875ff)).E0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    showSaveMenuEditDialog();
                } else {
                    finish();
                }
            }
        }).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMenuEdit(0);
            }
        });


    }

    /**
     * Reads `appUserId`, builds three five-column grids, attaches drag support to the first grid,
     * and installs click handlers. The handlers read all three adapters, so each adapter is
     * assigned here.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        initName();
        //配置 我的城市服务 RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 5,
                GridLayoutManager.VERTICAL, false);
        rvMySelectedService.setLayoutManager(gridLayoutManager);
        mySelectedAdapter = new EditMyIcityServiceMenuAdapter();
        rvMySelectedService.setAdapter(mySelectedAdapter);

        //我的城市服务RecycleView 实现 拖拽排序
        ItemTouchHelper.Callback mCallback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags, swipeFlags;
                // A grid allows dragging in all four directions, while a list would allow only
                // vertical moves; swiping is off in both cases, so `onSwiped` is empty.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = 0;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            // Moves the dragged item by swapping it with each neighbour in turn. Example: from 1
            // to 4 swaps (1,2), (2,3), (3,4), so the item ends at index 4 and items 2 to 4 shift
            // up one. Only the first grid's data changes, and overflow items cannot be dragged.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                    @NonNull RecyclerView.ViewHolder target) {
                //得到当拖拽的viewHolder的Position
                int fromPosition = viewHolder.getAdapterPosition();
                //拿到当前拖拽到的item的viewHolder
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mySelectedAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mySelectedAdapter.getData(), i, i - 1);
                    }
                }
                // The data is reordered first, so the animated move matches the list the save
                // reads from.
                mySelectedAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            //重写拖拽可用
            @Override
            public boolean isLongPressDragEnabled() {
                if (editMode) {
                    return super.isLongPressDragEnabled();
                }
                return false;
            }

        };
        //创建ItemTouchHelper
        //用于建立回调Callback与RecyclerView的联系
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallback);
        //将ItemTouchHelper关联到RecyclerView
        mItemTouchHelper.attachToRecyclerView(rvMySelectedService);
        // Outside edit mode a tap opens the menu; in edit mode it removes the item from the
        // selection.
        mySelectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!editMode) {
                    ServiceMenuBean bean = (ServiceMenuBean) adapter.getData().get(position);
                    onServiceMenuClick(bean);
                } else {

                    List<ServiceMenuBean> mySelectedData = adapter.getData();
                    List<ServiceMenuBean> extraMenuData = surplusAdapter.getData();
                    // The count includes overflow items. Example with category "wdzw": 9 shown and
                    // 0 overflow gives 9, so removal is refused; 9 shown and 1 overflow gives 10,
                    // so removal is allowed.
                    int menuNum = mySelectedData.size() + extraMenuData.size();
                    if (classify.equals("wdzw") && menuNum <= 9) {
                        ToastHelper.showShortToastText("我的政务区块至少需要保留9个功能模块");

                        return;
                    }

                    // The id is captured before removal so the matching entry in `allMenus` can be
                    // re-enabled afterwards.
                    ServiceMenuBean m = (ServiceMenuBean) adapter.getData().get(position);
                    String removedId = m.getId();

                    //移除该项并合并多出的功能模块
                    mySelectedData.remove(m);
                    // Overflow items are appended after the remaining selected items, so the
                    // re-split refills the first grid from overflow. Example: 9 + 2, remove one,
                    // gives 10, so 9 are shown and 1 overflows.
                    mySelectedData.addAll(extraMenuData);

                    //更新所有城市服务的选中状态
                    for (int i = 0; i < allMenus.size(); i++) {
                        ServiceMenuBean m1 = allMenus.get(i);
                        if (removedId.equals(m1.getId())) {
                            m1.setIsChecked(1);
                            break;
                        }
                    }

                    shownMenus.clear();
                    overflowMenus.clear();

                    // Both branches reuse the just-cleared scratch lists, so a list of 9 or fewer
                    // leaves `overflowMenus` empty.
                    if (mySelectedData.size() > 9) {
                        llSurPlusMenu.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mySelectedData.size(); i++) {
                            if (i < 9) {
                                shownMenus.add(mySelectedData.get(i));
                            } else {
                                overflowMenus.add(mySelectedData.get(i));
                            }
                        }
                        mySelectedAdapter.replaceData(shownMenus);
                        surplusAdapter.replaceData(overflowMenus);
                    } else {
                        // With 9 or fewer items the overflow grid is hidden and emptied, which
                        // lets `saveMenuEdit` proceed.
                        llSurPlusMenu.setVisibility(View.GONE);
                        surplusAdapter.replaceData(overflowMenus);
                        mySelectedAdapter.notifyDataSetChanged();
                    }
                    allServiceAdapter.notifyDataSetChanged();
                }
            }
        });

        //超过9个的功能模块显示
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(b_4, 5,
                GridLayoutManager.VERTICAL, false);
        rvMySelectedService1.setLayoutManager(gridLayoutManager2);
        surplusAdapter = new EditMyIcityServiceMenuAdapter();
        rvMySelectedService1.setAdapter(surplusAdapter);
        // Promotes overflow items. The tapped item is dropped and re-enabled in the full list, and
        // the remaining overflow items are appended to the selection. Unlike the other two grids,
        // this handler does not check `editMode`.
        surplusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<ServiceMenuBean> mySelectedData = mySelectedAdapter.getData();
                List<ServiceMenuBean> extraMenuData = adapter.getData();
                ServiceMenuBean m = (ServiceMenuBean) adapter.getData().get(position);
                String removedId = m.getId();

                //提到 我的城市服务中
                extraMenuData.remove(m);
                // Appends every remaining overflow item. Example: 9 shown and 3 overflow, tap one,
                // gives 9 + 2 = 11, which splits into 9 shown and 2 overflow.
                mySelectedData.addAll(extraMenuData);

                //更新所有城市服务的选中状态
                for (int i = 0; i < allMenus.size(); i++) {
                    ServiceMenuBean m1 = allMenus.get(i);
                    if (removedId.equals(m1.getId())) {
                        m1.setIsChecked(1);
                        break;
                    }
                }

                shownMenus.clear();
                overflowMenus.clear();

                // The same split at index 9 as in the other handlers.
                if (mySelectedData.size() > 9) {
                    llSurPlusMenu.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mySelectedData.size(); i++) {
                        if (i < 9) {
                            shownMenus.add(mySelectedData.get(i));
                        } else {
                            overflowMenus.add(mySelectedData.get(i));
                        }
                    }
                    mySelectedAdapter.replaceData(shownMenus);
                    surplusAdapter.replaceData(overflowMenus);
                } else {
                    // This branch hides the overflow grid but does not replace the surplus
                    // adapter's data.
                    llSurPlusMenu.setVisibility(View.GONE);
                    mySelectedAdapter.notifyDataSetChanged();
                }

                allServiceAdapter.notifyDataSetChanged();
            }
        });


        //所有的城市服务的RecycleView
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(b_4, 5,
                GridLayoutManager.VERTICAL, false);
        rvAllService.setLayoutManager(gridLayoutManager1);
        allServiceAdapter = new EditIcityServiceMenuAdapter();
        rvAllService.setAdapter(allServiceAdapter);
        // Outside edit mode a tap opens the menu; in edit mode it adds the item to the end of the
        // selection.
        allServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean bean = (ServiceMenuBean) adapter.getData().get(position);
                if (!editMode) {
                    onServiceMenuClick(bean);
                } else {
                    // An item with `isChecked` 0 is already selected, so a second tap does
                    // nothing.
                    if (bean.getIsChecked() == 0) {
                        return;
                    } else {
                        bean.setIsChecked(0);
                        List<ServiceMenuBean> mySelectedData = mySelectedAdapter.getData();
                        // Overflow is merged back before the new item is appended, so the item
                        // lands after every current selection. Example: 9 shown plus this item
                        // gives 10, so the item goes to overflow and saving is blocked until
                        // something is removed.
                        mySelectedData.addAll(surplusAdapter.getData());
                        mySelectedData.add(bean);

                        shownMenus.clear();
                        overflowMenus.clear();

                        if (mySelectedData.size() > 9) {
                            llSurPlusMenu.setVisibility(View.VISIBLE);
                            for (int i = 0; i < mySelectedData.size(); i++) {
                                if (i < 9) {
                                    shownMenus.add(mySelectedData.get(i));
                                } else {
                                    overflowMenus.add(mySelectedData.get(i));
                                }
                            }
                            mySelectedAdapter.replaceData(shownMenus);
                            surplusAdapter.replaceData(overflowMenus);
                        } else {
                            llSurPlusMenu.setVisibility(View.GONE);
                            mySelectedAdapter.notifyDataSetChanged();
                        }
                        // Only this item's flag changed, so only its row is redrawn.
                        allServiceAdapter.notifyItemChanged(position);
                    }
                }

            }
        });
    }

    private void initName() {
        tvSelectedService.setText("我的政务");
        tvAllService.setText("所有政务服务");

    }

    /**
     * Starts two independent requests. Each fills its own grid when it returns, and neither waits
     * for the other.
     */
    @Override
    public void loadData() {
        getUserOtherServiceSetting();
        getUserServiceSetting();
    }

    //点击功能模块触发事件
    private void onServiceMenuClick(ServiceMenuBean bean) {
        String id = bean.getId();
        String userId = SPUtils.getInstance().getString("userId");
        // The flag defaults to false when unset, so every house-gated case falls through to the
        // prompt dialogs.
        boolean hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (hasDefaultHouse) {
            // Parses the stored default-house JSON once, up front, so cases that only need the
            // yard id can reuse the `yardId` field.
            yardId = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""),
                    DefaultHouseBean.class).getYardId();
        }
        switch (id) {
            case "19"://法规政策
                d.t(b_4, RegulationsAndAffairActivity.class);
                break;
            case "20"://政策资讯
                d.t(b_4, InformationActivity.class);
                break;
            case "21"://在线咨询
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        d.t(b_4, ConsultingOnlineActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "22":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        // The report page opens only from inside the location-permission callback,
                        // never directly.
                        requestLocationAndReport(1);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "23"://业务办理
                d.t(b_4, BusinessHandlingActivity.class);
                break;
            case "24"://我的咨询
                d.t(b_4, MyConsultingListActivity.class);
                break;
            case "25"://事件上报
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        d.t(b_4, NewEventReportListActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "26"://我的办理
                d.t(b_4, MyHandlingListActivity.class);
                break;
            case "27":
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case "28"://上报
                // Same path as id "22", but without the user or default-house checks.
                requestLocationAndReport(1);
                break;
            case "29":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        d.t(b_4, MaintainListActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "30":// 手机开门
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        d.t(b_4, PhoneOpenDoorActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "31":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        d.t(b_4, VolunteerServiceActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "32"://我要活动
                // Relies on `yardId` being 0 when no default house has ever been parsed; the yard
                // id is passed on as a string.
                if (yardId == 0) {
                    ToastHelper.showShortToastText("尚未认证房屋，无法使用该功能！");
                    return;
                }
                Bundle bundle51 = new Bundle();
                bundle51.putString("yardId", yardId + "");
                d.u(b_4, CommunityActivesActivity.class, bundle51);
                break;
            case "33":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        d.t(b_4, FaceKeyActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "34"://访客登记
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        // Re-parses the stored house JSON. The local `yardId` shadows the field,
                        // while `floorroomId` is written to the field.
                        DefaultHouseBean bean1 = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                        int yardId = bean1.getYardId();
                        floorroomId = bean1.getFloorroomId();
                        String yardName = bean1.getYardName();
                        String houseName = bean1.getHouse();

                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", yardId);
                        bundle.putInt("floorroomId", floorroomId);
                        bundle.putString("houseName", houseName);
                        d.u(b_4, VisitorRegistrationInfoActivity.class, bundle);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "35":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    boolean hasDefaultHouse1 = SPUtils.getInstance().getBoolean("defaultHouse");
                    if (hasDefaultHouse1) {
                        DefaultHouseBean bean1 = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        int yardId = bean1.getYardId();
                        String yardName = bean1.getYardName();
                        // Opens the list only for a non-zero yard id; with 0 the tap does nothing
                        // visible.
                        if (yardId != 0) {
                            Intent intent = new Intent(b_4, SkyEyesListActivity.class);
                            intent.putExtra("yardId", yardId);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "36"://公告公示
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    // Re-reads the default-house flag from storage instead of using the value read
                    // at the top.
                    if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                        DefaultHouseBean bean1 = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        int yardId = bean1.getYardId();
                        Bundle bundle31 = new Bundle();
                        bundle31.putInt("yardId", yardId);
                        d.u(b_4, NoticeAndAnnouncementActivity.class, bundle31);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "37":
                d.t(b_4, WantedOrderActivity.class);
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
                d.t(b_4, SafeKnowledgeActivity.class);
                break;
            case "49":
                ToastHelper.showShortToastText("功能待开发！");
                break;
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
                // This braced case breaks out early when no default house exists, so the JSON
                // parse below only runs when house data is present.
                if (!hasDefaultHouse) {
                    showNoDefaultHouseDialog();
                    break;
                }
                floorroomId = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"),
                        DefaultHouseBean.class).getFloorroomId();
                Bundle bundle = new Bundle();
                bundle.putInt("floorroomId", floorroomId);
                d.u(b_4, TenantInfoActivity.class, bundle);
                break;
            }
            // Runs without user or house checks and sends whatever `yardId` the field holds, which
            // is 0 when no default house has been parsed.
            case "54": {
                Bundle bundle = new Bundle();
                bundle.putString("yardId", yardId + "");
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
            case "66":
                // The four membership ids below open their pages only after the matching status
                // request succeeds.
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
                d.t(b_4, GuidanceActivity.class);
                break;
            case "917814005798535168":
                // The phone call is placed only after the call permission callback fires.
                requestCallPermission();
                break;
            case "959435354353443447":
                d.t(b_4, SafeAndLegalActivity.class);
                break;
            case "918140967083573548":
                d.t(b_4, DanTutorActivity.class);
                break;
            case "959435354353443446"://社区事件上报
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (!hasDefaultHouse) {
                        showNoDefaultHouseDialog();
                        break;
                    }
                    DefaultHouseBean bean22 = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                    // The field is set before either branch, because the permission callback path
                    // reads it through `requestLocationAndReport(2)`.
                    floorroomId = bean22.getFloorroomId();
                    // Once permission has been granted during this screen's life, later taps open
                    // the page directly with the same floor-room id.
                    if (isLocationPermissionOpen) {
                        Bundle bundle4 = new Bundle();
                        bundle4.putInt("floorroomId", floorroomId);
                        d.u(b_4, CommunityEventReportActivity.class, bundle4);
                    } else {
                        requestLocationAndReport(2);
                    }
                }
                break;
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
                    if (hasDefaultHouse) {
                        d.t(b_4, VolunteerServiceActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "1010501991530496000":
                d.t(b_4, RuralRevitalizationActivity.class);
                break;
            case "1010502259278086144": {
                // Checks only the user id; no default house is needed, and the page gets
                // "community" as its origin.
                if (SPUtils.getInstance().getString("userId").equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "community");
                d.u(b_4, PartyConstructionActivity1.class, bundle);
                break;
            }
            case "1010502469295276032":
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse) {
                        d.t(b_4, CommunityMessageBoardActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case "80": {
                // Re-reads the user id and default-house flag instead of using the values read at
                // the top, and logs the user id.
                String userId1 = SPUtils.getInstance().getString("userId");
                boolean hasDefaultHouse2 = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId1);
                if (userId1.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse2) {
                        d.t(b_4, AroundShopsActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            }
            case "81": {
                String userId1 = SPUtils.getInstance().getString("userId");
                boolean hasDefaultHouse2 = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId1);
                if (userId1.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse2) {
                        Bundle bundle7 = new Bundle();
                        // Sends the `yardId` field as text. Example: 12 becomes "12", and it is 0
                        // if no default house was parsed.
                        bundle7.putString("yardId", yardId + "");
                        d.u(b_4, HouseRentingActivity.class, bundle7);
                    } else {
                        showNoDefaultHouseDialog();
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
                d.t(b_4, IntelligentSecurityActivity.class);
                break;
            case "1072545767756922880": {
                Bundle bundle1 = new Bundle();
                bundle1.putString("pageFrom", "city");
                d.u(b_4, SecondHandUnusedListActivity.class, bundle1);
                break;
            }
            case "1081499413077032960":
                d.t(b_4, ICityBrandActivity.class);
                break;
            case "1081499498515005440":
                d.t(b_4, JingTePreferredActivity.class);
                break;
            case "1093501986415837184": {
                Bundle bundle = new Bundle();
                bundle.putString("volunteerType", "city");
                d.u(b_4, VolunteerService2Activity.class, bundle);
                break;
            }
            case "1110977834643357696":
                d.t(b_4, PublicToiletActivity.class);
                break;
            // Unknown ids fall through with no feedback.
            default:
                break;
        }
    }


    //发布跟新我的城市系统
    private void postRefreshEvent() {
        // Posts a plain string event on the default bus; whatever subscribes to it lives outside
        // this file.
        EventBus.getDefault().post("REFRESH_WDZW_SERVICE_SETTING");
    }

    //将当前编辑状态应用到所有菜单项
    private void refreshEditStatus() {

        List<ServiceMenuBean> list = mySelectedAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            ServiceMenuBean m = list.get(i);
            m.setEditStatus(editMode);
        }

        List<ServiceMenuBean> list1 = allServiceAdapter.getData();
        for (int i = 0; i < list1.size(); i++) {
            ServiceMenuBean m = list1.get(i);
            m.setEditStatus(editMode);
        }

        mySelectedAdapter.notifyDataSetChanged();
        allServiceAdapter.notifyDataSetChanged();
    }

    //获取所有服务列表信息
    private void getUserOtherServiceSetting() {

        // Sends the user and category, replaces `allMenus` with the response, and clears each
        // item's edit flag. A failed request shows a toast and leaves the grid unchanged.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", classify)
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    allMenus.clear();
                    allMenus.addAll(list);
                    for (int i = 0; i < allMenus.size(); i++) {
                        ServiceMenuBean m = allMenus.get(i);
                        m.setEditStatus(false);
                    }

                    allServiceAdapter.replaceData(allMenus);
                }, e -> {
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }

    //获取已设置的我的服务列表信息
    private void getUserServiceSetting() {

        // On success, the response list goes into both `mySelectedMenus` and the first grid. A
        // failed request is ignored, so the grid keeps its earlier contents with no message.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", classify)
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    mySelectedMenus.clear();
                    mySelectedMenus.addAll(list);
                    for (int i = 0; i < mySelectedMenus.size(); i++) {
                        ServiceMenuBean m = mySelectedMenus.get(i);
                        m.setEditStatus(false);
                    }

                    mySelectedAdapter.replaceData(list);
                }, e -> {
                });
    }

    private void checkPartyMemberStatus() {
        // A stored user id of "-1" is sent as an empty resident id. Only a response code of 0
        // caches the flag and opens the page; any other code does nothing. Errors are only logged.
        residentId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getInt("code") == 0) {
                        // Only an `isAudit` value of 2 caches true; every other value caches
                        // false. Either way the page still opens, with "city" as its origin.
                        if (obj.getJSONObject("data").getInt("isAudit") == 2) {
                            SPUtils.getInstance().put("isPartyMember", true);
                        } else {
                            SPUtils.getInstance().put("isPartyMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, PartyConstructionActivity1.class, bundle);
                    }
                }, e -> Log.e("test", e.getMessage()));
    }

    private void checkRdMemberStatus() {
        // Same flow as the party check, but it caches "isRdMember" and opens `SmartNpcActivity`.
        residentId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_RD_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getInt("code") == 0) {
                        if (obj.getJSONObject("data").getInt("isAudit") == 2) {
                            SPUtils.getInstance().put("isRdMember", true);
                        } else {
                            SPUtils.getInstance().put("isRdMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, SmartNpcActivity.class, bundle);
                    }
                }, e -> Log.e("test", e.getMessage()));
    }

    private void checkXcMemberStatus() {
        residentId = SPUtils.getInstance().getString("userId");
        // Sends the `appUserId` field read during setup, where the other status checks re-read it
        // from storage.
        RxHttp.postJson(Url.GET_USER_XC_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getInt("code") == 0) {
                        if (obj.getJSONObject("data").getInt("isAudit") == 2) {
                            SPUtils.getInstance().put("isXcMember", true);
                        } else {
                            SPUtils.getInstance().put("isXcMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, SmartXcPublicizeActivity.class, bundle);
                    }
                }, e -> Log.e("test", e.getMessage()));
    }

    /**
     * Same flow, but it caches "isZxMember" and opens SmartTALDALINActivity.
     */
    private void checkZxMemberStatus() {
        residentId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getInt("code") == 0) {
                        if (obj.getJSONObject("data").getInt("isAudit") == 2) {
                            SPUtils.getInstance().put("isZxMember", true);
                        } else {
                            SPUtils.getInstance().put("isZxMember", false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, SmartTALDALINActivity.class, bundle);
                    }
                }, e -> Log.e("test", e.getMessage()));
    }

    private void requestCallPermission() {
        // Defers the call until the call-phone permission flow reports success through `onAction`.
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                callServicePhone();
            }
        });
    }

    private void callServicePhone() {
        // `ACTION_CALL` dials immediately rather than opening the dialer, which is why the
        // permission request comes first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345"));
        startActivity(intent);
    }

    /**
     * Entering edit mode hides the edit button, shows the tip, and pushes the new flag onto every
     * item so the adapters can redraw in edit style.
     */
    @OnClick(R.id.tv_edit_setting)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //触发编辑模式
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
     * Offers save or discard when leaving edit mode by back press or the title bar.
     */
    private void showSaveMenuEditDialog() {
        MaterialDialog dialog = new MaterialDialog.g(this)
                .J(R.layout.dialog_save_menu_edit, false)
                .m();
        TextView tvSave = dialog.findViewById(R.id.tvSave);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes even if `saveMenuEdit` refuses because overflow is visible; in
                // that case edit mode stays on.
                saveMenuEdit(1);

                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding leaves edit mode and re-fetches both lists, which overwrites all
                // local moves, additions and removals.
                editMode = false;
                tvEditSetting.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);

                l_3.b1(false);

                loadData();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //检查菜单数量后保存
    private void saveMenuEdit(int type) {
        // Visible overflow means more than nine items are selected, so nothing is reset or sent.
        if (llSurPlusMenu.getVisibility() == View.VISIBLE) {
            ToastHelper.showShortToastText("我的政务区块最多添加9个功能模块请先移除后再保存");
            return;
        }
        // The edit controls and edit mode are reset before the request, so they stay reset even
        // if the save fails.
        tvEditSetting.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);

        l_3.b1(false);
        editMode = false;
        refreshEditStatus();

        // Runs only after the count check above passes, so at most nine ids are posted.
        saveMenu(type);

    }

    //保存跟新后的菜单
    private void saveMenu(int type) {
        //保存更新
        List<ServiceMenuBean> list = mySelectedAdapter.getData();
        // Joins the ids in display order with commas and no trailing comma. Example: ids 19, 20
        // and 23 give "19,20,23"; an empty selection gives an empty string.
        int size = list.size();
        String ids = "";
        for (int i = 0; i < size; i++) {
            ServiceMenuBean m = list.get(i);
            String id = m.getId();
            if (i == size - 1) {
                ids = ids + id;
            } else {
                ids = ids + id + ",";
            }

        }
        // Posts the joined ids as a form, tagged with the user and category.
        RxHttp.postForm(Url.baseSystemUrl + Url.USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", classify)
                .add("ids", ids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The refresh event and finish() happen only when the response code is 0. Any
                    // other code, or a request error, leaves the page open and shows a message.
                    if (new JSONObject(s).getInt("code") == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        postRefreshEvent();//发布跟新我的城市系统
                        finish();
                    } else {
                        ToastHelper.showShortToastText("保存失败，请稍后重试");
                    }
                }, e -> {
                    ToastHelper.showShortToastText("保存失败，请稍后重试");
                });
    }

    /**
     * Asks for location permission and, once it is granted, records that and opens a report page.
     * Type 1 opens the new-report page, type 2 opens the community page with the current
     * `floorroomId`, and any other value only sets the flag.
     */
    public void requestLocationAndReport(int btnType) {
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                isLocationPermissionOpen = true;

                if (btnType == 1) {
                    d.t(b_4, NewEventReportActivity1.class);
                } else if (btnType == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorroomId);
                    d.u(b_4, CommunityEventReportActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (editMode) {
            showSaveMenuEditDialog();
        } else {
            super.onBackPressed();
        }

    }

    private void showNoDefaultHouseDialog() {
        // Picks a prompt from a stored status string. "0", "1" and any unlisted value show the
        // add-house dialog; "2", "3" and "4" each show their own dialog.
        String hasDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (hasDefaultHouseData) {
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
}
