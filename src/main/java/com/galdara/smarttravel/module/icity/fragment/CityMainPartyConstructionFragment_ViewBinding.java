/*
 * Attaches the views of an inflated layout to the fields of a CityMainPartyConstructionFragment,
 * wires click handling, and later detaches it all. The constructor looks up each view by id in
 * `source` through Butter Knife's `Utils`, which throws if a required view is missing or has the
 * wrong type. Ten views also get a debounced click listener that forwards to
 * `target.OnViewClicked`. Those ten views are also kept in this object's `view*` fields, so
 * `unbind` can remove their listeners after it has nulled the fragment's fields. `unbind` works
 * once per instance and throws on a second call.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class CityMainPartyConstructionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until `unbind`; null afterwards, which is how `unbind` detects a
   * repeated call.
   */
  public CityMainPartyConstructionFragment target;

  /**
   * Each `view*` field keeps a view that received a click listener, independent of the fragment's
   * own fields, so `unbind` can still reach it to detach the listener.
   */
  public View viewLlPartyStudy;

  public View viewLlPartyMember;

  public View viewLlPartyNews;

  public View viewLlPartyNotice;

  public View viewTvAllPartyHistoryDoc;

  public View viewTvAllPartyNews;

  public View viewTvAllPartyMien;

  public View viewTvAllPartyLessons;

  public View viewIvVr;

  public View viewLlPartyDoc;

  /**
   * Every id looked up here must exist in `source`, or construction fails part way with some
   * fields already assigned; it runs on the UI thread because it touches views and sets listeners.
   */
  @UiThread
  public CityMainPartyConstructionFragment_ViewBinding(final CityMainPartyConstructionFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view between lookup, cast, storage and listener
    // registration.
    View view;
    // Plain fields use the combined lookup-and-cast; the description string only feeds the
    // exception message naming the field that could not be bound.
    target.nsScrollView = Utils.findRequiredViewAsType(source, R.id.ns_scroll_view, "field 'nsScrollView'", NestedScrollView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvPartyMien = Utils.findRequiredViewAsType(source, R.id.rv_party_mien, "field 'rvPartyMien'", RecyclerView.class);
    target.rvPartyActive = Utils.findRequiredViewAsType(source, R.id.rv_party_active, "field 'rvPartyActive'", RecyclerView.class);
    target.rvPartyLessons = Utils.findRequiredViewAsType(source, R.id.rv_party_lessons, "field 'rvPartyLessons'", RecyclerView.class);
    target.rvPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.rv_party_history_doc, "field 'rvPartyHistoryDoc'", RecyclerView.class);
    target.rvPartyNews = Utils.findRequiredViewAsType(source, R.id.rv_party_news, "field 'rvPartyNews'", RecyclerView.class);
    // Clickable views are fetched uncast first so the same `View` can be stored in
    // `viewTvAllPartyMien` and given a listener; the message names both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.tv_all_party_mien, "field 'tvAllPartyMien' and method 'OnViewClicked'");
    target.tvAllPartyMien = Utils.castView(view, R.id.tv_all_party_mien, "field 'tvAllPartyMien'", TextView.class);
    viewTvAllPartyMien = view;
    // Butter Knife's debouncing listener drops a click that arrives before a previously accepted
    // click has been reset on the main thread, so a fast double tap calls `doClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this single method, which receives the clicked view and
        // must tell them apart itself, presumably by its id.
        target.OnViewClicked(v);
      }
    });
    // `tvAllPartyActive` is bound as a field only; unlike the other "all" text views it gets no
    // click listener and no `view*` field.
    target.tvAllPartyActive = Utils.findRequiredViewAsType(source, R.id.tv_all_party_active, "field 'tvAllPartyActive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons' and method 'OnViewClicked'");
    target.tvAllPartyLessons = Utils.castView(view, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons'", TextView.class);
    viewTvAllPartyLessons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc' and method 'OnViewClicked'");
    target.tvAllPartyHistoryDoc = Utils.castView(view, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc'", TextView.class);
    viewTvAllPartyHistoryDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_party_news, "field 'tvAllPartyNews' and method 'OnViewClicked'");
    target.tvAllPartyNews = Utils.castView(view, R.id.tv_all_party_news, "field 'tvAllPartyNews'", TextView.class);
    viewTvAllPartyNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_study, "field 'llPartyStudy' and method 'OnViewClicked'");
    target.llPartyStudy = Utils.castView(view, R.id.ll_party_study, "field 'llPartyStudy'", LinearLayout.class);
    viewLlPartyStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_member, "field 'llPartyMember' and method 'OnViewClicked'");
    target.llPartyMember = Utils.castView(view, R.id.ll_party_member, "field 'llPartyMember'", LinearLayout.class);
    viewLlPartyMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_news, "field 'llPartyNews' and method 'OnViewClicked'");
    target.llPartyNews = Utils.castView(view, R.id.ll_party_news, "field 'llPartyNews'", LinearLayout.class);
    viewLlPartyNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_notice, "field 'llPartyNotice' and method 'OnViewClicked'");
    target.llPartyNotice = Utils.castView(view, R.id.ll_party_notice, "field 'llPartyNotice'", LinearLayout.class);
    viewLlPartyNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.llPartyNews1 = Utils.findRequiredViewAsType(source, R.id.ll_party_news1, "field 'llPartyNews1'", LinearLayout.class);
    target.llPartyMiens = Utils.findRequiredViewAsType(source, R.id.ll_party_miens, "field 'llPartyMiens'", LinearLayout.class);
    target.llPartyActives = Utils.findRequiredViewAsType(source, R.id.ll_party_actives, "field 'llPartyActives'", LinearLayout.class);
    target.llPartyLessons = Utils.findRequiredViewAsType(source, R.id.ll_party_lessons, "field 'llPartyLessons'", LinearLayout.class);
    target.llPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.ll_party_history_doc, "field 'llPartyHistoryDoc'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llPartyMenu = Utils.findRequiredViewAsType(source, R.id.ll_party_menu, "field 'llPartyMenu'", LinearLayout.class);
    // The VR image is both a field and a click target, so it follows the find, cast, store and
    // listen sequence like the text views above.
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    viewIvVr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // `ll_party_doc` has no field on the fragment; it is looked up only to attach the click
    // handler, so `viewLlPartyDoc` is its sole reference.
    view = Utils.findRequiredView(source, R.id.ll_party_doc, "method 'OnViewClicked'");
    viewLlPartyDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call `super.unbind()`, since this method both clears the
   * fragment's fields and detaches every listener registered in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before `this.target` is nulled, so the field clearing
    // below still has it while this binding already counts as cleared.
    CityMainPartyConstructionFragment target = this.target;
    // A second `unbind` call, or one after a failed clear, lands here because `target` is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy; code that
    // reads these fields after unbinding sees null.
    target.nsScrollView = null;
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

    // Each listener is an anonymous class holding the fragment, so clearing it breaks the link
    // from the view back to the fragment; the stored `view*` references are used because the
    // fragment's fields are already null.
    viewTvAllPartyMien.setOnClickListener(null);
    viewTvAllPartyMien = null;
    viewTvAllPartyLessons.setOnClickListener(null);
    viewTvAllPartyLessons = null;
    viewTvAllPartyHistoryDoc.setOnClickListener(null);
    viewTvAllPartyHistoryDoc = null;
    viewTvAllPartyNews.setOnClickListener(null);
    viewTvAllPartyNews = null;
    viewLlPartyStudy.setOnClickListener(null);
    viewLlPartyStudy = null;
    viewLlPartyMember.setOnClickListener(null);
    viewLlPartyMember = null;
    viewLlPartyNews.setOnClickListener(null);
    viewLlPartyNews = null;
    viewLlPartyNotice.setOnClickListener(null);
    viewLlPartyNotice = null;
    viewIvVr.setOnClickListener(null);
    viewIvVr = null;
    // This view is reachable only through `viewLlPartyDoc`, since no fragment field was ever
    // assigned for it.
    viewLlPartyDoc.setOnClickListener(null);
    viewLlPartyDoc = null;
  }
}
