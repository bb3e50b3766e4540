/*
 * Shows the people the current user follows in a paged SmartRefreshLayout list. U and P set
 * pageNum and call loadFocusList. On a refresh it replaces the adapter data and updates the empty
 * view; otherwise it appends the data. In both cases it tells smartLayout whether more pages
 * exist. Each onResume triggers an automatic refresh, and a successful unfollow calls U to reload
 * from the first page. Tapping a row opens PersonHomePageActivity6 for that person.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusBean;
import com.galdara.smarttravel.module.adapter.UserFocusAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MineFocusActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;

    public String userId;
    /**
     * Page index starts at 1; pageSize 20 is both the request size and the threshold for detecting
     * the last page.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public UserFocusAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_mine_focus;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The stored app user id is sent as userId on every list request.
        userId =  SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new UserFocusAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
    }


    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("我关注的人");
    }


    /**
     * Restarts at page 1; the true flag makes loadFocusList replace the data rather than append
     * it.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadFocusList(pageNum, pageSize, true);
    }

    /**
     * Advances before the request; loadFocusList steps pageNum back if the request fails.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum = pageNum + 1;
        loadFocusList(pageNum, pageSize, false);
    }

    /**
     * Only the unfollow button is handled, using the idAllHistory of the tapped record.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<UserFocusBean.RecordsBean> data = adapter.getData();
        UserFocusBean.RecordsBean recordsBean = data.get(position);
        String idAllHistory = recordsBean.getIdAllHistory();
        switch (view.getId()) {
            case R.id.tv_cancel_focus:
                cancelFocus(idAllHistory);
                break;
        }
    }

    /**
     * Passes the tapped record's id under "personId" together with PersonHomePageActivity6.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<UserFocusBean.RecordsBean> data = adapter.getData();
        UserFocusBean.RecordsBean recordsBean = data.get(position);
        String personId = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("personId", personId);
        d.u(b_4, PersonHomePageActivity6.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 every time the screen returns to the foreground.
        smartLayout.autoRefresh();
    }

    private void cancelFocus(String idAllHistory) {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", idAllHistory)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws if code is absent; a non-zero code leaves the list unchanged
                    // and shows nothing.
                    int result = jsonObject.getInt("code");
                    if (result == 0) {
                        // Reloads from page 1 so the removed person disappears and paging
                        // restarts.
                        U(smartLayout);
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * The parameters shadow the fields of the same names, so the failure path writes the field
     * through MineFocusActivity.this.
     */
    private void loadFocusList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.GET_USER_FOCUS_PERSON)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", userId)
                .asResponse(UserFocusBean.class)
                .to(RxLife.v(this))
                .e(userFocusBean -> {
                    if (isRefresh) {
                        if (userFocusBean.getRecords().size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        // A first page holding 1 to 19 records is also the last one, so load-more
                        // is closed; exactly 20 records leaves it open.
                        if (userFocusBean.getRecords().size() > 0 &&
                                userFocusBean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(userFocusBean.getRecords());
                    } else {
                        // A short page ends paging: with 20 per page, a third page of 5 records
                        // marks no more data, while a full page of 20 keeps load-more available.
                        if (userFocusBean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(userFocusBean.getRecords());
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes P's increment so the next load-more asks for the same page again;
                        // a failure on page 3 sets pageNum back to 2.
                        MineFocusActivity.this.pageNum = MineFocusActivity.this.pageNum - 1;
                        smartLayout.finishLoadMore();
                    }
                });
    }
}
