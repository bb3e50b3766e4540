/*
 * Binds four views of the lesson detail screen into the activity's fields. It routes taps on the
 * like icon and on the comment button to onViewClicked through debouncing listeners. The two
 * clicked views are kept so unbind can remove their listeners before it clears everything.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/**
 * Binds RdStudyDetailActivity's views and click handlers and undoes them on unbind.
 */
public class RdStudyDetailActivity_ViewBinding implements Unbinder {
  public RdStudyDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners. After unbind both are null.
   */
  public View praiseView;
  public View commentView;

  @UiThread
  public RdStudyDetailActivity_ViewBinding(RdStudyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RdStudyDetailActivity_ViewBinding(RdStudyDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source,R.id.ll_comment,"field 'll_comment'", LinearLayout.class);

    View view;
    // The error text names both the field and the method, so a missing view reports every binding
    // that needs it.
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    // DebouncingOnClickListener drops taps that arrive while a previous tap is still being
    // handled, so a double tap does not send two like toggles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is bound for its click only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
    commentView = view;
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
    RdStudyDetailActivity target = this.target;
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_comment = null;
    target.aivPraise = null;


    // The listeners are detached as well, so a tap after unbind cannot reach an activity whose
    // fields are now null.
    praiseView.setOnClickListener(null);
    praiseView = null;
    commentView.setOnClickListener(null);
    commentView = null;

  }
}
