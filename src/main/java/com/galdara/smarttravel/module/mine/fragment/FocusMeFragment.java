/*
 * Loads a paged list of user records for the stored app user id, 20 at a time, and lets the user
 * follow or unfollow each one in place. U and P reset or advance pageNum and call loadFocusList,
 * whose isRefresh flag decides between replacing and appending the adapter data. A tap on a row's
 * sb_add_focus view calls addFocus or cancelFocus depending on the record's followStatus. When the
 * response code is 0, either call updates the record at that adapter position and redraws only
 * that row. A tap on the row itself opens the person's home page.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusBean;
import com.galdara.smarttravel.module.adapter.FocusMeAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FocusMeFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, e {
    public int pageNum = 1;
    public int pageSize = 20;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public FocusMeAdapter adapter;

    public String userId;

    public static FocusMeFragment newInstance() {
        FocusMeFragment fragment = new FocusMeFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_my_focus;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // This value comes from the "appUserId" key and is sent with the list request and with
        // every follow request.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new FocusMeAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    /**
     * Sends pageNum, pageSize and userId as GET parameters to the system base URL.
     */
    private void loadFocusList(int page, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_FOCUS_ME_PERSON)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .add("userId", userId)
                .asResponse(UserFocusBean.class)
                .to(RxLife.v(this))
                .e(userFocusBean -> {
                    if (isRefresh) {
                        if (userFocusBean.getRecords().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // A first page with records but fewer than pageSize ends paging: with
                        // pageSize 20, 5 records mark no more data, while 0 records show the empty
                        // view and leave paging open.
                        if (userFocusBean.getRecords().size() > 0 && userFocusBean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(userFocusBean.getRecords());
                    } else {
                        // A short load-more page is marked as having no more data, finishLoadMore
                        // is still called afterwards, and the records are appended in every case.
                        if (userFocusBean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(userFocusBean.getRecords());
                    }

                }, throwable -> {
                    // The error is only logged. The refresh or load-more finishes without a
                    // failure flag, and pageNum keeps P's increment, so the next load-more asks
                    // for the page after the one that failed.
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadFocusList(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadFocusList(pageNum, pageSize, true);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is read from the adapter data at the clicked position. A followStatus of "1"
        // sends a follow request with the record's id; any other value sends an unfollow with its
        // followIdAllHistory.
        UserFocusBean.RecordsBean recordsBean = (UserFocusBean.RecordsBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.sb_add_focus://关注
                if (recordsBean.getFollowStatus().equals("1")) {
                    addFocus(position,recordsBean.getId());
                }else{//取消关注
                    cancelFocus(position,recordsBean.getFollowIdAllHistory());
                }

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean item = (UserFocusBean.RecordsBean) adapter.getData().get(position);
        // The record's id is put in the bundle under "personId" and passed to d.u with
        // PersonHomePageActivity6.
        String id = item.getId();
        Bundle bundle = new Bundle();
        bundle.putString("personId", id);
        d.u(b_4, PersonHomePageActivity6.class, bundle);
    }

    /**
     * 关注
     */
    private void addFocus(int position, String id) {
        // Posts attentionId, userId and commentType "4" and parses the raw body as JSON. A code of
        // 0 marks the record as followed with status "2" and keeps the returned data string as
        // followIdAllHistory for a later unfollow; any other code leaves the row unchanged.
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", id)
                .add("userId", userId)
                .add("commentType","4")
                .asString()
                .to(RxLife.v(this))
                .e(str->{
                    JSONObject object = new JSONObject(str);
                    if(object.getInt("code")==0){
                        String data = object.getString("data");
                        // The record is looked up by position again when the response arrives, so
                        // whatever record is at that position at that moment is the one updated.
                        UserFocusBean.RecordsBean recordsBean = adapter.getData().get(position);
                        recordsBean.setFollowStatus("2");
                        recordsBean.setFollowIdAllHistory(data);
                        adapter.notifyItemChanged(position);
                    }
                },throwable -> LogUtils.e(throwable.getMessage()));
    }
    /**
     * 取消关注
     */
    private void cancelFocus(int position,String idAllHistory){
        // Posts only idAllHistory. A code of 0 resets followStatus to "1", sets idAllHistory to
        // "-1" and redraws that one row.
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory",idAllHistory)
                .asString()
                .to(RxLife.v(this))
                .e(str->{
                    JSONObject object = new JSONObject(str);
                    if(object.getInt("code")==0){


                        UserFocusBean.RecordsBean recordsBean = adapter.getData().get(position);
                        recordsBean.setFollowStatus("1");
                        recordsBean.setIdAllHistory("-1");
                        adapter.notifyItemChanged(position);

                    }
                },throwable -> LogUtils.e(throwable.getMessage()));
    }
}
