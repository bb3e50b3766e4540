package app.widget.adapter.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView adapter for tag lists (used with a flexbox layout manager): one layout per item,
 * a single-select position and an item click listener.
 */
public abstract class TagAdapter<T> extends RecyclerView.Adapter<TagViewHolder> {
    public final List<T> data = new ArrayList<>();
    /**
     * -1 while nothing is selected.
     */
    public int selectPosition = -1;
    public OnItemClickListener<T> onItemClickListener;

    public TagAdapter(T[] items) {
        if (items != null) {
            data.addAll(Arrays.asList(items));
        }
    }

    public TagAdapter(List<T> items) {
        if (items != null) {
            data.addAll(items);
        }
    }

    @LayoutRes
    public abstract int getItemLayoutId(int position);

    public abstract void convert(@NonNull TagViewHolder viewHolder, int position, T item);

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TagViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        convert(holder, position, getItem(position));
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, getItem(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Moves the single selection and redraws the old and the new item.
     */
    public void setSelectPosition(int position) {
        int old = selectPosition;
        selectPosition = position;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    /**
     * The selected item, null while nothing is selected.
     */
    public T getSelectItem() {
        return getItem(selectPosition);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnTagClickListener(OnItemClickListener<T> listener) {
        setOnItemClickListener(listener);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }
}
