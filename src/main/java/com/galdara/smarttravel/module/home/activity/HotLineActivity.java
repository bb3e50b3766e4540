package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.ConsultHotWireFragment;

import app.util.UserSession;

public class HotLineActivity extends FastTitleActivity {
    public String type;

    public static void start(Context context,String type) {
        Intent starter = new Intent(context, HotLineActivity.class);
        starter.putExtra("forType",type);
        context.startActivity(starter);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // type is read before the saved-state check, so it is filled again after the activity is
        // recreated even though no new fragment is added.
        type = getIntent().getStringExtra("forType");
        // When there is saved state, the fragment manager restores the earlier fragment on its
        // own. Adding another here would put a second copy into fl_container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ConsultHotWireFragment consultHotWireFragment;
        consultHotWireFragment = new ConsultHotWireFragment(UserSession.getPreferredLids(),type);
        fragmentTransaction.add(R.id.fl_container,consultHotWireFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void R(TitleBarView title) {
        title.n1( "热线电话");
    }

    @Override
    public int B() {
        return R.layout.activity_hot_line;
    }
}
