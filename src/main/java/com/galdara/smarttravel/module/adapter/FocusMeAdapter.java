package com.galdara.smarttravel.module.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

/**
 * Des: 关注我的人 (fans): avatar, name, when they followed, and a follow button. followStatus "1"
 * means this user does not follow back yet (关注); anything else means mutual (已互关). The button
 * reaches the screen as a child click on sb_add_focus.
 */
public class FocusMeAdapter extends BaseQuickAdapter<UserFocusBean.RecordsBean, BaseViewHolder> {

    public FocusMeAdapter() {
        super(0);
    }

    /**
     * The row is built here: avatar, a name/time column and the follow button, with the ids the
     * screens read.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = SizeUtils.dp2px(15);
        row.setPadding(padding, SizeUtils.dp2px(10), padding, SizeUtils.dp2px(10));
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RadiusImageView header = new RadiusImageView(parent.getContext());
        header.setId(R.id.iv_header);
        row.addView(header, new LinearLayout.LayoutParams(SizeUtils.dp2px(44), SizeUtils.dp2px(44)));

        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        textsParams.leftMargin = SizeUtils.dp2px(10);
        row.addView(texts, textsParams);
        TextView name = new TextView(parent.getContext());
        name.setId(R.id.tv_name);
        name.setTextColor(0xFF333333);
        texts.addView(name);
        TextView time = new TextView(parent.getContext());
        time.setId(R.id.tv_time);
        time.setTextColor(0xFF999999);
        texts.addView(time);

        TextView focus = new TextView(parent.getContext());
        focus.setId(R.id.sb_add_focus);
        focus.setGravity(Gravity.CENTER);
        focus.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(4), SizeUtils.dp2px(12), SizeUtils.dp2px(4));
        row.addView(focus);
        return createBaseViewHolder(row);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserFocusBean.RecordsBean item) {
        helper.addOnClickListener(R.id.sb_add_focus);
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime() + " 关注了你");
        boolean notFollowed = "1".equals(item.getFollowStatus());
        TextView focus = helper.getView(R.id.sb_add_focus);
        focus.setText(notFollowed ? "关注" : "已互关");
        focus.setTextColor(notFollowed ? 0xFF1875FF : 0xFF999999);
        RadiusImageView ivHeader = helper.getView(R.id.iv_header);
        a.h(Url.imageIp + item.getFriendsPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
