/*
 * Lets a resident choose their relation to a room and file a room authentication request, on a
 * screen that hides a title-bar view and uses its own status_bar spacer and iv_back button. The
 * room comes from the "params" extra as an AuthParamsBean, the identity options are loaded from
 * the server into a flow-tag list, and the tag callback records the chosen AuthRoomBean.
 * Submitting posts the room fields plus that choice; on acceptance the default-house entries in
 * SPUtils are refreshed and the screen finishes with RESULT_OK.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthParamsBean;
import com.galdara.smarttravel.bean.AuthRoomBean;
import com.galdara.smarttravel.module.adapter.FlowTagAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Describe 身份认证-选择身份
 */
public class AuthonRoomActivity4 extends FastTitleActivity {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tvRoomName)
    public TextView tvRoomName;
    @BindView(R.id.ftlSingle)
    public FlowTagLayout ftlSingle;

    /**
     * Must exist before loadData's success callback adds tags; it is only created in I().
     */
    public FlowTagAdapter tagAdapter;
    public AuthParamsBean authParams;
    /**
     * Stays null until the first tag callback; submit checks it and each later callback replaces
     * it.
     */
    public AuthRoomBean selectedRoom;

    @Override
    public int B() {
        return R.layout.activity_authon_room4;
    }

    @Override
    public void C() {
        // Sole assignment of authParams; I() and the submit branch read it without a null check,
        // so the "params" extra is required.
        authParams = (AuthParamsBean) getIntent().getSerializableExtra("params");
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The view returned here is set to GONE, leaving navigation to iv_back in the layout.
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        // This value becomes the height of status_bar, with MATCH_PARENT width; the new
        // RelativeLayout.LayoutParams replace whatever the layout XML gave that view.
        int statusBarHeight = StatusBarUtil.d();
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(linearParams);
        // Unit and room number are concatenated with no dash, e.g. Park, B1, U2, 301 shows
        // "Park-B1-U2301".
        tvRoomName.setText(authParams.getYardName() + "-" + authParams.getBuidingName() + "-" + authParams.getUnitName() + authParams.getRoomNum());
        tagAdapter = new FlowTagAdapter(b_4);
        ftlSingle.q(tagAdapter);
        ftlSingle.E(1);

        ftlSingle.w(new FlowTagLayout.e() {
            @Override
            public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
                // Reads the item at the reported position from the adapter, so the latest callback
                // wins whatever selectedList holds.
                selectedRoom = (AuthRoomBean) parent.getAdapter().getItem(position);
            }
        });
    }

    @Override
    public void loadData() {
        // Loads the relationHousehole dictionary; the dialog shown on subscribe is dismissed in
        // both callbacks, and on failure the list is left as it was with a toast.
        RxHttp.postForm(Url.SELECT_IDENTITY)
                .add("dictType", "relationHousehole")
                .asResponseList(AuthRoomBean.class)
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(rooms -> {
                    ProgressDialogHelper.dismissProgress();
                    tagAdapter.addTags(rooms);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("加载身份类型失败！");
                });
    }


    /**
     * One handler serves both bound views, told apart by id; iv_back finishes without setting a
     * result, so the caller sees no RESULT_OK.
     */
    @OnClick({R.id.iv_back, R.id.sbSureApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sbSureApply:
                // Without a chosen identity the request is never built.
                if (selectedRoom == null) {
                    ToastHelper.showShortToastText("请先选择身份");
                    return;
                }
                // Raw map sent as form fields: user id from SPUtils, the identity's dict_value and
                // the room fields from authParams, keyed exactly as written, buidingName included.
                Map map = new HashMap<>();
                map.put("residentId", SPUtils.getInstance().getString("userId"));
                map.put("relationHousehole", selectedRoom.getDict_value());
                map.put("buidingName", authParams.getBuidingName());
                map.put("buildingId", authParams.getBuildingId());
                map.put("floorNum", authParams.getFloorNum());
                map.put("roomNum", authParams.getRoomNum());
                map.put("unitId", authParams.getUnitId());
                map.put("unitName", authParams.getUnitName());
                map.put("yardId", authParams.getYardId());
                map.put("yardName", authParams.getYardName());
                map.put("floorroomId", authParams.getFloorroomId());
                RxHttp.postForm(Url.AUTH_ROOM)
                        .addAll(map)
                        .asString()
                        .doOnSubscribe(disposable -> {
                            ProgressDialogHelper.showProgress(b_4);
                        })
                        .to(RxLife.v(this))
                        .e(response -> {
                            ProgressDialogHelper.dismissProgress();
                            JSONObject jsonObject = new JSONObject(response);
                            // Code 0 starts the refresh that finishes the screen; any other code
                            // only shows the server's msg so the user can try again.
                            if (jsonObject.getInt("code") == 0) {
                                ToastHelper.showShortToastText("申请成功，请等待审核！");
                                updateDefaultHouse();
                            } else {
                                ToastHelper.showShortToastText(jsonObject.getString("msg"));
                            }

                        }, throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText("申请失败，请稍后重试！");
                        });
                break;
        }
    }

    /**
     * Subscribed without RxLife; both the success and error callbacks set RESULT_OK and finish, so
     * a failed refresh still reports success.
     */
    private void updateDefaultHouse() {
        //申请成功，刷新默认房屋缓存数据
        String UID = SPUtils.getInstance().getString("userId", "");
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", UID)
                .asString()
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        // An empty or "{}" payload means no default house: the flag goes false and
                        // the stored JSON is removed.
                        if (TextUtils.isEmpty(data) || data.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");

                        } else {
                            JSONObject obj = new JSONObject(data);
                            // getInt throws when floorroomId is missing; 0 counts as no house, any
                            // other value, e.g. 7, sets the flag true and keeps the raw data
                            // string.
                            if (obj.getInt("floorroomId") == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");

                            } else {
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);

                            }

                        }

                    } else if (code == 777) {
                        // Code 777 clears the default house and stores the server's msg; other
                        // non-zero codes change none of the three keys.
                        String msg = jsonObject.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);

                    }
                    // Reached after every parsed reply, so the screen closes however the refresh
                    // turned out.
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    setResult(RESULT_OK);
                    finish();
                });

    }
}
