/*
 * Binds an EpidemicReportActivity's view fields to views found under a root view, and sends clicks
 * on thirteen of those views to the activity's single onViewClicked handler. The constructor looks
 * up each view by resource id and, where the field has a narrower type, casts it. For each
 * clickable view it also keeps the view in a field of this binding and installs a debounced
 * listener. unbind reverses both steps: it clears the activity's fields, then detaches the
 * listeners from the stored views. The activity reference is the shared state, and setting it to
 * null marks the binding as cleared, so unbind works once and a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class EpidemicReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public EpidemicReportActivity activity;

  /**
   * These View fields keep every view that got a click listener, so unbind can detach it later.
   * readView and delView are the only handle on their views, since the activity has no fields for
   * ll_read or tv_del.
   */
  public View livePlaceView;

  public View livePlaceOutsideView;

  public View industryTypeView;

  public View reportTypeView;

  public View returnTimeView;

  public View trafficToolsView;

  public View ifHotView;

  public View hesuanResultView;

  public View contactsView;

  public View addPersonView;

  public View submitView;

  public View readView;

  public View delView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public EpidemicReportActivity_ViewBinding(EpidemicReportActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicReportActivity_ViewBinding(final EpidemicReportActivity activity, View source) {
    this.activity = activity;

    // Every lookup is required: a missing id or a view of the wrong class throws, and the quoted
    // string names the field or method in that error message.
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // One reused local holds each clickable view while it is cast for the activity field, saved
    // for unbind, and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_live_place, "field 'rlLivePlace' and method 'onViewClicked'");
    activity.rlLivePlace = Utils.castView(view, R.id.rl_live_place, "field 'rlLivePlace'", RelativeLayout.class);
    livePlaceView = view;
    // The debouncing listener filters out taps that arrive too soon after an earlier one, so a
    // rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same handler with the clicked view, so onViewClicked
        // must branch on v's id to tell rows and buttons apart.
        activity.onViewClicked(v);
      }
    });
    activity.tvLivePlace = Utils.findRequiredViewAsType(source, R.id.tv_live_place, "field 'tvLivePlace'", TextView.class);
    activity.etLivePlaceDetail = Utils.findRequiredViewAsType(source, R.id.et_live_place_detail, "field 'etLivePlaceDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_live_place_outside, "field 'rlLivePlaceOutSide' and method 'onViewClicked'");
    activity.rlLivePlaceOutSide = Utils.castView(view, R.id.rl_live_place_outside, "field 'rlLivePlaceOutSide'", RelativeLayout.class);
    livePlaceOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvLivePlaceOutSide = Utils.findRequiredViewAsType(source, R.id.tv_live_place_outside, "field 'tvLivePlaceOutSide'", TextView.class);
    activity.etLivePlaceOutSideDetail = Utils.findRequiredViewAsType(source, R.id.et_live_place_outside_detail, "field 'etLivePlaceOutSideDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_select_industry_type, "field 'rlSelectIndustryType' and method 'onViewClicked'");
    activity.rlSelectIndustryType = Utils.castView(view, R.id.rl_select_industry_type, "field 'rlSelectIndustryType'", RelativeLayout.class);
    industryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvSelectIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_select_industry_type, "field 'tvSelectIndustryType'", TextView.class);
    // Same pattern as the rows above: find the view, cast it to RelativeLayout for the activity
    // field, keep the raw view, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_select_report_type, "field 'rlSelectReportType' and method 'onViewClicked'");
    activity.rlSelectReportType = Utils.castView(view, R.id.rl_select_report_type, "field 'rlSelectReportType'", RelativeLayout.class);
    reportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvSelectReportType = Utils.findRequiredViewAsType(source, R.id.tv_select_report_type, "field 'tvSelectReportType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_return_time, "field 'rlSelectReturnTime' and method 'onViewClicked'");
    activity.rlSelectReturnTime = Utils.castView(view, R.id.rl_select_return_time, "field 'rlSelectReturnTime'", RelativeLayout.class);
    returnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvSelectReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_select_return_time, "field 'tvSelectReturnTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_traffic_tools, "field 'rlSelectTrafficTools' and method 'onViewClicked'");
    activity.rlSelectTrafficTools = Utils.castView(view, R.id.rl_select_traffic_tools, "field 'rlSelectTrafficTools'", RelativeLayout.class);
    trafficToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvSelectTrafficTools = Utils.findRequiredViewAsType(source, R.id.tv_select_traffic_tools, "field 'tvSelectTrafficTools'", TextView.class);
    activity.etTrains = Utils.findRequiredViewAsType(source, R.id.et_trains, "field 'etTrains'", EditText.class);
    // The fever row is clickable like the select rows, and its result text goes to tvIfHot.
    view = Utils.findRequiredView(source, R.id.rl_if_hot, "field 'rlIfHot' and method 'onViewClicked'");
    activity.rlIfHot = Utils.castView(view, R.id.rl_if_hot, "field 'rlIfHot'", RelativeLayout.class);
    ifHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvIfHot = Utils.findRequiredViewAsType(source, R.id.tv_if_hot, "field 'tvIfHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_hesuan_result, "field 'rlSelectHesuanResult' and method 'onViewClicked'");
    activity.rlSelectHesuanResult = Utils.castView(view, R.id.rl_select_hesuan_result, "field 'rlSelectHesuanResult'", RelativeLayout.class);
    hesuanResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvSelectHesuanResult = Utils.findRequiredViewAsType(source, R.id.tv_select_hesuan_result, "field 'tvSelectHesuanResult'", TextView.class);
    activity.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
    activity.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // tv_contacts is a TextView that is both stored in an activity field and clickable, so it goes
    // through castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    activity.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_type_time, "field 'tvTypeTime'", TextView.class);
    activity.etInputTrafficTool = Utils.findRequiredViewAsType(source, R.id.et_input_traffic_tool, "field 'etInputTrafficTool'", EditText.class);
    // rlInputTrafficTools is bound only as a field, with no listener, unlike rlSelectTrafficTools.
    activity.rlInputTrafficTools = Utils.findRequiredViewAsType(source, R.id.rl_input_traffic_tools, "field 'rlInputTrafficTools'", RelativeLayout.class);
    // vLine stays a plain View, so no cast or expected class is passed.
    activity.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    activity.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_person, "field 'llAddPerson' and method 'onViewClicked'");
    activity.llAddPerson = Utils.castView(view, R.id.ll_add_person, "field 'llAddPerson'", LinearLayout.class);
    addPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // btn_submit is found, cast to Button, kept as submitView and given a listener, so its taps
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    activity.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // btnSubmit1 is bound only as a field; no listener is set here, so its taps never reach
    // onViewClicked through this binding.
    activity.btnSubmit1 = Utils.findRequiredViewAsType(source, R.id.btn_submit1, "field 'btnSubmit1'", Button.class);
    // For ll_read and tv_del the description names only the method, because there is no activity
    // field to fill; the view is kept in this binding's own field.
    view = Utils.findRequiredView(source, R.id.ll_read, "method 'onViewClicked'");
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // tv_del follows the same listener-only pattern as ll_read.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the activity fields and
   * listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    EpidemicReportActivity activity = this.activity;
    // A second unbind, or one after the reference was cleared, fails here before touching any
    // field.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so the guard above trips even on a later call.
    this.activity = null;

    // Setting each activity field to null drops the activity's references to the views; the field
    // list mirrors the assignments in the constructor.
    activity.tvName = null;
    activity.rlLivePlace = null;
    activity.tvLivePlace = null;
    activity.etLivePlaceDetail = null;
    activity.rlLivePlaceOutSide = null;
    activity.tvLivePlaceOutSide = null;
    activity.etLivePlaceOutSideDetail = null;
    activity.rlSelectIndustryType = null;
    activity.tvSelectIndustryType = null;
    activity.rlSelectReportType = null;
    activity.tvSelectReportType = null;
    activity.rlSelectReturnTime = null;
    activity.tvSelectReturnTime = null;
    activity.rlSelectTrafficTools = null;
    activity.tvSelectTrafficTools = null;
    activity.etTrains = null;
    activity.rlIfHot = null;
    activity.tvIfHot = null;
    activity.rlSelectHesuanResult = null;
    activity.tvSelectHesuanResult = null;
    activity.ivRead = null;
    activity.llType = null;
    activity.tvContacts = null;
    activity.tvTypeTime = null;
    activity.etInputTrafficTool = null;
    activity.rlInputTrafficTools = null;
    activity.vLine = null;
    activity.llReport = null;
    activity.llAddPerson = null;
    activity.btnSubmit = null;
    activity.btnSubmit1 = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from a view
    // back to the activity before the stored view reference is dropped.
    livePlaceView.setOnClickListener(null);
    livePlaceView = null;
    livePlaceOutsideView.setOnClickListener(null);
    livePlaceOutsideView = null;
    industryTypeView.setOnClickListener(null);
    industryTypeView = null;
    reportTypeView.setOnClickListener(null);
    reportTypeView = null;
    returnTimeView.setOnClickListener(null);
    returnTimeView = null;
    trafficToolsView.setOnClickListener(null);
    trafficToolsView = null;
    ifHotView.setOnClickListener(null);
    ifHotView = null;
    hesuanResultView.setOnClickListener(null);
    hesuanResultView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    addPersonView.setOnClickListener(null);
    addPersonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    readView.setOnClickListener(null);
    readView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
