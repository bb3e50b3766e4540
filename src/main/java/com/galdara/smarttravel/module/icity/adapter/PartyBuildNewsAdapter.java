/*
 * Binds each PartyNewsListBean row to an item_party_build_news row that shows its title, author
 * name, the part of its creation time before the first space, and a poster picture.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyBuildNewsAdapter extends BaseQuickAdapter<PartyNewsListBean.RowsDTO, BaseViewHolder> {
    public PartyBuildNewsAdapter() {
        super(R.layout.item_party_build_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PartyNewsListBean.RowsDTO item) {
        // Splitting on a space keeps only the text before the first space, so "a b" shows as "a".
        String[] arr = item.getCreationTime().split(" ");
        String newTime = "";
        // If the split yields no pieces, for example when the value is made only of spaces, the
        // time field is left blank.
        if (arr != null && arr.length > 0)
            newTime = arr[0];
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, newTime);
        ImageView view = helper.getView(R.id.iv_pic);
        // The poster address is Url.imageIp followed by the poster path, joined as plain text.
        ImageLoader.loadImage(Url.imageIp + item.getPoster(), view, R.mipmap.picture_icon_placeholder2);
    }
}
