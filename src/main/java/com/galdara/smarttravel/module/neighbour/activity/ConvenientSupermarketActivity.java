/*
 * Shows a shop's product classifies as tabs with a search box above them. Setup reads the int
 * extra shopId and loads that shop's classify list only when shopId is non-zero. Each classify
 * yields a tab title, an entry in classifyIds and a ConvenientSupermarketFragment built from the
 * classify id and shop id. The titles and fragments are handed with tabLayout and viewpager to
 * d.b().m. The search button posts a SupermarketEventBean with the current tab's classify id and
 * the query over EventBus, while the clear icon empties the box and posts one with two empty
 * strings.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SupermarketBean;
import com.galdara.smarttravel.bean.SupermarketEventBean;
import com.galdara.smarttravel.module.neighbour.fragment.ConvenientSupermarketFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import m.s.d.h.i;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * @ClassName ConvenientSupermarketActivity
 * @Description 便民超市
 */
public class ConvenientSupermarketActivity extends FastTitleActivity implements TextWatcher{

    @BindView(R.id.aetInputCon)
    public AppCompatEditText aetInputCon;
    @BindView(R.id.aivClearCon)
    public AppCompatImageView aivClearCon;
    @BindView(R.id.btnSearch)
    public SuperButton btnSearch;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Holds classify ids in tab order, so index n is the id behind tab n. Only loadTabs fills it,
     * and only the search button reads it.
     */
    public List<String> classifyIds = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_convenient_supermarket;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("便民超市").r1(Color.WHITE).q0(R.drawable.ic_go_back_white)
                .setBackgroundColor(i.c(R.color.color_f42614));
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra yields 0. That skips loading and leaves no tabs and an empty
        // classifyIds.
        int shopId = getIntent().getIntExtra("shopId",0);

        if (shopId!=0) {
            loadTabs(shopId);
        }

        aetInputCon.addTextChangedListener(this);
    }

    private void loadTabs(Integer shopId) {

        // The callback builds fragments and touches tabLayout and viewpager, which is why results
        // are moved to the Android main thread before it runs.
        RxHttp.get(Url.baseMerchantUrl +Url.GET_TAB_CONTENT)
                .add("shopId",shopId)
                .add("shopType", "零售型")
                .asResponseList(SupermarketBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(myTabEmployments -> {
                        List<String> list = new ArrayList<>();
                        List<Fragment> fragments = new ArrayList<>();

                        // Fills the three lists in one pass so titles, ids and pages stay aligned;
                        // a response of three items fills indices 0 to 2 of each in response
                        // order.
                        for (int i = 0; i < myTabEmployments.size(); i++) {
                            classifyIds.add(String.valueOf(myTabEmployments.get(i).getClassifyId()));
                            list.add(myTabEmployments.get(i).getClassifyName());
                            // Both ids are passed as strings, e.g. shopId 5 becomes "5".
                            fragments.add(ConvenientSupermarketFragment.newInstance(String.valueOf(myTabEmployments.get(i).getClassifyId()),String.valueOf(shopId)));
                        }
                        d.b().m(ConvenientSupermarketActivity.this,tabLayout,viewpager,list,fragments);

                        tabLayout.k(0);
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including the clear done by the clear icon, so the icon hides
        // again as soon as the box is empty.
        if (s.length() == 0) {
            aivClearCon.setVisibility(View.GONE);
        } else {
            aivClearCon.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.aivClearCon, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivClearCon:
                aetInputCon.getText().clear();
                EventBus.getDefault().post(new SupermarketEventBean("",""));
                break;
            case R.id.btnSearch:
                // Empty input only shows a toast and posts nothing.
                if (TextUtils.isEmpty(aetInputCon.getText())){
                    ToastHelper.showShortToastText("请输入要搜索的内容");
                }else if (tabLayout.getCurrentTab() < classifyIds.size()) {
                    EventBus.getDefault().post(new SupermarketEventBean(classifyIds.get(tabLayout.getCurrentTab()),aetInputCon.getText().toString()));
                }
                break;
            default:
                break;
        }
    }

}
