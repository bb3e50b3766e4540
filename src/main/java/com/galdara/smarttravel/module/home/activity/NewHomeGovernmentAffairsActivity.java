package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;

import app.util.ConsultDialogs;

public class NewHomeGovernmentAffairsActivity extends FastTitleActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, NewHomeGovernmentAffairsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.activity_new_home_government_affairs;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment is created through newInstance and added, not replaced, into my_container.
        ft.add(R.id.my_container, NewHomeGovernmentAffairsFragment.newInstance());
        ft.commit();
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("政务政策")
                .i1(Color.WHITE)
                .u0(Color.WHITE)
                .P0(R.drawable.icon_more_action_white)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes both this activity and the title bar to the consult dialog, so
                        // the dialog is built from the screen whose bar was tapped.
                        ConsultDialogs.showConsultDialog(NewHomeGovernmentAffairsActivity.this, titleBar);
                    }
                })
                .setBackgroundResource(R.color.color_DD504A);
    }
}
