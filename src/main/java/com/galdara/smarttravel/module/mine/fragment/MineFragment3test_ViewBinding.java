/*
 * Connects a MineFragment3test instance to the views of an already inflated layout, and later
 * releases them. The constructor looks up each required view by id under source, casts it to the
 * declared type and stores it in a field of the target. For clickable views it also installs a
 * debouncing listener that forwards each tap to target.OnViewClick. Views that only carry a click
 * handler are kept in this binder's own fields, because unbind needs them to detach their
 * listeners. The constructor must finish before the fragment reads its view fields, and unbind may
 * run only once; after it the target holds no views.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.JudgeNestedScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * One binder exists per bound fragment, is created on the UI thread, and is cleared by a single
 * unbind call.
 */
public class MineFragment3test_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. It is set in the constructor and nulled as the first step of
     * unbind, which is how a second unbind call is detected.
     */
    public MineFragment3test target;
    /**
     * Each of these View fields holds a view that received a click listener, so that unbind can
     * remove that listener; views bound only as fields of the target are not kept here.
     */
    public View ivSettingView;
    public View ivQrcodeView;
    public View clMinePicView;
    public View nextView;
    public View activeView;
    public View volunteerActiveView;
    public View articleView;
    public View photosView;
    public View leaveMsgView;
    /**
     * The fields ending in 1 hold a second row of tab views, whose ids also end in 1, and they
     * route taps to the same OnViewClick as the first row.
     */
    public View activeView1;
    public View volunteerActiveView1;
    public View articleView1;
    public View photosView1;
    public View leaveMsgView1;
    public View postSpaceArticleView;


    /**
     * Must be called on the UI thread after source is inflated. Every lookup is required, so a
     * missing id or a view of the wrong class throws an IllegalStateException quoting the
     * description string. Binding then stops part-way, with the earlier fields of the target
     * already set.
     */
    @UiThread
    public MineFragment3test_ViewBinding(final MineFragment3test target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the checked cast in one call; it is used for
        // views that are only stored and need no listener.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // For a view that is both a field and a click target, the raw View is looked up once. It
        // is then cast for the field and kept uncast for the listener, so both refer to the same
        // object.
        View setting = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'OnViewClick'");
        target.ivSetting = Utils.castView(setting, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = setting;
        // DebouncingOnClickListener drops a repeat tap that arrives right after an accepted one,
        // so a fast double tap reaches OnViewClick once. The view passed on lets OnViewClick tell
        // the sources apart by id.
        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // The profile header and the five counter texts of the first tab row are plain fields with
        // no listener, so nothing needs detaching for them later.
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvMood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tvMood'", TextView.class);
        target.tvActiveNum = Utils.findRequiredViewAsType(source, R.id.tv_active_num, "field 'tvActiveNum'", TextView.class);
        target.tvVolunteerNum = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_num, "field 'tvVolunteerNum'", TextView.class);
        target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
        target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
        target.tvLeaveMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_num, "field 'tvLeaveMsgNum'", TextView.class);

        // Counter texts of the second tab row. They mirror the first row's ids with a 1 suffix and
        // are bound the same way.
        target.tvActiveNum1 = Utils.findRequiredViewAsType(source, R.id.tv_active_num1, "field 'tvActiveNum1'", TextView.class);
        target.tvVolunteerNum1 = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_num1, "field 'tvVolunteerNum1'", TextView.class);
        target.tvArticleNum1 = Utils.findRequiredViewAsType(source, R.id.tv_article_num1, "field 'tvArticleNum1'", TextView.class);
        target.tvPhotoNum1 = Utils.findRequiredViewAsType(source, R.id.tv_photo_num1, "field 'tvPhotoNum1'", TextView.class);
        target.tvLeaveMsgNum1 = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_num1, "field 'tvLeaveMsgNum1'", TextView.class);
        target.ivMinePic = Utils.findRequiredViewAsType(source, R.id.iv_mine_pic, "field 'ivMinePic'", ImageView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rvSpaceArticle = Utils.findRequiredViewAsType(source, R.id.rv_space_article, "field 'rvSpaceArticle'", RecyclerView.class);
        target.ivNewLeaveMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_leave_msg, "field 'ivNewLeaveMsg'", ImageView.class);

        // The qrcode icon follows the same pattern as the settings icon: one lookup, one cast into
        // the field, and the uncast view kept for unbinding.
        View qrcode = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'OnViewClick'");
        target.ivQrcode = Utils.castView(qrcode, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        ivQrcodeView = qrcode;
        qrcode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // scrollView must really be a JudgeNestedScrollView and refreshLayout a
        // SmartRefreshLayout, otherwise the typed lookup throws.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", JudgeNestedScrollView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
        // viewDivider is kept as a plain View, so no cast or type check is done for it.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);

        // The picture container is bound both as a ConstraintLayout field and as a click target,
        // like the two icons above.
        View minePic = Utils.findRequiredView(source, R.id.cl_mine_pic, "field 'clMinePic' and method 'OnViewClick'");
        target.clMinePic = Utils.castView(minePic, R.id.cl_mine_pic, "field 'clMinePic'", ConstraintLayout.class);
        clMinePicView = minePic;
        minePic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // From here on each view is bound only for its click. The description names just the
        // method, and the View is stored in this binder rather than in the target.
        nextView = Utils.findRequiredView(source, R.id.iv_next, "method 'OnViewClick'");
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        // Each first-row tab container gets its own listener instance, and all of them call the
        // same OnViewClick.
        activeView = Utils.findRequiredView(source, R.id.ll_active, "method 'OnViewClick'");
        activeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        volunteerActiveView = Utils.findRequiredView(source, R.id.ll_volunteer_active, "method 'OnViewClick'");
        volunteerActiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        articleView = Utils.findRequiredView(source, R.id.ll_article, "method 'OnViewClick'");
        articleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        photosView = Utils.findRequiredView(source, R.id.ll_photos, "method 'OnViewClick'");
        photosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        leaveMsgView = Utils.findRequiredView(source, R.id.ll_leave_msg, "method 'OnViewClick'");
        leaveMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        // The second row's click targets repeat the first row's bindings under ids ending in 1.
        // OnViewClick sees different view ids for the two rows.
        activeView1 = Utils.findRequiredView(source, R.id.ll_active1, "method 'OnViewClick'");
        activeView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        volunteerActiveView1 = Utils.findRequiredView(source, R.id.ll_volunteer_active1, "method 'OnViewClick'");
        volunteerActiveView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        articleView1 = Utils.findRequiredView(source, R.id.ll_article1, "method 'OnViewClick'");
        articleView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        photosView1 = Utils.findRequiredView(source, R.id.ll_photos1, "method 'OnViewClick'");
        photosView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        leaveMsgView1 = Utils.findRequiredView(source, R.id.ll_leave_msg1, "method 'OnViewClick'");
        leaveMsgView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        // The post button is the last click target, so unbind clears it last as well.
        postSpaceArticleView = Utils.findRequiredView(source, R.id.ib_post_space_article, "method 'OnViewClick'");
        postSpaceArticleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is copied to a local and the field is nulled before anything else. A second call
        // therefore throws IllegalStateException instead of touching views that were already
        // released.
        MineFragment3test target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field of the fragment drops its references into the layout. The views
        // can then be collected once the layout is gone, even if the fragment object lives on.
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

        target.tvActiveNum1 = null;
        target.tvVolunteerNum1 = null;
        target.tvArticleNum1 = null;
        target.tvPhotoNum1 = null;
        target.tvLeaveMsgNum1 = null;
        target.ivMinePic = null;
        target.llEmpty = null;
        target.rvSpaceArticle = null;

        target.ivNewLeaveMsg = null;
        target.ivQrcode = null;
        target.scrollView = null;
        target.llTab = null;
        target.llTab1 = null;
        target.viewDivider = null;
        target.refreshLayout = null;
        target.clTitleBar = null;
        target.clMinePic = null;
        target.tvTitle = null;

        // Each listener is removed before its field is nulled. The anonymous listeners capture
        // target, so a view that outlives the binding would otherwise keep the fragment reachable
        // and could still call OnViewClick.
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        ivQrcodeView.setOnClickListener(null);
        ivQrcodeView = null;
        clMinePicView.setOnClickListener(null);
        clMinePicView = null;
        nextView.setOnClickListener(null);
        nextView = null;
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
        // The second-row views are detached in the same order they were bound.
        activeView1.setOnClickListener(null);
        activeView1 = null;
        volunteerActiveView1.setOnClickListener(null);
        volunteerActiveView1 = null;
        articleView1.setOnClickListener(null);
        articleView1 = null;
        photosView1.setOnClickListener(null);
        photosView1 = null;
        leaveMsgView1.setOnClickListener(null);
        leaveMsgView1 = null;

        postSpaceArticleView.setOnClickListener(null);
        postSpaceArticleView = null;
    }

}
