package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerHomeRankBean;
import com.galdara.smarttravel.module.adapter.VolunteerRankAdapter;
import com.galdara.smarttravel.module.adapter.VolunteerRankRangeTypeSelectAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * 志愿者排行
 */
public class VolunteerHomeRankFragment extends a implements d {
    @BindView(R.id.rv_rank)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_range_type)
    public TextView tvRangeType;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public VolunteerRankAdapter rankAdapter;

    public String listType;
    public String yardId;
    public String rangeType = "3";//1 区县排行 2 社区排行 3 小区排行
    /**
     * Popup labels, added in I. The popup's click handler maps a label back to a rangeType code by
     * exact text, so these strings and the ones compared there must stay identical.
     */
    public ArrayList<String> rangeTypes = new ArrayList<>();

    public static VolunteerHomeRankFragment newInstance(String type, String yardId) {
        VolunteerHomeRankFragment fragment = new VolunteerHomeRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", type);
        bundle.putString("yardId", yardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_volunteer_home_rank;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        if (getArguments() != null) {
            listType = getArguments().getString("id");
            yardId = getArguments().getString("yardId");
        }
        rangeTypes.add("本小区");
        rangeTypes.add("本社区");
        rangeTypes.add("本区县");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        rankAdapter = new VolunteerRankAdapter(this);
        recyclerView.setAdapter(rankAdapter);

        refreshLayout.j(this);
        // Starts a refresh right after setup, while rangeType still holds its default "3".
        refreshLayout.autoRefresh();

        tvRangeType.setOnClickListener(v -> {
            showRangeTypePopup(tvRangeType, rangeTypes);
        });
    }

    /**
     * Builds a popup anchored on the given view and fills its list with data. The lambda receives
     * the popup handle, and the recycler view inside the popup is looked up from it.
     */
    private void showRangeTypePopup(View anyView, ArrayList<String> data) {
        c.g(anyView)
                .u0(R.layout.view_volunteer_task_select_dict_type)
                .k0(R.color.color_33c0c0c0)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(popupDialog -> {
                    LinearLayout ll_pop = (LinearLayout) popupDialog.p(R.id.ll_pop);
                    RecyclerView rv_type = (RecyclerView) popupDialog.p(R.id.rv_type);
                    rv_type.setLayoutManager(new LinearLayoutManager(b_4));
                    VolunteerRankRangeTypeSelectAdapter typeSelectAdapter = new VolunteerRankRangeTypeSelectAdapter();
                    rv_type.setAdapter(typeSelectAdapter);
                    typeSelectAdapter.replaceData(data);

                    typeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                        String t = (String) adapter.getData().get(position);
                        tvRangeType.setText(t);
                        // The first label gives "3" and the second "2". Any other text, including
                        // the third label, gives "1". Example: picking the second label sets
                        // rangeType to "2" and reloads with that value.
                        if (t.equals("本小区")) {
                            rangeType = "3";
                        } else if (t.equals("本社区")) {
                            rangeType = "2";
                        } else {
                            rangeType = "1";
                        }
                        // U only calls loadRankList, so the reload uses the new code at once.
                        U(refreshLayout);
                        popupDialog.j();
                    });
                })
                .L();
    }


    /**
     * Posts listType, yardId and rangeType as form fields and expects a list of rank beans. Each
     * result replaces the whole adapter data. Nothing is paged or appended.
     */
    private void loadRankList() {
        RxHttp.postForm(Url.GET_VOLUNTEER_RANK_LIST)
                .add("listType", listType)
                .add("yardId", yardId)
                .add("rangeType", rangeType)
                .asResponseList(VolunteerHomeRankBean.class)
                .to(RxLife.v(this))
                .e(rankBeans -> {
                    refreshLayout.finishRefresh();
                    // For a null or empty result the empty view is shown and the list hidden. The
                    // adapter still receives that result below.
                    if (rankBeans == null || rankBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    rankAdapter.replaceData(rankBeans);
                }, throwable -> {
                    // Failures are logged and the refresh is finished. The list and the empty view
                    // keep their previous state.
                    refreshLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Reloads the full list using the current field values. The layout argument is not used.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadRankList();
    }
}
