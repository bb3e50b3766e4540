/*
 * Wires a VillageFragment to the views of its inflated layout and later releases them. The
 * constructor finds each required view under the given root, casts it to the type of the matching
 * fragment field and stores it there. For clickable views it also installs a debouncing click
 * listener that passes the clicked view to the fragment's single onClick method. Views that get a
 * listener are also kept in this object's own fields, because unbind must reach them to detach
 * their listeners after the fragment's fields are cleared. Construction comes first, and unbind
 * may run only once; a second call throws.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements Unbinder so whoever holds the binding can tear it all down with one unbind call when
 * the fragment's view goes away.
 */
public class VillageFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it is non-null from construction until unbind, and its null value is
     * what marks the binding as already released.
     */
    public VillageFragment fragment;
    /**
     * Each View field here holds a view that received a click listener, so that unbind can reset
     * that listener to null. The fragment's typed fields are not enough: unbind nulls them first,
     * and four of these views have no fragment field at all.
     */
    public View aivMoreBrand;
    public View aivMorePreferred;
    public View aivSysMsg;
    public View atvAreaName;
    public View atvICityBrandSign;
    public View atvICityPreferredSign;
    public View atvMoreCompany;
    public View atvMoreLife;
    public View atvMoreNews;
    public View atvMoreShop;
    public View atvMoreVillage;
    public View llZcLifeEmpty;
    public View llZcNewsEmpty;
    public View llZcShopEmpty;
    public View tvMsgNum;

    /**
     * Must run on the UI thread, with view as the root that contains every id looked up here. A
     * missing id or a wrong view type stops binding with an exception whose message uses the
     * quoted field or method description. A layout change that drops or retypes a view therefore
     * fails here, not later as a null dereference.
     */
    @UiThread
    public VillageFragment_ViewBinding(final VillageFragment villageFragment, View view) {
        this.fragment = villageFragment;
        // findRequiredViewAsType does the lookup and the cast in one step; it is used for views
        // that need only a field and no click handler.
        villageFragment.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        villageFragment.banner = (XBanner) Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", XBanner.class);
        villageFragment.rivBannerImage = (RadiusImageView) Utils.findRequiredViewAsType(view, R.id.rivBannerImage, "field 'rivBannerImage'", RadiusImageView.class);
        villageFragment.rvICityMenu = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvICityMenu, "field 'rvICityMenu'", RecyclerView.class);
        villageFragment.rvBrand = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvBrand, "field 'rvBrand'", RecyclerView.class);
        villageFragment.ivBrandEmpty = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivBrandEmpty, "field 'ivBrandEmpty'", ImageView.class);
        villageFragment.rvPreferred = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvPreferred, "field 'rvPreferred'", RecyclerView.class);
        villageFragment.ivPreferredEmpty = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivPreferredEmpty, "field 'ivPreferredEmpty'", ImageView.class);
        villageFragment.banner2 = (XBanner) Utils.findRequiredViewAsType(view, R.id.banner2, "field 'banner2'", XBanner.class);
        villageFragment.rivBannerImage2 = (RadiusImageView) Utils.findRequiredViewAsType(view, R.id.rivBannerImage2, "field 'rivBannerImage2'", RadiusImageView.class);
        // Views with both a field and a handler are found once as a plain View and then cast
        // separately. The same instance can then be stored in the typed fragment field and also
        // kept here for listener removal.
        View view2 = Utils.findRequiredView(view, R.id.atvAreaName, "field 'atvAreaName' and method 'onClick'");
        villageFragment.atvAreaName = (AppCompatTextView) Utils.castView(view2, R.id.atvAreaName, "field 'atvAreaName'", AppCompatTextView.class);
        // Keeping view2 here lets unbind reach the area name view after the fragment's atvAreaName
        // has already been nulled.
        this.atvAreaName = view2;
        // Debouncing filters rapid repeated clicks before doClick runs, so one tap cannot call
        // onClick twice in quick succession.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                // Every listener in this constructor calls the same onClick with the clicked view,
                // so the fragment must tell the sources apart, for example by the view's id. A
                // view added here without a matching case there would be clickable but have no
                // effect.
                villageFragment.onClick(view3);
            }
        });
        villageFragment.atvWeather = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.atvWeather, "field 'atvWeather'", AppCompatTextView.class);
        View view3 = Utils.findRequiredView(view, R.id.aivSysMsg, "field 'aivSysMsg' and method 'onClick'");
        villageFragment.aivSysMsg = (AppCompatImageView) Utils.castView(view3, R.id.aivSysMsg, "field 'aivSysMsg'", AppCompatImageView.class);
        this.aivSysMsg = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view4) {
                villageFragment.onClick(view4);
            }
        });
        // The layout id tv_msg_num differs from the field name tvMsgNum; the description string
        // names the Java field, so an error points at the field rather than the layout id.
        View view4 = Utils.findRequiredView(view, R.id.tv_msg_num, "field 'tvMsgNum' and method 'onClick'");
        villageFragment.tvMsgNum = (TextView) Utils.castView(view4, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        this.tvMsgNum = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view5) {
                villageFragment.onClick(view5);
            }
        });
        // statusBar0 is stored without a cast because only the plain View is needed.
        villageFragment.statusBar0 = Utils.findRequiredView(view, R.id.status_bar0, "field 'statusBar0'");
        // The empty-state container of the news list is clickable too, so a tap on the placeholder
        // also reaches onClick.
        View view5 = Utils.findRequiredView(view, R.id.ll_zc_news_empty, "field 'llZcNewsEmpty' and method 'onClick'");
        villageFragment.llZcNewsEmpty = (LinearLayout) Utils.castView(view5, R.id.ll_zc_news_empty, "field 'llZcNewsEmpty'", LinearLayout.class);
        this.llZcNewsEmpty = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view6) {
                villageFragment.onClick(view6);
            }
        });
        villageFragment.rvZcNews = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvZcNews, "field 'rvZcNews'", RecyclerView.class);
        View view6 = Utils.findRequiredView(view, R.id.atvMoreNews, "field 'atvMoreNews' and method 'onClick'");
        villageFragment.atvMoreNews = (AppCompatTextView) Utils.castView(view6, R.id.atvMoreNews, "field 'atvMoreNews'", AppCompatTextView.class);
        this.atvMoreNews = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view7) {
                villageFragment.onClick(view7);
            }
        });
        villageFragment.ll_zc_news_empty_text = (TextView) Utils.findRequiredViewAsType(view, R.id.ll_zc_news_empty_text, "field 'll_zc_news_empty_text'", TextView.class);
        View view7 = Utils.findRequiredView(view, R.id.atvMoreLife, "field 'atvMoreLife' and method 'onClick'");
        villageFragment.atvMoreLife = (AppCompatTextView) Utils.castView(view7, R.id.atvMoreLife, "field 'atvMoreLife'", AppCompatTextView.class);
        this.atvMoreLife = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view8) {
                villageFragment.onClick(view8);
            }
        });
        villageFragment.rvZcLife = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvZcLife, "field 'rvZcLife'", RecyclerView.class);
        View view8 = Utils.findRequiredView(view, R.id.ll_zc_Life_empty, "field 'llZcLifeEmpty' and method 'onClick'");
        villageFragment.llZcLifeEmpty = (LinearLayout) Utils.castView(view8, R.id.ll_zc_Life_empty, "field 'llZcLifeEmpty'", LinearLayout.class);
        this.llZcLifeEmpty = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view9) {
                villageFragment.onClick(view9);
            }
        });
        villageFragment.ll_zc_Life_empty_text = (TextView) Utils.findRequiredViewAsType(view, R.id.ll_zc_Life_empty_text, "field 'll_zc_Life_empty_text'", TextView.class);
        View view9 = Utils.findRequiredView(view, R.id.atvMoreVillage, "field 'atvMoreVillage' and method 'onClick'");
        villageFragment.atvMoreVillage = (AppCompatTextView) Utils.castView(view9, R.id.atvMoreVillage, "field 'atvMoreVillage'", AppCompatTextView.class);
        this.atvMoreVillage = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view10) {
                villageFragment.onClick(view10);
            }
        });
        villageFragment.rvZcVillage = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvZcVillage, "field 'rvZcVillage'", RecyclerView.class);
        // Unlike the news, life and shop empty containers, the village and company empty
        // containers get no listener, so they are not kept in this object.
        villageFragment.llZcVillageEmpty = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_zc_Village_empty, "field 'llZcVillageEmpty'", LinearLayout.class);
        View view10 = Utils.findRequiredView(view, R.id.atvMoreCompany, "field 'atvMoreCompany' and method 'onClick'");
        villageFragment.atvMoreCompany = (AppCompatTextView) Utils.castView(view10, R.id.atvMoreCompany, "field 'atvMoreCompany'", AppCompatTextView.class);
        this.atvMoreCompany = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view11) {
                villageFragment.onClick(view11);
            }
        });
        villageFragment.rvZcCompany = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvZcCompany, "field 'rvZcCompany'", RecyclerView.class);
        villageFragment.llZcCompanyEmpty = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_zc_Company_empty, "field 'llZcCompanyEmpty'", LinearLayout.class);
        View view11 = Utils.findRequiredView(view, R.id.atvMoreShop, "field 'atvMoreShop' and method 'onClick'");
        villageFragment.atvMoreShop = (AppCompatTextView) Utils.castView(view11, R.id.atvMoreShop, "field 'atvMoreShop'", AppCompatTextView.class);
        this.atvMoreShop = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view12) {
                villageFragment.onClick(view12);
            }
        });
        villageFragment.rvZcShop = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvZcShop, "field 'rvZcShop'", RecyclerView.class);
        View view12 = Utils.findRequiredView(view, R.id.ll_zc_Shop_empty, "field 'llZcShopEmpty' and method 'onClick'");
        villageFragment.llZcShopEmpty = (LinearLayout) Utils.castView(view12, R.id.ll_zc_Shop_empty, "field 'llZcShopEmpty'", LinearLayout.class);
        this.llZcShopEmpty = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view13) {
                villageFragment.onClick(view13);
            }
        });
        villageFragment.ll_zc_Shop_empty_text = (TextView) Utils.findRequiredViewAsType(view, R.id.ll_zc_Shop_empty_text, "field 'll_zc_Shop_empty_text'", TextView.class);
        // The last four views have no fragment field, only a handler. Their description therefore
        // names only the method, and this object holds the only reference to them.
        View view13 = Utils.findRequiredView(view, R.id.aivMoreBrand, "method 'onClick'");
        this.aivMoreBrand = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view14) {
                villageFragment.onClick(view14);
            }
        });
        View view14 = Utils.findRequiredView(view, R.id.aivMorePreferred, "method 'onClick'");
        this.aivMorePreferred = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view15) {
                villageFragment.onClick(view15);
            }
        });
        View view15 = Utils.findRequiredView(view, R.id.atvICityBrandSign, "method 'onClick'");
        this.atvICityBrandSign = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view16) {
                villageFragment.onClick(view16);
            }
        });
        View view16 = Utils.findRequiredView(view, R.id.atvICityPreferredSign, "method 'onClick'");
        this.atvICityPreferredSign = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view17) {
                villageFragment.onClick(view17);
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, so the fragment
     * fields and listeners are still cleared.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reading the fragment into a local lets this.fragment be cleared first while the
        // fragment's fields stay reachable through the local.
        VillageFragment villageFragment = this.fragment;
        if (villageFragment != null) {
            // Clearing fragment before anything else means a repeated call takes the throwing
            // branch below instead of touching fields that are already null.
            this.fragment = null;
            // Nulling the fragment's view fields drops its references to the old view tree, so a
            // fragment that outlives its view does not keep the layout alive. Any fragment code
            // that runs after this sees nulls in these fields.
            villageFragment.refreshLayout = null;
            villageFragment.banner = null;
            villageFragment.rivBannerImage = null;
            villageFragment.rvICityMenu = null;
            villageFragment.rvBrand = null;
            villageFragment.ivBrandEmpty = null;
            villageFragment.rvPreferred = null;
            villageFragment.ivPreferredEmpty = null;
            villageFragment.banner2 = null;
            villageFragment.rivBannerImage2 = null;
            villageFragment.atvAreaName = null;
            villageFragment.atvWeather = null;
            villageFragment.aivSysMsg = null;
            villageFragment.tvMsgNum = null;
            villageFragment.statusBar0 = null;
            villageFragment.llZcNewsEmpty = null;
            villageFragment.rvZcNews = null;
            villageFragment.atvMoreNews = null;
            villageFragment.ll_zc_news_empty_text = null;
            villageFragment.atvMoreLife = null;
            villageFragment.rvZcLife = null;
            villageFragment.llZcLifeEmpty = null;
            villageFragment.ll_zc_Life_empty_text = null;
            villageFragment.atvMoreVillage = null;
            villageFragment.rvZcVillage = null;
            villageFragment.llZcVillageEmpty = null;
            villageFragment.atvMoreCompany = null;
            villageFragment.rvZcCompany = null;
            villageFragment.llZcCompanyEmpty = null;
            villageFragment.atvMoreShop = null;
            villageFragment.rvZcShop = null;
            villageFragment.llZcShopEmpty = null;
            villageFragment.ll_zc_Shop_empty_text = null;
            // Each listener is removed before its reference is dropped. The anonymous listeners
            // capture villageFragment, so a view that lived on would otherwise keep the fragment
            // reachable.
            this.atvAreaName.setOnClickListener(null);
            this.atvAreaName = null;
            this.aivSysMsg.setOnClickListener(null);
            this.aivSysMsg = null;
            this.tvMsgNum.setOnClickListener(null);
            this.tvMsgNum = null;
            this.llZcNewsEmpty.setOnClickListener(null);
            this.llZcNewsEmpty = null;
            this.atvMoreNews.setOnClickListener(null);
            this.atvMoreNews = null;
            this.atvMoreLife.setOnClickListener(null);
            this.atvMoreLife = null;
            this.llZcLifeEmpty.setOnClickListener(null);
            this.llZcLifeEmpty = null;
            this.atvMoreVillage.setOnClickListener(null);
            this.atvMoreVillage = null;
            this.atvMoreCompany.setOnClickListener(null);
            this.atvMoreCompany = null;
            this.atvMoreShop.setOnClickListener(null);
            this.atvMoreShop = null;
            this.llZcShopEmpty.setOnClickListener(null);
            this.llZcShopEmpty = null;
            // The four click-only views are cleared the same way; this object's fields are the
            // only path to their listeners.
            this.aivMoreBrand.setOnClickListener(null);
            this.aivMoreBrand = null;
            this.aivMorePreferred.setOnClickListener(null);
            this.aivMorePreferred = null;
            this.atvICityBrandSign.setOnClickListener(null);
            this.atvICityBrandSign = null;
            this.atvICityPreferredSign.setOnClickListener(null);
            this.atvICityPreferredSign = null;
            return;
        }
        // Reached only when unbind has already run, because the first call set fragment to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
