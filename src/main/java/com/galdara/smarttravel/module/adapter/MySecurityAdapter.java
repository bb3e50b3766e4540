/*
 * Shows one security device row per house with its code, online state, armed status and a toggle
 * whose text offers the opposite action. Button colours and visibility follow the online-state and
 * state strings. Toggle taps are reported as child clicks.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MySecurityBean;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class MySecurityAdapter extends BaseQuickAdapter<MySecurityBean, BaseViewHolder> {
    public MySecurityAdapter() {
        super(R.layout.item_my_security);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MySecurityBean dataBean) {
        // A state equal to the disarm string shows the disarmed status and offers the arm action.
        // Every other state, including an empty one, is shown as armed and offers disarm.
        holder.setText(R.id.tvTitle, dataBean.getHouse())
                .setText(R.id.tvCode, dataBean.getDevno())
                .setText(R.id.sbView, dataBean.getOnLineState())
                .setText(R.id.sbView2, dataBean.getState().equals("撤防") ? "已撤防" : "已布防")
                .setText(R.id.sbView3, dataBean.getState().equals("撤防") ? "布防" : "撤防")
                .addOnClickListener(R.id.sbView3);
        SuperButton sbView = holder.getView(R.id.sbView);
        SuperButton sbView2 = holder.getView(R.id.sbView2);
        SuperButton sbView3 = holder.getView(R.id.sbView3);


        // An offline device hides the toggle. An online one shows it, then hides it again when the
        // state is empty.
        if (dataBean.getOnLineState().equals("离线")) {
            sbView.Q(ContextCompat.getColor(mContext, R.color.color_f44d59)).setUseShape();
            sbView3.setVisibility(View.GONE);
        } else {
            sbView3.setVisibility(View.VISIBLE);
            sbView.Q(ContextCompat.getColor(mContext, R.color.color_green)).setUseShape();

            if (!TextUtils.isEmpty(dataBean.getState())) {
                // Only the exact arm or disarm strings recolour the status and toggle. Any other
                // non-empty state keeps whatever colours the recycled row had.
                if (dataBean.getState().equals("布防")) {
                    //绿色
                    sbView2.Q(ContextCompat.getColor(mContext, R.color.color_green)).setUseShape();
                    sbView3.R(ContextCompat.getColor(mContext,R.color.color_green)).setUseShape();
                    sbView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_green));
                } else if (dataBean.getState().equals("撤防")) {
                    //红色
                    sbView2.Q(ContextCompat.getColor(mContext, R.color.color_f44d59)).setUseShape();
                    sbView3.R(ContextCompat.getColor(mContext,R.color.color_f44d59)).setUseShape();
                    sbView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_f44d59));
                }
            } else {
                sbView3.setVisibility(View.GONE);
            }
        }

    }
}
