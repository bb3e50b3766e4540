package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.MyHouseListAdapter4;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MyHouseListActivity4 extends FastTitleActivity implements BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, d {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.llEmpty)
    public LinearLayout llEmpty;

    public MyHouseListAdapter4 houseListAdapter;
    public String userId;
    /**
     * Yard of the cached default house, written by loadDefaultHouse and sent by loadCommunityInfo;
     * it keeps its previous value, 0 at first, when the cached JSON parses to null.
     */
    public int yardId;

    @Override
    public int B() {
        return R.layout.activity_my_house_list4;

    }

    @Override
    public void I(Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        houseListAdapter = new MyHouseListAdapter4();
        houseListAdapter.setOnItemLongClickListener(this);
        houseListAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(houseListAdapter);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // SPUtils getString returns an empty string for a missing key, so the later equals("-1")
        // checks never see null.
        userId = SPUtils.getInstance().getString("userId");
    }


    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("我家房屋").I0("添加房屋").F0(v -> {
            // "-1" is the value loadResidentId stores when the user has no resident id; such users
            // get the house-auth dialog instead of AddHouseActivity5.
            if (SPUtils.getInstance().getString("userId").equals("-1")) {
                PromptDialogs.showAuthHouseDialog(this);
            }else {
                m.c.a.a.p.d.t(b_4, AddHouseActivity5.class);
            }
        });
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.HOUSE_LIST).add("residentId", userId).asResponseList(MineHouseBean.class).to(RxLife.v(this)).e(mineHouseBeans -> {
            // An empty result shows llEmpty, but replaceData still runs so that rows from an
            // earlier load are cleared.
            if (mineHouseBeans.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);

            }
            houseListAdapter.replaceData(mineHouseBeans);
            smartLayout.finishRefresh();
        }, throwable -> {
            // A failed request only ends the refresh, leaving the previous rows and empty-view
            // state in place.
            smartLayout.finishRefresh();
        });
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        // Returning true consumes the long press, so nothing else reacts to it.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        MineHouseBean item = (MineHouseBean) adapter.getItem(position);

        // Only items whose auditstatus is exactly "audited" can be chosen; a null item or any
        // other status gets the toast instead.
        if (item!=null&&item.getAuditstatus().equals("audited")){
            // defaultX "1" marks the current default, so tapping it does nothing.
            if (!TextUtils.equals(item.getDefaultX(),"1")) {
                new MaterialDialog.g(b_4)
                        .C("切换 "+item.getHouse()+" 为默认房屋？")
                        .Z0("是")
                        .B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .S0((dialog, which) -> {
                            // The house is identified by its floorroom id, the same id
                            // loadDefaultHouse later reads back as floorroomId.
                            setDefaultHouse(item.getFloorroom_id());
                            dialog.dismiss();
                        }).H0("否").Q0((dialog, which) -> {
                    dialog.dismiss();
                }).f1();

            }
        }else {
            ToastHelper.showShortToastText("该房屋尚未通过审核或审核失败！");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs on every resume, so the list is reloaded each time the activity returns
        // to the foreground, for example after adding a house.
        smartLayout.autoRefresh();
    }


    /**
     * 设为默认房屋
     */
    private void setDefaultHouse(int floorRoomId) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", floorRoomId)
                .asString().doOnSubscribe(d -> {
                    // The progress dialog is shown when the request is subscribed and dismissed in
                    // both the success and the error lambda.
                    ProgressDialogHelper.showProgress(b_4);
                }).to(RxLife.v(this)).e(s -> {
            ProgressDialogHelper.dismissProgress();
            // The response text is not parsed; the list and the cached default house are both
            // reloaded after any successful response.
            U(smartLayout);
            loadDefaultHouse();
        }, throwable -> {
            ProgressDialogHelper.dismissProgress();
        });
    }


    /**
     * 离开房屋
     */
    private void leaveHouse(int residentHouseId) {
        RxHttp.postForm(Url.LEAVE_HOUSE)
                .add("residentHouseId", residentHouseId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString().doOnSubscribe(d -> {
                    ProgressDialogHelper.showProgress(b_4);
                }).to(RxLife.v(this)).e(s -> {
            ProgressDialogHelper.dismissProgress();
            JSONObject jsonObject = new JSONObject(s);
            // Only code 0 continues: the resident id is looked up again from "appUserId" and the
            // list is refetched in parallel, still using the userId field set in I.
            if (jsonObject.getInt("code") == 0) {
                String appUserId = SPUtils.getInstance().getString("appUserId");
                loadResidentId(appUserId);
                U(smartLayout);
            }
        }, throwable -> {
            ProgressDialogHelper.dismissProgress();
        });
    }


    /**
     * 根据 用户id 查询 居民id
     *
     * @param appUserId userId
     */
    private void loadResidentId(String appUserId) {
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", appUserId)
                .asString().to(RxLife.v(this)).e(residentIdJson -> {
            JSONObject result = new JSONObject(residentIdJson);
            int code = result.getInt("code");
            // On code 0 the returned data replaces the "userId" preference; "-1" clears the cached
            // default house instead of querying it.
            if (code == 0) {
                String userId = result.optString("data");
                SPUtils.getInstance().put("userId", userId);
                if (!userId.equals("-1")) {
                    //查询默认房屋
                    loadDefaultHouse();
                } else {
                    SPUtils.getInstance().put("defaultHouse", false);
                    SPUtils.getInstance().remove("defaultHouseData");
                }
            }
        }, (OnError) MyHouseListActivity4::logError);
    }


    /**
     * 查询默认房屋
     */
    private void loadDefaultHouse() {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .asString().to(RxLife.v(this)).e(defaultResult -> {
            JSONObject object = new JSONObject(defaultResult);
            int code = object.getInt("code");
            if (code == 0) {
                String defaultHouseData = object.optString("data");
                // An empty or "{}" data value leaves the cached default house untouched and posts
                // no event.
                if (!TextUtils.isEmpty(defaultHouseData) && !defaultHouseData.equals("{}")) {
                    JSONObject jsonObject = new JSONObject(defaultHouseData);
                    int floorroomId = jsonObject.getInt("floorroomId");
                    // floorroomId 0 means there is no default house, so the flag is cleared and
                    // the cached JSON removed.
                    if (floorroomId == 0) {
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                    } else {
                        SPUtils.getInstance().put("defaultHouse", true);
                        SPUtils.getInstance().put("defaultHouseData", defaultHouseData);
                        // EventBean is posted right after caching, before the community details
                        // below have been loaded.
                        EventBus.getDefault().post(new EventBean(0, "", new EventFamilyCircle()));
                        String houseData = SPUtils.getInstance().getString("defaultHouseData");
                        if (!TextUtils.isEmpty(houseData)) {
                            // When fromJson gives null, yardId keeps its old value and
                            // loadCommunityInfo still runs with it.
                            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                            if (defaultHouseBean != null) {
                                yardId = defaultHouseBean.getYardId();
                            }
                            loadCommunityInfo();
                        } else {
                            EventBus.getDefault().post(new HouseEvent(2));
                        }
                    }
                }
            }
        }, throwable -> {
            // A failed request is logged and still posts HouseEvent(2), the same event that ends
            // the success path.
            LogUtils.e(throwable);
            EventBus.getDefault().post(new HouseEvent(2));
        });
    }


    /**
     * 查询默认房屋所在小区的名称、lids等
     */
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG).add("yardId", yardId).asResponse(CommunityInfoBean.class).to(RxLife.v(this)).e(bean -> {
            String showName = bean.getShowName();
            String communityId = bean.getCommunityId();
            String lids = bean.getLids();
            // showName is stored under "communityName"; these keys and the two township keys below
            // are overwritten on each successful load.
            SPUtils.getInstance().put("communityId", communityId);
            SPUtils.getInstance().put("communityName", showName);
            SPUtils.getInstance().put("communityLids", lids);
            String townshipLids = bean.getTownshipLids();
            String townshipName = bean.getTownshipName();

            SPUtils.getInstance().put("townShipLids", townshipLids);
            SPUtils.getInstance().put("townShipName", townshipName);

            EventBus.getDefault().post(new HouseEvent(2));
        }, throwable -> {
            // A failure writes nothing to SPUtils but still posts HouseEvent(2), so listeners hear
            // back either way.
            EventBus.getDefault().post(new HouseEvent(2));

        });
    }


    /**
     * Static so that it can be passed as the OnError handler by method reference; it only logs the
     * message with a "+" prefix.
     */
    public static void logError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }
}
