package app.ui.kit.widget.textview.marquee;

import android.content.Context;
import android.view.View;

import m.s.d.i.t.d.d;

/**
 * Marquee item factory with createView as the readable name of XUI MarqueeFactory's a.
 */
public abstract class BaseViewAdapter<T extends View, E> extends d<T, E> {

    public BaseViewAdapter(Context context) {
        super(context);
    }

    public abstract T createView(E item);

    @Override
    public T a(E item) {
        return createView(item);
    }
}
