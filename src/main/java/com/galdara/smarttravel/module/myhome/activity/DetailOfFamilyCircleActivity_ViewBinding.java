/*
 * Connects DetailOfFamilyCircleActivity's seven view fields to views inside a source view, by
 * default the activity's decor view. Clicks on tvPraise, ivPraise and rtvBtn are routed to
 * onViewClicked. The three clickable views are kept in their own fields, so unbind can remove
 * their listeners after it clears the activity's fields.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class DetailOfFamilyCircleActivity_ViewBinding implements Unbinder {
    public DetailOfFamilyCircleActivity target;

    /**
     * Kept only so unbind can detach these listeners; the activity's own view fields are nulled
     * separately.
     */
    public View tvPraiseView;
    public View ivPraiseView;
    public View rtvBtnView;

    @UiThread
    public DetailOfFamilyCircleActivity_ViewBinding(DetailOfFamilyCircleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailOfFamilyCircleActivity_ViewBinding(final DetailOfFamilyCircleActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
        // A clickable view is fetched once as a plain View, castView checks its type for the
        // field, and that same View gets the listener. The message names both the field and the
        // method for the missing-view failure.
        View view = Utils.findRequiredView(source, R.id.tvPraise, "field 'tvPraise' and method 'onViewClicked'");
        target.tvPraise = Utils.castView(view, R.id.tvPraise, "field 'tvPraise'", TextView.class);
        tvPraiseView = view;
        // Each accepted click goes to onViewClicked with the clicked view, and its id picks the
        // branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tvReadNum, "field 'tvReadNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivPraise, "field 'ivPraise' and method 'onViewClicked'");
        target.ivPraise = Utils.castView(view, R.id.ivPraise, "field 'ivPraise'", ImageView.class);
        ivPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtvBtn, "field 'rtvBtn' and method 'onViewClicked'");
        target.rtvBtn = Utils.castView(view, R.id.rtvBtn, "field 'rtvBtn'", RadiusTextView.class);
        rtvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailOfFamilyCircleActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
        target.tvPraise = null;
        target.tvReadNum = null;
        target.ivPraise = null;
        target.rtvBtn = null;
        target.tvComment = null;

        // Each listener captures target, so removing the listeners stops the views from holding
        // the activity after unbind.
        tvPraiseView.setOnClickListener(null);
        tvPraiseView = null;
        ivPraiseView.setOnClickListener(null);
        ivPraiseView = null;
        rtvBtnView.setOnClickListener(null);
        rtvBtnView = null;
    }
}
