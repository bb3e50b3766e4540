// Stand-in for XUI's XUISimplePopup (com.xuexiang.xui.widget.popupwindow.popup): a list popup of simple items.
package m.s.d.i.l.e;

import android.content.Context;
import android.view.View;

import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.List;

import m.s.d.f.d.a;

public class e<T extends e> extends m.s.d.i.l.e.b {

    /** Told which item was picked. */
    public interface b {
        void a(XUISimpleAdapter adapter, a item, int position);
    }

    private b itemListener;

    public e(Context context, List<a> items) {
        super(context, new XUISimpleAdapter(context, items));
    }

    public e(Context context, a[] items) {
        super(context, new XUISimpleAdapter(context, items));
    }

    public e(Context context, String[] items) {
        super(context, XUISimpleAdapter.create(context, items));
    }

    @Override
    public XUISimpleAdapter L() {
        return (XUISimpleAdapter) G;
    }

    /** Creates the list with the given width and item listener. */
    @SuppressWarnings("unchecked")
    public T T(int width, b listener) {
        itemListener = listener;
        J(width, 0);
        return (T) this;
    }

    /** Sets the item listener, creating the list with the default width if needed. */
    @SuppressWarnings("unchecked")
    public T U(b listener) {
        itemListener = listener;
        if (F == null) {
            J(v(), 0);
        }
        return (T) this;
    }

    @Override
    public m.s.d.i.l.e.b J(int width, int maxHeight) {
        super.J(width, maxHeight);
        F.setOnItemClickListener((parent, view, position, id) -> {
            if (itemListener != null) {
                itemListener.a(L(), L().getItem(position), position);
            }
            c();
        });
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T P(boolean hasDivider) {
        super.P(hasDivider);
        return (T) this;
    }

    @Override
    public void G(View anchor) {
        if (F == null) {
            J(v(), 0);
        }
        super.G(anchor);
    }
}
