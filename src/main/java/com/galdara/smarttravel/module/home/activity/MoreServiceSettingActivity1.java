/*
 * Lets a user pick and reorder the service shortcuts for one service category, and opens a
 * service's screen when its tile is tapped outside edit mode. Four grids are filled from the
 * server: the chosen services, the "bmfw" group, the "wdfw" group, and the group named by the
 * "type" intent extra. In edit mode, tapping a group tile moves it into or out of the chosen grid
 * and flips its isChecked flag (0 while chosen, 1 otherwise), and the chosen grid can be reordered
 * by long-press drag. Leaving edit mode through the title bar listener posts the chosen ids in
 * their current order; on success it broadcasts a refresh event and closes the screen. Outside
 * edit mode, every tap goes to handleMenuClick, which dispatches on the service id and checks
 * login and house state kept in SPUtils.
 */
package com.galdara.smarttravel.module.home.activity;

import android.app.Activity;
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
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.adapter.EditServiceTypeAdapter;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.SafeAndLegalActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.icity.activity.SmartPublicityActivity;
import com.galdara.smarttravel.module.icity.activity.VolunteerService2Activity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.CarMaintenanceKnowledgeActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MyHouseListActivity;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityActiveListActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMienActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMsgBoardListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ConvenienceServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicControlActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodPeopleAndDeedsActivity;
import com.galdara.smarttravel.module.neighbour.activity.LifeManagerActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.NpcAndTaldalinActivity;
import com.galdara.smarttravel.module.neighbour.activity.ResidentServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralRevitalizationActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.activity.TalentShowActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import common.rx.lifecycle.LifecycleBinder;
import app.listener.ActionListener;
import app.util.ToastHelper;
import app.util.AlipayHelper;
import app.util.PromptDialogs;
import app.util.PermissionHelper;
import lib.kit.utils.common.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 更多服务设置界面
 */
public class MoreServiceSettingActivity1 extends FastTitleActivity {

    /**
     * Category key taken from the launching intent's "type" extra. It is the classify value for
     * the chosen-services query, the community-group query and the save request, so all three
     * follow the category this screen was opened for.
     */
    public String serviceType;
    /**
     * Grid of the chosen services; it is the only grid given an ItemTouchHelper, so it is the only
     * one that can be reordered.
     */
    @BindView(R.id.rv_my_selected_service)
    public RecyclerView rvMySelectedService;
    /**
     * Grid for the group loaded with classify "bmfw".
     */
    @BindView(R.id.rv_people_service)
    public RecyclerView rvPeopleService;
    /**
     * Grid for the group loaded with classify "wdfw".
     */
    @BindView(R.id.rv_my_service)
    public RecyclerView rvMyService;
    /**
     * Clicking this text enters edit mode; it is hidden while editing and shown again when the
     * done listener ends editing.
     */
    @BindView(R.id.tv_edit_setting)
    public TextView tvEditSetting;
    @BindView(R.id.tv_selected_service)
    public TextView tvSelectedService;
    @BindView(R.id.tv_people_service)
    public TextView tvPeopleService;
    @BindView(R.id.tv_my_service)
    public TextView tvMyService;
    /**
     * Heading above the community grid, whose group follows serviceType.
     */
    @BindView(R.id.tv_sq_service)
    public TextView tvSqService;
    /**
     * Grid for the group loaded with classify serviceType.
     */
    @BindView(R.id.rv_sq_service)
    public RecyclerView rvSqService;
    /**
     * Hint that is visible only while edit mode is on.
     */
    @BindView(R.id.tv_tip)
    public TextView tvTip;

    /**
     * Adapter of the chosen grid. Edit taps, drags and the save request all read or change this
     * adapter's data list, not selectedServices.
     */
    public EditServiceTypeAdapter selectedServiceAdapter;
    /**
     * Each group adapter shows one group; in edit mode its tiles toggle membership of the chosen
     * grid rather than opening a screen.
     */
    public EditServiceTypeAdapter peopleServiceAdapter;
    public EditServiceTypeAdapter myServiceAdapter;
    public EditServiceTypeAdapter communityServiceAdapter;
    /**
     * Receives the chosen-services response; after the first load it is no longer read, because
     * later work goes through the adapter's data.
     */
    public ArrayList<ServiceMenuBean> selectedServices = new ArrayList<>();
    /**
     * Source lists for the three groups. When a tile is removed from the chosen grid, its handler
     * searches one of these by id to set isChecked back to 1.
     */
    public ArrayList<ServiceMenuBean> myServices = new ArrayList<>();
    public ArrayList<ServiceMenuBean> communityServices = new ArrayList<>();
    public ArrayList<ServiceMenuBean> peopleServices = new ArrayList<>();
    /**
     * Written by the menu branches that read the default house, and read by showReportDialog when
     * it opens the community report screen, so it holds the floor room of the last such branch.
     */
    public int floorroomId;
    public int yardId;
    public String userId;

    @Override
    public int B() {
        // Layout resource inflated for this screen.
        return R.layout.activity_more_service_setting1;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        // The super call runs first; a missing "type" extra leaves serviceType null.
        super.g(savedInstanceState);
        serviceType = getIntent().getStringExtra("type");
    }

    @Override
    public void loadData() {
        // Starts four independent requests. Their responses can arrive in any order, and each
        // callback only fills its own list and adapter, so no callback depends on another having
        // finished.
        loadSelectedServices();
        loadPeopleServices();
        loadMyServices();
        loadCommunityServices();
    }

    //获取人员服务(bmfw)
    private void loadPeopleServices() {
        // Requests the "bmfw" group for this user with the community lids stored in preferences;
        // LifecycleBinder ties the subscription to this activity's lifecycle.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "bmfw")
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asResponseList(ServiceMenuBean.class)
                .to(LifecycleBinder.bind(this))
                .subscribe(data -> {
                    // Appends the response, then sets editStatus false on every item so tiles
                    // start in view mode.
                    peopleServices.addAll(data);
                    for (int i = 0; i < peopleServices.size(); i++) {
                        peopleServices.get(i).setEditStatus(false);
                    }
                    // An error in this request is dropped by the empty handler, so the grid keeps
                    // whatever it showed before.
                    peopleServiceAdapter.replaceData(peopleServices);
                }, err -> {
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Must be read before any request that sends userId is built.
        userId = SPUtils.getInstance().getString("appUserId");
        //设置服务
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        // Five tiles per row, scrolling vertically; the other three grids use the same shape.
        rvMySelectedService.setLayoutManager(gridLayoutManager);
        rvMySelectedService.setNestedScrollingEnabled(false);
        selectedServiceAdapter = new EditServiceTypeAdapter();
        rvMySelectedService.setAdapter(selectedServiceAdapter);

        //拖动排序功能（仅对该列表生效）：菜单单元格可自由拖动改变排列位置
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            /** 监听拖动操作 */
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView.ViewHolder viewHolder) {
                // 两个参数的含义：第一个参数是指申明哪些方向可以拖拽，第二个参数是指申明哪些方向可以滑动删除
                int dragFlags = (recyclerView.getLayoutManager() instanceof GridLayoutManager) ?
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT :
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                // A swipe flag of 0 turns off swipe-to-dismiss, so the only gesture is dragging.
                // Because this grid uses a GridLayoutManager, dragging is allowed in all four
                // directions; a linear list would get up and down only.
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            /** 已选服务的拖拽功能只有编辑模式才能使用 */
            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press drag is enabled only while editMode is true; outside edit mode a long
                // press leaves the order alone and normal taps open services.
                return isEditMode(MoreServiceSettingActivity1.this) ? super.isLongPressDragEnabled() : false;
            }

            /** 拖动时回调 */
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // 得到当拖拽的 viewHolder 的 Position
                int fromPosition = source.getAdapterPosition();
                // 拿到当前拖拽到的 item 的 Position
                int toPosition = target.getAdapterPosition();
                // Moves the item by adjacent swaps so every item in between shifts one place.
                // Moving from 1 to 4 swaps (1,2), (2,3), (3,4): the dragged item ends at 4 and the
                // items that were at 2 to 4 move to 1 to 3. Moving from 4 to 1 runs the second
                // loop with swaps (4,3), (3,2), (2,1).
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(getSelectedAdapter(MoreServiceSettingActivity1.this).getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(getSelectedAdapter(MoreServiceSettingActivity1.this).getData(), i, i - 1);
                    }
                }
                // Announces only the single move, which matches the data change made by the swaps;
                // returning true accepts the move so the drag can continue from the new position.
                getSelectedAdapter(MoreServiceSettingActivity1.this).notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            /** 侧滑 */
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };
        // Attached only to the chosen grid, so the three group grids cannot be reordered.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        //绑定到 recyclerView
        itemTouchHelper.attachToRecyclerView(rvMySelectedService);

        //设置菜单点击事件
        selectedServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside edit mode a tap opens the tapped service through the same dispatcher the
                // group grids use.
                if (!isEditMode(MoreServiceSettingActivity1.this)) {
                    ServiceMenuBean serviceMenuBean = (ServiceMenuBean) adapter.getData().get(position);
                    handleMenuClickFor(MoreServiceSettingActivity1.this, serviceMenuBean);
                } else {
                    // A removal is refused while 10 or fewer items remain, so a removal never
                    // leaves fewer than 10. With 11 items one removal leaves 10, and the next tap
                    // only shows the toast.
                    if (adapter.getData().size() <= 10) {
                        ToastHelper.show("至少保留10项！");
                        return;
                    }
                    //获取选中的数据集合
                    List<ServiceMenuBean> data = adapter.getData();
                    //获取当前选中条目信息
                    ServiceMenuBean clickedServiceMenuBi = (ServiceMenuBean) adapter.getData().get(position);
                    //拿到被点击item的id
                    String clickedId = clickedServiceMenuBi.getId();
                    //在已选结合中将其删掉
                    data.remove(clickedServiceMenuBi);
                    //拿到被点击item的classify
                    String clickedClassify = clickedServiceMenuBi.getClassify();

                    //判断removed的item是属于"我的服务"还是其它两块
                    if (clickedClassify.equals("wdfw")) {
                        //我的服务
                        List<ServiceMenuBean> myServices = getMyServices(MoreServiceSettingActivity1.this);
                        // The removed item's classify routes it back to its source group: "wdfw"
                        // searches the my-services list, "bmfw" the people list, and any other
                        // classify the community list. The first item with the same id gets
                        // isChecked 1 so its tile shows as not chosen; if no id matches, no flag
                        // changes.
                        for (int i = 0; i < myServices.size(); i++) {
                            ServiceMenuBean meServiceMenuBi = myServices.get(i);
                            String meId = meServiceMenuBi.getId();
                            if (clickedId.equals(meId)) {
                                meServiceMenuBi.setIsChecked(1);
                                break;
                            }
                        }
                        // A full refresh is used because the position of the matched item is not
                        // kept.
                        getMyServiceAdapter(MoreServiceSettingActivity1.this).notifyDataSetChanged();
                    } else if (clickedClassify.equals("bmfw")) {
                        //人员服务
                        List<ServiceMenuBean> peopleServices = getPeopleServices(MoreServiceSettingActivity1.this);
                        // Same id search as above, applied to the "bmfw" list.
                        for (int i = 0; i < peopleServices.size(); i++) {
                            ServiceMenuBean psServiceMenuBi = peopleServices.get(i);
                            String psId = psServiceMenuBi.getId();
                            if (clickedId.equals(psId)) {
                                psServiceMenuBi.setIsChecked(1);
                                break;
                            }
                        }
                        // Redraws the "bmfw" grid so the reset flag becomes visible.
                        getPeopleServiceAdapter(MoreServiceSettingActivity1.this).notifyDataSetChanged();
                    } else {
                        //社区服务
                        List<ServiceMenuBean> communityServices = getCommunityServices(MoreServiceSettingActivity1.this);
                        // Items of any classify other than the two named ones are treated as
                        // community items.
                        for (int i = 0; i < communityServices.size(); i++) {
                            ServiceMenuBean cmServiceMenuBi = communityServices.get(i);
                            String psId = cmServiceMenuBi.getId();
                            if (clickedId.equals(psId)) {
                                cmServiceMenuBi.setIsChecked(1);
                                break;
                            }
                        }
                        // Redraws the community grid; the chosen grid is refreshed after this
                        // if/else for every branch.
                        getCommunityServiceAdapter(MoreServiceSettingActivity1.this).notifyDataSetChanged();
                    }
                    //通知已选服务刷新页面
                    getSelectedAdapter(MoreServiceSettingActivity1.this).notifyDataSetChanged();
                }
            }
        });

        //人员服务
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        // Fixed size is set because taps change tile contents, not the grid's dimensions.
        rvPeopleService.setLayoutManager(gridLayoutManager1);
        rvPeopleService.setHasFixedSize(true);
        rvPeopleService.setNestedScrollingEnabled(false);
        peopleServiceAdapter = new EditServiceTypeAdapter();
        rvPeopleService.setAdapter(peopleServiceAdapter);
        // Outside edit mode this opens the service; in edit mode it toggles the tile between this
        // group and the chosen grid.
        peopleServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the mode check because both branches need the tapped item.
                ServiceMenuBean serviceMenuBi = (ServiceMenuBean) adapter.getData().get(position);
                if (!isEditMode(MoreServiceSettingActivity1.this)) {
                    handleMenuClickFor(MoreServiceSettingActivity1.this, serviceMenuBi);
                } else {
                    int isChecked = serviceMenuBi.getIsChecked();
                    // isChecked 0 marks an item that is currently in the chosen grid, so this
                    // branch removes it and the other branch adds it.
                    if (isChecked == 0) {
                        //isChecked为0的条目在已选服务中，点击则移出，需保证已选服务多于10项
                        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
                        // The same 10-item floor as the chosen grid. The flag is flipped only
                        // after the check passes, so a refused tap leaves the tile unchanged.
                        if (selectedData.size() <= 10) {
                            ToastHelper.show("至少保留10项！");
                            return;
                        } else {
                            //移出已选服务后标记为1
                            serviceMenuBi.setIsChecked(1);
                        }
                        //拿到点击的条目的id
                        String id = serviceMenuBi.getId();
                        //判断集合里是否含有当前点击项(有就从集合中删除)
                        for (int i = 0; i < selectedData.size(); i++) {
                            // Matches by id rather than by reference, because the chosen grid's
                            // entries come from a separate response and are separate objects. Only
                            // the first match is removed.
                            ServiceMenuBean servMuBi = selectedData.get(i);
                            if (id.equals(servMuBi.getId())) {
                                selectedData.remove(i);
                                break;
                            }
                        }
                    } else {
                        //不在已选服务中的条目，标记为0并加入已选集合
                        serviceMenuBi.setIsChecked(0);
                        // Adding appends this group's own object at the end of the chosen list, so
                        // a newly chosen service appears last until it is dragged.
                        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
                        // The chosen grid is refreshed fully after this branch, while this grid
                        // redraws only the tapped position.
                        selectedData.add(serviceMenuBi);
                    }
                    //更新选中界面
                    getSelectedAdapter(MoreServiceSettingActivity1.this).notifyDataSetChanged();
                    //更新人员服务界面
                    getPeopleServiceAdapter(MoreServiceSettingActivity1.this).notifyItemChanged(position);
                }
            }
        });

        //我的服务
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvMyService.setLayoutManager(gridLayoutManager2);
        rvMyService.setHasFixedSize(true);
        rvMyService.setNestedScrollingEnabled(false);
        myServiceAdapter = new EditServiceTypeAdapter();
        rvMyService.setAdapter(myServiceAdapter);
        // Same toggle rules and 10-item floor as the "bmfw" grid, applied to the "wdfw" group.
        myServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean serviceMenuBi = (ServiceMenuBean) adapter.getData().get(position);
                if (!isEditMode(MoreServiceSettingActivity1.this)) {
                    handleMenuClickFor(MoreServiceSettingActivity1.this, serviceMenuBi);
                } else {
                    int isChecked = serviceMenuBi.getIsChecked();
                    // A 0 flag means the tile is already chosen, so this tap tries to remove it
                    // from the chosen grid.
                    if (isChecked == 0) {
                        //isChecked为0的条目在已选服务中，点击则移出，需保证已选服务多于10项
                        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
                        if (selectedData.size() <= 10) {
                            ToastHelper.show("至少保留10项！");
                            return;
                        } else {
                            //移出已选服务后标记为1
                            serviceMenuBi.setIsChecked(1);
                        }
                        //拿到点击的条目的id
                        String id = serviceMenuBi.getId();
                        //判断集合里是否含有当前点击项(有就从集合中删除)
                        for (int i = 0; i < selectedData.size(); i++) {
                            // Removal is by id, for the same reason as in the "bmfw" handler.
                            ServiceMenuBean servMuBi = selectedData.get(i);
                            if (id.equals(servMuBi.getId())) {
                                selectedData.remove(i);
                                break;
                            }
                        }
                    } else {
                        //不在已选服务中的条目，标记为0并加入已选集合
                        serviceMenuBi.setIsChecked(0);
                        // Appended at the end of the chosen list; the save request keeps that
                        // order.
                        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
                        selectedData.add(serviceMenuBi);
                    }
                    //更新选中界面
                    getSelectedAdapter(MoreServiceSettingActivity1.this).notifyDataSetChanged();
                    //更新我的服务界面
                    getMyServiceAdapter(MoreServiceSettingActivity1.this).notifyItemChanged(position);
                }
            }
        });

        //社区服务
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvSqService.setLayoutManager(gridLayoutManager3);
        rvSqService.setHasFixedSize(true);
        rvSqService.setNestedScrollingEnabled(false);
        communityServiceAdapter = new EditServiceTypeAdapter();
        rvSqService.setAdapter(communityServiceAdapter);
        // Same toggle rules and 10-item floor, applied to the serviceType group.
        communityServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean serviceMenuBi = (ServiceMenuBean) adapter.getData().get(position);
                if (!isEditMode(MoreServiceSettingActivity1.this)) {
                    handleMenuClickFor(MoreServiceSettingActivity1.this, serviceMenuBi);
                } else {
                    int isChecked = serviceMenuBi.getIsChecked();
                    // A 0 flag means the tile is in the chosen grid and this tap removes it.
                    if (isChecked == 0) {
                        //isChecked为0的条目在已选服务中，点击则移出，需保证已选服务多于10项
                        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
                        if (selectedData.size() <= 10) {
                            ToastHelper.show("至少保留10项！");
                            return;
                        } else {
                            //移出已选服务后标记为1
                            serviceMenuBi.setIsChecked(1);
                        }
                        //拿到点击的条目的id
                        String id = serviceMenuBi.getId();
                        //判断集合里是否含有当前点击项(有就从集合中删除)
                        for (int i = 0; i < selectedData.size(); i++) {
                            ServiceMenuBean servMuBi = selectedData.get(i);
                            if (id.equals(servMuBi.getId())) {
                                // Only the first entry with the same id is removed, then the
                                // search stops.
                                selectedData.remove(i);
                                break;
                            }
                        }
                    } else {
                        //不在已选服务中的条目，标记为0并加入已选集合
                        serviceMenuBi.setIsChecked(0);
                        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
                        // The chosen list gains this community item; its classify later routes it
                        // back here if it is removed from the chosen grid.
                        selectedData.add(serviceMenuBi);
                    }
                    //更新选中界面
                    getSelectedAdapter(MoreServiceSettingActivity1.this).notifyDataSetChanged();
                    //更新社区服务界面
                    getCommunityServiceAdapter(MoreServiceSettingActivity1.this).notifyItemChanged(position);
                }
            }
        });
        //初始化yardId
        if (!SPUtils.getInstance().getString("userId").equals("-1")) {
            // Runs only when the stored "userId" is not "-1", and sets yardId only when default
            // house JSON is present; otherwise yardId keeps 0.
            String defaultHouseJsonData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouseJsonData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseJsonData, DefaultHouseBean.class);
                // The yardId field is set here once and is not refreshed later on this screen,
                // apart from locals in handleMenuClick.
                yardId = defaultHouseBean.getYardId();
            }
        }
    }

    /**
     * The static accessors take the activity explicitly; the anonymous listeners use them to reach
     * adapters, lists and flags. Each one just returns the field.
     */
    public static EditServiceTypeAdapter getSelectedAdapter(MoreServiceSettingActivity1 mActivity) {
        return mActivity.selectedServiceAdapter;
    }

    public static EditServiceTypeAdapter getMyServiceAdapter(MoreServiceSettingActivity1 mActivity) {
        return mActivity.myServiceAdapter;
    }

    public static EditServiceTypeAdapter getCommunityServiceAdapter(MoreServiceSettingActivity1 mActivity) {
        return mActivity.communityServiceAdapter;
    }

    public static EditServiceTypeAdapter getPeopleServiceAdapter(MoreServiceSettingActivity1 mActivity) {
        return mActivity.peopleServiceAdapter;
    }

    /**
     * Used by the done listener in R to reach the title bar.
     */
    public static TitleBarView getTitleBar(MoreServiceSettingActivity1 mActivity) {
        return mActivity.l_3;
    }

    /**
     * Returns a raw ArrayList, so callers assign it to List<ServiceMenuBean> with no element type
     * check.
     */
    public static ArrayList getMyServices(MoreServiceSettingActivity1 mActivity) {
        return mActivity.myServices;
    }

    public static ArrayList getPeopleServices(MoreServiceSettingActivity1 mActivity) {
        return mActivity.peopleServices;
    }

    public static ArrayList getCommunityServices(MoreServiceSettingActivity1 mActivity) {
        return mActivity.communityServices;
    }

    /**
     * Returns whatever floorroomId the last menu branch that read the house stored, or 0 if none
     * ran.
     */
    public static int getFloorroomId3(MoreServiceSettingActivity1 mActivity) {
        return mActivity.floorroomId;
    }

    /**
     * 获取我的服务
     */
    private void loadMyServices() {
        // Requests the "wdfw" group; it uses the same append-then-reset flow as the "bmfw" load.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "wdfw")
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asResponseList(ServiceMenuBean.class)
                .to(LifecycleBinder.bind(this))
                .subscribe(data -> {
                    // Every item starts with editStatus false whatever the current mode is;
                    // setAllEditStatus runs only when the mode changes.
                    myServices.addAll(data);
                    for (int i = 0; i < myServices.size(); i++) {
                        myServices.get(i).setEditStatus(false);
                    }
                    myServiceAdapter.replaceData(myServices);
                }, err -> {
                });
    }

    /**
     * 获取社区服务
     **/
    private void loadCommunityServices() {
        // The community group uses serviceType as classify, so its content depends on the "type"
        // extra.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", serviceType)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asResponseList(ServiceMenuBean.class)
                .to(LifecycleBinder.bind(this))
                .subscribe(data -> {
                    communityServices.addAll(data);
                    for (int i = 0; i < communityServices.size(); i++) {
                        communityServices.get(i).setEditStatus(false);
                    }
                    communityServiceAdapter.replaceData(communityServices);
                }, err -> {
                });
    }

    /**
     * 获取已设置的服务列表
     */
    private void loadSelectedServices() {
        // Uses a different endpoint from the three group loads and returns this user's chosen
        // services for serviceType in saved order.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", serviceType)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asResponseList(ServiceMenuBean.class)
                .to(LifecycleBinder.bind(this))
                .subscribe(data -> {
                    selectedServices.addAll(data);
                    for (int i = 0; i < selectedServices.size(); i++) {
                        selectedServices.get(i).setEditStatus(false);
                    }
                    // The adapter is given the response list itself, while selectedServices
                    // receives the same elements through addAll.
                    selectedServiceAdapter.replaceData(data);
                }, err -> {
                });
    }

    /**
     * 查询入党申请状态并跳转对应页面
     */
    private void checkPartyMemberStatus(String residentId) {
        // Posts residentId to the party-status endpoint; unlike the other requests, the URL has no
        // baseSystemUrl prefix.
        RxHttp.postForm(Url.GET_USER_PARTY_STATUS)
                .add("residentId", residentId)
                .asString()
                .to(LifecycleBinder.bind(this))
                .subscribe(data -> {
                    JSONObject object = new JSONObject(data);
                    // Only response code 0 is acted on. The isAudit value then picks the screen: 0
                    // opens ApplyPartyWaitStatusActivity, 1 opens ApplyPartyFailStatusActivity
                    // with the returned cause, 2 opens PartyConstructionActivity and 3 opens
                    // ApplyPartyMemberActivity1. Other values open nothing.
                    if (object.getInt("code") == 0) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        int isAudit = jsonObject.getInt("isAudit");
                        if (isAudit == 0) {
                            ActivityNavigator.start(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            String cause = jsonObject.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            ActivityNavigator.startWithBundle(b_4, ApplyPartyFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) {
                            ActivityNavigator.start(b_4, PartyConstructionActivity.class);
                        } else if (isAudit == 3) {
                            ActivityNavigator.start(b_4, ApplyPartyMemberActivity1.class);
                        }
                    }
                }, error -> Log.e("test", error.getMessage()));
    }


    /**
     * 服务点击事件处理
     */
    private void handleMenuClick(ServiceMenuBean serviceMenuBi) {
        // Dispatches on the exact id string, so an id with no branch does nothing when tapped.
        // Long ids are kept as strings and are compared as text, never converted to numbers.
        String meId = serviceMenuBi.getId();
        // This local reads the "userId" preference and shadows the field, which holds "appUserId".
        // A value of "-1" is treated as signed out: those branches show the login prompt instead
        // of opening a screen.
        String userId = SPUtils.getInstance().getString("userId");
        // Defaults to false when the flag was never stored, so the house-gated branches then show
        // showNoDefaultHouseDialog.
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        // Pattern shared by most gated branches: signed out leads to the login prompt, signed in
        // without a default house leads to the no-house dialog, and otherwise the screen opens.
        if (meId.equals("29")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(this);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, MaintainListActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("30")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(this);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, PhoneOpenDoorActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("31")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(this);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, VolunteerServiceActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("32")) {
            // Gated only on the yardId field set in I, with no login check; yardId 0 shows a toast
            // and returns.
            if (yardId == 0) {
                ToastHelper.show("尚未认证房屋，无法使用该功能！");
                return;
            } else {
                ActivityNavigator.start(b_4, CommunityActiveListActivity.class);
            }
        } else if (meId.equals("33")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(this);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, FaceKeyActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("34")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(this);
            } else {
                if (defaultHouse) {
                    // Parses the stored default house JSON on each tap and also stores its floor
                    // room in the field, so later report screens see this house.
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                            SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                    int yardId = defaultHouseBean.getYardId();
                    floorroomId = defaultHouseBean.getFloorroomId();
                    defaultHouseBean.getYardName();
                    // The house text is passed as "houseName" together with both ids.
                    String house = defaultHouseBean.getHouse();
                    Bundle bundle = new Bundle();
                    bundle.putInt("yardId", yardId);
                    bundle.putInt("floorroomId", floorroomId);
                    bundle.putString("houseName", house);
                    ActivityNavigator.startWithBundle(b_4, VisitorRegistrationInfoActivity.class, bundle);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("35")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(this);
            } else {
                if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                            SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                    int yardId = defaultHouseBean.getYardId();
                    String yardName = defaultHouseBean.getYardName();
                    // If the stored house has yardId 0, the tap does nothing and shows no message.
                    if (yardId != 0) {
                        Intent intent = new Intent(b_4, NewSkyEyesListActivity1.class);
                        intent.putExtra("yardId", yardId);
                        intent.putExtra("yardName", yardName);
                        startActivity(intent);
                    }
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("36")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(this);
            } else {
                if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                    // Only the yard id is needed here, so the parsed bean is not kept.
                    int yardId = GsonUtil.fromJson(
                            SPUtils.getInstance().getString("defaultHouseData", ""),
                            DefaultHouseBean.class).getYardId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("yardId", yardId);
                    ActivityNavigator.startWithBundle(b_4, NoticeAndAnnouncementActivity.class, bundle);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("37")) {
            ActivityNavigator.start(b_4, WantedOrderActivity.class);
        } else if (meId.equals("38")) {
            // Several ids end in a placeholder toast and open nothing.
            ToastHelper.show("功能待开发！");
        } else if (meId.equals("40")) {
            ToastHelper.show("功能待开发！");
        } else if (meId.equals("47")) {
            ToastHelper.show("功能待开发！");
        } else if (meId.equals("48")) {
            ActivityNavigator.start(b_4, SafeKnowledgeActivity.class);
        } else if (meId.equals("49")) {
            ToastHelper.show("功能待开发！");
        } else if (meId.equals("50")) {
            ToastHelper.show("功能待开发！");
        } else if (meId.equals("51")) {
            ActivityNavigator.start(b_4, MyHouseListActivity.class);
        } else if (meId.equals("52")) {
            ActivityNavigator.start(b_4, VisitorRecordActivity.class);
        } else if (meId.equals("53")) {
            // This branch skips the login check and relies on the parsed JSON; a null parse result
            // shows the no-house dialog.
            DefaultHouseBean tenantHouseBean = GsonUtil.fromJson(
                    SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            if (tenantHouseBean == null) {
                showNoDefaultHouseDialog();
                return;
            }
            floorroomId = tenantHouseBean.getFloorroomId();
            Bundle bundle = new Bundle();
            bundle.putInt("floorroomId", floorroomId);
            ActivityNavigator.startWithBundle(b_4, TenantInfoActivity.class, bundle);
        } else if (meId.equals("54")) {
            Bundle bundle = new Bundle();
            // yardId is sent as a String extra here, while other screens receive it as an int.
            bundle.putString("yardId", "" + yardId);
            ActivityNavigator.startWithBundle(b_4, HouseRentingActivity.class, bundle);
        } else if (meId.equals("55")) {
            ToastHelper.show("功能待开发！");
        } else if (meId.equals("56")) {
            ActivityNavigator.start(b_4, MyCarListActivity.class);
        } else if (meId.equals("59")) {
            ActivityNavigator.start(b_4, CarMaintenanceKnowledgeActivity.class);
        } else if (meId.equals("66")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            // The same screen is opened from the "1010502259278086144" branch with pageFrom
            // "community" instead.
            ActivityNavigator.startWithBundle(b_4, PartyConstructionActivity1.class, bundle);
        } else if (meId.equals("71")) {
            ActivityNavigator.start(b_4, SmartPublicityActivity.class);
        } else if (meId.equals("918877866903470080")) {
            ActivityNavigator.start(b_4, GuidanceActivity.class);
        } else if (meId.equals("917814005798535168")) {
            // Only asks for the call permission; the call itself is placed in the grant callback.
            requestCallPermission();
        } else if (meId.equals("959435354353443447")) {
            ActivityNavigator.start(b_4, SafeAndLegalActivity.class);
        } else if (meId.equals("918140967083573548")) {
            ActivityNavigator.start(b_4, DanTutorActivity.class);
        } else if (meId.equals("959435354353443446")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                // The default is "" here, and a null parse result leads to the no-house dialog
                // before floorroomId is written.
                DefaultHouseBean reportHouseBean = GsonUtil.fromJson(
                        SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                if (reportHouseBean == null) {
                    showNoDefaultHouseDialog();
                    return;
                }
                floorroomId = reportHouseBean.getFloorroomId();
                // reportPending becomes true only after showReportDialog's permission callback has
                // run once. Later taps then open the report screen directly with the floorroomId
                // just read.
                if (reportPending) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorroomId);
                    ActivityNavigator.startWithBundle(b_4, CommunityEventReportActivity.class, bundle);
                } else {
                    // Type 2 makes showReportDialog open CommunityEventReportActivity with the
                    // floorroomId stored above.
                    showReportDialog(2);
                }
            }
        } else if (meId.equals("997554435762683915")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                // Needs only a signed-in user, not a default house.
                ActivityNavigator.start(b_4, EpidemicControlActivity.class);
            }
        } else if (meId.equals("959435354353443448")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (defaultHouse) {
                    Bundle bundle = new Bundle();
                    bundle.putString("volunteerType", "community");
                    ActivityNavigator.startWithBundle(b_4, VolunteerService2Activity.class, bundle);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("1010501991530496000")) {
            ActivityNavigator.start(b_4, RuralRevitalizationActivity.class);
        } else if (meId.equals("1010502259278086144")) {
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "community");
                ActivityNavigator.startWithBundle(b_4, PartyConstructionActivity1.class, bundle);
            }
        } else if (meId.equals("1010502469295276032")) {
            if (userId.equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, CommunityMsgBoardListActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("80")) {
            // Reads the login and house preferences again instead of using the locals from the top
            // of the method; the keys and defaults are the same.
            String userId1 = SPUtils.getInstance().getString("userId");
            boolean defaultHouse1 = SPUtils.getInstance().getBoolean("defaultHouse", false);
            Log.e("==========ssssss", userId1);
            if (userId1.equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (defaultHouse1) {
                    ActivityNavigator.start(b_4, AroundShopsActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("81")) {
            String userId1 = SPUtils.getInstance().getString("userId");
            boolean defaultHouse1 = SPUtils.getInstance().getBoolean("defaultHouse", false);
            Log.e("==========ssssss", userId1);
            if (userId1.equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (defaultHouse1) {
                    Bundle bundle = new Bundle();
                    // Sends the yardId field as text, as the "54" branch does.
                    bundle.putString("yardId", "" + yardId);
                    ActivityNavigator.startWithBundle(b_4, HouseRentingActivity.class, bundle);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("82")) {
            ToastHelper.show("功能正在开发中");
        } else if (meId.equals("83")) {
            ToastHelper.show("功能正在开发中");
        } else if (meId.equals("1047816584355119104")) {
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, CommunityMienActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("1047917040356032512")) {
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, ConvenienceServiceActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("1069607341713784832")) {
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                // These branches check for non-empty default house JSON instead of the boolean
                // defaultHouse flag.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                    ActivityNavigator.start(b_4, LifeManagerActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("1073596779590582272")) {
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (defaultHouse) {
                    ActivityNavigator.start(b_4, NpcAndTaldalinActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("1072825288510930944")) {
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                    ActivityNavigator.start(b_4, TalentShowActivity.class);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("1073604267870257152")) {
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showLoginTip(b_4);
            } else {
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                    Bundle extras = new Bundle();
                    extras.putString("pageFrom", "community");
                    ActivityNavigator.startWithBundle(b_4, SecondHandUnusedListActivity.class, extras);
                } else {
                    showNoDefaultHouseDialog();
                }
            }
        } else if (meId.equals("1106515872177979392")) {
            ActivityNavigator.start(b_4, ResidentServiceActivity.class);
        } else if (meId.equals("1117783994419642368")) {
            String meMunUrl = serviceMenuBi.getMenuUrl();
            Bundle bundle = new Bundle();
            // menuUrl must hold a decimal int here, because Integer.parseInt throws
            // NumberFormatException on anything else.
            bundle.putInt("shopId", Integer.parseInt(meMunUrl));
            ActivityNavigator.startWithBundle(b_4, ShopDetailActivity.class, bundle);
        } else if (meId.equals("1112789126626672640")) {
            // Uses the same yardId-0 guard as the "32" branch.
            if (yardId == 0) {
                ToastHelper.show("尚未认证房屋，无法使用该功能！");
                return;
            } else {
                ActivityNavigator.start(b_4, GoodPeopleAndDeedsActivity.class);
            }
        } else if (meId.equals("84")) {
            // The last three ids hand off to AlipayHelper; "85" passes a fixed package name.
            AlipayHelper.openSpecialPage(b_4);
        } else if (meId.equals("85")) {
            AlipayHelper.openAlipay(b_4, "com.eg.android.AlipayGphone");
        } else if (meId.equals("86")) {
            AlipayHelper.openGovServicePage(b_4);
        }
    }

    /**
     * 按 noDefaultHouseData 的状态提示未设置默认房屋
     */
    private void showNoDefaultHouseDialog() {
        // The stored state selects the prompt: "2", "3" and "4" each have their own tip, and any
        // other value falls to the bind-house tip.
        String state = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (state) {
            case "2":
                PromptDialogs.showHouseAuditingTip(b_4);
                break;
            case "3":
                PromptDialogs.showHouseAuditFailedTip(b_4);
                break;
            case "4":
                PromptDialogs.showHouseExpiredTip(b_4);
                break;
            default:
                PromptDialogs.showBindHouseTip(b_4);
                break;
        }
    }

    /**
     * 权限申请--拨打电话
     */
    private void requestCallPermission() {
        // The listener runs only after the permission is granted, so dialHotline, which uses
        // ACTION_CALL and needs the CALL_PHONE permission, is reached only then.
        PermissionHelper.requestCallPhone(this, new ActionListener() {
            @Override
            public void onAction() {
                dialHotline();
            }
        });
    }

    /**
     * 拨打电话
     */
    private void dialHotline() {
        // Places a call to a fixed number from a tel: URI.
        Uri uri = Uri.parse("tel:12345");
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        startActivity(intent);
    }


    /**
     * 事件上报入口
     *
     * @param type 1：NewEventReportActivity1  2：CommunityEventReportActivity
     */
    public void showReportDialog(int type) {
        // After the permission is granted, the callback sets reportPending first, so later taps on
        // the community report tile skip this request. Type 1 or 2 picks the target screen; any
        // other type opens nothing but still sets the flag.
        PermissionHelper.requestEventReport(MoreServiceSettingActivity1.this, new ActionListener() {
            @Override
            public void onAction() {
                reportPending = true;
                if (type == 1) {
                    ActivityNavigator.start(b_4, NewEventReportActivity1.class);
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorroomId);
                    ActivityNavigator.startWithBundle(b_4, CommunityEventReportActivity.class, bundle);
                }
            }
        });
    }

    /**
     * editMode is turned on by onViewClicked and off by the done listener. It is read by the drag
     * callback and by all four tap handlers.
     */
    public boolean editMode = false;
    /**
     * Once true, it stays true for the life of this activity unless setReportPending clears it.
     */
    public boolean reportPending = false;

    /**
     * 获取编辑模式
     */
    public static boolean isEditMode(MoreServiceSettingActivity1 mActivity) {
        return mActivity.editMode;
    }

    /**
     * Sets the flag and returns the value it was given.
     */
    public static boolean setReportPending(MoreServiceSettingActivity1 mActivity, boolean b) {
        mActivity.reportPending = b;
        return b;
    }

    /**
     * 设置标题栏
     */
    @Override
    public void R(TitleBarView titleBar) {
        // Sets the title and the "完成" text; the click listener passed in ends edit mode and saves.
        titleBar.n1("更多服务")
                .I0("完成")
                .b1(false)
                .M0(ResourceUtils.getColor(R.color.color_1875ff))
                .F0(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //切换回默认状态且设置按钮不可用
                                tvEditSetting.setVisibility(View.VISIBLE);
                                // Restores the view-mode layout before saving, so the tiles switch
                                // back even if the save fails and the screen stays open.
                                tvTip.setVisibility(View.GONE);
                                getTitleBar(MoreServiceSettingActivity1.this).b1(false);
                                editMode = false;
                                // Must run after editMode is set to false, because it copies the
                                // current editMode value into every item.
                                setAllEditStatus();
                                //保存设置服务
                                triggerSave(MoreServiceSettingActivity1.this);
                            }
                        }
                );
    }

    /**
     * 编辑（保存设置服务）
     */
    private void persistSelectedServices() {
        // Builds ids from the adapter's current order, so the drag order is what gets saved. For
        // example, chosen ids "29", "35" and "48" give "29,35,48", and an empty list gives "".
        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
        int shortSize = selectedData.size();
        String ids = "";
        for (int i = 0; i < shortSize; i++) {
            String id = selectedData.get(i).getId();
            // Adds no comma after the last id, so the string never ends with a separator.
            if (i == selectedData.size() - 1) {
                ids += id;
            } else {
                ids += id + ",";
            }
        }
        // Saves under the same userId and serviceType used for loading, so reopening this screen
        // loads the list just saved.
        RxHttp.postForm(Url.baseSystemUrl + Url.USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", serviceType)
                .add("ids", ids)
                .asString()
                .to(LifecycleBinder.bind(this))
                .subscribe(data -> {
                    JSONObject object = new JSONObject(data);
                    int code = object.getInt("code");
                    // Only code 0 shows the success toast, posts the refresh event and closes the
                    // screen. Any other code leaves the screen open with no message; a request
                    // error shows a failure toast.
                    if (code == 0) {
                        ToastHelper.show("保存成功！");
                        postRefreshEvent();
                        finish();
                    }
                }, error -> {
                    ToastHelper.show("保存失败！");
                });
    }

    /**
     * 通知刷新SQFW服务配置
     */
    private void postRefreshEvent() {
        // Posts a plain String event; subscribers must accept String and compare it with this
        // exact text.
        EventBus.getDefault().post("REFRESH_SQFW_SERVICE_SETTING");
    }

    @OnClick({R.id.tv_edit_setting})
    public void onViewClicked(View view) {
        // tv_edit_setting is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.tv_edit_setting:
                tvEditSetting.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                // Set before setAllEditStatus, which copies this value into every item.
                editMode = true;
                l_3.b1(true);
                // Without this call, tiles already drawn would keep their view-mode look until
                // rebound.
                setAllEditStatus();
                break;
        }
    }

    /**
     * 设置编辑状态（所有服务列表一起设置）
     */
    private void setAllEditStatus() {
        // Writes editMode into every item of all four adapters so the grids switch appearance
        // together. The group grids' item objects are the same ones the chosen grid holds after a
        // tap adds them, so some items are written twice with the same value.
        List<ServiceMenuBean> selectedData = getSelectedAdapter(MoreServiceSettingActivity1.this).getData();
        for (int i = 0; i < selectedData.size(); i++) {
            selectedData.get(i).setEditStatus(editMode);
        }
        List<ServiceMenuBean> peopleData = getPeopleServiceAdapter(MoreServiceSettingActivity1.this).getData();
        for (int i = 0; i < peopleData.size(); i++) {
            peopleData.get(i).setEditStatus(editMode);
        }
        List<ServiceMenuBean> myData = getMyServiceAdapter(MoreServiceSettingActivity1.this).getData();
        for (int i = 0; i < myData.size(); i++) {
            myData.get(i).setEditStatus(editMode);
        }
        List<ServiceMenuBean> communityData = getCommunityServiceAdapter(MoreServiceSettingActivity1.this).getData();
        for (int i = 0; i < communityData.size(); i++) {
            communityData.get(i).setEditStatus(editMode);
        }
        // Full refresh of all four grids, because every item's state may have changed.
        selectedServiceAdapter.notifyDataSetChanged();
        peopleServiceAdapter.notifyDataSetChanged();
        myServiceAdapter.notifyDataSetChanged();
        communityServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Static entry point used by the done listener to run the save.
     */
    public static void triggerSave(MoreServiceSettingActivity1 mActivity) {
        mActivity.persistSelectedServices();
    }

    /**
     * getNavContext and getReportContext both return the same inherited field.
     */
    public static Activity getNavContext(MoreServiceSettingActivity1 mActivity) {
        return mActivity.b_4;
    }

    public static Activity getReportContext(MoreServiceSettingActivity1 mActivity) {
        return mActivity.b_4;
    }

    /**
     * Places the call directly, without the permission request made by requestCallPermission.
     */
    public static void onCallPermissionGranted(MoreServiceSettingActivity1 mActivity) {
        mActivity.dialHotline();
    }

    /**
     * Used by all four tap handlers to reach the private dispatcher outside edit mode.
     */
    public static void handleMenuClickFor(MoreServiceSettingActivity1 mActivity, ServiceMenuBean item) {
        mActivity.handleMenuClick(item);
    }

}
