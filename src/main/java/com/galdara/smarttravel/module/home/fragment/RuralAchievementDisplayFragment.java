/*
 * Shows a paged list of rural revitalisation entries and plays short videos inline inside list
 * rows. I() reads the list type and ids, takes a yard id from stored preferences, sets up the
 * adapter and starts a refresh. loadList maps each returned row's media type to an adapter item
 * type. One VideoView is shared by all rows. startPlay moves it into the clicked row's container,
 * and it leaves that row when the row scrolls away, when the fragment pauses or when a new row
 * starts. playingPosition and pendingPosition track which row is playing and which row to resume.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.RuralSupply2Bean;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.module.adapter.RuralRevitalizationCommonAdapter;
import com.galdara.smarttravel.module.neighbour.activity.RuralVitalizationDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import m.c.a.a.h.a;
import m.s.d.h.n_2;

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

import app.util.ToastHelper;
import app.util.ViewUtil;

public class RuralAchievementDisplayFragment extends a implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    /**
     * List type sent with every request. The value "zxzc" switches both the endpoint and the type
     * passed to the detail screen.
     */
    public String type;
    public String lids;
    public LinearLayoutManager layoutManager;
    public List<RuralSupplyBean> dataList = new ArrayList<>();
    public RuralRevitalizationCommonAdapter commonAdapter;
    /**
     * 1-based page number. onRefresh resets it, onLoadMore advances it, and onError rolls back a
     * failed load-more.
     */
    public int pageNum = 1;
    /**
     * 正在播放的Position
     */
    public int playingPosition = -1;

    /**
     * 在Recycler中的根布局
     */
    public ConstraintLayout itemRootLayout;

    /**
     * resumePendingPlay restarts playback only when this equals 1.
     */
    public int visibilityState;
    public StandardVideoController videoController;
    public ErrorView errorView;
    public CompleteView completeView;
    public VideoView videoView;
    /**
     * Stays 0 when no default house is stored, and loadList then sends null for yardId.
     */
    public int yardId;
    /**
     * Position that was playing when the player last went idle, kept so that onResume can restart
     * it; -1 means nothing to resume.
     */
    public int pendingPosition = -1;

    public static RuralAchievementDisplayFragment newInstance(String type, String lids) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("lids", lids);
        RuralAchievementDisplayFragment fragment = new RuralAchievementDisplayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle state) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        type = arguments.getString("type");
        lids = arguments.getString("lids");
        // An empty or missing "lids" argument falls back to the stored "currentLids" value.
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        //这里需要传递yardId
        String defaultHouseBeans = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseBeans)) {
            //获取默认社区
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseBeans, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
        }
        layoutManager = new LinearLayoutManager(b_4);
        recyclerView.setLayoutManager(layoutManager);
        n_2.r(recyclerView, 0);
        commonAdapter = new RuralRevitalizationCommonAdapter(dataList);
        recyclerView.setAdapter(commonAdapter);
        // When a row scrolls off screen and its player container still holds the shared player at
        // index 0, where startPlay puts it, playback is released. A full-screen session is left
        // running.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releasePlayer();
                }
            }
        });
        commonAdapter.setOnItemClickListener(this);
        commonAdapter.setOnItemChildClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        initPlayer();
    }

    public void initPlayer() {
        videoView = new VideoView(b_4);
        // Going idle, whether from releasePlayer or from VideoViewManager, detaches the player
        // from its row without freeing it, so it can be reused. The position that was playing is
        // moved into pendingPosition.
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int state) {
                //监听VideoViewManager释放
                if (state == VideoView.STATE_IDLE) {
                    //只是移除视频，不释放内存，可以用以后续播放
                    ViewUtil.detachFromParent(videoView);
                    pendingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        videoController = new StandardVideoController(b_4);
        errorView = new ErrorView(b_4);
        videoController.addControlComponent(errorView);
        completeView = new CompleteView(b_4);
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new VodControlView(b_4));
        videoController.addControlComponent(new GestureView(b_4));
        // Because the controller may rotate the screen, releasePlayer forces portrait orientation
        // again afterwards.
        videoController.setEnableOrientation(true);

        videoView.setVideoController(videoController);
    }


    @Override
    public int B() {
        return R.layout.fragment_rural_achievement_display;
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadList();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadList();
    }

    private void loadList() {
        // Requests 10 rows per page from the policy endpoint when type is "zxzc", otherwise from
        // the general endpoint. On page 1 the old data is cleared, and an empty result shows the
        // maintenance empty layout. On later pages the new rows are appended.
        RxHttp.postJson(type.equals("zxzc") ? Url.GET_REVITALIZATION_POLICY_LIST : Url.RURAL_REVITALIZATION)
                .add("type", type)
                .add("yardId", yardId == 0 ? null : yardId)
                .add("pageSize", 10)
                .add("lids", lids)
                .add("pageNum", pageNum)
                .add("title", "")
                .asResponse(RuralSupply2Bean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .subscribe(ruralSupply -> {
                    List<RuralSupply2Bean.RowsDTO> rows = ruralSupply.getRows();
                    if (pageNum == 1) {
                        if (rows.size() == 0) {
                            if (dataList != null) {
                                dataList.clear();
                            }
                            commonAdapter.setEmptyView(R.layout.data_maintain_layout, recyclerView);
                        } else {
                            if (dataList != null) {
                                dataList.clear();
                            }
                            // Media types map to item types as 1→1, 0→4, 2→2, 3→3 and 4→6. Rows
                            // with any other media type are dropped. Item type 6 is the only type
                            // that startPlay plays.
                            for (int i = 0; i < rows.size(); i++) {
                                int mediaType = rows.get(i).getMediaType();
                                switch (mediaType) {
                                    case 1:
                                        dataList.add(new RuralSupplyBean(1, rows.get(i)));
                                        break;
                                    case 0:
                                        dataList.add(new RuralSupplyBean(4, rows.get(i)));
                                        break;
                                    case 2:
                                        dataList.add(new RuralSupplyBean(2, rows.get(i)));
                                        break;
                                    case 3:
                                        dataList.add(new RuralSupplyBean(3, rows.get(i)));
                                        break;
                                    case 4:
                                        dataList.add(new RuralSupplyBean(6, rows.get(i)));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        commonAdapter.replaceData(dataList);
                        smartLayout.finishRefresh(true);
                        return;
                    }

                    for (int i = 0; i < rows.size(); i++) {
                        int mediaType = rows.get(i).getMediaType();
                        switch (mediaType) {
                            case 1:
                                dataList.add(new RuralSupplyBean(1, rows.get(i)));
                                break;
                            case 0:
                                dataList.add(new RuralSupplyBean(4, rows.get(i)));
                                break;
                            case 2:
                                dataList.add(new RuralSupplyBean(2, rows.get(i)));
                                break;
                            case 3:
                                dataList.add(new RuralSupplyBean(3, rows.get(i)));
                                break;
                            case 4:
                                dataList.add(new RuralSupplyBean(6, rows.get(i)));
                                break;
                            default:
                                break;
                        }
                    }
                    commonAdapter.replaceData(dataList);
                    // 不足一页（pageSize）说明没有更多数据
                    if (rows.size() < 10) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                }, (OnError) this::onError);
    }

    /**
     * Shows the server's message and ends a pending refresh or load-more as failed.
     */
    public void onError(ErrorInfo errorInfo) throws Exception {
        smartLayout.finishRefresh(false);
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's root layout is stored for startPlay, which finds the player container and
        // prepare view inside it. Only child clicks on item type 6 start playback.
        itemRootLayout = (ConstraintLayout) adapter.getViewByPosition(recyclerView, position, R.id.clRootView);
        RuralSupplyBean ruralSupplyBean = (RuralSupplyBean) adapter.getData().get(position);
        int itemType = ruralSupplyBean.getItemType();
        switch (itemType) {
            case 6:
                startPlay(position);
                break;
            default:
                break;

        }
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    public void startPlay(int position) {
        // Clicking the row that is already playing does nothing. The URL is the media host joined
        // with the row's short-video path. If no row layout was captured, the method returns after
        // setting the URL, without attaching or starting the player. Otherwise the player leaves
        // its old parent, goes first into this row's container and is registered with
        // VideoViewManager under the "list" tag before it starts.
        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            // 如果已经有视频正在播放，释放
            releasePlayer();
        }
        RuralSupplyBean ruralSupplyBean = dataList.get(position);
        int itemType = ruralSupplyBean.getItemType();
        if (itemType == 6) {
            String shortVideo = ruralSupplyBean.getRowsDTO().getShortVideo();
            videoView.setUrl(Url.imageIp + shortVideo);
            if (itemRootLayout == null) {
                return;
            }
            PrepareView prepareView = itemRootLayout.findViewById(R.id.prepare_view);//准备播放界面
            FrameLayout playerContainer = itemRootLayout.findViewById(R.id.player_container);
            videoController.addControlComponent(prepareView, true);
            ViewUtil.detachFromParent(videoView);
            playerContainer.addView(videoView, 0);
            VideoViewManager.instance().add(videoView, "list");
            videoView.start();
            playingPosition = position;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row id and a type flag to the detail screen: "1" for "zxzc" lists and "0" for
        // all other lists.
        RuralSupplyBean bean = (RuralSupplyBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getRowsDTO().getId());
        bundle.putString("type", type.equals("zxzc") ? "1" : "0");
        m.c.a.a.p.d.u(b_4, RuralVitalizationDetailActivity.class, bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    public void pausePlayback() {
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePendingPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The "list" entry is removed only if it still points at this fragment's player, so an
        // entry registered by another screen under the same tag stays in place.
        if (VideoViewManager.instance().get("list") == videoView) {
            VideoViewManager.instance().remove("list");
        }
    }

    /**
     * Replays the row remembered from the last idle transition, unless there is none or
     * visibilityState is not 1.
     */
    public void resumePendingPlay() {
        if (pendingPosition == -1) {
            return;
        }
        if (visibilityState != 1) {
            return;
        }
        startPlay(pendingPosition);

    }

    /**
     * release() is called before playingPosition is reset. This way the idle listener, if it fires
     * during release, still copies the playing position into pendingPosition. The orientation is
     * reset to portrait because full-screen playback may have rotated it.
     */
    private void releasePlayer() {
        //释放
        videoView.release();
        //退出全屏
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        //竖屏只需要修改屏幕方向
        if (j0().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            j0().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

}
