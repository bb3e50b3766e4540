package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.neighbour.fragment.MyActiveCommentFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MyGoodsCommentFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MyMechantsCommentFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import m.c.a.a.p.h;
import m.s.d.h.i;

public class MyMerchantsCommentActivity extends FastTitleActivity implements View.OnKeyListener {

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_comment_type)
    public ViewPager vpCommentType;
    /**
     * Tab labels; index i matches index i of fragments, so both lists must be filled in the same
     * order.
     */
    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> channels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Assigned in R from the inflated title view; both the click handler and onKey read it.
     */
    public EditText searchEdit;
    /**
     * Last trimmed search text, overwritten on each search from either the button or the Enter
     * key.
     */
    public String keyword;
    /**
     * Kept as fields so the search handlers can reach each tab directly instead of going through
     * the fragments list.
     */
    public MyMechantsCommentFragment merchantsFragment;
    public MyGoodsCommentFragment goodsFragment;
    public MyActiveCommentFragment activeFragment;

    @Override
    public int B() {
        return R.layout.activity_my_merchants_comment;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        View view = View.inflate(b_4, R.layout.layout_my_focus_merchants_title_bar, null);
        // The custom title view spans the full width.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(56f)));
        titleBarView.C0(false);
        titleBarView.n1("");
        titleBarView.e(titleBarView.new ViewAction(view)).G0(0);
        titleBarView.e1(i.c(R.color.white));
        titleBarView.setBackgroundColor(i.c(R.color.white));
        titleBarView.b0(0);
        ImageView backView = view.findViewById(R.id.iv_back);
        searchEdit = view.findViewById(R.id.et_search);
        // The search IME action is requested here, but searches are started by the key listener
        // set next, which reacts only to Enter.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnKeyListener(this);

        TextView searchView = view.findViewById(R.id.tv_search);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = searchEdit.getText().toString().trim();
                merchantsFragment.search(keyword);
                goodsFragment.search(keyword);
                // The activity tab takes the term through applySearch, while the other two use
                // search.
                activeFragment.applySearch(keyword);
            }
        });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Explicit indices 0, 1 and 2 keep the tab order merchants, goods, activities, matching
        // the order in which initFragments adds fragments.
        channels.add(0, new TabChannelBean("商家", "0"));
        titles.add(0, "商家");

        channels.add(1, new TabChannelBean("商品", "1"));
        titles.add(1, "商品");

        channels.add(2, new TabChannelBean("活动", "2"));
        titles.add(2, "活动");

        // Must run before the tab setup below, which receives the fragments list.
        initFragments();

        d.b().m(this, stLayout, vpCommentType, titles, fragments);
        stLayout.k(0);
    }

    /**
     * Clearing first keeps the list at exactly three entries even if this runs again; each call
     * also replaces the fields with fresh instances.
     */
    private void initFragments() {
        fragments.clear();
        merchantsFragment = MyMechantsCommentFragment.newInstance();
        goodsFragment = MyGoodsCommentFragment.newInstance();
        activeFragment = MyActiveCommentFragment.newInstance();

        fragments.add(merchantsFragment);
        fragments.add(goodsFragment);
        fragments.add(activeFragment);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of an Enter press searches, so one press triggers one search, not
        // two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = searchEdit.getText().toString().trim();

            merchantsFragment.search(keyword);
            goodsFragment.search(keyword);
            activeFragment.applySearch(keyword);

            m.s.d.h.h.C();
        }
        // Returning false leaves the key event unconsumed, so other handlers, including the
        // EditText's own, still receive it.
        return false;
    }
}
