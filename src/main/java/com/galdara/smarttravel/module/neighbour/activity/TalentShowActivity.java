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
import app.util.VideoUtils;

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
 * 社区达人
 */
public class TalentShowActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_show)
    public RecyclerView rvShow;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * pageNum is the last page requested and starts at 1. pageSize also sets the threshold: a page
     * with fewer rows than this counts as the last page. yardId comes from the stored house record
     * in I.
     */
    public int pageNum=1,pageSize=20,yardId;
    public String appUserId,userId;

    /**
     * Static accessor used from the anonymous listeners to reach the activity's single shared
     * player.
     */
    public static VideoView getVideoView(TalentShowActivity activity) {
        return activity.videoView;
    }

    public VideoView videoView;                 //短视频播放器

    public StandardVideoController controller;
    public ErrorView errorView;
    public CompleteView completeView;

    public TalentShowMultiAdapter adapter;
    public List<TalentShowMultiBean> items=new ArrayList<>();

    /**
     * playingPosition is the adapter position whose container holds videoView, or -1 when none
     * does. lastPlayedPosition is the value playingPosition had when the player last went idle.
     */
    public int playingPosition = -1;
    public int lastPlayedPosition = -1;
    /**
     * resumePlayback replays the last video only when this equals 1.
     */
    public int autoPlayMode;

    public static void releasePlayerOf(TalentShowActivity activity) {
        activity.releasePlayer();
    }

    /**
     * Posts yardId, the page numbers and type "talent_show" as JSON and parses the reply as
     * TalentShowListBean. Example: a refresh that returns 12 rows with pageSize 20 calls
     * finishRefreshWithNoMoreData, hides the empty view and leaves items holding 12 entries.
     */
    private void requestTalentShowList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_TALENT_SHOW_LIST)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type","talent_show")
                .asResponse(TalentShowListBean.class)
                .to(RxLife.v(this))
                .e(talentShowListBean -> {
                    List<TalentShowListBean.RowsDTO> data = talentShowListBean.getRows();
                    if (isRefresh) {
                        // A refresh discards every earlier page before the new rows are added.
                        items.clear();
                        if (data != null && data.size() != 0) {
                            // A short page means the server has no more rows, so load-more is
                            // disabled. With pageSize 20, a page of 19 rows disables it and a page
                            // of 20 keeps it enabled.
                            if (data.size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartLayout.finishRefresh();
                            }
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            // With no rows the empty view is shown. The refresh state is still
                            // ended by the finishRefresh call after both branches.
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        for (int i=0;data != null && i<data.size();i++){
                            TalentShowMultiBean bean=new TalentShowMultiBean(data.get(i));
                            items.add(bean);
                        }
                        adapter.replaceData(items);
                    } else {
                        // For a load-more, a null page or a page shorter than pageSize ends
                        // paging. The new rows are appended after the existing items.
                        if (data == null || data.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        for (int i=0;data != null && i<data.size();i++){
                            TalentShowMultiBean bean=new TalentShowMultiBean(data.get(i));
                            items.add(bean);
                        }
                        adapter.replaceData(items);
                    }
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // A failed load-more rolls pageNum back so the next attempt asks for the
                        // same page again. Example: if page 3 fails, pageNum returns to 2, and P
                        // raises it to 3 again.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    //---------------------------视频播放----------------------------
    private void releasePlayer() {
        // Stops the shared player, leaves full screen and forces portrait. Resetting
        // playingPosition to -1 lets playItem accept any next position, including the one that was
        // just playing.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        // The controller is allowed to rotate the screen for full-screen playback, so portrait is
        // restored here.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    @Override
    public int B() {
        // B supplies the layout resource for this screen.
        return R.layout.activity_talent_show;
    }

    @Override
    public void I(Bundle bundle) {
        // yardId is read from the house record stored under defaultHouseData before the refresh
        // starts, so the first request already carries it.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData","");
        DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
        yardId=houseBean.getYardId();

        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        rvShow.setLayoutManager(new LinearLayoutManager(b_4));
        adapter=new TalentShowMultiAdapter(items);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvShow.setAdapter(adapter);
        // When a row scrolls off and is detached, its player container is checked. If the
        // container still hosts the shared videoView and playback is not full screen, the player
        // is released so no video keeps running in a recycled row.
        rvShow.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout == null) return;
                View v = frameLayout.getChildAt(0);
                if (v != null && v == getVideoView(TalentShowActivity.this)) {
                    if (!getVideoView(TalentShowActivity.this).isFullScreen()) {
                        releasePlayerOf(TalentShowActivity.this);
                    }
                }
            }
        });
        smartLayout.g(this);
        smartLayout.autoRefresh();
        // playItem relies on videoView and controller existing, so they are created during setup,
        // before any row can be tapped.
        initPlayer();
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // The page number is advanced before the request. The error handler in
        // requestTalentShowList undoes this if the request fails.
        ++pageNum;
        requestTalentShowList(pageNum,pageSize,false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社区达人");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging and reloads page 1 with isRefresh true, which replaces all items.
        pageNum=1;
        requestTalentShowList(pageNum,pageSize,true);
    }

    //---------------------------视频播放----------------------------
    public void initPlayer() {
        videoView = new VideoView(b_4);
        // On STATE_IDLE the player is detached from its row, and its position moves from
        // playingPosition into lastPlayedPosition, leaving playingPosition at -1.
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.removeViewFromParent(getVideoView(TalentShowActivity.this));
                    lastPlayedPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        //创建控制器
        controller = new StandardVideoController(b_4);
        errorView = new ErrorView(b_4);
        controller.addControlComponent(errorView);
        completeView = new CompleteView(b_4);
        controller.addControlComponent(completeView);
        controller.addControlComponent(new VodControlView(b_4));
        controller.addControlComponent(new GestureView(b_4));
        // This allows orientation changes for full screen, which is why releasePlayer forces
        // portrait afterward.
        controller.setEnableOrientation(true);
        videoView.setVideoController(controller);
    }


    public void stopPlayback() {
        releasePlayer();
    }

    public LinearLayout llRootView;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Remembers the tapped row's root view, which playItem uses to find that row's prepare
        // view and player container. Only rows of item type 1 start playback.
        llRootView = (LinearLayout) adapter.getViewByPosition(rvShow, i, R.id.llRootView);
        TalentShowMultiBean bean = (TalentShowMultiBean) adapter.getData().get(i);
        if(bean.getItemType() == 1){
            playItem(i);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Opens the detail screen for the tapped post, passing the post id and the title in a
        // Bundle.
        TalentShowMultiBean multiBean = (TalentShowMultiBean) adapter.getData().get(i);
        Integer showId = multiBean.getRowsDTO().getId();
        Bundle bundle=new Bundle();
        bundle.putInt("id",showId);
        bundle.putString("title","社区达人");
        m.c.a.a.p.d.u(b_4, TalentShowDetailActivity.class,bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any playing video and restores portrait orientation.
        stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onDestroy() {
        // playItem registers videoView under the tag "list", so releasing that tag frees the
        // player as the activity ends.
        VideoViewManager.instance().releaseByTag("list");
        super.onDestroy();
    }

    public void resumePlayback() {
        // Returns early when no video has gone idle yet, or when autoPlayMode is not 1.
        if (lastPlayedPosition == -1) {
            return;
        }
        if (autoPlayMode != 1) {
            return;
        }
        playItem(lastPlayedPosition);
    }

    public void playItem(int position) {
        // Tapping the row that is already playing changes nothing. Any other playing row is
        // released first, so only one video plays at a time.
        if (playingPosition == position) return;
        //如果当前有正在播放的视频，先释放掉
        if (playingPosition != -1) {
            releasePlayer();
        }

        TalentShowMultiBean bean = items.get(position);

        if (bean.getItemType() == 1) {//添加播放器
            String videoUrl = bean.getRowsDTO().getShortVideoUrl();
            // The stored path is relative, so the URL is built by prefixing Url.imageIp.
            videoView.setUrl(Url.imageIp+videoUrl);
            // playItem uses llRootView from the most recent child click, even when called from
            // resumePlayback. Without that view it returns after setting only the URL.
            if(llRootView == null) return;
            PrepareView prepareView = llRootView.findViewById(R.id.prepare_view);
            FrameLayout mPlayerContainer = llRootView.findViewById(R.id.player_container);
            controller.addControlComponent(prepareView, true);
            // videoView may still sit in another row's container. A view can have only one parent,
            // so it is detached first. Index 0 places it beneath the row's other children.
            VideoUtils.removeViewFromParent(videoView);
            mPlayerContainer.addView(videoView, 0);
            VideoViewManager.instance().add(videoView, "list");
            videoView.start();
            // playingPosition is recorded only after start, which is what lets the next playItem
            // call for this row return early.
            playingPosition = position;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ShowPraiseEvent event) {
        List<TalentShowMultiBean> data = adapter.getData();
        int showId = event.getShowId();
        for (int i=0;i<data.size();i++){
            TalentShowMultiBean multiBean = data.get(i);
            TalentShowListBean.RowsDTO rowsDTO = multiBean.getRowsDTO();
            if(showId == rowsDTO.getId().intValue()){
                rowsDTO.setLikeTotalStr(event.getLikeTotalStr());
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
