package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.mine.activity.CheckIdcardActivity;
import com.galdara.smarttravel.module.mine.activity.MineCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyEventReportListActivity;
import com.galdara.smarttravel.module.mine.activity.MyFocusActivity;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.MyPublishActivity;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.UserCommunityActivesActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import app.util.PromptDialogs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment4 extends c {

    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.iv_auth_complete)
    public ImageView ivAuthComplete;

    @BindView(R.id.rl_to_auth)
    public RelativeLayout rlToAuth;

    /**
     * Both are read from SPUtils in I. appUserId is passed as personId to two entries and is never
     * re-read afterwards; userId drives the auth rows and the house entry and is also refreshed by
     * REFRESH_USER_HEAD_NAME.
     */
    public String appUserId;
    public String userId;

    public static MineFragment4 newInstance() {
        return new MineFragment4();
    }

    /**
     * Returns the layout resource id for this fragment.
     */
    @Override
    public int B() {
        return R.layout.fragment_mine4;
    }

    /**
     * Left empty, so the title bar passed in is not changed.
     */
    @Override
    public void R(TitleBarView titleBar) {
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // A userId that is non-empty and not "-1" counts as authenticated. For example, "-1" or ""
        // show rlToAuth and hide ivAuthComplete, while "42" hides rlToAuth and shows the mark.
        if (!TextUtils.isEmpty(userId) && !userId.equals("-1")) {
            ivAuthComplete.setVisibility(View.VISIBLE);
            rlToAuth.setVisibility(View.GONE);
        } else {
            ivAuthComplete.setVisibility(View.GONE);
            rlToAuth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Each id listed here gets a debouncing listener in the binding class. The switch picks the
     * action from the tapped view's id.
     */
    @OnClick({R.id.rl_to_auth, R.id.riv_head_icon, R.id.rl_my_house, R.id.rl_my_question, R.id.rl_my_publish,
            R.id.rl_my_collect, R.id.rl_my_active, R.id.rl_my_report, R.id.rl_my_focus, R.id.rl_setting, R.id.rl_to_person_page})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_to_auth:
                d.t(b_4, CheckIdcardActivity.class);
                break;
            case R.id.rl_my_house:
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    d.t(b_4, MyHouseListActivity4.class);
                }

                break;
            case R.id.rl_my_question:
                d.t(b_4, MyConsultingListActivity.class);
                break;
            case R.id.rl_my_collect:
                d.t(b_4, MineCollectActivity.class);
                break;
            case R.id.rl_my_active:
                // This entry and the person page entry pass appUserId under the key personId in a
                // Bundle through d.u. The other entries call d.t with only the target class.
                Bundle bundle = new Bundle();
                bundle.putString("personId", appUserId);
                d.u(b_4, UserCommunityActivesActivity.class, bundle);
                break;
            case R.id.rl_my_report:
                d.t(b_4, MyEventReportListActivity.class);
                break;
            case R.id.rl_my_focus:
                d.t(b_4, MyFocusActivity.class);
                break;
            case R.id.rl_setting:
                d.t(b_4, SettingActivity.class);
                break;
            case R.id.rl_to_person_page:
                Bundle bundle1 = new Bundle();
                bundle1.putString("personId", appUserId);
                d.u(b_4, PersonHomePageActivity6.class, bundle1);
                break;
            case R.id.rl_my_publish:
                //我的发布
                d.t(b_4, MyPublishActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * Runs on the main thread, which the view updates below need. Strings other than the two cases
     * handled are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String refresh) {
        switch (refresh) {
            case "REFRESH_USER_INFO":
                String nickName = SPUtils.getInstance().getString("nickName");
                // An empty stored nickname shows a fixed placeholder text instead of a blank name.
                if (TextUtils.isEmpty(nickName)) {
                    tvName.setText("未知");
                } else {
                    tvName.setText(nickName);
                }
                String userHeadIcon = SPUtils.getInstance().getString("userHeadIcon");
                // The head icon is touched only when a path is stored. The path is appended to
                // Url.imageIp and passed with rivHeader to a.d, so an empty value leaves the
                // current image as it is.
                if (!TextUtils.isEmpty(userHeadIcon)) {
                    a.d(Url.imageIp + userHeadIcon, rivHeader);
                }
                break;
            case "REFRESH_USER_HEAD_NAME":
                // Re-reads userId so that later taps on the house entry see the new value, then
                // applies the same visibility rule as I.
                userId = SPUtils.getInstance().getString("userId");
                if (!TextUtils.isEmpty(userId) && !userId.equals("-1")) {
                    ivAuthComplete.setVisibility(View.VISIBLE);
                    rlToAuth.setVisibility(View.GONE);
                } else {
                    ivAuthComplete.setVisibility(View.GONE);
                    rlToAuth.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

}
