/*
 * Lists phone hotlines for a community and places a call when one is tapped. The lids value and
 * category come from the constructor, and lids falls back to the "currentLids" preference when it
 * is null or empty. Categories "5", "6" and "7" query the government telephone endpoint with a
 * centerType and level worked out from the category. Any other category queries ENQUIRY_TELEPHONE.
 * Each response element is parsed into a BusinessHotlineBean and added to hotlines, the list given
 * to HotWireAdapter, and then the adapter is notified. A tap requests call permission, records a
 * call statistic when the centerId is positive, and starts a direct call.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BusinessHotlineBean;
import com.galdara.smarttravel.module.adapter.HotWireAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.UserSession;
import app.util.PermissionHelper;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

/**
 * 热线fragment
 */
public class ConsultHotWireFragment extends a implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_telephone)
    public RecyclerView            mRv;
    @BindView(R.id.linlayout_empty)
    public LinearLayout            mLlEmpty;
    @BindView(R.id.srf_layout)
    public SmartRefreshLayout      mSmartLayout;
    public HotWireAdapter hotWireAdapter;
    public ArrayList<BusinessHotlineBean> hotlines=new ArrayList<>();
    /**
     * Defaults to "" so that the switches on category do not fail when the single-argument
     * constructor is used.
     */
    public String category="";
    public String lids;
    @Override
    public int B() {
        return R.layout.fragment_consult_hot_wire;
    }

    public ConsultHotWireFragment(String lids) {
        this.lids = lids;
    }

    public ConsultHotWireFragment(String lids, String category) {
        this.lids = lids;
        this.category = category;
    }

    /**
     * Runs once from I. Results are appended to hotlines and the list is never cleared here.
     */
    private void loadTelephones() {
        if (lids==null||lids.isEmpty()){
            lids=SPUtils.getInstance().getString("currentLids");
        }
        // cateInt only decides which endpoint is used, e.g. "6" maps to 1 and takes the government
        // branch, while "" stays -1 and takes the enquiry branch.
        int cateInt = -1;
        switch (category) {
            case "5":
                cateInt = 0;
                break;
            case "6":
                cateInt = 1;
                break;
            case "7":
                cateInt = 2;
                break;
        }
        if (cateInt == 0 || cateInt == 1 || cateInt == 2) {
            RxHttp.postForm(Url.GET_GOVERNMENT_TELEPHONE)
                    .add("lids", lids)
                    .add("centerType", getCenterType())
                    .add("level", getLevel())
                    .asResponse(List.class)
                    .to(RxLife.v(this))
                    .e(hotlineBeans -> {
                        // Each element is turned back into text with toString and parsed as JSON
                        // by a new Gson, one instance per element.
                        for (Object hotline : hotlineBeans) {
                            BusinessHotlineBean bhlBean = new Gson().fromJson(hotline.toString(), BusinessHotlineBean.class);
                            hotlines.add(bhlBean);
                        }
                        // The empty view follows the whole hotlines list after appending, not just
                        // this response.
                        if (hotlines.size() > 0) {
                            mLlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }
                        hotWireAdapter.notifyDataSetChanged();
                    }, throwable -> {
                        // A failure is only logged, and the empty view keeps its previous state.
                        LogUtils.e(throwable.getMessage());
                    });
        } else {
            RxHttp.postForm(Url.ENQUIRY_TELEPHONE)
                    .add("lids", lids)
                    .asResponse(List.class)
                    .to(RxLife.v(this))
                    .e(hotlineBeans -> {
                        for (Object hotline : hotlineBeans) {
                            BusinessHotlineBean bhlBean = new Gson().fromJson(hotline.toString(), BusinessHotlineBean.class);
                            hotlines.add(bhlBean);
                        }
                        if (hotlines.size() > 0) {
                            mLlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }
                        hotWireAdapter.notifyDataSetChanged();
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The adapter is set up over hotlines before loadTelephones runs, because the response
        // callbacks notify it.
        hotWireAdapter=new HotWireAdapter(hotlines);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(hotWireAdapter);
        mRv.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(8)));
        hotWireAdapter.setOnItemClickListener(this);
        loadTelephones();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is captured now. startCall runs from the ActionListener given to
        // PermissionHelper.
        BusinessHotlineBean bean = (BusinessHotlineBean) adapter.getData().get(position);
        PermissionHelper.requestCallPhonePermission(b_4, new ActionListener() {
            @Override
            public void onAction() {
                startCall(ConsultHotWireFragment.this, bean.getBusinessPhone(), bean.getCenterId());
            }
        });

    }
    /**
     * A static entry that forwards to dial on the given fragment instance.
     */
    public static void startCall(ConsultHotWireFragment activity, String phone,int centerId) {
        activity.dial(phone, centerId);
    }
    private void dial(String phone,int centerId) {
        // The statistic is recorded only for a positive centerId. Its result is ignored, errors
        // are only logged, and the call starts without waiting for it.
        if (centerId > 0) {
            RxHttp.postForm(Url.CALL_STATISTICS)
                    .add("centerId", centerId)
                    .add("userId", UserSession.getUserId())
                    .asResponse(String.class)
                    .to(RxLife.v(this))
                    .e(s -> {

                    }, t -> {
                        LogUtils.e(t.getMessage());
                    });
        }
        // ACTION_CALL dials directly rather than opening the dialer, so the Android CALL_PHONE
        // permission must already be granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    /**
     * Maps through an intermediate code: "5" gives 1 and then "zfw", "6" gives 0 and then
     * "zfwNew", "7" gives 2 and then "zfw". Any other category gives "".
     */
    private String getCenterType() {
        int cateInt = -1;
        switch (category) {
            case "5":
                cateInt = 1;
                break;
            case "6":
                cateInt = 0;
                break;
            case "7":
                cateInt = 2;
                break;
        }
        switch (cateInt) {
            case 0:
                return "zfwNew";
            case 1:
                return "zfw";
            case 2:
                return "zfw";
            default:
                return "";
        }
    }

    /**
     * "5" and "6" both give level "3", "7" gives "4", and any other category gives "".
     */
    private String getLevel() {
        int cateInt = -1;
        switch (category) {
            case "5":
                cateInt = 0;
                break;
            case "6":
                cateInt = 1;
                break;
            case "7":
                cateInt = 2;
                break;
        }
        switch (cateInt) {
            case 0:
                return "3";
            case 1:
                return "3";
            case 2:
                return "4";
            default:
                return "";
        }
    }
}
