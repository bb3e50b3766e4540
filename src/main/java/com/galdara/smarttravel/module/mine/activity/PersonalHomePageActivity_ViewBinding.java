/*
 * Binds views from an inflated layout into a PersonalHomePageActivity's fields and sends clicks on
 * seven of them to its single OnViewClick method. The constructor, run on the UI thread, looks
 * each id up under a root view, casts it into the matching target field, and for clickable views
 * also keeps the view in a field of this class and attaches a debouncing listener. unbind nulls
 * the target's fields, removes each stored listener and clears this binding, so it works only
 * once.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and throws.
   */
  public PersonalHomePageActivity target;

  /**
   * The clickable views are stored here so unbind can detach their listeners.
   */
  public View ivBackView;

  public View llActiveView;

  public View llVolunteerActiveView;

  public View llArticleView;

  public View llPhotosView;

  public View llLeaveMsgView;

  public View sbFocusView;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Searches from the decor view, so the layout must be attached to the window before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target,
      View source) {
    this.target = target;

    // A missing id or wrong view class throws, and the quoted description names the field in that
    // error; fields bound before the failure stay assigned.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures the final target, and each click passes the clicked view to
    // OnViewClick so it can tell sources apart.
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
    target.ivMinePic = Utils.findRequiredViewAsType(source, R.id.iv_mine_pic, "field 'ivMinePic'", ImageView.class);
    // Each tab row is both a target field and a click source, so it is looked up once, cast into
    // the field, and stored here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_active, "field 'llActive' and method 'OnViewClick'");
    target.llActive = Utils.castView(view, R.id.ll_active, "field 'llActive'", LinearLayout.class);
    llActiveView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volunteer_active, "field 'llVolunteerActive' and method 'OnViewClick'");
    target.llVolunteerActive = Utils.castView(view, R.id.ll_volunteer_active, "field 'llVolunteerActive'", LinearLayout.class);
    llVolunteerActiveView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article, "field 'llArticle' and method 'OnViewClick'");
    target.llArticle = Utils.castView(view, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    llArticleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotos' and method 'OnViewClick'");
    target.llPhotos = Utils.castView(view, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    llPhotosView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_msg, "field 'llLeaveMsg' and method 'OnViewClick'");
    target.llLeaveMsg = Utils.castView(view, R.id.ll_leave_msg, "field 'llLeaveMsg'", LinearLayout.class);
    llLeaveMsgView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The focus button is handled the same way as the tab rows above.
    view = Utils.findRequiredView(source, R.id.sb_focus, "field 'sbFocus' and method 'OnViewClick'");
    target.sbFocus = Utils.castView(view, R.id.sb_focus, "field 'sbFocus'", SuperButton.class);
    sbFocusView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The remaining views are plain fields with no click handling.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvSpaceArticle = Utils.findRequiredViewAsType(source, R.id.rv_space_article, "field 'rvSpaceArticle'", RecyclerView.class);
    target.ibPostSpaceArticle = Utils.findRequiredViewAsType(source, R.id.ib_post_space_article, "field 'ibPostSpaceArticle'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling target first makes any second unbind call hit the exception.
    PersonalHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments release the target's references to the views.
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
    target.ivMinePic = null;
    target.llActive = null;
    target.llVolunteerActive = null;
    target.llArticle = null;
    target.llPhotos = null;
    target.llLeaveMsg = null;
    target.sbFocus = null;
    target.llEmpty = null;
    target.smartLayout = null;
    target.rvSpaceArticle = null;
    target.ibPostSpaceArticle = null;

    // Each listener holds the target, so clearing it and then the stored view releases both
    // references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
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
    sbFocusView.setOnClickListener(null);
    sbFocusView = null;
  }
}
