package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.IntegralLevelBean;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyLeaveMsgListActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import app.mine.callback.MineActivity5AltErrorHandler;
import app.mine.callback.MineActivity5ErrorHandler;
import app.util.PromptDialogs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MineActivity5 extends FastTitleActivity {
    /**
     * Two separate ids come from SPUtils: appUserId keys the profile, level and activity requests,
     * while userId is the value compared with "-1" for the car list and the party query.
     */
    public String appUserId;
    @BindView(R.id.iv_auth_complete)
    public ImageView ivAuthComplete;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;

    @BindView(R.id.rl_to_auth)
    public RelativeLayout rlToAuth;

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;

    @BindView(R.id.tv_level)
    public TextView tvLevel;

    @BindView(R.id.tv_name)
    public TextView tvName;
    public String userId;
    /**
     * Yard of the default house, filled only when the activity entry is tapped with defaultHouse
     * set; otherwise the last value, first 0, is sent.
     */
    public int yardId = 0;

    @Override
    public int B() {
        return R.layout.activity_mine5;
    }

    public static MineActivity5 newInstance() {
        MineActivity5 fragment = new MineActivity5();
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            // Full screen is set only when StatusBarUtil.i() returns false.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The spacer spans the full width and is statusBarHeight tall.
        ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        this.statusBar.setLayoutParams(layoutParams1);
        // The requests in loadData use appUserId as read here; it is not re-read later, unlike
        // userId in refreshData.
        this.appUserId = SPUtils.getInstance().getString("appUserId");
        this.userId = SPUtils.getInstance().getString("userId");
        String str = this.userId;
        // Both branches hide the identity check icon and the auth entry, so after start-up they
        // stay hidden whatever userId holds.
        if (TextUtils.isEmpty(str) || this.userId.equals("-1")) {
            this.ivAuthComplete.setVisibility(View.GONE);
            this.rlToAuth.setVisibility(View.GONE);
        } else {
            this.ivAuthComplete.setVisibility(View.GONE);
            this.rlToAuth.setVisibility(View.GONE);
        }
        // The cached nickname shows at once; loadUserInfo replaces it when the server replies.
        String nickName = SPUtils.getInstance().getString("nickName");
        this.tvName.setText(nickName);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        loadUserInfo(this.appUserId);
        loadIntegralLevel(this.appUserId);
    }

    @OnClick({R.id.iv_back, R.id.tv_level, R.id.rl_setting, R.id.rl_to_person_page, R.id.rl_to_auth, R.id.rl_my_publish, R.id.rl_my_active, R.id.rl_my_report, R.id.rl_my_leave_msg, R.id.rl_my_car, R.id.rl_my_pet, R.id.rl_my_party, R.id.rl_my_question, R.id.rl_my_integral, R.id.rl_my_order, R.id.rl_my_collect, R.id.rl_my_focus, 2131298733})
    public void OnViewClick(View view) {
        // One bundle is made per tap and only filled for the two entries that pass extras.
        Bundle bundle = new Bundle();
        int id = view.getId();
        // The nested switches act as one lookup: an id missing from the outer cases falls to the
        // next switch, and one found in none of them returns without action. tv_level sits after
        // the default block but is still matched directly by the outer switch.
        switch (id) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.rl_my_active:
                // With the defaultHouse flag set, the yard comes from the cached defaultHouseData
                // JSON; without it yardId keeps its previous value.
                if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                    String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    this.yardId = defaultHouseBean.getYardId();
                }
                bundle.putString("personId", this.appUserId);
                bundle.putInt("yardId", this.yardId);
                d.u(this.b_4, UserCommunityActivesActivity.class, bundle);
                return;
            case R.id.rl_my_car:
                String userId = this.userId;
                // Two checks lead to the same tip: a userId of "-1" or no cached default house;
                // only when both pass does the car list open.
                if (userId.equals("-1")) {
                    PromptDialogs.showNoHouseTip(this);
                    return;
                } else if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                    PromptDialogs.showNoHouseTip(this);
                    return;
                } else {
                    d.t(this.b_4, MyCarListActivity.class);
                    return;
                }
            case R.id.rl_my_collect:
                d.t(this.b_4, MyCollectActivity1.class);
                return;
            case R.id.rl_my_focus:
                d.t(this.b_4, MyFocusActivity.class);
                return;
            case R.id.rl_my_integral:
                d.t(this.b_4, MyIntegralActivity.class);
                return;
            default:
                switch (id) {
                    case R.id.rl_my_leave_msg:
                        d.t(this.b_4, MyLeaveMsgListActivity.class);
                        return;
                    case R.id.rl_my_order:
                        d.t(this.b_4, MyOrdersActivity.class);
                        return;
                    case R.id.rl_my_party:
                        // The party entry does not open a screen directly; checkPartyStatus
                        // chooses one after the server replies.
                        checkPartyStatus();
                        return;
                    case R.id.rl_my_pet:
                        d.t(this.b_4, MyPetListActivity.class);
                        return;
                    case R.id.rl_my_publish:
                        d.t(this.b_4, MyPublishActivity.class);
                        return;
                    case R.id.rl_my_question:
                        d.t(this.b_4, MyConsultingListActivity.class);
                        return;
                    case R.id.rl_my_report:
                        d.t(this.b_4, NewEventReportListActivity.class);
                        return;
                    case R.id.rl_setting:
                        d.t(this.b_4, SettingActivity.class);
                        return;
                    default:
                        switch (id) {
                            case R.id.rl_to_auth:
                                d.t(this.b_4, CheckIdcardActivity.class);
                                return;
                            case R.id.rl_to_person_page:
                                bundle.putString("personId", this.appUserId);
                                d.u(this.b_4, PersonHomePageActivity6.class, bundle);
                                return;
                            default:
                                return;
                        }
                }
            case R.id.tv_level:
                d.t(this.b_4, MyLevelActivity.class);
                return;
        }
    }

    private void loadUserInfo(String appUserId) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW).add("userId", appUserId).asResponse(NewUserInfoBean.class).to(RxLife.v(this)).e(resp -> {
            String nickName = resp.getNickName();
            String name = resp.getName();
            String job = resp.getJob();
            String mood = resp.getMood();
            String userHeadIcon = resp.getFriendsPhoto();
            String isPerfectInfo = resp.getIsPerfectInfo();
            String userSex = resp.getSex();
            resp.getResidentId();
            // The real name is stored only when present and never removed, while job, mood and
            // head icon are removed when empty, so an empty reply clears those three cached values
            // but keeps an earlier name.
            if (!TextUtils.isEmpty(name)) {
                SPUtils.getInstance().put("userName", name);
            }
            // Nickname, sex and the isPerfectInfo flag are written whatever the server returns,
            // including empty values.
            SPUtils.getInstance().put("nickName", nickName);
            SPUtils.getInstance().put("userSex", userSex);
            SPUtils.getInstance().put("isPerfectInfo", isPerfectInfo);
            if (!TextUtils.isEmpty(job)) {
                SPUtils.getInstance().put("profession", job);
            } else {
                SPUtils.getInstance().remove("profession");
            }
            if (!TextUtils.isEmpty(mood)) {
                SPUtils.getInstance().put("mood", mood);
            } else {
                SPUtils.getInstance().remove("mood");
            }
            if (!TextUtils.isEmpty(userHeadIcon)) {
                SPUtils.getInstance().put("userHeadIcon", userHeadIcon);
            } else {
                SPUtils.getInstance().remove("userHeadIcon");
            }
            this.tvName.setText(nickName);
            // The header image is refreshed only when a path came back; an empty path leaves the
            // current image even though its cached value has just been removed.
            if (!TextUtils.isEmpty(userHeadIcon)) {
                a.d(Url.imageIp + userHeadIcon, this.rivHeader);
            }
        }, MineActivity5ErrorHandler.INSTANCE);
    }

    public static void showUserInfoError(ErrorInfo error) throws Exception {
        j_2.o(error.getErrorMsg());
    }

    private void loadIntegralLevel(String personId) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_INTEGRAL_LEVEL).add("userId", personId).asResponse(IntegralLevelBean.class).to(RxLife.v(this)).e(resp -> {
            Integer levelCode = resp.getLevelCode();
            // The level is shown as "Lv." followed by the code, for example a levelCode of 3 gives
            // "Lv.3".
            this.tvLevel.setText("Lv." + levelCode);
        }, MineActivity5AltErrorHandler.INSTANCE);
    }

    public static void showIntegralLevelError(ErrorInfo error) throws Exception {
        j_2.o(error.getErrorMsg());
    }

    private void checkPartyStatus() {
        // A userId of "-1" goes out as an empty residentId rather than "-1"; appUserId always goes
        // as myHomeAppUserId.
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS).add("myHomeAppUserId", this.appUserId).add("residentId", this.userId.equals("-1") ? "" : this.userId).asString().to(RxLife.v(this)).e(result -> {
            JSONObject jsonObject = new JSONObject(result);
            // Nothing happens unless code is 0; then isAudit picks the screen: 0 the waiting page,
            // 1 the failure page with the server's cause in the bundle, 2 the party construction
            // page marked as opened from "mine", 3 the application form. Any other value opens
            // nothing.
            if (jsonObject.getInt("code") == 0) {
                JSONObject detailObject = jsonObject.getJSONObject("data");
                int isAudit = detailObject.getInt("isAudit");
                if (isAudit == 0) {
                    d.t(this.b_4, ApplyPartyWaitStatusActivity.class);
                } else if (isAudit == 1) {
                    String cause = detailObject.getString("cause");
                    Bundle bundle = new Bundle();
                    bundle.putString("cause", cause);
                    d.u(this.b_4, ApplyPartyFailStatusActivity.class, bundle);
                } else if (isAudit == 2) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("pageFrom", "mine");
                    d.u(this.b_4, PartyConstructionActivity1.class, bundle2);
                } else if (isAudit == 3) {
                    d.t(this.b_4, ApplyPartyMemberActivity1.class);
                }
            }
        }, MineActivity5ErrorHandler.INSTANCE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String receiveContent) {
        // c starts at 65535 as a no-match marker; the hash comparison only narrows the candidates
        // and the equals call confirms the tag, so c becomes 0 for "REFRESH_USER_HEAD_NAME", 1 for
        // "REFRESH_USER_INFO", and stays 65535 for any other event.
        char c = 65535;
        int hashCode = receiveContent.hashCode();
        if (hashCode != -1722612706) {
            if (hashCode == -133394406 && receiveContent.equals("REFRESH_USER_HEAD_NAME")) {
                c = 0;
            }
        } else if (receiveContent.equals("REFRESH_USER_INFO")) {
            c = 1;
        }
        if (c == 0) {
            // This branch re-reads userId from SPUtils, so later car and party checks use the
            // current value; the auth views end hidden on both paths, as in I.
            this.userId = SPUtils.getInstance().getString("userId");
            String str = this.userId;
            if (TextUtils.isEmpty(str) || this.userId.equals("-1")) {
                this.ivAuthComplete.setVisibility(View.GONE);
                this.rlToAuth.setVisibility(View.GONE);
                return;
            }
            this.ivAuthComplete.setVisibility(View.GONE);
            this.rlToAuth.setVisibility(View.GONE);
        } else if (c == 1) {
            // Shows the values loadUserInfo cached; a.e also gets a default header drawable, and
            // an empty cached icon leaves the image unchanged.
            String nickName = SPUtils.getInstance().getString("nickName");
            this.tvName.setText(nickName);
            String userHeadIcon = SPUtils.getInstance().getString("userHeadIcon");
            if (!TextUtils.isEmpty(userHeadIcon)) {
                a.e(Url.imageIp + userHeadIcon, this.rivHeader, R.mipmap.icon_default_header_new);
            }
        }
    }
}
