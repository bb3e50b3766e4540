/*
 * Binds the user's second-hand listings. An edit mode switched from outside reveals a divider, an
 * action bar and a status button. Each row shows the trade label, title, intro, view count and the
 * first image from a comma-separated list. The publish status sets the status background and
 * whether delete and edit are visible.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondHandBean;

import lib.image.request.ImageRequests;
import lib.kit.utils.common.ResourceUtils;

public class MyUnusedListAdapter extends BaseQuickAdapter<SecondHandBean.ListDTO, BaseViewHolder> {
    public MyUnusedListAdapter() {
        super(R.layout.item_my_unused);
    }

    /**
     * Read only during binding, and setEditMode only stores it, so rows change only after they are
     * bound again.
     */
    public boolean editMode = false;

    @Override
    public void convert(@NonNull BaseViewHolder helper, SecondHandBean.ListDTO secondHandItem) {
        View v_line = helper.getView(R.id.v_line);
        helper.addOnClickListener(R.id.tv_status);
        LinearLayout ll_action_bar = helper.getView(R.id.ll_action_bar);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_del = helper.getView(R.id.tv_del);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        // In edit mode, delete and edit also become child-click targets. Outside it, only the
        // status button is registered and the action bar is gone.
        if (editMode) {
            v_line.setVisibility(View.VISIBLE);
            ll_action_bar.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_del,R.id.tv_edit);
            tv_status.setVisibility(View.VISIBLE);
        } else {
            v_line.setVisibility(View.INVISIBLE);
            ll_action_bar.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_type, secondHandItem.getTradingLabel());
        String goodsImage = secondHandItem.getGoodsImage();
        // Only the first comma-separated piece is loaded below: "a.jpg,b.jpg" loads "a.jpg", and a
        // value with no comma loads whole.
        String[]  array = goodsImage.split(",");
        helper
                .setText(R.id.tv_title, secondHandItem.getTitle())
                .setText(R.id.tv_desc, secondHandItem.getIntroduce())
                .setText(R.id.tv_view_num, "浏览量" + secondHandItem.getScanCount());

        Integer releaseState = secondHandItem.getPublishStatus();
        // States 0 and 1 share one background and show delete only. State 2 uses the fail
        // background and shows delete and edit. Other states keep the recycled settings.
        if (releaseState == 0) {
            tv_status.setText(secondHandItem.getPublishStatusLabel());
            tv_status.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_service_status_apply_or_open));
            tv_del.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
        } else if (releaseState == 1) {
            tv_status.setText(secondHandItem.getPublishStatusLabel());
            tv_status.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_service_status_apply_or_open));
            tv_del.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
        } else if (releaseState == 2) {
            tv_status.setText(secondHandItem.getPublishStatusLabel());
            tv_status.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_service_status_fail));
            tv_del.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
        }

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageRequests.with(helper.itemView.getContext()).load(array[0]).into(iv_pic);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
