package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AlarmListBean;
import com.galdara.smarttravel.module.adapter.AddEquipSharedPersonAdapter;

import java.util.ArrayList;
import java.util.List;

import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

/**
 * @ClassName AddEquipSharedPersonActivity
 * @Description 添加共享人
 */
public class AddEquipSharedPersonActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_shared)
    public RecyclerView rvShared;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    /**
     * Created in I; U replaces its whole data set on each call instead of appending.
     */
    public AddEquipSharedPersonAdapter sharedPersonAdapter;

    @Override
    public int B() {
        return R.layout.activity_add_equip_shared_person;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The 完成 action only calls finish().
        titleBar.n1("共享人")
                .I0("完成")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvShared.setLayoutManager(new LinearLayoutManager(this));
        // Spacing is built from the dp_0 and dp_10 dimension resources with a transparent colour.
        rvShared.addItemDecoration(new SpacingItemDecoration(
                (int) i.f(R.dimen.dp_0),
                (int) i.f(R.dimen.dp_10),
                i.c(android.R.color.transparent)
        ));
        sharedPersonAdapter = new AddEquipSharedPersonAdapter();
        sharedPersonAdapter.setOnItemClickListener(this);
        rvShared.setAdapter(sharedPersonAdapter);

        smartLayout.j(this);
        smartLayout.autoRefresh();
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // replaceData puts in all fifty entries at once, and finishRefresh(true) reports success
        // because nothing here can fail.
        List<AlarmListBean.RecordsBean> recordsBeans = new ArrayList<>();
        for (int index = 0; index < 50; index++) {
            recordsBeans.add(new AlarmListBean.RecordsBean());
        }
        sharedPersonAdapter.replaceData(recordsBeans);
        smartLayout.finishRefresh(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<AlarmListBean.RecordsBean> data = adapter.getData();

    }

}
