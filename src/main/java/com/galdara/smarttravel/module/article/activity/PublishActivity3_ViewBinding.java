/*
 * Connects PublishActivity3 to its layout: the constructor finds each required view under a root
 * view, stores it in the activity's fields, and routes taps on ten of them to the activity's
 * single onClick(View), which must branch on the view id. The binding keeps its own references to
 * those clickable views so unbind() can detach their listeners after clearing the activity's
 * fields. unbind() may run only once per binding; a second call throws.
 */
package com.galdara.smarttravel.module.article.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.article.view.RichEditor;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public class PublishActivity3_ViewBinding implements Unbinder {
  /**
   * Activity being populated. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  public PublishActivity3 target;

  /**
   * This and the other *View fields keep the clickable views so unbind() can remove their
   * listeners. Each listener captures the activity, so without these references it would stay
   * attached.
   */
  public View buttonImageView;

  public View buttonBoldView;

  public View buttonUnderlineView;

  public View buttonListUlView;

  public View buttonListOlView;

  public View buttonRichUndoView;

  public View tvSyncView;

  public View llEnableCommentView;

  public View tvTypeNameView;

  /**
   * Only reference to the redo button. The activity has no field for it, so this binding exists
   * solely for the click listener.
   */
  public View buttonRichDoView;

  /**
   * Searches the whole window through its decor view, so the layout must already be set on the
   * activity when this runs. Otherwise the required lookups fail.
   */
  @UiThread
  public PublishActivity3_ViewBinding(PublishActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and each required one throws if its id is absent under source, which
   * leaves the activity only partly bound.
   */
  @UiThread
  public PublishActivity3_ViewBinding(final PublishActivity3 target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
    // The description string only goes into the exception message ButterKnife raises when the view
    // is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.button_image, "field 'buttonImage' and method 'onClick'");
    target.buttonImage = Utils.castView(view, R.id.button_image, "field 'buttonImage'", ImageView.class);
    buttonImageView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable step has run,
    // and that state is shared by all such listeners. It then passes the tapped view to onClick,
    // so the activity can act on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bold, "field 'buttonBold' and method 'onClick'");
    target.buttonBold = Utils.castView(view, R.id.button_bold, "field 'buttonBold'", ImageView.class);
    buttonBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_underline, "field 'buttonUnderline' and method 'onClick'");
    target.buttonUnderline = Utils.castView(view, R.id.button_underline, "field 'buttonUnderline'", ImageView.class);
    buttonUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ul, "field 'buttonListUl' and method 'onClick'");
    target.buttonListUl = Utils.castView(view, R.id.button_list_ul, "field 'buttonListUl'", ImageView.class);
    buttonListUlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ol, "field 'buttonListOl' and method 'onClick'");
    target.buttonListOl = Utils.castView(view, R.id.button_list_ol, "field 'buttonListOl'", ImageView.class);
    buttonListOlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rich_undo, "field 'buttonRichUndo' and method 'onClick'");
    target.buttonRichUndo = Utils.castView(view, R.id.button_rich_undo, "field 'buttonRichUndo'", ImageView.class);
    buttonRichUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync, "field 'tvSync' and method 'onClick'");
    // Bound as a TextView here. If the layout puts another widget type at this id, castView throws
    // at bind time.
    target.tvSync = Utils.castView(view, R.id.tv_sync, "field 'tvSync'", TextView.class);
    tvSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch itself gets no listener. Taps reach the activity through the surrounding row
    // bound next.
    target.switchComment = Utils.findRequiredViewAsType(source, R.id.switch_comment, "field 'switchComment'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_enable_comment, "field 'llEnableComment' and method 'onClick'");
    target.llEnableComment = Utils.castView(view, R.id.ll_enable_comment, "field 'llEnableComment'", LinearLayout.class);
    llEnableCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName' and method 'onClick'");
    target.tvTypeName = Utils.castView(view, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    tvTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rich_do, "method 'onClick'");
    buttonRichDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity3 target = this.target;
    // A second unbind() lands here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views. Code in the activity that touches these fields
    // after unbind() will see null.
    target.editName = null;
    target.richEditor = null;
    target.buttonImage = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;
    target.buttonRichUndo = null;
    target.tvSync = null;
    target.switchComment = null;
    target.llEnableComment = null;
    target.tvTypeName = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    buttonImageView.setOnClickListener(null);
    buttonImageView = null;
    buttonBoldView.setOnClickListener(null);
    buttonBoldView = null;
    buttonUnderlineView.setOnClickListener(null);
    buttonUnderlineView = null;
    buttonListUlView.setOnClickListener(null);
    buttonListUlView = null;
    buttonListOlView.setOnClickListener(null);
    buttonListOlView = null;
    buttonRichUndoView.setOnClickListener(null);
    buttonRichUndoView = null;
    tvSyncView.setOnClickListener(null);
    tvSyncView = null;
    llEnableCommentView.setOnClickListener(null);
    llEnableCommentView = null;
    tvTypeNameView.setOnClickListener(null);
    tvTypeNameView = null;
    buttonRichDoView.setOnClickListener(null);
    buttonRichDoView = null;
  }
}
