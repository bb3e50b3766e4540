/*
 * Lets a signed-in resident pick their relation to a room and file a room authentication request.
 * The room arrives as an AuthParamsBean in the "params" extra, is shown as one line of text, and
 * its fields are copied into the request form. loadData fills a flow-tag list with identities
 * fetched from the server, and each tag callback stores the matching AuthRoomBean. Submitting
 * needs that selection; once the server accepts it, the default-house entries in SPUtils are
 * refreshed and the screen finishes with RESULT_OK.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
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
public class AuthonRoomActivity extends FastTitleActivity {


    @BindView(R.id.tvRoomName)
    public TextView tvRoomName;
    @BindView(R.id.ftlSingle)
    public FlowTagLayout ftlSingle;

    /**
     * Created in I() and filled by loadData's success callback, so that callback needs I() to have
     * run first or it hits a null adapter.
     */
    public FlowTagAdapter tagAdapter;
    public AuthParamsBean authParams;
    /**
     * Null until the tag callback fires; each later callback overwrites it, and the submit handler
     * sends nothing while it is null.
     */
    public AuthRoomBean selectedRoom;

    @Override
    public int B() {
        return R.layout.activity_authon_room;
    }

    @Override
    public void C() {
        // This is the only assignment of authParams, and every later use dereferences it
        // unchecked, so callers must put this extra.
        authParams = (AuthParamsBean) getIntent().getSerializableExtra("params");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("房屋认证");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void I(Bundle savedInstanceState) {
        // Yard, building and unit are joined by dashes but the room number is appended directly,
        // e.g. Park, B1, U2 and 301 give "Park-B1-U2301".
        tvRoomName.setText(authParams.getYardName() + "-" + authParams.getBuidingName() + "-" + authParams.getUnitName() + authParams.getRoomNum());
        tagAdapter = new FlowTagAdapter(b_4);
        ftlSingle.q(tagAdapter);
        ftlSingle.E(1);

        ftlSingle.w(new FlowTagLayout.e() {
            @Override
            public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
                selectedRoom = (AuthRoomBean) parent.getAdapter().getItem(position);
            }
        });
    }

    @Override
    public void loadData() {
        // Fetches the household-relation dictionary as a list of AuthRoomBean; the progress dialog
        // opened on subscribe is dismissed on both outcomes.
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


    @OnClick(R.id.sbSureApply)
    public void onViewClicked() {
        if (selectedRoom == null) {
            ToastHelper.showShortToastText("请先选择身份");
            return;
        }
        // Raw map of form fields: the user id from SPUtils, the chosen identity's dict_value and
        // the room fields from authParams, sent under exactly these keys, including buidingName.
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
                    // Only code 0 counts as accepted and starts the cache refresh that closes the
                    // screen; any other code shows the server's msg and leaves the user here to
                    // retry.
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
    }

    /**
     * Subscribed without RxLife, and both callbacks set RESULT_OK and finish, so the caller sees
     * success even when this refresh fails.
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
                        if (TextUtils.isEmpty(data) || data.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");

                        } else {
                            JSONObject obj = new JSONObject(data);
                            // getInt throws if floorroomId is absent; 0 is treated like an empty
                            // payload, while any other value, e.g. 12, sets defaultHouse true and
                            // stores the raw data string.
                            if (obj.getInt("floorroomId") == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");

                            } else {
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);

                            }

                        }

                    } else if (code == 777) {
                        // Code 777 also clears the default house but keeps the server's msg under
                        // noDefaultHouseData; any other non-zero code leaves the cached keys
                        // untouched.
                        String msg = jsonObject.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);

                    }
                    // Runs for every code, not only 0 and 777, so the screen closes as soon as any
                    // refresh reply is parsed.
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    setResult(RESULT_OK);
                    finish();
                });

    }
}
