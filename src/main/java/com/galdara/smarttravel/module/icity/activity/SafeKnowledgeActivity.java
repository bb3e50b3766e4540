/*
 * Shows a titled screen of tabs, one per study plate fetched from the server. loadData posts a
 * form to GET_STUDY_PLATE, and the returned list goes to setupTabs. setupTabs builds matching
 * title and fragment lists and hands them, with the tab layout and view pager, to d.b().m.
 * Failures go to showError. Both views are filled in by SafeKnowledgeActivity_ViewBinding.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.StudyPlateBean;
import com.galdara.smarttravel.module.icity.fragment.SafeKnowledgeItemFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 安防知识
 */
public class SafeKnowledgeActivity extends FastTitleActivity {
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @Override
    public int B() {
        return R.layout.activity_safe_knowledge;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("安防知识");
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        // Sends fixed menuType and type form values and parses the reply as a StudyPlateBean list.
        // It passes setupTabs and showError as its two handlers.
        RxHttp.postForm(Url.GET_STUDY_PLATE)
                .add("menuType", "2")
                .add("type", "knowledge")
                .asResponseList(StudyPlateBean.class)
                .to(RxLife.v(this))
                .e(this::setupTabs, (OnError) SafeKnowledgeActivity::showError);
    }

    public static void showError(ErrorInfo errorInfo) throws Exception {
        errorInfo.show(errorInfo.getErrorMsg());
    }

    /**
     * Titles and fragments are added at the same index, so position i pairs plate i's title with a
     * SafeKnowledgeItemFragment built from that plate's id. An empty list passes two empty lists
     * on.
     */
    private void setupTabs(List<StudyPlateBean> menuList) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < menuList.size(); i++) {
            StudyPlateBean studyPlateBean = menuList.get(i);
            titles.add(studyPlateBean.getTitle());
            fragments.add(SafeKnowledgeItemFragment.newInstance(studyPlateBean.getId()));
        }

        d.b().m(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
    }


}
