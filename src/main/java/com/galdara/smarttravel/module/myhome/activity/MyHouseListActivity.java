/*
 * Shows the signed-in resident's houses in a list where the resident can pick a default house,
 * delete a house or open the add-house screen. U posts the resident id to the house-list endpoint
 * and replaces the adapter's data. It runs on every onResume and again after a successful default
 * change or deletion. Changing the default also calls loadDefaultHouse, which rewrites the
 * default-house entries cached in SPUtils and posts a string event on EventBus. Both onBackPressed
 * and the second title-bar click listener go through checkDefaultHouse, which only finishes the
 * screen when an audited house is the default, or when no house is audited but initYardData is
 * cached.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.MyHouseListAdapter;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity4;
import com.galdara.smarttravel.module.home.activity.RefuseReasonListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的房屋列表
 *
 */
public class MyHouseListActivity extends FastTitleActivity implements BaseQuickAdapter
        .OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter
        .OnItemClickListener, d {
    @BindView(R.id.recyclerView)
    public RecyclerView          recyclerView;
    @BindView(R.id.llEmpty)
    public LinearLayout          llEmpty;
    @BindView(R.id.tvToSetHouse)
    public TextView              tvToSetHouse;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout    smartLayout;
    /**
     * Created in I; U replaces its whole data set, and checkDefaultHouse scans that data to decide
     * whether the screen may close.
     */
    public MyHouseListAdapter houseListAdapter;

    public String userId;

    /**
     * 设置默认房屋
     *
     * @param houseId 房屋id
     */
    private void setDefaultHouse(int houseId) {
        // Sends the resident id and the row's floorroom id as form fields. The reply body is not
        // parsed, so any successful reply closes the progress dialog, reloads the list and
        // refreshes the cached default. A failed call only closes the dialog.
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .asString()
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // U reloads the rows so each row's default flag matches the server, and
                    // loadDefaultHouse separately updates the cached default-house values that
                    // other screens read.
                    U(smartLayout);
                    loadDefaultHouse();
                }, e -> ProgressDialogHelper.dismissProgress());
    }

    /**
     * 删除房屋
     *
     * @param residentHouseId 房屋id
     */
    private void deleteHouse(int residentHouseId) {
        // Identifies the house by the bean's own id (residentHouseId), not by the floorroom id
        // that setDefaultHouse sends.
        RxHttp.postForm(Url.LEAVE_HOUSE)
                .add("residentHouseId", residentHouseId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // Only a reply whose code is 0 reloads the list. Any other code just closes
                    // the progress dialog and the deleted row stays on screen.
                    JSONObject object = new JSONObject(s);
                    int        code   = object.getInt("code");
                    if (code == 0) {
                        U(smartLayout);
                    }
                }, e -> ProgressDialogHelper.dismissProgress());

    }

    /**
     * Example: code 0 with data {"floorroomId":12,...} sets defaultHouse to true and stores that
     * raw JSON string under defaultHouseData, while floorroomId 0 clears both keys. Code 777
     * clears the default, stores msg under noDefaultHouseData and posts no event. Any other code
     * changes nothing.
     */
    private void loadDefaultHouse() {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object       = new JSONObject(s);
                    int        code         = object.getInt("code");
                    String     noHouseMsg   = "";
                    if (code == 0) {
                        String houseData = object.optString("data");
                        // Empty data or a literal "{}" skips the cache update entirely, so the
                        // previously cached default stays in place.
                        if (!TextUtils.isEmpty(houseData) && !houseData.equals("{}")) {
                            JSONObject houseObject = new JSONObject(houseData);
                            int        houseId     = houseObject.getInt("floorroomId");
                            if (houseId == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                            } else {
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", houseData);
                            }
                        }
                        // Posted for every code-0 reply, including ones where the cache was left
                        // unchanged.
                        EventBus.getDefault().post("REFRESH_DEFAULT_HOUSE_DATA");
                    } else if (code == 777) {
                        noHouseMsg = object.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", noHouseMsg);
                    }
                }, throwable -> {
                    // A failed or unreadable reply leaves the cached values untouched.
                });
    }

    /**
     * Returns the layout that holds the ids the binding class looks up: recyclerView, llEmpty,
     * tvToSetHouse and refreshLayout.
     */
    @Override
    public int B() {
        return R.layout.activity_my_house_list;
    }

    /**
     * Only audited rows count. Example: rows [audited and not default, auditing and default] give
     * hasAuditedDefault false, so the toast appears and the screen stays open. One audited row
     * with defaultX "1" lets the screen finish.
     */
    private void checkDefaultHouse() {
        List<MineHouseBean> auditedData        = new ArrayList<>();
        List<MineHouseBean> totalData          = houseListAdapter.getData();
        boolean             hasAuditedDefault = false;
        for (int i = 0; i < totalData.size(); i++) {
            MineHouseBean houseBean = totalData.get(i);
            if (houseBean.getAuditstatus().equals("audited")) {
                auditedData.add(houseBean);
            }
        }
        if (auditedData.size() != 0) {
            for (int i = 0; i < auditedData.size(); i++) {
                String defaultX = auditedData.get(i).getDefaultX();
                if (defaultX.equals("1")) {
                    hasAuditedDefault = true;
                    break;
                }
            }
            if (hasAuditedDefault) {
                finish();
            } else {
                ToastHelper.showShortToastText("请设置默认房屋！");
            }
        } else {
            // With no audited house at all, the cached initYardData decides the outcome. If it is
            // empty, the add-house screen is requested and this screen stays open. Otherwise the
            // refresh event is broadcast and the screen finishes.
            String data = SPUtils.getInstance().getString("initYardData");
            if (TextUtils.isEmpty(data)) {
                m.c.a.a.p.d.t(b_4, AddHouseActivity4.class);
            } else {
                EventBus.getDefault().post("REFRESH_INIT_YARD_DATA");
                finish();
            }
        }
    }

    /**
     * Reloads the rows every time the screen comes back to the front, so a house added on another
     * screen shows up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        U(smartLayout);
    }

    /**
     * Load-more is switched off because U always fetches and replaces the full list.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        houseListAdapter = new MyHouseListAdapter(b_4);
        houseListAdapter.setOnItemChildClickListener(this);
        houseListAdapter.setOnItemLongClickListener(this);
        houseListAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(houseListAdapter);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        userId = SPUtils.getInstance().getString("userId");

        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A userId of "-1" gets the house-authorisation prompt instead of the add-house
                // screen.
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(MyHouseListActivity.this);
                } else {
                    m.c.a.a.p.d.t(b_4, AddHouseActivity4.class);
                }
            }
        });
    }

    /**
     * The first click listener repeats the tvToSetHouse check but reads userId from SPUtils at
     * click time. The second listener routes through checkDefaultHouse, the same path as
     * onBackPressed.
     */
    @Override
    public void R(TitleBarView titlebar) {
        titlebar.n1("房屋信息")
                .P0(R.drawable.icon_add_bold)
                .F0(v -> {
                    if (SPUtils.getInstance().getString("userId").equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(this);
                    } else {
                        m.c.a.a.p.d.t(b_4, AddHouseActivity4.class);
                    }
                })
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkDefaultHouse();
                    }
                });
    }

    /**
     * The refreshLayout argument is not used. smartLayout's refresh is finished on both success
     * and failure, so the spinner never stays on. An empty result shows llEmpty.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", userId)
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .e(mineHouseBeans -> {
                    if (mineHouseBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    houseListAdapter.replaceData(mineHouseBeans);
                    smartLayout.finishRefresh();
                }, throwable -> smartLayout.finishRefresh());
    }

    /**
     * super is not called, so pressing back only leaves the screen through a finish() inside
     * checkDefaultHouse.
     */
    @Override
    public void onBackPressed() {
        checkDefaultHouse();
    }

    /**
     * Only the tv_house_staus child is handled. The status "shsb" opens the refusal-reason list
     * with the floorroom id and the resident id. An audited, non-default row asks to switch the
     * default. Every other status shows a toast.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MineHouseBean houseBean = (MineHouseBean) adapter.getItem(position);
        Bundle        bundle    = new Bundle();
        switch (view.getId()) {
            case R.id.tv_house_staus:
                if (houseBean.getAuditstatus().equals("shsb")) {
                    bundle.putInt("floorroomId", houseBean.getFloorroom_id());
                    bundle.putString("residentId", userId);
                    m.c.a.a.p.d.u(b_4, RefuseReasonListActivity.class, bundle);
                } else if (houseBean.getAuditstatus().equals("audited")) {
                    if (!houseBean.getDefaultX().equals(
                            "1")) { //默认房屋时不弹框，否则弹框切换默认房屋
                        // The callback that calls setDefaultHouse with this row's floorroom id
                        // also dismisses the dialog.
                        new MaterialDialog.g(b_4).C("切换 " + houseBean.getHouse() + " 为默认房屋？")
                                .Z0("是")
                                .B0(getResources().getColor(R.color.color_999999))
                                .H0("否")
                                .T0(getResources().getColor(R.color.color_1875ff))
                                .Q0((dialog, which) -> dialog.dismiss())
                                .S0((dialog, which) -> {
                                    setDefaultHouse(houseBean.getFloorroom_id());
                                    dialog.dismiss();
                                }).f1();
                    }
                } else {
                    ToastHelper.showShortToastText("该房屋未通过审核，无法查看！");
                }

        }
    }


    /**
     * Shows the same switch prompt as the status view. Here every non-audited status, including
     * "shsb", only gets a toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineHouseBean houseBean = (MineHouseBean) adapter.getItem(position);
        if (houseBean.getAuditstatus().equals("audited")) {
            if (!houseBean.getDefaultX().equals("1")) { //默认房屋时不弹框，否则弹框切换默认房屋
                new MaterialDialog.g(b_4).C("切换 " + houseBean.getHouse() + " 为默认房屋？")
                        .Z0("是")
                        .B0(getResources().getColor(R.color.color_999999))
                        .H0("否")
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .Q0((dialog, which) -> dialog.dismiss())
                        .S0((dialog, which) -> {
                            setDefaultHouse(houseBean.getFloorroom_id());
                            dialog.dismiss();
                        }).f1();
            }
        } else {
            ToastHelper.showShortToastText("该房屋尚未通过审核或审核失败！");
        }
    }

    /**
     * Rows in "auditing" or "audit" state get no delete prompt. All other states do, and
     * confirming deletes the house by the bean's id. The method returns true in every case,
     * marking the long press as handled.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MineHouseBean houseBean = (MineHouseBean) adapter.getItem(position);
        String        state     = houseBean.getAuditstatus();
        if (state.equals("auditing") || state.equals("audit")) {
            //auditing、audit 状态不提示删除弹框
        } else {
            new MaterialDialog.g(b_4).C("确定要删除该房屋吗？")
                    .Z0("是")
                    .B0(getResources().getColor(R.color.color_999999))
                    .H0("否")
                    .T0(getResources().getColor(R.color.color_1875ff))
                    .Q0((dialog, which) -> dialog.dismiss())
                    .S0((dialog, which) -> {
                        deleteHouse(houseBean.getId());
                        dialog.dismiss();
                    }).f1();
        }
        return true;
    }
}
