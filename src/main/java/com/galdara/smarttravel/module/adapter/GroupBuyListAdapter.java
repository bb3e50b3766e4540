/*
 * Binds group-buy products to one item layout that holds two blocks, a grid block and a vertical
 * block, and fills just one of them per row. convert picks the block from viewType, which is read
 * at every bind. Both binders fill the image, the name, the minimum price, a struck-through
 * maximum price and a sold-versus-target progress bar that animates on each bind.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupBuyListBean;
import com.galdara.smarttravel.widget.progressBar.MyHorizontalProgressView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.text.NumberFormat;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class GroupBuyListAdapter extends BaseQuickAdapter<GroupBuyListBean.ListDTO, BaseViewHolder> {

    // 1 shows the vertical layout, any other value the grid layout
    public int viewType;

    public GroupBuyListAdapter() {
        super(R.layout.item_group_buy);
    }

    /**
     * Fills the grid block, whose ids carry the suffix 1 (atvGroupTotalNum1, horProgress1). A null
     * helper or item leaves the row as it was.
     */
    private void bindGridItem(BaseViewHolder helper, GroupBuyListBean.ListDTO item) {
        if (helper != null && item != null) {
            Integer groupNum = item.getSaleNum();
            Integer num = item.getPerson();
            a.t().q((ImageView) helper.getView(R.id.iv_goods_photo), item.getProductCoverImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
            // The grid block is shown and setGone with false hides the vertical block, so a
            // recycled row never shows both. The counts read as the sold number and a
            // slash-prefixed target, for example 3 and /10.
            helper.setText(R.id.tv_goods_name, item.getProductName())
                    .setVisible(R.id.cl_grid, true)
                    .setGone(R.id.cl_vertical, false)
                    .setText(R.id.tv_price, String.valueOf(item.getMinPrice()))
                    .setText(R.id.atvGroupTotalNum1, "/" + num)
                    .setText(R.id.atvGroupSaleNum1, String.valueOf(groupNum));
            AppCompatTextView textView = helper.getView(R.id.tv_old_price);
            textView.setText("￥" + item.getMaxPrice());
            // setFlags replaces all paint flags with the strike-through flag, so the old price is
            // drawn crossed out.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            NumberFormat percentFormat = NumberFormat.getPercentInstance();
            percentFormat.setMinimumFractionDigits(2);
            // The float cast keeps the division fractional. With 3 sold of 10 persons, 3f/10*100
            // gives 30, where integer division would give 3/10 = 0.
            MyHorizontalProgressView progressBar = helper.getView(R.id.horProgress1);
            // The bar takes a percentage (0-100). A person count of zero has no share, so zero and
            // negative counts get an empty bar.
            if (num > 0)
                progressBar.setEndProgress((float) groupNum / num * 100);
            else
                progressBar.setEndProgress(0f);

            progressBar.startProgressAnimation();
        }

    }

    /**
     * Mirrors bindGridItem for the vertical block. It uses the unsuffixed ids (atvGroupTotalNum,
     * horProgress), shows cl_vertical, hides cl_grid, and applies the same progress rule.
     */
    private void bindVerticalItem(BaseViewHolder helper, GroupBuyListBean.ListDTO item) {
        if (helper != null && item != null) {
            Integer groupNum = item.getSaleNum();
            Integer num = item.getPerson();
            a.t().q((ImageView) helper.getView(R.id.rivGoodsImage), item.getProductCoverImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
            helper.setText(R.id.atvGoodsName, item.getProductName())
                    .setVisible(R.id.cl_vertical, true)
                    .setGone(R.id.cl_grid, false)
                    .setText(R.id.atvGoodsPrice, String.valueOf(item.getMinPrice()))
                    .setText(R.id.atvGroupTotalNum, "/" + num)
                    .setText(R.id.atvGroupSaleNum, String.valueOf(groupNum));
            AppCompatTextView textView = helper.getView(R.id.atvOldPrice);
            textView.setText("￥" + item.getMaxPrice());
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            NumberFormat percentFormat = NumberFormat.getPercentInstance();
            percentFormat.setMinimumFractionDigits(2);
            MyHorizontalProgressView progressBar = helper.getView(R.id.horProgress);
            if (num > 0)
                progressBar.setEndProgress((float) groupNum / num * 100);
            else
                progressBar.setEndProgress(0f);
            progressBar.startProgressAnimation();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupBuyListBean.ListDTO item) {
        // The field defaults to 0, so the grid block is used until something sets 1. Rows already
        // on screen only switch blocks once the list is refreshed.
        if (viewType == 1) {
            bindVerticalItem(helper, item);
        } else {
            bindGridItem(helper, item);
        }
    }

    /**
     * Only stores the value and does not refresh the list.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
