package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyConstructMienListBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructMienListActivity;
import com.galdara.smarttravel.module.adapter.PartyHomeConstructMiensAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyConstructMienFragment extends a {
    public PartyHomeConstructMiensAdapter constructMienAdapter;
    public String lids;
    public String pageFrom;

    @BindView(R.id.rv_party_mien)
    public RecyclerView rvPartyMien;
    @BindView(R.id.tv_all_party_mien)
    public TextView tvAllPartyMien;

    public static PartyConstructMienFragment newInstance(String pageFrom) {
        PartyConstructMienFragment fragment = new PartyConstructMienFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom",pageFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_party_mien;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // getArguments() is null when the fragment was built without newInstance, and pageFrom
        // then stays null.
        if (getArguments() != null) {
            pageFrom = this.getArguments().getString("pageFrom");
        }
        // lids is looked up in order: the saved default house's lids, then "communityLids", then
        // "currentLids". Each later source is tried only while lids is still empty, so a default
        // house with empty lids falls through to "communityLids".
        String defaultHouseDataStr = SPUtils.getInstance().getString("defaultHouseData");
        if(!TextUtils.isEmpty(defaultHouseDataStr)){
            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(defaultHouseDataStr, DefaultHouseBean.class);
            lids = defaultHouseData.getLids();
        }
        if(TextUtils.isEmpty(lids)){
            lids = SPUtils.getInstance().getString("communityLids");
        }
        if(TextUtils.isEmpty(lids)){
            lids = SPUtils.getInstance().getString("currentLids");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvPartyMien.setLayoutManager(linearLayoutManager);
        rvPartyMien.addItemDecoration(new SpacingItemDecoration(e.c(12.0F), 0));
        constructMienAdapter = new PartyHomeConstructMiensAdapter();
        rvPartyMien.setAdapter(constructMienAdapter);

        tvAllPartyMien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("lids", lids);
                // The list screen gets the lids field as it stands at the moment of the tap.
                d.u(b_4, PartyConstructMienListActivity.class, bundle);
            }
        });

    }

    /**
     * Always asks for page 1 with a page size of 6. The failure handler is empty, so an error
     * leaves the current items in place.
     */
    private void loadMienList(){
        RxHttp.postJson(Url.GET_PARTY_CO0NSTRUCT_MIEN_LIST)
                .add("lids", lids)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyConstructMienListBean.class)
                .to(RxLife.v(PartyConstructMienFragment.this))
                .e(resp -> {
                    List<PartyConstructMienListBean.RecordsDTO> constructMienInfos = resp.getRecords();
                    // replaceData swaps out the whole list, so repeated fetches don't pile up
                    // duplicate items.
                    constructMienAdapter.replaceData(constructMienInfos);
                }, e -> {

                });
    }

    @Override
    public void r0(boolean returnCache) {
        // The parent's r0 runs first whatever the flag is; only true sends a new request here.
        super.r0(returnCache);
        if(returnCache){
            loadMienList();
        }
    }


}
