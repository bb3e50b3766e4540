/*
 * Base RecyclerView adapter over a single items list. Subclasses supply newViewHolder and
 * bindItem, and the base binds items.get(position) and wires up clicks. Each created item view
 * stores its ViewHolder as its tag and shares one ItemClickHandler. On a click, the handler reads
 * the holder back and forwards its adapter position and item id to the listener from
 * setItemClickListener, if one is set. The add and remove methods change items and send the
 * matching fine-grained notification.
 */
package app.widget.grouped;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的无分组列表数据的Adapter，所有的数据都只用一个List存储
 */
public abstract class SimpleListAdapter<T> extends RecyclerView.Adapter {

    public List<T> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public ItemClickHandler clickHandler;
    public LayoutInflater inflater;

    public SimpleListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Built once and shared by all item views. It reads itemClickListener at click time, so a
        // listener set after the views exist still receives clicks.
        clickHandler = new ItemClickHandler() {
            @Override
            public void onItemClick(int adapterPosition, long itemId) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(adapterPosition, itemId);
                }
            }
        };
    }

    public void addItems(List<T> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            // The range starts at the old size: adding 3 items to a list of 5 notifies 3 inserts
            // from index 5. Null or empty input is ignored.
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public final void addItem(T item) {
        // A null item is ignored and triggers no notification.
        if (item != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public final List<T> getItems() {
        return items;
    }


    /**
     * 获取列表项，位置越界时返回null
     */
    public final T getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 从列表中移除某一项
     */
    public final void removeItemAt(int position) {
        // A position at or beyond the end is ignored and triggers no notification.
        if (getItemCount() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public final void removeItem(T item) {
        if (items.contains(item)) {
            // The index is taken before removal so the notification targets the slot the item
            // held. remove(Object) drops the first equal element, the same one indexOf found.
            int index = items.indexOf(item);
            items.remove(item);
            notifyItemRemoved(index);
        }
    }

    /**
     * 设置RecyclerView 列表项点击事件的监听
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = newViewHolder(parent, viewType);
        // ItemClickHandler finds the holder through this tag, so subclasses must not replace the
        // item view's tag.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(clickHandler);
        return viewHolder;
    }

    /**
     * 根据数据项目绑定数据到视图
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, T data, int position);

    /**
     * 构建RecyclerView.ViewHolder的实例
     */
    public abstract RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType);

    public interface OnItemClickListener {
        /**
         * RecyclerView 列表项点击事件的监听
         */
        void onItemClick(int position, long id);
    }

    /**
     * 从itemView的tag中取出ViewHolder，回调其位置和id
     */
    public abstract static class ItemClickHandler implements View.OnClickListener {
        public abstract void onItemClick(int adapterPosition, long itemId);

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The adapter position can be NO_POSITION (-1) if the item left the adapter before the
            // click is handled, and it is passed on unchanged.
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }
    }
}
