/*
 * Fills a group row with an avatar, the group name and a check box that mirrors the item's checked
 * flag. A photo path starting with "http" is loaded as is, and any other path is appended to the
 * image host prefix, so full URLs and relative paths both load. Each load uses a light grey
 * placeholder colour and full disk caching.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.GroupInfoBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import app.util.ImageLoader;
import lib.kit.utils.common.ResourceUtils;

public class ShareGroupAdapter extends BaseQuickAdapter<GroupInfoBean, BaseViewHolder> {

    public ShareGroupAdapter() {
        super(R.layout.item_share_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GroupInfoBean item) {
        if (!TextUtils.isEmpty(item.getGroupPhoto()) && item.getGroupPhoto().startsWith("http")) {
            ImageLoader.getInstance().loadImage((ImageView) baseViewHolder.getView(R.id.rivAvatar), item.getGroupPhoto(), ResourceUtils.getColor(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        } else {
            String path = Url.imageIp + item.getGroupPhoto();
            ImageLoader.getInstance().loadImage((ImageView) baseViewHolder.getView(R.id.rivAvatar), path, ResourceUtils.getColor(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        }

        baseViewHolder.setText(R.id.atvName, item.getGroupName());

        CheckBox acbSelectPerson = baseViewHolder.getView(R.id.acbSelectPerson);
        // The check box is set on every bind, so a recycled row never keeps another group's
        // checked state.
        acbSelectPerson.setChecked(item.isChecked());
    }
}
