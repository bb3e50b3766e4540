/*
 * Shows a paged list of community posts fetched by a JSON POST, ten per page, where
 * pull-to-refresh reloads page one and load-more asks for the next page. The pageNum field is the
 * shared cursor: P and U set it, loadTalkCircleList reads it to choose between replacing and
 * appending, and the error path rolls it back. Several EventBus handlers reset it to 1 and reload,
 * and refreshList patches the counters of an already loaded post in place. Tapping a post opens
 * its detail screen only when a user id is stored, and otherwise opens the login screen.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityBBSActionEvent;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.module.adapter.TalkCircle1Adapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.model.RefreshCommunityEvent;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendCommunityBBSActivity;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.module.neighbour.model.CommunityChangeTypeEvent;
import com.galdara.smarttravel.rxconfig.Url;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import app.util.NumberUtils;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;

public class Community2Fragment extends a implements b,
        BaseQuickAdapter.OnItemClickListener, d {


    @BindView(R.id.aivToTop)
    public AppCompatImageView mAivtotop;
    @BindView(R.id.aivPublish)
    public AppCompatImageView mAivpublish;
    @BindView(R.id.eModel)
    public LinearLayout mEmodel;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Page cursor starting at 1. Page 1 replaces the list and any higher page appends, so every
     * full reload must set it to 1 before calling loadTalkCircleList.
     */
    public int pageNum=1;
    public TalkCircle1Adapter adapter;
    public String classifyType;
    /**
     * Switches the request mode. True sends an empty cityId with type "latest", false sends the
     * stored communityId with "apex". Only onCommunityChangeTypeEvent changes it.
     */
    public boolean allData=false;
    public boolean showEmpty=false;


    private     void loadTalkCircleList(){
        String communityId;
        if (allData){
            communityId="";
        }else {
            communityId=SPUtils.getInstance().getString("communityId");
        }

        // The pageSize of 10 is also the threshold checked below for end of data, so change both
        // together.
        RxHttp.postJson(Url.baseSystemUrl+Url.GET_TALK_CIRCLE_LIST)
                .add("cityId", communityId)
                .add("pageNum",pageNum)
                .add("countryMarkId",SPUtils.getInstance().getString("currentAreaId"))
                .add("pageSize",10)
                .add("type",allData?"latest":"apex")
                .add("familyAffairsType",classifyType)
                .asResponse(TalkCircleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(talkCircleListBean -> {


                    List<TalkCircleBean.RecordsDTO> records = talkCircleListBean.getRecords();
                    // Page 1 is a refresh: an empty result installs the empty view, and
                    // replaceData discards whatever was shown before.
                    if (pageNum==1){
                        if(records.size()==0){
                            adapter.setEmptyView(R.layout.layout_empty,recyclerView);
                        }
                        adapter.replaceData(records);
                        refreshLayout.finishRefresh();
                    }else {
                        adapter.addData(records);
                        // A short page ends loading. For example, page 3 returning 4 records
                        // disables further load-more, while exactly 10 records keeps it enabled
                        // even if nothing follows.
                        if (records.size()<10){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                    }, error -> {
                    // Undoes the increment done in P so the failed page is requested again. For
                    // example, a failure on page 3 leaves pageNum at 2, and the next load-more
                    // asks for page 3 again. Page 1 is never lowered.
                    if (pageNum>1){
                        pageNum--;
                    }
                    // The view fields are set to null when bindings are cleared, so this path
                    // checks before stopping the layout's indicators; finishLoadMore(false) marks
                    // the load as failed.
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }

                });


    }

    public static Community2Fragment newInstance(String classifyType) {
        Community2Fragment fragment = new Community2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type2", classifyType);
        fragment.setArguments(bundle);
        return fragment;
    }


    // loads the next page
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances before loading; if the request fails, the error handler steps pageNum back.
        pageNum++;
        loadTalkCircleList();
    }

    // layout of this fragment
    @Override
    public int B() {
        return R.layout.fragment_community2;
    }

    // sets up the views and the list
    @Override
    public void I(Bundle savedInstanceState) {
        // The arguments come from newInstance. Without them classifyType stays null, and
        // onAddEvent then treats it as empty and reloads for every event category.
        Bundle arguments = getArguments();

        if (arguments!=null) {
            classifyType = arguments.getString("type2");
        }
        if (showEmpty){
            mEmodel.setVisibility(View.VISIBLE);
        }else {
            mEmodel.setVisibility(View.GONE);
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        refreshLayout.i(this);
        refreshLayout.j(this);
        n_2.r(recyclerView,0);
        adapter = new TalkCircle1Adapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Rows are separated by a 1 dp divider drawn in color_f3f3f3, converted to pixels with
        // dp2px.
        int spacing= 1;
        int color=i.c(R.color.color_f3f3f3);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,
                SizeUtils.dp2px(spacing), color));

        mAivpublish.setOnClickListener(v -> {
            // Publishing is gated by checkHouseAndLogin, and the send screen receives type "0".
            if (UserSession.checkHouseAndLogin(b_4)) {
                Bundle bundle = new Bundle();
                bundle.putString("type","0");
                m.c.a.a.p.d.u(b_4,SendCommunityBBSActivity.class,bundle);
            }
        });
        mAivtotop.setOnClickListener(v -> {
            recyclerView.scrollToPosition(0);
        });
    }

    // reloads from the first page
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to 1 makes the response replace the list rather than append to it.
        pageNum=1;
        loadTalkCircleList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(RefreshCommunityEvent event){
        // Reloads page 1 in four cases: the event's category matches this fragment, this fragment
        // is "communityLife", the event is "house", or this fragment has no category. For example,
        // a "house" event reloads every instance, while any other category reloads only the
        // matching and catch-all instances.
        if (TextUtils.equals(event.getClassify(),classifyType)||TextUtils.equals(classifyType,"communityLife")){
            pageNum=1;
            loadTalkCircleList();
        }else if (TextUtils.equals(event.getClassify(),"house")){
                pageNum=1;
                loadTalkCircleList();
        }else if (TextUtils.isEmpty(classifyType)){
            pageNum=1;
            loadTalkCircleList();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        if (event!=null){
            // Only index 2 scrolls this list, and any exception thrown while scrolling is
            // swallowed inside the handler.
            if (event.getIndex()==2) {
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception e) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityChangeTypeEvent(CommunityChangeTypeEvent event) {
        if (event!=null) {
            pageNum=1;
            // Switches between the two query modes described at allData and reloads from page 1,
            // so pages from the old mode are not mixed in.
            this.allData=event.isAllData();
            loadTalkCircleList();

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent event) {
        if (event!=null) {
            pageNum=1;
            loadTalkCircleList();

        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // If no appUserId is stored, the user is sent to login instead of the detail screen.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))){
            m.c.a.a.p.d.t(b_4,NewLoginActivity1.class);
            return;
        }
        TalkCircleBean.RecordsDTO item= (TalkCircleBean.RecordsDTO) adapter.getItem(position);

        Bundle bundle = new Bundle();
        // The post id is passed as a string under "dataId", the same form that refreshList later
        // compares against.
        bundle.putString("dataId", String.valueOf(item.getId()));

        m.c.a.a.p.d.u(b_4, CommunityBBSArticleDetailActivity.class, bundle);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event){
        if (event!=null){
            pageNum=1;
            loadTalkCircleList();

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CommunityBBSActionEvent event) {
        String dataId = event.getDataId();
        List<TalkCircleBean.RecordsDTO> data = adapter.getData();
        // Finds the post whose id, as a string, equals the event's dataId. It overwrites that
        // post's collect, comment and like totals and their display strings from
        // NumberUtils.formatCount, and only the first match is updated.
        for (int i = 0; i < data.size(); i++) {
            TalkCircleBean.RecordsDTO recordsDTO = data.get(i);
            if(dataId.equals(String.valueOf(recordsDTO.getId()))){
                Integer collectTotal = event.getCollectTotal();
                Integer commentTotal = event.getCommentTotal();
                Integer likeTotal = event.getLikeTotal();
                recordsDTO.setCollectTotal(collectTotal);
                recordsDTO.setCollectTotalStr(NumberUtils.formatCount(collectTotal));
                recordsDTO.setCommentTotal(commentTotal);
                recordsDTO.setCommentTotalStr(NumberUtils.formatCount(commentTotal));
                recordsDTO.setLikeTotal(likeTotal);
                recordsDTO.setLikeTotalStr(NumberUtils.formatCount(likeTotal));

                break;
            }
        }
        // The whole list is redrawn even when no loaded post matched.
        adapter.notifyDataSetChanged();
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }
}
