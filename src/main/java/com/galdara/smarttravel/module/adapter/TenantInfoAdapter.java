/*
 * Lists tenants, binding each MyFamilyBean's picture and name, and for one rental method also its
 * review status. The rentMethod given to the constructor decides, for every row alike, whether the
 * status label is used at all.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;
import m.s.d.h.i;

/**
 * Des: 租客列表
 */
public class TenantInfoAdapter extends BaseQuickAdapter<MyFamilyBean, BaseViewHolder> {

    /**
     * Only the value "hz" shows the status label; any other value, including null, keeps it hidden
     * on every row.
     */
    public String rentMethod;

    public TenantInfoAdapter(String rentMethod) {
        super(R.layout.item_my_family);
        this.rentMethod = rentMethod;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyFamilyBean item) {

        ImageView imgHeader = helper.getView(R.id.iv_avatar);
        a.h(Url.imageIp + item.getPicture(), imgHeader, R.mipmap.picture_icon_placeholder);

        final TextView tv_status = helper.getView(R.id.tv_status);
        if (TextUtils.equals(rentMethod, "hz")) {
            tv_status.setVisibility(View.VISIBLE);
            // Status mapping: "audited" hides the label, "auditing" and "audit" show their pending
            // texts in color_5A5EF0, and any other status shows the refused text in color_F95555.
            if (item.getAuditstatus().equals("audited")) {
                tv_status.setText("已通过");
                tv_status.setVisibility(View.GONE);
            } else if (item.getAuditstatus().equals("auditing")) {
                tv_status.setText("待平台审核");
                tv_status.setVisibility(View.VISIBLE);
                // The text colour is set in each visible branch because rows are recycled and
                // would otherwise keep a colour from an earlier row.
                tv_status.setTextColor(i.c(R.color.color_5A5EF0));
            } else if (item.getAuditstatus().equals("audit")) {
                tv_status.setText("待户主审核");
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setTextColor(i.c(R.color.color_5A5EF0));
            } else {
                tv_status.setText("已拒绝");
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setTextColor(i.c(R.color.color_F95555));

            }

        } else {
            tv_status.setVisibility(View.GONE);
        }

        helper.setText(R.id.tvFamilyName, item.getName());
    }
}
