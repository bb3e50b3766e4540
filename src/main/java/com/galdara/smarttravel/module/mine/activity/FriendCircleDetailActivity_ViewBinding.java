/*
 * Binds FriendCircleDetailActivity's nine @BindView fields from its layout and sends taps on iv_bg
 * and aiv_publish to that activity's onViewClicked. Each id is looked up under a root view and
 * cast to the field's type, and the two clickable views also get debouncing listeners that are
 * kept here. unbind() may run only once: it nulls all nine fields and removes both listeners.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class FriendCircleDetailActivity_ViewBinding implements Unbinder {
    public FriendCircleDetailActivity target;
    /**
     * Kept only so unbind() can remove the listeners; the activity also holds these views as ivBg
     * and aivPublish.
     */
    public View viewIvBg;
    public View viewAivPublish;

    @UiThread
    public FriendCircleDetailActivity_ViewBinding(FriendCircleDetailActivity finder) {
        // Searches from the window's decor view, so setContentView must already have run; any
        // missing id throws an IllegalStateException that names the field.
        this(finder, finder.getWindow().getDecorView());
    }

    @UiThread
    public FriendCircleDetailActivity_ViewBinding(final FriendCircleDetailActivity target, View source) {
        this.target = target;

        target.rivAvatarIcon = Utils.findRequiredViewAsType(source, R.id.rivAvatarIcon, "field 'rivAvatarIcon'", RadiusImageView.class);
        View view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
        target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        viewIvBg = view;
        // A debounced listener means a rapid double tap on the background starts the picker once,
        // not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atvName = Utils.findRequiredViewAsType(source, R.id.atvName, "field 'atvName'", AppCompatTextView.class);
        target.atv_friend_count = Utils.findRequiredViewAsType(source, R.id.atv_friend_count, "field 'atv_friend_count'", AppCompatTextView.class);
        target.atv_page_count = Utils.findRequiredViewAsType(source, R.id.atv_page_count, "field 'atv_page_count'", AppCompatTextView.class);
        target.atvArrow = Utils.findRequiredViewAsType(source, R.id.atvArrow, "field 'atvArrow'", ImageView.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.aiv_publish, "field 'aivPublish' and method 'onViewClicked'");
        target.aivPublish = Utils.castView(view, R.id.aiv_publish, "field 'aivPublish'", AppCompatImageView.class);
        viewAivPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendCircleDetailActivity target = this.target;
        // Nulling target first makes a repeated unbind() throw instead of clearing the activity
        // twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivAvatarIcon = null;
        target.ivBg = null;
        target.atvName = null;
        target.atv_friend_count = null;
        target.atv_page_count = null;
        target.atvArrow = null;
        target.stLayout = null;
        target.vpDetail = null;
        target.aivPublish = null;

        // Removing both listeners drops their captured references to the activity.
        viewIvBg.setOnClickListener(null);
        viewIvBg = null;
        viewAivPublish.setOnClickListener(null);
        viewAivPublish = null;
    }
}
