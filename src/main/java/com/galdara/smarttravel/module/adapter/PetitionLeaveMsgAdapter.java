/*
 * Shows letter-progress messages that arrive as raw JSON strings, one per row. Each string is
 * parsed, and its type decides the sender label and colour. The comment and createTime are then
 * shown as they are.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信信件处理进度 留言列表
 */
public class PetitionLeaveMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PetitionLeaveMsgAdapter() {
        super(R.layout.item_petition_leave_msg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        JSONObject bean;
        try {
            // Every row is parsed again on every bind. If any of type, name, comment or createTime
            // is missing, getString throws before any view is set, and a recycled row then keeps
            // whatever it showed last.
            bean = new JSONObject(item);
            String type = bean.getString("type");
            String name = bean.getString("name");
            String comment = bean.getString("comment");
            String createTime = bean.getString("createTime");

            // Type "0" shows the sender's name in black, or "未知" when the name is empty. Any other
            // type shows the fixed label "回复" in red.
            if (type.equals("0")) {
                if (TextUtils.isEmpty(name)) {
                    tvName.setText("未知");
                    tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    tvName.setText(name);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            } else {
                // The colour is set in both branches, so a recycled row never keeps the colour of
                // the previous message.
                tvName.setText("回复");
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_red));
            }
            tvContent.setText(comment);
            tvTime.setText(createTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
