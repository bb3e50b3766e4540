/*
 * Shows a group-buy screen whose tabs come from a category list fetched from the merchant
 * endpoint, with a search box, an orders entry and a list-style toggle. I() reads the shop id and
 * title from the launching intent and wires the click listeners, while loadData() fetches the
 * categories and builds one CommunityGroupBuyFragment per category, all sharing that shop id.
 * Search text and list-style changes are not applied here; they are posted on the default EventBus
 * as GroupBuySearchEvent and ShopStoreListTypeEvent for subscribers to pick up.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupBuyClassifyBean;
import com.galdara.smarttravel.module.Shop.bean.GroupBuySearchEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.neighbour.fragment.CommunityGroupBuyFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import app.neighbour.listener.GroupBuyErrorHandler;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class CommunityGroupBuyActivity extends FastTitleActivity {

    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.aivGoBack)
    public AppCompatImageView aivGoBack;

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Kept index-aligned with categoryNames, so entry i of each list belongs to the same tab,
     * because loadClassifies appends to both in the same loop.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> categoryNames = new ArrayList<>();

    public String pageTitle;

    public String searchKey;
    public String appUserId;

    public int shopId;

    @BindView(R.id.btn_search)
    public Button btnSearch;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_orders)
    public LinearLayout llOrders;

    @BindView(R.id.at_title)
    public AppCompatTextView atTitle;

    @BindView(R.id.iv_change_shop_type)
    public ImageView mChangeShopType;
    /**
     * Only ever holds 0 or 1, where 1 selects the icon_shop_store_shop_change1 image and 0 selects
     * the change2 image.
     */
    public int shopListType = 0;

    @Override
    public int B() {
        return R.layout.activity_community_group_buy;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_change_shop_type})
    public void onViewClick(View v) {
        Bundle bundle = new Bundle();
        // Only iv_change_shop_type is routed here by the click binding, so the default branch does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_change_shop_type:
                // Flips the mode. Starting from 0, the first tap gives 1 and the change1 icon, and
                // a second tap returns to 0 and the change2 icon.
                if (shopListType == 1) {
                    shopListType = 0;
                } else {
                    shopListType = 1;
                }
                ShopStoreListTypeEvent event = new ShopStoreListTypeEvent();
                event.setShopListType(shopListType);
                // The event is tagged with this activity's local class name alongside the new
                // mode.
                event.setActivityClassName(getLocalClassName());
                EventBus.getDefault().post(event);
                mChangeShopType.setImageResource(shopListType == 1 ? R.mipmap.icon_shop_store_shop_change1 : R.mipmap.icon_shop_store_shop_change2);
                break;
            default:
                break;
        }
    }

    @Override
    public void R(TitleBarView view) {
        view.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle bundle) {
        // Sizes the statusBar view to full width, with its height taken from the int that
        // StatusBarUtil.d() returns.
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
        // A missing shopId extra gives 0, and that value is passed unchanged to every tab
        // fragment.
        shopId = getIntent().getIntExtra("shopId", 0);
        pageTitle = getIntent().getStringExtra("title");
        // The title text is replaced only when the extra is non-empty; otherwise the text from the
        // layout stays.
        if (!TextUtils.isEmpty(pageTitle)) {
            atTitle.setText(pageTitle);
        }
        aivGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is posted even when it is empty, so clearing the box and
                // tapping search sends an empty key.
                searchKey = etSearch.getText().toString().trim();
                GroupBuySearchEvent groupBuySearchEvent = new GroupBuySearchEvent();
                groupBuySearchEvent.setSearchKey(searchKey);
                EventBus.getDefault().post(groupBuySearchEvent);
            }
        });

        llOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read again on every tap rather than cached, so a login made after
                // this screen opened is seen. An empty value or "-1" counts as not logged in and
                // sends NewLoginActivity1 to d.t instead of MyOrdersActivity.
                appUserId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    m.c.a.a.p.d.t(b_4, MyOrdersActivity.class);
                }
            }
        });

    }

    public static void showErrorToast(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    private void loadClassifies() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_GROUP_BUY_CLASSIFY)
                .asResponseList(GroupBuyClassifyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(classifies -> {
                    // A category named 全部 with id 0 is inserted at index 0, so it becomes the
                    // first tab. For example, three categories from the server give four tabs,
                    // with server category k at tab k+1.
                    GroupBuyClassifyBean groupBuyClassifyBean = new GroupBuyClassifyBean();
                    groupBuyClassifyBean.setCategoryName("全部");
                    groupBuyClassifyBean.setId(0);
                    classifies.add(0, groupBuyClassifyBean);
                    // Appends to fields that are never cleared, so the lists match the tabs only
                    // while this runs once per activity.
                    for (int i = 0; i < classifies.size(); i++) {
                        fragments.add(CommunityGroupBuyFragment.newInstance(classifies.get(i).getId(), shopId));
                        categoryNames.add(classifies.get(i).getCategoryName());
                    }

                    // Hands the tab layout, the pager and both aligned lists to d.b().m, then
                    // passes tab index 0 to stLayout.k.
                    d.b().m(this, stLayout, viewPager, categoryNames, fragments);
                    stLayout.k(0);
                }, GroupBuyErrorHandler.INSTANCE);
    }

    @Override
    public void loadData() {
        // Category loading starts here, separately from I(), which only wires views and reads the
        // intent.
        loadClassifies();
    }
}
