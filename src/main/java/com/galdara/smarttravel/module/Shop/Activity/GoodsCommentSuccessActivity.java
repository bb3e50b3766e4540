package com.galdara.smarttravel.module.Shop.Activity;

import android.os.Bundle;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * Shows only its layout and the same title text as the comment form; I() does no setup.
 */
public class GoodsCommentSuccessActivity extends FastTitleActivity {

    @Override
    public int B() {
        return R.layout.activity_goods_comment_success;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评价");
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }
}
