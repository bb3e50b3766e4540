/*
 * Lists the current user's audited houses and lets the user pick one. The constructor gives the
 * RecyclerView a MyVisitorHouseAdapter and starts loadHouseList, which posts the stored userId to
 * Url.HOUSE_LIST and fills the adapter with the reply. Tapping a row posts that MineHouseBean on
 * the default EventBus for any subscriber, then calls g.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.MyVisitorHouseAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import rxhttp.wrapper.param.RxHttp;

public class HouseListPop  extends BasePopupWindow {


    public Context context;
    public MyVisitorHouseAdapter houseAdapter;

    public HouseListPop(Context context) {
        super(context);
        this.context=context;
        rvCellList.setLayoutManager(new LinearLayoutManager(context));
        houseAdapter = new MyVisitorHouseAdapter();
        rvCellList.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast matches the MineHouseBean list that loadHouseList puts into the
                // adapter.
                MineHouseBean item = (MineHouseBean) adapter.getItem(position);
                EventBus.getDefault().post(item);
                g();
            }
        });
        loadHouseList();
    }

    private void loadHouseList() {
        // RxLife ties the request to the context cast to LifecycleOwner, so the context must
        // implement it or the cast throws. A failed request is only logged and leaves the list as
        // it was.
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("auditstatus", "audited")
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v((LifecycleOwner) context))
                .e(list -> {
                    // replaceData swaps in the whole list, so each load replaces the rows rather
                    // than appending to them.
                    houseAdapter.replaceData(list);
                }, throwable -> LogUtils.e(throwable));
    }

    @Override
    public View a() {
        return e(R.layout.popup_slide);
    }

    @Override
    public void r0(View view) {
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.rvCellList)
    public RecyclerView rvCellList;

}
