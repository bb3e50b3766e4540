/*
 * Binds MineFragment4's view fields and its OnViewClick handler to an inflated layout, and undoes
 * that in unbind. The constructor fills the four view fields the fragment declares. It installs a
 * debouncing listener on each of the eleven ids that the fragment's @OnClick lists, and keeps
 * every clicked view in a field of its own. unbind clears the target reference first, then the
 * fragment's fields, then each listener, and throws if called a second time.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The View fields of this binder exist only so that unbind can detach the listeners it installed.
 */
public class MineFragment4_ViewBinding implements Unbinder {

    /**
     * Set to the fragment in the constructor and nulled first in unbind, which is what marks the
     * binding as cleared.
     */
    public MineFragment4 target;
    public View rivHeaderView;
    public View rlToAuthView;
    public View rlToPersonPageView;
    public View myFocusView;
    public View myQuestionView;
    public View myPublishView;
    public View myCollectView;
    public View myActiveView;
    public View myReportView;
    public View myHouseView;
    public View settingView;

    /**
     * Must run on the UI thread after inflation. An id missing from source, or a view of another
     * class for a typed field, makes the lookup throw with the quoted description, leaving the
     * earlier fields set.
     */
    @UiThread
    public MineFragment4_ViewBinding(final MineFragment4 target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);

        // riv_head_icon is both a field and a click target: it is looked up once, cast into
        // rivHeader, and the same uncast View is kept for the listener.
        View headIcon = Utils.findRequiredView(source, R.id.riv_head_icon, "field 'rivHeader' and method 'OnViewClick'");
        target.rivHeader = Utils.castView(headIcon, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
        rivHeaderView = headIcon;
        // Each listener forwards the tapped view to OnViewClick, where its id selects the action.
        // The debouncing base class drops an immediate repeat tap.
        headIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // ivAuthComplete is a field only, because the fragment just toggles its visibility.
        target.ivAuthComplete = Utils.findRequiredViewAsType(source, R.id.iv_auth_complete, "field 'ivAuthComplete'", ImageView.class);

        // rl_to_auth is bound both ways, since the fragment toggles its visibility and also reacts
        // to taps on it.
        View toAuth = Utils.findRequiredView(source, R.id.rl_to_auth, "field 'rlToAuth' and method 'OnViewClick'");
        target.rlToAuth = Utils.castView(toAuth, R.id.rl_to_auth, "field 'rlToAuth'", RelativeLayout.class);
        rlToAuthView = toAuth;
        toAuth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        // The remaining ids are click targets only, so no field of the fragment is set for them.
        rlToPersonPageView = Utils.findRequiredView(source, R.id.rl_to_person_page, "method 'OnViewClick'");
        rlToPersonPageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        myFocusView = Utils.findRequiredView(source, R.id.rl_my_focus, "method 'OnViewClick'");
        myFocusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        myQuestionView = Utils.findRequiredView(source, R.id.rl_my_question, "method 'OnViewClick'");
        myQuestionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        myPublishView = Utils.findRequiredView(source, R.id.rl_my_publish, "method 'OnViewClick'");
        myPublishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        myCollectView = Utils.findRequiredView(source, R.id.rl_my_collect, "method 'OnViewClick'");
        myCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        myActiveView = Utils.findRequiredView(source, R.id.rl_my_active, "method 'OnViewClick'");
        myActiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        myReportView = Utils.findRequiredView(source, R.id.rl_my_report, "method 'OnViewClick'");
        myReportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        myHouseView = Utils.findRequiredView(source, R.id.rl_my_house, "method 'OnViewClick'");
        myHouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        // rl_setting is the last of the eleven click targets, matching the last entry cleared in
        // unbind.
        settingView = Utils.findRequiredView(source, R.id.rl_setting, "method 'OnViewClick'");
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    /**
     * May be called once. A subclass overriding it must still call this version.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Nulling this.target before anything else makes a repeat call fail fast with
        // IllegalStateException.
        MineFragment4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //field
        target.tvName = null;
        // Together with tvName, these fields are cleared so the fragment no longer references the
        // layout's views.
        target.rivHeader = null;
        target.ivAuthComplete = null;
        target.rlToAuth = null;

        //click
        rivHeaderView.setOnClickListener(null);
        rivHeaderView = null;
        // Each listener is removed before its field is nulled. The anonymous listeners hold the
        // fragment, so a view that outlives the binding would otherwise keep it reachable and
        // could still deliver taps.
        rlToAuthView.setOnClickListener(null);
        rlToAuthView = null;
        rlToPersonPageView.setOnClickListener(null);
        rlToPersonPageView = null;
        myFocusView.setOnClickListener(null);
        myFocusView = null;
        myQuestionView.setOnClickListener(null);
        myQuestionView = null;
        myPublishView.setOnClickListener(null);
        myPublishView = null;
        myCollectView.setOnClickListener(null);
        myCollectView = null;
        myActiveView.setOnClickListener(null);
        myActiveView = null;
        myReportView.setOnClickListener(null);
        myReportView = null;
        myHouseView.setOnClickListener(null);
        myHouseView = null;
        settingView.setOnClickListener(null);
        settingView = null;

    }
}
