/*
 * Binds FeedbackActivity's views from a source view and routes their clicks to the activity. The
 * constructor looks up each id, stores the typed views in the activity's fields, keeps its own
 * reference to each clicked view and gives it a debouncing listener that calls target.onClick.
 * unbind reverses this: it clears the activity's fields, removes each listener and drops the held
 * views. A binding can be unbound once; a second call throws.
 */
package com.galdara.smarttravel.module.article.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.article.view.RichEditor;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null value to detect a repeated call.
   */
  public FeedbackActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach listeners after those fields
   * are nulled; viewButtonRichDo has no matching activity field.
   */
  public View viewButtonImage;

  public View viewButtonBold;

  public View viewButtonUnderline;

  public View viewButtonListUl;

  public View viewButtonListOl;

  public View viewButtonRichUndo;

  public View viewButtonRichDo;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView, findRequiredViewAsType and castView throw if an id is missing or has
    // another type, naming the field and method from the description string, so a layout change
    // shows up at bind time.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.button_image, "field 'buttonImage' and method 'onClick'");
    target.buttonImage = Utils.castView(view, R.id.button_image, "field 'buttonImage'", ImageView.class);
    viewButtonImage = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after another
    // before doClick hands it to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bold, "field 'buttonBold' and method 'onClick'");
    target.buttonBold = Utils.castView(view, R.id.button_bold, "field 'buttonBold'", ImageView.class);
    viewButtonBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_underline, "field 'buttonUnderline' and method 'onClick'");
    target.buttonUnderline = Utils.castView(view, R.id.button_underline, "field 'buttonUnderline'", ImageView.class);
    viewButtonUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ul, "field 'buttonListUl' and method 'onClick'");
    target.buttonListUl = Utils.castView(view, R.id.button_list_ul, "field 'buttonListUl'", ImageView.class);
    viewButtonListUl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ol, "field 'buttonListOl' and method 'onClick'");
    target.buttonListOl = Utils.castView(view, R.id.button_list_ol, "field 'buttonListOl'", ImageView.class);
    viewButtonListOl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rich_undo, "field 'buttonRichUndo' and method 'onClick'");
    target.buttonRichUndo = Utils.castView(view, R.id.button_rich_undo, "field 'buttonRichUndo'", ImageView.class);
    viewButtonRichUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // button_rich_do is looked up only for its listener, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.button_rich_do, "method 'onClick'");
    viewButtonRichDo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views once unbound; the views stay referenced
    // here only until their listeners are removed below.
    target.richEditor = null;
    target.buttonImage = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;
    target.buttonRichUndo = null;

    // Removing each listener ends the view's reference to the anonymous listener and, through it,
    // to the activity.
    viewButtonImage.setOnClickListener(null);
    viewButtonImage = null;
    viewButtonBold.setOnClickListener(null);
    viewButtonBold = null;
    viewButtonUnderline.setOnClickListener(null);
    viewButtonUnderline = null;
    viewButtonListUl.setOnClickListener(null);
    viewButtonListUl = null;
    viewButtonListOl.setOnClickListener(null);
    viewButtonListOl = null;
    viewButtonRichUndo.setOnClickListener(null);
    viewButtonRichUndo = null;
    viewButtonRichDo.setOnClickListener(null);
    viewButtonRichDo = null;
  }
}
