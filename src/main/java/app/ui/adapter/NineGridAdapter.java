/*
 * Binds NineGridInfo items to RecyclerView rows that show optional text and a grid of images. Each
 * item's show type picks one of two row layouts. Every holder loads its thumbnails with Glide. On
 * a tap, the holder records each thumbnail's on-screen rectangle into the image list, then opens a
 * preview with a dot indicator at the tapped index.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NineGridInfo;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.List;

import m.s.d.f.c.e;
import m.s.d.i.i.d.c;

public class NineGridAdapter extends e<NineGridInfo, NineGridAdapter.NineGridViewHolder> {


    /**
     * The preview builder is started from this activity.
     */
    public Activity activity;

    public NineGridAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public NineGridViewHolder l(@NonNull ViewGroup parent, int viewType) {
        // Show type 0 uses the grid-style layout, and any other value uses the fill-style layout;
        // for example, show types 1 and 2 both give fill style.
        if (viewType == 0) {
            return new NineGridViewHolder(m(parent, R.layout.adapter_item_nine_grid_grid_style));
        } else {
            return new NineGridViewHolder(m(parent, R.layout.adapter_item_nine_grid_fill_style));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is what l later receives as viewType, which ties each item's
        // show type to its layout.
        return getItem(position).getShowType();
    }

    @Override
    public void f(@NonNull NineGridViewHolder holder, int position, NineGridInfo item) {
        holder.bindInfo(item);
    }

    public class NineGridViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;
        public NineGridImageView<ImageViewInfo> gridImageView;

        /**
         * The grid uses this loader for every image it shows. b loads the info's URL into the
         * given view with Glide, using the options from m.s.d.i.i.f.b.a.e().
         */
        public c<ImageViewInfo> imageLoader = new c<ImageViewInfo>() {
            @Override
            public ImageView a(Context context) {
                return super.a(context);
            }

            @Override
            public void b(Context context, ImageView imageView, ImageViewInfo imageInfo) {
                Glide.with(imageView.getContext())
                        .load(imageInfo.getUrl())
                        .apply(m.s.d.i.i.f.b.a.e())
                        .into(imageView);
            }


        };

        public NineGridViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            gridImageView = itemView.findViewById(R.id.ngl_images);
            gridImageView.setAdapter(imageLoader);
            gridImageView.setItemImageClickListener(new m.s.d.i.i.d.a<ImageViewInfo>() {

                @Override
                public void a(ImageView imageView, int index, List<ImageViewInfo> list) {
                    // Bounds are filled in before the preview opens, so each list entry carries
                    // the screen rectangle of its thumbnail when the builder receives the list.
                    updateBounds(list);
                    PreviewBuilder.a(activity)
                            .i(list)
                            .m(true)
                            .c(index)
                            .o(PreviewBuilder.IndicatorType.Dot)
                            .p();
                }
            });
        }

        /**
         * Pairs grid child i with list entry i by index. A null child leaves its entry with a new,
         * empty Rect.
         */
        private void updateBounds(List<ImageViewInfo> list){
            // 获取imageView在当前屏幕的位置
            for (int i = 0; i < gridImageView.getChildCount(); i++) {
                View itemView = gridImageView.getChildAt(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView =  (ImageView)itemView;
                    // getGlobalVisibleRect writes only the visible part of the thumbnail in screen
                    // coordinates, so a thumbnail partly off screen gives a smaller rectangle.
                    thumbView.getGlobalVisibleRect(bounds);
                }
                list.get(i).setBounds(bounds);
                list.get(i).setUrl(list.get(i).getUrl());
            }
        }

        public void bindInfo(NineGridInfo info) {
            // Passes the image list and the span type to the grid together, so the grid gets both
            // values for the row in one call.
            gridImageView.setImagesData(info.getImgUrlList(), info.getSpanType());
            String content = info.getContent();
            // Null or empty content hides the text with GONE so it takes no space. Otherwise the
            // text is made visible again, which also undoes a GONE left over from a recycled row.
            if (!TextUtils.isEmpty(content)) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(content);
            } else {
                contentText.setVisibility(View.GONE);
            }
        }
    }

}
