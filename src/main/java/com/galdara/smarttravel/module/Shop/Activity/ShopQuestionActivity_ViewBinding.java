/*
 * Binds the question screen's list, refresh layout, empty view and post button onto
 * ShopQuestionActivity, and routes clicks on the post button to onViewClick(). unbind() clears
 * those fields and detaches the click listener, and it throws if called a second time.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

// 商家问答
public class ShopQuestionActivity_ViewBinding implements Unbinder {

    public ShopQuestionActivity activity;
    /**
     * The post button is kept here so that unbind() can remove its listener after the activity's
     * field is cleared.
     */
    public View viewIbPostBbs;

    @UiThread
    public ShopQuestionActivity_ViewBinding(ShopQuestionActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShopQuestionActivity_ViewBinding(final ShopQuestionActivity activity, View source) {
        this.activity = activity;

        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);

        // The view is fetched once and then cast, because it is needed both for the field and for
        // the click listener. The message therefore names both.
        View view = Utils.findRequiredView(source, R.id.ib_post_bbs, "field 'ibPostBBS' and method 'onViewClick'");
        activity.ibPostBBS = Utils.castView(view, R.id.ib_post_bbs, "field 'ibPostBBS'", ImageButton.class);
        viewIbPostBbs = view;
        // A debouncing listener ignores further clicks until the re-enable step it posts has run,
        // so a quick double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopQuestionActivity activity = this.activity;
        // A second unbind() fails here because the first one set activity to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.recyclerView = null;
        activity.refreshLayout = null;
        activity.empty = null;
        activity.ibPostBBS = null;

        // The listener is removed before the reference is dropped, so the button can no longer
        // call into the activity.
        viewIbPostBbs.setOnClickListener(null);
        viewIbPostBbs = null;
    }
}
