/*
 * Hosts Community2Fragment, created with the argument "house", inside the container view, and
 * gates the publish button. The button checks, in order: login state, then a userId of "-1", which
 * shows the house-auth dialog, then the "defaultHouse" flag. Only a logged-in user with a default
 * house reaches SendCommunityBBSActivity, with type "0" and isHouse set to true. Without a default
 * house, UserSession.handleNoDefaultHouse handles the case. start launches the screen from any
 * context.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.SendCommunityBBSActivity;
import com.galdara.smarttravel.module.neighbour.fragment.Community2Fragment;
import app.util.PromptDialogs;
import app.util.UserSession;

import m.c.a.a.p.d;

/**
 * 房屋咨询
 */
public class HouseConsultActivity extends FastTitleActivity {

    @BindView(R.id.my_container)
    public FrameLayout mMyContainer;
    @BindView(R.id.aivPublish)
    public AppCompatImageView mAivpublish;


    @Override
    public void I(Bundle savedInstanceState) {
        FragmentManager fragmentManger = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManger.beginTransaction();
        // The fragment is added to the container at runtime, using the container's own id.
        beginTransaction.add(mMyContainer.getId(), Community2Fragment.newInstance("house")).commit();
        initListener();
    }

    private void initListener() {
        mAivpublish.setOnClickListener(v -> {
            // Users who are not logged in are sent to NewLoginActivity1 and stop here, before any
            // preference is read.
            if (!UserSession.isLoggedIn()) {
                d.t(b_4, NewLoginActivity1.class);
                return;
            }
            boolean hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
            String userId = SPUtils.getInstance().getString("userId");
            // TextUtils.equals also accepts a null userId, which is then treated as not equal to
            // "-1".
            if (TextUtils.equals(userId, "-1")) {
                PromptDialogs.showAuthHouseDialog(b_4);
            } else {
                if (hasDefaultHouse) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putBoolean("isHouse", true);
                    d.u(b_4, SendCommunityBBSActivity.class, bundle);
                } else {
                    UserSession.handleNoDefaultHouse(this);
                }
            }
        });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, HouseConsultActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("房屋租售");
    }

    @Override
    public int B() {
        return R.layout.activity_house_consult;
    }
}
