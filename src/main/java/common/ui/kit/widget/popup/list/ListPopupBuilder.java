package common.ui.kit.widget.popup.list;

import android.content.Context;
import android.view.View;

import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.ui.kit.adapter.item.TabItem;
import m.s.d.i.l.e.e;

/**
 * A list popup of TabItems under readable names; XUI's simple popup (e) does the work.
 */
public class ListPopupBuilder<T extends ListPopupBuilder> extends e<T> {

    public ListPopupBuilder(Context context, List<TabItem> items) {
        super(context, new ArrayList<>(items));
    }

    public ListPopupBuilder(Context context, TabItem[] items) {
        this(context, Arrays.asList(items));
    }

    /**
     * Builds the list with the given width (px); picks go to the listener.
     */
    public T create(int width, OnPopupItemClickListener listener) {
        return T(width, (adapter, item, position) -> listener.onPopupItemClick(adapter, (TabItem) item, position));
    }

    public T setItemClickListener(OnPopupItemClickListener listener) {
        return U((adapter, item, position) -> listener.onPopupItemClick(adapter, (TabItem) item, position));
    }

    public T setHasDivider(boolean hasDivider) {
        return P(hasDivider);
    }

    /**
     * Shows the list under the anchor.
     */
    public void showDown(View anchor) {
        G(anchor);
    }

    public void show(View anchor) {
        G(anchor);
    }

    public interface OnPopupItemClickListener {
        void onPopupItemClick(XUISimpleAdapter adapter, TabItem itemData, int position);
    }
}
