/*
 * Binds views from an inflated layout into the fields of a PersonalHomePageActivityTest and routes
 * clicks on twelve of them to the target's single OnViewClick method. The constructor runs once on
 * the UI thread: it looks up each id under a root view, casts the result where the target holds a
 * typed field, and attaches a debouncing click listener where a click is wired. The public View
 * fields keep each clickable view so that unbind can later detach its listener. Calling unbind
 * once nulls every bound field on the target and every listener, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.JudgeNestedScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class PersonalHomePageActivityTest_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  public PersonalHomePageActivityTest target;

  /**
   * Each xxxView field holds a view that has a click listener attached, so unbind can remove that
   * listener even when the target keeps no field for the view.
   */
  public View ivBackView;

  public View sbFocusView;

  public View llActiveView;

  public View llVolunteerActiveView;

  public View llArticleView;

  public View llPhotosView;

  public View llLeaveMsgView;

  /**
   * The views whose names end in 1 form a second set with the same kinds of controls, bound and
   * cleared exactly like the first set.
   */
  public View llActive1View;

  public View llVolunteerActive1View;

  public View llArticle1View;

  public View llPhotos1View;

  public View llLeaveMsg1View;

  @UiThread
  public PersonalHomePageActivityTest_ViewBinding(PersonalHomePageActivityTest target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivityTest_ViewBinding(final PersonalHomePageActivityTest target, View source) {
    this.target = target;

    // A required lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted string names the field in that error. A failure partway leaves earlier
    // target fields already assigned.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    View view;
    // A view that is both a field and a click source is looked up once, cast for the field, stored
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable from
    // the view until unbind clears it. Every listener passes the clicked view p0, which is how
    // OnViewClick can tell the sources apart.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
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
    target.tvActiveNum1 = Utils.findRequiredViewAsType(source, R.id.tv_active_num1, "field 'tvActiveNum1'", TextView.class);
    target.tvVolunteerNum1 = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_num1, "field 'tvVolunteerNum1'", TextView.class);
    target.tvArticleNum1 = Utils.findRequiredViewAsType(source, R.id.tv_article_num1, "field 'tvArticleNum1'", TextView.class);
    target.tvPhotoNum1 = Utils.findRequiredViewAsType(source, R.id.tv_photo_num1, "field 'tvPhotoNum1'", TextView.class);
    target.tvLeaveMsgNum1 = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_num1, "field 'tvLeaveMsgNum1'", TextView.class);
    target.ivMinePic = Utils.findRequiredViewAsType(source, R.id.iv_mine_pic, "field 'ivMinePic'", ImageView.class);
    // The focus button follows the same find, cast, store and listen pattern as the back button.
    view = Utils.findRequiredView(source, R.id.sb_focus, "field 'sbFocus' and method 'OnViewClick'");
    target.sbFocus = Utils.castView(view, R.id.sb_focus, "field 'sbFocus'", SuperButton.class);
    sbFocusView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvSpaceArticle = Utils.findRequiredViewAsType(source, R.id.rv_space_article, "field 'rvSpaceArticle'", RecyclerView.class);
    target.ibPostSpaceArticle = Utils.findRequiredViewAsType(source, R.id.ib_post_space_article, "field 'ibPostSpaceArticle'", ImageButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", JudgeNestedScrollView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    // The divider is stored as a plain View, so no cast or type check is needed.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.clMinePic = Utils.findRequiredViewAsType(source, R.id.cl_mine_pic, "field 'clMinePic'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here on the tab rows are bound for clicks only: the target gets no field, so the View
    // field in this class is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_active, "method 'OnViewClick'");
    llActiveView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volunteer_active, "method 'OnViewClick'");
    llVolunteerActiveView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article, "method 'OnViewClick'");
    llArticleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photos, "method 'OnViewClick'");
    llPhotosView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_msg, "method 'OnViewClick'");
    llLeaveMsgView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The second set of tab rows is wired to the same OnViewClick as the first.
    view = Utils.findRequiredView(source, R.id.ll_active1, "method 'OnViewClick'");
    llActive1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volunteer_active1, "method 'OnViewClick'");
    llVolunteerActive1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article1, "method 'OnViewClick'");
    llArticle1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photos1, "method 'OnViewClick'");
    llPhotos1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_msg1, "method 'OnViewClick'");
    llLeaveMsg1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before any other work, so a repeated unbind
    // fails at the check below instead of clearing twice.
    PersonalHomePageActivityTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the view tree; the order of these
    // assignments does not matter.
    target.statusBar = null;
    target.ivBack = null;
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
    target.sbFocus = null;
    target.llEmpty = null;
    target.smartLayout = null;
    target.rvSpaceArticle = null;
    target.ibPostSpaceArticle = null;
    target.scrollView = null;
    target.llTab = null;
    target.llTab1 = null;
    target.viewDivider = null;
    target.clTitleBar = null;
    target.clMinePic = null;
    target.tvTitle = null;

    // Removing each listener breaks the view-to-target reference held by the captured target; each
    // stored view is then nulled so this binding no longer holds the view either.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    sbFocusView.setOnClickListener(null);
    sbFocusView = null;
    llActiveView.setOnClickListener(null);
    llActiveView = null;
    llVolunteerActiveView.setOnClickListener(null);
    llVolunteerActiveView = null;
    llArticleView.setOnClickListener(null);
    llArticleView = null;
    llPhotosView.setOnClickListener(null);
    llPhotosView = null;
    llLeaveMsgView.setOnClickListener(null);
    llLeaveMsgView = null;
    llActive1View.setOnClickListener(null);
    llActive1View = null;
    llVolunteerActive1View.setOnClickListener(null);
    llVolunteerActive1View = null;
    llArticle1View.setOnClickListener(null);
    llArticle1View = null;
    llPhotos1View.setOnClickListener(null);
    llPhotos1View = null;
    llLeaveMsg1View.setOnClickListener(null);
    llLeaveMsg1View = null;
  }
}
