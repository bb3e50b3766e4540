package com.galdara.smarttravel.module.article.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import java.util.List;

/**
 * 富文本编辑器：jp.wasabeef 的 RichEditor，加上发布页用到的几个方法
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the focus from the editor; the text stays.
     */
    public void clear() {
        clearFocusEditor();
    }

    /**
     * Where inserted media end up: the bottom of the content, in CSS pixels. The WebView does not
     * report its caret, and inserts at the end are the usual case.
     */
    public Point index() {
        return new Point(0, getContentHeight());
    }

    /**
     * OnDecorationStateListener under the names the publish pages implement: each page overrides
     * one of onDecorationChanged and onDecorationChange.
     */
    public interface DecorationChangeListener extends OnDecorationStateListener {
        default void onDecorationChanged(String text, List<Type> types) {
            onDecorationChange(text, types);
        }

        default void onDecorationChange(String text, List<Type> types) {
        }

        @Override
        default void onStateChangeListener(String text, List<Type> types) {
            onDecorationChanged(text, types);
        }
    }
}
