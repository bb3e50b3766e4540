/*
 * Binds family members to rows with an avatar, name and audit-status badge. The badge is
 * considered only when the adapter was built with userType "hz", and its text and colour then
 * follow the member's audit status. tv_status is registered for child clicks on every row, visible
 * or not.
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

import app.util.ImageLoader;
import lib.kit.utils.common.ResourceUtils;

public class MyFamilyAdapter extends BaseQuickAdapter<MyFamilyBean, BaseViewHolder> {
    /**
     * Compared with "hz" in convert to decide whether the badge is evaluated at all.
     */
    public String userType;

    public MyFamilyAdapter(String userType) {
        super(R.layout.item_my_family);
        this.userType = userType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyFamilyBean item) {
        ImageLoader.loadImage(Url.imageIp + item.getPicture(),
                (ImageView) helper.getView(R.id.iv_avatar), R.mipmap.icon_home_default_header);


        TextView tv_status = helper.getView(R.id.tv_status);

        helper.addOnClickListener(R.id.tv_status);

        // TextUtils.equals accepts a null userType, which then takes the hidden branch.
        if (TextUtils.equals(userType, "hz")) {
            tv_status.setVisibility(View.VISIBLE);
            // "audited" hides the badge after setting its text, and "auditing" and "audit" show it
            // in one colour. Any other value shows the last label in a different colour.
            // getAuditstatus must be non-null here, since equals is called on it.
            if (item.getAuditstatus().equals("audited")) {
                tv_status.setText("已通过");
                tv_status.setVisibility(View.GONE);
            } else if (item.getAuditstatus().equals("auditing")) {
                tv_status.setText("待平台审核");
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setTextColor(ResourceUtils.getColor(R.color.color_5A5EF0));
            } else if (item.getAuditstatus().equals("audit")) {
                tv_status.setText("待户主审核");
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setTextColor(ResourceUtils.getColor(R.color.color_5A5EF0));
            } else {
                tv_status.setText("已拒绝");
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setTextColor(ResourceUtils.getColor(R.color.color_F95555));
            }
        } else {
            tv_status.setVisibility(View.GONE);
        }
        // The name is set after the badge logic, whatever branch ran.
        helper.setText(R.id.tvFamilyName, item.getName());
    }
}
