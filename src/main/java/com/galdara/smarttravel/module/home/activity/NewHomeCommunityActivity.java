package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.CommunityFragment10;

public class NewHomeCommunityActivity extends FastTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NewHomeCommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void I(Bundle state) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add is used rather than replace, so anything already in my_container stays and the new
        // fragment is placed over it.
        transaction.add(R.id.my_container,CommunityFragment10.newInstance());
        transaction.commit();
    }

    @Override
    public int B() {
        return R.layout.activity_new_home_community;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The whole TitleBarView is set to GONE, so this activity shows no title bar and takes up
        // no space for one.
        titleBar.setVisibility(View.GONE);
    }
}
