package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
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
import com.galdara.smarttravel.bean.FigureRuleOfLawBean;
import com.galdara.smarttravel.module.adapter.FigureRulePlaceAdapter2;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;

public class DigitalRuleListActivity extends FastTitleActivity {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout emptyTips;

    /**
     * pageNum is 1-based and is the page the next fetchRules requests; pageSize is sent on each
     * request.
     */
    public int pageSize = 20;
    public int pageNum = 1;
    public String title;
    public String lids;

    /**
     * The adapter is built over this same list, so it is changed in place and never replaced.
     */
    public ArrayList<FigureRuleOfLawBean.ListDTO> dataList = new ArrayList<>();
    public FigureRulePlaceAdapter2 adapter;

    @Override
    public int B() {
        return R.layout.activity_digital_rule_list;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1(title);
    }

    @Override
    public void I(Bundle bundle) {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        lids = intent.getStringExtra("lids");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
        adapter = new FigureRulePlaceAdapter2(dataList);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, e.c(12.0F)));
        recyclerView.setAdapter(adapter);

        // The first page is requested before the click and paging handlers exist.
        fetchRules();
        bindListeners();
    }

    /**
     * title must be one of the three titles known to fetchRules to get a non-empty type; lids is
     * sent unchanged.
     */
    public static void launch(Context context, String title, String lids) {
        Intent intent = new Intent(context, DigitalRuleListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("lids", lids);
        context.startActivity(intent);
    }

    private void fetchRules() {
        // Category ids requested for each list title
        String type = "";
        // Any other title leaves type as the empty string.
        switch (title) {
            case "案例警示":
                type = "202406251530300000001,202406251530300000122";
                break;
            case "法律法规":
                type = "202406251530300000002";
                break;
            case "法治动态":
                type = "202406251530300000003";
                break;
        }
        // An empty session user id is sent as null rather than as an empty string.
        RxHttp.postForm(Url.FIGURE_RULE_INQUIRE)
                .add("lids", lids)
                .add("type", type)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", UserSession.getAppUserId().isEmpty() ? null : UserSession.getAppUserId())
                .asResponse(FigureRuleOfLawBean.class)
                .to(RxLife.v(this))
                .e(ruleBean -> {
                            // Results are appended, so the list must be cleared first on a
                            // refresh, as the refresh handler does.
                            List<FigureRuleOfLawBean.ListDTO> list = ruleBean.getList();
                            dataList.addAll(list);
                            adapter.notifyDataSetChanged();

                            // The empty view is based on the whole accumulated list, not only on
                            // the page just received.
                            if (dataList.size() > 0) {
                                emptyTips.setVisibility(View.GONE);
                            } else {
                                emptyTips.setVisibility(View.VISIBLE);
                            }

                            if (pageNum == 1) {
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                // Fewer than 20 items, the same value as pageSize, marks the last
                                // page. For example, 13 items on page 3 ends paging, while exactly
                                // 20 allows another load-more.
                                if (list.size() < 20) {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            }
                        }
                        , throwable -> {
                            // A failed page after the first rolls pageNum back, so the next
                            // load-more asks for the same page. For example, page 3 fails, pageNum
                            // returns to 2, and the next swipe requests 3 again.
                            if (pageNum == 1) {
                                smartRefreshLayout.finishRefresh(false);
                            } else {
                                pageNum--;
                                smartRefreshLayout.finishLoadMore(false);
                            }
                        });
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail first, then marks the item read on the client only; no request
                // reports the read state.
                startDetail(dataList.get(position).getId());

                FigureRuleOfLawBean.ListDTO dto = dataList.get(position);
                // Only an unread item (0) is changed to 1, and only its row is redrawn.
                if (dto.getUserRead() == 0) {
                    dto.setUserRead(1);
                    DigitalRuleListActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });

        smartRefreshLayout.j(new d() {
            @Override
            public void U(@NonNull j_2 refreshLayout) {
                // pageNum is reset and the list emptied before the fetch, so the appended page 1
                // starts from nothing.
                pageNum = 1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                fetchRules();
            }
        });

        smartRefreshLayout.i(new b() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                pageNum++;
                fetchRules();
            }
        });
    }

    /**
     * Packs the item id under the key "id" for SafeKnowledgeDetailActivity.
     */
    private void startDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        m.c.a.a.p.d.u(b_4, SafeKnowledgeDetailActivity.class, bundle);
    }
}
