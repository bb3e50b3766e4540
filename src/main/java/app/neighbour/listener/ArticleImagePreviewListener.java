/*
 * Builds a PictureSelector preview over the stored image list when an adapter item is clicked,
 * starting at the clicked position.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;

import java.util.List;

import app.ui.GlideImageEngine;

/**
 * @ClassName ArticleImagePreviewListener
 * @Describe 图片预览
 */
public class ArticleImagePreviewListener implements BaseQuickAdapter.OnItemClickListener {
    public final CommunityBBSArticleDetailActivity activity;
    /**
     * Handed to the preview as is; the clicked adapter position indexes into it, so its order must
     * match the adapter's items.
     */
    public final List images;

    public ArticleImagePreviewListener(CommunityBBSArticleDetailActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Takes the context from a static accessor on the detail activity, applies the picker
        // style and the shared Glide engine, then opens the preview at position.
        PictureSelector.create(CommunityBBSArticleDetailActivity.getActivityContext(activity))
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, images);
    }
}
