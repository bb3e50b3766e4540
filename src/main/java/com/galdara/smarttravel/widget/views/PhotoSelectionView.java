package com.galdara.smarttravel.widget.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdara.smarttravel.rxconfig.Url;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.PictureGridAdapter;
import app.util.FilePicker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.rxjava.rxlife.RxLife;
import rxhttp.wrapper.param.RxHttp;
import ui.picker.PhotoSelectionCallback;

/**
 * 图片选择网格：最后一格“+”打开相册；设置监听时把选中的图片逐张上传，再把返回的地址交给监听器
 */
public class PhotoSelectionView extends RecyclerView {
    public static final int SPAN_COUNT = 3;

    public PhotoGridAdapter adapter;
    public SelectionCallback<List<String>> selectionCallback;

    public PhotoSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        adapter = new PhotoGridAdapter(context);
        setAdapter(adapter);
    }

    /**
     * Uploads the chosen pictures one by one and hands the returned paths to callback, in the order
     * chosen; with none chosen it gets an empty list at once.
     */
    public void setOnPhotoSelectListener(SelectionCallback<List<String>> callback) {
        this.selectionCallback = callback;
        List<LocalMedia> chosen = new ArrayList<>(adapter.selectedMedia);
        if (chosen.isEmpty()) {
            callback.onSelected(new ArrayList<>());
            return;
        }
        Observable.fromIterable(chosen)
                .concatMap(media -> RxHttp.postForm(Url.UPLOAD_FILE)
                        .addFile("file", new File(pathOf(media)))
                        .asString())
                .map(reply -> new JSONObject(reply).optString("data"))
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.<List<String>>t(this))
                .e(callback::onSelected, throwable -> callback.onSelected(new ArrayList<>()));
    }

    private static String pathOf(LocalMedia media) {
        return TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
    }

    public interface SelectionCallback<T> {
        void onSelected(T result);
    }

    /**
     * The grid's items: the chosen pictures plus a trailing empty item for the "+" cell.
     */
    public static class PhotoGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.ViewHolder> {
        public final Context context;
        public final List<LocalMedia> selectedMedia = new ArrayList<>();
        public final List<LocalMedia> items = new ArrayList<>();

        public PhotoGridAdapter(Context context) {
            this.context = context;
            items.add(new LocalMedia());
        }

        public static List<LocalMedia> selectedMedia(PhotoGridAdapter adapter) {
            return adapter.selectedMedia;
        }

        public static List<LocalMedia> mediaList(PhotoGridAdapter adapter) {
            return adapter.items;
        }

        public static List<LocalMedia> displayList(PhotoGridAdapter adapter) {
            return adapter.items;
        }

        public static List<LocalMedia> gridItems(PhotoGridAdapter adapter) {
            return adapter.items;
        }

        @NonNull
        @Override
        public PictureGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PictureGridAdapter.ViewHolder(new PictureGridAdapter.SquareLayout(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull PictureGridAdapter.ViewHolder holder, int position) {
            LocalMedia media = items.get(position);
            if (TextUtils.isEmpty(media.getPath())) {
                holder.picture.setScaleType(ImageView.ScaleType.CENTER);
                holder.picture.setImageResource(android.R.drawable.ic_input_add);
                holder.delete.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v ->
                        FilePicker.pickImages(context, selectedMedia, new PhotoSelectionCallback(this)));
                return;
            }
            holder.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(holder.picture).load(pathOf(media)).into(holder.picture);
            holder.delete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
            holder.delete.setOnClickListener(v -> {
                int index = holder.getBindingAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < items.size()) {
                    selectedMedia.remove(items.remove(index));
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
