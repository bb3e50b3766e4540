/*
 * Binds a smaller fragment layout the same way: the constructor fills 13 fields of the fragment
 * from ids under source and puts click listeners on two views, the near "more" text and the near
 * empty container. unbind() sets those 13 fields to null and detaches both listeners, and may be
 * called only once.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CommunityFragment9_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); null afterwards marks the bindings as cleared.
     */
    public CommunityFragment9 target;

    /**
     * Only two views here get listeners, so only these two need to be kept for unbind().
     */
    public View viewNearMore;
    public View viewNearEmpty;

    @UiThread
    public CommunityFragment9_ViewBinding(final CommunityFragment9 target, View source) {
        this.target = target;

        View view;
        target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
        target.tvYardNameHead = Utils.findRequiredViewAsType(source, R.id.tv_yard_name_head, "field 'tvYardNameHead'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
        // Here ivVr is bound as a field only, with no click listener, unlike the neighbouring
        // layout binding that routes its taps to onViewClicked.
        target.ivVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'ivVr'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RadiusImageView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvCommunityMenu = Utils.findRequiredViewAsType(source, R.id.rvCommunityMenu, "field 'rvCommunityMenu'", RecyclerView.class);
        target.rvNearMenu = Utils.findRequiredViewAsType(source, R.id.rvNearMenu, "field 'rvNearMenu'", RecyclerView.class);
        // The near "more" view is stored in a field called tv_near_more, and that name appears in
        // the error description as well.
        view = Utils.findRequiredView(source, R.id.tv_near_more, "field 'tv_near_more' and method 'onViewClicked'");
        target.tv_near_more = Utils.castView(view, R.id.tv_near_more, "field 'tv_near_more'", AppCompatTextView.class);
        viewNearMore = view;
        // Debounced like the other binding: a tap is dropped if any debounced listener fired
        // earlier in the same main-thread cycle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_near_empty, "field 'll_near_empty' and method 'onViewClicked'");
        target.ll_near_empty = Utils.castView(view, R.id.ll_near_empty, "field 'll_near_empty'", LinearLayout.class);
        viewNearEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Not clickable; only its parent container ll_near_empty forwards taps.
        target.ll_near_empty_text = Utils.findRequiredViewAsType(source, R.id.ll_near_empty_text, "field 'll_near_empty_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityFragment9 target = this.target;
        // A second unbind() throws IllegalStateException, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar0 = null;
        target.tvYardNameHead = null;
        target.tvEnd = null;
        target.tvDot = null;
        target.ivVr = null;
        target.banner = null;
        target.ivBanner = null;
        target.smartLayout = null;
        target.rvCommunityMenu = null;
        target.rvNearMenu = null;
        target.tv_near_more = null;
        target.ll_near_empty = null;
        target.ll_near_empty_text = null;

        // Detaching these two listeners drops the last references from the views back to the
        // fragment through the captured target.
        viewNearMore.setOnClickListener(null);
        viewNearMore = null;
        viewNearEmpty.setOnClickListener(null);
        viewNearEmpty = null;
    }
}
