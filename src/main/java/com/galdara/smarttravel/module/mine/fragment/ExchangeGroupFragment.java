/*
 * Supplies the layout for an exchange group screen and holds its bound refresh layout and list,
 * with no data loading or listeners attached.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

import m.c.a.a.h.a;

public class ExchangeGroupFragment extends a {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public static ExchangeGroupFragment newInstance() {
        ExchangeGroupFragment fragment = new ExchangeGroupFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_exchange_group;
    }

    /**
     * This method is empty, so the bound views keep whatever the layout gives them.
     */
    @Override
    public void I(Bundle savedInstanceState) {

    }
}
