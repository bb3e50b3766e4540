/*
 * Binds the reply rows shown under a top-level comment, using the same row layout as the parent
 * adapter. It hides the reply button and the comment-count block, so a reply offers no reply
 * action of its own. Tapping a reply's header image puts that reply's getAppUserId value into a
 * Bundle under "personId" and passes it, with PersonHomePageActivity6, to d.u.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.mine.model.CommentContentBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import m.s.d.i.i.a;

public class CommentContentChildAdapter extends BaseQuickAdapter<CommentContentBean.ChildCommentListDTO, BaseViewHolder> {

    public CommentContentChildAdapter() {
        super(R.layout.item_comment_hobbies);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentContentBean.ChildCommentListDTO item) {
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getCommentContent())
                .setText(R.id.atvCommentTime , item.getCreateDate())
                .setVisible(R.id.ll_comment_num ,false )
                .setVisible(R.id.atvReply, false)

                ;
        a.t().i((ImageView) helper.getView(R.id.iv_header), Url.imageIp + item.getFriendsPhoto());


        // Unlike the parent adapter, this click is handled right here. The listener captures this
        // bind's item and is replaced on each bind, so a recycled row opens the person of the
        // reply it now shows.
        helper.setOnClickListener(R.id.iv_header, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String personId = item.getAppUserId();
                Bundle bundle = new Bundle();

                bundle.putString("personId", personId);

                d.u(mContext, PersonHomePageActivity6.class, bundle);
            }
        });


    }

}
