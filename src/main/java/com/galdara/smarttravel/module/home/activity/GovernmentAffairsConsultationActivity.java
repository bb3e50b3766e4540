package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.fragment.BenefitPeopleFragment;

import app.util.PromptDialogs;
import app.util.UserSession;
import m.c.a.a.p.d;

/**
 * @description: 乡/镇/街道 办事咨询
 */
public class GovernmentAffairsConsultationActivity extends FastTitleActivity {

    public static void route(Context context){
        String appUserId = SPUtils.getInstance().getString("appUserId");
        String userId = SPUtils.getInstance().getString("userId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

        // The checks run in order. No stored appUserId goes to the login branch before userId is
        // inspected, userId "-1" shows the house authentication dialog, and only after that is
        // defaultHouse consulted.
        if (TextUtils.isEmpty(appUserId)) {
            d.t(context, NewLoginActivity1.class);
        } else if (userId.equals("-1")) {
            PromptDialogs.showAuthHouseDialog(context);
        } else if (defaultHouse) {
            // This is the only branch that opens the screen. Every other branch hands off to d.t
            // or to a dialog.
            context.startActivity(new Intent(context, GovernmentAffairsConsultationActivity.class));
        } else {
            routeByNoDefaultHouse(context);
        }
    }

    public static void routeByNoDefaultHouse(Context context){
        String s = SPUtils.getInstance().getString("noDefaultHouseData");
        // Codes "0" and "1" share the add-house dialog with any unlisted value. For example, "3"
        // shows showHzWaitAuditDialog and "4" shows the set-default-house dialog.
        switch (s){
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(context);
                break;
            case "2":
                PromptDialogs.showNonHzWaitAuditDialog(context);
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(context);
                break;
            case "4":
                PromptDialogs.showSetDefaultHouseDialog(context);
                break;
            default:
                PromptDialogs.showAddHouseDialog(context);
        }
    }


    @Override
    public void I(Bundle savedInstanceState) {

        BenefitPeopleFragment f = BenefitPeopleFragment.newInstance(UserSession.getPreferredLids(), "0");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.my_container, f);
        transaction.commit();
        initListener();
    }

    private void initListener() {
        // serviceConsultation opens ConsultingOnlineActivity with the title 政务咨询 and the argument
        // "4". myConsultation starts MyPoliticalConsultingActivity.
        findViewById(R.id.serviceConsultation).setOnClickListener(v -> openServiceConsultation());
        findViewById(R.id.myConsultation).setOnClickListener(v->MyPoliticalConsultingActivity.start(this));
    }

    private void openServiceConsultation(){
        ConsultingOnlineActivity.start(b_4, "政务咨询", "4");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("乡/镇/街道 办事咨询");
    }

    @Override
    public int B() {
        return R.layout.activity_government_affairs_consultation;
    }
}
