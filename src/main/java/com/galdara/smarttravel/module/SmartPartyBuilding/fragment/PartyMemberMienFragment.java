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
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyMemberStyleActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyMemberStyleDetailActivity;
import com.galdara.smarttravel.module.adapter.PartyHomeMiensAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyMemberMienFragment extends a {
    public PartyHomeMiensAdapter mienAdapter;
    public String pageFrom;
    public Integer yardId;
    public String appUserId;
    public String userId ;

    @BindView(R.id.rv_party_mien)
    public RecyclerView rvPartyMien;
    @BindView(R.id.tv_all_party_mien)
    public TextView tvAllPartyMien;

    public static PartyMemberMienFragment newInstance(String pageFrom) {
        PartyMemberMienFragment fragment = new PartyMemberMienFragment();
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
        if (getArguments() != null) {
            pageFrom = this.getArguments().getString("pageFrom");
            // getInt falls back to 0 when "yardId" is absent, and 0 maps to null, so a missing key
            // and an explicit 0 both leave yardId null. Any other value is boxed as it is.
            yardId =  this.getArguments().getInt("yardId",0) == 0 ? null : this.getArguments().getInt("yardId",0);
        }

        // For "community" the saved default house wins over the argument: an argument of 5 and a
        // saved yard of 9 give 9. With no saved house, the argument value stays.
        if(pageFrom.equals("community")){
            String defaultHouseDataStr = SPUtils.getInstance().getString("defaultHouseData");
            if(!TextUtils.isEmpty(defaultHouseDataStr)) {
                DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseDataStr, DefaultHouseBean.class);
                yardId = defaultHouse.getYardId();
            }
        }

        appUserId = SPUtils.getInstance().getString("appUserId");
        // loadMienList sends this as residentId and turns the value "-1" into an empty string.
        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvPartyMien.setLayoutManager(linearLayoutManager);
        rvPartyMien.addItemDecoration(new SpacingItemDecoration(e.c(12.0F), 0));
        mienAdapter = new PartyHomeMiensAdapter();
        mienAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyMienListBean.RowsDTO item = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The id is passed as a String here, unlike the int that the news strip passes.
                bundle.putString("id", ""+item.getId());
                d.u(b_4, PartyMemberStyleDetailActivity.class, bundle);
            }
        });
        rvPartyMien.setAdapter(mienAdapter);

        tvAllPartyMien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", pageFrom);
                d.u(b_4, PartyMemberStyleActivity.class, bundle);
            }
        });

    }

    /**
     * Requests page 1 with a page size of 6 under the "pageNumber" key. The empty error handler
     * leaves the current rows as they are.
     */
    private void loadMienList(){
        RxHttp.postJson(Url.GET_PARTY_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNumber", 1)
                .add("pageSize", 6)
                .asResponse(PartyMienListBean.class)
                .to(RxLife.v(PartyMemberMienFragment.this))
                .e(resp -> {
                    List<PartyMienListBean.RowsDTO> constructMienInfos = resp.getRows();
                    // replaceData swaps in the new rows, so repeated calls from r0 don't pile up.
                    mienAdapter.replaceData(constructMienInfos);
                }, e -> {

                });
    }

    @Override
    public void r0(boolean returnCache) {
        // The parent's r0 runs either way; only a true flag reloads the strip.
        super.r0(returnCache);
        if(returnCache){
            loadMienList();
        }
    }


}
