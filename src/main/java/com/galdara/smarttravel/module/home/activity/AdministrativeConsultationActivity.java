package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.icity.activity.ClerkSMailboxActivity;
import com.galdara.smarttravel.module.icity.activity.ComplaintAgreementActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.PeopleMarketFragmentActivity;
import com.galdara.smarttravel.module.neighbour.activity.CaseEventReportActivity;

import m.c.a.a.p.ActivityNavigator;
import app.util.ToastHelper;
import app.util.PromptDialogs;

import rxhttp.wrapper.utils.GsonUtil;

public class AdministrativeConsultationActivity extends FastTitleActivity {

    /**
     * 根据未设置默认房屋的状态弹出对应提示
     *
     * @param context 上下文
     */
    public static void openNoDefaultHouseActivity(Context context) {
        // The stored status code chooses the dialog. For example, "2" shows the set-default-house
        // prompt, while "0", "1" and any unlisted value all fall through to the add-house prompt.
        String status = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (status) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(context);
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(context);
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(context);
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(context);
                break;
            default:
                PromptDialogs.showAddHouseDialog(context);
                break;
        }
    }

    /**
     * 已登录时跳转到政务咨询页面，否则跳转到登录页面
     *
     * @param context 上下文
     */
    public static void startIfLoggedIn(Context context) {
        String userid = SPUtils.getInstance().getString("appUserId");
        // Both an empty id and the value "-1" count as logged out, so such a user is sent to the
        // login screen instead of this one.
        if (TextUtils.isEmpty(userid) || TextUtils.equals("-1", userid)) {
            // 未登录
            ActivityNavigator.startActivity(context, NewLoginActivity1.class);
        } else {
            // Plain Intent with no extras; this screen's code reads nothing from it.
            context.startActivity(new Intent(context, AdministrativeConsultationActivity.class));
        }
    }

    /**
     * 打开事件上报页面
     *
     * @param state 0 为未成年保护，其他为矛盾上报
     */
    private void openCaseEventReport(int state) {
        // The report needs a saved default house; when none is saved, the user gets a toast and no
        // screen opens.
        String hourseData = SPUtils.getInstance().getString("defaultHouseData", "");
        if (TextUtils.isEmpty(hourseData)) {
            ToastHelper.showShortToastText("未查询到房屋数据");
            return;
        }
        // If parsing yields null, floorroomId stays 0 and the report screen still opens with that
        // value.
        DefaultHouseBean datasBean = GsonUtil.fromJson(hourseData, DefaultHouseBean.class);
        int floorroomId = 0;
        if (datasBean != null) {
            floorroomId = datasBean.getFloorroomId();
        }
        String title;
        // State 0 gives the minor-protection title; any other value, such as the 1 passed by the
        // problem-report tile, gives the dispute-report title.
        if (state == 0) {
            title = "未成年保护";
        } else {
            title = "矛盾上报";
        }
        Bundle mBundle = new Bundle();
        mBundle.putInt("floorroomId", floorroomId);
        mBundle.putString("title", title);
        mBundle.putString("type", TextUtils.equals(title, "矛盾隐患") ? "sfj" : "jcy");
        ActivityNavigator.startActivityWithBundle(b_4, CaseEventReportActivity.class, mBundle);
    }

    /**
     * 跳转到政务事务咨询页面
     */
    private void openGovernmentAffairs() {
        GovernmentAffairsConsultationActivity.route(this);
    }

    /**
     * Every tile id must exist in the layout returned by B, because each findViewById result is
     * used without a null check.
     */
    private void initListener() {
        findViewById(R.id.fl_back).setOnClickListener(v -> onBackPressed());//返回
        findViewById(R.id.complaintMediation).setOnClickListener(v -> {
            //投诉/矛盾上报
            NewHomeComplainActivity.openComplainEntry(this);
        });//投诉/矛盾上报
        findViewById(R.id.iv_complain).setOnClickListener(v -> {
            //网上信访
            ComplaintAgreementActivity.start(this, 1);
        });//网上信访
        findViewById(R.id.iv_consult).setOnClickListener(v -> {
            //网上咨询
            openGovernmentAffairs();
        });//网上咨询
        findViewById(R.id.marketplace).setOnClickListener(v -> {
            //进场准入保障
            ExamineIconActivity.start(this, ExamineIconActivity.PageType.MARKET_ACCESS);
        });//进场准入保障
        findViewById(R.id.peopleSLivelihood).setOnClickListener(v -> {
            //民生保障
            ExamineIconActivity.start(this, ExamineIconActivity.PageType.GUARANTEE_OF_PEOPLE_S_LIVELIHOOD);
        });//民生保障
        // This tile and the next two open fixed web pages inside WebViewActivity rather than
        // native screens.
        findViewById(R.id.hygiene).setOnClickListener(v -> {
            //卫生健康主题列表
            WebViewActivity.openUrl(this, "http://www.hbzwfw.gov.cn/col/col27748/index.html");
        });//卫生健康主题列表
        findViewById(R.id.construct).setOnClickListener(v -> {
            //建设事业主题列表
            WebViewActivity.openUrl(this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=07&deptid=13214");
        });//建设事业主题列表
        findViewById(R.id.militaryAffairs).setOnClickListener(v -> {
            WebViewActivity.openUrl(this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/bm_index.do?webId=1&deptid=13260");
        });
        findViewById(R.id.other).setOnClickListener(v -> {
            //其他
            ExamineIconActivity.start(this, ExamineIconActivity.PageType.OTHER);
        });//其他
        // This tile passes its title and form type "3" in a bundle, while the three hotline tiles
        // below pass title and type ("5", "7", "6") through ConsultingOnlineActivity.start.
        findViewById(R.id.onTheNet12345).setOnClickListener(v -> {
            //网上12345
            Bundle bundle = new Bundle();
            bundle.putString("formTypeTitle", "网上12345");
            bundle.putString("formType", "3");
            ActivityNavigator.startActivityWithBundle(this, ConsultingOnlineActivity.class, bundle);
        });//网上12345
        findViewById(R.id.problem_reporting).setOnClickListener(v -> {
            //问题上报
            openCaseEventReport(1);
        });//问题上报
        findViewById(R.id.underage).setOnClickListener(v -> {
            //未成年保护
            openCaseEventReport(0);
        });//未成年保护
        findViewById(R.id.personWithAbility).setOnClickListener(v -> {
            //人才市场
            ActivityNavigator.startActivity(this, PeopleMarketFragmentActivity.class);
        });//人才市场
        findViewById(R.id.business_consulting).setOnClickListener(v -> {
            //商事咨询
            GuidanceActivity.start(this);
        });//商事咨询
        // Opens the same complaint agreement screen, with the same argument 1, as the
        // online-petition tile above.
        findViewById(R.id.trade_complaint).setOnClickListener(v -> {
            //商事投诉
            ComplaintAgreementActivity.start(this, 1);
        });//商事投诉
        findViewById(R.id.hotline_Region).setOnClickListener(v -> {
            //区长热线
            ConsultingOnlineActivity.start(b_4, "区长热线", "5");
        });//区长热线
        findViewById(R.id.Hotline_TownshipLevel).setOnClickListener(v -> {
            //乡长热线
            ConsultingOnlineActivity.start(b_4, "乡长热线", "7");
        });//乡长热线
        findViewById(R.id.hotline_BureauLevel).setOnClickListener(v -> {
            //局长热线
            ConsultingOnlineActivity.start(b_4, "局长热线", "6");
        });//局长热线
        findViewById(R.id.ClerkSMailbox).setOnClickListener(v -> {
            //干部信箱
            ClerkSMailboxActivity.start(this);
        });//干部信箱
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Attaching the tile listeners is all this hook does; the tiles come from the layout id
        // returned by B.
        initListener();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("政府办事投诉咨询")
                .i1(-1)
                .u0(-1)
                .c0(false)
                .setBackgroundResource(R.color.color_DD504A);
    }

    @Override
    public int B() {
        return R.layout.activity_administrative_consultation;
    }
}
