/*
 * Looks up the views of a PartyConstructionActivity1 screen by resource id, stores them in the
 * activity's fields, wires their clicks and later releases all of it. The constructor searches a
 * root view for each id, casts the result to the widget type the activity field expects and
 * assigns it. Eleven clickable views also get a DebouncingOnClickListener that forwards to the
 * activity's single OnViewClicked handler, and this object keeps its own reference to each of
 * them. unbind undoes both steps and may run only once per binding.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class PartyConstructionActivity1_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled. unbind sets it to null, and a null value means the bindings
     * were already cleared.
     */
    public PartyConstructionActivity1 activity;
    /**
     * Raw references to the eleven views that received click listeners, from ivBackView to
     * llPartyDocView. They are kept apart from the activity's fields because unbind must detach
     * the listeners, and ll_party_doc has no activity field at all.
     */
    public View ivBackView;
    public View tvAllPartyMienView;
    public View tvAllPartyLessonsView;
    public View tvAllPartyHistoryDocView;
    public View tvAllPartyNewsView;
    public View llPartyStudyView;
    public View llPartyMemberView;
    public View llPartyNewsView;
    public View llPartyNoticeView;
    public View ivVrView;
    public View llPartyDocView;

    @UiThread
    public PartyConstructionActivity1_ViewBinding(PartyConstructionActivity1 activity) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The activity's content view must already be set, or each required lookup
        // fails.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PartyConstructionActivity1_ViewBinding(PartyConstructionActivity1 activity, View source) {
        this.activity = activity;

        // The lookup and the cast happen in one step and throw if the id is absent or the view is
        // not a RelativeLayout. The quoted description goes into that error message.
        activity.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // This single local is reused for every clickable view. Each block copies it into its own
        // field before the next lookup overwrites it.
        View view;
        // Clickable views are found and cast in two separate steps, so the uncast View can be
        // stored for listener removal and used to attach the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
        activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that follows too soon after one it has already
        // passed through. This guards the handler against rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click reaches the same OnViewClicked(View), so the activity has to
                // tell sources apart, for example by v.getId().
                activity.OnViewClicked(v);
            }
        });
        // The banner image, the XBanner and the five RecyclerViews are bound as plain fields. No
        // click handling is attached here.
        activity.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        activity.rvPartyMien = Utils.findRequiredViewAsType(source, R.id.rv_party_mien, "field 'rvPartyMien'", RecyclerView.class);
        activity.rvPartyActive = Utils.findRequiredViewAsType(source, R.id.rv_party_active, "field 'rvPartyActive'", RecyclerView.class);
        activity.rvPartyLessons = Utils.findRequiredViewAsType(source, R.id.rv_party_lessons, "field 'rvPartyLessons'", RecyclerView.class);
        activity.rvPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.rv_party_history_doc, "field 'rvPartyHistoryDoc'", RecyclerView.class);
        activity.rvPartyNews = Utils.findRequiredViewAsType(source, R.id.rv_party_news, "field 'rvPartyNews'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_party_mien, "field 'tvAllPartyMien' and method 'OnViewClicked'");
        activity.tvAllPartyMien = Utils.castView(view, R.id.tv_all_party_mien, "field 'tvAllPartyMien'", TextView.class);
        tvAllPartyMienView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        // tvAllPartyActive is bound without a listener, unlike the other "all" text views around
        // it. Taps on it do not reach OnViewClicked through this binding.
        activity.tvAllPartyActive = Utils.findRequiredViewAsType(source, R.id.tv_all_party_active, "field 'tvAllPartyActive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons' and method 'OnViewClicked'");
        activity.tvAllPartyLessons = Utils.castView(view, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons'", TextView.class);
        tvAllPartyLessonsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc' and method 'OnViewClicked'");
        activity.tvAllPartyHistoryDoc = Utils.castView(view, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc'", TextView.class);
        tvAllPartyHistoryDocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_party_news, "field 'tvAllPartyNews' and method 'OnViewClicked'");
        activity.tvAllPartyNews = Utils.castView(view, R.id.tv_all_party_news, "field 'tvAllPartyNews'", TextView.class);
        tvAllPartyNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        // The four menu rows, study, member, news and notice, follow the same find, cast, store
        // and listen sequence as the text views above.
        view = Utils.findRequiredView(source, R.id.ll_party_study, "field 'llPartyStudy' and method 'OnViewClicked'");
        activity.llPartyStudy = Utils.castView(view, R.id.ll_party_study, "field 'llPartyStudy'", LinearLayout.class);
        llPartyStudyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_party_member, "field 'llPartyMember' and method 'OnViewClicked'");
        activity.llPartyMember = Utils.castView(view, R.id.ll_party_member, "field 'llPartyMember'", LinearLayout.class);
        llPartyMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_party_news, "field 'llPartyNews' and method 'OnViewClicked'");
        activity.llPartyNews = Utils.castView(view, R.id.ll_party_news, "field 'llPartyNews'", LinearLayout.class);
        llPartyNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_party_notice, "field 'llPartyNotice' and method 'OnViewClicked'");
        activity.llPartyNotice = Utils.castView(view, R.id.ll_party_notice, "field 'llPartyNotice'", LinearLayout.class);
        llPartyNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        // These containers, including llEmpty and llPartyMenu, are bound for display control only.
        // None of them gets a listener.
        activity.llPartyNews1 = Utils.findRequiredViewAsType(source, R.id.ll_party_news1, "field 'llPartyNews1'", LinearLayout.class);
        activity.llPartyMiens = Utils.findRequiredViewAsType(source, R.id.ll_party_miens, "field 'llPartyMiens'", LinearLayout.class);
        activity.llPartyActives = Utils.findRequiredViewAsType(source, R.id.ll_party_actives, "field 'llPartyActives'", LinearLayout.class);
        activity.llPartyLessons = Utils.findRequiredViewAsType(source, R.id.ll_party_lessons, "field 'llPartyLessons'", LinearLayout.class);
        activity.llPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.ll_party_history_doc, "field 'llPartyHistoryDoc'", LinearLayout.class);
        activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        activity.llPartyMenu = Utils.findRequiredViewAsType(source, R.id.ll_party_menu, "field 'llPartyMenu'", LinearLayout.class);
        // The VR image is both an activity field and a click source, so it is stored twice: once
        // on the activity and once in ivVrView.
        view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
        activity.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
        ivVrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
        // ll_party_doc is only looked up to receive the click listener. No field on the activity
        // is assigned, so llPartyDocView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.ll_party_doc, "method 'OnViewClicked'");
        llPartyDocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyConstructionActivity1 target = this.activity;
        // A second call to unbind lands here, because the first call left activity null. It then
        // fails fast instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the rest of the cleanup. The check above then holds even
        // if a later statement throws.
        this.activity = null;

        // Nulling each bound field drops the activity's hold on the view tree. Activity code that
        // reads these fields after unbind will see null.
        target.statusBar = null;
        target.ivBack = null;
        target.ivBanner = null;
        target.banner = null;
        target.rvPartyMien = null;
        target.rvPartyActive = null;
        target.rvPartyLessons = null;
        target.rvPartyHistoryDoc = null;
        target.rvPartyNews = null;
        target.tvAllPartyMien = null;
        target.tvAllPartyActive = null;
        target.tvAllPartyLessons = null;
        target.tvAllPartyHistoryDoc = null;
        target.tvAllPartyNews = null;
        target.llPartyStudy = null;
        target.llPartyMember = null;
        target.llPartyNews = null;
        target.llPartyNotice = null;
        target.llPartyNews1 = null;
        target.llPartyMiens = null;
        target.llPartyActives = null;
        target.llPartyLessons = null;
        target.llPartyHistoryDoc = null;
        target.llEmpty = null;
        target.llPartyMenu = null;
        target.ivVr = null;

        // Each listener captures the activity, so the listeners are removed to stop the views from
        // keeping it reachable. None of these fields can be null here, because the constructor
        // either assigned all of them or threw.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAllPartyMienView.setOnClickListener(null);
        tvAllPartyMienView = null;
        tvAllPartyLessonsView.setOnClickListener(null);
        tvAllPartyLessonsView = null;
        tvAllPartyHistoryDocView.setOnClickListener(null);
        tvAllPartyHistoryDocView = null;
        tvAllPartyNewsView.setOnClickListener(null);
        tvAllPartyNewsView = null;
        llPartyStudyView.setOnClickListener(null);
        llPartyStudyView = null;
        llPartyMemberView.setOnClickListener(null);
        llPartyMemberView = null;
        llPartyNewsView.setOnClickListener(null);
        llPartyNewsView = null;
        llPartyNoticeView.setOnClickListener(null);
        llPartyNoticeView = null;
        ivVrView.setOnClickListener(null);
        ivVrView = null;
        // The last clickable view is released the same way as the others, even though it had no
        // activity field to clear.
        llPartyDocView.setOnClickListener(null);
        llPartyDocView = null;
    }
}
