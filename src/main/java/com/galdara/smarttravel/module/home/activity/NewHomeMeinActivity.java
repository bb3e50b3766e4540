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
import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment7;

/**
 * 我的个人中心
 */
public class NewHomeMeinActivity extends FastTitleActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, NewHomeMeinActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.activity_new_home_mein;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would stack a duplicate in my_container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.my_container, MyHomeFragment7.newInstance());
        ft.commit();
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }
}
