/*
 * Shows the user's houses in a refreshable list and lets them pick one and make it the default. U
 * loads the list for the userId kept in SPUtils, checks the houses whose defaultX is "1" and
 * toggles the empty view. It is called again after a default change and when the string event
 * "REFRESH_HOUSE_LIST" arrives. Setting a default goes through a confirm dialog, then
 * applyDefaultHouse, then loadDefaultHouse, which mirrors the server's default house into SPUtils.
 * A userId of "-1" makes both add buttons show an auth dialog and makes U return without a
 * request.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.MineHouseAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的房屋
 */
public class MineHouseActivity extends FastTitleActivity implements d,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.llEmpty)
    public LinearLayout llEmpty;
    @BindView(R.id.tvToSetHouse)
    public TextView tvToSetHouse;

    public MineHouseAdapter adapter;
    /**
     * List from the last successful U; the click handlers flip check flags on its items, so it has
     * to match the rows the adapter shows.
     */
    public List<MineHouseBean> houses;

    public String userId;

    @Override
    public int B() {
        return R.layout.activity_mine_house;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineHouseAdapter();
        adapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(adapter);

        // Only refresh is used; the list has no paging.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();

        userId = SPUtils.getInstance().getString("userId");

        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = SPUtils.getInstance().getString("userId");
                // A stored "-1" id gets the auth dialog instead of AddHouseActivity; the title-bar
                // button repeats the same check.
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MineHouseActivity.this);
                } else {
                    m.c.a.a.p.d.t(b_4, AddHouseActivity.class);
                }
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的房屋").P0(R.drawable.icon_add_bold)
                .F0((View v) -> {
                    userId = SPUtils.getInstance().getString("userId");
                    if (userId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(MineHouseActivity.this);
                    } else {
                        m.c.a.a.p.d.t(b_4, AddHouseActivity.class);
                    }
                });
    }

    @Override
    public void U(@NonNull j_2 refresh) {
        // With a "-1" id the refresh ends at once with no request, so the list keeps what it
        // showed.
        if (userId.equals("-1")) {
            smartLayout.finishRefresh();
            return;
        }

        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", userId)
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .e(houses -> {
                    // The callback parameter houses shadows the field, hence this.houses.
                    this.houses = houses;
                    //处理默认状态
                    for (int i = 0; i < this.houses.size(); i++) {
                        // A defaultX of "1" starts that house checked; e.g. for three houses with
                        // "0", "1", "0" only the second is checked.
                        if (this.houses.get(i).getDefaultX().equals("1")) {
                            this.houses.get(i).setCheck(true);
                        }
                    }
                    // An empty list shows llEmpty; the adapter still gets the empty list so stale
                    // rows disappear.
                    if (houses.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(houses);
                    // Passing true or false reports the outcome to the refresh layout.
                    smartLayout.finishRefresh(true);
                }, throwable -> {
                    smartLayout.finishRefresh(false);
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MineHouseBean house = (MineHouseBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.cbSelect:
                CheckBox cbSelect = (CheckBox) view;
                // Clears every check flag first so that only the tapped house ends up checked.
                for (int i = 0; i < houses.size(); i++) {
                    houses.get(i).setCheck(false);
                    cbSelect.setChecked(false);
                }
                cbSelect.setChecked(true);
                if (cbSelect.isChecked()) {
                    house.setCheck(true);
                } else {
                    house.setCheck(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvHouseName:
                // Tapping the name selects the house the same way: all flags cleared, then this
                // one set.
                for (int i = 0; i < houses.size(); i++) {
                    houses.get(i).setCheck(false);
                }
                house.setCheck(true);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvDefault:
                TextView tvDefault = (TextView) view;
                // The label text picks the branch: one value asks for confirmation before making
                // this house the default, a second shows a toast, and any other value shows a
                // different toast.
                if (tvDefault.getText().equals("设置默认")) {
                    new MaterialDialog
                            .g(b_4)
                            .C("确定将该房屋设置成默认房屋吗？")
                            .Z0("是")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .S0((materialDialog, dialogAction) -> {
                                // Sends floorroom_id as houseId; the dialog closes as soon as the
                                // request starts, not when it finishes.
                                applyDefaultHouse(house.getFloorroom_id());
                                materialDialog.dismiss();
                            })
                            .H0("否")
                            .Q0((materialDialog, dialogAction) -> {
                                materialDialog.dismiss();
                            })
                            .f1();
                } else if (tvDefault.getText().equals("默认")) {
                    ToastHelper.showShortToastText("该房屋已是默认房屋");
                } else {
                    ToastHelper.showShortToastText("该房屋正在审核中");
                }
                break;
        }
    }

    /**
     * 设置默认房屋
     */
    private void applyDefaultHouse(int houseId) {
        // The progress dialog shows on subscribe and is dismissed in both callbacks; the reply
        // body is never read, so any successful reply triggers the follow-up loads.
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // Reloads the list so the server's new defaultX flags show, then refreshes the
                    // cached default house.
                    U(smartLayout);
                    loadDefaultHouse();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                });

    }

    private void loadDefaultHouse() {
        // Mirrors the server's default house into the SPUtils keys defaultHouse and
        // defaultHouseData.
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject dataJson = new JSONObject(s);
                    int code = dataJson.getInt("code");
                    if (code == 0) {
                        String data = dataJson.optString("data");
                        // A blank or "{}" data string leaves the prefs as they were.
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            JSONObject house = new JSONObject(data);
                            int floorroomId = house.getInt("floorroomId");
                            // A floorroomId of 0 counts as no default: the flag is cleared and the
                            // stored JSON removed. Any other id stores the raw data string and
                            // posts an EventBean holding an EventFamilyCircle on the default bus.
                            if (floorroomId == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                            } else {
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);
                                EventBus.getDefault().post(new EventBean(0, "", new EventFamilyCircle()));
                            }
                        }
                    } else if (code == 777) {
                        // Code 777 clears the default and keeps the server's msg under
                        // noDefaultHouseData; other codes change nothing.
                        String msg = dataJson.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                    }
                }, throwable -> {
                    // A failed or unreadable reply leaves the prefs untouched.
                });
    }

    /**
     * Delivered on the main thread, so U may touch views; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String s) {
        if (s.equals("REFRESH_HOUSE_LIST")) {
            U(smartLayout);
        }
    }

}
