/*
 * Binds the views of a profile home page layout to fields of PersonalHomePageActivity4 and routes
 * taps on eleven views to its single OnViewClick method. The constructor looks up every view by id
 * under a root view, casts it to the field type and, for tappable ones, keeps a reference here and
 * installs a debouncing click listener. unbind reverses all of this: it clears the activity's view
 * fields, detaches each stored listener and drops the activity reference. It must be called at
 * most once after construction, since a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.JudgeNestedScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class PersonalHomePageActivity4_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards and used there as the marker that bindings are already
   * cleared.
   */
  public PersonalHomePageActivity4 activity;

  /**
   * Tappable views are kept here, separately from the activity fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  public View ivBackView;

  public View sbFocusView;

  public View ivQrcodeView;

  public View ibPostSpaceArticleView;

  public View clMinePicView;

  public View llActiveView;

  public View llArticleView;

  public View llLeaveMsgView;

  public View llActive1View;

  public View llArticle1View;

  public View llLeaveMsg1View;

  /**
   * Searches the whole window, so the content view must already be set; otherwise the required
   * lookups below throw.
   */
  @UiThread
  public PersonalHomePageActivity4_ViewBinding(PersonalHomePageActivity4 activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout missing any id or holding a view of another type aborts
   * binding with an exception naming the field or method in the quoted description.
   */
  @UiThread
  public PersonalHomePageActivity4_ViewBinding(final PersonalHomePageActivity4 activity,
      View source) {
    this.activity = activity;

    activity.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    View view;
    // Found and cast in two steps because the same uncast view is also stored and given a
    // listener; the description mentions both the field and the method so a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClick'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further taps that arrive before its posted re-enable runs, so
    // a double tap calls OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tappable view forwards to this same method, which must tell them apart by the view
        // it receives, for example by its id.
        activity.OnViewClick(v);
      }
    });
    activity.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    activity.tvMood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tvMood'", TextView.class);
    activity.tvActiveNum = Utils.findRequiredViewAsType(source, R.id.tv_active_num, "field 'tvActiveNum'", TextView.class);
    activity.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
    activity.tvLeaveMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_num, "field 'tvLeaveMsgNum'", TextView.class);
    activity.tvActiveNum1 = Utils.findRequiredViewAsType(source, R.id.tv_active_num1, "field 'tvActiveNum1'", TextView.class);
    activity.tvArticleNum1 = Utils.findRequiredViewAsType(source, R.id.tv_article_num1, "field 'tvArticleNum1'", TextView.class);
    activity.tvLeaveMsgNum1 = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_num1, "field 'tvLeaveMsgNum1'", TextView.class);
    activity.ivMinePic = Utils.findRequiredViewAsType(source, R.id.iv_mine_pic, "field 'ivMinePic'", ImageView.class);
    // Same find, cast, store and listen sequence as the back button, here for a SuperButton.
    view = Utils.findRequiredView(source, R.id.sb_focus, "field 'sbFocus' and method 'OnViewClick'");
    activity.sbFocus = Utils.castView(view, R.id.sb_focus, "field 'sbFocus'", SuperButton.class);
    sbFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'OnViewClick'");
    activity.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    // Plain lookups with a cast and no listener; these views are only read or changed by the
    // activity.
    activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    activity.rvSpaceArticle = Utils.findRequiredViewAsType(source, R.id.rv_space_article, "field 'rvSpaceArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_post_space_article, "field 'ibPostSpaceArticle' and method 'OnViewClick'");
    activity.ibPostSpaceArticle = Utils.castView(view, R.id.ib_post_space_article, "field 'ibPostSpaceArticle'", ImageButton.class);
    ibPostSpaceArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", JudgeNestedScrollView.class);
    activity.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    activity.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    // Bound as a plain View, so no cast and no type check is made for the divider.
    activity.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    activity.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    // The picture container is both a field and a click target, while the image inside it at
    // iv_mine_pic has no listener of its own.
    view = Utils.findRequiredView(source, R.id.cl_mine_pic, "field 'clMinePic' and method 'OnViewClick'");
    activity.clMinePic = Utils.castView(view, R.id.cl_mine_pic, "field 'clMinePic'", ConstraintLayout.class);
    clMinePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view has no activity field; it is only a click target, so the reference stored here is
    // the only one and the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_active, "method 'OnViewClick'");
    llActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article, "method 'OnViewClick'");
    llArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_msg, "method 'OnViewClick'");
    llLeaveMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    // The views suffixed 1 mirror ll_active, ll_article and ll_leave_msg under different ids and
    // send taps to the same OnViewClick, so both copies behave alike unless the activity checks
    // the id.
    view = Utils.findRequiredView(source, R.id.ll_active1, "method 'OnViewClick'");
    llActive1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article1, "method 'OnViewClick'");
    llArticle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_msg1, "method 'OnViewClick'");
    llLeaveMsg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnViewClick(v);
      }
    });
  }

  /**
   * Callers overriding this must call the super version, and calling it twice throws
   * IllegalStateException rather than failing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity4 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views so that any repeated call hits the check above even if this call
    // later fails.
    this.activity = null;

    // Nulling the activity fields keeps the activity from holding views of a layout it no longer
    // uses.
    activity.statusBar = null;
    activity.ivBack = null;
    activity.rivHeader = null;
    activity.tvName = null;
    activity.tvProfession = null;
    activity.tvMood = null;
    activity.tvActiveNum = null;
    activity.tvArticleNum = null;
    activity.tvLeaveMsgNum = null;
    activity.tvActiveNum1 = null;
    activity.tvArticleNum1 = null;
    activity.tvLeaveMsgNum1 = null;
    activity.ivMinePic = null;
    activity.sbFocus = null;
    activity.ivQrcode = null;
    activity.llEmpty = null;
    activity.smartLayout = null;
    activity.rvSpaceArticle = null;
    activity.ibPostSpaceArticle = null;
    activity.scrollView = null;
    activity.llTab = null;
    activity.llTab1 = null;
    activity.viewDivider = null;
    activity.clTitleBar = null;
    activity.clMinePic = null;
    activity.tvTitle = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference chain
    // from a view that may outlive the activity; the stored view references are then dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    sbFocusView.setOnClickListener(null);
    sbFocusView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    ibPostSpaceArticleView.setOnClickListener(null);
    ibPostSpaceArticleView = null;
    clMinePicView.setOnClickListener(null);
    clMinePicView = null;
    llActiveView.setOnClickListener(null);
    llActiveView = null;
    llArticleView.setOnClickListener(null);
    llArticleView = null;
    llLeaveMsgView.setOnClickListener(null);
    llLeaveMsgView = null;
    llActive1View.setOnClickListener(null);
    llActive1View = null;
    llArticle1View.setOnClickListener(null);
    llArticle1View = null;
    llLeaveMsg1View.setOnClickListener(null);
    llLeaveMsg1View = null;
  }
}
