/*
 * Binds system message rows with text, send time, a status label for km messages and an unread
 * dot. The label is shown only when getSubclass() is "km", and its text and colour follow the
 * status code; the dot follows getReadStatus().
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SystemMessageBean;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMessageBean.RecordsBean, BaseViewHolder> {
    public SystemMsgAdapter() {
        super(R.layout.item_system_msg_new);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SystemMessageBean.RecordsBean item) {
        helper.setText(R.id.tv_sys_msg, item.getIntroduction());
        helper.setText(R.id.tv_msg_send_time, item.getSendTime());
        TextView tv_km_status = helper.getView(R.id.tv_km_status);
        if ("km".equals(item.getSubclass())) {
            String status = item.getStatus();
            // getStatus() must be non-null for km messages because equals is called on it. "1"
            // shows pending in red, "2" handled in green and "3" expired in color_b6b6b6; any
            // other code leaves the recycled view's previous text while the label is still shown.
            if (status.equals("1")) {
                tv_km_status.setText("请求待处理");
                tv_km_status.setTextColor(mContext.getResources().getColor(R.color.color_red));
            } else if (status.equals("2")) {
                tv_km_status.setText("请求已处理");
                tv_km_status.setTextColor(mContext.getResources().getColor(R.color.color_green));
            } else if (status.equals("3")) {
                tv_km_status.setText("请求已失效");
                tv_km_status.setTextColor(mContext.getResources().getColor(R.color.color_b6b6b6));
            }
            tv_km_status.setVisibility(View.VISIBLE);
        } else {
            tv_km_status.setVisibility(View.GONE);
        }

        String readStatus = item.getReadStatus();
        View v_no_read = helper.getView(R.id.v_no_read);
        // Only "0" shows the unread dot; getReadStatus() must not be null.
        if (readStatus.equals("0")) {
            v_no_read.setVisibility(View.VISIBLE);
        } else {
            v_no_read.setVisibility(View.GONE);
        }
    }
}
