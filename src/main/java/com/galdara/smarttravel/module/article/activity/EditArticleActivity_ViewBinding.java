/*
 * Fills EditArticleActivity's view fields from a root view and attaches click listeners that
 * forward each click to target.onClick. unbind later clears all of it. Every lookup is required,
 * so a missing id or a view of the wrong type stops binding with an exception whose message
 * includes the field description. The constructor's binding and unbind are meant to be called once
 * each, in that order.
 */
package com.galdara.smarttravel.module.article.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.article.view.RichEditor;

/**
 * The target and each clickable view are kept so that unbind can clear the fields and detach the
 * listeners.
 */
public class EditArticleActivity_ViewBinding implements Unbinder {
  public EditArticleActivity target;

  public View buttonImageView;
  public View buttonBoldView;
  public View buttonUnderlineView;
  public View buttonListUlView;
  public View buttonListOlView;
  public View buttonRichUndoView;
  public View txtPublishView;
  public View txtFinishView;
  /**
   * Has no matching field on the activity, so this view is kept only so its listener can be
   * removed in unbind.
   */
  public View buttonRichDoView;

  @UiThread
  public EditArticleActivity_ViewBinding(EditArticleActivity target) {
    // Searches from the window's decor view, so it only finds the views after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditArticleActivity_ViewBinding(final EditArticleActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
    // The lookup and the cast are separate steps here because the same view is also kept and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.button_image, "field 'buttonImage' and method 'onClick'");
    target.buttonImage = Utils.castView(view, R.id.button_image, "field 'buttonImage'", ImageView.class);
    buttonImageView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick, which forwards to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bold, "field 'buttonBold' and method 'onClick'");
    target.buttonBold = Utils.castView(view, R.id.button_bold, "field 'buttonBold'", ImageView.class);
    buttonBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_underline, "field 'buttonUnderline' and method 'onClick'");
    target.buttonUnderline = Utils.castView(view, R.id.button_underline, "field 'buttonUnderline'", ImageView.class);
    buttonUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ul, "field 'buttonListUl' and method 'onClick'");
    target.buttonListUl = Utils.castView(view, R.id.button_list_ul, "field 'buttonListUl'", ImageView.class);
    buttonListUlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ol, "field 'buttonListOl' and method 'onClick'");
    target.buttonListOl = Utils.castView(view, R.id.button_list_ol, "field 'buttonListOl'", ImageView.class);
    buttonListOlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rich_undo, "field 'buttonRichUndo' and method 'onClick'");
    target.buttonRichUndo = Utils.castView(view, R.id.button_rich_undo, "field 'buttonRichUndo'", ImageView.class);
    buttonRichUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_publish, "field 'txtPublish' and method 'onClick'");
    target.txtPublish = Utils.castView(view, R.id.txt_publish, "field 'txtPublish'", TextView.class);
    txtPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onClick'");
    target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This view is only looked up and wired; unlike the others, it is not assigned to any field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.button_rich_do, "method 'onClick'");
    buttonRichDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditArticleActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target fields are cleared first, and then each listener is detached, so none of these
    // views keep a reference back to the activity.
    target.editName = null;
    target.richEditor = null;
    target.buttonImage = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;
    target.buttonRichUndo = null;
    target.txtPublish = null;
    target.txtFinish = null;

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
    txtPublishView.setOnClickListener(null);
    txtPublishView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    buttonRichDoView.setOnClickListener(null);
    buttonRichDoView = null;
  }
}
