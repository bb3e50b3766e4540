package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.tab.listener.CustomTabEntity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabEntity;
import com.galdara.smarttravel.module.home.fragment.NewsFragment;
import com.galdara.smarttravel.module.home.fragment.NoticeFragment;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

/**
 * Search screen with one tab per entry of arrays_search_tab. The search action and Enter send the
 * query to both fragments.
 */
public class SearchActivity extends FastTitleActivity implements View.OnKeyListener {
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.stLayout)
    public CommonTabLayout tablayout;
    /**
     * Entry i of tabEntities wraps entry i of tabTitles, keeping tab order equal to the resource
     * array order.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments=new ArrayList<>();
    public NewsFragment newsFragment;
    public NoticeFragment noticeFragment;
    public EditText searchEditText;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();


    @Override
    public int B() {
        return R.layout.activity_search;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.arrays_search_tab));
        for (int i = 0; i < tabTitles.size(); i++) {
            tabEntities.add(new TabEntity(tabTitles.get(i)));
        }
        setupTabs();
    }

    private void setupTabs() {
        // Fragments start with an empty keyword; later queries reach them through search rather
        // than by recreating them.
        initFragments(tabTitles,"");
        d.b().e(this, tablayout, viewpager, tabEntities, fragments);
        tablayout.r(1);
        tablayout.r(0);
    }

    /**
     * A title equal to 新闻 maps to newsFragment and every other title to noticeFragment; the
     * contains checks keep each at most once, in order of first appearance. For example [新闻, A, B]
     * gives [news, notice] and [A, 新闻] gives [notice, news]. With null or empty titles the list
     * stays empty, although both fields are still replaced.
     */
    private void initFragments(List<String> subTabTitles,String keywords) {
        fragments.clear();
        newsFragment=NewsFragment.newInstance(keywords);
        noticeFragment=NoticeFragment.newInstance(keywords);
        if (subTabTitles != null && subTabTitles.size() > 0) {
            for (String subTabTitle : subTabTitles) {
                if (subTabTitle.equals("新闻")) {
                    if (!fragments.contains(newsFragment)) {
                        fragments.add(newsFragment);
                    }
                } else {
                    if (!fragments.contains(noticeFragment)) {
                        fragments.add(noticeFragment);
                    }
                }
            }
        }
    }


    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1(null);
        // The inflated search layout must contain etSearchCon and tvSearch; findViewById returns
        // null otherwise, and the listener setup below would throw.
        View titleView = View.inflate(b_4, R.layout.layout_search_home, null);
        titleBarView.e(titleBarView.new ViewAction(titleView));
        searchEditText = titleView.findViewById(R.id.etSearchCon);
        searchEditText.setOnKeyListener(this);
        View cancelAction=titleView.findViewById(R.id.tvSearch);
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to length 0 and gets a toast instead of a search;
                // each fragment is skipped if its field was never set.
                if(searchEditText.getText().toString().trim().length()!=0){
                    if(newsFragment!=null){
                        newsFragment.search(searchEditText.getText().toString().trim());
                    }
                    if(noticeFragment!=null){
                        noticeFragment.search(searchEditText.getText().toString().trim());
                    }
                }else{
                    ToastHelper.showShortToastText("请输入搜索内容");
                }
            }
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //修改回车键功能
        if (keyCode == KeyEvent.KEYCODE_ENTER) { //是否是回车键
            // Only the key-down half of a press acts, so one Enter press searches once rather than
            // twice.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                //搜索功能
                newsFragment.search(searchEditText.getText().toString().trim());
                // Unlike the button, Enter sends the trimmed text even when it is empty.
                noticeFragment.search(searchEditText.getText().toString().trim());
                // Returning false leaves Enter unconsumed, so the EditText still handles the key
                // after the search has run.
                return false;
            }
            return false;
        }
        return false;
    }
}
