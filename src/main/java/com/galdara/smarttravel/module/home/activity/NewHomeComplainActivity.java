package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.icity.activity.ComplaintAgreementActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.PeopleMarketFragmentActivity;
import com.galdara.smarttravel.module.neighbour.activity.CaseEventReportActivity;

import m.c.a.a.p.ActivityNavigator;
import app.util.ToastHelper;
import app.util.PromptDialogs;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * 投诉调解
 */
public class NewHomeComplainActivity extends FastTitleActivity {
    /**
     * Tiles are public so the generated binding class can assign them by id; this one opens the
     * online 12345 form.
     */
    @BindView(R.id.item_12345)
    public FrameLayout mItem12345;
    // 问题举报
    @BindView(R.id.item_check)
    public FrameLayout mItemCheck;
    // 未成年保护
    @BindView(R.id.item_underage)
    public FrameLayout mItemUnderage;
    /**
     * Tile whose click opens PeopleMarketFragmentActivity.
     */
    @BindView(R.id.item_person_with_ability)
    public FrameLayout mItemPersonWithAbility;
    /**
     * Tile whose click opens GuidanceActivity.
     */
    @BindView(R.id.item_consult)
    public FrameLayout mItemConsult;
    // 投诉调解
    @BindView(R.id.item_complain)
    public FrameLayout mItemComplain;

    /**
     * Sets one click handler per tile. The two report tiles share reportCase and differ only by
     * the type flag, while the other tiles start their screens directly.
     */
    private void initListener() {
        // 问题举报
        mItemCheck.setOnClickListener(v -> {
            // Any type other than 0 makes reportCase use the 问题举报 title.
            reportCase(1);
        });
        // 未成年保护
        mItemUnderage.setOnClickListener(v -> {
            // Type 0 is the only value that selects the 未成年保护 title.
            reportCase(0);
        });
        //投诉调解
        mItemComplain.setOnClickListener(v -> {
            ComplaintAgreementActivity.start(NewHomeComplainActivity.this, 1);
        });
        mItemConsult.setOnClickListener(v -> {
            GuidanceActivity.start(NewHomeComplainActivity.this);
        });
        //网上12345
        mItem12345.setOnClickListener(v -> {
            // The receiving screen reads these extras under the keys formTypeTitle and formType,
            // so the key names must match what ConsultingOnlineActivity looks up.
            Bundle bundle = new Bundle();
            bundle.putString("formTypeTitle", "网上12345");
            bundle.putString("formType", "3");
            ActivityNavigator.startActivityWithBundle(b_4, ConsultingOnlineActivity.class, bundle);
        });
        mItemPersonWithAbility.setOnClickListener(v -> {
            ActivityNavigator.startActivity(this, PeopleMarketFragmentActivity.class);
        });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Wiring the tile clicks is the only setup this screen does.
        initListener();
    }

    @Override
    public int B() {
        // The layout must contain all six item ids, because the binding class looks each one up as
        // required.
        return R.layout.activity_new_home_complain;
    }

    /**
     * Checks run in order. An empty appUserId opens login, and a userId of -1 shows the
     * house-authentication dialog. A true defaultHouse flag opens this screen, and anything else
     * goes to navigateByDefaultHouse. Example: appUserId set, userId 42 and defaultHouse false
     * give a default-house dialog instead of the screen.
     */
    public static void openComplainEntry(Context context) {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        String userId = SPUtils.getInstance().getString("userId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (TextUtils.isEmpty(appUserId)) {
            ActivityNavigator.startActivity(context, NewLoginActivity1.class);
        } else if (userId.equals("-1")) {
            PromptDialogs.showAuthHouseDialog(context);
        } else if (defaultHouse) {
            context.startActivity(new Intent(context, NewHomeComplainActivity.class));
        } else {
            navigateByDefaultHouse(context);
        }
    }

    /**
     * Turns the stored noDefaultHouseData string into a code. Any value outside "0" to "4",
     * including an empty one, becomes -1.
     */
    public static void navigateByDefaultHouse(Context context) {
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        int i;
        switch (noDefaultHouseData) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 2;
                break;
            case "3":
                i = 3;
                break;
            case "4":
                i = 4;
                break;
            default:
                i = -1;
        }
        // Codes 0 and 1 and the -1 fallback all show the add-house dialog, and only 2, 3 and 4
        // lead to other prompts. Example: "3" shows showHzWaitAuditDialog, and "7" shows the
        // add-house dialog.
        switch (i) {
            case 0:
            case 1:
                PromptDialogs.showAddHouseDialog(context);
                break;
            case 2:
                PromptDialogs.showSetDefaultHouseDialog(context);
                break;
            case 3:
                PromptDialogs.showHzWaitAuditDialog(context);
                break;
            case 4:
                PromptDialogs.showNonHzWaitAuditDialog(context);
                break;
            default:
                PromptDialogs.showAddHouseDialog(context);
                break;
        }
    }

    /**
     * Opens the case report screen for the user's default house, with the title chosen from type.
     */
    private void reportCase(int type) {
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
        // Without stored house JSON there is no room id to send, so the method shows a toast and
        // starts nothing.
        if (TextUtils.isEmpty(defaultHouseData)) {
            ToastHelper.showShortToastText("未查询到房屋数据");
            return;
        }
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
        // Stays 0 if the JSON parses to null, so the report still opens, with room id 0.
        int floorRoomId = 0;
        if (defaultHouseBean != null) {
            floorRoomId = defaultHouseBean.getFloorroomId();
        }
        String title;
        if (type == 0) {
            title = "未成年保护";
        } else {
            title = "问题举报";
        }
        // The report type follows the title: 矛盾隐患 maps to sfj, and any other title maps to jcy.
        boolean isDisputeRisk = TextUtils.equals(title, "矛盾隐患");
        Bundle bundle = new Bundle();
        // CaseEventReportActivity receives its extras under the keys floorroomId, title and type.
        bundle.putInt("floorroomId", floorRoomId);
        bundle.putString("title", title);
        bundle.putString("type", isDisputeRisk ? "sfj" : "jcy");
        ActivityNavigator.startActivityWithBundle(b_4, CaseEventReportActivity.class, bundle);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("投诉调解");
    }
}
