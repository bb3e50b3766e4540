/*
 * Binds top-level comments. Each row shows the commenter's name, text, time and header image, and
 * holds a nested RecyclerView whose own CommentContentChildAdapter lists that comment's replies.
 * Taps on the reply button and the header image are not handled here; they are registered as child
 * clicks and reported through the adapter's child-click listener.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.CommentContentBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.s.d.h.n_2;
import m.s.d.i.i.a;

public class CommentContentAdapter extends BaseQuickAdapter<CommentContentBean, BaseViewHolder> {

    public CommentContentAdapter() {
        super(R.layout.item_comment_hobbies);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentContentBean item) {
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getCommentContent())
                .setText(R.id.atvCommentTime , item.getCreateDate())
                .setVisible(R.id.ll_comment_num ,false )
                .addOnClickListener(R.id.atvReply)
                .addOnClickListener(R.id.iv_header)

                ;
        // Url.imageIp is put in front of getFriendsPhoto, so the bean is expected to hold a path
        // relative to that address.
        a.t().i((ImageView) helper.getView(R.id.iv_header), Url.imageIp + item.getFriendsPhoto());


        RecyclerView rvReplyList = helper.getView(R.id.rvReplyList);

        n_2.r(rvReplyList, 0);

        // A new child adapter is created on every bind, so a recycled row never shows replies left
        // over from the comment it held before.
        BaseQuickAdapter<CommentContentBean.ChildCommentListDTO, BaseViewHolder> adapter = new CommentContentChildAdapter();

        rvReplyList.setAdapter(adapter);
        adapter.replaceData(item.getChildCommentList());


    }

}
