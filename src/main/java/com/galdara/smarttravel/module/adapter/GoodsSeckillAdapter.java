/*
 * Binds flash-sale products in one of two layouts held in the same item view. When displayMode is
 * 1, the vertical block is shown and the grid block is hidden; any other value does the reverse.
 * Both paths fill the image, name and seckill price. They then choose the status button's width,
 * colour and text, plus the sold text and progress bar, from the item's state: 0 not started, 1 on
 * sale, 2 ended, 3 stopped. The two private methods mirror each other on different view ids, so a
 * change to one normally needs the same change in the other.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodsSeckillBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.text.NumberFormat;

import m.s.d.h.d;
import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * @desc 商品秒杀Adapter
 */
public class GoodsSeckillAdapter extends BaseQuickAdapter<GoodsSeckillBean.ListDTO, BaseViewHolder> {

    /**
     * Read on every bind: 1 selects the list layout, and any other value, including the default 0,
     * selects the grid. The setter only assigns the field, so rows already shown change only after
     * the adapter is notified.
     */
    public int displayMode;

    public GoodsSeckillAdapter() {
        super(R.layout.item_goods_seckill);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsSeckillBean.ListDTO item) {
        // The decision is made per row at bind time, so every row in the list follows the current
        // displayMode.
        if (displayMode == 1) {
            convertVertical(holder, item);
        } else {
            convertGrid(holder, item);
        }
    }

    /**
     * 展示列表形式
     */
    private void convertVertical(BaseViewHolder holder, GoodsSeckillBean.ListDTO item) {
        if (holder == null || item == null) {
            return;
        }
        holder.addOnClickListener(R.id.sbFlashSaleStatus);
        // The product image URL goes in exactly as the item holds it, along with a placeholder and
        // DiskCacheStrategyEnum.ALL.
        a.t().q((ImageView) holder.getView(R.id.rivGoodsImage), item.getProductImg(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
        holder
                .setText(R.id.atvGoodsName, item.getProductName())
                .setVisible(R.id.cl_vertical, true)
                .setGone(R.id.cl_grid, false)
                .setText(R.id.atvGoodsPrice, String.valueOf(item.getSeckillPrice()));
        // Percent formatter with at least two decimals. It turns the sold ratio into the progress
        // bar's end value.
        NumberFormat numberInstance = NumberFormat.getPercentInstance();

        // 设置最小小数位数
        numberInstance.setMinimumFractionDigits(2);
        SuperButton sbStatus = holder.getView(R.id.sbFlashSaleStatus);
        ViewGroup.LayoutParams layoutParams = sbStatus.getLayoutParams();
        HorizontalProgressView atvProgress = holder.getView(R.id.horProgress);
        // The bar and the sold text are made visible first because state 0 hides them. Without
        // this reset, a recycled view that once showed a not-started item would keep them hidden.
        holder.setVisible(R.id.horProgress, true).setVisible(R.id.atvSaleNum, true);
        switch (item.getState()) {
            case 0://未到秒杀开始时间
                // State 0 sizes the button from d.a(75); the other states use d.a(60).
                layoutParams.width = d.a(75);
                sbStatus.setLayoutParams(layoutParams);
                // subState 1 gives the lighter "取消预约" (cancel reservation) button. Any other value
                // gives the red "预约抢购" (reserve) one.
                if (item.getSubState() == 1) {
                    sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                    sbStatus.setText("取消预约");
                } else {
                    sbStatus.Q(i.c(R.color.color_f84422)).setUseShape();
                    sbStatus.setText("预约抢购");
                }
                holder
                        .setVisible(R.id.horProgress, false)
                        .setVisible(R.id.atvSaleNum, false)
                        .setText(R.id.atvGoodsDescription, item.getProductBrief());
                break;
            case 1://秒杀中
                holder
                        .setGone(R.id.atvGoodsDescription, true)
                        .setText(R.id.atvSaleNum, "已抢" + (item.getTotal() - item.getNumber()) + "件");
                layoutParams.width = d.a(60);
                sbStatus.setLayoutParams(layoutParams);
                //库存等于0时显示已抢光
                if (item.getNumber() == 0) {
                    sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                    sbStatus.setText("已抢光");
                } else {
                    sbStatus.Q(i.c(R.color.color_f84422)).setUseShape();
                    sbStatus.setText("抢购");
                }
                // The sold ratio is formatted as a percentage, the text before "%" is parsed, and
                // the result becomes the bar's end. Example: 150 of 200 gives 0.75, which formats
                // as "75.00%" in a locale using that pattern, giving 75.0.
                atvProgress.setEndProgress(Float.parseFloat(numberInstance.format((item.getTotal() - item.getNumber()) * 1.0 / item.getTotal()).split("%")[0]));
                break;
            case 2://秒杀结束
                holder
                        .setGone(R.id.atvGoodsDescription, true)
                        .setText(R.id.atvSaleNum, "已抢" + (item.getTotal() - item.getNumber()) + "件");
                layoutParams.width = d.a(60);
                sbStatus.setLayoutParams(layoutParams);
                sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                sbStatus.setText("已结束");
                // The same ratio as the on-sale case, so an ended item still shows how much sold
                // before it closed.
                atvProgress.setEndProgress(Float.parseFloat(numberInstance.format((item.getTotal() - item.getNumber()) * 1.0 / item.getTotal()).split("%")[0]));
                break;
            case 3://停止
                holder
                        .setGone(R.id.atvGoodsDescription, true)
                        .setText(R.id.atvSaleNum, "已抢" + (item.getTotal() - item.getNumber()) + "件");
                layoutParams.width = d.a(60);
                sbStatus.setLayoutParams(layoutParams);
                sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                sbStatus.setText("已停止");
                atvProgress.setEndProgress(Float.parseFloat(numberInstance.format((item.getTotal() - item.getNumber()) * 1.0 / item.getTotal()).split("%")[0]));
                break;
        }
        // This runs after the switch in every state, including state 0, where the bar is hidden.
        atvProgress.g();
    }

    /**
     * 展示grid形式
     */
    private void convertGrid(BaseViewHolder holder, GoodsSeckillBean.ListDTO item) {
        if (holder == null || item == null) {
            return;
        }
        // This follows the same flow as convertVertical but on the grid block's own view ids. Here
        // the vertical block is the one hidden.
        holder.addOnClickListener(R.id.sbFlashSaleStatus1);
        a.t().q((ImageView) holder.getView(R.id.iv_goods_photo), item.getProductImg(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
        holder
                .setText(R.id.tv_goods_name, item.getProductName())
                .setVisible(R.id.cl_grid, true)
                .setGone(R.id.cl_vertical, false)
                .setText(R.id.tv_price, String.valueOf(item.getSeckillPrice()));
        NumberFormat numberInstance = NumberFormat.getPercentInstance();

        // 设置最小小数位数
        numberInstance.setMinimumFractionDigits(2);
        SuperButton sbStatus = holder.getView(R.id.sbFlashSaleStatus1);
        ViewGroup.LayoutParams layoutParams = sbStatus.getLayoutParams();
        HorizontalProgressView atvProgress = holder.getView(R.id.horProgress1);
        // This is the same visibility reset as in the vertical layout, needed because state 0
        // hides both views on recycled rows.
        holder.setVisible(R.id.horProgress1, true).setVisible(R.id.atvSaleNum1, true);
        switch (item.getState()) {
            case 0://未到秒杀开始时间
                layoutParams.width = d.a(75);
                sbStatus.setLayoutParams(layoutParams);
                if (item.getSubState() == 1) {
                    sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                    sbStatus.setText("取消预约");
                } else {
                    sbStatus.Q(i.c(R.color.color_f84422)).setUseShape();
                    sbStatus.setText("预约抢购");
                }
                holder
                        .setVisible(R.id.horProgress1, false)
                        .setVisible(R.id.atvSaleNum1, false)
                        .setText(R.id.atvGoodsDescription1, item.getProductBrief());
                break;
            case 1://秒杀中
                holder
                        .setGone(R.id.atvGoodsDescription1, true)
                        .setText(R.id.atvSaleNum1, "已抢" + (item.getTotal() - item.getNumber()) + "件");
                layoutParams.width = d.a(60);
                sbStatus.setLayoutParams(layoutParams);
                //库存等于0时显示已抢光
                if (item.getNumber() == 0) {
                    sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                    sbStatus.setText("已抢光");
                } else {
                    sbStatus.Q(i.c(R.color.color_f84422)).setUseShape();
                    sbStatus.setText("抢购");
                }
                // This uses the same ratio as the vertical layout: 30 of 120 sold gives 0.25,
                // formatted "25.00%", parsed to 25.0.
                atvProgress.setEndProgress(Float.parseFloat(numberInstance.format((item.getTotal() - item.getNumber()) * 1.0 / item.getTotal()).split("%")[0]));
                break;
            case 2://秒杀结束
                holder
                        .setGone(R.id.atvGoodsDescription1, true)
                        .setText(R.id.atvSaleNum1, "已抢" + (item.getTotal() - item.getNumber()) + "件");
                layoutParams.width = d.a(60);
                sbStatus.setLayoutParams(layoutParams);
                sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                sbStatus.setText("已结束");
                atvProgress.setEndProgress(Float.parseFloat(numberInstance.format((item.getTotal() - item.getNumber()) * 1.0 / item.getTotal()).split("%")[0]));
                break;
            case 3://停止
                holder
                        .setGone(R.id.atvGoodsDescription1, true)
                        .setText(R.id.atvSaleNum1, "已抢" + (item.getTotal() - item.getNumber()) + "件");
                layoutParams.width = d.a(60);
                sbStatus.setLayoutParams(layoutParams);
                sbStatus.Q(Color.parseColor("#FBA190")).setUseShape();
                sbStatus.setText("已停止");
                atvProgress.setEndProgress(Float.parseFloat(numberInstance.format((item.getTotal() - item.getNumber()) * 1.0 / item.getTotal()).split("%")[0]));
                break;
        }
        // This runs after every state, as in convertVertical.
        atvProgress.g();
    }

}
