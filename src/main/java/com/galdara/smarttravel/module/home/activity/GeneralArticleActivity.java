package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.RuralDynamicsFragment;
import com.galdara.smarttravel.module.icity.fragment.MarriedLifeTabFragment;

public class GeneralArticleActivity extends FastTitleActivity {
    @BindView(R.id.my_container)
    public FrameLayout mMyContainer;

    public PageType pageType;

    /**
     * Each constant pairs a Chinese display title with a fragment. Enums are Serializable, which
     * is what lets start pass a constant as an Intent extra.
     */
    public enum PageType {
        MarriedLife("婚姻生活",MarriedLifeTabFragment.newInstance()),
        RuralDynamics("乡村动态", RuralDynamicsFragment.newInstance());

        public final String description;
        public final Fragment fragment;

        PageType(String description, Fragment fragment) {
            this.description = description;
            this.fragment = fragment;
        }
        public String getDescription() {
            return description;
        }

        /**
         * For both constants this builds a new fragment on every call instead of returning the
         * instance stored in fragment, so each activity gets its own fragment object.
         */
        public Fragment getFragment() {
            switch (this) {
                case MarriedLife:
                    return MarriedLifeTabFragment.newInstance();
                case RuralDynamics:
                    return RuralDynamicsFragment.newInstance();
                default:
                    return fragment;
            }
        }
    }

    public static void start(Context activity, PageType pageType) {
        Intent intent = new Intent(activity, GeneralArticleActivity.class);
        intent.putExtra("pageType", pageType);
        activity.startActivity(intent);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = (PageType) intent.getSerializableExtra("pageType");
        }
        if (pageType==null)return;
        addFragment();
    }

    private void addFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips adding when the container already holds a fragment, as after recreation when the
        // fragment manager restores the earlier one, so the page is not stacked twice.
        if (fragmentManager.findFragmentById(mMyContainer.getId()) != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(mMyContainer.getId(), pageType.getFragment());
        transaction.commit();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1(pageType.getDescription());
    }

    @Override
    public int B() {
        return R.layout.activity_general_article;
    }
}
