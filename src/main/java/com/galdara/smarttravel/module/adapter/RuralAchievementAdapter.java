/*
 * Binds a feed of rural revitalization results in which each RuralSupplyBean carries an item type
 * and a RowsDTO. The constructor ties each type number to a row layout. convert first fills the
 * title, publishing department and relative publish time shared by all layouts, then loads the
 * images that the row's type calls for.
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
 * 乡村振兴成效适配器
 *
 */
public class RuralAchievementAdapter extends BaseMultiItemQuickAdapter<RuralSupplyBean, BaseViewHolder> {

    /**
     * The type numbers do not follow the layout names: type 4 uses item_rural_one, types 1, 2 and
     * 3 use the two, three and four layouts, and 5 and 6 use five and six.
     */
    public RuralAchievementAdapter(List<RuralSupplyBean> data) {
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
        // getFriendlyTimeSpanByNow parses createTime with the pattern yyyy-MM-dd HH:mm and turns
        // it into a span relative to now, so a time ten minutes ago shows as a minutes-ago label
        // rather than the raw timestamp.
        baseViewHolder.setText(R.id.atvRuralTitle, item.getRowsDTO().getTitle())
                .setText(R.id.atvPublishingOrganization, item.getRowsDTO().getDepartmentName())
                .setText(R.id.atvPublishTime, TimeUtils.getFriendlyTimeSpanByNow(item.getRowsDTO().getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
        // Types 1 to 3 take their images from the comma-separated cover URL, 5 and 6 use the
        // screenshot path, and type 4 falls to default and binds text only.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.rivRuralImage), Url.imageIp + item.getRowsDTO().getCoverUrl());
                break;
            case 2:
                // Type 2 expects coverUrl to hold at least two paths joined by commas; for
                // "a.jpg,b.jpg" the two views load Url.imageIp + "a.jpg" and Url.imageIp +
                // "b.jpg".
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[0]);
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivTwoImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[1]);
                break;
            case 3:
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[0]);
                ImageLoadManager.getInstance().loadImage(baseViewHolder.getView(R.id.aivTwoImage), Url.imageIp + item.getRowsDTO().getCoverUrl().split(",")[1]);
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
