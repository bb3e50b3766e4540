/*
 * Builds a volunteer service screen for one volunteer type, read from the launching intent's
 * VOLUNTEER_TYPE extra. I(...) sets the section labels for that type and sets up a horizontal
 * style list and a vertical activity list. It also builds two ranking tabs, and each tab's
 * fragment gets the same type. loadData sends two separate POST requests: the first 10 style
 * entries and the first 3 activities. Each result shows either its list or its empty placeholder.
 * The two "see more" buttons and taps on an activity row open other screens, and each of them
 * passes volunteerType along in a Bundle.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.VolunteerActivitiesBean;
import com.galdara.smarttravel.bean.VolunteerStyleBean;
import com.galdara.smarttravel.module.Volunteer.VolunteerActiveDetailActivity;
import com.galdara.smarttravel.module.adapter.CityVolunteerStyleAdapter;
import com.galdara.smarttravel.module.adapter.VolunteerActivityAdapter;
import com.galdara.smarttravel.module.icity.fragment.ActivitiesRankingFragment;
import com.galdara.smarttravel.module.icity.fragment.VolunteerRankingFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.PageList2;
import com.galdara.smarttravel.rxconfig.ResponseParser;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.m.c.RxLifecycleHelper;
import m.c.a.a.p.ActivityNavigator;
import common.manager.TabHelper;
import lib.util.message.log.LogUtils2;
import m.s.d.h.DensityUtils;

import reactive.stream.core.android.schedulers.RxSchedulers;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.RxHttp;

/**
 * @direction 志愿服务
 */
public class VolunteerService2Activity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Intent extra key for the volunteer type; the same key is used again when this screen starts
     * the style and activity list screens.
     */
    public static final String VOLUNTEER_TYPE = "volunteerType";
    @BindView(R.id.rvCityVolunteerStyle)
    public RecyclerView rvCityVolunteerStyle;
    @BindView(R.id.rvVolunteerActivities)
    public RecyclerView rvVolunteerActivities;

    /**
     * Feeds the horizontal style preview; loadStyles replaces its items.
     */
    public CityVolunteerStyleAdapter cityVolunteerStyleAdapter;
    /**
     * Feeds the activity preview of at most three rows; loadActivities replaces its items when the
     * result is not empty.
     */
    public VolunteerActivityAdapter volunteerActivityAdapter;

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;


    /**
     * fragments and titles are kept in step by index, so titles.get(i) is the tab label for
     * fragments.get(i).
     */
    public List<Fragment> fragments = new ArrayList<>();//定义要装fragment的列表
    public List<String> titles = new ArrayList<>();//定义tab的标题列表
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    @BindView(R.id.tv_style_name)
    public AppCompatTextView tvStyleName;
    @BindView(R.id.tv_active_name)
    public AppCompatTextView tvActiveName;
    @BindView(R.id.ll_empty_1)
    public LinearLayout llEmpty1;
    @BindView(R.id.ll_empty_2)
    public LinearLayout llEmpty2;
    /**
     * Set once in I(...) from the intent; loadData, onClick and onItemClick all send or forward
     * this value.
     */
    public String volunteerType;//志愿者  社区志愿  city城市志愿

    @Override
    public int B() {
        return R.layout.activity_volunteer_service2;
    }

    @Override
    public void I(Bundle bundle) {
        volunteerType = getIntent().getStringExtra(VOLUNTEER_TYPE);
        // Only the exact string "city" selects the city labels; any other value gets the community
        // labels.
        if (volunteerType.equals("city")) {
            tvStyleName.setText("城市志愿者风采");
            tvActiveName.setText("城市志愿活动");
        } else {
            tvStyleName.setText("社区志愿者风采");
            tvActiveName.setText("社区志愿活动");
        }

        /**
         * 志愿者风采
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        // Horizontal layout, so the style preview scrolls sideways in a single row.
        rvCityVolunteerStyle.setLayoutManager(layoutManager);
        cityVolunteerStyleAdapter = new CityVolunteerStyleAdapter();
        rvCityVolunteerStyle.setAdapter(cityVolunteerStyleAdapter);
        // Spacing for the style row comes from two dp values, 17 and 12, converted to pixels.
        rvCityVolunteerStyle.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(17.0F), DensityUtils.dp2px(12.0F)));

        /**
         * 志愿活动
         */
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvVolunteerActivities.setLayoutManager(layoutManager2);
        volunteerActivityAdapter = new VolunteerActivityAdapter();
        rvVolunteerActivities.setAdapter(volunteerActivityAdapter);
        // Each activity row gets 15dp on the left and right and 12dp below, with no top inset, so
        // consecutive rows end up 12dp apart.
        rvVolunteerActivities.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // set overwrites whatever the super call put in outRect, so only these four values
                // take effect.
                outRect.set(DensityUtils.dp2px(15.0F), 0, DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F));
            }
        });
        // Only the activity adapter gets this listener; rows in the style preview do not navigate.
        volunteerActivityAdapter.setOnItemClickListener(this);


        /**
         * 志愿者排名  活动排名
         */

        tabChannels.add(0, new TabChannelBean("志愿者排名", "0"));//获取所有频道tab标签，配置采用本地的
        // Index 0 is the volunteer ranking tab and index 1 the activity ranking tab; inserting at
        // a different index would pair a label with the wrong fragment.
        titles.add(0, "志愿者排名");
        fragments.add(VolunteerRankingFragment.newInstance(volunteerType));//初始化第1个fragment
        tabChannels.add(1, new TabChannelBean("活动排名", "1"));//获取所有频道tab标签，配置采用本地的
        titles.add(1, "活动排名");
        fragments.add(ActivitiesRankingFragment.newInstance(volunteerType));//初始化第2个fragment


        // setupTabs receives titles and fragments, so both lists must be complete and in the same
        // order before this call.
        TabHelper.getInstance().setupTabs(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("").Z(0).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void loadData() {
        // The two requests run independently; neither waits for the other, and each one updates
        // only its own section and placeholder.
        loadStyles();
        loadActivities();
    }

    @OnClick({R.id.aivSeeMore, R.id.aivSeeMore2})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Both buttons send the same bundle holding the current volunteer type; clicks from any
        // other id fall through the switch and do nothing.
        Bundle bundle = new Bundle();
        bundle.putString(VOLUNTEER_TYPE, volunteerType);
        switch (v.getId()) {
            case R.id.aivSeeMore: //志愿者风采列表
                ActivityNavigator.start(b_4, VolunteerStyleActivity.class, bundle);
                break;
            case R.id.aivSeeMore2://志愿活动列表
                ActivityNavigator.start(b_4, VolunteerActivitiesActivity.class, bundle);
                break;
        }

    }

    /**
     * 获取风采列表数据
     */
    private void loadStyles() {
        // Fetches page 1 with 10 items for the preview; this screen never asks for later pages,
        // while VolunteerStyleActivity pages through the same endpoint 15 items at a time.
        RxHttp.postJson(Url.GET_VOLUNTEER_STYLE)
                .add("volunteerType", volunteerType)
                .add("pageNum", 1)
                .add("pageSize", 10)
                .asResponseList(VolunteerStyleBean.class)
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(resultList -> {
                    // A non-empty result shows the list and hides llEmpty1. An empty result does
                    // the opposite, and it still passes the empty list to replaceData so no
                    // earlier items stay in the adapter.
                    if (resultList.size() > 0) {
                        rvCityVolunteerStyle.setVisibility(View.VISIBLE);
                        llEmpty1.setVisibility(View.GONE);
                        cityVolunteerStyleAdapter.replaceData(resultList);

                    } else {
                        rvCityVolunteerStyle.setVisibility(View.GONE);
                        llEmpty1.setVisibility(View.VISIBLE);
                        cityVolunteerStyleAdapter.replaceData(resultList);

                    }

                }, (OnError) VolunteerService2Activity::showStylesError);
    }

    /**
     * 获取志愿活动列表数据
     */
    private void loadActivities() {
        // The page size is 3, so only three activities appear here. The response is wrapped in
        // PageList2, and ParameterizedTypeImpl supplies the full generic type
        // PageList2<VolunteerActivitiesBean>, which erasure would otherwise hide from the parser.
        RxHttp.postJson(Url.GET_ACTIVITIES_LIST)
                .add("volunteerType", volunteerType)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asParser(new ResponseParser<PageList2<VolunteerActivitiesBean>>(ParameterizedTypeImpl.get(PageList2.class, VolunteerActivitiesBean.class)))
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(resultList -> {
                    // The item list sits inside the page wrapper, so it is taken out with getDatas
                    // before the size check.
                    List<VolunteerActivitiesBean> datas = resultList.getDatas();
                    if (datas.size() > 0) {
                        rvVolunteerActivities.setVisibility(View.VISIBLE);
                        llEmpty2.setVisibility(View.GONE);
                        volunteerActivityAdapter.replaceData(datas);
                    } else {
                        // This branch only swaps visibility; the adapter keeps whatever items it
                        // had before, hidden behind llEmpty2.
                        rvVolunteerActivities.setVisibility(View.GONE);
                        llEmpty2.setVisibility(View.VISIBLE);

                    }

                }, (OnError) VolunteerService2Activity::showActivitiesError);
    }

    /**
     * Only logs the message; the activity section keeps its current views and data.
     */
    public static void showActivitiesError(ErrorInfo error) throws Exception {
        LogUtils2.log(error.getErrorMsg());

    }

    /**
     * Only logs the message; the style section keeps its current views and data.
     */
    public static void showStylesError(ErrorInfo error) throws Exception {
        LogUtils2.log(error.getErrorMsg());

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The instanceof check limits navigation to the activity list's adapter before the item is
        // cast to VolunteerActivitiesBean.
        if (adapter instanceof VolunteerActivityAdapter) {
            VolunteerActivitiesBean activitiesBean = (VolunteerActivitiesBean) adapter.getData().get(position);
            Integer id = activitiesBean.getId();
            Bundle bundle = new Bundle();
            // The detail screen receives the activity id under "activeId" and the type under
            // "volunteerType", the same string as VOLUNTEER_TYPE.
            bundle.putInt("activeId", id);
            bundle.putString("volunteerType", volunteerType);
            ActivityNavigator.start(b_4, VolunteerActiveDetailActivity.class, bundle);

        }
    }
}
