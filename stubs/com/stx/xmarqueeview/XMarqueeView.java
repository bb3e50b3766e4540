// Stand-in for XMarqueeView (com.stx.xmarqueeview): a ViewFlipper that shows the adapter's items in turn.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import m.p.b.b;

public class XMarqueeView extends ViewFlipper {

    private b<?> adapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(b<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.b(); i++) {
            View item = adapter.d(this);
            adapter.c(this, item, i);
            addView(item);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public b<?> getAdapter() {
        return adapter;
    }
}
