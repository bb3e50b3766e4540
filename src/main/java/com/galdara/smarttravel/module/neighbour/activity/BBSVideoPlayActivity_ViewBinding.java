/*
 * Connects the activity's annotated fields and its click handler to views found under a root view,
 * and undoes that in unbind. The constructor looks up each id with the required-view helpers and
 * casts each view to its field's type. It gives ten views a debouncing click listener that
 * forwards to OnViewClick. Those ten views are also kept in this object's own fields, so unbind
 * can remove their listeners after the activity's fields are cleared.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * A binding lasts from construction until a single unbind call; a second unbind throws.
 */
public class BBSVideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; the null value is how a repeated unbind
     * is detected.
     */
    public BBSVideoPlayActivity target;

    /**
     * Each view* field keeps a view that got a click listener, so unbind can detach it even for
     * views with no activity field.
     */
    public View viewIvBack;

    public View viewIvLike;

    public View viewIvCollect;

    public View viewLlToCommentList;

    public View viewIbClose;

    public View viewLlToComment;

    public View viewIvLike1;

    public View viewIvCollect1;

    public View viewRlCover;

    public View viewIvComment;

    @UiThread
    public BBSVideoPlayActivity_ViewBinding(BBSVideoPlayActivity target) {
        // With no root given, the activity window's decor view is searched, which covers the whole
        // content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BBSVideoPlayActivity_ViewBinding(final BBSVideoPlayActivity target, View source) {
        // Each id is looked up once under source. The description string names the field or method
        // that needs the view, for use in error messages.
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // Views that need both a field and a click are found once, cast into the field, and saved
        // for unbind before the listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Clicks pass through Butterknife's debouncing listener before reaching OnViewClick; the
        // activity's like and favourite branches add their own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'OnViewClick'");
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        viewIvLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'OnViewClick'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        viewIvCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_to_comment_list, "field 'llToCommentList' and method 'OnViewClick'");
        target.llToCommentList = Utils.castView(view, R.id.ll_to_comment_list, "field 'llToCommentList'", LinearLayout.class);
        viewLlToCommentList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.tvCommentNums = Utils.findRequiredViewAsType(source, R.id.tv_comment_nums, "field 'tvCommentNums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'OnViewClick'");
        target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
        viewIbClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'OnViewClick'");
        target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", RadiusTextView.class);
        viewLlToComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_like1, "field 'ivLike1' and method 'OnViewClick'");
        target.ivLike1 = Utils.castView(view, R.id.iv_like1, "field 'ivLike1'", ImageView.class);
        viewIvLike1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect1, "field 'ivCollect1' and method 'OnViewClick'");
        target.ivCollect1 = Utils.castView(view, R.id.iv_collect1, "field 'ivCollect1'", ImageView.class);
        viewIvCollect1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // Views with only a field and no click are found and cast in one call and need no cleanup
        // beyond nulling.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // rl_cover and iv_comment have no field in the activity; they are bound only so their
        // clicks reach OnViewClick.
        view = Utils.findRequiredView(source, R.id.rl_cover, "method 'OnViewClick'");
        viewRlCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment, "method 'OnViewClick'");
        viewIvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BBSVideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.tvName = null;
        target.rivHeader = null;
        target.ivLike = null;
        target.ivCollect = null;
        target.tvLikeNum = null;
        target.tvCollectNum = null;
        target.tvCommentNum = null;
        target.llToCommentList = null;
        target.rlComment = null;
        target.tvCommentNums = null;
        target.ibClose = null;
        target.rvComment = null;
        target.llToComment = null;
        target.ivLike1 = null;
        target.ivCollect1 = null;
        target.videoPlayer = null;
        target.smartLayout = null;
        target.tvTips = null;

        // Every listener attached in the constructor is removed here and its reference dropped, so
        // the views no longer point back to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvLike.setOnClickListener(null);
        viewIvLike = null;
        viewIvCollect.setOnClickListener(null);
        viewIvCollect = null;
        viewLlToCommentList.setOnClickListener(null);
        viewLlToCommentList = null;
        viewIbClose.setOnClickListener(null);
        viewIbClose = null;
        viewLlToComment.setOnClickListener(null);
        viewLlToComment = null;
        viewIvLike1.setOnClickListener(null);
        viewIvLike1 = null;
        viewIvCollect1.setOnClickListener(null);
        viewIvCollect1 = null;
        viewRlCover.setOnClickListener(null);
        viewRlCover = null;
        viewIvComment.setOnClickListener(null);
        viewIvComment = null;
    }
}
