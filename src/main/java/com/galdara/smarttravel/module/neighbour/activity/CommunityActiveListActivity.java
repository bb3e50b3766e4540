/*
 * Shows a paged list of community activity entries for the user's default yard, with
 * pull-to-refresh and load-more, and plays an entry's video inline. A single VideoView is moved
 * into the tapped item's player container. Its position is kept in playingIndex and copied to
 * lastPlayedIndex when the player goes idle. Pausing releases the player and resuming replays the
 * last item only when playMode is 1. An item scrolling out of view releases the player unless it
 * is fullscreen. Praise events update the matching entry, and tapping an entry builds parameters
 * for its detail screen.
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

import app.common.core.util.VideoHelper;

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
 * 社区活动
 */
public class CommunityActiveListActivity extends FastTitleActivity
        implements d, BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These three fields are filled by CommunityActiveListActivity_ViewBinding and nulled by its
     * unbind.
     */
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_show)
    public RecyclerView rvShow;

    public String userId, appUserId;
    /**
     * Taken from the stored default house JSON in I(); every list request is scoped by it.
     */
    public int yardId;
    public int itemType;
    /**
     * pageNum is the last page requested, starting at 1. pageSize 10 is also the threshold: a
     * shorter page means no more data.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public TalentShowMultiAdapter showAdapter;
    /**
     * The backing list for the adapter. loadShows clears it or appends to it, then passes it to
     * replaceData.
     */
    public List<TalentShowMultiBean> shows = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_talent_show;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        DefaultHouseBean defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
        yardId = defaultHouse.getYardId();
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        rvShow.setLayoutManager(new LinearLayoutManager(b_4));
        showAdapter = new TalentShowMultiAdapter(shows);
        showAdapter.setOnItemClickListener(this);
        showAdapter.setOnItemChildClickListener(this);
        rvShow.setAdapter(showAdapter);

        //条目移出窗口时释放其中正在播放的视频
        rvShow.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Items without a player_container hold no video and are ignored.
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout == null) {
                    return;
                }
                View v = frameLayout.getChildAt(0);
                // playVideoAt inserts the player at child 0, so only that slot is compared.
                // Fullscreen playback is left alone.
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releaseVideoPlayer();
                }
            }
        });
        smartLayout.g(this);
        smartLayout.autoRefresh();

        initVideoPlayer();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社区活动");
    }

    /**
     * 释放播放器，退出全屏并恢复竖屏
     */
    private void releaseVideoPlayer() {
        // Releases playback, leaves fullscreen, restores portrait if needed, and resets
        // playingIndex so playVideoAt will not release it a second time.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingIndex = -1;
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // A refresh always restarts from page 1.
        pageNum = 1;
        loadShows(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // Pre-increments, so the first load-more asks for page 2, and the counter stays advanced
        // afterwards.
        loadShows(++pageNum, pageSize, false);
    }

    /**
     * 加载社区活动列表数据
     */
    private void loadShows(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_TALENT_SHOW_LIST)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "community_activities")
                .asResponse(TalentShowListBean.class)
                .to(RxLife.v(this))
                .d(iptBean -> {
                    // On refresh the list is emptied, and no rows shows the empty view. A short
                    // page (for example 7 rows of 10) ends paging. On load-more, null rows or a
                    // short page ends paging, and rows are appended in both cases.
                    List<TalentShowListBean.RowsDTO> rows = iptBean.getRows();
                    if (isRefresh) {
                        shows.clear();
                        if (rows == null || rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            if (rows.size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartLayout.finishRefresh();
                            }
                            llEmpty.setVisibility(View.GONE);
                        }
                        for (int i = 0; rows != null && i < rows.size(); i++) {
                            shows.add(new TalentShowMultiBean(rows.get(i)));
                        }
                        showAdapter.replaceData(shows);
                    } else {
                        if (rows == null || rows.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        for (int i = 0; rows != null && i < rows.size(); i++) {
                            shows.add(new TalentShowMultiBean(rows.get(i)));
                        }
                        showAdapter.replaceData(shows);
                    }
                    // Runs after every load, including load-more, so any refresh indicator is
                    // closed.
                    smartLayout.finishRefresh();
                });

    }

    //******************视频******************/

    public int playMode; // 为1时回到页面会继续播放上次的视频

    /**
     * One player, controller and set of components are shared by all items, so only one video
     * plays at a time.
     */
    public StandardVideoController videoController;
    public ErrorView errorView;
    public CompleteView completeView;
    public VideoView videoView;
    /**
     * The root layout of the item last child-clicked. onItemChildClick sets it before playVideoAt
     * reads it.
     */
    public LinearLayout currentItemLayout;

    public void initVideoPlayer() {
        videoView = new VideoView(b_4);
        // When the player reaches idle, VideoHelper.releaseVideo runs on it. The current position
        // is saved for resumeVideo, then playingIndex is cleared.
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case BaseVideoView.STATE_IDLE:
                        VideoHelper.releaseVideo(videoView);
                        lastPlayedIndex = playingIndex;//记录当前播放对象的位置
                        playingIndex = -1;
                        break;
                }
            }
        });

        //创建控制器
        videoController = new StandardVideoController(b_4);
        //添加错误提示组件
        errorView = new ErrorView(b_4);
        // The error, completion, VOD-control and gesture components are added once. Each item's
        // cover is added later, in playVideoAt.
        videoController.addControlComponent(errorView);
        //添加播放完成组件
        completeView = new CompleteView(b_4);
        videoController.addControlComponent(completeView);
        //添加点播控制与手势组件
        videoController.addControlComponent(new VodControlView(b_4));
        videoController.addControlComponent(new GestureView(b_4));
        //根据屏幕方向自动进入/退出全屏
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);

    }

    /**
     * 界面暂停时释放视频
     */
    public void stopVideoOnPause() {
        releaseVideoPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here leaves playingIndex at -1, so onResume decides from lastPlayedIndex and
        // playMode alone.
        stopVideoOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    public int playingIndex = -1; //当前播放视频的位置
    public int lastPlayedIndex = -1;

    public void resumeVideo() {
        // Nothing resumes without a remembered position, and resuming happens only when playMode
        // is 1.
        if (lastPlayedIndex == -1) {
            return;
        }
        if (playMode != 1) {
            return;
        }
        playVideoAt(lastPlayedIndex);
    }

    public void playVideoAt(int index) {
        // Tapping the item that is already playing does nothing. A different playing item is
        // released first.
        if (playingIndex == index) { //当前播放的视频对象
            return;
        }
        if (playingIndex != -1) { //停止正在播放的视频。
            releaseVideoPlayer();
        }
        TalentShowMultiBean multiBean = shows.get(index);
        // Only item type 1 carries a video; for other types the method returns after the release.
        if (multiBean.getItemType() != 1) {
            return;
        }
        String shortVideoUrl = multiBean.getRowsDTO().getShortVideoUrl();
        // The relative path is appended to Url.imageIp. The URL is set even when no item layout is
        // known; in that case nothing starts.
        videoView.setUrl(Url.imageIp + shortVideoUrl); // 设置视频地址
        if (currentItemLayout == null) {
            return;
        }
        PrepareView prepareView = currentItemLayout.findViewById(R.id.prepare_view);//封面图
        FrameLayout frameLayout = currentItemLayout.findViewById(R.id.player_container);//播放器容器
        // Adds this item's cover to the controller, runs VideoHelper.releaseVideo on the player,
        // then inserts the player at index 0 of this item's container, which is the slot the
        // detach listener checks.
        videoController.addControlComponent(prepareView, true);
        VideoHelper.releaseVideo(videoView);
        frameLayout.addView(videoView, 0); // 将播放器添加到条目的播放器容器
        //以"list"为标识注册到VideoViewManager
        VideoViewManager.instance().add(videoView, "list");
        videoView.start();
        // Set only after start, so playingIndex points at the item whose container holds the
        // player.
        playingIndex = index; //标记当前播放对象的位置
    }

    //********************事件********************/

    /**
     * 点赞数变化后更新列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ShowPraiseEvent showPraiseEvent) {
        // Copies the new praise text into the first entry whose id equals the event's showId. The
        // full adapter refresh runs even when no entry matches.
        List<TalentShowMultiBean> data = showAdapter.getData();
        int showId = showPraiseEvent.getShowId();
        for (int i = 0; i < data.size(); i++) {
            TalentShowListBean.RowsDTO rowsDTO = data.get(i).getRowsDTO();
            if (showId == rowsDTO.getId()) {
                rowsDTO.setLikeTotalStr(showPraiseEvent.getLikeTotalStr());
                break;
            }
        }
        showAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers the tapped item's root layout for playVideoAt. Only type 1 items act on child
        // clicks.
        currentItemLayout = (LinearLayout) adapter.getViewByPosition(rvShow, position, R.id.llRootView);
        TalentShowMultiBean multiBean = (TalentShowMultiBean) adapter.getData().get(position);
        switch (multiBean.getItemType()) {
            case 1:
                playVideoAt(position);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Packs the entry id under "id" and a fixed title under "title" into a Bundle, passed
        // along with TalentShowDetailActivity.
        TalentShowMultiBean multiBean = (TalentShowMultiBean) baseQuickAdapter.getData().get(i);
        Integer showId = multiBean.getRowsDTO().getId();
        Bundle params = new Bundle();
        params.putInt("id", showId);
        params.putString("title", "社区活动");
        m.c.a.a.p.d.u(b_4, TalentShowDetailActivity.class, params);
    }

}
