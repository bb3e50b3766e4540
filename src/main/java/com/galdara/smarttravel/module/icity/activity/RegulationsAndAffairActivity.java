/*
 * Hosts two tabbed fragments, InformationAffairFragment and RegulationsFragment, under one search
 * title bar, and its tab listener posts a tracking event for positions 0 and 1. loadData builds
 * both fragments and passes them with the tab titles to d.b().m, while I() does nothing. A search
 * can come from the title bar action, the Enter key or the clear icon. Each one trims the text
 * into searchKeyword and hands it to both fragments, so they receive the same keyword. The clear
 * icon is visible only while the trimmed text is non-empty.
 */
package com.galdara.smarttravel.module.icity.activity;

import app.util.tracking.BuriedPointReporter;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RegualtionBean;
import com.galdara.smarttravel.module.adapter.RegulationsAdapter;
import com.galdara.smarttravel.module.icity.fragment.InformationAffairFragment;
import com.galdara.smarttravel.module.icity.fragment.RegulationsFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.d;
import m.c.a.a.p.h;
import m.s.d.h.i;

public class RegulationsAndAffairActivity extends FastTitleActivity {
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    /**
     * Tab titles in page order: setupTabs pairs index 0 with informationFragment and index 1 with
     * regulationsFragment.
     */
    public String[] tabTitles = new String[]{"政务动态", "政策法规"};

    public List<RegualtionBean.RecordsBean> records = new ArrayList<>();
    public RegulationsAdapter adapter;
    public int pageNum = 1;
    public int pageSize = 10;
    public EditText searchEditText;
    public String searchKeyword;
    public int yardId;
    public ImageView clearIcon;

    /**
     * Created in setupTabs. applySearch dereferences both, so a search before loadData has run
     * would throw NullPointerException.
     */
    public InformationAffairFragment informationFragment;
    public RegulationsFragment regulationsFragment;

    @Override
    public int B() {
        return R.layout.activity_regulation_and_affair;
    }

    /**
     * Nothing is prepared here; the tabs and fragments are created in loadData.
     */
    @Override
    public void I(Bundle savedInstanceState) {
    }

    /**
     * Static forwarders that the title bar lambdas and the text watcher use to reach the search
     * state and the clear icon.
     */
    public static void runSearch(RegulationsAndAffairActivity activity) {
        activity.applySearch();
    }

    public static String setSearchKeyword(RegulationsAndAffairActivity activity, String s) {
        activity.searchKeyword = s;
        return s;
    }

    public static EditText getSearchEditText(RegulationsAndAffairActivity activity) {
        return activity.searchEditText;
    }

    public static ImageView getClearIcon(RegulationsAndAffairActivity activity) {
        return activity.clearIcon;
    }

    private void applySearch() {
        // Because of the trim, a keyword made only of spaces reaches both fragments as an empty
        // string.
        searchKeyword = searchEditText.getText().toString().trim();
        informationFragment.search(searchKeyword);
        regulationsFragment.search(searchKeyword);

    }

    @Override
    public void R(TitleBarView titleBarView) {
        View titleBar = View.inflate(b_4, R.layout.layout_regulation_search_title_bar, null);
        searchEditText = titleBar.findViewById(R.id.et_search);
        clearIcon = titleBar.findViewById(R.id.iv_clear);
        titleBar.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, h.a(56.0F)));
        titleBarView.e(titleBarView.new ViewAction(titleBar));
        titleBarView.b0(0);
        titleBarView.n1("").I0("搜索").M0(i.c(R.color.color_f42614)).F0(v -> {
            runSearch(RegulationsAndAffairActivity.this);
        }).E0(v -> {
            RegulationsAndAffairActivity.this.finish();
        });
        // Besides emptying the field, this reruns the search, so both fragments receive an empty
        // keyword.
        clearIcon.setOnClickListener(view -> {
            setSearchKeyword(this, "");
            getSearchEditText(this).setText("");
            runSearch(RegulationsAndAffairActivity.this);
        });
        searchEditText.setOnKeyListener((view, keyCode, event) -> {
            // Acts only on the key-down half of Enter, so one press triggers one search after the
            // soft keyboard is hidden.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                runSearch(RegulationsAndAffairActivity.this);
            }
            // Returning false leaves the key event unconsumed, so the text field keeps its own
            // handling of every key.
            return false;
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Uses the trimmed text, so typing "  " hides the clear icon while typing "a"
                // shows it.
                String text = charSequence.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    getClearIcon(RegulationsAndAffairActivity.this).setVisibility(View.GONE);
                } else {
                    getClearIcon(RegulationsAndAffairActivity.this).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {  //选中
                // Each position fills its own map with type and operation from the matching
                // EventTypeEnum entry and the current time as startTime, then posts it. Positions
                // other than 0 and 1 send nothing.
                switch (position) {
                    case 0:
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", EventTypeEnum.GOVERNMENT_INFORMATION_CLICK.getKey());
                        map.put("operation", EventTypeEnum.GOVERNMENT_INFORMATION_CLICK.getValue());
                        map.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(RegulationsAndAffairActivity.this, map);
                        break;
                    case 1:
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("type", EventTypeEnum.POLICY_REGULATIONS.getKey());
                        map1.put("operation", EventTypeEnum.POLICY_REGULATIONS.getValue());
                        map1.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(RegulationsAndAffairActivity.this, map1);
                        break;
                }
            }

            @Override
            public void d(int position) {

            }
        });
    }

    @Override
    public void loadData() {
        setupTabs();
    }

    private void setupTabs() {
        ArrayList<String> tabs = new ArrayList<>();
        // Copies the titles in order so list positions match the fragment list built below.
        for (int index = 0; index < tabTitles.length; index++) {
            tabs.add(tabTitles[index]);
        }
        List<Fragment> fragments = new ArrayList<>();
        informationFragment = new InformationAffairFragment();
        regulationsFragment = new RegulationsFragment();
        fragments.add(informationFragment);
        fragments.add(regulationsFragment);
        // Titles and fragments are passed in matching order, so the first title goes with
        // informationFragment.
        d.b().m(this, stLayout, viewPager, tabs, fragments);
    }

}
