/*
 * Item click handler for a BaseQuickAdapter that opens PictureSelector's external preview over the
 * stored image list. The preview starts at the clicked position, uses the PicturePickerStyle theme
 * and loads images through the shared GlideImageEngine instance.
 */
package app.shop.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;

import java.util.List;

import app.ui.GlideImageEngine;

public class StorePicturePreviewClickListener implements BaseQuickAdapter.OnItemClickListener {

    public StorePicturePreviewClickListener(ShopStoreActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onItemClick(
            BaseQuickAdapter baseQuickAdapter, View
                    view, int position) {
        // Only the click position is used; it indexes the images list, so the adapter must show
        // the pictures in the same order.
        PictureSelector.create(ShopStoreActivity.getActivity(activity))
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, images);
    }

    public final ShopStoreActivity activity;

    public final List images;

}
