/*
 * Shows a brand screen whose tabs are industry categories fetched from the merchant service, plus
 * a search box whose queries go out over EventBus as SearchQueryBean(industryId, text). loadData
 * fetches the category list and rebuilds tabChannels and tabTitles with an extra first entry "全部"
 * (all) of id "-1". It then creates one ICityBrandFragment per channel and passes titles and
 * fragments, with the tab layout and pager, to d.b().m. industryId is set only inside the tab
 * listener, so search events carry whichever channel id that listener last stored, or null before
 * it has run.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.CompanyTypeBean;
import com.galdara.smarttravel.module.Shop.bean.SearchQueryBean;
import com.galdara.smarttravel.module.icity.fragment.ICityBrandFragment;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * @name ICityBrandActivity
 * @describe 品牌
 */
public class ICityBrandActivity extends FastTitleActivity {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tv_my_focus_merchant)
    public TextView tvMyFocusMerchant;
    /**
     * Typing here only updates keyword, and an emptied box posts a blank query; a non-empty query
     * is posted only from the search button.
     */
    @BindView(R.id.et_search)
    public EditText etSearch;

    /**
     * 搜索关键字
     */
    public String keyword;

    /**
     * 类别ID
     */
    public String industryId;

    /**
     * 动态标题栏、ViewPager的Fragment
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Kept index-aligned with tabTitles and fragments: tab position i maps to
     * tabChannels.get(i).getId(), so all three lists must be rebuilt together.
     */
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 创建ViewPager的所有Fragment
     */
    private void createFragments(List<TabChannelBean> channels) {
        // Cleared first so a repeated load replaces the pages instead of appending to them;
        // fragments are created in channel order, so fragment 0 gets id "-1".
        fragments.clear();
        ICityBrandFragment fragment;
        for (int i = 0; i < channels.size(); i++) {
            fragment = ICityBrandFragment.newInstance(channels.get(i).getId());
            fragments.add(fragment);
        }
    }

    @Override
    public int B() {
        return R.layout.activity_icity_brand;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Hides the view returned by h1(true); the layout supplies its own back button and search
        // field.
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        //全屏并设置状态栏占位高度
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The params are ConstraintLayout ones, so statusBar's parent must be a ConstraintLayout;
        // width matches the parent and height is the measured status bar height.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);

        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides emptiness, so whitespace-only input counts as empty and
                // immediately posts a query with empty text for the current industryId.
                keyword = s.toString().trim();
                if (keyword.length() == 0) {
                    EventBus.getDefault().post(new SearchQueryBean(industryId, ""));
                }
            }
        });

        //tab选中监听
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // position indexes tabChannels, so position 0 stores "-1", the 全部 entry; the
                // listener's other method does nothing.
                industryId = tabChannels.get(position).getId();
            }

            @Override
            public void d(int position) {

            }
        });
    }

    /**
     * Requests the categories with name "企业类型" and handles the list on the main thread; a failure
     * is only logged, so no tabs are built.
     */
    @Override
    public void loadData() {
        //请求企业类别标题
        RxHttp.get(Url.baseMerchantUrl + Url.GET_INDUSTRY_TYPE)
                .add("name", "企业类型")
                .asResponseList(CompanyTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this)).e(list -> {
                    // Both lists are cleared so that loading again does not duplicate tabs.
                    tabChannels.clear();
                    tabTitles.clear();
                    CompanyTypeBean bean;

                    for (int i = 0; i < list.size(); i++) {
                        bean = list.get(i);
                        // Each category becomes a channel titled with its dictName and keyed by
                        // its dictId turned into a string, and tabTitles gets the same name at the
                        // same index.
                        tabChannels.add(i, new TabChannelBean(bean.getDictName(), "" + bean.getDictId()));
                        tabTitles.add(i, bean.getDictName());
                    }
                    // Inserting at 0 after the loop shifts every category up by one: a response
                    // [A(5), B(7)] gives channels [全部(-1), A(5), B(7)] and titles [全部, A, B]. An
                    // empty response still yields the single 全部 tab.
                    tabChannels.add(0, new TabChannelBean("全部", "-1"));
                    tabTitles.add(0, "全部");
                    // Runs only after the 全部 entry is added, so the fragment count equals the
                    // title count passed on below.
                    createFragments(tabChannels);

                    d.b().m(ICityBrandActivity.this, stLayout, viewPager, tabTitles, fragments);
                    stLayout.k(0);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Bound by the binding class for the back and search views only.
     */
    @OnClick({R.id.iv_back, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.btn_search://搜索
                // This check uses the untrimmed text, so a whitespace-only entry passes and is
                // posted as typed, unlike the trimmed keyword.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    // Asks the user to enter something to search for.
                    ToastHelper.showShortToastText("请输入要搜索的内容");
                } else {
                    EventBus.getDefault().post(new SearchQueryBean(industryId, etSearch.getText().toString()));
                }
                break;
            default:
                break;
        }
    }

}
