/*
 * Screen shown when authentication fails; its only action closes it through the sbAgainCommit
 * button.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class AuthFailActivity extends FastTitleActivity {
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("认证失败");
    }

    @Override
    public int B() {
        return R.layout.activity_auth_fail;
    }

    /**
     * Needs no setup: the layout from B is static and the button is wired by the view binding.
     */
    @Override
    public void I(Bundle savedInstanceState) {

    }

    @OnClick(R.id.sbAgainCommit)
    public void onViewClicked() {
        // Only finishes this screen, returning to whichever activity opened it.
        finish();
    }
}
