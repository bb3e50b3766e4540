package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyActiveListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.e.a.b;
import m.e.a.p.m.d.l;
import m.e.a.t.a;
import m.e.a.t.h;
import ui.transform.RoundedCornerTransform;
import m.s.d.h.DensityUtils;

/**
 * Home activity tiles show only the title and poster.
 */
public class PartyHomeActivesAdapter extends BaseQuickAdapter<PartyActiveListBean.RowsDTO, BaseViewHolder> {
    public PartyHomeActivesAdapter() {
        super(R.layout.item_party_home_actives);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyActiveListBean.RowsDTO rowsDTO) {
        holder.setText(R.id.tv_title, rowsDTO.getActivityTitle());
        Context context = holder.itemView.getContext();
        // This 6dp radius is larger than the 4dp used by the lesson-style cards. It is converted
        // to pixels so it scales with density.
        RoundedCornerTransform transform = new RoundedCornerTransform(context, DensityUtils.dpToPx(6.0F));
        transform.setCorners(true, true, false, false);
        a options = new h();
        options.V0(new l(), transform);
        // The poster path is appended to Url.imageIp. The options carry the corner transform built
        // above.
        b.F(context).j(Url.imageIp + rowsDTO.getActivityPoster()).k(options).u1((ImageView) holder.getView(R.id.iv_active));
    }

}
