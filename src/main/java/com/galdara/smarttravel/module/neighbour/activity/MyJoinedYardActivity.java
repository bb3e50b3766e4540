package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyVolunteerYardBean;
import com.galdara.smarttravel.module.adapter.MyJoinedYardAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MyJoinedYardActivity extends FastTitleActivity {

    @BindView(R.id.rv_my_joined_yard)
    public RecyclerView rvMyJoinedYard;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public String userId;
    public MyJoinedYardAdapter yardAdapter;

    @Override
    public int B() {
        return R.layout.activity_my_joined_yard;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("我的入驻小区");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("userId");
        rvMyJoinedYard.setLayoutManager(new LinearLayoutManager(b_4));
        yardAdapter = new MyJoinedYardAdapter();
        rvMyJoinedYard.setAdapter(yardAdapter);
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_MY_VOLUNTEER_YARD_LIST)
                .add("residentId", userId)
                .asResponseList(MyVolunteerYardBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // A null or zero-size response shows the empty layout and hides the list; any
                    // other size does the reverse.
                    if (list == null || list.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvMyJoinedYard.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        rvMyJoinedYard.setVisibility(View.VISIBLE);
                    }
                    // The adapter is refreshed in both branches, so a zero-size response also
                    // clears rows shown earlier.
                    yardAdapter.replaceData(list);
                }, e -> {
                    // On failure only the message is logged; the list and the empty layout keep
                    // whatever visibility they had before.
                    LogUtils.e(e.getMessage());
                });
    }
}
