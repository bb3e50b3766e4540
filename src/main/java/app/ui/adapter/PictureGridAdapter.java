package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures for the publish and report forms: each picture has a delete mark in
 * its corner and, while fewer than maxCount are picked, a last "+" cell asks the screen to pick
 * more. The list handed to setData is kept and changed in place, so a delete shows in the
 * screen's own list.
 */
public abstract class PictureGridAdapter<T> extends RecyclerView.Adapter<PictureGridAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int DEFAULT_MAX_COUNT = 9;

    public Context context;
    public List<T> list = new ArrayList<>();
    public int maxCount = DEFAULT_MAX_COUNT;
    public OnAddAction onAddAction;

    public PictureGridAdapter(Context context, OnAddAction onAddAction) {
        this.context = context;
        this.onAddAction = onAddAction;
    }

    /**
     * What Glide loads for one entry (a path, file or url).
     */
    public abstract Object getModel(T item);

    public void setData(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<T> getData() {
        return list;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    private boolean showAddCell() {
        return list.size() < maxCount;
    }

    @Override
    public int getItemCount() {
        return showAddCell() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showAddCell() && position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new SquareLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.picture.setScaleType(ImageView.ScaleType.CENTER);
            holder.picture.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.picture.setImageResource(android.R.drawable.ic_input_add);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (onAddAction != null) {
                    onAddAction.onAdd();
                }
            });
            return;
        }
        holder.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.picture.setBackgroundColor(Color.TRANSPARENT);
        Glide.with(holder.picture).load(getModel(list.get(position))).into(holder.picture);
        holder.delete.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(null);
        holder.delete.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, getItemCount() - index);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public ImageView delete;

        public ViewHolder(@NonNull SquareLayout itemView) {
            super(itemView);
            picture = itemView.picture;
            delete = itemView.delete;
        }
    }

    /**
     * A cell as high as it is wide, holding the picture and the delete mark.
     */
    public static class SquareLayout extends FrameLayout {
        public ImageView picture;
        public ImageView delete;

        public SquareLayout(Context context) {
            super(context);
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            picture = new ImageView(context);
            addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            addView(delete, new LayoutParams(size, size, android.view.Gravity.END | android.view.Gravity.TOP));
            setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    /**
     * The "+" cell was tapped. The listener types of the grid adapters all end here.
     */
    public interface OnAddAction {
        void onAdd();
    }
}
