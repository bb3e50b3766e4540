/*
 * Binds the property-certification screen's views onto its activity. Taps on the ID-photo image
 * and the submit text go to the activity's onViewClicked, which switches on the view id.
 * Construction does the lookups, either from the activity's decor view or from a given root.
 * unbind, allowed only once, clears the fields and detaches both listeners.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AuthenticationSubmitActivity_ViewBinding implements Unbinder {
  public AuthenticationSubmitActivity target;

  /**
   * Held apart from the activity's own field so unbind can detach the listener after that field is
   * cleared.
   */
  public View ivSelectPeopleView;

  public View tvSubmitView;

  @UiThread
  public AuthenticationSubmitActivity_ViewBinding(AuthenticationSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationSubmitActivity_ViewBinding(final AuthenticationSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_yard_name = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tv_yard_name'", TextView.class);
    target.tv_yard_room = Utils.findRequiredViewAsType(source, R.id.tv_yard_room, "field 'tv_yard_room'", TextView.class);
    // A missing id or a wrong view type throws here, and the message names the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_select_people, "field 'ivSelectPeople' and method 'onViewClicked'");
    target.ivSelectPeople = Utils.castView(view, R.id.iv_select_people, "field 'ivSelectPeople'", ImageView.class);
    ivSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSelectPoster = Utils.findRequiredViewAsType(source, R.id.rv_select_poster, "field 'rvSelectPoster'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops repeat taps, which matters because a submit tap starts the
    // uploads.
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
    AuthenticationSubmitActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yard_name = null;
    target.tv_yard_room = null;
    target.ivSelectPeople = null;
    target.rvSelectPoster = null;
    target.tvSubmit = null;

    ivSelectPeopleView.setOnClickListener(null);
    ivSelectPeopleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
