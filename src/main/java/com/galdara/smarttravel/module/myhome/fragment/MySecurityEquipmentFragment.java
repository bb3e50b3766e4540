/*
 * Shows the logged-in user's security devices for the default house in a pull-to-refresh list, and
 * handles arm or disarm, sharing, renaming, removal and alarm viewing for each device.
 * updateViewState reads the stored login ids and picks one of three states: not logged in, no
 * house, or list. Only the list state enables refresh and calls autoRefresh, which reaches
 * refreshEquipList through onRefresh. refreshEquipList stores defaultHouseData and the parsed
 * defaultHouse, and the add-device and share actions read these later, so they act on the house of
 * the last refresh. Arm, disarm and removal requests reload the list through onRefresh when the
 * server's code is 0.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EditDeviceNameEvent;
import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.bean.SafeEquipListBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.adapter.MySecurityEquipListAdapter;
import com.galdara.smarttravel.module.home.activity.BindSafeEquipActivity;
import com.galdara.smarttravel.module.home.activity.EditSafeEquipNameActivity;
import com.galdara.smarttravel.module.home.activity.EquipSharedPersonActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SecurityAlarmActivity;
import com.galdara.smarttravel.module.home.activity.SecurityEquipmentShopActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Acts as its own adapter item listener, child-click listener and refresh listener; initView
 * registers this for all three.
 */
public class MySecurityEquipmentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.ll_no_house)
    public LinearLayout llNoHouse;
    @BindView(R.id.rv_my_equip)
    public RecyclerView rvMyEquip;
    @BindView(R.id.ib_to_equip_shop)
    public ImageButton ibToEquipShop;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.tv_to_add_equip)
    public TextView tvToAddEquip;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public MySecurityEquipListAdapter equipListAdapter;
    /**
     * Both ids are reloaded from SPUtils on every updateViewState. An empty appUserId means not
     * logged in, and a userId of "-1" means no house.
     */
    public String appUserId;
    public String userId;
    public MaterialDialog equipDialog;
    /**
     * Replaced on each refresh that finds stored house data; the add-device and share actions read
     * its room id from here.
     */
    public DefaultHouseBean defaultHouse;
    /**
     * Raw house JSON as last read by refreshEquipList, and null before any refresh. Both
     * refreshEquipList and the add-device click treat an empty value as having no house.
     */
    public String defaultHouseData;

    public static MySecurityEquipmentFragment newInstance() {
        return new MySecurityEquipmentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_security_equipment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvMyEquip.setLayoutManager(new LinearLayoutManager(activity));
        rvMyEquip.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_0), (int) i.f(R.dimen.dp_10), i.c(android.R.color.transparent)));
        equipListAdapter = new MySecurityEquipListAdapter();
        equipListAdapter.setOnItemClickListener(this);
        equipListAdapter.setOnItemChildClickListener(this);
        rvMyEquip.setAdapter(equipListAdapter);

        // The listener must be set before updateViewState, because that method may call
        // autoRefresh, which invokes onRefresh through this listener.
        smartLayout.setOnRefreshListener(this);
        updateViewState();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that login changes and house data saved by other screens are
        // picked up; in the list state this also starts a new refresh.
        updateViewState();
    }

    /**
     * This loginEvent overload takes EditDeviceNameEvent. It runs on the main thread and reloads
     * the list so a renamed device shows its new name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(EditDeviceNameEvent eventBean) {
        smartLayout.autoRefresh();
    }

    /**
     * Recomputes the three-way view state after a login. For a logged-in user with a house, this
     * also starts a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent eventBean) {
        updateViewState();

    }

    /**
     * Receives clicks from the login button, the shop icon and the add-device text; the view
     * binding class attaches these with debounced listeners.
     */
    @OnClick({R.id.btn_to_login, R.id.ib_to_equip_shop, R.id.tv_to_add_equip})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_login:
                ActivityNavigator.startActivity(activity, NewLoginActivity1.class);
                break;
            case R.id.ib_to_equip_shop:
                ActivityNavigator.startActivity(activity, SecurityEquipmentShopActivity.class);
                break;
            case R.id.tv_to_add_equip:
                // defaultHouseData is set only in refreshEquipList. Before any refresh it is null,
                // which isEmpty treats as empty, so this toast also covers that case.
                if (TextUtils.isEmpty(defaultHouseData)) {
                    ToastHelper.showShortToastText("当前无房屋，请认证房屋后添加设备！");
                    return;
                }
                // defaultHouse was parsed in the same refresh that set defaultHouseData, so the
                // room, yard and house name here match the list on screen.
                int roomId = defaultHouse.getFloorroomId();
                String house = defaultHouse.getHouse();
                int yardId = defaultHouse.getYardId();

                Bundle bundle = new Bundle();
                bundle.putInt("roomId", roomId);
                bundle.putInt("yardId", yardId);
                bundle.putString("houseName", house);
                ActivityNavigator.startActivity(activity, BindSafeEquipActivity.class, bundle);
                break;
        }

    }

    /**
     * Load-more stays off in all three states, and refresh is enabled only when a house-bound user
     * is logged in. llEmpty is hidden in the first two states, and refreshEquipList sets it in the
     * third.
     */
    private void updateViewState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            llNoLogin.setVisibility(View.VISIBLE);
            llNoHouse.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            tvTotalNum.setVisibility(View.GONE);
            tvToAddEquip.setVisibility(View.GONE);
            smartLayout.setEnableLoadMoreWhenContentNotFull(false);
            smartLayout.setEnableLoadMore(false);
            smartLayout.setEnableRefresh(false);
        } else {
            llNoLogin.setVisibility(View.GONE);
            // The user id is compared as a string, so only an exact "-1" selects the no-house
            // panel.
            if (userId.equals("-1")) {
                llNoHouse.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                tvTotalNum.setVisibility(View.GONE);
                tvToAddEquip.setVisibility(View.GONE);
                smartLayout.setEnableLoadMoreWhenContentNotFull(false);
                smartLayout.setEnableLoadMore(false);
                smartLayout.setEnableRefresh(false);
            } else {
                llNoHouse.setVisibility(View.GONE);
                tvTotalNum.setVisibility(View.VISIBLE);
                tvToAddEquip.setVisibility(View.VISIBLE);
                smartLayout.setEnableLoadMoreWhenContentNotFull(false);
                smartLayout.setEnableLoadMore(false);
                smartLayout.setEnableRefresh(true);
                // autoRefresh is called only after setEnableRefresh(true), and it ends in
                // onRefresh through the listener set in initView.
                smartLayout.autoRefresh();
            }

        }
    }

    /**
     * The arm, disarm and removal callbacks also call this directly with smartLayout; the argument
     * is not used.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshEquipList();
    }

    /**
     * Re-reads the stored house each time. With no house it clears the adapter, shows llEmpty and
     * ends the refresh without sending a request; otherwise it requests the devices of the house's
     * room for the stored appUserId.
     */
    private void refreshEquipList() {
        defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (TextUtils.isEmpty(defaultHouseData)) {
            llEmpty.setVisibility(View.VISIBLE);
            equipListAdapter.replaceData(new ArrayList<>());
            smartLayout.finishRefresh();
            return;
        }
        // Replaced here on every refresh that has data, so later add-device and share clicks use
        // this parsed house.
        defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
        int roomId = defaultHouse.getFloorroomId();
        RxHttp.get(Url.GET_USER_SAFE_EQUIPS)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("roomId", roomId)
                .asResponse(SafeEquipListBean.class)
                .to(RxLife.v(this))
                .e(safeEquipListBean -> {
                    // The total shown is the server's count, not equipList.size(), so the label
                    // and the row count come from separate fields.
                    Integer total = safeEquipListBean.getTotal();
                    tvTotalNum.setText("设备总数：" + total);
                    List<SafeEquipBean> equipList = safeEquipListBean.getList();
                    // An empty list shows llEmpty. replaceData runs in both cases, so rows left
                    // from an earlier load are cleared.
                    if (equipList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);

                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    equipListAdapter.replaceData(equipList);
                    // The throwable branch passes false and skips replaceData, so a failed refresh
                    // leaves the previous rows and llEmpty state in place.
                    smartLayout.finishRefresh(true);
                }, throwable -> {
                    smartLayout.finishRefresh(false);
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeated taps are dropped here before the bean is looked up or any branch runs.
        if (DoubleClickUtil.isFastClick()) {
            return;
        }
        SafeEquipBean safeEquipBean = (SafeEquipBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_control:
                // The control view's activated state picks the request: activated calls
                // cancelDefences, and not activated calls setUpDefences. A status other than
                // "online" stops with a toast before either request is sent.
                boolean isActivated = view.isActivated();
                String status = safeEquipBean.getStatus();
                if (!status.equals("online")) {
                    ToastHelper.showShortToastText("设备离线，无法操作！");
                    return;
                }
                if (isActivated) {
                    cancelDefences(safeEquipBean.getDeviceId());
                } else {
                    setUpDefences(safeEquipBean.getDeviceId());
                }
                break;
            case R.id.tv_shared:
                // Uses the room of the last-refreshed default house together with the tapped
                // device id.
                int roomId = defaultHouse.getFloorroomId();
                Bundle bundle = new Bundle();
                bundle.putString("id", safeEquipBean.getDeviceId());
                bundle.putInt("roomId", roomId);
                ActivityNavigator.startActivity(activity, EquipSharedPersonActivity.class, bundle);
                break;
            case R.id.tv_more:
                // Opens a bottom layer from view_safe_equip_action_more. Its remove and edit views
                // get listener objects that hold this fragment and the tapped bean.
                v.a.a.c.b(activity)
                        .u0(R.layout.view_safe_equip_action_more)
                        .k0(R.color.color_33c0c0c0)
                        .D0(Gravity.BOTTOM)
                        .w0(DragLayout.DragStyle.Bottom)
                        .w(R.id.tv_cancle)
                        .e(layer -> {
                            TextView tvRemove = (TextView) layer.p(R.id.tv_remove);
                            TextView tvEdit = (TextView) layer.p(R.id.tv_edit);
                            tvRemove.setOnClickListener(new SafeEquipmentRemoveClickListener(this, safeEquipBean));
                            tvEdit.setOnClickListener(new SafeEquipmentEditClickListener(this, safeEquipBean));
                        })
                        .L();
                break;
            case R.id.tv_alarm:
                Bundle mBundle = new Bundle();
                mBundle.putString("id", safeEquipBean.getDeviceId());
                ActivityNavigator.startActivity(activity, SecurityAlarmActivity.class, mBundle);
                break;

        }

    }

    /**
     * Removal starts only from the confirm view. Both views dismiss the dialog first, so it closes
     * before the request is sent.
     */
    private void showRemoveDialog(SafeEquipBean safeEquipBean) {
        MaterialDialog removeDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_remove_equip, false)
                .m();
        TextView tvRemove = removeDialog.findViewById(R.id.tv_remove);
        TextView tvCancle = removeDialog.findViewById(R.id.tv_cancle);
        tvRemove.setOnClickListener(v -> {
            removeDialog.dismiss();
            removeEquip(safeEquipBean);
        });
        tvCancle.setOnClickListener(v -> {
            removeDialog.dismiss();
        });
        removeDialog.show();
    }


    /**
     * Sends the device id, its isShare value and the stored appUserId. The reply is parsed as
     * JSON, and only code 0 counts as success and reloads the list; any other code or a request
     * error shows the failure toast.
     */
    private void removeEquip(SafeEquipBean safeEquipBean) {
        RxHttp.postForm(Url.REMOVE_MY_SAFE_EQUIP)
                .add("deviceId", safeEquipBean.getDeviceId())
                .add("isShare", safeEquipBean.getIsShare())
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    Log.e("test", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("移除成功！");
                        onRefresh(smartLayout);
                    } else {
                        ToastHelper.showShortToastText("移除失败！");
                    }

                }, throwable -> {
                    ToastHelper.showShortToastText("移除失败！");
                });

    }

    /**
     * Only code 0 has an effect: it reloads the list so the control view matches the server. Other
     * codes and request errors show nothing.
     */
    private void cancelDefences(String deviceId) {
        RxHttp.get(Url.CANCLE_DEFENCES)
                .add("deviceId", deviceId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        onRefresh(smartLayout);
                    }

                }, throwable -> {
                });
    }

    /**
     * Sends only the device id. Code 0 reloads the list, and any other code or a request error
     * shows the failure toast.
     */
    private void setUpDefences(String deviceId) {
        RxHttp.get(Url.SET_UP_DEFENCES)
                .add("deviceId", deviceId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        onRefresh(smartLayout);
                    } else {
                        ToastHelper.showShortToastText("布防失败！");
                    }

                }, throwable -> {
                    ToastHelper.showShortToastText("布防失败！");
                });
    }

    /**
     * Holds the fragment and the tapped bean so that the more-actions remove item opens the
     * confirm dialog for that device.
     */
    public class SafeEquipmentRemoveClickListener implements View.OnClickListener {
        private MySecurityEquipmentFragment fragment;
        private SafeEquipBean bean;

        public SafeEquipmentRemoveClickListener(MySecurityEquipmentFragment fragment, SafeEquipBean bean) {
            this.fragment = fragment;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            fragment.showRemoveDialog(bean);
        }
    }

    /**
     * Holds the fragment and the tapped bean so the edit item can open the rename screen for that
     * device.
     */
    public class SafeEquipmentEditClickListener implements View.OnClickListener {

        private MySecurityEquipmentFragment fragment;
        private SafeEquipBean bean;

        public SafeEquipmentEditClickListener(MySecurityEquipmentFragment fragment, SafeEquipBean bean) {
            this.fragment = fragment;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The bean goes in as a Parcelable extra, which requires SafeEquipBean to implement
            // Parcelable.
            bundle.putParcelable("safeEquipBean", bean);
            ActivityNavigator.startActivity(fragment.activity, EditSafeEquipNameActivity.class, bundle);
        }
    }

    public static Activity getContextForEdit(MySecurityEquipmentFragment fragment) {
        return fragment.b_4;
    }

    /**
     * A static entry point that calls the private removeEquip directly, without the confirm
     * dialog.
     */
    public static void removeEquipment(MySecurityEquipmentFragment fragment, SafeEquipBean safeEquipBean) {
        fragment.removeEquip(safeEquipBean);
    }
}
