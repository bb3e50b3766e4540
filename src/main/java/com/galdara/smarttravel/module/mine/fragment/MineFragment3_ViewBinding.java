/*
 * Binds the views of a MineFragment3 layout into the fragment's fields and sends taps on ten of
 * them to the fragment's OnViewClick, following ButterKnife's Unbinder contract. The constructor
 * finds each view in the source root by id and casts it where the fragment needs a typed field.
 * For each clickable view it keeps the view in a field of this object and attaches a debounced
 * listener. unbind reverses this once: it nulls the fragment's view fields and clears every
 * listener, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 描述：MineFragment3 的视图绑定
 */
public class MineFragment3_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set in the constructor and cleared to null by unbind, and
     * that null is how a repeated unbind is detected.
     */
    public MineFragment3 target;

    /**
     * Each clickable view is held here as well as in the fragment, so unbind can still clear its
     * listener after the fragment's fields are nulled.
     */
    public View settingView;
    public View minePicView;
    public View activeView;
    public View volunteerActiveView;
    public View articleView;
    public View photosView;
    public View leaveMsgView;
    public View qrcodeView;
    public View nextView;
    public View postSpaceArticleView;

    /**
     * Must run on the main thread, and source must be the root that contains every id below. The
     * quoted description strings only appear in the error raised when a required view is missing
     * or of the wrong type, so binding fails at once instead of leaving a null field.
     */
    @UiThread
    public MineFragment3_ViewBinding(final MineFragment3 target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step, and is used for views
        // that need only a field and no listener.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // Scratch variable reused for each clickable view in turn.
        View view;
        // Lookup and cast are split here because the same untyped View is also stored in
        // settingView and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'OnViewClick'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        settingView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap does not call OnViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view calls the same OnViewClick, so that method must tell the
                // views apart by the id of clickedView.
                target.OnViewClick(clickedView);
            }
        });
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvMood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tvMood'", TextView.class);
        target.tvActiveNum = Utils.findRequiredViewAsType(source, R.id.tv_active_num, "field 'tvActiveNum'", TextView.class);
        target.tvVolunteerNum = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_num, "field 'tvVolunteerNum'", TextView.class);
        target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
        target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
        target.tvLeaveMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_num, "field 'tvLeaveMsgNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mine_pic, "field 'ivMinePic' and method 'OnViewClick'");
        target.ivMinePic = Utils.castView(view, R.id.iv_mine_pic, "field 'ivMinePic'", ImageView.class);
        minePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_active, "field 'llActive' and method 'OnViewClick'");
        target.llActive = Utils.castView(view, R.id.ll_active, "field 'llActive'", LinearLayout.class);
        activeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_volunteer_active, "field 'llVolunteerActive' and method 'OnViewClick'");
        target.llVolunteerActive = Utils.castView(view, R.id.ll_volunteer_active, "field 'llVolunteerActive'", LinearLayout.class);
        volunteerActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_article, "field 'llArticle' and method 'OnViewClick'");
        target.llArticle = Utils.castView(view, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
        articleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotos' and method 'OnViewClick'");
        target.llPhotos = Utils.castView(view, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
        photosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_leave_msg, "field 'llLeaveMsg' and method 'OnViewClick'");
        target.llLeaveMsg = Utils.castView(view, R.id.ll_leave_msg, "field 'llLeaveMsg'", LinearLayout.class);
        leaveMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        // These four views get fields but no listener, so unbind only nulls them.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvSpaceArticle = Utils.findRequiredViewAsType(source, R.id.rv_space_article, "field 'rvSpaceArticle'", RecyclerView.class);
        target.ivNewLeaveMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_leave_msg, "field 'ivNewLeaveMsg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'OnViewClick'");
        target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        qrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        // iv_next is bound only for its click and has no field on the fragment, so nextView is the
        // only reference to it kept here; the same holds for ib_post_space_article below.
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'OnViewClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_post_space_article, "method 'OnViewClick'");
        postSpaceArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the fragment's view fields and listeners
     * stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the rest of the method
        // can still reach the fragment.
        MineFragment3 target = this.target;
        // A second call finds target already null and throws here, before touching the view fields
        // below, which by then are also null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as released even if a later step fails.
        this.target = null;

        // Nulling the fragment's fields stops it from holding the old view tree after unbind.
        target.statusBar = null;
        target.ivSetting = null;
        target.rivHeader = null;
        target.tvName = null;
        target.tvProfession = null;
        target.tvMood = null;
        target.tvActiveNum = null;
        target.tvVolunteerNum = null;
        target.tvArticleNum = null;
        target.tvPhotoNum = null;
        target.tvLeaveMsgNum = null;
        target.ivMinePic = null;
        target.llActive = null;
        target.llVolunteerActive = null;
        target.llArticle = null;
        target.llPhotos = null;
        target.llLeaveMsg = null;
        target.llEmpty = null;
        target.smartLayout = null;
        target.rvSpaceArticle = null;
        target.ivNewLeaveMsg = null;
        target.ivQrcode = null;

        // Removing each listener also drops the anonymous listener's captured reference to the
        // fragment. Then the view reference is released, so neither object keeps the other
        // reachable through this binding.
        settingView.setOnClickListener(null);
        settingView = null;
        minePicView.setOnClickListener(null);
        minePicView = null;
        activeView.setOnClickListener(null);
        activeView = null;
        volunteerActiveView.setOnClickListener(null);
        volunteerActiveView = null;
        articleView.setOnClickListener(null);
        articleView = null;
        photosView.setOnClickListener(null);
        photosView = null;
        leaveMsgView.setOnClickListener(null);
        leaveMsgView = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        postSpaceArticleView.setOnClickListener(null);
        postSpaceArticleView = null;
    }
}
