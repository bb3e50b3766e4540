/*
 * Fills each item_house row from a MineHouseBean and styles it by audit status. It sets the yard
 * name, the yard name's first character and the room name. It registers child clicks on the
 * visitor, tenant and family buttons and on the status text, so the adapter's child-click listener
 * gets those taps. It then colors the three buttons white or color_80ffffff, depending on the
 * status and, for audited items, on the relation code. The held Context is used only to look up
 * these color resources.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;

public class MyHouseAdapter  extends BaseQuickAdapter<MineHouseBean, BaseViewHolder> {


    /**
     * Used in convert for every color lookup, so it must be non-null before the first row is
     * bound.
     */
    public Context context;
    public MyHouseAdapter(Context context) {
        super(R.layout.item_house);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineHouseBean item) {

        String yard_name = item.getYard_name();
        // A one-character badge, for example "Sunrise" gives "S"; a null or empty name gives a
        // single space, so the badge view always gets some text.
        String yard_firstStr = TextUtils.isEmpty(yard_name) ? " " : yard_name.substring(0, 1);
        String house_name = item.getRoom();
        // Child click ids are registered again on every bind; the row's tap handling depends on
        // these four ids matching the layout.
        helper.setText(R.id.tv_yard_name,yard_name)
                .setText(R.id.tv_yard_first_str,yard_firstStr) // 园区名首字
                .setText(R.id.tv_house_name,house_name) // 房屋名字
                .addOnClickListener(R.id.stv_house_visitor)
                .addOnClickListener(R.id.stv_house_tenant)
                .addOnClickListener(R.id.stv_house_family)
                .addOnClickListener(R.id.tv_house_staus);

        TextView tv_house_staus = helper.getView(R.id.tv_house_staus);
        SuperTextView stv_house_tenant = helper.getView(R.id.stv_house_tenant); // 同住人
        SuperTextView stv_house_family = helper.getView(R.id.stv_house_family); // 家人
        SuperTextView stv_house_visitor= helper.getView(R.id.stv_house_visitor);// 访客

        // Switching on a String compares with equals, so a null audit status throws
        // NullPointerException. A status other than the four cases leaves the text and colors from
        // whichever item this recycled holder showed before.
        switch (item.getAuditstatus()){

            case "audited": // 审核成功
                // defaultX must be non-null; "1" shows the default-house label, and any other
                // value shows the audit-passed label.
                tv_house_staus.setText((item.getDefaultX()).equals("1") ?"默认房屋" :"审核成功");

                // "hz" makes tenant and family white; "zk" makes tenant white and family dimmed;
                // any other relation, including null, dims tenant and makes family white. The
                // constant-first equals keeps a null relation from throwing.
                String relation = item.getRelation_househole();
                if ("hz".equals(relation)) {
                    stv_house_tenant.setTextColor(context.getResources().getColor(R.color.white));
                    // Each button gets the same color passed to setTextColor and to p0, and every
                    // branch below keeps this pairing.
                    stv_house_tenant.p0(context.getResources().getColor(R.color.white));
                    stv_house_family.setTextColor(context.getResources().getColor(R.color.white));
                    stv_house_family.p0(context.getResources().getColor(R.color.white));
                } else if ("zk".equals(relation)) {
                    stv_house_tenant.setTextColor(context.getResources().getColor(R.color.white));
                    stv_house_tenant.p0(context.getResources().getColor(R.color.white));
                    stv_house_family.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                    stv_house_family.p0(context.getResources().getColor(R.color.color_80ffffff));
                } else {
                    stv_house_tenant.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                    stv_house_tenant.p0(context.getResources().getColor(R.color.color_80ffffff));
                    stv_house_family.setTextColor(context.getResources().getColor(R.color.white));
                    stv_house_family.p0(context.getResources().getColor(R.color.white));
                }

                // Once audited, the visitor button is white whatever the relation is.
                stv_house_visitor.setTextColor(context.getResources().getColor(R.color.white));
                stv_house_visitor.p0(context.getResources().getColor(R.color.white));

                break;
            // "auditing" and "audit" are handled the same way: the status reads in-review and all
            // three buttons are dimmed.
            case "auditing": // 审核中
                tv_house_staus.setText("审核中...");

                stv_house_tenant.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_tenant.p0(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_family.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_family.p0(context.getResources().getColor(R.color.color_80ffffff));

                stv_house_visitor.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_visitor.p0(context.getResources().getColor(R.color.color_80ffffff));

                break;
            case "audit": // 审核中
                tv_house_staus.setText("审核中...");

                stv_house_tenant.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_tenant.p0(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_family.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_family.p0(context.getResources().getColor(R.color.color_80ffffff));

                stv_house_visitor.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_visitor.p0(context.getResources().getColor(R.color.color_80ffffff));

                break;

            // "shsb" also dims all three buttons and differs from the pending cases only in its
            // not-passed label.
            case "shsb":  // 审核失败

                tv_house_staus.setText("审核未通过");

                stv_house_tenant.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_tenant.p0(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_family.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_family.p0(context.getResources().getColor(R.color.color_80ffffff));

                stv_house_visitor.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
                stv_house_visitor.p0(context.getResources().getColor(R.color.color_80ffffff));

                break;
        }


    }
}
