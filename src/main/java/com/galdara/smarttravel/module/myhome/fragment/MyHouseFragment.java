/*
 * Lists the resident's houses and lets the user act on each one. U posts the stored user id to
 * HOUSE_LIST, fills the adapter with the MineHouseBean list and shows llEmpty when the list is
 * empty. Taps on an item's children open refusal reasons, family, tenant or visitor screens,
 * depending on audit status and relation. A tap on an item offers to make the house the default,
 * and a long press offers deletion. After a successful change U runs again to refresh the list.
 * setDefaultHouse also reloads the default house into SPUtils. Both EventBus handlers trigger U as
 * well.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.MyHouseAdapter;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity4;
import com.galdara.smarttravel.module.home.activity.HomeVisitorRecordActivity;
import com.galdara.smarttravel.module.home.activity.RefuseReasonListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/***********************************
 @desc： 我的房屋
 ***********************************/
public class MyHouseFragment extends a implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, d {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.tvToSetHouse)
    public TextView tvToSetHouse;
    /**
     * Made visible by U when the server returns zero houses and hidden otherwise.
     */
    @BindView(R.id.llEmpty)
    public LinearLayout llEmpty;

    public MyHouseAdapter myHouseAdapter;

    /**
     * Read from SPUtils in I. It is the residentId sent by U, and the value "-1" sends the
     * tvToSetHouse tap to PromptDialogs.toLogin. leaveHouse, setDefaultHouse and loadDefaultHouse
     * read the id again from SPUtils instead of using this field.
     */
    public String userId;

    public static MyHouseFragment newInstance() {
        return new MyHouseFragment();
    }


    @Override
    public int B() {
        return R.layout.fragment_my_house;
    }

    @Override
    public void I(Bundle bundle) {

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        myHouseAdapter = new MyHouseAdapter(getContext());
        myHouseAdapter.setOnItemChildClickListener(this);
        myHouseAdapter.setOnItemLongClickListener(this);
        myHouseAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(myHouseAdapter);
        // Only refresh is used, because U always loads the whole list and has no paging.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();
        userId = SPUtils.getInstance().getString("userId");

        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" is the stored user id that marks a visitor who is not logged in. Any other
                // value passes AddHouseActivity4 to m.c.a.a.p.d.t.
                if (userId.equals("-1")) {
                    PromptDialogs.toLogin(MyHouseFragment.this);
                } else {
                    m.c.a.a.p.d.t(b_4, AddHouseActivity4.class);
                }

            }
        });
    }

    /**
     * The list lambda toggles llEmpty, replaces the adapter data and stops the refresh. The
     * throwable lambda only stops the refresh, which keeps the indicator from spinning after a
     * failure and leaves the old list in place. For example, a response of 0 houses shows llEmpty
     * and empties the adapter.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", userId)
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .e(houseBeans -> {
                    if (houseBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    myHouseAdapter.replaceData(houseBeans);
                    smartLayout.finishRefresh();
                }, throwable -> {

                    smartLayout.finishRefresh();
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Branches on the id of the tapped child view. Each branch except "shsb" needs auditstatus
        // "audited", otherwise it shows the not-audited toast.
        MineHouseBean houseBean = (MineHouseBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.tv_house_staus) {
            // "shsb" sends the room and resident ids to RefuseReasonListActivity. An "audited"
            // house that is not the default gets the confirm dialog. An audited house whose
            // defaultX is "1" gets no response at all.
            if (houseBean.getAuditstatus().equals("shsb")) {
                bundle.putInt("floorroomId", houseBean.getFloorroom_id());
                bundle.putString("residentId", userId);
                m.c.a.a.p.d.u(b_4, RefuseReasonListActivity.class, bundle);
            } else if (houseBean.getAuditstatus().equals("audited")) {
                if (!houseBean.getDefaultX().equals("1")) {
                    new MaterialDialog.g(b_4)
                            .C("切换 " + houseBean.getHouse() + " 为默认房屋？")
                            .Z0("是")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .S0((dialog, which) -> {
                                setDefaultHouse(houseBean.getFloorroom_id());
                                dialog.dismiss();
                            })
                            .H0("否")
                            .Q0((dialog, which) -> dialog.dismiss())
                            .f1();
                }
            } else {
                ToastHelper.show("该房屋未通过审核，无法查看！");
            }
        } else if (id == R.id.stv_house_family) {
            if (houseBean.getAuditstatus().equals("audited")) {
                // Family is opened for every relation except "zk". An audited "zk" house does
                // nothing on this tap.
                if (!"zk".equals(houseBean.getRelation_househole())) {
                    bundle.putInt("floorroomId", houseBean.getFloorroom_id());
                    bundle.putString("relationHouseHole", houseBean.getRelation_househole());
                    m.c.a.a.p.d.u(b_4, MyFamilyActivity.class, bundle);
                }

            } else {
                ToastHelper.show("该房屋未通过审核，无法查看！");
            }
        } else if (id == R.id.stv_house_tenant) {
            if (houseBean.getAuditstatus().equals("audited")) {
                String relationHousehole = houseBean.getRelation_househole();
                // Tenants are opened only for relations "hz" and "zk". Any other relation on an
                // audited house is ignored silently.
                if ("hz".equals(relationHousehole) || "zk".equals(relationHousehole)) {
                    bundle.putInt("floorroomId", houseBean.getFloorroom_id());
                    bundle.putString("relationHouseHole", houseBean.getRelation_househole());
                    m.c.a.a.p.d.u(b_4, TenantInfoActivity.class, bundle);
                }
            } else {
                ToastHelper.show("该房屋未通过审核，无法查看！");
            }
        } else if (id == R.id.stv_house_visitor) {
            if (houseBean.getAuditstatus().equals("audited")) {
                // Passes yardId, floorroomId and houseName, the bundle that
                // HomeVisitorRecordActivity is given here.
                bundle.putInt("yardId", houseBean.getYard_id());
                bundle.putInt("floorroomId", houseBean.getFloorroom_id());
                bundle.putString("houseName", houseBean.getHouse());
                m.c.a.a.p.d.u(b_4, HomeVisitorRecordActivity.class, bundle);
            } else {
                ToastHelper.show("该房屋未通过审核，无法查看！");
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //切换默认房屋
        MineHouseBean houseBean = (MineHouseBean) adapter.getItem(position);

        // Uses the same default-house confirm dialog as the status child. A house already marked
        // defaultX "1" is left alone, and any status other than "audited" gets a toast.
        if (houseBean.getAuditstatus().equals("audited")) {
            if (!houseBean.getDefaultX().equals("1")) {
                new MaterialDialog.g(b_4)
                        .C("切换 " + houseBean.getHouse() + " 为默认房屋？")
                        .Z0("是")
                        .B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .S0((dialog, which) -> {
                            setDefaultHouse(houseBean.getFloorroom_id());
                            dialog.dismiss();
                        })
                        .H0("否")
                        .Q0((dialog, which) -> dialog.dismiss())
                        .f1();
            }
        } else {
            ToastHelper.show("该房屋尚未通过审核或审核失败！");
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        //删除
        MineHouseBean houseBean = (MineHouseBean) adapter.getItem(position);
        String auditstatus = houseBean.getAuditstatus();
        // Houses in "auditing" or "audit" status cannot be deleted, and the long press does
        // nothing for them. Any other status, "audited" included, gets the delete confirmation.
        if (!auditstatus.equals("auditing") && !auditstatus.equals("audit")) {
            new MaterialDialog.g(b_4)
                    .C("确定要删除该房屋吗？")
                    .Z0("是")
                    .B0(getResources().getColor(R.color.color_999999))
                    .T0(getResources().getColor(R.color.color_1875ff))
                    .S0((dialog, which) -> {
                        leaveHouse(houseBean.getId());
                        dialog.dismiss();
                    })
                    .H0("否")
                    .Q0((dialog, which) -> dialog.dismiss())
                    .f1();
        }

        // Returns true in every case, including when no dialog was shown.
        return true;
    }

    /**
     * Shows the progress dialog when the request is subscribed and dismisses it on both outcomes.
     * Only a response code of 0 reloads the list through U. Other codes and errors leave the list
     * unchanged without a message.
     */
    private void leaveHouse(int residentHouseId) {
        RxHttp.postForm(Url.LEAVE_HOUSE)
                .add("residentHouseId", residentHouseId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.show(b_4);
                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    int codeNum = jsonObject.getInt("code");
                    if (codeNum == 0) {
                        U(smartLayout);
                    }

                }, throwable -> {
                    ProgressDialogHelper.dismiss();
                });

    }


    /**
     * Unlike leaveHouse, this does not check the response code. Any response that arrives reloads
     * the list and then refetches the default house, so the cached default follows the server's
     * answer.
     */
    private void setDefaultHouse(int minehouseId) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", minehouseId)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.show(b_4);
                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismiss();
                    U(smartLayout);
                    loadDefaultHouse();
                }, throwable -> {
                    ProgressDialogHelper.dismiss();
                });
    }


    /**
     * Updates the cached default house in SPUtils. Code 0 with a non-empty data object is handled
     * by floorroomId. A value of 0 clears defaultHouse and defaultHouseData. Any other value
     * stores the raw data JSON and posts an EventBean. Code 777 clears the cache and stores the
     * server's msg under noDefaultHouseData. Other codes, empty data, "{}" and request errors
     * leave the preferences untouched.
     */
    private void loadDefaultHouse() {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int codeNum = jsonObject.getInt("code");
                    if (codeNum == 0) {
                        String data = jsonObject.optString("data");
                        //判断是否有默认房屋
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            JSONObject house = new JSONObject(data);
                            int floorroomId = house.getInt("floorroomId");
                            if (floorroomId == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                            } else {
                                SPUtils.getInstance().put("defaultHouse", true);
                                // Stores the whole data string rather than single fields, so
                                // readers of defaultHouseData must parse it as JSON.
                                SPUtils.getInstance().put("defaultHouseData", data);
                                EventBus.getDefault().post(new EventBean(0, "", new EventFamilyCircle()));
                            }
                        }
                    } else if (codeNum == 777) {//提示
                        String msg = jsonObject.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                    }
                }, throwable -> {
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBean message) {
        // TextUtils.isEmpty is true for both null and "", so an EventBean with no house reloads
        // the list. An EventBean that carries a house is ignored here.
        if (TextUtils.isEmpty(message.getHouse())) {
            U(smartLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String message) {
        // Only the exact string "REFRESH_HOUSE_LIST" reloads the list. Any other String event
        // posted to the bus is ignored.
        if (message.equals("REFRESH_HOUSE_LIST")) {
            U(smartLayout);
        }
    }

}
