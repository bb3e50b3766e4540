/*
 * Connects thirty ICity6Fragment fields to views in its inflated layout and sends clicks on twelve
 * views to the fragment's onClick; unbind nulls those fields and detaches the listeners. The
 * clickable views are also stored in this class, because unbind still needs them after the
 * fragment fields are cleared, and four of them have no fragment field at all. The constructor
 * runs on the UI thread on an already inflated view, and unbind may run only once.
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
 * Each instance serves one fragment and one view tree and keeps the fragment in target until
 * unbind.
 */
public class ICity6Fragment_ViewBinding implements Unbinder {
    public ICity6Fragment target;

    /**
     * Each of these holds a view with a click listener; unbind detaches them in the same order the
     * constructor attaches them.
     */
    public View atvAreaNameView;
    public View aivSysMsgView;
    public View tvMsgNumView;
    public View atvMoreNewsView;
    public View atvMoreLifeView;
    public View atvMoreVillageView;
    public View atvMoreCompanyView;
    public View atvMoreShopView;
    public View aivMoreBrandView;
    public View aivMorePreferredView;
    public View atvICityBrandSignView;
    public View atvICityPreferredSignView;

    /**
     * Looks up every id in source in a fixed order. A missing id, or a view of the wrong class,
     * throws IllegalStateException with the description string naming the field, so a layout
     * change that drops or retypes one of these views fails here, before the fragment uses it.
     */
    @UiThread
    public ICity6Fragment_ViewBinding(ICity6Fragment target, View source) {
        this.target = target;

        View view;
        // Fields with no listener come first: the refresh layout, both banners with their images,
        // the menu grid, and the brand and preferred lists with their empty-state images.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.rivBannerImage = Utils.findRequiredViewAsType(source, R.id.rivBannerImage, "field 'rivBannerImage'", RadiusImageView.class);
        target.rvICityMenu = Utils.findRequiredViewAsType(source, R.id.rvICityMenu, "field 'rvICityMenu'", RecyclerView.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rvBrand, "field 'rvBrand'", RecyclerView.class);
        target.ivBrandEmpty = Utils.findRequiredViewAsType(source, R.id.ivBrandEmpty, "field 'ivBrandEmpty'", ImageView.class);
        target.rvPreferred = Utils.findRequiredViewAsType(source, R.id.rvPreferred, "field 'rvPreferred'", RecyclerView.class);
        target.ivPreferredEmpty = Utils.findRequiredViewAsType(source, R.id.ivPreferredEmpty, "field 'ivPreferredEmpty'", ImageView.class);
        target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", XBanner.class);
        target.rivBannerImage2 = Utils.findRequiredViewAsType(source, R.id.rivBannerImage2, "field 'rivBannerImage2'", RadiusImageView.class);
        // The area name, the system message icon and the message count are both fields and click
        // targets, so findRequiredView is followed by castView to check each one's class.
        view = Utils.findRequiredView(source, R.id.atvAreaName, "field 'atvAreaName' and method 'onClick'");
        target.atvAreaName = Utils.castView(view, R.id.atvAreaName, "field 'atvAreaName'", AppCompatTextView.class);
        atvAreaNameView = view;
        // Every listener forwards to the same onClick, which has to tell the views apart by id;
        // the debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The weather text gets no listener, so no taps on it are routed from this class.
        target.atvWeather = Utils.findRequiredViewAsType(source, R.id.atvWeather, "field 'atvWeather'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.aivSysMsg, "field 'aivSysMsg' and method 'onClick'");
        target.aivSysMsg = Utils.castView(view, R.id.aivSysMsg, "field 'aivSysMsg'", AppCompatImageView.class);
        aivSysMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_msg_num, "field 'tvMsgNum' and method 'onClick'");
        target.tvMsgNum = Utils.castView(view, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        tvMsgNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The status bar spacer is bound as a plain View, so any view class at that id is
        // accepted.
        target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
        // Each content section binds a list and an empty-state layout; the news, life, village,
        // company and shop sections each also route a "more" link to onClick.
        target.llZcNewsEmpty = Utils.findRequiredViewAsType(source, R.id.ll_zc_news_empty, "field 'llZcNewsEmpty'", LinearLayout.class);
        target.rvZcNews = Utils.findRequiredViewAsType(source, R.id.rvZcNews, "field 'rvZcNews'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.atvMoreNews, "field 'atvMoreNews' and method 'onClick'");
        target.atvMoreNews = Utils.castView(view, R.id.atvMoreNews, "field 'atvMoreNews'", AppCompatTextView.class);
        atvMoreNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvMoreLife, "field 'atvMoreLife' and method 'onClick'");
        target.atvMoreLife = Utils.castView(view, R.id.atvMoreLife, "field 'atvMoreLife'", AppCompatTextView.class);
        atvMoreLifeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvZcLife = Utils.findRequiredViewAsType(source, R.id.rvZcLife, "field 'rvZcLife'", RecyclerView.class);
        target.llZcLifeEmpty = Utils.findRequiredViewAsType(source, R.id.ll_zc_Life_empty, "field 'llZcLifeEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.atvMoreVillage, "field 'atvMoreVillage' and method 'onClick'");
        target.atvMoreVillage = Utils.castView(view, R.id.atvMoreVillage, "field 'atvMoreVillage'", AppCompatTextView.class);
        atvMoreVillageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvZcVillage = Utils.findRequiredViewAsType(source, R.id.rvZcVillage, "field 'rvZcVillage'", RecyclerView.class);
        target.llZcVillageEmpty = Utils.findRequiredViewAsType(source, R.id.ll_zc_Village_empty, "field 'llZcVillageEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.atvMoreCompany, "field 'atvMoreCompany' and method 'onClick'");
        target.atvMoreCompany = Utils.castView(view, R.id.atvMoreCompany, "field 'atvMoreCompany'", AppCompatTextView.class);
        atvMoreCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvZcCompany = Utils.findRequiredViewAsType(source, R.id.rvZcCompany, "field 'rvZcCompany'", RecyclerView.class);
        target.llZcCompanyEmpty = Utils.findRequiredViewAsType(source, R.id.ll_zc_Company_empty, "field 'llZcCompanyEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.atvMoreShop, "field 'atvMoreShop' and method 'onClick'");
        target.atvMoreShop = Utils.castView(view, R.id.atvMoreShop, "field 'atvMoreShop'", AppCompatTextView.class);
        atvMoreShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvZcShop = Utils.findRequiredViewAsType(source, R.id.rvZcShop, "field 'rvZcShop'", RecyclerView.class);
        target.llZcShopEmpty = Utils.findRequiredViewAsType(source, R.id.ll_zc_Shop_empty, "field 'llZcShopEmpty'", LinearLayout.class);
        // These four views are click targets only: no fragment field receives them, so the local
        // fields here are the only reference unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.aivMoreBrand, "method 'onClick'");
        aivMoreBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.aivMorePreferred, "method 'onClick'");
        aivMorePreferredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvICityBrandSign, "method 'onClick'");
        atvICityBrandSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvICityPreferredSign, "method 'onClick'");
        atvICityPreferredSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Nulling target first makes a second call throw. Then the thirty fragment fields are cleared
     * and each of the twelve clickable views loses its listener, which held the fragment through
     * the captured target.
     */
    @Override
    @CallSuper
    public void unbind() {
        ICity6Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any use of these fields in the fragment finds null, so the fragment
        // must not touch its views once unbind has run.
        target.refreshLayout = null;
        target.banner = null;
        target.rivBannerImage = null;
        target.rvICityMenu = null;
        target.rvBrand = null;
        target.ivBrandEmpty = null;
        target.rvPreferred = null;
        target.ivPreferredEmpty = null;
        target.banner2 = null;
        target.rivBannerImage2 = null;
        target.atvAreaName = null;
        target.atvWeather = null;
        target.aivSysMsg = null;
        target.tvMsgNum = null;
        target.statusBar0 = null;
        target.llZcNewsEmpty = null;
        target.rvZcNews = null;
        target.atvMoreNews = null;
        target.atvMoreLife = null;
        target.rvZcLife = null;
        target.llZcLifeEmpty = null;
        target.atvMoreVillage = null;
        target.rvZcVillage = null;
        target.llZcVillageEmpty = null;
        target.atvMoreCompany = null;
        target.rvZcCompany = null;
        target.llZcCompanyEmpty = null;
        target.atvMoreShop = null;
        target.rvZcShop = null;
        target.llZcShopEmpty = null;

        // Each listener is removed before its stored view is nulled, because nulling drops the
        // only handle this class has to that view.
        atvAreaNameView.setOnClickListener(null);
        atvAreaNameView = null;
        aivSysMsgView.setOnClickListener(null);
        aivSysMsgView = null;
        tvMsgNumView.setOnClickListener(null);
        tvMsgNumView = null;
        atvMoreNewsView.setOnClickListener(null);
        atvMoreNewsView = null;
        atvMoreLifeView.setOnClickListener(null);
        atvMoreLifeView = null;
        atvMoreVillageView.setOnClickListener(null);
        atvMoreVillageView = null;
        atvMoreCompanyView.setOnClickListener(null);
        atvMoreCompanyView = null;
        atvMoreShopView.setOnClickListener(null);
        atvMoreShopView = null;
        // The four click-only views are detached the same way, even though the fragment never held
        // a reference to them.
        aivMoreBrandView.setOnClickListener(null);
        aivMoreBrandView = null;
        aivMorePreferredView.setOnClickListener(null);
        aivMorePreferredView = null;
        atvICityBrandSignView.setOnClickListener(null);
        atvICityBrandSignView = null;
        atvICityPreferredSignView.setOnClickListener(null);
        atvICityPreferredSignView = null;
    }
}
