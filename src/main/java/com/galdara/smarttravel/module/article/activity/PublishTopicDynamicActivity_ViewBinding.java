/*
 * Binds the views of the topic-publishing screen to fields on a PublishTopicDynamicActivity and
 * routes taps on eight controls to that activity's single onClick(View). The constructor looks up
 * every view by id in a source view, stores it on the target and attaches a debouncing click
 * listener to each clickable view. It also keeps its own reference to each clickable view.
 * unbind() clears the target's fields and then uses those references to detach the listeners. Each
 * binding is meant to be unbound once: a second unbind() throws.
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

public class PublishTopicDynamicActivity_ViewBinding implements Unbinder {
    public PublishTopicDynamicActivity target;
    /**
     * Each viewX field keeps the clickable view apart from the target's field, so unbind can still
     * remove its listener after the target fields are nulled, and even where the target has no
     * field at all, as with viewButtonRichDo.
     */
    public View viewButtonImage;
    public View viewButtonBold;
    public View viewButtonUnderline;
    public View viewButtonListUl;
    public View viewButtonListOl;
    public View viewButtonRichUndo;
    public View viewLlEnableComment;
    public View viewButtonRichDo;

    @UiThread
    public PublishTopicDynamicActivity_ViewBinding(PublishTopicDynamicActivity target) {
        // Searches the activity's decor view, so the content layout must already be set; otherwise
        // the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishTopicDynamicActivity_ViewBinding(final PublishTopicDynamicActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent from source or the view has another type, so a layout change that drops or
        // retypes a view fails here at bind time.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
        // Clickable views are found first as plain Views and then cast, so one lookup serves both
        // the typed field and the listener; the description string names the field and the method
        // for the error message.
        view = Utils.findRequiredView(source, R.id.button_image, "field 'buttonImage' and method 'onClick'");
        target.buttonImage = Utils.castView(view, R.id.button_image, "field 'buttonImage'", ImageView.class);
        viewButtonImage = view;
        // All eight listeners call the same target.onClick(v), so the activity must tell the
        // controls apart by v's id; DebouncingOnClickListener drops a rapid repeat tap before it
        // reaches doClick.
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
        // The switch gets a field but no listener; taps on its surrounding row reach onClick
        // through llEnableComment below.
        target.switchComment = Utils.findRequiredViewAsType(source, R.id.switch_comment, "field 'switchComment'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.ll_enable_comment, "field 'llEnableComment' and method 'onClick'");
        target.llEnableComment = Utils.castView(view, R.id.ll_enable_comment, "field 'llEnableComment'", LinearLayout.class);
        viewLlEnableComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        // button_rich_do is wired only to onClick: the activity has no field for it, so unbind
        // clears only its listener.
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
        // A null target means unbind already ran, because the reference is cleared before any
        // other field.
        PublishTopicDynamicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second call fails at the check above instead of nulling fields
        // again.
        this.target = null;

        target.editName = null;
        target.richEditor = null;
        target.buttonImage = null;
        target.buttonBold = null;
        target.buttonUnderline = null;
        target.buttonListUl = null;
        target.buttonListOl = null;
        target.buttonRichUndo = null;
        target.switchComment = null;
        target.llEnableComment = null;
        target.tvTypeName = null;
        target.tvTopic = null;

        // Each listener captured the final target, so removing the listeners is what stops these
        // views from keeping the activity reachable.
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
        viewLlEnableComment.setOnClickListener(null);
        viewLlEnableComment = null;
        viewButtonRichDo.setOnClickListener(null);
        viewButtonRichDo = null;
    }
}
