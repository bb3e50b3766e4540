/*
 * Connects CommunityFeedbackDetailActivity to its layout. The constructor finds each of the
 * seventeen views by id under source and stores it in the activity's matching field. This screen
 * has no click bindings, so unbind only clears the fields and the target, and it throws if called
 * a second time.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityFeedbackDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and a second unbind detects that and throws.
     */
    public CommunityFeedbackDetailActivity target;

    @UiThread
    public CommunityFeedbackDetailActivity_ViewBinding(CommunityFeedbackDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityFeedbackDetailActivity_ViewBinding(CommunityFeedbackDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the stated type,
        // and the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'recyclerView'", RecyclerView.class);
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        // The five star images are bound one by one, and loadData sets each of them by hand for a
        // score of 1 to 5.
        target.ivCommentStar1 = Utils.findRequiredViewAsType(source, R.id.iv_comment_star_1, "field 'ivCommentStar1'", ImageView.class);
        target.ivCommentStar2 = Utils.findRequiredViewAsType(source, R.id.iv_comment_star_2, "field 'ivCommentStar2'", ImageView.class);
        target.ivCommentStar3 = Utils.findRequiredViewAsType(source, R.id.iv_comment_star_3, "field 'ivCommentStar3'", ImageView.class);
        target.ivCommentStar4 = Utils.findRequiredViewAsType(source, R.id.iv_comment_star_4, "field 'ivCommentStar4'", ImageView.class);
        target.ivCommentStar5 = Utils.findRequiredViewAsType(source, R.id.iv_comment_star_5, "field 'ivCommentStar5'", ImageView.class);
        target.tvEvalute = Utils.findRequiredViewAsType(source, R.id.tv_evalute, "field 'tvEvalute'", TextView.class);
        target.tvEvaluteContent = Utils.findRequiredViewAsType(source, R.id.tv_evalute_content, "field 'tvEvaluteContent'", TextView.class);
        target.llEvaluteContent = Utils.findRequiredViewAsType(source, R.id.ll_evalute_content, "field 'llEvaluteContent'", LinearLayout.class);
        target.llStars = Utils.findRequiredViewAsType(source, R.id.ll_stars, "field 'llStars'", LinearLayout.class);
        target.tvLinkMan = Utils.findRequiredViewAsType(source, R.id.tv_link_man, "field 'tvLinkMan'", TextView.class);
        target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityFeedbackDetailActivity target = this.target;
        // Checked before anything is cleared, so a repeated call fails without touching the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field in the activity is null, so any code that runs later and
        // touches them gets a NullPointerException.
        target.tvTitle = null;
        target.tvDetail = null;
        target.recyclerView = null;
        target.tvStaus = null;
        target.tvResult = null;
        target.llResult = null;
        target.ivCommentStar1 = null;
        target.ivCommentStar2 = null;
        target.ivCommentStar3 = null;
        target.ivCommentStar4 = null;
        target.ivCommentStar5 = null;
        target.tvEvalute = null;
        target.tvEvaluteContent = null;
        target.llEvaluteContent = null;
        target.llStars = null;
        target.tvLinkMan = null;
        target.tvLinkPhone = null;
    }
}
