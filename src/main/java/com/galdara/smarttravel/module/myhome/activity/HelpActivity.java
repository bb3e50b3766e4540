/*
 * Screen with two image buttons: one opens SendVolunteerTaskActivity and the other
 * VolunteerTaskCenterActivity, both through calls on d that take the inherited b_4 field and the
 * target class. Its image fields are filled by HelpActivity_ViewBinding, which also routes both
 * clicks to onViewClicked.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.SendVolunteerTaskActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerTaskCenterActivity;

import m.c.a.a.k.i;
import m.c.a.a.p.d;

/**
 * 求助救助
 */
public class HelpActivity extends FastTitleActivity {


    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_my_home_jmqj)
    public ImageView iv_my_home_jmqj;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_my_home_zyjz)
    public ImageView iv_my_home_zyjz;


    @Override
    public int B() {
        // This layout must contain iv_my_home_jmqj and iv_my_home_zyjz, because the binding class
        // looks up both as required views.
        return R.layout.activity_help;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("求助救助");
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        i.d(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.iv_my_home_jmqj, R.id.iv_my_home_zyjz})
    public void onViewClicked(View view) {
        // Any id other than the two bound images falls through and does nothing.
        switch (view.getId()) {
            //居民求救
            case R.id.iv_my_home_jmqj:
                Bundle bundle1=new Bundle();
                d.t(b_4, SendVolunteerTaskActivity.class);
                break;
                //志愿者救助
            case R.id.iv_my_home_zyjz:
                Bundle bundle=new Bundle();
                // Only this branch passes a bundle along, and it is empty.
                d.u(b_4, VolunteerTaskCenterActivity.class,bundle);
                break;
        }
    }

}
