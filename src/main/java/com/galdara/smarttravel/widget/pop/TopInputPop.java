/*
 * Pop listing the current user's houses, loaded from Url.HOUSE_LIST with the stored userId sent as
 * residentId. Tapping a house posts an EventBean with its floor-room id and house on the default
 * EventBus, then calls g(). While registered, the pop also takes EventBean events on the main
 * thread and reloads the list when an event carries an empty house. Registration happens in p0 and
 * unregistration in onDismiss.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.text.TextUtils;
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
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.MyHouseAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.m.c.RxLifecycleHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import rxhttp.wrapper.param.RxHttp;

public class TopInputPop extends BasePopupWindow {

    @BindView(R.id.rvCellList)
    public RecyclerView rvCellList;
    public MyHouseAdapter adapter;
    public Context context;

    /**
     * context must be a LifecycleOwner, because loadHouseList casts it to one.
     */
    public TopInputPop(Context context) {
        super(context);
        this.context = context;
        // rvCellList is read here, so it must already be bound when the constructor body runs; the
        // only binding shown is ButterKnife.bind in r0.
        rvCellList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyHouseAdapter(m());
        rvCellList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineHouseBean bean  = (MineHouseBean) adapter.getItem(position);
                EventBus.getDefault().post(new EventBean(bean.getFloorroom_id(),bean.getHouse(),new EventFamilyCircle()));
                g();
            }
        });
        loadHouseList();
    }

    /**
     * Replaces the adapter's whole data set with the response list; a failed request only logs the
     * error and keeps the old rows. The request passes through RxLifecycleHelper.bindLifecycle
     * with the context as owner.
     */
    private void loadHouseList() {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponseList(MineHouseBean.class)
                .to(RxLifecycleHelper.bindLifecycle((LifecycleOwner) context))
                .subscribe(beans -> adapter.replaceData(beans), throwable -> LogUtils.e(throwable));
    }

    @Override
    public View a() {
        return e(R.layout.popup_slide);
    }

    /**
     * The pop listens on the default EventBus while it is showing.
     */
    @Override
    public void p0() {
        // The check matters because EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDismiss() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventBean eventBean) {
        LogUtils.e("====ssssssssss");
        // TextUtils.isEmpty is true for null or empty, so either triggers a fresh load; events
        // that carry a house are ignored here.
        if (TextUtils.isEmpty(eventBean.getHouse())){
            loadHouseList();
        }
    }

    @Override
    public void r0(View view) {
        ButterKnife.bind(this, view);
    }
}
