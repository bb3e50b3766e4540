/*
 * Binds a seller's service listings to rows with title, description, price, a status label and the
 * first promotional image. The editMode flag, changed through setEditMode, shows or hides the
 * divider and the action bar. It also decides whether delete, edit, open and close taps are
 * registered. publishStatus, and for published items serviceStatus, choose the label, its
 * background through i.i, and which of those four buttons is visible. Rows show a new editMode
 * only after they are bound again.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LifeStewardServiceListBean;

import m.s.d.h.i;

public class MyMakeMoneyServiceListAdapter extends BaseQuickAdapter<LifeStewardServiceListBean.ListDTO, BaseViewHolder> {
    public MyMakeMoneyServiceListAdapter() {
        super(R.layout.item_my_make_money_service);
    }
    /**
     * Read on every convert call; assigning it does not refresh rows that are already bound.
     */
    public boolean editMode = false;
    @Override
    public void convert(@NonNull BaseViewHolder helper, LifeStewardServiceListBean.ListDTO item) {

        View v_line = helper.getView(R.id.v_line);
        // The status label is clickable in both modes, unlike the action buttons.
        helper.addOnClickListener(R.id.tv_status);
        LinearLayout ll_action_bar = helper.getView(R.id.ll_action_bar);
        if (editMode){
            v_line.setVisibility(View.VISIBLE);
            ll_action_bar.setVisibility(View.VISIBLE);
            // Action clicks are registered only in edit mode; outside it the whole bar is GONE, so
            // those buttons cannot be tapped.
            helper.addOnClickListener(R.id.tv_del, R.id.tv_edit, R.id.tv_open_service, R.id.tv_close_service);
        }else {
            // INVISIBLE keeps the divider's space in the layout, while GONE removes the action
            // bar's space entirely.
            v_line.setVisibility(View.INVISIBLE);
            ll_action_bar.setVisibility(View.GONE);
        }

        String  serStr = item.getPropagationImage();
        // For example "a.jpg,b.jpg" gives "a.jpg" at index 0, and an empty string still gives one
        // element "". A null image field throws NullPointerException here.
        String[] serStrArray = serStr.split(",");

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_desc,item.getIntroduce())
                .setText(R.id.tv_price,item.getPrice()+"");
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_open_service = helper.getView(R.id.tv_open_service);
        TextView tv_close_service = helper.getView(R.id.tv_close_service);
        TextView tv_del = helper.getView(R.id.tv_del);
        TextView tv_edit = helper.getView(R.id.tv_edit);

        Integer publishStatus = item.getPublishStatus();// 发布状态 0.正在发布 1.发布成功 2.发布失败
        Integer serviceStatus = item.getServiceStatus();//服务状态 (1.可提供服务 2.暂停服务)


        // Comparing these Integer values with int unboxes them, so a null publishStatus, or a null
        // serviceStatus on a published item, throws. Publishing and failed items allow delete and
        // edit; published items allow edit plus close or open.
        if(publishStatus==0){
            tv_status.setText("发布中");
            tv_status.setBackground(i.i(R.drawable.bg_gradient_service_status_apply_or_open));


            tv_open_service.setVisibility(View.GONE);
            tv_close_service.setVisibility(View.GONE);

            tv_del.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);

        }else if(publishStatus==1){
            if(serviceStatus==1){
                tv_status.setText("可提供服务");
                tv_status.setBackground(i.i(R.drawable.bg_gradient_service_status_apply_or_open));


                tv_open_service.setVisibility(View.GONE);
                tv_close_service.setVisibility(View.VISIBLE);

                tv_del.setVisibility(View.GONE);
                tv_edit.setVisibility(View.VISIBLE);
            }else  if(serviceStatus==2){
                tv_status.setText("已暂停服务");
                tv_status.setBackground(i.i(R.drawable.bg_gradient_service_status_close));

                tv_open_service.setVisibility(View.VISIBLE);
                tv_close_service.setVisibility(View.GONE);

                tv_del.setVisibility(View.GONE);
                tv_edit.setVisibility(View.VISIBLE);
            }

        }else if(publishStatus==2){
            tv_status.setText("发布失败");
            tv_status.setBackground(i.i(R.drawable.bg_gradient_service_status_fail));


            tv_open_service.setVisibility(View.GONE);
            tv_close_service.setVisibility(View.GONE);

            tv_del.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
        }


        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Glide uses the row's own context and loads only the first comma-separated entry, as a
        // URL with no image-host prefix.
        Glide.with(helper.itemView.getContext()).load(serStrArray[0]).into(iv_pic);

    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
