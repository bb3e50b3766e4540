/*
 * Binds each PeopleMarketBean to an item_people_market cell that shows its title, its subtitle and
 * an icon. The icon is chosen from a fixed set of bundled images by the bean's icon code.
 */
package com.galdara.smarttravel.module.icity.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PeopleMarketBean;

public class PeopleMarketAdapter extends BaseQuickAdapter<PeopleMarketBean, BaseViewHolder> {

    public PeopleMarketAdapter() {
        // 设置布局布局文件
        super(R.layout.item_people_market);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PeopleMarketBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_second_name, item.getSubTitle());
        String im = item.getIcon();
        // The icon code is matched as a string: each of the codes "1" through "6" selects its own
        // bundled mipmap. For example, "3" selects icon_main_neighbour_page_people_market_zf.
        switch (im) {
            case "1":
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_main_neighbour_page_people_market_luohu);
                break;
            case "2":
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_main_neighbour_page_people_market_goufang);
                break;
            case "3":
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_main_neighbour_page_people_market_zf);
                break;
            case "4":
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_main_neighbour_page_people_market_tq);
                break;
            case "5":
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_main_neighbour_page_people_market_aj);
                break;
            case "6":
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_main_neighbour_page_people_market_yc);
                break;
            // Any other code, such as "7" or "01", falls back to the placeholder image, so a
            // recycled cell never keeps a previous item's icon.
            default:
                helper.setImageResource(R.id.iv_pic, R.mipmap.picture_icon_placeholder2);
                break;
        }
    }
}
