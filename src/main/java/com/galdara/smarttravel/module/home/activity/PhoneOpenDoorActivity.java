/*
 * Lets a resident choose one of their audited houses and open one of that yard's doors from the
 * phone. loadData fetches the houses, fills houseList and houseNames side by side, shows the
 * default house and requests its yard's doors. Choosing another house in showHouseSelector
 * requests doors again, and loadAccessControlList rebuilds doorNames from each reply. The open
 * button lists doorNames in a dialog and passes the chosen door's serial number to openDoor; a
 * success reply changes the button image and then posts addIntegral. All lists are shared fields
 * filled by network callbacks, so the dialogs only have entries once those replies have arrived.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AccessControlBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import m.s.d.h.n_2;
import m.s.d.i.f.e;
import m.s.d.i.k.b.b;
import m.s.d.i.k.b.g.a;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description: 手机开门
 */
public class PhoneOpenDoorActivity extends FastTitleActivity {

    /**
     * Shows the chosen house name and opens the house picker when clicked; it is null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tvSelectDoor)
    public TextView tvSelectDoor;
    /**
     * Opens the door dialog and also shows the outcome of the last attempt through its background
     * image.
     */
    @BindView(R.id.btnOpenDoorBut)
    public Button btnOpenDoorBut;

    /**
     * houseList and houseNames are appended in the same loop, so index i of one matches index i of
     * the other, and the picker's position indexes both.
     */
    public List<MineHouseBean> houseList = new ArrayList<>();
    public List<String> houseNames = new ArrayList<>();
    /**
     * Empty until a door-list reply arrives; the open button checks its size to choose between the
     * dialog and the no-door toast.
     */
    public List<String> doorNames = new ArrayList<>();
    /**
     * Replaced as a whole by the door-list response for the most recently requested yard, and
     * doorNames is rebuilt from it, so a position in the door dialog indexes this list. It stays
     * null until the first response arrives.
     */
    public List<AccessControlBean> accessControlList;
    // Yard whose door list was requested last; responses for other yards are ignored.
    private int latestYardId;
    /**
     * Position last chosen in the house picker, passed back as the picker's initial selection so
     * reopening it shows the previous choice; it starts at 0.
     */
    public int selectedIndex = 0;

    /**
     * Shown when the open-door request is subscribed and dismissed on both its success and error
     * paths.
     */
    public e loadingDialog;

    @Override
    public int B() {
        return R.layout.activity_phone_open_door;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The same dialog instance is reused by every openDoor call.
        loadingDialog = n_2.l(b_4, "开门中...");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("手机开门");
    }

    @Override
    public void loadData() {
        // 查房屋列表
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("auditstatus", "audited")
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .d(mineHouseBeanList -> {
                    // Both lists are cleared before refilling, so a repeated load neither
                    // duplicates entries nor breaks the index pairing.
                    houseList.clear();
                    houseNames.clear();
                    for (int i = 0; i < mineHouseBeanList.size(); i++) {
                        // The status is checked again on the client, so an item whose status is
                        // not exactly audited is left out of both lists.
                        if (mineHouseBeanList.get(i).getAuditstatus().equals("audited")) {
                            // 显示默认房屋
                            if (mineHouseBeanList.get(i).getDefaultX().equals("1")) {
                                // For a house flagged 1 the name is shown and its yard's doors are
                                // requested. If several are flagged, each sends a request, the
                                // last name stays, and latestYardId keeps only the last yard's
                                // reply. If none is flagged, no door list loads until the user
                                // picks a house.
                                tvSelectDoor.setText(mineHouseBeanList.get(i).getHouse());
                                // 加载默认小区的门禁
                                loadAccessControlList(mineHouseBeanList.get(i).getYard_id());
                            }
                            houseList.add(mineHouseBeanList.get(i));
                            houseNames.add(mineHouseBeanList.get(i).getHouse());
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and the click handler through PhoneOpenDoorActivity_ViewBinding; the
        // bound fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvSelectDoor, R.id.btnOpenDoorBut})
    public void onViewClicked(View view) {
        // Both bound views route here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.tvSelectDoor:
                // 选择房屋弹窗
                if (houseList.size() != 0) {
                    showHouseSelector();
                } else {
                    ToastHelper.showShortToastText("您还没有认证通过的小区");
                }
                break;

            case R.id.btnOpenDoorBut:
                // 大门选择
                if (doorNames.size() != 0) {
                    // The dialog starts with the first door preselected. The chosen row's
                    // accessControlList entry supplies the serial number that openDoor sends as
                    // mac.
                    new MaterialDialog.g(b_4)
                            .l1("大门选择")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .s1(getResources().getColor(R.color.color_1875ff))
                            .f0(doorNames)
                            .j0(0,
                                    (dialog, view1, which, text) -> {
                                        // 开门
                                        openDoor(accessControlList.get(which).getSerialNum());
                                        return true;
                                    })
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();
                } else {
                    ToastHelper.showShortToastText("暂无门禁");
                }
                break;
        }
    }

    // 加载门禁列表
    private void loadAccessControlList(int id) {
        // Recorded before sending so that, when replies overlap, only the yard requested last is
        // kept. Example: choose yard 3 and then yard 5; a late reply for 3 finds 3 != 5 and is
        // dropped.
        latestYardId = id;
        RxHttp.postForm(Url.GET_HOUSE_MAC_LIST)
                .add("yardId", id)
                .asResponseList(AccessControlBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    if (id != latestYardId) {
                        return;
                    }
                    accessControlList = list;
                    doorNames.clear();
                    // Names are added in reply order. An empty reply leaves doorNames empty, so
                    // the open button then shows the no-door toast.
                    for (AccessControlBean bean : list) {
                        doorNames.add(bean.getName());
                    }
                });
    }

    // 开门
    private void openDoor(String mac) {
        // Sends the user id with the door's serial number and shows the loading dialog once the
        // request is subscribed.
        RxHttp.postForm(Url.PHONE_OPEN_DOOR)
                .add("id", SPUtils.getInstance().getString("userId"))
                .add("mac", mac)
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(s -> {
                    // 处理开门结果
                    loadingDialog.dismiss();
                    // The reply is read as JSON. Code 0 switches the button to the success image
                    // and claims points; any other code shows the fail image and the server's msg
                    // text.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        btnOpenDoorBut.setBackground(getResources().getDrawable(R.mipmap.icon_phone_open_door_success));
                        ToastHelper.showShortToastText("开门成功");
                        // 开门成功，领取积分
                        addIntegral("27");
                    } else {
                        btnOpenDoorBut.setBackground(getResources().getDrawable(R.mipmap.icon_phone_open_door_fail));
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    // On a request failure the button image is left as it was, and only a generic
                    // retry toast is shown.
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("开门失败，请重试");
                });
    }

    /**
     * Claims points for the given rule id under the appUserId preference, which is a different key
     * from the userId used by the other requests. Both the reply and any error are ignored, so a
     * failed claim goes unnoticed.
     */
    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, throwable -> {

                });
    }

    // 小区选择弹窗
    private void showHouseSelector() {
        // The picker lists houseNames and starts at selectedIndex. Its first position indexes
        // houseList, because both lists were filled together.
        b pvNoLinkOptions = new a(b_4, new m.s.d.i.k.b.i.e() {
            @Override
            public boolean a(View v, int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                tvSelectDoor.setText(houseList.get(options1).getHouse());
                // A newly chosen house resets the button to its neutral image, clearing the look
                // of the last attempt, before that house's yard doors are reloaded.
                btnOpenDoorBut.setBackground(getResources().getDrawable(R.mipmap.icon_phone_open_door));
                selectedIndex = options1;
                loadAccessControlList(houseList.get(options1).getYard_id());
                return false;
            }
        })
                .E("小区选择")
                .B(0xff0000ff)
                .w(0xff0000ff)
                .g(0xff0000ff)
                // 初始化默认选中项
                .s(selectedIndex)
                .a();
        pvNoLinkOptions.L(houseNames);
        pvNoLinkOptions.z();
    }
}
