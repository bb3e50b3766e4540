/*
 * Adapter for the shared-person item layout, typed to alarm list records. convert only looks up
 * the cb_select view and binds no data from the item.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AlarmListBean;

public class AddEquipSharedPersonAdapter extends BaseQuickAdapter<AlarmListBean.RecordsBean, BaseViewHolder> {
    public AddEquipSharedPersonAdapter() {
        super(R.layout.item_add_equip_shared_person);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmListBean.RecordsBean item) {

        helper.getView(R.id.cb_select);
    }
}
