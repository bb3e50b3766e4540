/*
 * Connects the views of XcNoticeDetailsActivity by id to its public fields, looking them up under
 * a given root view. The praise icon and the ll_to_comment view both route their clicks to
 * onViewClicked. unbind nulls those fields, removes both listeners and may run only once.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcNoticeDetailsActivity_ViewBinding implements Unbinder {
    public XcNoticeDetailsActivity activity;
    /**
     * The clickable views are kept so that unbind can remove their listeners later.
     */
    public View aivPraiseView;
    public View llToCommentView;

    @UiThread
    public XcNoticeDetailsActivity_ViewBinding(XcNoticeDetailsActivity activity) {
        // Without an explicit root, the whole window's decor view is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public XcNoticeDetailsActivity_ViewBinding(XcNoticeDetailsActivity activity, View source) {
        this.activity = activity;
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        activity.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        // The required lookup fails with the quoted description when the id is missing from the
        // layout; after that the view is cast to its field type.
        View view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        activity.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        aivPraiseView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap cannot send two praise
        // toggles.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // ll_to_comment has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
        llToCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XcNoticeDetailsActivity activity = this.activity;
        // A second unbind throws, because the activity reference has already been cleared.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.recyclerView = null;
        activity.smartRefreshLayout = null;
        activity.ll_comment = null;
        activity.aivPraise = null;

        aivPraiseView.setOnClickListener(null);
        aivPraiseView = null;
        llToCommentView.setOnClickListener(null);
        llToCommentView = null;
    }
}
