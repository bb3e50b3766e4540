/*
 * Builds the outer level of a two-level device list: each row shows a group name and hosts its own
 * RecyclerView, which lists that group's items through a new SmartDeviceChildAdapter.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SmartDeviceBean;

public class SmartDeviceListAdapter extends BaseQuickAdapter<SmartDeviceBean, BaseViewHolder> {
    public SmartDeviceListAdapter(){
        super(R.layout.item_smart_device);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SmartDeviceBean item) {
        helper.setText(R.id.tvDeviceType,item.getGroupName());
        RecyclerView rvCommonType = helper.getView(R.id.rvCommonType);
        // Each bind gives the recycled inner list a new vertical layout manager and a new adapter,
        // so the previous group's adapter is replaced; the data is loaded with replaceData before
        // the adapter is attached.
        rvCommonType.setLayoutManager(new LinearLayoutManager(mContext));
        SmartDeviceChildAdapter mAdapter=new SmartDeviceChildAdapter();
        mAdapter.replaceData(item.getDataList());
        rvCommonType.setAdapter(mAdapter);
    }
}
