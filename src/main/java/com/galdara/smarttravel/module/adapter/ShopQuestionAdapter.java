/*
 * Binds shop questions to rows with author details, content, a count, an optional product block
 * and an optional shop reply. The product block and the reply preview are shown or hidden from the
 * item's data.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShopQuestionBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.m.a;

public class ShopQuestionAdapter extends BaseQuickAdapter<ShopQuestionBean, BaseViewHolder> {

    public ShopQuestionAdapter() {
        super(R.layout.item_shop_question);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopQuestionBean item) {
        helper.setText(R.id.tv_name, item.getCreateName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_count, "" + item.getCount());
        RadiusImageView imageView = helper.getView(R.id.riv_head_icon);
        String headImage = item.getCreateImage();
        // The image path is prefixed with Url.imageIp and passed to a.g.
        a.g(Url.imageIp + headImage, imageView);

        LinearLayout llGoods = helper.getView(R.id.ll_goods);
        String productName = item.getProductName();
        // A null or empty product name hides ll_goods with GONE. Any other name shows the block
        // and fills tv_goods_name.
        if (TextUtils.isEmpty(productName)) {
            llGoods.setVisibility(View.GONE);
        } else {
            llGoods.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_goods_name, productName);
        }

        ConstraintLayout clShopReply = helper.getView(R.id.cl_shop_reply);
        List<ShopQuestionBean> childList = item.getChildren();
        // getChildren must not return null. When children exist, only the first one, at index 0,
        // is shown as the shop reply and the rest are not displayed.
        if (childList.size() > 0) {
            clShopReply.setVisibility(View.VISIBLE);
            ShopQuestionBean questionBean = childList.get(0);
            helper.setText(R.id.tv_shop_name, questionBean.getShopName())
                    .setText(R.id.tv_shop_reply, questionBean.getContent());
        } else {
            // Hiding the block matters on recycled rows, where it may still show an earlier item's
            // reply.
            clShopReply.setVisibility(View.GONE);
        }

    }
}
