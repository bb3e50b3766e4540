/*
 * Builds a tabbed pager of safety-knowledge categories. loadData posts a request for plates of
 * menu type 2 and type "knowledge"; on success, setupTabs turns each returned plate into a tab
 * title and a SafeKnowledgeItemFragment keyed by the plate id, in list order. initView does
 * nothing, so the tabs exist only after the request returns, and failures go to showError.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.StudyPlateBean;
import com.galdara.smarttravel.module.icity.fragment.SafeKnowledgeItemFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import common.manager.TabHelper;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

public class SafeKnowledgeFragment extends BaseFragment {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public static SafeKnowledgeFragment newInstance() {
        SafeKnowledgeFragment fragment = new SafeKnowledgeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_knowledge;
    }

    @Override
    public void initView(Bundle state) {

    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_STUDY_PLATE)
                .add("menuType", "2")
                .add("type", "knowledge")
                .asResponseList(StudyPlateBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(list -> setupTabs(list), (OnError) SafeKnowledgeFragment::showError);
    }

    /**
     * Static so it can serve as a method reference without an instance; it shows the error's own
     * message.
     */
    public static void showError(ErrorInfo info) throws Exception {
        info.show(info.getErrorMsg());
    }

    private void setupTabs(List<StudyPlateBean> list){
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // Titles and fragments are added at the same index, so tab i always pairs with the page
        // for plate i; an empty list yields no tabs.
        for (int i = 0; i < list.size(); i++) {
            StudyPlateBean studyPlateBean = list.get(i);
            mTitles.add(studyPlateBean.getTitle());
            mFragments.add(SafeKnowledgeItemFragment.newInstance(studyPlateBean.getId()));
        }
        // TabHelper attaches the fragments to the pager and the titles to the tab strip in one
        // step.
        TabHelper.getInstance().bindSlidingTabs(this, stLayout,
                viewPager, mTitles, mFragments);
        stLayout.k(0);
    }

}
