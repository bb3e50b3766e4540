/*
 * Binds PublishActivity to its layout: two input views are looked up and assigned, and seven
 * buttons are looked up, assigned where the activity has a field, and wired so each tap reaches
 * the activity's onClick(View). The binding keeps its own references to those seven buttons.
 * unbind() uses them to detach the listeners after clearing the activity's fields, and it can run
 * only once.
 */
package com.galdara.smarttravel.module.article.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.article.view.RichEditor;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  public PublishActivity target;

  /**
   * Held only so unbind() can detach this button's listener.
   */
  public View buttonImageView;

  public View buttonBoldView;

  public View buttonUnderlineView;

  public View buttonListUlView;

  public View buttonListOlView;

  public View buttonRichUndoView;

  /**
   * No matching activity field exists, so this is the only handle on the redo button.
   */
  public View buttonRichDoView;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the activity's
   * content view is in place.
   */
  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source, so a layout without one of
   * these ids fails here rather than at first use.
   */
  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // Cast to RichEditor; a different widget at this id throws.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.button_image, "field 'buttonImage' and method 'onClick'");
    target.buttonImage = Utils.castView(view, R.id.button_image, "field 'buttonImage'", ImageView.class);
    buttonImageView = view;
    // Every button shares the same forwarding body, so the action taken depends only on the id the
    // activity's onClick sees.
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
    // Looked up for its click only, with no field assignment.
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
    PublishActivity target = this.target;
    // A second unbind() lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, and touching them later fails with a
    // NullPointerException.
    target.editName = null;
    target.richEditor = null;
    target.buttonImage = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;
    target.buttonRichUndo = null;

    // Detaching the listeners breaks the view-to-activity reference that each anonymous listener
    // holds.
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
    buttonRichDoView.setOnClickListener(null);
    buttonRichDoView = null;
  }
}
