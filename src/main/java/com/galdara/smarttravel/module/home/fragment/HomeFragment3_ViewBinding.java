/*
 * Copies the views of HomeFragment3's layout into the fragment's fields and sends clicks on seven
 * of them to target.onViewClicked, then undoes both in unbind. The constructor looks up each id
 * under source and casts it to the type of the target field it fills. Each clickable view also
 * gets a DebouncingOnClickListener and is kept in one of this class's own View fields. Those kept
 * references are what unbind uses to detach the listeners, so unbind has to run after the
 * constructor and only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class HomeFragment3_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    public HomeFragment3 target;
    /**
     * Clicked views are held here only so unbind can remove their listeners. focusView,
     * articleView and visitorView have no matching field on the target, so these fields are the
     * only references this binding keeps to them.
     */
    public View homeTipView;
    public View noticeView;
    public View homeServiceView;
    public View homePicView;
    public View focusView;
    public View articleView;
    public View visitorView;

    /**
     * Runs on the UI thread with source as the inflated root. A missing id or a view of the wrong
     * class makes the Utils lookup throw, and the quoted description names the field or method
     * that failed.
     */
    @UiThread
    public HomeFragment3_ViewBinding(final HomeFragment3 target, View source) {
        this.target = target;

        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tvMood'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
        target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
        target.tvVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'tvVisitorNum'", TextView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        // view is reused for every clickable lookup, so the same instance is cast into the target
        // field, remembered for unbind and given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.cl_home_tip, "field 'clHomeTip' and method 'onViewClicked'");
        target.clHomeTip = Utils.castView(view, R.id.cl_home_tip, "field 'clHomeTip'", ConstraintLayout.class);
        homeTipView = view;
        // DebouncingOnClickListener drops a click that arrives before its previous click has been
        // released on the main thread, so a fast double tap yields one call. Every handler passes
        // the clicked view, so onViewClicked has to tell the seven sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_home_tip sits between the clickable containers but is bound as plain text with no
        // click handling of its own.
        target.tvHomeTip = Utils.findRequiredViewAsType(source, R.id.tv_home_tip, "field 'tvHomeTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_notice, "field 'clNotice' and method 'onViewClicked'");
        target.clNotice = Utils.castView(view, R.id.cl_notice, "field 'clNotice'", ConstraintLayout.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNewNotice = Utils.findRequiredViewAsType(source, R.id.iv_new_notice, "field 'ivNewNotice'", ImageView.class);
        target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        target.rvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'rvMyService'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_home_service, "field 'llMyHomeService' and method 'onViewClicked'");
        target.llMyHomeService = Utils.castView(view, R.id.ll_my_home_service, "field 'llMyHomeService'", LinearLayout.class);
        homeServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
        // iv_home_pic is both a typed ImageView field on the target and a click source.
        view = Utils.findRequiredView(source, R.id.iv_home_pic, "field 'ivHomePic' and method 'onViewClicked'");
        target.ivHomePic = Utils.castView(view, R.id.iv_home_pic, "field 'ivHomePic'", ImageView.class);
        homePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAttentionRedDot = Utils.findRequiredViewAsType(source, R.id.iv_attention_red_dot, "field 'ivAttentionRedDot'", ImageView.class);
        target.ivNewHotRedDot = Utils.findRequiredViewAsType(source, R.id.iv_new_hot_red_dot, "field 'ivNewHotRedDot'", ImageView.class);
        // cl_focus, cl_article and cl_visitor are wired only for clicks; the description mentions
        // just the method because no target field is set for them.
        view = Utils.findRequiredView(source, R.id.cl_focus, "method 'onViewClicked'");
        focusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_article, "method 'onViewClicked'");
        articleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_visitor, "method 'onViewClicked'");
        visitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls this.target before anything else, so a second call finds null and throws instead of
     * touching views that were already released.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every target field the constructor assigned, so the fragment stops holding views
        // from a layout that may have been destroyed.
        target.rivHeader = null;
        target.tvName = null;
        target.tvMood = null;
        target.tvProfession = null;
        target.tvFocusNum = null;
        target.tvArticleNum = null;
        target.tvVisitorNum = null;
        target.llStatus = null;
        target.clHomeTip = null;
        target.tvHomeTip = null;
        target.clNotice = null;
        target.ivNewNotice = null;
        target.rvNotice = null;
        target.rvMyService = null;
        target.llMyHomeService = null;
        target.stLayout = null;
        target.vpHome = null;
        target.ivHomePic = null;
        target.ivAttentionRedDot = null;
        target.ivNewHotRedDot = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // target and would otherwise still call onViewClicked on a fragment whose fields are now
        // null.
        homeTipView.setOnClickListener(null);
        homeTipView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        homeServiceView.setOnClickListener(null);
        homeServiceView = null;
        homePicView.setOnClickListener(null);
        homePicView = null;
        focusView.setOnClickListener(null);
        focusView = null;
        articleView.setOnClickListener(null);
        articleView = null;
        visitorView.setOnClickListener(null);
        visitorView = null;
    }
}
