/*
 * Job search screen that hosts two search fragments in one container and feeds them the keyword,
 * sort order and filter selection. The fragments list is built once and showFragments adds both;
 * after that the first tab row only hides and shows them. The second tab row sets sortType and
 * reruns the post search. The keyword lives in the title-bar text view created in R, where the
 * text "搜索" stands for an empty keyword. EventBus events with key 10010 and SelectBean events
 * update the keyword and the filter and push them to the fragments, and setup also requests resume
 * info and opens a popup when it has no name.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.InquireAboutMyResumebean;
import com.galdara.smarttravel.bean.KVEventBean;
import com.galdara.smarttravel.module.mine.fragment.SearchCompanyFragment;
import com.galdara.smarttravel.module.mine.fragment.SearchForPostsFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.pop.GuidelinesForWritingAResumePop;

import java.util.ArrayList;
import java.util.Arrays;

import com.rxjava.rxlife.RxLife;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class MyJobSearchActivity extends FastTitleActivity {

    @BindView(R.id.tb_searchScope)
    public TabLayout mTbSearchscope;
    @BindView(R.id.tb_searchScope2)
    public TabLayout mTbSearchscope2;

    @BindView(R.id.filter_button)
    public TextView mFilterButton;
    @BindView(R.id.fl_fragment_container)
    public FrameLayout mFlFragmentContainer;
    @BindView(R.id.screening_Model)
    public FrameLayout mScreeningModel;

    public TextView searchView;
    /**
     * Null until a sort tab is picked, so any search before that passes null; "" belongs to the 全部
     * tab, "distance" and "date" to the other two.
     */
    public String sortType;
    /**
     * Filter choice received through the SelectBean event and handed back to
     * ResumeScreeningActivity when the filter button is tapped; null until the first such event.
     */
    public ResumeScreeningActivity.SelectBean selectBean;
    /**
     * Index 0 must stay the post fragment and index 1 the company fragment, because tab positions,
     * showFragments and the casts in searchPosts and searchCompanies all address them by index.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(
            SearchForPostsFragment.newInstance(),
            SearchCompanyFragment.newInstance()));


    private void initListener() {
        // Passes the current selection along so the filter screen can start from it.
        mFilterButton.setOnClickListener(view -> ResumeScreeningActivity.start(b_4, selectBean));

        mTbSearchscope.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows posts and reveals the filter area; position 1 shows companies
                // and hides it, since only searchPosts uses selectBean.
                switch (tab.getPosition()) {
                    case 0:
                        getSupportFragmentManager()
                                .beginTransaction()
                                .hide(fragments.get(1))
                                .show(fragments.get(0))
                                .commit();
                        mScreeningModel.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(fragments.get(1))
                                .hide(fragments.get(0))
                                .commit();
                        mScreeningModel.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mTbSearchscope2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping 附近 (position 1) sets sortType to "distance" and reruns the
                // post search with the current keyword and filter; the company fragment is not
                // touched.
                switch (tab.getPosition()) {
                    case 0:
                        sortType = "";
                        searchPosts();
                        break;
                    case 1:
                        sortType = "distance";
                        searchPosts();
                        break;
                    case 2:
                        sortType = "date";
                        searchPosts();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * The tab texts and their order must match the positions the listeners switch on.
     */
    private void addSearchTabs() {
        mTbSearchscope.addTab(mTbSearchscope.newTab().setText("搜职位"));
        mTbSearchscope.addTab(mTbSearchscope.newTab().setText("搜公司"));

        mTbSearchscope2.addTab(mTbSearchscope2.newTab().setText("全部"));
        mTbSearchscope2.addTab(mTbSearchscope2.newTab().setText("附近"));
        mTbSearchscope2.addTab(mTbSearchscope2.newTab().setText("最新"));
    }

    private void showFragments() {
        // Both fragments are attached once to the same container and afterwards only hidden or
        // shown, so switching tabs keeps each fragment instance and what it displays.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_fragment_container, fragments.get(1))
                .add(R.id.fl_fragment_container, fragments.get(0))
                .hide(fragments.get(1))
                .show(fragments.get(0))
                .commit();
    }

    private void loadResumeInfo() {
        RxHttp.postForm(Url.FIND_OUT_MORE_ABOUT_MY_RESUME)
                .asResponse(InquireAboutMyResumebean.class)
                .to(RxLife.v(this))
                .e(resumebean -> {
                    // A resume without a name opens the writing-guide popup; a failed request is
                    // only logged.
                    if (resumebean.getName() == null) {
                        new GuidelinesForWritingAResumePop(this).q1();
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Maps the "搜索" text to "" before sending it, and needs searchView from R, so a call before R
     * would throw.
     */
    private void searchPosts() {
        ((SearchForPostsFragment) fragments.get(0))
                .setSearchParams(searchView.getText().toString().equals("搜索") ? "" : searchView.getText().toString(),
                        sortType,
                        getSelectBean());
    }

    /**
     * Sends only the keyword, because sort order and filter don't apply to companies.
     */
    private void searchCompanies() {
        ((SearchCompanyFragment) fragments.get(1))
                .setKeyword(searchView.getText().toString().equals("搜索") ? "" : searchView.getText().toString());
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, MyJobSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int B() {
        return R.layout.activity_my_job_search;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Tabs and fragments exist before the listeners are attached, so setup itself fires no tab
        // callbacks and starts no search.
        loadResumeInfo();
        addSearchTabs();
        showFragments();
        initListener();

    }

    @Override
    public void R(TitleBarView titleBarView) {
        // searchView serves as a tappable box: tapping it opens SearchForJobsActivity with the
        // current keyword, again sending "" for the placeholder text.
        searchView = titleBarView.v(Gravity.CENTER);
        searchView.setLayoutParams(new LinearLayout.LayoutParams(AutoSizeUtils.
                dp2px(b_4, 260), AutoSizeUtils.dp2px(b_4, 30)));
        searchView.setBackground(getResources().getDrawable(R.drawable.shape_search_box_background));
        searchView.setText("搜索");
        searchView.setTextSize(14);
        searchView.setPadding(AutoSizeUtils.dp2px(b_4, 10), 0, 0, 0);
        searchView.setTextColor(getResources().getColor(R.color.color_565656));
        searchView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        searchView.setOnClickListener(v -> SearchForJobsActivity.start(b_4, searchView.getText().toString().equals("搜索") ? "" : searchView.getText().toString()));

        titleBarView.I0("简历");
        titleBarView.F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobResumeActivity.start(b_4);
            }
        });
    }

    public ResumeScreeningActivity.SelectBean getSelectBean() {
        return selectBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBack(KVEventBean bean) {
        // Key 10010 carries a new keyword, which becomes the box text and goes to both fragments,
        // so post and company results stay on the same keyword.
        if (bean.getKey() == 10010) {
            searchView.setText(bean.getValue());
            searchPosts();
            searchCompanies();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusSelected(ResumeScreeningActivity.SelectBean selectBean) {
        // Stores the new filter and reruns only the post search; the company search ignores it.
        this.selectBean = selectBean;
        searchPosts();
    }


}
