/*
 * Shows a paged list of posts of type "good_people_things" for the yard stored in preferences. One
 * shared VideoView is moved into the row that is currently playing. I() reads the yard and user
 * ids, builds the adapter over items and starts the first load. U reloads page 1 and P fetches the
 * next page, and both go through loadTalentShowList, which rebuilds items and passes them to the
 * adapter. Playback state lives in playingPosition and lastPlayedPosition. The player is released
 * when its row scrolls away, on pause, and by tag on destroy. Like counts are updated from
 * ShowPraiseEvent posts.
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
import app.util.ViewParentUtils;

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
 * 好人好事
 */
public class GoodPeopleAndDeedsActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener,
        e,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_show)
    public RecyclerView rvShow;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public TalentShowMultiAdapter adapter;
    /**
     * pageNum is the last page requested: P increments it before the request, and a failed
     * load-more decrements it so the same page is requested again; pageSize 10 is also the
     * threshold for spotting the last page.
     */
    public int pageNum=1,pageSize=10;
    public String appUserId;
    public String userId;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * The same list is given to the adapter's constructor and to replaceData, and playVideoAt
     * indexes it by adapter position.
     */
    public List<TalentShowMultiBean> items = new ArrayList<>();
    public int yardId;
    public VideoView videoView;
    /**
     * -1 means no row is playing.
     */
    public int playingPosition = -1;//正在播放的位置
    /**
     * Filled in when the player reaches the idle state, and read by resumePlayback to pick the row
     * to replay.
     */
    public int lastPlayedPosition = -1;
    public StandardVideoController videoController;
    public ErrorView errorView;
    public CompleteView completeView;

    /**
     * Posts yardId, the paging values and the type as JSON; the first lambda handles the parsed
     * TalentShowListBean, the second handles a failed request.
     */
    private void loadTalentShowList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_TALENT_SHOW_LIST)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "good_people_things")
                .asResponse(TalentShowListBean.class)
                .to(RxLife.v(this))
                .e((TalentShowListBean listBean) -> {
                    List<TalentShowListBean.RowsDTO> rowsDTOList = listBean.getRows();
                    // A refresh clears items before appending, so the list then holds page 1 only;
                    // for example, 10 rows finish normally and allow more loading, while 4 rows
                    // mark that there is no more data.
                    if (isRefresh) {
                        items.clear();
                        // With no rows the empty view is shown; the refresh indicator is still
                        // finished by the call after both branches.
                        if (rowsDTOList == null || rowsDTOList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            if (rowsDTOList.size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartLayout.finishRefresh();
                            }
                            llEmpty.setVisibility(View.GONE);
                        }

                        if (rowsDTOList != null) {
                            for (int i = 0; i < rowsDTOList.size(); i++) {
                                items.add(new TalentShowMultiBean(rowsDTOList.get(i)));
                            }
                        }
                        adapter.replaceData(items);
                    } else {
                        // On load-more, a null or short page (for example 7 rows against 10) ends
                        // paging; any rows returned are appended after the existing ones.
                        if (rowsDTOList == null || rowsDTOList.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (rowsDTOList != null) {
                            for (int i = 0; i < rowsDTOList.size(); i++) {
                                items.add(new TalentShowMultiBean(rowsDTOList.get(i)));
                            }
                        }
                        adapter.replaceData(items);

                    }
                    // Reached in both branches, including the empty refresh case that does not
                    // finish the indicator above.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes the increment made in P, so the next load-more requests the page
                        // that failed.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Static accessors used by the anonymous listeners below to reach the shared player.
     */
    public static VideoView getVideoView(GoodPeopleAndDeedsActivity activity) {
        return activity.videoView;
    }

    public static void releaseVideoPlayerFor(GoodPeopleAndDeedsActivity activity) {
        activity.releaseVideoPlayer();
    }

    /**
     * If release reports STATE_IDLE to the state listener, that listener runs before
     * playingPosition is reset here, so lastPlayedPosition receives the row that was playing.
     */
    private void releaseVideoPlayer() {
        videoView.release();

        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        // Forces portrait back, since the controller may have rotated the screen for full screen.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    public LinearLayout currentItemRootLayout;

    @Override
    public int B() {
        // Layout inflated for this screen.
        return R.layout.activity_talent_show;
    }

    @Override
    public void I(Bundle bundle) {
        // yardId comes from the JSON stored under "defaultHouseData" and is sent with every list
        // request.
        yardId = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class).getYardId();
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        rvShow.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new TalentShowMultiAdapter(items);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvShow.setAdapter(adapter);
        rvShow.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Only rows that have a player_container can hold the shared player.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }

                // playVideoAt inserts the player at index 0, so the first child is the only one to
                // check.
                View v = playerContainer.getChildAt(0);

                // Playback in full screen is left running when its row scrolls out of view.
                if (v != null && v == getVideoView(GoodPeopleAndDeedsActivity.this) && !getVideoView(GoodPeopleAndDeedsActivity.this).isFullScreen()) {
                    releaseVideoPlayerFor(GoodPeopleAndDeedsActivity.this);
                }
            }


        });
        smartLayout.g(this);
        smartLayout.autoRefresh();
        // videoView is created here; playVideoAt and the detach callback both use it and expect it
        // to exist.
        initVideoPlayer();
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // Advances to the next page and appends the results.
        pageNum++;
        loadTalentShowList(pageNum, pageSize, false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("好人好事");

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts paging from the first page and replaces the list.
        pageNum = 1;
        loadTalentShowList(pageNum, pageSize, true);
    }

    public void initVideoPlayer() {
        videoView = new VideoView(b_4);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //空闲时移除播放器并重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // Takes the player out of its row and moves the current position into
                    // lastPlayedPosition, leaving no row marked as playing.
                    ViewParentUtils.removeFromParent(GoodPeopleAndDeedsActivity.getVideoView(GoodPeopleAndDeedsActivity.this));
                    lastPlayedPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        //创建controller
        videoController = new StandardVideoController(b_4);
        errorView = new ErrorView(b_4);
        videoController.addControlComponent(errorView);
        completeView = new CompleteView(b_4);
        videoController.addControlComponent(completeView);
        // The error, completion, playback and gesture components belong to the one shared
        // controller and follow the player from row to row.
        videoController.addControlComponent(new VodControlView(b_4));
        videoController.addControlComponent(new GestureView(b_4));
        // Lets the controller change the screen orientation; releaseVideoPlayer restores portrait.
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);
    }

    public void stopVideoOnPause() {
        releaseVideoPlayer();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row root is captured before playVideoAt, which looks for that row's prepare_view and
        // player_container; if it is null, the URL is set but playback never starts.
        currentItemRootLayout = (LinearLayout) adapter.getViewByPosition(rvShow, position, R.id.llRootView);
        TalentShowMultiBean bean = (TalentShowMultiBean) adapter.getData().get(position);
        // Only item type 1 rows, which carry a short video URL, start playback.
        if (bean.getItemType() == 1) {
            playVideoAt(position);
        }
    }

    /**
     * 点击item进入详情
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TalentShowMultiBean bean = (TalentShowMultiBean) adapter.getData().get(position);
        // The post id and a fixed title are put in the bundle handed to TalentShowDetailActivity.
        Integer talentShowId = bean.getRowsDTO().getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", talentShowId);
        bundle.putString("title", "好人好事");
        m.c.a.a.p.d.u(b_4, TalentShowDetailActivity.class, bundle);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always releases the player, even when nothing is playing.
        stopVideoOnPause();


    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onDestroy() {
        // The tag "list" matches the one used when playVideoAt registers the player.
        VideoViewManager.instance().releaseByTag("list");
        super.onDestroy();
    }

    /**
     * 继续播放上次的视频
     */
    public void resumePlayback() {
        // Resumes only if a row was remembered and autoPlayMode equals ONLY_WIFI (001 is an octal
        // literal with value 1).
        if (lastPlayedPosition == -1) {
            return;
        }
        if (autoPlayMode != ONLY_WIFI) {
            return;
        }

        playVideoAt(lastPlayedPosition);
    }

    public int autoPlayMode;//自动播放模式
    private static final int ONLY_WIFI = 001;

    public void playVideoAt(int position) {
        // Tapping the row that is already playing does nothing; if another row is playing, that
        // player is released first.
        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            releaseVideoPlayer();
        }
        TalentShowMultiBean bean = items.get(position);

        if (bean.getItemType() == 1) {
            String url = bean.getRowsDTO().getShortVideoUrl();
            // The stored short video path is relative and is prefixed with Url.imageIp.
            videoView.setUrl(Url.imageIp + url);
            if (currentItemRootLayout == null) {
                return;
            }
            PrepareView prepareView = currentItemRootLayout.findViewById(R.id.prepare_view);
            FrameLayout playerContainer = currentItemRootLayout.findViewById(R.id.player_container);

            // The prepare view of this row is attached to the shared controller before the player
            // is moved in.
            videoController.addControlComponent(prepareView, true);
            // An Android view can have only one parent, so the player must leave its previous row
            // before addView.
            ViewParentUtils.removeFromParent(videoView);
            playerContainer.addView(videoView, 0);
            // Registered under "list" so onDestroy can release it by that tag.
            VideoViewManager.instance().add(videoView, "list");

            videoView.start();
            // playingPosition is set only after start, so an early return above leaves it at -1.
            playingPosition = position;
        }
    }

    /**
     * 刷新点赞数
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ShowPraiseEvent event) {
        // Updates the like text of the first post whose id matches the event, then redraws the
        // whole list; if no post matches, it still redraws.
        List<TalentShowMultiBean> itemBeans = adapter.getData();
        int talentShowId = event.getShowId();
        for (int i = 0; i < itemBeans.size(); i++) {
            TalentShowListBean.RowsDTO item = itemBeans.get(i).getRowsDTO();
            if (talentShowId == item.getId()) {
                item.setLikeTotalStr(event.getLikeTotalStr());
                break;
            }
        }
        adapter.notifyDataSetChanged();

    }
}
