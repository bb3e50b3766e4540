/*
 * Binds comment records into rows showing the author, the content, a time text taken from the bean
 * and a header image.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZCNewsDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

public class ZCNewsCommentAdapter extends BaseQuickAdapter<ZCNewsDetailBean, BaseViewHolder> {
    public ZCNewsCommentAdapter() {
        super(R.layout.item_zc_news_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZCNewsDetailBean item) {

        // Registering child clicks on the comment count and the header sends taps on those views
        // to the adapter's item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.tv_comment_num)
                .addOnClickListener(R.id.iv_header);

        String createTime = item.getCreated();

        // The comment count text is set to "0" on every row.
        helper.setText(R.id.tv_name, item.getAuthor())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, "0")
                .setText(R.id.tv_time, item.getBeforTime());

        ImageView ivHeader = helper.getView(R.id.iv_header);

        // The photo path is appended to Url.imageIp, with the default header resource passed as
        // placeholder.
        ImageLoader.loadHeaderImage(Url.imageIp + item.getPhoto(), ivHeader, R.mipmap.icon_default_header_new);

    }
}
