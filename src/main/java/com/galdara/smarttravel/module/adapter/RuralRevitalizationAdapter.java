/*
 * Binds the rural revitalization feed with the same type-to-layout table and binding steps as
 * RuralAchievementAdapter: shared text first, then images chosen by the row's item type. Types 1
 * to 3 load one, two or three paths from the comma-separated cover URL, 5 and 6 load the
 * screenshot, and type 4 binds text only.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import lib.support.widget.image.loader.ImageLoadManager;

/**
 * 乡村振兴适配器
 *
 */
public class RuralRevitalizationAdapter extends BaseMultiItemQuickAdapter<RuralSupplyBean, BaseViewHolder> {

    /**
     * Type 4 maps to item_rural_one, while 1, 2 and 3 map to the two, three and four layouts; each
     * bean's item type selects its layout through this table.
     */
    public RuralRevitalizationAdapter(List<RuralSupplyBean> data) {
        super(data);
        addItemType(4, R.layout.item_rural_one);
        addItemType(1, R.layout.item_rural_two);
        addItemType(2, R.layout.item_rural_three);
        addItemType(3, R.layout.item_rural_four);
        addItemType(5, R.layout.item_rural_five);
        addItemType(6, R.layout.item_rural_six);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RuralSupplyBean item) {
        baseViewHolder.setText(R.id.atvRuralTitle, item.getRowsDTO().getTitle())
                .setText(R.id.atvPublishingOrganization, item.getRowsDTO().getDepartmentName())
                .setText(R.id.atvPublishTime, TimeUtils.getFriendlyTimeSpanByNow(item.getRowsDTO().getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
        // getItemViewType returns the type the holder was created for, which is the bean's
        // registered item type; default covers type 4 and any other value, and binds no image.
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
                // Type 3 expects at least three comma-separated paths; coverUrl is split again for
                // each view, and each part gets the Url.imageIp prefix.
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivThreeImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[2]);
                break;
            case 5:
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.rivRuralImage), Url.imageIp + item.getRowsDTO().getScreenshot());
                break;
            case 6:
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getScreenshot());
                break;
            default:
                break;
        }
    }
}
