/*
 * Shows the epidemic count panel above three tabbed news pages and sends taps on to other screens.
 * I() sizes the status_bar placeholder, builds the titles list and a fragments list in the same
 * order, and passes both, with the tab layout and pager, to d.b().m. loadData only starts
 * loadEpidemicNums, whose POST reply fills the count views and stores epidemicId; failures go to
 * showError. Taps reach onViewClicked through EpidemicControlActivity_ViewBinding, and the three
 * area taps open EpidemicAreaActivity with a tab position and epidemicId.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicNumsBean;
import com.galdara.smarttravel.module.icity.activity.EpidemicAreaActivity;
import com.galdara.smarttravel.module.neighbour.fragment.EpidemicNoticeFragment;
import com.galdara.smarttravel.module.neighbour.fragment.EpidemicPolicyAndKnowledgeFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 *疫情防控
 */
public class EpidemicControlActivity extends FastTitleActivity {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_new_add_native)
    public TextView tvNewAddNative;
    @BindView(R.id.tv_new_add_normal)
    public TextView tvNewAddNormal;
    @BindView(R.id.tv_now_confirm)
    public TextView tvNowConfirm;
    @BindView(R.id.tv_total_complete)
    public TextView tvTotalComplete;
    @BindView(R.id.tv_total_confirm)
    public TextView tvTotalConfirm;
    @BindView(R.id.tv_total_death)
    public TextView tvTotalDeath;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_news)
    public ViewPager vpNews;
    @BindView(R.id.tv_risk_area)
    public TextView tvRiskArea;
    @BindView(R.id.tv_traffic_control_area)
    public TextView tvTrafficControlArea;
    @BindView(R.id.tv_isolation_points)
    public TextView tvIsolationPoints;

    /**
     * Tab titles and the fragments built from them; entry i of one belongs to entry i of the
     * other, so both lists must keep the same length and order.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * This stays null until a count response succeeds. The area click cases pass it to putInt,
     * which unboxes it, so they do nothing until that load has finished.
     */
    public Integer epidemicId;

    @Override
    public int B() {
        return R.layout.activity_epidemic_control;
    }

    @Override
    public void I(Bundle bundle) {

        if(!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // 获取状态栏高度
        StatusBarUtil.o(this);
        int height=  StatusBarUtil.d();
        // A new ConstraintLayout.LayoutParams replaces any constraints the XML gave statusBar,
        // keeping only full width and the height from StatusBarUtil.d(), and it assumes the parent
        // of statusBar is a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,height);
        statusBar.setLayoutParams(layoutParams);

        // These strings are also the switch keys in fillFragments, so a renamed title must be
        // renamed there too, or its tab gets no fragment.
        titles.add(0,"疫情通告");
        titles.add(1,"防疫政策");
        titles.add(2,"防疫知识");
        fillFragments(titles);
        d.b().m(this, stLayout, vpNews, titles, fragments);
        stLayout.k(0);

        // Both callbacks are empty, so a tab change causes no extra work in this activity.
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {

            }
            @Override
            public void e(int position) {

            }
        });
    }
    /**
     * Clears fragments and appends one fragment per known title, in list order; an unknown title
     * adds nothing, and a null or empty list leaves fragments empty. With the three titles from
     * I(), index 0 gets EpidemicNoticeFragment, and indexes 1 and 2 get
     * EpidemicPolicyAndKnowledgeFragment with "fangyizhengce" and "fangyizhishi".
     */
    private void fillFragments(List<String> titles) {
        fragments.clear();
        if (titles != null && titles.size() > 0) {

            for (String s : titles) {
                switch (s) {
                    case "疫情通告":
                        fragments.add(EpidemicNoticeFragment.newInstance());
                        break;
                    case "防疫政策":
                        fragments.add(EpidemicPolicyAndKnowledgeFragment.newInstance("fangyizhengce"));
                        break;
                    case "防疫知识":
                        fragments.add(EpidemicPolicyAndKnowledgeFragment.newInstance("fangyizhishi"));
                        break;

                }
            }

        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        loadEpidemicNums();
    }

    /**
     * Sends a form POST with no parameters to Url.GET_EPUDEMIC_NUMS and parses the reply as
     * EpidemicNumsBean. The success lambda writes every count view, while an error goes to
     * showError and leaves the views and epidemicId unchanged.
     */
    private void loadEpidemicNums() {
        RxHttp.postForm(Url.GET_EPUDEMIC_NUMS)
                .asResponse(EpidemicNumsBean.class)
                .to(RxLife.v(this))
                .e(epidemicNumsBean -> {

                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    // Appending an empty string turns each count into text, so setText gets a
                    // String rather than an int it could take as a resource id.
                    tvNewAddNative.setText(epidemicNumsBean.getMainland() + "");//新增境内输入
                    tvNewAddNormal.setText(epidemicNumsBean.getAsymptomatic() + "");//新增无症状
                    tvNowConfirm.setText(epidemicNumsBean.getDefinite() + "");//现有确诊
                    int total = epidemicNumsBean.getAccumulatedDefinite();
                    int cure = epidemicNumsBean.getCure();
                    int die = epidemicNumsBean.getDie();
                    // All three cumulative figures switch to units of 10000 only when total, not
                    // their own value, is above 10000, so the three always share one unit.
                    // Example: total 123456 gives 12.3万, and cure 120000 then gives 12.0万; a total
                    // of exactly 10000 is shown as 10000.
                    if (total > 10000) {
                        tvTotalConfirm.setText(decimalFormat.format(((float) total) / 10000) + "万");//累计确诊
                    } else {
                        tvTotalConfirm.setText(total + "");//累计确诊
                    }
                    if (total > 10000) {
                        tvTotalComplete.setText(decimalFormat.format(((float) cure) / 10000) + "万");//累计治愈
                    } else {
                        tvTotalComplete.setText(cure + "");//累计治愈
                    }
                    if (total > 10000) {
                        tvTotalDeath.setText(decimalFormat.format(((float) die) / 10000) + "万");//累计死亡
                    } else {
                        tvTotalDeath.setText(die + "");//累计死亡
                    }
                    tvRiskArea.setText(epidemicNumsBean.getRisk() + "");//风险地区
                    tvTrafficControlArea.setText(epidemicNumsBean.getControl() + "");//交通管制
                    tvIsolationPoints.setText(epidemicNumsBean.getQuarantine() + "");//隔离点
                    epidemicId = epidemicNumsBean.getId();
                }, (OnError) EpidemicControlActivity::showError);

    }

    @OnClick({R.id.iv_back, R.id.tv_to_report, R.id.ll_risk, R.id.ll_control,R.id.ll_isolation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_to_report://疫情上报
                m.c.a.a.p.d.t(b_4, EpidemicReportActivity.class);
                break;
            case R.id.ll_risk://风险地区
                if (epidemicId == null) break;
                //跳转到风险地区界面
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                bundle.putInt("id", epidemicId);
                m.c.a.a.p.d.u(b_4, EpidemicAreaActivity.class, bundle);
                break;
            // Each case needs its own Bundle name because all cases of a switch share one block
            // scope; the three area cases differ only in the position value 0, 1 or 2.
            case R.id.ll_control://交通管制
                if (epidemicId == null) break;
                //跳转到交通管制界面
                Bundle bundle1 = new Bundle();
                bundle1.putInt("position", 1);
                bundle1.putInt("id", epidemicId);
                m.c.a.a.p.d.u(b_4, EpidemicAreaActivity.class, bundle1);
                break;
            case R.id.ll_isolation://隔离点
                if (epidemicId == null) break;
                //跳转到隔离点界面
                Bundle bundle2 = new Bundle();
                bundle2.putInt("position", 2);
                bundle2.putInt("id", epidemicId);
                m.c.a.a.p.d.u(b_4, EpidemicAreaActivity.class, bundle2);
                break;
            default:
                break;
        }
    }

    /**
     * Static, so the method reference in loadEpidemicNums needs no activity instance; it passes
     * only getErrorMsg() on to j_2.o.
     */
    public static void showError(ErrorInfo error) throws Exception {
        j_2.o(error.getErrorMsg());
    }
}
