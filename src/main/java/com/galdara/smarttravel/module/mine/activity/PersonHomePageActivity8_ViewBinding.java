/*
 * Binds PersonHomePageActivity8's views by id from a root view and routes taps on the follow,
 * publish and avatar views to its OnViewClick. Those three views are also kept in fields so that
 * unbind can detach their listeners after nulling every bound field on the activity. unbind can
 * succeed only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.CommonTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PersonHomePageActivity8_ViewBinding implements Unbinder {
    public PersonHomePageActivity8 target;

    public View publishArticleView;
    public View followView;
    public View avatarIconView;

    @UiThread
    public PersonHomePageActivity8_ViewBinding(PersonHomePageActivity8 target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonHomePageActivity8_ViewBinding(final PersonHomePageActivity8 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.atvPersonalName = Utils.findRequiredViewAsType(source, R.id.atvPersonalName, "field 'atvPersonalName'", AppCompatTextView.class);
        target.atvJob = Utils.findRequiredViewAsType(source, R.id.atvJob, "field 'atvJob'", AppCompatTextView.class);
        target.atvIpHome = Utils.findRequiredViewAsType(source, R.id.atvIpHome, "field 'atvIpHome'", AppCompatTextView.class);
        // Looks up the raw view and then casts it, so the same View can be stored in followView
        // for unbind.
        view = Utils.findRequiredView(source, R.id.atvFollow, "field 'atvFollow' and method 'OnViewClick'");
        target.atvFollow = Utils.castView(view, R.id.atvFollow, "field 'atvFollow'", AppCompatTextView.class);
        followView = view;
        // The debouncing listener drops repeat taps that arrive before the previous one has been
        // handled, then calls OnViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        target.atvDescription = Utils.findRequiredViewAsType(source, R.id.atvDescription, "field 'atvDescription'", AppCompatTextView.class);
        target.aivSexMark = Utils.findRequiredViewAsType(source, R.id.aivSexMark, "field 'aivSexMark'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.aivPublishArticle, "field 'aivPublishArticle' and method 'OnViewClick'");
        target.aivPublishArticle = Utils.castView(view, R.id.aivPublishArticle, "field 'aivPublishArticle'", AppCompatImageView.class);
        publishArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rivAvatarIcon, "field 'rivAvatarIcon' and method 'OnViewClick'");
        target.rivAvatarIcon = Utils.castView(view, R.id.rivAvatarIcon, "field 'rivAvatarIcon'", RadiusImageView.class);
        avatarIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonHomePageActivity8 target = this.target;
        // A second call throws. target is cleared before the fields are, so later calls cannot
        // reach the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvPersonalName = null;
        target.atvJob = null;
        target.atvIpHome = null;
        target.atvFollow = null;
        target.atvDescription = null;
        target.aivSexMark = null;
        target.aivPublishArticle = null;
        target.rivAvatarIcon = null;
        target.stLayout = null;
        target.viewPager = null;

        // Listeners are detached through the saved views, because the activity's fields are
        // already null at this point.
        followView.setOnClickListener(null);
        followView = null;
        publishArticleView.setOnClickListener(null);
        publishArticleView = null;
        avatarIconView.setOnClickListener(null);
        avatarIconView = null;
    }
}
