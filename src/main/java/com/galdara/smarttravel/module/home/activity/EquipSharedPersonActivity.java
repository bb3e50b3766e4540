package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EquipSharePersonBean;
import com.galdara.smarttravel.module.adapter.EquipSharedPersonAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class EquipSharedPersonActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_shared)
    public RecyclerView rvShared;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public EquipSharedPersonAdapter adapter;
    public String deviceId;
    /**
     * Taken from the "roomId" extra, defaulting to 0, and sent only when saving.
     */
    public int roomId;

    @Override
    public int B() {
        return R.layout.activity_equip_shared_person;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("共享人").I0("编辑").F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                // The label text is the only record of which mode the button is in, so the two
                // strings compared here and reset after a save must stay the same.
                if (tv.getText().toString().trim().equals("编辑")) {
                    tv.setText("确定");
                    adapter.setEditMode(1);
                    adapter.notifyDataSetChanged();
                } else {
                    saveSharePersons(tv);
                }
            }
        });
    }

    @Override
    public void I(Bundle bundle) {
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("id");
        roomId = intent.getIntExtra("roomId", 0);

        rvShared.setLayoutManager(new LinearLayoutManager(this));
        rvShared.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_0), (int) i.f(R.dimen.dp_6),
                i.c(android.R.color.transparent)));
        adapter = new EquipSharedPersonAdapter();
        adapter.setOnItemClickListener(this);
        rvShared.setAdapter(adapter);

        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.get(Url.EQUIP_SHARE_PERSN_LIST)
                .add("deviceId", deviceId)
                .asResponseList(EquipSharePersonBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    if (list.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }

                    adapter.replaceData(list);

                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EquipSharedPersonAdapter tempAdapter = (EquipSharedPersonAdapter) adapter;
        // Edit mode 0 ignores taps, so status changes only after the button has switched the
        // adapter to mode 1.
        if (tempAdapter.getEditMode() == 0) return;

        EquipSharePersonBean item = tempAdapter.getData().get(position);
        // Any value other than "0" becomes "0", so an unexpected status flips to the selected
        // state.
        if (item.getShareStatus().equals("0")) {
            item.setShareStatus("1");
        } else {
            item.setShareStatus("0");
        }
        adapter.notifyDataSetChanged();
    }

    private void saveSharePersons(TextView tv) {
        // Builds a comma-terminated id list of the items with status "0". For example, users 7 and
        // 9 give "7,9,", and no selected items give an empty string.
        String userIds = "";
        List<EquipSharePersonBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            EquipSharePersonBean item = data.get(i);
            if (item.getShareStatus().equals("0")) {
                userIds += item.getUserId() + ",";
            }
        }

        RxHttp.postForm(Url.SAVE_EQUIP_SHARE_PERSN_LIST)
                .add("deviceId", deviceId)
                .add("roomId", roomId)
                .add("userIds", userIds)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                            // The reply is read as raw JSON; only code 0 leaves edit mode, and any
                            // other code keeps the user in edit mode with the choices still in
                            // place.
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                tv.setText("编辑");
                                adapter.setEditMode(0);
                                adapter.notifyDataSetChanged();
                                ToastHelper.showShortToastText("修改成功!");
                            } else
                                ToastHelper.showShortToastText("保存失败！");
                        }
                        , throwable -> {
                            // On a failed request, the refresh state is ended as failed and edit
                            // mode stays on.
                            smartLayout.finishRefresh(false);
                            ToastHelper.showShortToastText("保存失败！");
                        });
    }
}
