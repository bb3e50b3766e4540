/*
 * Shows a paged list of good-deed posts from the server in a pull-to-refresh RecyclerView and
 * plays their short videos inline with a single shared VideoView. A refresh resets pageNum to 1
 * and replaces showList, while load-more advances pageNum and appends to it; both go through
 * loadShowList, which wraps each server row in a TalentShowMultiBean and hands showList back to
 * the adapter. Tapping a child view of a type-1 row moves the player into that row's
 * player_container. Scrolling that row off screen, pausing the activity or playing another row
 * releases the player. playingPosition and lastPlayPosition record which row holds the player so
 * resumePlayback can return to it, and a ShowPraiseEvent updates the like count of the matching
 * row.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ShowPraiseEvent;
import com.galdara.smarttravel.bean.TalentShowListBean;
import com.galdara.smarttravel.bean.TalentShowMultiBean;
import com.galdara.smarttravel.module.adapter.TalentShowMultiAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;
import app.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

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
 * Description: 好人好事列表--使用多布局
 * 注：不用框架封装的列表
 */
public class GoodPeopleAndDeedsActivity1 extends FastTitleActivity implements
        d, BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The three bound views are filled by GoodPeopleAndDeedsActivity1_ViewBinding from the layout
     * returned by B.
     */
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_show)
    public RecyclerView rvShow;

    /**
     * This is a 1-based page index: refresh resets it to 1, load-more pre-increments it, and a
     * failed load-more decrements it again so the same page is requested next time.
     */
    public int pageNum = 1;//页数
    /**
     * This also sets the end-of-data threshold, because a page with fewer than 10 rows stops
     * further paging.
     */
    public int pageSize = 10;//每页数量
    public String userId;
    public String appUserId;
    /**
     * Read from the stored default house JSON in I.
     */
    public int yardId;
    public TalentShowMultiAdapter adapter;
    /**
     * The adapter is built on this list and every load passes it to replaceData, so clearing or
     * appending here is what changes the rows shown.
     */
    public List<TalentShowMultiBean> showList = new ArrayList<>();

    //上下滑动视频处理，需要保存播放物品的位置
    public int playingPosition = -1;
    //保存最近播放的位置
    public int lastPlayPosition = -1;
    /**
     * One instance is created in initVideoView and moved into whichever row is playing; a position
     * of -1 means no row.
     */
    public VideoView videoView;
    public StandardVideoController controller;
    public ErrorView errorView;
    public CompleteView completeView;
    //当前点击的列表项
    public LinearLayout currentItemView;

    /**
     * resumePlayback replays the last video only when this is 1.
     */
    public int autoPlayMode;

    /**
     * The returned layout must contain smart_layout, ll_empty and rv_show for the view binding to
     * succeed.
     */
    @Override
    public int B() {
        return R.layout.activity_talent_show;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // yardId comes from the default house JSON kept in SharedPreferences.
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        //设置recycleView 的布局管理器
        rvShow.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new TalentShowMultiAdapter(showList);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvShow.setAdapter(adapter);

        // When a row scrolls out of view while it holds the shared player, the player is released,
        // unless it is in full screen, where playback goes on.
        rvShow.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a player container are non-video layouts and are ignored.
                FrameLayout playContainer = (FrameLayout) view.findViewById(R.id.player_container);
                if (playContainer == null) {
                    return;
                }
                // Index 0 is checked because playItem always inserts the VideoView at index 0 of
                // the container.
                View v = playContainer.getChildAt(0);
                if (v != null && v == getVideoView(GoodPeopleAndDeedsActivity1.this)) {
                    if (getVideoView(GoodPeopleAndDeedsActivity1.this).isFullScreen()) {
                        return;
                    } else {
                        releaseDetachedVideo(GoodPeopleAndDeedsActivity1.this);
                    }
                }

            }
        });

        smartLayout.g(this);
        // Starts a refresh at start-up so the list fills without a pull gesture.
        smartLayout.autoRefresh();

        initVideoView();
    }

    /**
     * These static helpers give the anonymous listeners access to the player and to releasePlayer.
     */
    public static VideoView getVideoView(GoodPeopleAndDeedsActivity1 activity) {
        return activity.videoView;
    }

    public static void releaseDetachedVideo(GoodPeopleAndDeedsActivity1 activity) {
        activity.releasePlayer();
    }

    /**
     * Refresh and load-more differ in how results are applied. For example, with pageSize 10: a
     * refresh returning 7 rows clears showList, adds 7, hides the empty view and ends with no more
     * data; a refresh returning 10 allows further loading; a load-more returning 3 appends them
     * and ends paging.
     */
    private void loadShowList(int pageNum, int pageSize, final boolean isRefresh) {
        RxHttp.postJson(Url.GET_GOOD_THINGS_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "good_people_things")
                .asResponse(TalentShowListBean.class)
                .to(RxLife.v(this))
                .e(info -> {
                    List<TalentShowListBean.RowsDTO> list = info.getRows();
                    if (isRefresh) {
                        //如果是刷新就清空集合中的数据，然后再重新添加
                        showList.clear();
                        // An empty refresh leaves showList cleared and shows the empty view
                        // instead of the list.
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            //若果请求到的数据量小于当前页计划展示的数量，就停止加载
                            if (list.size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartLayout.finishRefresh();
                            }
                            llEmpty.setVisibility(View.GONE);
                        }
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                showList.add(new TalentShowMultiBean(list.get(i)));
                            }
                        }
                        adapter.replaceData(showList);
                    } else {
                        // A null page is treated as empty, so it ends load-more with no more data.
                        if (list == null) list = new ArrayList<>();
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            showList.add(new TalentShowMultiBean(list.get(i)));
                        }
                        adapter.replaceData(showList);
                    }
                    // Runs on every successful response, which also ends the refresh indicator in
                    // the empty-refresh branch that does not finish it above.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Load-more pre-incremented pageNum, so a failure rolls it back; if page 3
                        // fails, pageNum returns to 2 and the next load-more asks for 3 again.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        // The player is released before it leaves full screen, and the screen is then forced back
        // to portrait because the controller may have rotated it.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Clearing this lets playItem start the same row again; lastPlayPosition is set by the
        // idle-state listener instead.
        playingPosition = -1;
    }

    /**
     * This pull-to-refresh callback restarts from page 1 and replaces the whole list.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadShowList(pageNum, pageSize, true);
    }

    /**
     * This load-more callback advances the page before requesting it.
     */
    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        loadShowList(++pageNum, pageSize, false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Sets the title bar text.
        titleBar.n1("好人好事");
    }

    /**
     * Builds the one player and controller used for every row. Only each row's PrepareView is
     * added later, in playItem.
     */
    public void initVideoView() {
        videoView = new VideoView(b_4);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On reaching idle the player is detached from its row and its position is kept in
                // lastPlayPosition for resumePlayback.
                if (playState == VideoView.STATE_IDLE) {
                    ViewUtils.removeViewFromParent(getVideoView(GoodPeopleAndDeedsActivity1.this));
                    lastPlayPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        controller = new StandardVideoController(b_4);

        errorView = new ErrorView(b_4);
        controller.addControlComponent(errorView);
        completeView = new CompleteView(b_4);
        controller.addControlComponent(completeView);
        VodControlView vodControlView = new VodControlView(b_4);
        controller.addControlComponent(vodControlView);

        //滑动调节亮度，音量，进度，
        GestureView gestureView = new GestureView(b_4);
        controller.addControlComponent(gestureView);

        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);
        videoView.setVideoController(controller);
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {

        // The player is fully released rather than paused, so any later playback is rebuilt
        // through playItem.
        releasePlayer();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row view is stored first because playItem looks up the prepare view and player
        // container inside it.
        currentItemView = (LinearLayout) adapter.getViewByPosition(rvShow, position, R.id.llRootView);
        //列表点击播放视频
        if (((TalentShowMultiBean) adapter.getData().get(position)).getItemType() == 1) {
            playItem(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转到详情
        Integer id = ((TalentShowMultiBean) adapter.getData().get(position)).getRowsDTO().getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", "好人好事");
        // Opens the detail screen with the row's id and a fixed title.
        m.c.a.a.p.d.u(b_4, TalentShowDetailActivity.class, bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always releases the player; onResume may restart it.
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "list" entry that playItem registers with the VideoViewManager.
        VideoViewManager.instance().remove("list");
    }

    /**
     * 恢复播放
     */
    public void resumePlayback() {
        // Nothing is replayed unless a row played before and autoPlayMode is 1.
        if (lastPlayPosition == -1) return;
        if (autoPlayMode != 1) return;
        playItem(lastPlayPosition);
    }


    /**
     * 处理播放逻辑
     *
     * @param position
     */
    public void playItem(int position) {
        // Tapping the row that is already playing does nothing. For example, if row 2 plays and
        // row 5 is tapped, row 2 is released, the player moves into row 5's container and
        // playingPosition becomes 5.
        if (playingPosition == position) return;
        if (playingPosition != -1) {
            releasePlayer();
        }
        TalentShowMultiBean talentShowMultiBean = showList.get(position);
        if (talentShowMultiBean.getItemType() == 1) {
            String shortVideoUrl = talentShowMultiBean.getRowsDTO().getShortVideoUrl();
            // The stored video path is relative and is joined to the server prefix Url.imageIp.
            videoView.setUrl(Url.imageIp + shortVideoUrl);
            //取出列表项中存在的播放器视图容元素，开始进行必要的复用
            if (currentItemView == null) return;
            PrepareView prepareView = currentItemView.findViewById(R.id.prepare_view);
            FrameLayout frameLayout = currentItemView.findViewById(R.id.player_container);
            //将该控制器 根据播放状态显示Prepare View
            controller.addControlComponent(prepareView, true);
            //每次将播放器移除父容器（如果存在），重新添加到新的父容器
            ViewUtils.removeViewFromParent(videoView);
            frameLayout.addView(videoView, 0);
            VideoViewManager.instance().add(videoView, "list");
            videoView.start();
            playingPosition = position;
        }
    }


    /**
     * 根据EventBus传递的数据刷新数据列表
     * 根据ShowId 直接修改那一条数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ShowPraiseEvent event) {
        List<TalentShowMultiBean> data = adapter.getData();
        int showId = event.getShowId();
        for (int i = 0; i < data.size(); i++) {
            TalentShowListBean.RowsDTO rowsDTO = data.get(i).getRowsDTO();
            if (showId == rowsDTO.getId()) {
                rowsDTO.setLikeTotalStr(event.getLikeTotalStr());
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

}
