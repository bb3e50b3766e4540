/*
 * Builds a two-section screen in one RecyclerView: a banner section of type 100 and a study-plate
 * section of type 300 with an empty title, each an ICityBean1 in itemList. Refresh and load-more
 * are both disabled, so content arrives only through loadData. The banner section holds bannerList
 * itself, which its request fills later. The study-plate section is appended, and the adapter
 * reset, only when that request succeeds.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityBean1;
import com.galdara.smarttravel.bean.StudyPlateBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.adapter.ICityAdapter1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class ICityFragment1 extends c {
    public ICityAdapter1 adapter;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView rvContentFastLib;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayoutRootFastLib;
    public List<ICityBean1> itemList = new ArrayList<>();
    public List<TopBannerBean> bannerList = new ArrayList<>();
    public List<StudyPlateBean> studyPlateList = new ArrayList<>();


    public static void showError(ErrorInfo error) throws Exception {
        error.show(error.getErrorMsg());
    }

    /**
     * Banner failures are dropped silently, which leaves the banner section empty, while
     * study-plate failures are shown through showError.
     */
    public static void ignoreError(ErrorInfo error) throws Exception {
    }

    public static ICityFragment1 newInstance() {
        ICityFragment1 fragment = new ICityFragment1();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_data_center;
    }

    @Override
    public void I(Bundle state) {
        rvContentFastLib.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new ICityAdapter1(itemList);
        rvContentFastLib.setAdapter(adapter);
        smartLayoutRootFastLib.setEnableRefresh(false);
        smartLayoutRootFastLib.setEnableLoadMore(false);
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("智城");
    }


    @Override
    public void loadData() {

        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "zc")
                .asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(beanList -> {
                    // No notify follows, so the filled list is drawn on the adapter's next
                    // refresh, such as the replaceData in the study-plate handler.
                    bannerList.addAll(beanList);
                }, (OnError) ICityFragment1::ignoreError);

        // Added at once with the still-empty bannerList, which the request above fills in place.
        itemList.add(new ICityBean1(100, bannerList));

        RxHttp.postForm(Url.GET_STUDY_PLATE)
                .add("menuType", "2")
                .add("type", "knowledge")
                .asResponseList(StudyPlateBean.class)
                .to(RxLife.v(this))
                .e(studyPlateBeanList -> {
                    Log.e("test", studyPlateBeanList.size() + "+++++++++++++++");
                    studyPlateList.addAll(studyPlateBeanList);
                    // The study-plate section lands after the banner section, and replaceData then
                    // redraws every section.
                    itemList.add(new ICityBean1(300, studyPlateList, ""));
                    adapter.replaceData(itemList);
                }, (OnError) ICityFragment1::showError);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
