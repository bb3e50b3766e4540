package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;

/**
 * 描述 关于我们
 */
public class AboutUsActivity extends FastTitleActivity {

    @BindView(R.id.iv_icon)
    public ImageView ivIcon;

    @Override
    public int B() {
        return R.layout.activity_about_us;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The key reads as the empty default when it is missing. A missing key, or any value other
        // than "1" or "2", falls through to the about-us logo.
        String iconLocationType = SPUtils.getInstance().getString("iconLocationType", "");

        if (TextUtils.equals(iconLocationType, "1")) {
            ivIcon.setImageResource(R.mipmap.icon_logo_lc);
        } else if (TextUtils.equals(iconLocationType, "2")) {
            ivIcon.setImageResource(R.mipmap.icon_gk);
        } else {
            ivIcon.setImageResource(R.mipmap.icon_logo_in_about_us);
        }

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("关于我们");
    }
}
