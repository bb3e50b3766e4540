/*
 * Shows a pull-to-refresh list of home notices for the stored user and opens a detail screen when
 * an item is tapped. initView sets up the list and refresh layout, then starts a refresh whose
 * onRefresh callback fetches the whole list and replaces the adapter's data. Item taps pick a
 * destination from the item's source code, and a main-thread EventBus event with a fixed string
 * reloads the list. userId is read once in initView and shared by the request and by one of the
 * tap targets.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AllTypeNoticeBean;
import com.galdara.smarttravel.module.adapter.HomeAllTypeNoticeAdapter;
import com.galdara.smarttravel.module.adapter.NoticeTypeAdapter;
import com.galdara.smarttravel.module.mine.activity.CommunityActiveDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class HomeNoticeFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_all_notice)
    public RecyclerView rvAllNotice;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public HomeAllTypeNoticeAdapter allTypeAdapter;
    public NoticeTypeAdapter noticeTypeAdapter;
    public RecyclerView rvNoticeList;
    /**
     * Read from SPUtils in initView and sent both with the notice request and as personId when
     * opening an activity detail.
     */
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_notice;
    }

    @Override
    public void initView(Bundle state) {
        userId = SPUtils.getInstance().getString("appUserId");
        rvAllNotice.setLayoutManager(new LinearLayoutManager(context));
        allTypeAdapter = new HomeAllTypeNoticeAdapter();
        allTypeAdapter.setOnItemClickListener(this);
        rvAllNotice.setAdapter(allTypeAdapter);
        // Load-more is turned off because onRefresh always fetches and replaces the full list.
        smartLayout.setEnableLoadMore(false);
        // The listener is set before autoRefresh, so the automatic refresh reaches onRefresh and
        // fetches the first page of data.
        smartLayout.setOnRefreshListener(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Fetches the full notice list for userId, with the subscription passed through
        // RxLifecycleHelper.bindLifecycle(this). On success the adapter contents are replaced; on
        // failure they are left as they were.
        RxHttp.get(Url.baseSystemUrl + Url.GET_ALL_HOME_NOTICE_LIST)
                .add("userId",userId)
                .asResponseList(AllTypeNoticeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data->{
                    // An empty response shows llEmpty; any other size hides it. Either way the
                    // list is replaced, so an empty result also clears old items.
                    if (data.size() == 0){
                        llEmpty.setVisibility(View.VISIBLE);
                    }else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    allTypeAdapter.replaceData(data);
                    // finishRefresh(true) on success and finishRefresh(false) on error both end
                    // the refresh that onRefresh started.
                    smartLayout.finishRefresh(true);
                },t->{
                    smartLayout.finishRefresh(false);
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter that fired the click, at the clicked position.
        AllTypeNoticeBean item = (AllTypeNoticeBean)adapter.getData().get(position);
        // The source code picks the screen: "62" and "64" open the article detail with relevaId,
        // and "65" opens the activity detail. Any other code does nothing.
        switch (item.getSource()) {
            case "62":
                String claimId = item.getRelevaId();
                Intent intent = new Intent(context, BBSArticleDetailActivity.class);
                intent.putExtra("articleId", claimId);
                startActivity(intent);
                break;
            case "64":
                String articleId = item.getRelevaId();
                // For "64" the article opens only when diffId is "2". The constant is on the left
                // of equals, so a null diffId simply skips navigation.
                if("2".equals(item.getDiffId())){
                    Intent articleIntent = new Intent(context, BBSArticleDetailActivity.class);
                    articleIntent.putExtra("articleId", articleId);
                    startActivity(articleIntent);
                }
                break;
            case "65":
                String activityId = item.getRelevaId();
                // The activity detail gets relevaId as id, a fixed type of 1 and the current
                // userId as personId.
                Bundle bundleActiviy = new Bundle();
                bundleActiviy.putString("id", activityId);
                bundleActiviy.putInt("type", 1);
                bundleActiviy.putString("personId",userId);
                ActivityNavigator.startActivity(context, CommunityActiveDetailActivity.class, bundleActiviy);
                break;
                default:
                    break;
        }
    }

    /**
     * Delivered on the main thread, so it can touch the views directly. Only the exact string
     * REFRESH_NOTICE_TYPE_SETTING triggers a reload; any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNoticeSetting(String event){
        if(event.equals("REFRESH_NOTICE_TYPE_SETTING")){
            onRefresh(smartLayout);
        }
    }
}
