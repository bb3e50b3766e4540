package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobContactListBean;
import com.galdara.smarttravel.bean.ReportListBean;
import com.galdara.smarttravel.module.adapter.JobContactListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ToastHelper;

import rxhttp.wrapper.param.RxHttp;

public class JobContactListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds the loaded ListDTO rows; onItemClick reads the tapped row straight from this adapter's
     * data.
     */
    public JobContactListAdapter adapter;
    //举报的动态列表数据
    public List<ReportListBean> reportList = new ArrayList<>();
    /**
     * pageNo counts from 1; pageSize is also the threshold that decides whether another page may
     * exist.
     */
    public int pageNo = 1,pageSize = 20;
    public String searchKey;

    @Override
    public int B() {
        return R.layout.activity_job_contact_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("商家互动");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JobContactListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts from the first page, so loadJobContacts replaces the list instead of appending.
        pageNo = 1;
        loadJobContacts(pageNo,pageSize,true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Raised before the request; the failure handler in loadJobContacts lowers it again.
        pageNo = pageNo + 1;
        loadJobContacts(pageNo,pageSize,false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data list, so the cast holds only while the
        // adapter is filled with ListDTO items.
        JobContactListBean.ListDTO listDTO = ((List<JobContactListBean.ListDTO>) adapter.getData()).get(position);
        // The chat target is the IM user id carried by the contact, not its list position.
        String id = listDTO.getImToken().getUserId();
        String headImage = listDTO.getHeadImage();
        String userName = listDTO.getUserName();
        //跳转到聊天界面
        Bundle bundle = new Bundle();
        bundle.putString("title", userName);
        // Opens a private conversation with that IM user, with the contact's name as the screen
        // title.
        RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, id, bundle);
    }


    /**
     * isFirst chooses between replacing the list (first page) and appending (later pages). The
     * sign header is built from the stored appUserId on every call.
     */
    private void loadJobContacts(int pageNo,int pageSize,boolean isFirst){
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_JOB_CONTACT_LIST)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("page", pageNo)
                .add("pageSize", pageSize)
                .asResponse(JobContactListBean.class)
                .to(RxLife.v(this))
                .e(listObjectResponse->{
                    List<JobContactListBean.ListDTO> list = listObjectResponse.getList();

                    if(isFirst){
                        // An empty first page clears old rows, shows the empty layout and marks no
                        // more data, so the layout does not ask for page 2.
                        if(list.size() == 0){
                            adapter.replaceData(list);
                            adapter.setEmptyView(R.layout.layout_empty1,recyclerView);
                            refreshLayout.finishRefreshWithNoMoreData();
                        }else{
                            refreshLayout.finishRefresh();
                            adapter.replaceData(list);
                        }
                    }else{
                        // A short page ends paging. With pageSize 20, a page of 13 rows marks no
                        // more data; a page of exactly 20 allows one more load, even if that page
                        // comes back empty.
                        if(list.size() < pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            refreshLayout.finishLoadMore();
                        }

                        adapter.addData(list);
                    }

                },throwable -> {
                    // Both the refresh and the load-more state are closed as failed.
                    refreshLayout.finishRefresh(false);
                    if(!isFirst){
                        refreshLayout.finishLoadMore(false);
                        // The parameter pageNo shadows the field, so the field is named
                        // explicitly. If P raised the field to 3 and the load failed, it goes back
                        // to 2, and the next P asks for page 3 again.
                        JobContactListActivity.this.pageNo = pageNo - 1;
                    }
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }


}
