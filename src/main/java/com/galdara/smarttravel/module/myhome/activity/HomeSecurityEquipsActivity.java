/*
 * Lists the security devices of the user's default house and lets the user arm or disarm each one,
 * open its alarms or sharing screen, edit it or remove it. refreshViewState reads the stored
 * appUserId and userId and picks one of three states: a login prompt, a no-house prompt, or the
 * device list with refresh enabled. loadSafeEquips parses the stored defaultHouseData JSON into
 * defaultHouse and requests the devices of that house's room. Arm, disarm and remove requests
 * reload the list by calling U when the server answers with code 0.
 */
package com.galdara.smarttravel.module.myhome.activity;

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

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.bean.SafeEquipListBean;
import com.galdara.smarttravel.module.adapter.MySecurityEquipListAdapter;
import com.galdara.smarttravel.module.home.activity.BindSafeEquipActivity;
import com.galdara.smarttravel.module.home.activity.EquipSharedPersonActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SecurityAlarmActivity;
import com.galdara.smarttravel.module.home.activity.SecurityEquipmentShopActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import app.myhome.handlers.SafeEquipDeleteClickListener;
import app.myhome.handlers.SafeEquipEditClickListener;
import app.ui.decoration.SpacingItemDecoration;
import app.util.DoubleClickUtil;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;

public class HomeSecurityEquipsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.ll_no_house)
    public LinearLayout llNoHouse;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_my_equip)
    public RecyclerView rvMyEquip;
    @BindView(R.id.ib_to_equip_shop)
    public ImageButton ibToEquipShop;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.tv_to_add_equip)
    public TextView tvToAddEquip;


    /**
     * Both ids are read from SPUtils by refreshViewState: an empty appUserId selects the login
     * prompt, and a userId of "-1" selects the no-house prompt.
     */
    public String userId;
    public String appUserId;
    /**
     * Raw defaultHouseData JSON, set only by loadSafeEquips; while it is null or empty, the add
     * button shows a toast instead of opening anything.
     */
    public String houseData;
    public MaterialDialog removeDialog;
    /**
     * Parsed from houseData by loadSafeEquips and read by the add and share actions; it stays null
     * until a load finds stored house data.
     */
    public DefaultHouseBean defaultHouse;

    public MySecurityEquipListAdapter equipListAdapter;

    @Override
    public int B() {
        return R.layout.activity_home_security_equips;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The inherited b_4 field serves as the Context for the layout manager.
        rvMyEquip.setLayoutManager(new LinearLayoutManager(b_4));
        rvMyEquip.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_0),
                (int) i.f(R.dimen.dp_10), i.c(android.R.color.transparent)));
        equipListAdapter = new MySecurityEquipListAdapter();
        // Taps on a whole row go to the empty onItemClick, and taps on views inside a row go to
        // onItemChildClick.
        equipListAdapter.setOnItemClickListener(this);
        equipListAdapter.setOnItemChildClickListener(this);
        rvMyEquip.setAdapter(equipListAdapter);

        smartLayout.j(this);

        // This runs last, so the adapter that a load fills is already attached to the list when
        // refreshViewState starts a refresh.
        refreshViewState();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the stored ids when the screen comes back, so a login or house change made on
        // another screen switches the visible state.
        refreshViewState();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("我家设备");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.tv_to_add_equip, R.id.btn_to_login, R.id.ib_to_equip_shop})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_login:
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                break;
            //添加设备
            case R.id.tv_to_add_equip:
                // houseData is filled only by loadSafeEquips; when it is null or empty, a toast
                // asks the user to verify a house first and nothing opens.
                if (TextUtils.isEmpty(houseData)) {
                    ToastHelper.showShortToastText("当前无房屋，请认证房屋后添加设备！");
                    return;

                }
                // This point is reached only after a load has set houseData to non-empty text, and
                // that same load parsed defaultHouse.
                int roomId = defaultHouse.getFloorroomId();
                String houseName = defaultHouse.getHouse();
                int yardId = defaultHouse.getYardId();
                Bundle bundle = new Bundle();
                bundle.putInt("roomId", roomId);
                bundle.putInt("yardId", yardId);
                bundle.putString("houseName", houseName);
                m.c.a.a.p.d.u(b_4, BindSafeEquipActivity.class, bundle);
                break;
            //前往设备商城
            case R.id.ib_to_equip_shop:
                m.c.a.a.p.d.t(b_4, SecurityEquipmentShopActivity.class);
                break;
        }
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Reloads the list; cancelDefence, setUpDefence and removeEquip also call this with
        // smartLayout after a request answered with code 0.
        loadSafeEquips();
    }

    private void loadSafeEquips() {
        // The stored house is read again on every load, so a changed default house takes effect on
        // the next refresh.
        houseData = SPUtils.getInstance().getString("defaultHouseData");
        // With no stored house, the empty view is shown and the refresh ends as a success without
        // any request; the adapter keeps whatever rows it had.
        if (TextUtils.isEmpty(houseData)) {
            llEmpty.setVisibility(View.VISIBLE);
            smartLayout.finishRefresh(true);
            return;
        }
        defaultHouse = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
        int roomId = defaultHouse.getFloorroomId();
        // Requests the devices for the stored appUserId and for the default house's floorroomId,
        // sent as roomId.
        RxHttp.get(Url.GET_USER_SAFE_EQUIPS)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("roomId", roomId)
                .asResponse(SafeEquipListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // The total comes straight from the response and is not derived from the list
                    // size; a null total prints as "设备总数：null".
                    Integer total = bean.getTotal();
                    tvTotalNum.setText("设备总数：" + total);
                    List<SafeEquipBean> list = bean.getList();
                    // An empty list shows the empty view, and replaceData still runs below, so
                    // rows from an earlier load are removed.
                    if (list.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    equipListAdapter.replaceData(list);
                    // Ends the refresh as a success; the failure lambda ends it as failed and
                    // leaves the rows and the total unchanged.
                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));


    }

    /**
     * Chooses one of three states from the stored ids: no appUserId shows only the login prompt, a
     * userId of "-1" shows only the no-house prompt, and any other userId shows the count and the
     * add button and starts a refresh. Load-more is off in every branch, and pull-to-refresh is on
     * only in the last one.
     */
    private void refreshViewState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        // SPUtils returns an empty string for a missing key, so userId is not null when it is
        // compared below.
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            llNoLogin.setVisibility(View.VISIBLE);
            llNoHouse.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            tvTotalNum.setVisibility(View.GONE);
            tvToAddEquip.setVisibility(View.GONE);
            smartLayout.setEnableLoadMoreWhenContentNotFull(false);
            smartLayout.setEnableLoadMore(false);
            // Pull-to-refresh is turned off, so the list cannot be reloaded by a pull gesture
            // while logged out.
            smartLayout.setEnableRefresh(false);
        } else {
            llNoLogin.setVisibility(View.GONE);
            if (userId.equals("-1")) {
                //当前无房屋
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
                // autoRefresh starts a refresh without waiting for a pull gesture.
                smartLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that DoubleClickUtil reports as too fast are dropped before any row data is read.
        boolean fastClick = DoubleClickUtil.isFastClick();
        if (fastClick) {
            return;
        }
        List<SafeEquipBean> data = adapter.getData();
        // position indexes the adapter's current data, which is the list last passed to
        // replaceData.
        SafeEquipBean bean = data.get(position);
        switch (view.getId()) {
            //更多
            case R.id.tv_more:
                // Builds a layer from view_safe_equip_action_more, passing color_33c0c0c0,
                // Gravity.BOTTOM, the Bottom drag style and tv_cancle to its builder calls. The
                // lambda looks up tv_edit and tv_remove and gives each one a handler that holds
                // this activity, the layer and the tapped bean.
                c.b(b_4)
                        .u0(R.layout.view_safe_equip_action_more)
                        .k0(R.color.color_33c0c0c0)
                        .D0(Gravity.BOTTOM)
                        .w0(DragLayout.DragStyle.Bottom)
                        .w(R.id.tv_cancle)
                        .e(dialog -> {
                            TextView tvEdit = (TextView) dialog.p(R.id.tv_edit);
                            TextView tvRemove = (TextView) dialog.p(R.id.tv_remove);
                            tvRemove.setOnClickListener(new SafeEquipDeleteClickListener(this, dialog, bean));
                            tvEdit.setOnClickListener(new SafeEquipEditClickListener(this, dialog, bean));
                        })
                        .L();
                break;
            //报警
            case R.id.tv_alarm:
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getDeviceId());
                m.c.a.a.p.d.u(b_4, SecurityAlarmActivity.class, bundle);
                break;
            //控制
            case R.id.tv_control:
                // The control view's activated flag picks the request: when activated it sends
                // cancelDefence, otherwise setUpDefence.
                boolean activated = view.isActivated();
                // A device whose status is anything other than exactly "online" is refused with a
                // toast before any request is sent.
                if (!bean.getStatus().equals("online")) {
                    ToastHelper.showShortToastText("设备离线，无法操作！");
                    return;
                }
                if (activated) {
                    cancelDefence(bean.getDeviceId());
                } else {
                    setUpDefence(bean.getDeviceId());
                }
                break;
            //共享
            case R.id.tv_shared:
                // Uses defaultHouse from the last load, so the sharing screen receives the room of
                // the list being shown.
                int roomId = defaultHouse.getFloorroomId();
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", bean.getDeviceId());
                bundle2.putInt("roomId", roomId);
                m.c.a.a.p.d.u(b_4, EquipSharedPersonActivity.class, bundle2);
                break;
        }
    }

    /**
     * Sends the device id to CANCLE_DEFENCES and reloads the list only when the JSON reply has
     * code 0. Any other code changes nothing on screen, and the retry toast appears only in the
     * throwable lambda.
     */
    private void cancelDefence(String deviceId) {
        RxHttp.get(Url.CANCLE_DEFENCES)
                .add("deviceId", deviceId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        U(smartLayout);
                    }
                }, throwable -> {
                    ToastHelper.showShortToastText("撤防失败，请重试！");
                });
    }

    /**
     * Same flow as cancelDefence, but against SET_UP_DEFENCES and with its own failure toast.
     */
    private void setUpDefence(String deviceId) {
        RxHttp.get(Url.SET_UP_DEFENCES)
                .add("deviceId", deviceId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        U(smartLayout);
                    }
                }, throwable -> {
                    ToastHelper.showShortToastText("布防失败，请重试！");
                });
    }

    /**
     * Inflates dialog_remove_equip. tv_remove dismisses the dialog and then sends removeEquip for
     * the bean, while tv_cancle only dismisses it. Outside code reaches this method only through
     * openRemoveDialog.
     */
    private void showRemoveDialog(SafeEquipBean bean) {
        MaterialDialog mMaterialDialog = new MaterialDialog.g(b_4)
                .J(R.layout.dialog_remove_equip, false)
                .m();
        TextView tvRemove = mMaterialDialog.findViewById(R.id.tv_remove);
        TextView tvCancle = mMaterialDialog.findViewById(R.id.tv_cancle);
        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
                removeEquip(bean);
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    private void removeEquip(SafeEquipBean bean) {
        // Posts deviceId, the bean's isShare value and the stored appUserId as form fields. On
        // code 0 it shows a success toast and reloads the list.
        RxHttp.postForm(Url.REMOVE_MY_SAFE_EQUIP)
                .add("deviceId", bean.getDeviceId())
                .add("isShare", bean.getIsShare())
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    Log.e("test", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("移除成功！");
                        U(smartLayout);
                    }
                }, throwable -> {
                    ToastHelper.showShortToastText("移除失败，请重试！");
                });
    }

    /**
     * Static bridge that lets code outside this class read the inherited b_4 field as an Activity.
     */
    public static Activity getHostActivity(HomeSecurityEquipsActivity activity) {
        return activity.b_4;
    }

    /**
     * Static bridge that lets code outside this class open the private remove dialog for a given
     * bean.
     */
    public static void openRemoveDialog(HomeSecurityEquipsActivity activity, SafeEquipBean bean) {
        activity.showRemoveDialog(bean);
    }
}
