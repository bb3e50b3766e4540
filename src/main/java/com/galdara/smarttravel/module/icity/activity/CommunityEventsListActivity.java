/*
 * Lists community activity articles in pages of 20, posting the preferred lids from UserSession
 * and the current page number. Each page's records are appended to one list that the adapter
 * shares. The listener on the refresh layout drives paging: one branch increments pageNum and
 * loads the next page, and the other resets to page 1, clears the list and reloads. Responses
 * close the refresh or load-more state, and failures roll pageNum back. Tapping a row opens the
 * article details screen with that row's id as a String.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewCommunityVillageActivitiesBean;
import com.galdara.smarttravel.module.adapter.NewCommunityEventsAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

/**
 * @dec 社区活动列表
 */
public class CommunityEventsListActivity extends FastTitleActivity {
    @BindView(R.id.mRec)
    public RecyclerView mMrec;

    @BindView(R.id.mSmar)
    public SmartRefreshLayout mMsmar;
    //分页页码
    public int pageNum = 1;
    public NewCommunityEventsAdapter adapter;
    public ArrayList<NewCommunityVillageActivitiesBean.RecordsDTO> records = new ArrayList<>();

    private void loadList() {
        RxHttp.postForm(Url.COMMUNITY_VOLUNTEERS_COMMUNITYARTILCLE)
                .add("lids", UserSession.getPreferredLids())
                .add("pageNum", pageNum)
                .add("pageSize", 20)
                .asResponse(NewCommunityVillageActivitiesBean.class)
                .to(RxLife.v(this))
                .e(newCommunityVillageActivitiesBean -> {
                    List<NewCommunityVillageActivitiesBean.RecordsDTO> rs = newCommunityVillageActivitiesBean.getRecords();
                    records.addAll(rs);
                    // The empty view is set only when the combined list is still empty, for
                    // example when page 1 returns no records.
                    if (records.size() <= 0) {
                        adapter.setEmptyView(R.layout.empty_layout, mMrec);
                    }
                    // Page 1 ends the refresh. A later page with fewer than 20 rows, such as 12
                    // rows on page 3, marks that no more data remains, and a full page of 20 just
                    // ends the load-more. finishRefresh is then called again after notifying,
                    // whatever the page.
                    if (pageNum == 1) {
                        mMsmar.finishRefresh();
                    } else if (rs.size() < 20) {
                        mMsmar.finishLoadMoreWithNoMoreData();
                    } else
                        mMsmar.finishLoadMore();
                    adapter.notifyDataSetChanged();
                    mMsmar.finishRefresh();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed page 2 or later steps pageNum back, for example from 3 to 2, so the
                    // next increment asks for page 3 again. A failure on page 1 just ends the
                    // refresh as failed.
                    if (pageNum > 1) {
                        pageNum--;
                        mMsmar.finishLoadMore(false);
                    } else {
                        mMsmar.finishRefresh(false);
                    }
                });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CommunityEventsListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int B() {
        return R.layout.activity_community_events_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        adapter = new NewCommunityEventsAdapter(records);
        mMrec.setLayoutManager(new LinearLayoutManager(this));
        mMrec.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(10)));
        mMrec.setAdapter(adapter);
        mMsmar.g(new e() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                // Advances the page before loading, which pairs with the rollback in the failure
                // branch of loadList.
                pageNum++;
                loadList();
            }

            @Override
            public void U(@NonNull j_2 refreshLayout) {
                // Clearing and notifying before the request keeps stale rows from showing while
                // page 1 reloads.
                pageNum = 1;
                records.clear();
                adapter.notifyDataSetChanged();
                loadList();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's data at the clicked position and passes it as a
                // String, which the article screen posts as articleId.
                int id = CommunityEventsListActivity.this.adapter.getData().get(position).getId();
                CommunityEventArticleDetailsActivity.start(CommunityEventsListActivity.this, String.valueOf(id));
            }
        });
        // First load of page 1, made once the adapter and both listeners are in place.
        loadList();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社村活动");
    }
}
