/*
 * Shows a paged list of community posts fetched with the table type "benefiting", with
 * pull-to-refresh, load-more, taps that open a detail page, and inline video playback inside list
 * rows. initView works out the community ids, builds the adapter and asks for the first refresh.
 * onRefresh and onLoadMore both go through loadTalentList, which fills mDataList and pushes it
 * into the adapter. A single VideoView moves between rows: startPlayAt attaches it to the tapped
 * row, and releaseVideo (called by the row-detach listener and by onPause) tears it down. onResume
 * can restart the row saved in resumePosition.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BenefitPeopleBean;
import com.galdara.smarttravel.bean.TalentShowListBean2;
import com.galdara.smarttravel.bean.TalentShowMultiBean2;
import com.galdara.smarttravel.module.adapter.TalentShowMultiAdapter2;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMienDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.TalentShowDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import lib.app.common.util.VideoPlayerUtils;
import app.util.IntegralUtils;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * The fragment is its own listener for row taps, child-view taps and refresh/load-more events, so
 * all list interaction comes back to the methods below.
 */
public class CommunityBenefitPeopleFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set by onItemChildClick to the tapped row's root layout; startPlayAt looks for that row's
     * prepare view and player container inside it.
     */
    public LinearLayout itemRootView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public List<BenefitPeopleBean.RecordsBean> benefitRecords = new ArrayList<>();
    /**
     * The 1-based page to request. onLoadMore increments it before the call, and a failed
     * load-more rolls it back.
     */
    public int pageNum = 1;
    /**
     * Also the threshold for "no more data": a page that returns fewer rows than this ends paging.
     */
    public int pageSize = 20;
    public String lids;
    public String areaName, benefitType;
    public String extraText,searchKeyword;
    public int totalCount;
    public int pageCount;
    public TalentShowMultiAdapter2 mAdapter;
    public StandardVideoController videoController;
    public ErrorView errorView;
    public CompleteView completeView;
    /**
     * One player instance shared by every row. It is created in initVideoPlayer, at the end of
     * initView.
     */
    public VideoView mVideoView;
    public List<TalentShowMultiBean2> mDataList = new ArrayList<>();
    /**
     * Adapter position of the row that currently holds the player, or -1 when none does;
     * startPlayAt uses it to skip restarting the same row.
     */
    public int mCurrentPosition = -1;
    public @BindView(R.id.rv_contentFastLib)
    RecyclerView recyclerView;
    public @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout smartLayout;

    /**
     * The keys "lids" and "benefitThePeople" must match the ones initView reads back from the
     * arguments.
     */
    public static CommunityBenefitPeopleFragment newInstance(String lids, String benefitType) {
        CommunityBenefitPeopleFragment fragment = new CommunityBenefitPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lids", lids);
        bundle.putString("benefitThePeople", benefitType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化播放器
     */
    public void initVideoPlayer() {
        this.mVideoView = new xyz.doikki.videoplayer.player.VideoView(hostActivity);
        // When the player reports the idle state, it is taken out of its row container, the row it
        // was on is saved in resumePosition so onResume can replay it, and mCurrentPosition is
        // cleared.
        this.mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    VideoPlayerUtils.removeFromParent(mVideoView);
                    resumePosition = mCurrentPosition;
                    mCurrentPosition = -1;
                }
            }
        });
        // The controller is built once with error, completion, playback-control and gesture
        // components; startPlayAt later adds each row's own PrepareView to it.
        this.videoController = new StandardVideoController(hostActivity);
        this.errorView = new ErrorView(hostActivity);
        this.videoController.addControlComponent(errorView);
        this.completeView = new CompleteView(hostActivity);
        this.videoController.addControlComponent(completeView);
        this.videoController.addControlComponent(new VodControlView(hostActivity));
        GestureView gestureView = new GestureView(hostActivity);
        this.videoController.addControlComponent(gestureView);
        this.videoController.setEnableOrientation(true);
        this.mVideoView.setVideoController(videoController);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_regulations;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            lids = getArguments().getString("lids");
            benefitType = getArguments().getString("benefitThePeople");
        }
        // The lids value from the arguments is always replaced here: "communityLids" when
        // "defaultHouse" is true, otherwise "currentLids". The check below falls back to
        // "currentLids" when the chosen value is empty, for example when defaultHouse is true but
        // no communityLids was saved.
        if (SPUtils.getInstance().getBoolean("defaultHouse", false)) {
            lids = SPUtils.getInstance().getString("communityLids");
        } else {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        mAdapter = new TalentShowMultiAdapter2(mDataList);
        mAdapter.setShowTableType(false);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a player container are ignored. A row that scrolls off screen while
                // holding the shared player at child index 0 (where startPlayAt inserts it) stops
                // playback, unless the player is in full screen.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                if (v != null && v == getVideoView(CommunityBenefitPeopleFragment.this) && !getVideoView(CommunityBenefitPeopleFragment.this).isFullScreen()) {
                    stopPlayback(CommunityBenefitPeopleFragment.this);
                }
            }
        });
        this.smartLayout.g(this);
        smartLayout.autoRefresh();
        // The player is built after the first refresh is requested; it must exist before any child
        // tap reaches startPlayAt.
        initVideoPlayer();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Pre-increment: with pageNum at 1 this requests page 2. loadTalentList restores the old
        // value if the request fails.
        loadTalentList(++pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // The refresh branch of loadTalentList clears mDataList, so starting again from page 1
        // replaces the list instead of adding to it.
        pageNum = 1;
        loadTalentList(pageNum, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row root is stored before playback so startPlayAt can find that row's views. Only
        // item type 1 starts the player.
        itemRootView = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.llRootView);
        int viewType = mAdapter.getData().get(position).getItemType();
        if (viewType == 1) {
            startPlayAt(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TalentShowMultiBean2 talentShowMultiBean = mAdapter.getData().get(position);
        TalentShowListBean2.RowsDTO rows = talentShowMultiBean.getRowsDTO();
        int id = rows.getId();
        Bundle bundle = new Bundle();
        // Rows of type "community_style" open CommunityMienDetailActivity1 with the id as a
        // string. All other rows open TalentShowDetailActivity with an int id and the type name as
        // the title.
        if (TextUtils.equals("community_style", rows.getTableType())) {
            bundle.putString("id", id + "");
            ActivityNavigator.startActivity(hostActivity, CommunityMienDetailActivity1.class, bundle);
        } else {
            bundle.putInt("id", id);
            bundle.putString("title", rows.getTableTypeName());
            ActivityNavigator.startActivity(hostActivity, TalentShowDetailActivity.class, bundle);
        }
        IntegralUtils.requestIntegral(this, "86");
    }

    /**
     * The row that was playing when the player last went idle; -1 until that happens.
     */
    public int resumePosition = -1;

    /**
     * Static helpers that take the fragment instance; the row-detach listener in initView uses
     * them.
     */
    public static VideoView getVideoView(CommunityBenefitPeopleFragment activity) {
        return activity.mVideoView;
    }

    public static void stopPlayback(CommunityBenefitPeopleFragment activity) {
        activity.releaseVideo();
    }

    /**
     * 释放视频
     */
    private void releaseVideo() {
        // After releasing, full screen is exited and the host is forced back to portrait, so a
        // video closed while in full screen does not leave the screen rotated. Clearing
        // mCurrentPosition lets any row, including the same one, start again.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getHostActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getHostActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurrentPosition = -1;
    }

    /**
     * 播放
     */
    public void startPlayAt(int position) {
        // Tapping the row that is already playing does nothing. Tapping another row first releases
        // the player from the old one.
        if (mCurrentPosition == position) return;
        if (mCurrentPosition != -1) {
            releaseVideo();
        }
        TalentShowMultiBean2 talentShowMultiBean = mDataList.get(position);
        int viewType = talentShowMultiBean.getItemType();
        if (viewType == 1) {//视频
            String shortVideo = talentShowMultiBean.getRowsDTO().getShortVideo();
            mVideoView.setUrl(Url.imageIp + shortVideo);
            // The URL is already set at this point. With no captured row root, the method returns
            // without starting playback and mCurrentPosition is left unchanged.
            if (itemRootView == null) return;
            PrepareView mPrepareView = itemRootView.findViewById(R.id.prepare_view);
            FrameLayout mPlayerContainer = itemRootView.findViewById(R.id.player_container);
            videoController.addControlComponent(mPrepareView, true);
            // The player is detached from its previous parent and then inserted at index 0, the
            // slot the row-detach listener checks.
            VideoPlayerUtils.removeFromParent(mVideoView);
            mPlayerContainer.addView(mVideoView, 0);
            VideoViewManager.instance().add(mVideoView, "list");
            mVideoView.start();
            // Recorded only after start(), so a return above leaves the previous state in place.
            mCurrentPosition = position;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the fragment always releases the player and resets the screen orientation.
        pausePlayback();
    }

    public void pausePlayback() {
        releaseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    public void resumePlayback() {
        // Playback is restored only when a position was saved and resumeState equals 1.
        // resumeState is a public int that defaults to 0 and is never set in this class. The
        // restart uses the row root from the most recent child tap.
        if (resumePosition == -1) return;
        if (resumeState != 1)
            return;
        //恢复上次播放的位置
        startPlayAt(resumePosition);
    }

    public int resumeState;

    /**
     * isResult true means a refresh (the list is replaced); false means a load-more (rows are
     * appended). The request always sends tableType "benefiting" and an empty category.
     */
    private void loadTalentList(int pageNum, int pageSize, boolean isResult) {
        RxHttp.postJson(Url.baseUrl + Url.api_style_Talent_Show_List)
                .add("lids", lids)
                .add("tableType", "benefiting")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("category", "")
                .asResponse(TalentShowListBean2.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(talentShowListBean -> {
                    List<TalentShowListBean2.RowsDTO> records = talentShowListBean.getRows();
                    // On refresh, an empty or null page shows llEmpty. A full page (20 of 20)
                    // leaves load-more open, while a short page (for example 7 rows) marks that
                    // there is no more data.
                    if (isResult) {
                        mDataList.clear();
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            if (records.size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartLayout.finishRefresh();
                            }
                            llEmpty.setVisibility(View.GONE);
                        }
                        if (records != null) {
                            for (int i = 0; i < records.size(); i++) {
                                TalentShowListBean2.RowsDTO rowsDTO = records.get(i);
                                mDataList.add(new TalentShowMultiBean2(rowsDTO));
                            }
                        }
                        // mDataList is passed in directly, so the adapter and this fragment work
                        // on the same list.
                        mAdapter.replaceData(mDataList);
                    } else {
                        // On load-more, a null page or one shorter than pageSize ends paging. For
                        // example, 0 or 12 rows with pageSize 20 both stop further loads.
                        if (records == null || records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (records != null) {
                            for (int i = 0; i < records.size(); i++) {
                                TalentShowListBean2.RowsDTO rowsDTO = records.get(i);
                                mDataList.add(new TalentShowMultiBean2(rowsDTO));
                            }
                        }
                        mAdapter.replaceData(mDataList);
                    }
                    // Runs after both branches, so the refresh indicator also closes in the
                    // empty-result case, which skips the finishRefresh calls above.
                    smartLayout.finishRefresh();
                }, error -> {
                    if (isResult) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes the increment from onLoadMore: if page 3 fails, pageNum drops
                        // back to 2, so the next load-more asks for page 3 again.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    //获取积分信息
    private void requestIntegral() {
        // Posts ruleId 15 for the stored appUserId; the response and any error are ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", "15")
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(responseList -> {

                }, error -> {

                });
    }

}
