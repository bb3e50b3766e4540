/*
 * Binds a reply in a question thread: it chooses the sender and recipient names, shows a shop tag
 * beside either one when the shop is involved, and sets the content, the raw create time and the
 * creator's avatar.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.QuestionReplyListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class CommentReplyAdapter extends BaseQuickAdapter<QuestionReplyListBean, BaseViewHolder> {

    public CommentReplyAdapter() {
        super(R.layout.item_comment_reply);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, QuestionReplyListBean item) {
        // Registers tv_reply as a child view, so taps on it reach the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.tv_reply);
        TextView tv_send= helper.getView(R.id.tv_send_shop_tag);
        TextView tv_rece=helper.getView(R.id.tv_receive_shop_tag);
        String name1;
        // Both branches set tv_send's visibility, so a recycled row never keeps the tag from
        // another reply; a value of 0 makes the shop the sender.
        if(item.getIsShopResponse()==0){//店铺回复
            tv_send.setVisibility(View.VISIBLE);
            name1=item.getShopName();
        } else{
            tv_send.setVisibility(View.GONE);
            name1=item.getCreateName();
        }
        String name2 = item.getRecipientName();//回复给某人

        // An empty or null recipient name means the reply is addressed to the shop, so the shop
        // name is used and the receive tag is shown; both branches set its visibility.
        if (TextUtils.isEmpty(name2)) {//受待回复是店铺
            name2=item.getShopName();
            tv_rece.setVisibility(View.VISIBLE);

        } else {
            tv_rece.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, name1)
                .setText(R.id.tv_reply_name, name2)
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime());
        RadiusImageView riv_head = helper.getView(R.id.riv_head_icon);
        String imgUrl = Url.imageIp + item.getCreateImage();
        a.h(imgUrl,
                riv_head,
                R.mipmap.icon_home_default_header);

    }
}
