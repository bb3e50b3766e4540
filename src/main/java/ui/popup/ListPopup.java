/*
 * Popup list menu on top of b. Each constructor turns its items into an XUISimpleAdapter that is
 * handed to the superclass. The configure and set methods return this cast to T, so calls can be
 * chained. setItemClickListener puts a click handler on F that reports the adapter, the clicked
 * item and its position to an ItemClickListener, then calls c(). show and showAtView both end in
 * G(anchor).
 */
package ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.List;

import m.s.d.f.d.a;
import m.s.d.i.l.e.b;

/**
 * 列表的悬浮菜单提示框
 */
public class ListPopup<T extends ListPopup> extends b {

    public ListPopup(Context context, String[] items) {
        // A plain string array goes through XUISimpleAdapter.create; the other constructors build
        // the adapter directly, and all of them end at the adapter constructor.
        this(context, XUISimpleAdapter.create(context, items));
    }

    public ListPopup(Context context, List<a> dataList) {
        this(context, new XUISimpleAdapter(context, dataList));
    }

    public ListPopup(Context context, a[] dataArray) {
        this(context, new XUISimpleAdapter(context, dataArray));
    }

    public ListPopup(Context context, XUISimpleAdapter adapter) {
        super(context, adapter);
    }

    public T configureWithDefault(int index, ItemClickListener itemClickListener) {
        // v() supplies the first argument, so only the second value comes from the caller.
        return configure(v(), index, itemClickListener);
    }

    public T configureDefault(ItemClickListener itemClickListener) {
        I(v());
        return setItemClickListener(itemClickListener);
    }

    @Override
    public XUISimpleAdapter L() {
        return (XUISimpleAdapter) G;
    }

    @Override
    public T I(int section) {
        J(v(), section);
        // Unchecked cast: if T is not the runtime class, the ClassCastException appears where the
        // caller stores the result.
        return (T) this;
    }

    public T configure(int section, int item, ItemClickListener itemClickListener) {
        J(section, item);
        return setItemClickListener(itemClickListener);
    }

    @Override
    public T P(boolean outsideTouchable) {
        super.P(outsideTouchable);
        return (T) this;
    }

    /**
     * 定制列表的点击事件
     *
     * @return 继承者自己
     */
    public T setItemClickListener(final ItemClickListener listener) {

        // If F is null at call time, nothing is installed and the listener is never called.
        if (F != null) {
            F.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        listener.onItemSelected(ListPopup.this.L(), ListPopup.this.L().getItem(position), position);
                    }

                    // Runs after every click, whether or not a listener was given.
                    c();
                }
            });
        }

        return (T) this;
    }

    /**
     * 列表点击事件
     */
    public T setSelectionAt(int width, int maxHeight, ItemClickListener itemClickListener) {
        // width and maxHeight pass unchanged as configure's two int arguments, exactly as in
        // setSizeAndListener.
        return configure(width, maxHeight, itemClickListener);
    }

    public T setSizeAndListener(int width, int maxHeight, ItemClickListener itemClickListener) {
        return configure(width, maxHeight, itemClickListener);
    }

    public T setSelectionWithListener(int maxHeight, ItemClickListener itemClickListener) {
        return configureWithDefault(maxHeight, itemClickListener);
    }

    public void show(View anchor) {
        G(anchor);
    }

    public void showAtView(View anchor) {
        show(anchor);
    }

    public interface ItemClickListener {
        /**
         * 选中的是哪一项
         *
         * @param adapter  适配器
         * @param item     选中项对象
         * @param position 选中项的索引
         */
        void onItemSelected(XUISimpleAdapter adapter, a item, int position);
    }
}
