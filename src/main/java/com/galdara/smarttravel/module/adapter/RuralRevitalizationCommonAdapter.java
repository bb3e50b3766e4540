/*
 * Binds a rural revitalization feed in which video rows carry a player. The constructor registers
 * item types 1, 2, 3, 4 and 6, with no layout for type 5; convert fills the shared title,
 * department and relative time, then loads images per type. Type 6 rows register their player
 * container as a child-click target and show the screenshot as the player's preview thumbnail.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import lib.support.widget.image.loader.ImageLoadManager;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * 乡村振兴公共适配器
 *
 */
public class RuralRevitalizationCommonAdapter extends BaseMultiItemQuickAdapter<RuralSupplyBean, BaseViewHolder> {

    public RuralRevitalizationCommonAdapter(List<RuralSupplyBean> data) {
        super(data);
        addItemType(4, R.layout.item_rural_one);
        addItemType(1, R.layout.item_rural_two);
        addItemType(2, R.layout.item_rural_three);
        addItemType(3, R.layout.item_rural_four);
        addItemType(6, R.layout.item_rural_six);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RuralSupplyBean item) {
        baseViewHolder.setText(R.id.atvRuralTitle, item.getRowsDTO().getTitle())
                .setText(R.id.atvPublishingOrganization, item.getRowsDTO().getDepartmentName())
                .setText(R.id.atvPublishTime, TimeUtils.getFriendlyTimeSpanByNow(item.getRowsDTO().getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
        // Types 1 to 3 load images exactly as the other feed adapters do; only type 6 differs.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.rivRuralImage), Url.imageIp + item.getRowsDTO().getCoverUrl());
                break;
            case 2:
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[0]);
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivTwoImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[1]);
                break;
            case 3:
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[0]);
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivTwoImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[1]);
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivThreeImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[2]);
                break;
            case 6:
                // Clicks on player_container are delivered to the adapter's item-child click
                // listener with this row's position.
                baseViewHolder.addOnClickListener(R.id.player_container);
                PrepareView prepareView = baseViewHolder.getView(R.id.prepare_view);
                // The thumbnail ImageView sits inside the PrepareView, so it is looked up from
                // that view, and the screenshot path, prefixed with Url.imageIp, is loaded into
                // it.
                ImageView imageView = prepareView.findViewById(R.id.thumb);
                ImageLoadManager.getInstance().loadImage(imageView, Url.imageIp + item.getRowsDTO().getScreenshot());
                break;
            default:
                break;
        }
    }
}
