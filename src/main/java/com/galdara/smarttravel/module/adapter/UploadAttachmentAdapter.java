/*
 * Lists picked media attachments with a file name, a type label and a delete button that removes
 * the row from the adapter's own data.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;

import java.util.List;

public class UploadAttachmentAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    public UploadAttachmentAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.layout_attachments_upload_item,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        helper.setText(R.id.title,item.getFileName());
        // The position is read when the button is clicked, not when the row is bound, so a removal
        // after earlier deletions still targets the right row.
        helper.getView(R.id.delete).setOnClickListener(v -> remove(helper.getLayoutPosition()));
        final TextView view = helper.getView(R.id.type);
        // Type is decided by MIME prefix: "video/mp4" gets the video label, "audio/mpeg" the audio
        // label, and anything else a fallback label.
        if(item.getMimeType().startsWith("video"))  view.setText("[视频]");
        else if(item.getMimeType().startsWith("audio")) view.setText("[音频]");
        else view.setText("[未知]");
    }
}
