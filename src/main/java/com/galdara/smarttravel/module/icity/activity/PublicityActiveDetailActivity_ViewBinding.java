/*
 * ButterKnife binding for PublicityActiveDetailActivity: it finds the status bar spacer, back and
 * like icons, comment list, refresh layout and comment bar in the given root view and assigns them
 * to the activity's fields. The back, like and comment-bar views get click listeners that all call
 * onViewClicked, and they are kept in fields so unbind can detach them. unbind clears the target
 * first, so a second call throws.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PublicityActiveDetailActivity_ViewBinding implements Unbinder {
    public PublicityActiveDetailActivity target;

    /**
     * The clicked views are kept here only so unbind can remove their listeners.
     */
    public View view2131297620;
    public View view2131297513;
    public View view2131298124;

    @UiThread
    public PublicityActiveDetailActivity_ViewBinding(PublicityActiveDetailActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicityActiveDetailActivity_ViewBinding(final PublicityActiveDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw, naming the field, if a view is missing or of the wrong type.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297620 = view;
        // The three listeners all call onViewClicked, which switches on the view id; the
        // debouncing base class filters quick repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        view2131297513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
        target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
        view2131298124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicityActiveDetailActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because target was cleared the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.ivLike = null;
        target.recyclerView = null;
        target.smartLayout = null;
        target.llToComment = null;
        target.llComment = null;

        // Removing the listeners stops the views from holding the activity through the click
        // callbacks.
        view2131297620.setOnClickListener(null);
        view2131297620 = null;
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
        view2131298124.setOnClickListener(null);
        view2131298124 = null;
    }
}
