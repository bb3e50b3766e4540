package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.ArticleDetailsGeneralFragment;

public class NewArticleDetailsActivity extends FastTitleActivity {

    @BindView(R.id.my_container)
    public FrameLayout mMyContainer;

    public String articleId;

    public static void start(Context context, String articleId) {
        Intent intent = new Intent(context, NewArticleDetailsActivity.class);
        intent.putExtra("id", articleId);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.activity_new_article_details;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle state) {
        // If the activity is started without the "id" extra, articleId is null, and that null is
        // passed to the fragment.
        articleId = getIntent().getStringExtra("id");
        // The container id is taken from the bound FrameLayout, so binding must have run before I.
        getSupportFragmentManager().beginTransaction().add(mMyContainer.getId(),ArticleDetailsGeneralFragment.newInstance(articleId)).commit();
    }


}
