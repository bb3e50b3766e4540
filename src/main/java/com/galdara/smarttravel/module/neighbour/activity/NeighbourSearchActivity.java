/*
 * A search screen with two tabs, goods and companies. Its query text is broadcast through the
 * default EventBus as a NeighbourShopSearchEvent instead of being handed to the tab fragments. The
 * event is posted after every text change and again when Enter is pressed, so subscribers can
 * receive the same query more than once. I() sizes the status bar spacer, wires the text and key
 * listeners, and then builds the tab titles and fragments in matching order.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSearchGoodsFragment;
import com.galdara.smarttravel.module.mine.fragment.MyOrdersFragment;
import com.galdara.smarttravel.module.neighbour.fragment.NeighbourMainRecommendFragment;
import com.galdara.smarttravel.module.neighbour.model.NeighbourShopSearchEvent;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import m.s.d.h.k_2;

import org.greenrobot.eventbus.EventBus;

public class NeighbourSearchActivity extends MyBaseFastTitleActivity implements View.OnKeyListener {


    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R.id.tv_map)
    public TextView tv_map;

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_neighbour_search;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.Z(0).setBackgroundColor(Color.TRANSPARENT);
        View tv_search = titleBar.h1(true);
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        int lltype = getIntent().getIntExtra("type",0);

        ViewGroup.LayoutParams params = statusBar0.getLayoutParams();
        // The spacer's height is replaced by the value from k_2.n. Passing the params back through
        // setLayoutParams is what makes the view lay out again with the new height.
        params.height = k_2.n(b_4);
        statusBar0.setLayoutParams(params);

        etSearch.setOnKeyListener(this);

        // afterTextChanged fires for typing, pasting and changes made in code alike, so every edit
        // to the field posts a search event.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                triggerSearch(NeighbourSearchActivity.this);
            }
        });
        initTabs();
    }

    /**
     * A static forwarder that lets the anonymous TextWatcher reach the private postSearchEvent
     * through the outer instance.
     */
    public static void triggerSearch(NeighbourSearchActivity activity) {
        activity.postSearchEvent();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down part of Enter posts, so one press sends one event instead of one for
        // down and one for up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            postSearchEvent();
        }

        // Returning false leaves the key event unconsumed, so the EditText still gets its default
        // handling of the key.
        return false;
    }

    private void postSearchEvent() {
        try {
            // The query is trimmed, so "  shoes " is sent as "shoes" and input of only spaces
            // becomes an empty query. Any exception thrown while reading the text or posting is
            // caught and dropped.
            String str = etSearch.getText().toString().trim();
            EventBus.getDefault().post(new NeighbourShopSearchEvent(str));
        } catch (Exception e) {

        }

    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_map})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text goes through afterTextChanged, which posts an empty query to
                // subscribers.
                etSearch.setText("");
                break;
            case R.id.tv_map:
                m.c.a.a.p.d.t(b_4, ShopStoreMapActivity.class);

                break;
        }

    }

    private void initTabs() {

        // Both lists are cleared and then filled in the same order, so the title at index 0 or 1
        // belongs to the fragment at the same index. Changing the order of only one list would
        // pair a tab label with the wrong page.
        titles.clear();
        titles.add(0, "商品");
        titles.add(1, "企业");

        fragments.clear();
        fragments.add(ShopStoreSearchGoodsFragment.newInstance(0, 0));
        fragments.add(NeighbourMainRecommendFragment.newInstance("", "0"));

        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(0);
    }

    /**
     * Returns a MyOrdersFragment for the given index.
     */
    private Fragment createOrdersFragment(int i) {

        return MyOrdersFragment.newInstance(i);
    }

    /**
     * Assigns a new fragments list with one MyOrdersFragment per title, using indexes 0, 1, 2 and
     * so on. A null or empty title list gives an empty list. The parameter hides the titles field.
     * Because a new list is assigned instead of clearing the old one, any earlier reference to the
     * old list still sees the old fragments.
     */
    private void initFragments(List<String> titles) {
        fragments = new ArrayList<>();
        if (titles != null && titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                Fragment fragment = createOrdersFragment(i);
                if (fragment != null) {
                    fragments.add(fragment);
                }
            }
        }
    }
}
