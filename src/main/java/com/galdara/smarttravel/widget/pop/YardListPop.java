/*
 * Pop listing the yards for the current user, loaded from Url.GET_AUTH_YARD_LIST with the stored
 * userId. Tapping a yard posts that YardInfoBean itself on the default EventBus, then calls g().
 * This pop does not register for events, so the list is loaded once, when it is constructed.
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
import com.galdara.smarttravel.bean.YardInfoBean;
import com.galdara.smarttravel.module.adapter.MyYardAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.m.c.RxLifecycleHelper;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import rxhttp.wrapper.param.RxHttp;

public class YardListPop extends BasePopupWindow {

    @BindView(R.id.rvCellList)
    public RecyclerView rvCellList;
    public MyYardAdapter adapter;
    public Context context;

    /**
     * context must be a LifecycleOwner, because loadYardList casts it to one.
     */
    public YardListPop(Context context) {
        super(context);
        this.context = context;
        // rvCellList must already be bound here; the only binding shown is ButterKnife.bind in r0.
        rvCellList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyYardAdapter();
        rvCellList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YardInfoBean bean = (YardInfoBean) adapter.getItem(position);
                EventBus.getDefault().post(bean);
                g();
            }
        });
        loadYardList();
    }

    /**
     * A successful response replaces every row; an error is only logged, leaving the current rows
     * in place.
     */
    private void loadYardList() {
        RxHttp.postForm(Url.GET_AUTH_YARD_LIST)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(YardInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle((LifecycleOwner) context))
                .subscribe(list -> adapter.replaceData(list), throwable -> LogUtils.e(throwable));
    }

    @Override
    public View a() {
        return e(R.layout.popup_slide);
    }

    @Override
    public void r0(View view) {
        ButterKnife.bind(this, view);
    }
}
