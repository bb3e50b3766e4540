/*
 * Binds the ten views of MineArticleListFragment from an inflated layout and routes the login and
 * auth buttons to its OnViewClick method. The constructor assigns each public field on target from
 * source and keeps the two clickable views, so that unbind can detach their listeners after
 * nulling the fields. unbind works once per binding, and a second call throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.gallery.widget.GalleryContainer;

public class MineArticleListFragment_ViewBinding implements Unbinder {
  public MineArticleListFragment target;

  /**
   * Kept only so that unbind can remove the listener set on the login button. toAuthView plays the
   * same role for the auth button.
   */
  public View toLoginView;

  public View toAuthView;

  @UiThread
  public MineArticleListFragment_ViewBinding(final MineArticleListFragment target, View source) {
    this.target = target;

    View view;
    target.cardNoLogin = Utils.findRequiredViewAsType(source, R.id.card_no_login, "field 'cardNoLogin'", CardView.class);
    // The lookup and the cast are separate steps so that the same view can serve both as the field
    // and as the listener target. A missing id or a wrong type fails with the quoted text in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'OnViewClick'");
    target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    toLoginView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after one already
    // handled, and passes the others to OnViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.cardNoYard = Utils.findRequiredViewAsType(source, R.id.card_no_yard, "field 'cardNoYard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_auth, "field 'tvToAuth' and method 'OnViewClick'");
    target.tvToAuth = Utils.castView(view, R.id.tv_to_auth, "field 'tvToAuth'", TextView.class);
    toAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.tvPostBBS = Utils.findRequiredViewAsType(source, R.id.tv_post_bbs, "field 'tvPostBBS'", TextView.class);
    target.tvMoreTalk = Utils.findRequiredViewAsType(source, R.id.tv_more_talk, "field 'tvMoreTalk'", TextView.class);
    target.cardAuthed = Utils.findRequiredViewAsType(source, R.id.ll_authed, "field 'cardAuthed'", LinearLayout.class);
    target.cardEmpty = Utils.findRequiredViewAsType(source, R.id.card_empty, "field 'cardEmpty'", CardView.class);
    target.galleryContainer = Utils.findRequiredViewAsType(source, R.id.galleryContent, "field 'galleryContainer'", GalleryContainer.class);
    target.llGalleryContent = Utils.findRequiredViewAsType(source, R.id.ll_galleryContent, "field 'llGalleryContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineArticleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated unbind fails at the check above instead of touching views
    // again.
    this.target = null;

    target.cardNoLogin = null;
    target.tvToLogin = null;
    target.cardNoYard = null;
    target.tvToAuth = null;
    target.tvPostBBS = null;
    target.tvMoreTalk = null;
    target.cardAuthed = null;
    target.cardEmpty = null;
    target.galleryContainer = null;
    target.llGalleryContent = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds a
    // reference to the fragment.
    toLoginView.setOnClickListener(null);
    toLoginView = null;
    toAuthView.setOnClickListener(null);
    toAuthView = null;
  }
}
