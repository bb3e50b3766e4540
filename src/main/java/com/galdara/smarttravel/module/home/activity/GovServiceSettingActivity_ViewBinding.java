/*
 * Connects GovServiceSettingActivity's five RecyclerView fields and its LinearLayout field to
 * their views. It also routes clicks on the tv_all_party_news view to the activity's
 * onViewClicked. The clicked view is kept in clickView so unbind can detach the listener as well
 * as null the fields. Unbind is single-use: it clears the activity reference first and throws on a
 * later call.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * Binds the UI widgets of GovServiceSettingActivity.
 */
public class GovServiceSettingActivity_ViewBinding implements Unbinder {
    public GovServiceSettingActivity activity;

    public View clickView;

    @UiThread
    public GovServiceSettingActivity_ViewBinding(GovServiceSettingActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * activity is final so the anonymous click listener can capture it.
     */
    @UiThread
    public GovServiceSettingActivity_ViewBinding(final GovServiceSettingActivity activity, View view) {
        this.activity = activity;

        activity.rvPartyBuild = Utils.findRequiredViewAsType(view, R.id.rv_party_build
                , "field 'rvPartyBuild'", RecyclerView.class);
        activity.rvGov = Utils.findRequiredViewAsType(view, R.id.rv_gov
                , "field 'rvGov'", RecyclerView.class);
        activity.rvPeople = Utils.findRequiredViewAsType(view, R.id.rv_people
                , "field 'rvPeople'", RecyclerView.class);
        activity.rvLaw = Utils.findRequiredViewAsType(view, R.id.rv_law
                , "field 'rvLaw'", RecyclerView.class);
        activity.rvPartyPublic = Utils.findRequiredViewAsType(view, R.id.rv_party_public
                , "field 'rvPartyPublic'", RecyclerView.class);
        activity.llZcNewsEmpty = Utils.findRequiredViewAsType(view, R.id.ll_zc_news_empty
                , "field 'llZcNewsEmpty'", LinearLayout.class);

        // Looked up without a type cast, since only a click listener is set on it. The description
        // text names the handler method in the error raised if the view is missing.
        clickView = Utils.findRequiredView(view, R.id.tv_all_party_news
                , "method 'onViewClicked'");
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GovServiceSettingActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rvPartyBuild = null;
        activity.rvGov = null;
        activity.rvPeople = null;
        activity.rvLaw = null;
        activity.rvPartyPublic = null;
        activity.llZcNewsEmpty = null;

        // Removing the listener drops its captured reference to the activity, which nulling the
        // fields alone would not do.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
