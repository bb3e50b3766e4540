package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * <pre>
 *     desc   : 签到规则Activity
 * </pre>
 */
public class SignInRulerActivity extends FastTitleActivity {

    @Override
    public int B() {
        return R.layout.activity_sign_in_ruler;
    }

    /**
     * All content comes from the layout, so nothing is set up at runtime.
     */
    @Override
    public void I(Bundle savedInstanceState) {

    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("签到规则");
    }
}
