/*
 * Shows one volunteer activity, chosen by the activeId and volunteerType extras, and lets the user
 * phone the contact number or apply to join. On every onResume, loadDetail posts the detail
 * request and, without waiting for it, loadJoinMembers fills the horizontal member list. In
 * parallel, checkVolunteerType records whether the user is registered and their audit flag. The
 * detail response fills the text and images and picks a set of visible panels from signUpStatus.
 * onViewClicked acts on the fields those responses leave behind, so a tap made before they arrive
 * uses the defaults. After a successful applyJoin the detail is reloaded and an integral rule is
 * requested.
 */
package com.galdara.smarttravel.module.Volunteer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerActiveDetailBean;
import com.galdara.smarttravel.bean.VolunteerActiveMemberBean;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SubmitSuccessActivity;
import com.galdara.smarttravel.module.adapter.ActiveImgAdapter;
import com.galdara.smarttravel.module.adapter.TaskImgDescAdapter;
import com.galdara.smarttravel.module.adapter.VolunteerActiveMembersAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.volunteer.error.VolunteerActiveDetailErrorHandler;
import app.util.ToastHelper;
import app.util.PromptDialogs;
import app.util.PermissionHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class VolunteerActiveDetailActivity extends FastTitleActivity {

    @BindView(R.id.contactNumber)
    public TextView contactNumber;

    @BindView(R.id.ll_active_tips)
    public LinearLayout llActiveTips;

    @BindView(R.id.ll_pass)
    public LinearLayout llPass;

    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;

    @BindView(R.id.ll_refuse)
    public LinearLayout llRefuse;

    @BindView(R.id.ll_wait)
    public LinearLayout llWait;

    @BindView(R.id.rl_action)
    public RelativeLayout rlAction;

    @BindView(R.id.rl_join_status)
    public RelativeLayout rlJoinStatus;

    @BindView(R.id.rv_active_members)
    public RecyclerView rvActiveMembers;

    @BindView(R.id.rv_img)
    public RecyclerView rvImg;

    @BindView(R.id.tv_active_address)
    public TextView tvActiveAddress;

    @BindView(R.id.tv_active_desc)
    public TextView tvActiveDesc;

    @BindView(R.id.tv_active_initator)
    public TextView tvActiveInitator;

    @BindView(R.id.tv_active_integral)
    public TextView tvActiveIntegral;

    @BindView(R.id.tv_active_name)
    public TextView tvActiveName;

    @BindView(R.id.tv_active_num_full)
    public TextView tvActiveNumFull;

    @BindView(R.id.tv_active_sex)
    public TextView tvActiveSex;

    @BindView(R.id.tv_active_time)
    public TextView tvActiveTime;

    @BindView(R.id.tv_active_tips)
    public TextView tvActiveTips;

    @BindView(R.id.tv_apply)
    public TextView tvApply;

    @BindView(R.id.tv_finish)
    public TextView tvFinish;

    @BindView(R.id.tv_join_num)
    public TextView tvJoinNum;

    @BindView(R.id.tv_joined_nums)
    public TextView tvJoinedNums;

    @BindView(R.id.tv_need_num)
    public TextView tvNeedNum;

    @BindView(R.id.tv_re_apply)
    public TextView tvReApply;

    @BindView(R.id.tv_refuse_reason)
    public TextView tvRefuseReason;
    public String extraText;
    /**
     * Is 0 when the extra is absent, and that 0 is still sent as activityId in every request.
     */
    public int activeId;
    public String appUserId;
    /**
     * Set by checkVolunteerType only when registered is false, and stays null until that response
     * arrives.
     */
    public String auditFlag;
    public String communityId;
    /**
     * Starts false, so taps made before checkVolunteerType answers take the audit-flag branch of
     * onViewClicked.
     */
    public boolean registered;
    /**
     * Filled only when auditFlag is "3", the only case in which onViewClicked passes it on.
     */
    public String registerReason;
    public VolunteerActiveMembersAdapter membersAdapter;
    public TaskImgDescAdapter imgDescAdapter;
    /**
     * lids and communityId come from the detail response and are forwarded to the application form
     * or the authentication dialog.
     */
    public String lids;
    public String reason;
    /**
     * Sent as "id" by applyJoin; it is null until a detail response has been received.
     */
    public String signId;
    /**
     * Chooses which status panels and buttons loadDetail shows.
     */
    public Integer signUpStatus;
    public String telephone;
    public String volunteerType;

    @Override
    public int B() {
        return R.layout.activity_volunteer_active_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        this.activeId = intent.getIntExtra("activeId", 0);
        this.volunteerType = intent.getStringExtra("volunteerType");
        this.appUserId = SPUtils.getInstance().getString("appUserId");
        // An orientation of 0 is LinearLayoutManager.HORIZONTAL, so the members scroll sideways;
        // the final false keeps the normal item order.
        this.rvActiveMembers.setLayoutManager(new LinearLayoutManager(this.b_4, 0, false));
        this.membersAdapter = new VolunteerActiveMembersAdapter();
        this.rvActiveMembers.setAdapter(this.membersAdapter);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("活动详情");
    }

    @Override
    public void onResume() {
        // Both requests are sent again on each resume, so coming back from another screen shows
        // the current status; they run independently and may finish in either order.
        super.onResume();
        loadDetail();
        checkVolunteerType();
    }

    @OnClick({R.id.ll_phone, R.id.tv_apply, R.id.tv_re_apply})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_phone:
                dialPhone();
                return;
            case R.id.tv_apply:
            case R.id.tv_re_apply:
                // A registered user gets either the house-authentication dialog or the application
                // form, depending on the stored userId.
                if (this.registered) {
                    String string = SPUtils.getInstance().getString("userId");
                    // A userId that is null, "-1" or empty counts as having no user and shows the
                    // dialog; otherwise the form class is passed to d.u with saveOrEdit 0 and the
                    // activity's lids and communityId.
                    if (string == null || string.equals("-1") || TextUtils.isEmpty(string)) {
                        PromptDialogs.showAuthHouseDialogWithVolunteer(this.b_4, this, this.volunteerType,this.lids, this.communityId);
                        return;
                    }
                    bundle.putString("volunteerType", this.volunteerType);
                    bundle.putInt("saveOrEdit", 0);
                    bundle.putString("activeLids", this.lids);
                    bundle.putString("activeCommunityId", this.communityId);
                    bundle.putBoolean("enterYourBasicInformation", true);
                    d.u(this.b_4, ApplyCommunityVolunteerActivity.class, bundle);
                    return;
                }
                // The value 65535 means no match: a null auditFlag, or any value other than "1",
                // "2" or "3", leaves it unchanged, and the click then does nothing.
                char flagIndex = 65535;
                // The flag is matched by hashCode and then equals. For example, "2".hashCode() is
                // 50, equals confirms it, flagIndex becomes 1 and applyJoin runs. A null flag
                // takes hash 0, which matches no case.
                switch (this.auditFlag == null ? 0 : this.auditFlag.hashCode()) {
                    case 49:
                        if (this.auditFlag.equals("1")) {
                            flagIndex = 0;
                            break;
                        }
                        break;
                    case 50:
                        if (this.auditFlag.equals("2")) {
                            flagIndex = 1;
                            break;
                        }
                        break;
                    case 51:
                        if (this.auditFlag.equals("3")) {
                            flagIndex = 2;
                            break;
                        }
                        break;
                }
                // Index 0 (flag "1") passes SubmitSuccessActivity with state 1 to d.u. Index 2
                // (flag "3") passes state 2 plus registerReason. Index 1 applies at once.
                if (flagIndex != 0) {
                    if (flagIndex != 1) {
                        if (flagIndex == 2) {
                            bundle.putInt("state", 2);
                            bundle.putString("reason", this.registerReason);
                            d.u(this.b_4, SubmitSuccessActivity.class, bundle);
                            return;
                        }
                        return;
                    }
                    applyJoin();
                    return;
                }
                bundle.putInt("state", 1);
                d.u(this.b_4, SubmitSuccessActivity.class, bundle);
                return;
            default:
                return;
        }
    }

    private void loadJoinMembers() {
        // The response replaces the adapter's whole list; a failure is only logged, and the
        // previous list stays on screen.
        RxHttp.postJson(Url.GET_VOLUNTEER_ACTIVE_JOIN_MEMBERS)
                .add("activityId", Integer.valueOf(this.activeId))
                .asResponseList(VolunteerActiveMemberBean.class)
                .to(RxLife.v(this))
                .e(list -> this.membersAdapter.replaceData(list), e -> LogUtils.e(e.getMessage()));
    }

    private void addIntegral(String ruleType) {
        // Posts the user and rule id as a form to the base system URL. Both the result and any
        // error are ignored, so a failed award goes unnoticed.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleType)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, e -> {
                });
    }

    public void loadDetail() {
        RxHttp.postJson(Url.GET_VOLUNTEER_ACTIVE_DETAIL)
                .add("volunteerType", this.volunteerType)
                .add("appUserId", this.appUserId)
                .add("activityId", Integer.valueOf(this.activeId))
                .asResponse(VolunteerActiveDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // These four values are kept for later: lids and communityId for the apply
                    // paths, signId for applyJoin, and reason for the refusal panel below.
                    this.lids = bean.getLids();
                    this.communityId = bean.getCommunityId();
                    this.signId = bean.getSignId();
                    this.reason = bean.getReason();
                    this.tvActiveName.setText(bean.getTitle());
                    this.tvActiveTime.setText(bean.getTimeStr());
                    TextView textView = this.tvJoinNum;
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    // A null signUpTotal is shown as 0; for example, a total of 3 with
                    // peopleNumber 10 reads "3" next to "/10".
                    sb.append(bean.getSignUpTotal() == null ? "0" : bean.getSignUpTotal());
                    textView.setText(sb.toString());
                    this.tvNeedNum.setText("/" + bean.getPeopleNumber());
                    this.tvActiveAddress.setText(bean.getAddress());
                    this.tvActiveSex.setText(bean.getSexStr());
                    this.tvActiveInitator.setText(bean.getPublishingOrgName());
                    this.tvActiveDesc.setText(bean.getDescription());
                    this.telephone = bean.getTelephone();
                    // A null or empty telephone hides the whole phone row, so a number is present
                    // whenever that row can be tapped.
                    if (TextUtils.isEmpty(this.telephone)) {
                        llPhone.setVisibility(View.GONE);
                    } else {
                        llPhone.setVisibility(View.VISIBLE);
                        contactNumber.setText(telephone);
                    }
                    List<VolunteerActiveDetailBean.ImgListDTO> imgDtoList = bean.getImgList();
                    // The image list gets a new vertical layout manager and adapter only on loads
                    // that return images; an empty list leaves rvImg as it was.
                    if (imgDtoList.size() > 0) {
                        rvImg.setLayoutManager(new LinearLayoutManager(this.b_4));
                        ActiveImgAdapter imgAdapter = new ActiveImgAdapter();
                        imgAdapter.replaceData(imgDtoList);
                        rvImg.setAdapter(imgAdapter);
                    }
                    this.tvJoinedNums.setText("报名志愿者(" + (bean.getSignUpTotal() == null ? "0" : bean.getSignUpTotal()) + ")");
                    this.signUpStatus = bean.getSignUpStatus();
                    // Statuses 1, 7, 8 and 9 show the apply button. Status 2 (full) and status 3
                    // (ended) show a notice with no apply button. Statuses 4 and 6 hide the action
                    // bar and show the waiting or passed panel. Status 5 shows the refusal reason
                    // and the re-apply button. Any other value leaves the visibility unchanged.
                    switch (this.signUpStatus) {
                        case 1:
                        case 7:
                        case 8:
                        case 9:
                            //可报名
                            this.llActiveTips.setVisibility(View.GONE);
                            this.rlJoinStatus.setVisibility(View.GONE);
                            this.rlAction.setVisibility(View.VISIBLE);
                            this.tvApply.setVisibility(View.VISIBLE);
                            this.tvReApply.setVisibility(View.GONE);
                            this.tvFinish.setVisibility(View.GONE);
                            this.tvActiveNumFull.setVisibility(View.GONE);
                            break;
                        case 2:
                            // 报名人数已满
                            this.llActiveTips.setVisibility(View.VISIBLE);
                            this.rlJoinStatus.setVisibility(View.GONE);
                            this.rlAction.setVisibility(View.VISIBLE);
                            this.tvApply.setVisibility(View.GONE);
                            this.tvReApply.setVisibility(View.GONE);
                            this.tvFinish.setVisibility(View.GONE);
                            this.tvActiveNumFull.setVisibility(View.VISIBLE);
                            this.tvActiveTips.setText("请注意，此活动报名人数已满");
                            break;
                        case 3:
                            //已结束
                            this.llActiveTips.setVisibility(View.VISIBLE);
                            this.rlJoinStatus.setVisibility(View.GONE);
                            this.rlAction.setVisibility(View.VISIBLE);
                            this.tvApply.setVisibility(View.GONE);
                            this.tvReApply.setVisibility(View.GONE);
                            this.tvFinish.setVisibility(View.VISIBLE);
                            this.tvActiveNumFull.setVisibility(View.GONE);
                            this.tvActiveTips.setText("请注意，活动已结束");
                            break;
                        case 4:
                            //待审核
                            this.llActiveTips.setVisibility(View.GONE);
                            this.rlJoinStatus.setVisibility(View.VISIBLE);
                            this.rlAction.setVisibility(View.GONE);
                            this.llWait.setVisibility(View.VISIBLE);
                            this.llPass.setVisibility(View.GONE);
                            this.llRefuse.setVisibility(View.GONE);
                            break;
                        case 5:
                            //未通过
                            this.llActiveTips.setVisibility(View.GONE);
                            this.rlJoinStatus.setVisibility(View.VISIBLE);
                            this.rlAction.setVisibility(View.VISIBLE);
                            this.llWait.setVisibility(View.GONE);
                            this.llPass.setVisibility(View.GONE);
                            this.llRefuse.setVisibility(View.VISIBLE);
                            // Uses the reason stored from this same response a few lines above.
                            this.tvRefuseReason.setText(this.reason);
                            this.tvApply.setVisibility(View.GONE);
                            this.tvReApply.setVisibility(View.VISIBLE);
                            this.tvFinish.setVisibility(View.GONE);
                            this.tvActiveNumFull.setVisibility(View.GONE);
                            break;
                        case 6:
                            //审核通过(参与活动成功)
                            this.llActiveTips.setVisibility(View.GONE);
                            this.rlJoinStatus.setVisibility(View.VISIBLE);
                            this.rlAction.setVisibility(View.GONE);
                            this.llWait.setVisibility(View.GONE);
                            this.llPass.setVisibility(View.VISIBLE);
                            this.llRefuse.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }, e -> LogUtils.e(e.getMessage()));
        // Runs as soon as the detail request has been sent, not when it returns, so the two parts
        // of the page may fill in either order.
        loadJoinMembers();
    }

    private void applyJoin() {
        // Reached only when checkVolunteerType has set registered to false and auditFlag to "2".
        RxHttp.postJson(Url.APPLY_JOIN_VOLUNTEER_ACTIVE)
                .add("id", this.signId)
                .add("activityId", Integer.valueOf(this.activeId))
                .add("appUserId", this.appUserId)
                .add("volunteerType", this.volunteerType)
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    // A code of 0 means success: the page reloads to show the new status, and
                    // integral rule "36" is requested. Any other code shows the server's msg as a
                    // toast.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("报名成功！");
                        loadDetail();
                        addIntegral("36");
                        return;
                    }
                    ToastHelper.showShortToastText(jsonObject.getString("msg"));
                });
    }

    /**
     * Shows the error's message as a short toast.
     */
    public static void showErrorMsg(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    private void checkVolunteerType() {
        RxHttp.postJson(Url.VOLUNTEER_TYPE_CHECK)
                .add("volunteerType", this.volunteerType)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // For a registered user, auditFlag and registerReason keep whatever values
                        // they had before.
                        this.registered = data.getBoolean("whetherRegister");
                        if (!this.registered) {
                            this.auditFlag = data.getString("auditFlag");
                            // The reason is read only for flag "3", the same flag whose click
                            // passes registerReason along.
                            if (this.auditFlag.equals("3")) {
                                this.registerReason = data.getString("reason");
                            }
                        }
                    }
                }, VolunteerActiveDetailErrorHandler.INSTANCE);
    }

    private void dialPhone() {
        // The call is placed from the ActionListener handed to the permission helper, not directly
        // from the click.
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                VolunteerActiveDetailActivity.this.callPhone();
            }
        });
    }

    private void callPhone() {
        // ACTION_CALL dials at once instead of opening the dialer, which is why a permission step
        // comes first; the number is the telephone from the most recent detail response.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.telephone));
        startActivity(intent);
    }
}
