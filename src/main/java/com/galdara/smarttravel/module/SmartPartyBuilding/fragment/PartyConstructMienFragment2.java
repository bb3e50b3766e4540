package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyNewsActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyNewsDetailsActivity1;
import com.galdara.smarttravel.module.adapter.PartyHomeConstructMiensAdapter2;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyConstructMienFragment2 extends a {
    public PartyHomeConstructMiensAdapter2 mienAdapter;
    public String lids;
    public String pageFrom;
    /**
     * Boxed so it can stay null; it is set only for the "community" page, from the saved default
     * house.
     */
    public Integer yardId;
    public String appUserId;
    public String userId = "";

    @BindView(R.id.rv_party_mien)
    public RecyclerView rvPartyMien;
    @BindView(R.id.tv_all_party_mien)
    public TextView tvAllPartyMien;

    public static PartyConstructMienFragment2 newInstance(String pageFrom) {
        PartyConstructMienFragment2 fragment = new PartyConstructMienFragment2();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_party_mien;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageFrom = this.getArguments().getString("pageFrom");
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        String defaultHouseDataStr = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseDataStr)) {
            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(defaultHouseDataStr, DefaultHouseBean.class);
            lids = defaultHouseData.getLids();
        }

        // TextUtils.equals accepts a null pageFrom, so a missing argument just skips this branch.
        if (TextUtils.equals(pageFrom, "community")) {
            // Parses the same "defaultHouseData" JSON a second time, this time for the yard id. If
            // the stored string is empty, yardId stays null.
            String yardIdStr = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(yardIdStr)) {
                DefaultHouseBean defaultHouseData = GsonUtil.fromJson(yardIdStr, DefaultHouseBean.class);
                yardId = defaultHouseData.getYardId();
            }
        }

        // Same fallback as in the single-source strip: "communityLids" and then "currentLids" are
        // tried while lids is still empty.
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("communityLids");
        }
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvPartyMien.setLayoutManager(linearLayoutManager);
        rvPartyMien.addItemDecoration(new SpacingItemDecoration(e.c(12.0F), 0));
        mienAdapter = new PartyHomeConstructMiensAdapter2();
        mienAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds as long as the adapter's data are PartyNewsListBean rows, which
                // is what the fetch puts there.
                PartyNewsListBean.RowsDTO item = (PartyNewsListBean.RowsDTO)adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The id goes under "id" as an int, so the receiving screen has to read it with
                // the same type.
                bundle.putInt("id", item.getId());
                d.u(b_4, PartyNewsDetailsActivity1.class, bundle);
            }
        });
        rvPartyMien.setAdapter(mienAdapter);

        tvAllPartyMien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only pageFrom is passed on; lids and yardId are not.
                bundle.putString("pageFrom", pageFrom);
                d.u(b_4, PartyNewsActivity.class, bundle);
            }
        });

    }

    /**
     * Sends the same body as refreshNewsList: key set to pageFrom, page 1, six rows, appUserId,
     * residentId and yardId.
     */
    private void loadNewsList() {
        RxHttp.postJson(Url.GET_PARTY_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", 1)
                .add("pageSize", 6)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(PartyConstructMienFragment2.this))
                .e(resp -> {
                    List<PartyNewsListBean.RowsDTO> constructMienInfos = resp.getRows();
                    mienAdapter.replaceData(constructMienInfos);
                }, e -> {

                });
    }

    /**
     * Called from r0 when the flag is true. An error reaches the empty handler and leaves the
     * current rows unchanged.
     */
    private void refreshNewsList() {
        RxHttp.postJson(Url.GET_PARTY_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", 1)
                .add("pageSize", 6)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(PartyConstructMienFragment2.this))
                .e(resp -> {
                    List<PartyNewsListBean.RowsDTO> constructMienInfos = resp.getRows();
                    // replaceData throws away the previous rows, so each refresh shows only the
                    // latest first page.
                    mienAdapter.replaceData(constructMienInfos);
                }, e -> {

                });
    }

    @Override
    public void r0(boolean returnCache) {
        // The parent's r0 runs before the conditional reload.
        super.r0(returnCache);
        if (returnCache) {
            refreshNewsList();
        }
    }


}
