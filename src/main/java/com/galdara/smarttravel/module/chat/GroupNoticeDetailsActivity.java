/*
 * Displays one group notice that arrives whole as the serializable "data" extra: the admin's
 * avatar cropped to a circle, the admin's name, the update time and the notice text. Nothing is
 * fetched. bindData only copies fields from the bean, so it needs the extra to be present and the
 * bound views to be set.
 */
package com.galdara.smarttravel.module.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupNotifyBean;

import app.util.ImageLoader;

public class GroupNoticeDetailsActivity extends FastTitleActivity {


    @BindView(R.id.my_image)
    public ImageView mMyImage;
    @BindView(R.id.username)
    public TextView mUsername;
    @BindView(R.id.my_time)
    public TextView mMyTime;
    @BindView(R.id.my_content)
    public TextView mMyContent;
    public GroupNotifyBean notifyBean;

    @Override
    public int B() {
        return R.layout.activity_group_notice_details;
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("群公告");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // start is the path that supplies "data"; without it the cast yields null and bindData's
        // first getter throws.
        notifyBean = (GroupNotifyBean) this.getIntent().getSerializableExtra("data");
        bindData();
    }

    private void bindData() {
        // The admin avatar passes through ImageLoader.resolveImageUrl before Glide, unlike the
        // group portrait on the settings screen, which is loaded directly.
        Glide.with(mMyImage).load(ImageLoader.resolveImageUrl(notifyBean.getAdminAvatar())).circleCrop().into(mMyImage);
        mUsername.setText(notifyBean.getAdminName());
        mMyTime.setText(notifyBean.getUpdatedAt());
        mMyContent.setText(notifyBean.getNotice());
    }

    public static void start(Context context, GroupNotifyBean GroupNotifyBean) {
        Intent intent = new Intent(context, GroupNoticeDetailsActivity.class);
        intent.putExtra("data", GroupNotifyBean);
        context.startActivity(intent);
    }

}
