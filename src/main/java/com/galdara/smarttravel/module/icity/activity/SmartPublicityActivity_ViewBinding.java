/*
 * Binds SmartPublicityActivity's annotated fields and click handler to its views. The constructor
 * looks up each view by id under a root view and assigns it to the activity's field. For the seven
 * clickable views it also installs a DebouncingOnClickListener that forwards to OnViewClicked. The
 * clickable views are kept in this object's own fields as well, so unbind can detach their
 * listeners, including for the four ll_publicity views that have no activity field. unbind may run
 * only once and clears both sides.
 */
package com.galdara.smarttravel.module.icity.activity;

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

public class SmartPublicityActivity_ViewBinding implements Unbinder {
  public SmartPublicityActivity target;

  public View iv_backView;

  public View tv_more_articlesView;

  public View tv_more_activeView;

  public View ll_publicity_lljyView;

  public View ll_publicity_xchdView;

  public View ll_publicity_wmccView;

  public View ll_publicity_zyzView;

  @UiThread
  public SmartPublicityActivity_ViewBinding(SmartPublicityActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartPublicityActivity_ViewBinding(final SmartPublicityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw if the id is missing or the view has the wrong
    // type, and the description string names the field or method in that exception.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    iv_backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvPublicityArticles = Utils.findRequiredViewAsType(source, R.id.rv_publicity_articles, "field 'rvPublicityArticles'", RecyclerView.class);
    target.rvHotActive = Utils.findRequiredViewAsType(source, R.id.rv_hot_active, "field 'rvHotActive'", RecyclerView.class);
    target.llEmptyArticles = Utils.findRequiredViewAsType(source, R.id.ll_empty_articles, "field 'llEmptyArticles'", LinearLayout.class);
    target.llEmptyActive = Utils.findRequiredViewAsType(source, R.id.ll_empty_active, "field 'llEmptyActive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_articles, "field 'tvMoreArticles' and method 'OnViewClicked'");
    target.tvMoreArticles = Utils.castView(view, R.id.tv_more_articles, "field 'tvMoreArticles'", TextView.class);
    tv_more_articlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_active, "field 'tvMoreActive' and method 'OnViewClicked'");
    target.tvMoreActive = Utils.castView(view, R.id.tv_more_active, "field 'tvMoreActive'", TextView.class);
    tv_more_activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // These four views carry only the click handler; the activity keeps no field for them, so the
    // only reference is held here.
    view = Utils.findRequiredView(source, R.id.ll_publicity_lljy, "method 'OnViewClicked'");
    ll_publicity_lljyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publicity_xchd, "method 'OnViewClicked'");
    ll_publicity_xchdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publicity_wmcc, "method 'OnViewClicked'");
    ll_publicity_wmccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publicity_zyz, "method 'OnViewClicked'");
    ll_publicity_zyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartPublicityActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.ivBanner = null;
    target.banner = null;
    target.rvPublicityArticles = null;
    target.rvHotActive = null;
    target.llEmptyArticles = null;
    target.llEmptyActive = null;
    target.tvMoreArticles = null;
    target.tvMoreActive = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    iv_backView.setOnClickListener(null);
    iv_backView = null;
    tv_more_articlesView.setOnClickListener(null);
    tv_more_articlesView = null;
    tv_more_activeView.setOnClickListener(null);
    tv_more_activeView = null;
    ll_publicity_lljyView.setOnClickListener(null);
    ll_publicity_lljyView = null;
    ll_publicity_xchdView.setOnClickListener(null);
    ll_publicity_xchdView = null;
    ll_publicity_wmccView.setOnClickListener(null);
    ll_publicity_wmccView = null;
    ll_publicity_zyzView.setOnClickListener(null);
    ll_publicity_zyzView = null;
  }
}
