package com.galdara.smarttravel.module.myhome.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.home.activity.IntegratingTaskActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.HouseConsultActivity;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.myhome.activity.LifePayActivity;
import com.galdara.smarttravel.module.myhome.activity.NewMyHomeItemActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.rxconfig.Url;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

import app.myhome.callbacks.NewMyHomeScanClickListener;
import app.util.PermissionHelper;
import app.util.PromptDialogs;
import app.util.UserSession;
import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.e.m.a;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/*
 * 我爱我家
 * */

public class NewMyHomeFragment extends c {
    /**
     * Set in I() through registerResultLauncher and handed out by getResultLauncher; it is null
     * until then.
     */
    public ActivityResultLauncher<Intent> resultLauncher;


    public static NewMyHomeFragment newInstance() {
        // The arguments are an empty Bundle; nothing in this class reads them back.
        Bundle args = new Bundle();
        NewMyHomeFragment fragment = new NewMyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_new_my_home;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        registerResultLauncher();
    }

    /**
     * Stops with a toast when groupId is empty; otherwise removes groupId from App's senderUserIds
     * and opens the group conversation, titled groupName or "群聊" when that is empty.
     */
    private void openGroupChat(String groupId,String userId,String groupName){
        if (TextUtils.isEmpty(groupId)){
            ToastUtils.showShort("当前群聊id为空, 无法聊天!");
            return;
        }
        App.getInstance().senderUserIds.remove(groupId);
        Bundle bundle = new Bundle();
        bundle.putString("title",TextUtils.isEmpty(groupName) ? "群聊" : groupName);
        RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.GROUP, groupId, bundle);
    }

    private void handleScanResult(String scanString) {
        // 特定协议的数据格式解析和处理
        if (scanString.startsWith("smartcity://")) {
            String action = scanString.substring(12); // 去掉 "smartcity://"

            HashMap<String, String> paramsMap = new HashMap<>();

            // 需要进一步解析 action 才能得到具体页面和参数
            String pageTo, pageParams;
            if (action.contains("?")) {
                // Limit -1 keeps a trailing empty part, so "page?" still gives ss[1] as "". With
                // several "?", only the text between the first and second is kept as parameters.
                String[] ss = action.split("\\?", -1);
                pageTo = ss[0];
                pageParams = ss[1];
            } else {
                pageTo = action;
                pageParams = "";
            }

            // 解析查询字符串
            if (pageParams != null && !pageParams.isEmpty()) {
                // Example: "id=42&tab" gives {id=42, tab=""}; a repeated key keeps its last value,
                // and "a=b=c" stores only "b".
                for (String param : pageParams.split("&")) {
                    String[] pair = param.split("=");
                    paramsMap.put(pair[0], pair.length > 1 ? pair[1] : "");
                }
            }

            // 在这里根据 paramsMap 处理不同的跳转
            switch (pageTo.toUpperCase()) {
                case "SECONDHANDDETAILS":
                    // 处理 SecondHandDetails 页面
                    try {
                        String secondId = paramsMap.get("id");
                        Bundle bundle = new Bundle();
                        // A missing or non-numeric id makes Integer.valueOf throw; the catch
                        // passes "参数异常" to a.g and no page opens.
                        bundle.putInt("secondId",Integer.valueOf(secondId));
                        d.u(b_4, SecondHandDetailActivity.class,bundle);
                    }catch (Exception e){
                        a.g("参数异常");
                    }

                    break;
                // 添加更多 case 处理其他页面
            }
        }else if (UrlWarningActivity.isOwnLink(scanString) && scanString.contains("lids") && scanString.contains("communityName") && scanString.contains("countyMarkId")){
            Bundle bundle = new Bundle();
            // The flag is appended with "&": "...&countyMarkId=7" becomes
            // "...&countyMarkId=7&android=1".
            String url = scanString+ "&android="+1;
            bundle.putString("url",url);
            d.u(b_4, EpidemicReportWebActivity.class,bundle);
        }else if (scanString.contains("group_flag") && scanString.contains("groupId")){
            // If the text does not parse as JSON, joinGroupFromJson shows a failure toast.
            joinGroupFromJson(scanString);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", scanString);
            d.u(b_4, UrlWarningActivity.class,bundle);

        }
    }

    /**
     * 有参加IM群聊的二维码
     * @param json
     */
    private void joinGroupFromJson(String json) {
        try {
            // 解析 JSON 字符串
            JSONObject jsonObject = new JSONObject(json);

            // 提取 groupId、teamUserId 和 group_name
            String groupId = jsonObject.optString("groupId");
            // optString gives "" for missing keys, so an absent teamUserId or group_name doesn't
            // fail the parse; an absent groupId is still sent, and on success openGroupChat stops
            // at its empty-id check.
            String teamUserId = jsonObject.optString("teamUserId");
            String groupName = jsonObject.optString("group_name");

            // 请求加入群聊接口
            joinImGroup(groupId, teamUserId,groupName);  // 传递参数
        } catch (Exception e) {
            // Reached when the text isn't a JSON object, for example a URL that happens to contain
            // both marker words.
            ToastUtils.showShort("解析二维码失败");
        }
    }

    /**
     * Sends the stored ids and routes on isAudit: 0 goes to the waiting page, 1 to the failure
     * page with its cause, 2 to the party page, 3 to the application form. Any other code or
     * value leaves the user where they are; a request error shows a failure toast.
     */
    private void checkPartyStatus() {
        // SPUtils returns "" for an unset key, so residentId isn't null here; a stored "-1" is
        // sent as an empty residentId.
        String residentId = SPUtils.getInstance().getString("userId");
        String myHomeUserId = SPUtils.getInstance().getString("appUserId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", myHomeUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 0) {
                        // Reset to false on every code-0 reply; only isAudit 2 sets it back to
                        // true, so the stored flag follows the latest answer.
                        SPUtils.getInstance().put("isPartyMember", false);
                        JSONObject dataJson = object.getJSONObject("data");
                        int isAudit = dataJson.getInt("isAudit");
                        if (isAudit == 0) {
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            String cause = dataJson.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            d.u(b_4, ApplyPartyFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) {
                            SPUtils.getInstance().put("isPartyMember", true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, PartyConstructionActivity2.class, bundle);
                        } else if (isAudit == 3) {
                            d.t(b_4, ApplyPartyMemberActivity1.class);
                        }
                    }

                },throwable -> {
                    ToastUtils.showShort("获取党员状态失败");
                });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("我爱我家");
        // The scan icon asks for storage and camera permissions through PermissionHelper, passing
        // a NewMyHomeScanClickListener built on this fragment.
        titleBarView.P0(R.mipmap.ic_scan_code).F0(v ->
                PermissionHelper.requestStorageAndCameraPermission(b_4, new NewMyHomeScanClickListener(this)));
    }

    @OnClick({R.id.my_family, R.id.home_security, R.id.my_social, R.id.life_housekeeper,
            R.id.settings, R.id.bt_wddj, R.id.bt_shjf, R.id.bt_fwzs, R.id.bt_grxz,R.id.my_hrhs,R.id.familyPhotoAlbum})
    public void viewListener(View view) {
        int id = view.getId();
        if (id == R.id.my_family) {
            NewMyHomeItemActivity.start(b_4, NewMyHomeItemActivity.Type.FAMILY);
        } else if (id == R.id.home_security) {
            NewMyHomeItemActivity.start(b_4, NewMyHomeItemActivity.Type.SECURITY);
        } else if (id == R.id.my_social) {
            NewMyHomeItemActivity.start(b_4, NewMyHomeItemActivity.Type.SOCIAL);
        } else if (id == R.id.life_housekeeper) {
            NewMyHomeItemActivity.start(b_4, NewMyHomeItemActivity.Type.HOUSEKEEPER);
        } else if (id == R.id.settings) {
            if (UserSession.isLoggedIn()) {
                d.t(b_4, SettingActivity.class);
            } else {
                d.t(b_4, NewLoginActivity1.class);
            }
        } else if (id == R.id.bt_wddj) {
            if (UserSession.isLoggedIn()) {
                checkPartyStatus();
            } else {
                d.t(b_4, NewLoginActivity1.class);
            }
        } else if (id == R.id.bt_shjf) {
            if (UserSession.isLoggedIn()) {
                d.t(b_4, LifePayActivity.class);
            } else {
                d.t(b_4, NewLoginActivity1.class);
            }
        } else if (id == R.id.bt_fwzs) {
            if (UserSession.isLoggedIn()) {
                HouseConsultActivity.start(b_4);
            } else {
                d.t(b_4, NewLoginActivity1.class);
            }
        } else if (id == R.id.bt_grxz) {
            if (UserSession.isLoggedIn()) {
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "city");
                d.u(b_4, SecondHandUnusedListActivity.class, bundle);
            } else {
                d.t(b_4, NewLoginActivity1.class);
            }
        } else if (id == R.id.my_hrhs) {
            IntegratingTaskActivity.start(getContext());
        } else if (id == R.id.familyPhotoAlbum){
            // 家庭相册
            if (!UserSession.checkHouseAndLogin(b_4)) {
                PromptDialogs.showAuthHouseDialog(b_4);
                return;
            }
            Bundle bundle = new Bundle();
            // Concatenating with "" turns the id into a string, so 305 becomes "305".
            bundle.putString("floorroomId", "" + UserSession.getDefaultFloorRoomId());
            d.u(b_4, FamilyPhotoAlbumActivity.class, bundle);
        }
    }


    //******************************************************************************以下为扫码接收

    public ActivityResultLauncher<Intent> getResultLauncher() {
        return resultLauncher;
    }

    private void registerResultLauncher() {
        // AndroidX allows registerForActivityResult only before the fragment is started and throws
        // IllegalStateException on a later call, so this must not be moved into a click handler.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(  ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // j0() runs for every result, before the result code is checked.
                        j0();
                        if (resultCode == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }
                            Bundle bundle = data.getExtras();
                            if (bundle == null) {
                                return;
                            }
                            // Bundle.getInt returns 0 for a missing key, so a result without
                            // result_type matches neither branch and is ignored; type 1 with empty
                            // text is ignored too.
                            if (bundle.getInt("result_type") == 1) {
                                String resultStr = bundle.getString("result_data");
                                if (!TextUtils.isEmpty(resultStr)) {
                                    handleScanResult(resultStr);
                                }
                            } else if (bundle.getInt("result_type") == 2) {
                                a.g("解析二维码失败");
                            }
                        }
                    }
                }//OnActivityResult结束
        );//registerForActivityResult()结束
    }
    /**
     * Nothing is sent when appUserId is empty or "-1". On code 0 the chat opens and then the
     * success toast shows. Otherwise the server's msg is shown, and a network error shows a
     * failure toast.
     */
    private void joinImGroup(String groupId, String teamUserId,String groupName) {
        String myHomeUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(myHomeUserId)
                || TextUtils.equals(myHomeUserId,"-1")){
            return;
        }
        // Reads "" if never stored, and is sent as rongCloundUserId either way.
        String IMSmartcityUserId = SPUtils.getInstance().getString("IMSmartcityUserId");

        String baseUrl = Url.baseUrl;
        RxHttp.postJson(baseUrl+ Url.ADD_IM_GROUP_JOIN)
                .add("groupId", groupId)
                .add("teamUserId", teamUserId)
                .add("groupName", groupName)
                .add("userId", myHomeUserId)
                .add("rongCloundUserId", IMSmartcityUserId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when "code" is missing or not a number, which takes the
                    // success branch.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        openGroupChat(groupId,teamUserId,groupName);
                        ToastUtils.showShort("加入成功");
                    } else {
                        String msg = jsonObject.optString("msg");
                        ToastUtils.showShort(msg);
                    }

                },throwable -> {
                    ToastUtils.showShort("加入失败");
                });
    }

    /**
     * Static accessor for the fragment's b_4 field, typed as Activity.
     */
    public static Activity getContextForScan(NewMyHomeFragment fragment) {
        return fragment.b_4;
    }
}
