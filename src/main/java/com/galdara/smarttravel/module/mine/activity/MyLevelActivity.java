package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IntegralLevelBean;
import com.galdara.smarttravel.bean.IntegralLevelSetBean;
import com.galdara.smarttravel.module.adapter.IntegralSetAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.CountNumberView;
import com.galdara.smarttravel.widget.HalfCircle;

import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.d;

import rxhttp.wrapper.param.RxHttp;

public class MyLevelActivity extends FastTitleActivity{

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String userId;

    //半圆表盘控件
    public HalfCircle halfCircle;
    //总积分
    public CountNumberView totalNumView;
    //等级名称
    public TextView levelNameView;
    //当前等级
    public TextView currentLevelView;
    //下级等级
    public TextView nextLevelView;
    //需要多少积分升级
    public TextView upgradeNeedView;
    //等级进度总区域
    public RelativeLayout unreachLayout;
    //当前等级可达到区域
    public View reachView;
    //等级区域最大宽度
    public int progressWidth;
    //等级规则表adapater
    public IntegralSetAdapter adapter;

    /**
     * 创建表头
     */
    private  View createHeaderView(){
        // Gauge height is derived from screen width using integer division. For example, on a
        // 1080-pixel screen where d.a(20) gives 60, (1080 - 120 - 120) / 2 + 80 = 500.
        int height = (ScreenUtils.getScreenWidth()- d.a(20)*2-120)/2+80;
        // Inflated with the list as parent but not attached, so that the adapter can add it as a
        // header.
        View headerView = getLayoutInflater().inflate(R.layout.header_my_level, recyclerView, false);
        totalNumView = headerView.findViewById(R.id.tv_total_num);
        levelNameView = headerView.findViewById(R.id.tv_level_name);
        currentLevelView = headerView.findViewById(R.id.tv_current_level);
        upgradeNeedView = headerView.findViewById(R.id.tv_upgrade_need);
        nextLevelView = headerView.findViewById(R.id.tv_next_level);
        halfCircle = headerView.findViewById(R.id.half_circle);
        ViewGroup.LayoutParams circleParams = halfCircle.getLayoutParams();
        circleParams.height = height;
        halfCircle.setLayoutParams(circleParams);
        unreachLayout = headerView.findViewById(R.id.rl_level_unreach);
        reachView = headerView.findViewById(R.id.v_level_reach);

        return headerView;
    }

    private void loadLevelSet() {
        //获取等级设置列表
        RxHttp.get(Url.baseSystemUrl + Url.GET_INTEGRAL_LEVEL_SET)
                .asResponseList(IntegralLevelSetBean.class)
                .to(RxLife.v(this))
                .e(integralLevelSetBeans -> {
                    adapter.replaceData(integralLevelSetBeans);
                }, (OnError) MyLevelActivity::handleLevelSetError);
    }

    private void loadLevelInfo(String userId) {
        //获取level信息
        RxHttp.get(Url.baseSystemUrl + Url.GET_INTEGRAL_LEVEL)
                .add("userId", userId)
                .asResponse(IntegralLevelBean.class)
                .to(RxLife.v(this))
                .e(integralLevelBean -> {
                    Integer levelCode = integralLevelBean.getLevelCode();
                    halfCircle.setLevel(levelCode);
                    totalNumView.setText(integralLevelBean.getIntegralTotalNum() + "");
                    levelNameView.setText(integralLevelBean.getLevelTitle());
                    currentLevelView.setText("lv." + levelCode);
                    nextLevelView.setText("lv." + integralLevelBean.getNextLevelCode());
                    Integer lessNum = integralLevelBean.getLessNum();
                    upgradeNeedView.setText("升级还需要" + lessNum + "积分");

                    // The bar fill is the share of the step already earned. For example,
                    // upgradeIntegral 500 and lessNum 200 give (500 - 200) / 500 = 0.6, and with
                    // progressWidth 300 the reached view becomes 180 wide.
                    Integer upgradeIntegral = integralLevelBean.getUpgradeIntegral();
                    float percent = (float)(upgradeIntegral - lessNum)/(float)upgradeIntegral;
                    float reachWidth = percent * progressWidth;
                    ViewGroup.LayoutParams layoutParams = reachView.getLayoutParams();
                    layoutParams.width = (int)reachWidth;
                    reachView.setLayoutParams(layoutParams);

                }, (OnError) MyLevelActivity::handleLevelInfoError);
    }

    /**
     * Both handlers have the OnError shape and do the same thing, passing the error message to
     * j_2.o.
     */
    public static void handleLevelSetError(ErrorInfo e) throws Exception {
        j_2.o(e.getErrorMsg());
    }

    public static void handleLevelInfoError(ErrorInfo e) throws Exception {
        j_2.o(e.getErrorMsg());
    }

    @Override
    public int B() {
        return R.layout.activity_my_level;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new IntegralSetAdapter();
        // The header is created here, before progressWidth is read, because createHeaderView is
        // what sets unreachLayout.
        adapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);

        // Read from layout params, so this is the width declared in the header layout rather than
        // a measured size.
        progressWidth = unreachLayout.getLayoutParams().width;

    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("会员等级");
    }

    @Override
    public void loadData() {
        // The two requests have no ordering between them, and each updates only its own part of
        // the screen.
        loadLevelInfo(userId);
        loadLevelSet();
    }
}
