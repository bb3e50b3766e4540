/*
 * Binds views from an activity's window to fields on PersonHomePageActivity6 and sends clicks on
 * fourteen of them to its OnViewClick method. The two-argument constructor finds each view by
 * resource id under a root view, casts it to the field's type and assigns it. For each clickable
 * view it also installs a debouncing click listener and keeps the view in a field of this class.
 * unbind reverses this: it nulls the activity's view fields, detaches each stored listener and
 * clears its own references. It may run only once, after construction has finished.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.AutoHeightViewPager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Keeps the activity and each clickable view so that unbind can reach them again; views that get
 * no listener are not kept here, because only the activity's fields refer to them.
 */
public class PersonHomePageActivity6_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that the bindings
   * were already cleared.
   */
  public PersonHomePageActivity6 activity;

  /**
   * Each field below keeps one view that received a click listener; unbind calls
   * setOnClickListener(null) on every one of them, so all fourteen must be set by the time it
   * runs.
   */
  public View rivAvatarIconView;
  public View atvPersonalNameView;
  public View atvIpHomeView;
  public View atvFollowView;
  public View atvHobbiesView;
  public View atvArrowView;
  public View llFansView;
  public View llLikeView;
  public View llFocusLayoutView;
  public View tvFriendCircleMoreView;
  public View tvToCreateView;
  public View llFriendCircleView;
  public View aivPublishView;
  /**
   * The one stored view with no matching activity field: atvHonorArrow is looked up only for its
   * click handler, so this is the only reference the binding keeps to it.
   */
  public View honorArrowView;

  @UiThread
  public PersonHomePageActivity6_ViewBinding(PersonHomePageActivity6 activity) {
    // Uses the window's decor view as the root, so lookups search the whole activity window; the
    // content view must already be set, or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PersonHomePageActivity6_ViewBinding(final PersonHomePageActivity6 activity, View view) {
    // The anonymous listeners below capture the final parameter rather than this field, so they
    // keep calling the activity after this field is cleared, until unbind removes them.
    this.activity = activity;

    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent under the root, so a layout missing any of these views fails at bind time;
    // castView then checks the type, e.g. rivAvatarIcon must be a RadiusImageView or binding
    // fails.
    View view1 = Utils.findRequiredView(view, R.id.rivAvatarIcon, "field 'rivAvatarIcon' and method 'OnViewClick'");
    activity.rivAvatarIcon = Utils.castView(view1, R.id.rivAvatarIcon, "field 'rivAvatarIcon'", RadiusImageView.class);
    rivAvatarIconView = view1;
    // The debouncing listener ignores clicks that arrive before its reset after an earlier click
    // has run, so a quick double tap reaches OnViewClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself; every listener in this constructor calls this same
        // method, so OnViewClick must tell the sources apart from the view, for example by its id.
        activity.OnViewClick(v);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.atvPersonalName, "field 'atvPersonalName' and method 'OnViewClick'");
    activity.atvPersonalName = Utils.castView(view2, R.id.atvPersonalName, "field 'atvPersonalName'", AppCompatTextView.class);
    atvPersonalNameView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.atvIpHome, "field 'atvIpHome' and method 'OnViewClick'");
    activity.atvIpHome = Utils.castView(view3, R.id.atvIpHome, "field 'atvIpHome'", AppCompatTextView.class);
    atvIpHomeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.atvFollow, "field 'atvFollow' and method 'OnViewClick'");
    activity.atvFollow = Utils.castView(view4, R.id.atvFollow, "field 'atvFollow'", AppCompatTextView.class);
    atvFollowView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    // The resource id atv_hobbies differs from the field name atvHobbies; the description string
    // uses the field name, so a failed lookup reports atvHobbies.
    View view5 = Utils.findRequiredView(view, R.id.atv_hobbies, "field 'atvHobbies' and method 'OnViewClick'");
    activity.atvHobbies = Utils.castView(view5, R.id.atv_hobbies, "field 'atvHobbies'", AppCompatTextView.class);
    atvHobbiesView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.atvArrow, "field 'atvArrow' and method 'OnViewClick'");
    activity.atvArrow = Utils.castView(view6, R.id.atvArrow, "field 'atvArrow'", ImageView.class);
    atvArrowView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    // Display-only views are found and cast in one step with findRequiredViewAsType; they get no
    // listener, so unbind only nulls their activity fields.
    activity.atvFansNum = Utils.findRequiredViewAsType(view, R.id.atvFansNum, "field 'atvFansNum'", AppCompatTextView.class);
    activity.atvLikeNum = Utils.findRequiredViewAsType(view, R.id.atvLikeNum, "field 'atvLikeNum'", AppCompatTextView.class);
    activity.atvFocusNum = Utils.findRequiredViewAsType(view, R.id.atvFocusNum, "field 'atvFocusNum'", AppCompatTextView.class);
    View view7 = Utils.findRequiredView(view, R.id.ll_fans, "field 'll_fans' and method 'OnViewClick'");
    activity.ll_fans = Utils.castView(view7, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    llFansView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    View view8 = Utils.findRequiredView(view, R.id.ll_like, "field 'll_like' and method 'OnViewClick'");
    activity.ll_like = Utils.castView(view8, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    llLikeView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    View view9 = Utils.findRequiredView(view, R.id.ll_focus_layout, "field 'll_focus_layout' and method 'OnViewClick'");
    activity.ll_focus_layout = Utils.castView(view9, R.id.ll_focus_layout, "field 'll_focus_layout'", LinearLayout.class);
    llFocusLayoutView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.tv_honor_focus_number = Utils.findRequiredViewAsType(view, R.id.tv_honor_focus_number, "field 'tv_honor_focus_number'", TextView.class);
    activity.tv_honor_title = Utils.findRequiredViewAsType(view, R.id.tv_honor_title, "field 'tv_honor_title'", TextView.class);
    activity.tv_friend_circle_title = Utils.findRequiredViewAsType(view, R.id.tv_friend_circle_title, "field 'tv_friend_circle_title'", TextView.class);
    activity.iv_honor_photo = Utils.findRequiredViewAsType(view, R.id.iv_honor_photo, "field 'iv_honor_photo'", RadiusImageView.class);
    activity.atv_photo_number = Utils.findRequiredViewAsType(view, R.id.atv_photo_number, "field 'atv_photo_number'", AppCompatTextView.class);
    activity.atv_photo_hot_number = Utils.findRequiredViewAsType(view, R.id.atv_photo_hot_number, "field 'atv_photo_hot_number'", AppCompatTextView.class);
    activity.atv_photo_select_number = Utils.findRequiredViewAsType(view, R.id.atv_photo_select_number, "field 'atv_photo_select_number'", AppCompatTextView.class);
    activity.rvMeMenu = Utils.findRequiredViewAsType(view, R.id.rvMeMenu, "field 'rvMeMenu'", RecyclerView.class);
    activity.rl_friend_circle = Utils.findRequiredViewAsType(view, R.id.rl_friend_circle, "field 'rl_friend_circle'", RelativeLayout.class);
    View view10 = Utils.findRequiredView(view, R.id.tv_friend_circle_more, "field 'tv_friend_circle_more' and method 'OnViewClick'");
    activity.tv_friend_circle_more = Utils.castView(view10, R.id.tv_friend_circle_more, "field 'tv_friend_circle_more'", TextView.class);
    tvFriendCircleMoreView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    activity.cl_friend_circle_empty = Utils.findRequiredViewAsType(view, R.id.cl_friend_circle_empty, "field 'cl_friend_circle_empty'", ConstraintLayout.class);
    View view11 = Utils.findRequiredView(view, R.id.tv_to_create, "field 'tv_to_create' and method 'OnViewClick'");
    activity.tv_to_create = Utils.castView(view11, R.id.tv_to_create, "field 'tv_to_create'", TextView.class);
    tvToCreateView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    activity.tv_status1 = Utils.findRequiredViewAsType(view, R.id.tv_status1, "field 'tv_status1'", TextView.class);
    View view12 = Utils.findRequiredView(view, R.id.ll_friend_circle, "field 'll_friend_circle' and method 'OnViewClick'");
    activity.ll_friend_circle = Utils.castView(view12, R.id.ll_friend_circle, "field 'll_friend_circle'", LinearLayout.class);
    llFriendCircleView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    activity.iv_friend_circle_image = Utils.findRequiredViewAsType(view, R.id.iv_friend_circle_image, "field 'iv_friend_circle_image'", RadiusImageView.class);
    activity.tv_friend_circle_name = Utils.findRequiredViewAsType(view, R.id.tv_friend_circle_name, "field 'tv_friend_circle_name'", TextView.class);
    activity.stLayout = Utils.findRequiredViewAsType(view, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    activity.vpDetail = Utils.findRequiredViewAsType(view, R.id.vp_detail, "field 'vpDetail'", AutoHeightViewPager.class);
    // As with atv_hobbies, the id aiv_publish and the field aivPublish differ, and error messages
    // name the field.
    View view13 = Utils.findRequiredView(view, R.id.aiv_publish, "field 'aivPublish' and method 'OnViewClick'");
    activity.aivPublish = Utils.castView(view13, R.id.aiv_publish, "field 'aivPublish'", AppCompatImageView.class);
    aivPublishView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    // The description names only the method, so a missing view is reported as needed for
    // OnViewClick; castView is not called, because no field receives this view.
    View view14 = Utils.findRequiredView(view, R.id.atvHonorArrow, "method 'OnViewClick'");
    honorArrowView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHomePageActivity6 activity = this.activity;
    // A second call finds activity already null and throws, so unbind must be called exactly once
    // per binding.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so from here on the local variable is the binding's
    // only reference to the activity.
    this.activity = null;

    // Nulls all 32 of the activity's view fields so they no longer hold the view tree; activity
    // code that reads these fields after unbind will see null.
    activity.rivAvatarIcon = null;
    activity.atvPersonalName = null;
    activity.atvIpHome = null;
    activity.atvFollow = null;
    activity.atvHobbies = null;
    activity.atvArrow = null;
    activity.atvFansNum = null;
    activity.atvLikeNum = null;
    activity.atvFocusNum = null;
    activity.ll_fans = null;
    activity.ll_like = null;
    activity.ll_focus_layout = null;
    activity.refreshLayout = null;
    activity.tv_honor_focus_number = null;
    activity.tv_honor_title = null;
    activity.tv_friend_circle_title = null;
    activity.iv_honor_photo = null;
    activity.atv_photo_number = null;
    activity.atv_photo_hot_number = null;
    activity.atv_photo_select_number = null;
    activity.rvMeMenu = null;
    activity.rl_friend_circle = null;
    activity.tv_friend_circle_more = null;
    activity.cl_friend_circle_empty = null;
    activity.tv_to_create = null;
    activity.tv_status1 = null;
    activity.ll_friend_circle = null;
    activity.iv_friend_circle_image = null;
    activity.tv_friend_circle_name = null;
    activity.stLayout = null;
    activity.vpDetail = null;
    activity.aivPublish = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // stop holding the activity; then this binding's own reference to the view is cleared.
    rivAvatarIconView.setOnClickListener(null);
    rivAvatarIconView = null;
    atvPersonalNameView.setOnClickListener(null);
    atvPersonalNameView = null;
    atvIpHomeView.setOnClickListener(null);
    atvIpHomeView = null;
    atvFollowView.setOnClickListener(null);
    atvFollowView = null;
    atvHobbiesView.setOnClickListener(null);
    atvHobbiesView = null;
    atvArrowView.setOnClickListener(null);
    atvArrowView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llFocusLayoutView.setOnClickListener(null);
    llFocusLayoutView = null;
    tvFriendCircleMoreView.setOnClickListener(null);
    tvFriendCircleMoreView = null;
    tvToCreateView.setOnClickListener(null);
    tvToCreateView = null;
    llFriendCircleView.setOnClickListener(null);
    llFriendCircleView = null;
    aivPublishView.setOnClickListener(null);
    aivPublishView = null;
    // honorArrowView is released here even though it had no activity field to null above.
    honorArrowView.setOnClickListener(null);
    honorArrowView = null;
  }
}
