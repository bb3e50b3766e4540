/*
 * Builds a tabbed search screen where one text field in a custom title bar drives up to three
 * result fragments. Tab titles come from a string array resource, and initFragments picks a
 * fragment for each known title. The title-bar button and the Enter key both call onReset, which
 * hands the trimmed keyword to all three fragments. onSearch, a callback from the fragment
 * interfaces, only fills the field. onReset needs both the fragments made in initFragments and the
 * field made in R.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.SearchArticleFragment;
import com.galdara.smarttravel.module.home.fragment.SearchBusinessFragment;
import com.galdara.smarttravel.module.home.fragment.SearchFuncFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;
import m.c.a.a.p.h;
import m.s.d.h.i;

public class HomeSearchActivity extends FastTitleActivity implements SearchBusinessFragment.SearchBusinessCallback
        , SearchArticleFragment.SearchCallback, SearchFuncFragment.SearchFuncCallback {

    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;

    public EditText searchEditText;

    public List<Fragment> fragments;
    public SearchFuncFragment funcFragment;
    public SearchArticleFragment articleFragment;
    public SearchBusinessFragment businessFragment;

    @Override
    public int B() {
        return R.layout.activity_home_search;
    }

    private void initFragments(List<String> titles) {
        fragments = new ArrayList<>();
        // All three fragments are created even if no title selects them, so onReset can always
        // reach each one.
        funcFragment = SearchFuncFragment.newInstance();
        articleFragment = SearchArticleFragment.newInstance();
        businessFragment = SearchBusinessFragment.newInstance();
        // A null or empty list leaves fragments empty. A title matching none of the three cases
        // adds nothing, and a repeated title adds the same fragment twice.
        if (titles != null && titles.size() > 0) {
            for (String title : titles) {
                switch (title) {
                    case "功能":
                        fragments.add(funcFragment);
                        break;
                    case "文章":
                        fragments.add(articleFragment);
                        break;
                    case "商家":
                        fragments.add(businessFragment);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        String[] array_search_type = getResources().getStringArray(R.array.array_search_type);
        List<String> titles = Arrays.asList(array_search_type);
        initFragments(titles);
        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(0);
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        View titleView = View.inflate(b_4, R.layout.layout_homesearch_title_bar, null);
        // searchEditText lives in the inflated title view, not in the activity layout, so it is
        // only set once this method has run.
        searchEditText = titleView.findViewById(R.id.et_home_search);
        titleView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(56f)));
        mTitleBar.e(mTitleBar.new ViewAction(titleView));
        mTitleBar.e1(i.c(R.color.color_f5f5f5));
        mTitleBar.setBackgroundColor(i.c(R.color.color_f5f5f5));
        mTitleBar.b0(0);
        mTitleBar.n1("").I0("搜索").F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReset();
            }
        }).E0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The event's action is not checked, so both the key-down and the key-up of Enter
                // reach this branch; returning false leaves the key for the field to handle too.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(HomeSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    onReset();
                }
                return false;
            }
        });
    }

    @Override
    public void onReset() {
        // A keyword that is empty after trimming is still passed on, and each fragment receives it
        // whether or not it is shown as a tab.
        String keyword = searchEditText.getText().toString().trim();
        funcFragment.setKeyword(keyword);
        articleFragment.setKeyword(keyword);
        businessFragment.setKeyword(keyword);
    }

    @Override
    public void onSearch(String keyword) {
        // Setting the text does not run a search; the keyword reaches the fragments only on the
        // next onReset.
        searchEditText.setText(keyword);
    }
}
