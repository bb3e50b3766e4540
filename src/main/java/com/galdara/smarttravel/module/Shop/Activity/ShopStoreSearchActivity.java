/*
 * Search screen inside a single shop. It reads the shop id and type label from the launching
 * intent and builds four tabs, each a ShopStoreGoodsFragment for that shop with tab index 0 to 3,
 * then hands titles and fragments on for the tab layout and pager. The activity does no searching
 * itself: it posts a SearchKeyEvent with the trimmed query on the Enter key or the search button.
 * It posts a ShopStoreListTypeEvent when the layout toggle is tapped, so whatever receives these
 * from EventBus does the work. searchKey and shopTypeMode are the state shared between the
 * callbacks.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.Shop.bean.SelectTypeEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreGoodsFragment;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import m.s.d.h.h;

import org.greenrobot.eventbus.EventBus;

public class ShopStoreSearchActivity extends FastTitleActivity implements View.OnKeyListener{

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.btn_search)
    public TextView btnSearch;
    @BindView(R.id.iv_change_shop_type)
    public ImageView mChangeShopType;

    public int pageSize = 20;
    public int pageNum;
    public int pageCount;
    public String lastKeyword;
    public String shopTypeId;
    public String userId;
    public String shopTypeName;
    /**
     * Holds 0 or 1; set from the intent's type label in I() and flipped by the toggle button.
     */
    public int shopTypeMode;
    public int shopId;

    /**
     * Starts empty rather than null and is rewritten with the trimmed text after every edit, so it
     * follows the search box.
     */
    public String searchKey = "";

    public ArrayList<DictDataTypeBean> shopTypes = new ArrayList<>();
    public AroundShopAdapter aroundShopAdapter;
    //标题
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_shop_store_search;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            //全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        //状态栏占位高度
        int statusBarHeight = StatusBarUtil.d();
        // The placeholder spans the full width and takes the height read just above, so the views
        // laid out below it start under that height.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; the same id is passed to every tab fragment.
        shopId = intent.getIntExtra("shopId", 0);
        shopTypeName = intent.getStringExtra("shopTypeName");

        // TextUtils.equals accepts null, so a missing type label simply gives mode 0; only the
        // exact label "服务型" gives 1.
        shopTypeMode = TextUtils.equals("服务型", shopTypeName) ? 1 : 0;

        userId = SPUtils.getInstance().getString("appUserId");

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
                // Trimming means a query of only spaces becomes an empty key.
                searchKey = etSearch.getText().toString().trim();
            }
        });

        /**
         * 初始化TabLayout
         */
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {

            }

            @Override
            public void e(int position) {

            }
        });

        // Fills the title and fragment lists before they are passed in the next call.
        addTabsAndFragments();

        d.b().m(this, stLayout, viewPager, tabTitles, tabFragments);

        stLayout.k(0);
    }

    /**
     * Keeps tabTitles and tabFragments the same length and order: the title at index i belongs to
     * the fragment created with tab index i, e.g. "推荐" at 2 pairs with newInstance(shopId, 2,
     * ...). Titles are inserted by index, so both lists must start empty.
     */
    private void addTabsAndFragments() {
        tabTitles.add(0, "全部");
        tabTitles.add(1, "新品");
        tabTitles.add(2, "推荐");
        tabTitles.add(3, "爆品");

      tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 0 ,shopTypeName));
      tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 1, shopTypeName));
      tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 2, shopTypeName));
      tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 3, shopTypeName));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Both the key-down and key-up of Enter reach this listener; checking ACTION_DOWN posts
        // one search per press.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            searchKey = etSearch.getText().toString().trim();
            SearchKeyEvent searchEvent = new SearchKeyEvent();
            searchEvent.setSearchKey(searchKey);
            EventBus.getDefault().post(searchEvent);

            h.C();
        }
        // Returning false leaves the key event unconsumed, so the EditText's own handling of Enter
        // still runs.
        return false;
    }

    @OnClick({R.id.iv_back, R.id.btn_search, R.id.iv_change_shop_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // Clears lastKeyword and re-reads the box rather than relying on searchKey, then
                // posts the same event the Enter key does.
                lastKeyword = "";
                searchKey = etSearch.getText().toString().trim();
                SearchKeyEvent searchKeyEvent1 = new SearchKeyEvent();
                searchKeyEvent1.setSearchKey(searchKey);
                EventBus.getDefault().post(searchKeyEvent1);
                break;
            case R.id.iv_change_shop_type:
                // Any value other than 1 becomes 1, so the mode always ends as 0 or 1. Starting
                // from 1, for example, the first tap posts 0 and shows the change2 icon.
                if (shopTypeMode == 1) {
                    shopTypeMode = 0;
                } else {
                    shopTypeMode = 1;
                }
                ShopStoreListTypeEvent event = new ShopStoreListTypeEvent();
                event.setShopListType(shopTypeMode);
                // The local class name goes with the event so receivers can tell which screen
                // asked for the change.
                event.setActivityClassName(this.getLocalClassName());
                EventBus.getDefault().post(event);
                mChangeShopType.setImageResource(shopTypeMode == 1 ? R.mipmap.icon_shop_store_shop_change1 : R.mipmap.icon_shop_store_shop_change2);
                break;
        }
    }

    /**
     * Posts shopTypeId as it stands, which may be null, together with the trimmed search text as a
     * SelectTypeEvent.
     */
    private void postSelectTypeEvent() {
        SelectTypeEvent selectTypeEvent = new SelectTypeEvent();
        selectTypeEvent.setShopTypeId(shopTypeId);
        selectTypeEvent.setSearchKey(etSearch.getText().toString().trim());
        EventBus.getDefault().post(selectTypeEvent);
    }
}
