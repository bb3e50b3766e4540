// Stand-in for XUI's MarqueeFactory (com.xuexiang.xui.widget.textview.marqueen): turns items into the views a MarqueeView flips through.
package m.s.d.i.t.d;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class d<T extends View, E> {

    /** An item's view and data. */
    public static class c<T extends View, E> {
        public final T view;
        public final E data;
        public final int position;

        public c(T view, E data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }

        /** The item's data. */
        public E a() {
            return data;
        }
    }

    /** Told when an item view is tapped. */
    public interface b<T extends View, E> {
        void a(T view, c<T, E> holder);
    }

    protected final Context mContext;
    protected final List<E> mData = new ArrayList<>();
    protected final List<T> mViews = new ArrayList<>();
    private b<T, E> clickListener;
    private Runnable onChanged;

    public d(Context context) {
        mContext = context;
    }

    /** Creates the view of an item. */
    public abstract T a(E item);

    /** Sets the items. */
    public void e(List<E> data) {
        mData.clear();
        mViews.clear();
        if (data != null) {
            mData.addAll(data);
        }
        for (int i = 0; i < mData.size(); i++) {
            final T view = a(mData.get(i));
            final c<T, E> holder = new c<>(view, mData.get(i), i);
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.a(view, holder);
                }
            });
            mViews.add(view);
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** Sets the click listener. */
    public void f(b<T, E> listener) {
        clickListener = listener;
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return mData;
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
