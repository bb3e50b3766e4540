/*
 * Binds question replies, each of which can hold nested replies shown in an inner list. The item's
 * isOpen flag chooses between showing the nested list and showing only a "展开更多" toggle. Taps on
 * the reply button and on the toggle reach the outer child click listener. Reply taps inside the
 * nested list go to replyListener, which setReplyListener supplies.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.QuestionReplyListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.m.a;
import app.util.QuestionReplyDialog;

public class ShopQuestionReplyAdapter extends BaseQuickAdapter<QuestionReplyListBean, BaseViewHolder> {

    /**
     * Used only by the nested adapter's click handler, so it must be set before any open row's
     * inner reply button is tapped.
     */
    public QuestionReplyDialog.ReplyListener replyListener;

    public ShopQuestionReplyAdapter() {
        super(R.layout.item_question_reply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuestionReplyListBean item) {
        // Both ids are sent to this adapter's OnItemChildClickListener. The toggle id is where a
        // caller can flip isOpen and rebind the row.
        helper.addOnClickListener(R.id.tv_reply, R.id.ll_more_reply);
        LinearLayout llMore = helper.getView(R.id.ll_more_reply);
        TextView tvShopTag = helper.getView(R.id.tv_shop_tag);
        String name;
        // isShopResponse 0 shows the shop tag and the shop name. Any other value hides the tag and
        // shows the creator's name.
        if (item.getIsShopResponse() == 0) {
            tvShopTag.setVisibility(View.VISIBLE);
            name = item.getShopName();
        } else {
            tvShopTag.setVisibility(View.GONE);
            name = item.getCreateName();
        }
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime());

        RadiusImageView imageView = helper.getView(R.id.riv_head_icon);
        String headImage = item.getCreateImage();
        // The head image path is prefixed with Url.imageIp and passed to a.h along with a default
        // header resource.
        a.h(Url.imageIp + headImage, imageView, R.mipmap.icon_home_default_header);

        RecyclerView rvReply = helper.getView(R.id.rv_reply);
        ImageView ivStatus = helper.getView(R.id.iv_status);

        List<QuestionReplyListBean> replyList = item.getChildren();
        // getChildren must not return null. When there are no children, both the toggle and the
        // nested list are hidden.
        if (replyList.size() > 0) {
            llMore.setVisibility(View.VISIBLE);
            // isOpen is read from the bean, so the expanded state stays with the item when its row
            // is recycled.
            if (item.isOpen()) {

                rvReply.setVisibility(View.VISIBLE);
                // A new layout manager and a new CommentReplyAdapter are made on every bind of an
                // open row, and the child list is copied in through replaceData.
                rvReply.setLayoutManager(new LinearLayoutManager(mContext));
                CommentReplyAdapter adapter = new CommentReplyAdapter();

                rvReply.setAdapter(adapter);
                adapter.replaceData(replyList);
                helper.setText(R.id.tv_status, "收起");
                // The activated state goes together with the "收起" text, so a selector on iv_status
                // can show the collapse icon.
                ivStatus.setActivated(true);

                // Clicks in the nested list pass the tapped child bean, not the parent item, to
                // replyListener.onReplyClick.
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position refers to the nested adapter's data, so the bean is the
                        // tapped child reply.
                        QuestionReplyListBean questionReplyListBean = (QuestionReplyListBean) adapter.getData().get(position);
                        if (view.getId() == R.id.tv_reply) {
                            replyListener.onReplyClick(questionReplyListBean);
                        }
                    }
                });

            } else {
                // When the row is collapsed, the nested list is hidden but the toggle stays
                // visible and reads "展开更多".
                rvReply.setVisibility(View.GONE);
                helper.setText(R.id.tv_status, "展开更多");
                ivStatus.setActivated(false);
            }
        } else {
            rvReply.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the listener that receives reply taps from nested lists in rows bound after this call.
     */
    public void setReplyListener(QuestionReplyDialog.ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
