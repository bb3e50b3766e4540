package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.icity.fragment.UnusedFragment;
import com.galdara.smarttravel.module.neighbour.fragment.SecondHandListFragment;

import java.util.ArrayList;
import java.util.List;

import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;
import app.webview.editor.util.KeyboardHelper;

import org.greenrobot.eventbus.EventBus;

public class SecondHandUnusedListActivity extends FastTitleActivity implements View.OnKeyListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    public int pageNum;
    public int pageSize = 20;
    public String title;
    public String searchKey = "";
    public ArrayList<DictDataTypeBean> dictDataTypes = new ArrayList<>();
    public AroundShopAdapter adapter;
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public String userId;
    public int tabIndex;
    public String pageFrom;

    @Override
    public int B() {
        return R.layout.activity_second_hand_unused_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }
    /**
     * Builds one SecondHandListFragment per channel from the channel id and pageFrom, and clears
     * first so a repeated call replaces the list instead of appending to it.
     */
    private void setupFragments(List<TabChannelBean> tabChannels) {
        fragments.clear();
        for (int i = 0; i < tabChannels.size(); i++) {
            SecondHandListFragment fragment = SecondHandListFragment.newInstance(tabChannels.get(i).getId(),pageFrom);
            fragments.add(fragment);
        }
    }
    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // Gives the placeholder full width and the height from StatusBarUtil.d(), using
        // ConstraintLayout params in place of whatever params it had.
        ConstraintLayout.LayoutParams view_params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,statusBarHeight);
        statusBar.setLayoutParams(view_params);
        // pageFrom may be null when the intent lacks it; here it is read only by setupFragments.
        pageFrom = getIntent().getStringExtra("pageFrom");
        etSearch.setOnKeyListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts on every edit, not only on submit; trimming makes "abc " and "abc" the
                // same key, and clearing the box posts an empty string.
                searchKey = etSearch.getText().toString().trim();
                SearchKeyEvent myEvent = new SearchKeyEvent();
                myEvent.setSearchKey(searchKey);
                EventBus.getDefault().post(myEvent);
            }
        });
        // Clearing first keeps titles and fragments in step, with exactly one of each, so tab 0
        // matches fragment 0.
        tabTitles.clear();
        fragments.clear();

        tabTitles.add("二手闲置");
        fragments.add(UnusedFragment.newInstance());
        TabHelper.getInstance().setTabData(this, stLayout, viewPager, tabTitles, fragments);
        stLayout.k(0);
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter counts, so one press posts one event rather than two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchKey = etSearch.getText().toString().trim();
            SearchKeyEvent myEvent = new SearchKeyEvent();
            myEvent.setSearchKey(searchKey);
            EventBus.getDefault().post(myEvent);
            KeyboardHelper.hideSoftInput();
        }
        // Returning false lets the EditText go on with its normal key handling.
        return false;
    }

    /**
     * Bound by the ViewBinding class, which sends both views' clicks here; the view id picks the
     * action.
     */
    @OnClick({R.id.iv_back,R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                ActivityNavigator.startActivity(b_4, SendSecondHandGoodsActivity.class);
                break;
        }

    }

}
