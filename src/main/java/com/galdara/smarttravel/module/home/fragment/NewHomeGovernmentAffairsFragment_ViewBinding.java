/*
 * Connects a NewHomeGovernmentAffairsFragment to its layout. The constructor fills twelve view
 * fields of the fragment and sets click listeners on six views, and every listener forwards to the
 * fragment's single onClick method with the tapped view. The clickable views are also kept in this
 * object so unbind can detach their listeners later. unbind clears the fragment's fields first,
 * then removes each listener and drops the stored view. It must follow the constructor and may run
 * once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

/** @noinspection ALL*/
public class NewHomeGovernmentAffairsFragment_ViewBinding implements Unbinder {
    public NewHomeGovernmentAffairsFragment target;

    /**
     * Views with a click listener are held here because unbind must still reach them after the
     * fragment fields are cleared. Two of them, the to-top view and the area-name arrow, have no
     * fragment field at all.
     */
    public View atvAreaNameView;

    public View ivAreaSecondNameArrowView;

    public View atvAreaSecondNameView;

    public View aivSysMsgView;

    public View aivToTopView;

    public View ivAreaNameArrowView;

    @UiThread
    public NewHomeGovernmentAffairsFragment_ViewBinding(final NewHomeGovernmentAffairsFragment target, View source) {
        this.target = target;

        // Reused holder: each clickable view is found once, then both cast into its fragment field
        // and given a listener, so the lookup is not repeated.
        View view;
        target.rvICityMenu = Utils.findRequiredViewAsType(source, R.id.rvICityMenu, "field 'rvICityMenu'", RecyclerView.class);
        // The description names both the field and the method, so the error raised for a missing
        // view lists everything that depends on it.
        view = Utils.findRequiredView(source, R.id.atvAreaName, "field 'atvAreaName' and method 'onClick'");
        target.atvAreaName = Utils.castView(view, R.id.atvAreaName, "field 'atvAreaName'", AppCompatTextView.class);
        atvAreaNameView = view;
        // The debouncing listener drops repeat clicks that arrive before the first has been
        // handled on the main thread, so a quick double tap reaches onClick once.
        atvAreaNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick and pass the view, so the fragment can
                // tell which one was tapped.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAreaSecondNameArrow, "field 'ivAreaSecondNameArrow' and method 'onClick'");
        target.ivAreaSecondNameArrow = Utils.castView(view, R.id.ivAreaSecondNameArrow, "field 'ivAreaSecondNameArrow'", ImageView.class);
        ivAreaSecondNameArrowView = view;
        ivAreaSecondNameArrowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvAreaSecondName, "field 'atvAreaSecondName' and method 'onClick'");
        target.atvAreaSecondName = Utils.castView(view, R.id.atvAreaSecondName, "field 'atvAreaSecondName'", AppCompatTextView.class);
        atvAreaSecondNameView = view;
        atvAreaSecondNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivAreaNameIcon = Utils.findRequiredViewAsType(source, R.id.ivAreaNameIcon, "field 'ivAreaNameIcon'", ImageView.class);
        target.ivAreaSecondNameIcon = Utils.findRequiredViewAsType(source, R.id.ivAreaSecondNameIcon, "field 'ivAreaSecondNameIcon'", ImageView.class);
        target.atvWeather = Utils.findRequiredViewAsType(source, R.id.atvWeather, "field 'atvWeather'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.aivSysMsg, "field 'aivSysMsg' and method 'onClick'");
        target.aivSysMsg = Utils.castView(view, R.id.aivSysMsg, "field 'aivSysMsg'", AppCompatImageView.class);
        aivSysMsgView = view;
        aivSysMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        // statusBar0 is kept as a plain View, with no type check.
        target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);
        // Bound for clicks only: the fragment gets no field for this view, so the stored reference
        // is the only one unbind can use.
        view = Utils.findRequiredView(source, R.id.aivToTop, "method 'onClick'");
        aivToTopView = view;
        aivToTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAreaNameArrow, "method 'onClick'");
        ivAreaNameArrowView = view;
        ivAreaNameArrowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeGovernmentAffairsFragment target = this.target;
        // Clearing target before the field work means a second unbind throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvICityMenu = null;
        target.atvAreaName = null;
        target.ivAreaSecondNameArrow = null;
        target.atvAreaSecondName = null;
        target.ivAreaNameIcon = null;
        target.ivAreaSecondNameIcon = null;
        target.atvWeather = null;
        target.aivSysMsg = null;
        target.tvMsgNum = null;
        target.statusBar0 = null;
        target.stLayout = null;
        target.viewpager = null;

        // The listeners are anonymous classes that hold the fragment, so removing them stops the
        // views from keeping the fragment reachable.
        atvAreaNameView.setOnClickListener(null);
        atvAreaNameView = null;
        ivAreaSecondNameArrowView.setOnClickListener(null);
        ivAreaSecondNameArrowView = null;
        atvAreaSecondNameView.setOnClickListener(null);
        atvAreaSecondNameView = null;
        aivSysMsgView.setOnClickListener(null);
        aivSysMsgView = null;
        aivToTopView.setOnClickListener(null);
        aivToTopView = null;
        ivAreaNameArrowView.setOnClickListener(null);
        ivAreaNameArrowView = null;
    }
}
