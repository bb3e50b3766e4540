// Stand-in for XUI's BaseRecyclerAdapter (com.xuexiang.xui.adapter.recyclerview): a list-backed RecyclerView adapter.
package m.s.d.f.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class e<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    protected final List<T> mData = new ArrayList<>();

    public e() {
    }

    public e(Collection<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    /** Creates the holder. */
    @NonNull
    public abstract V l(@NonNull ViewGroup parent, int viewType);

    /** Binds an item. */
    public abstract void f(@NonNull V holder, int position, T item);

    /** Inflates a layout into the parent. */
    protected View m(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return l(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        f(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the data. */
    /** refresh: the readable name of r. */
    public e<T, V> refresh(Collection<T> collection) {
        return r(collection);
    }

    public e<T, V> r(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }
}
