/*
 * Builds and shows the app's prompt dialogs. Each show method builds a MaterialDialog from a
 * custom layout, stores it in a matching static field, finds its buttons with findViewById, sets
 * click listeners and then shows it. Most listeners reach their dialog again through the static
 * getter at click time, so each field is state shared between a show method and its listeners. A
 * button either just dismisses, or starts another activity through ActivityNavigator and then
 * dismisses; the login dialog also finishes the calling activity. The volunteer variant opens a
 * second dialog filled from a network list, and the one-line aliases at the end route screen names
 * to six of these prompts.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerStatusBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.Volunteer.ApplyCommunityVolunteerActivity;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.home.activity.MineHouseActivity;
import com.galdara.smarttravel.module.home.activity.PwdCallBackActivity;
import com.galdara.smarttravel.module.mine.activity.CheckIdcardActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 提示弹框
 */
public class PromptDialogs {

    /**
     * Each field holds the dialog built by the latest call of its show method and is null until
     * that first call, so its getter returns null before then; a second call replaces the
     * reference without dismissing the earlier dialog.
     */
    public static MaterialDialog completeInfoDialog;
    public static MaterialDialog loginDialog;
    public static MaterialDialog addHouseDialog;
    public static MaterialDialog authHouseDialog;
    /**
     * Shared by showAuthHouseDialog and showAuthHouseDialogWithVolunteer, so it holds the dialog
     * from whichever of the two ran last.
     */
    public static MaterialDialog setDefaultHouseDialog;
    public static MaterialDialog hzWaitAuditDialog;
    public static MaterialDialog nonHzWaitAuditDialog;
    public static MaterialDialog pendingDialog;
    /**
     * 申请党员-等待加入
     */
    public static MaterialDialog partyWaitDialog;

    /**
     * 申请党员-加入失败
     */
    public static MaterialDialog partyFailDialog;

    /**
     * Each getter returns its field as is, with no null check; the listeners below call these at
     * click time rather than at build time.
     */
    public static MaterialDialog getCompleteInfoDialog() {
        return completeInfoDialog;
    }

    public static MaterialDialog getLoginDialog() {
        return loginDialog;
    }

    public static MaterialDialog getAddHouseDialog() {
        return addHouseDialog;
    }

    public static MaterialDialog getAuthHouseDialog() {
        return authHouseDialog;
    }

    public static MaterialDialog getSetDefaultHouseDialog() {
        return setDefaultHouseDialog;
    }

    public static MaterialDialog getHzWaitAuditDialog() {
        return hzWaitAuditDialog;
    }

    public static MaterialDialog getNonHzWaitAuditDialog() {
        return nonHzWaitAuditDialog;
    }

    public static MaterialDialog getPartyWaitDialog() {
        return partyWaitDialog;
    }

    public static MaterialDialog getPartyFailDialog() {
        return partyFailDialog;
    }

    /**
     * 申请党员-加入失败
     */
    public static void showPartyFailDialog(Context context) {
        partyFailDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_apply_party_fail, false)
                .m();
        // The views are looked up on the dialog just built, so these ids must exist in
        // dialog_apply_party_fail; a missing id gives null and the setOnClickListener call below
        // fails.
        ImageView ivClose = partyFailDialog.findViewById(R.id.iv_close);
        TextView tvConfirm = partyFailDialog.findViewById(R.id.tv_confirm);
        // An anonymous class can capture only effectively final locals, not a reassignable static
        // field, so this copy is what both listeners close over.
        MaterialDialog dialog = partyFailDialog;

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners dismiss the dialog they were built with, not whichever dialog the
                // static field holds at click time.
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button opens ApplyPartyMemberActivity1 and then closes the prompt;
                // the close icon only dismisses.
                ActivityNavigator.startActivity(context, ApplyPartyMemberActivity1.class);
                dialog.dismiss();
            }
        });

        partyFailDialog.show();
    }

    /**
     * 申请党员-等待加入
     */
    public static void showPartyWaitDialog(Context context) {
        partyWaitDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_apply_party_wait, false)
                .m();
        ImageView ivClose = partyWaitDialog.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field through the getter when tapped, so it closes whatever
                // partyWaitDialog holds at that moment, not necessarily the dialog built in this
                // call.
                PromptDialogs.getPartyWaitDialog().dismiss();
            }
        });

        partyWaitDialog.show();
    }

    /**
     * hz 待审核弹框提示
     *
     * @param context
     */
    public static void showHzWaitAuditDialog(Context context) {
        hzWaitAuditDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_hz_wait_audit, false)
                .m();
        TextView tvToSetHouse = hzWaitAuditDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = hzWaitAuditDialog.findViewById(R.id.tvClose);
        // Despite its id, tvToSetHouse starts no activity in this prompt; both buttons only
        // dismiss it.
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getHzWaitAuditDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getHzWaitAuditDialog().dismiss();
            }
        });

        hzWaitAuditDialog.show();
    }

    /**
     * 非 hz 待审核弹框提示
     *
     * @param context
     */
    public static void showNonHzWaitAuditDialog(Context context) {
        nonHzWaitAuditDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_non_hz_wait_audit, false)
                .m();
        TextView tvToSetHouse = nonHzWaitAuditDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = nonHzWaitAuditDialog.findViewById(R.id.tvClose);
        // As in the hz prompt, both buttons only dismiss, so the two prompts differ only in their
        // layout.
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getNonHzWaitAuditDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getNonHzWaitAuditDialog().dismiss();
            }
        });

        nonHzWaitAuditDialog.show();
    }

    /**
     * 去添加房屋弹框提示
     *
     * @param context
     */
    public static void showAddHouseDialog(Context context) {
        addHouseDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_to_add_house, false)
                .m();
        TextView tvToSetHouse = addHouseDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = addHouseDialog.findViewById(R.id.tvClose);
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts AddHouseActivity5 first and then closes the prompt through the field.
                ActivityNavigator.startActivity(context, AddHouseActivity5.class);
                PromptDialogs.getAddHouseDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getAddHouseDialog().dismiss();
            }
        });

        addHouseDialog.show();
    }

    /**
     * 去认证房屋弹框提示
     *
     * @param context
     */
    public static void showAuthHouseDialog(Context context) {
        authHouseDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_to_auth_house, false)
                .m();
        TextView tvToSetHouse = authHouseDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = authHouseDialog.findViewById(R.id.tvClose);
        // Here this link only shows a toast and its visibility is left as the layout sets it; the
        // volunteer variant makes it visible and gives it a different action.
        TextView thereAreNoHousesYet = authHouseDialog.findViewById(R.id.thereAreNoHousesYet);
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(context, AddHouseActivity5.class);
                PromptDialogs.getAuthHouseDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getAuthHouseDialog().dismiss();
            }
        });

        thereAreNoHousesYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fixed short toast and leaves the prompt open.
                ToastHelper.showShortToastText("暂无房屋");
            }
        });

        authHouseDialog.show();
    }

    /**
     * 完善个人信息弹框提示
     *
     * @param activity
     */
    public static void showCompleteInfoDialog(AppCompatActivity activity) {
        // The activity serves as both the dialog's context and the context that later starts
        // CheckIdcardActivity.
        completeInfoDialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.dialog_to_complete_person_info, false)
                .m();
        TextView tvToComplete = completeInfoDialog.findViewById(R.id.tvToComplete);
        TextView tvClose = completeInfoDialog.findViewById(R.id.tvClose);
        tvToComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(activity, CheckIdcardActivity.class);
                PromptDialogs.getCompleteInfoDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getCompleteInfoDialog().dismiss();
            }
        });

        completeInfoDialog.show();
    }

    /**
     * 完善个人信息弹框提示
     *
     * @param fragment
     */
    public static void showCompleteInfoDialog(Fragment fragment) {
        // getContext() is read once when the dialog is built, while requireActivity() below is
        // read at tap time and throws IllegalStateException if the fragment is detached by then.
        completeInfoDialog = new MaterialDialog.Builder(fragment.getContext())
                .customView(R.layout.dialog_to_complete_person_info, false)
                .m();
        // Both overloads write the same completeInfoDialog field, so the getter returns whichever
        // overload ran last.
        TextView tvToComplete = completeInfoDialog.findViewById(R.id.tvToComplete);
        TextView tvClose = completeInfoDialog.findViewById(R.id.tvClose);
        tvToComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(fragment.requireActivity(), CheckIdcardActivity.class);
                PromptDialogs.getCompleteInfoDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getCompleteInfoDialog().dismiss();
            }
        });

        completeInfoDialog.show();
    }

    /**
     * 未登录提示弹框
     *
     * @param activity
     */
    public static void showLoginDialog(AppCompatActivity activity) {
        loginDialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.dialog_to_login, false)
                .m();
        TextView tvToLogin = loginDialog.findViewById(R.id.tvToLogin);
        TextView tvToResetPwd = loginDialog.findViewById(R.id.tvToResetPwd);
        ImageView ivClose = loginDialog.findViewById(R.id.ivClose);
        tvToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button starts no activity; it finishes the caller and then closes the
                // prompt.
                activity.finish();
                PromptDialogs.getLoginDialog().dismiss();
            }
        });

        tvToResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PwdCallBackActivity is started while the caller is still alive, and only then is
                // the caller finished and the prompt closed.
                ActivityNavigator.startActivity(activity, PwdCallBackActivity.class);
                activity.finish();
                PromptDialogs.getLoginDialog().dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses and leaves the calling activity running.
                PromptDialogs.getLoginDialog().dismiss();
            }
        });


        loginDialog.show();

    }

    /**
     * 去设置默认房屋弹框提示
     *
     * @param context
     */
    public static void showSetDefaultHouseDialog(Context context) {
        setDefaultHouseDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_to_set_default_house, false)
                .m();
        TextView tvToSetHouse = setDefaultHouseDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = setDefaultHouseDialog.findViewById(R.id.tvClose);
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MineHouseActivity, then closes the prompt through the field.
                ActivityNavigator.startActivity(context, MineHouseActivity.class);
                PromptDialogs.getSetDefaultHouseDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getSetDefaultHouseDialog().dismiss();
            }
        });

        setDefaultHouseDialog.show();
    }

    /**
     * 去认证房屋弹框提示
     *
     * @param context
     */
    public static void showAuthHouseDialogWithVolunteer(Context context, LifecycleOwner owner, String type, String activeLids, String activeCommunityId) {
        // Uses the same layout and the same authHouseDialog field as showAuthHouseDialog, so that
        // getter and its listeners see whichever dialog was built last.
        authHouseDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_to_auth_house, false)
                .m();
        TextView tvToSetHouse = authHouseDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = authHouseDialog.findViewById(R.id.tvClose);
        TextView thereAreNoHousesYet = authHouseDialog.findViewById(R.id.thereAreNoHousesYet);
        // Forces the no-house link visible, because in this variant it is the entry to the
        // volunteer path.
        thereAreNoHousesYet.setVisibility(View.VISIBLE);
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(context, AddHouseActivity5.class);
                PromptDialogs.getAuthHouseDialog().dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialogs.getAuthHouseDialog().dismiss();
            }
        });

        thereAreNoHousesYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second dialog lives only in this local and is not stored in any static
                // field; the item buttons capture it so they can close it.
                MaterialDialog statusSelectDialog = new MaterialDialog.Builder(context)
                        .customView(R.layout.layout_volunteer_status_select, false)
                        .m();
                LinearLayout volunteerListOfIdentities = statusSelectDialog.findViewById(R.id.ListOfIdentities);
                // The selection dialog is shown empty and the auth prompt closed before the
                // request starts; buttons appear only after the response arrives.
                statusSelectDialog.show();
                PromptDialogs.getAuthHouseDialog().dismiss();

                // Posts to Url.VOLUNTEER_STATUS and parses the reply as a list of
                // VolunteerStatusBean, passed through RxLife with owner before the handler below
                // receives the list.
                RxHttp.postForm(Url.VOLUNTEER_STATUS)
                        .asResponseList(VolunteerStatusBean.class)
                        .to(RxLife.v(owner))
                        .d(volunteerList -> {
                            // A null list leaves the selection dialog open with no buttons; an
                            // empty list looks the same, because the loop adds nothing.
                            if (volunteerList == null) {
                                return;
                            }

                            for (VolunteerStatusBean volunteerItem : volunteerList) {
                                // Inflated with the container as parent and attachToRoot false, so
                                // the LinearLayout supplies the layout params while addView below
                                // does the attaching; without that call the button never appears.
                                View view = LayoutInflater.from(context).inflate(R.layout.layout_volunteer_status_select_item, volunteerListOfIdentities, false);

                                Button mItem = view.findViewById(R.id.mItem);
                                // Label and value are read into locals before the listener is
                                // made, so each button keeps its own pair; with two items, tapping
                                // the second sends the second dictValue as newVolunteerType while
                                // volunteerType stays the caller's type.
                                String dictLabel = volunteerItem.getDictLabel();
                                String dictValue = volunteerItem.getDictValue();
                                mItem.setText(dictLabel);
                                mItem.setOnClickListener(view1 -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("volunteerType", type);
                                    bundle.putString("newVolunteerType", dictValue);
                                    // saveOrEdit is always 0 and enterYourBasicInformation always
                                    // true; newVolunteerType is the only extra that differs
                                    // between buttons.
                                    bundle.putInt("saveOrEdit", 0);
                                    bundle.putString("activeLids", activeLids);
                                    bundle.putString("activeCommunityId", activeCommunityId);
                                    bundle.putBoolean("enterYourBasicInformation", true);
                                    ActivityNavigator.startActivityWithExtras(context, ApplyCommunityVolunteerActivity.class, bundle);
                                    // Closes the selection dialog after starting
                                    // ApplyCommunityVolunteerActivity; the auth prompt was already
                                    // closed when this dialog opened.
                                    statusSelectDialog.dismiss();
                                });
                                volunteerListOfIdentities.addView(view);
                            }
                        });
            }
        });

        // Shown after all listeners are set; the nested dialog and the request exist only once the
        // no-house link is tapped.
        authHouseDialog.show();
    }

    // The names screens use for the house-state prompts above, one line each.

    /** No house yet (states "0"/"1", or unknown): the add-house prompt. */
    public static void showNoHouseDialog(Context context) {
        // Each alias builds a fresh dialog through its target, replacing that target's static
        // field.
        showAddHouseDialog(context);
    }

    /**
     * Despite the default-house name, this opens the add-house prompt, not
     * showSetDefaultHouseDialog.
     */
    public static void showNoDefaultHouseDialog(Context context) {
        showAddHouseDialog(context);
    }

    public static void showNoHouse(Context context) {
        showAddHouseDialog(context);
    }

    public static void showBindHouseTip(Context context) {
        showAddHouseDialog(context);
    }


    /** State "2": the set-default-house prompt. */
    public static void showHouseAuditingDialog(Context context) {
        // Despite the auditing name, this opens the set-default-house prompt, whose button goes to
        // MineHouseActivity.
        showSetDefaultHouseDialog(context);
    }

    public static void showHouseAuditDialog(Context context) {
        showSetDefaultHouseDialog(context);
    }

    public static void showHouseAuditingTip(Context context) {
        showSetDefaultHouseDialog(context);
    }

    public static void showHouseStatus2Dialog(Context context) {
        showSetDefaultHouseDialog(context);
    }

    public static void showStatusTwoDialog(Context context) {
        showSetDefaultHouseDialog(context);
    }

    public static void showHouseTypeTwoDialog(Context context) {
        showSetDefaultHouseDialog(context);
    }

    public static void showNoHouseDialogTypeTwo(Context context) {
        showSetDefaultHouseDialog(context);
    }

    public static void showHouseStateTwo(Context context) {
        showSetDefaultHouseDialog(context);
    }


    /** State "3": the householder audit is pending. */
    public static void showWaitAuditDialog(Context context) {
        showHzWaitAuditDialog(context);
    }

    /**
     * The rejected, reject and failed names below all open the same hz pending-audit prompt as
     * showWaitAuditDialog, whose buttons only dismiss.
     */
    public static void showHouseRejectedDialog(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showHouseRejectDialog(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showHouseAuditFailedTip(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showHouseAuditFailedDialog(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showHouseStatus3Dialog(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showStatusThreeDialog(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showHouseTypeThreeDialog(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showNoHouseDialogTypeThree(Context context) {
        showHzWaitAuditDialog(context);
    }

    public static void showHouseStateThree(Context context) {
        showHzWaitAuditDialog(context);
    }


    /** State "4": the member audit is pending. */
    public static void showOtherWaitAuditDialog(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    /**
     * The unbound, invalid and expired names below all open the non-hz pending-audit prompt, whose
     * buttons only dismiss.
     */
    public static void showHouseUnboundDialog(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showHouseInvalidDialog(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showHouseExpiredTip(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showHouseExpiredDialog(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showHouseStatus4Dialog(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showStatusFourDialog(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showHouseTypeFourDialog(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showNoHouseDialogTypeFour(Context context) {
        showNonHzWaitAuditDialog(context);
    }

    public static void showHouseStateFour(Context context) {
        showNonHzWaitAuditDialog(context);
    }


    /** Not a resident yet (userId "-1"): the verify-house prompt. */
    public static void showNotResidentDialog(Context context) {
        // Opens the plain auth-house prompt, where the no-house link only shows a toast, not the
        // volunteer variant.
        showAuthHouseDialog(context);
    }

    public static void showBindHouseDialog(Context context) {
        showAuthHouseDialog(context);
    }

    public static void showNoHouseTip(Context context) {
        showAuthHouseDialog(context);
    }

    /**
     * The cast throws ClassCastException unless the activity is an AppCompatActivity.
     */
    public static void showLoginTip(Activity activity) {
        showLoginDialog((AppCompatActivity) activity);
    }

    public static void toLogin(Fragment fragment) {
        // requireActivity() throws IllegalStateException if the fragment is not attached, and the
        // host activity must also be an AppCompatActivity for the cast.
        showLoginDialog((AppCompatActivity) fragment.requireActivity());
    }

    public static void showLoginDialog(Activity activity) {
        // The cast makes this call resolve to the AppCompatActivity overload; without it, the
        // parameter's static type Activity would select this same method and recurse without end.
        showLoginDialog((AppCompatActivity) activity);
    }

    public static void showLoginDialog(Fragment fragment) {
        // Delegates to toLogin, so it has the same attachment and cast preconditions.
        toLogin(fragment);
    }
}
