/*
 * Shows two lists fed by network requests: up to two rural revitalization rows of type "mlxc",
 * which can play video inline, and up to five job recommendations. I() reads the stored yardId and
 * lids, sets up both RecyclerViews, builds one shared VideoView and loads the mlxc list, while
 * loadData loads the jobs. The single player is moved into whichever video row is tapped.
 * playingPosition records the row that holds it and pendingPosition the row to replay, so onPause
 * releases playback and onResume can restart it. A ChangeTownEvent swaps lids and reloads the mlxc
 * list.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.JobListBean;
import com.galdara.smarttravel.bean.RuralSupply2Bean;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.module.adapter.RuralJobRecommendListAdapter;
import com.galdara.smarttravel.module.adapter.RuralRevitalizationCommonAdapter;
import com.galdara.smarttravel.module.icity.activity.RuralAchievementDisplayActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendDetailActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralVitalizationDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import app.home.listener2.RuralInfoErrorHandler;
import app.util.VideoUtils;
import app.ui.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
 * 描    述：主页-乡村信息
 */
public class RuralInfoFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rvMlxc)
    public RecyclerView rvMlxc;
    @BindView(R.id.tv_more_mlxc)
    public TextView tvMoreMlxc;
    @BindView(R.id.rv_jobs)
    public RecyclerView rvJobs;
    @BindView(R.id.tv_more_job)
    public TextView tvMoreJob;
    @BindView(R.id.ll_no_jobs)
    public LinearLayout llNoJobs;


    /**
     * Single player shared by every video row; playVideoAt inserts it into the tapped row's
     * player_container and resetPlayer releases it.
     */
    public VideoView videoView;
    public StandardVideoController videoController;
    public CompleteView completeView;
    public ErrorView errorView;


    public RuralJobRecommendListAdapter jobAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list handed to revitalizationAdapter in I(); loadMlxcList clears and refills it in
     * place, and playVideoAt indexes it by adapter position.
     */
    public List<RuralSupplyBean> ruralItems = new ArrayList<>();
    public RuralRevitalizationCommonAdapter revitalizationAdapter;
    /**
     * Read from the currentLids preference in I() and replaced by refreshData; sent with both list
     * requests and put into every bundle this fragment starts a screen with.
     */
    public String lids;
    /**
     * Root of the row last handled by onItemChildClick; playVideoAt takes the prepare view and
     * player container from it, and returns before attaching the player while it is null.
     */
    public ConstraintLayout itemRootLayout;
    /**
     * -1 means no row holds the player; playVideoAt compares against it so that tapping the row
     * already playing does nothing.
     */
    public int playingPosition = -1;//当前正在播放的
    /**
     * Filled by the player's state listener from playingPosition; resumePlayback replays this row.
     */
    public int pendingPosition = -1;//待继续播放的
    /**
     * resumePlayback replays only when this equals 1.
     */
    public int visibleState;
    /**
     * Stays 0 when no default house data is stored, and loadMlxcList then sends null for yardId
     * instead of 0.
     */
    public int yardId;


    public static RuralInfoFragment newInstance() {
        return new RuralInfoFragment();
    }

    /**
     * Releases the shared player, leaves full screen, forces portrait and marks no row as playing;
     * runs before switching rows, when the playing row is detached, and on pause.
     */
    private void resetPlayer() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        // The controller enables orientation changes, so full-screen playback can leave the screen
        // rotated; portrait is restored here.
        if (j0().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            j0().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    /**
     * Requests page 1 with five jobs for the current lids; an empty list hides rvJobs and shows
     * llNoJobs, otherwise the jobs replace the adapter data and the list is shown.
     */
    private void loadJobList() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_JOB_LIST)
                .add("lids", lids)
                .add("page", 1)
                .add("pageSize", 5)
                .asResponse(JobListBean.class)
                .to(RxLife.v(this))
                .e(jobListBean -> {
                    List<JobListBean.ListDTO> list = jobListBean.getList();
                    if (list.size() == 0) {
                        rvJobs.setVisibility(View.GONE);
                        llNoJobs.setVisibility(View.VISIBLE);
                    } else {
                        rvJobs.setVisibility(View.VISIBLE);
                        llNoJobs.setVisibility(View.GONE);
                        jobAdapter.replaceData(list);
                    }
                }, throwable -> {

                });

    }


    /**
     * Requests the first two mlxc rows for the current lids, yardId and stored currentAreaId, with
     * results observed on the main thread before the adapter is touched.
     */
    private void loadMlxcList() {
        RxHttp.postJson(Url.RURAL_REVITALIZATION)
                .add("type", "mlxc")
                .add("yardId", yardId == 0 ? null : yardId)
                .add("lids", lids)
                .add("pageSize", 2)
                .add("pageNum", 1)
                .add("selectIndex", true)
                .add("countyMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .asResponse(RuralSupply2Bean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(ruralSupplyBean -> {
                    // The list is emptied before refilling; on an empty response it stays empty
                    // and the adapter gets the data_maintain_layout empty view.
                    if (ruralItems.size() != 0) {
                        ruralItems.clear();
                    }
                    List<RuralSupply2Bean.RowsDTO> list = ruralSupplyBean.getRows();
                    if (list.size() == 0) {
                        revitalizationAdapter.setEmptyView(R.layout.data_maintain_layout, rvMlxc);
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            // Maps mediaType to the adapter item type: 0 becomes 4, 1, 2 and 3
                            // keep their value, 4 becomes 6, and any other value drops the row.
                            // Only type 6 rows can play, so only mediaType 4 rows are playable.
                            switch (list.get(i).getMediaType()) {
                                case 0:
                                    ruralItems.add(new RuralSupplyBean(4, list.get(i)));
                                    break;
                                case 1:
                                    ruralItems.add(new RuralSupplyBean(1, list.get(i)));
                                    break;
                                case 2:
                                    ruralItems.add(new RuralSupplyBean(2, list.get(i)));
                                    break;
                                case 3:
                                    ruralItems.add(new RuralSupplyBean(3, list.get(i)));
                                    break;
                                case 4:
                                    ruralItems.add(new RuralSupplyBean(6, list.get(i)));
                                    break;
                            }
                        }
                        revitalizationAdapter.replaceData(ruralItems);
                    }

                }, RuralInfoErrorHandler.INSTANCE);
    }

    public static void handleError(ErrorInfo error) throws Exception {
    }

    public void reloadMlxc(){
        loadMlxcList();
    }


    @Override
    public int B() {
        return R.layout.fragment_rural_info;
    }


    /**
     * Releases the shared player; onPause calls it.
     */
    public void release() {
        resetPlayer();
    }


    /**
     * Order matters here: yardId and lids are read before loadMlxcList sends them, and initPlayer
     * builds the player before loadMlxcList fills the list with rows that can be tapped.
     */
    @Override
    public void I(Bundle savedInstanceState) {

        //留置村
        String houseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(houseData)) {
            DefaultHouseBean bean = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
            yardId = bean.getYardId();
        }


        lids = SPUtils.getInstance().getString("currentLids");


        n_2.r(rvMlxc, 0);
        rvMlxc.setAdapter(revitalizationAdapter = new RuralRevitalizationCommonAdapter(ruralItems));
        revitalizationAdapter.setOnItemClickListener(this);
        revitalizationAdapter.setOnItemChildClickListener(this);


        // Releases the player when the row holding it scrolls out of the list.
        rvMlxc.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a player_container cannot hold the player and are skipped.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                // Only the row whose container holds the shared player matters, and not while
                // playing full screen, so a full-screen video keeps playing when its row is
                // detached.
                if (v != null && v == videoView && !videoView.isFullScreen()) { //把正在播放的界面从RecyclerView中detach, 需要释放视频资源
                    resetPlayer();
                }
            }
        });


        tvMoreMlxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "mlxc");
                bundle.putString("lids", lids);
                d.u(b_4, RuralAchievementDisplayActivity.class, bundle);
            }
        });


        tvMoreJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("lids", lids);
                d.u(b_4, JobRecommendListActivity.class, bundle);

            }
        });

        // Both adapters use this fragment as item click listener; onItemClick tells them apart by
        // adapter class.
        rvJobs.setLayoutManager(new LinearLayoutManager(j0()));
        rvJobs.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_15),
                (int) i.f(R.dimen.dp_1), i.c(R.color.color_f4f4f5)));
        jobAdapter = new RuralJobRecommendListAdapter();
        jobAdapter.setOnItemClickListener(this);
        rvJobs.setAdapter(jobAdapter);


        initPlayer();
        loadMlxcList();
    }


    /**
     * Replays the row in pendingPosition when one is set and visibleState is 1; onResume calls it
     * after onPause has released the player.
     */
    public void resumePlayback() {
        int currentPosition = pendingPosition;
        if (currentPosition == -1) {
            return;
        }

        if (visibleState != 1) {
            return;
        }
        playVideoAt(currentPosition);

    }


    /**
     * Moves the shared player into the row at position and starts it. For example, with row 0
     * playing, a tap on row 1 resets the player (playingPosition -1), sets the URL to Url.imageIp
     * plus the row's shortVideo, adds the player at index 0 of row 1's container and sets
     * playingPosition to 1. Items whose type is not 6 are skipped before any URL is set.
     */
    public void playVideoAt(final int position) {
        if (playingPosition == position) return;
        if (playingPosition != -1) {
            resetPlayer();
        }

        RuralSupplyBean itemBean = ruralItems.get(position);
        if (itemBean.getItemType() != 6) return;
        String url = itemBean.getRowsDTO().getShortVideo();
        videoView.setUrl(Url.imageIp + url);
        // itemRootLayout is set by onItemChildClick just before it calls this method; without it
        // the URL is set but nothing is attached or started.
        if (itemRootLayout == null) return;
        //封面图
        PrepareView prepareView = itemRootLayout.findViewById(R.id.prepare_view);
        FrameLayout playerContainer = itemRootLayout.findViewById(R.id.player_container);
        videoController.addControlComponent(prepareView, true);
        VideoUtils.resetView(videoView);
        playerContainer.addView(videoView, 0);
        VideoViewManager.instance().add(videoView, "list");

        videoView.start();
        playingPosition = position;

    }


    /**
     * Loads only the job list; the mlxc list is loaded from I() and refreshData.
     */
    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
        loadJobList();
    }


    /**
     * Stores the tapped row's root view first, because playVideoAt looks up the prepare view and
     * player container through it; only type 6 items start playback.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        itemRootLayout = (ConstraintLayout) adapter.getViewByPosition(rvMlxc, position, R.id.clRootView);
        RuralSupplyBean bean = (RuralSupplyBean) adapter.getData().get(position);
        if (bean.getItemType() == 6) {
            playVideoAt(position);
        }

    }

    /**
     * The revitalization branch sends the row id as an int with type "0", while the job branch
     * sends the id as a string; both add lids.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof RuralRevitalizationCommonAdapter) {
            //乡村扶持
            Bundle bundle = new Bundle();
            RuralSupplyBean bussinessBean = (RuralSupplyBean) adapter.getItem(position);
            bundle.putInt("id", bussinessBean.getRowsDTO().getId());
            bundle.putString("type", "0");
            bundle.putString("lids", lids);
            d.u(b_4, RuralVitalizationDetailActivity.class, bundle);

        } else {
            //岗位推荐
            JobListBean.ListDTO item = (JobListBean.ListDTO) adapter.getItem(position);

            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId() + "");
            bundle.putString("lids", lids);
            d.u(b_4, JobRecommendDetailActivity.class, bundle);


        }


    }

    @Override
    public void onPause() {
        super.onPause();
        release();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    /**
     * When a town was changed, lids becomes the event's town lids, otherwise the stored
     * currentLids; only the mlxc list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeTownEvent event) {
        if (event != null) {
            lids = event.isChangeTown() ? event.getTown_lids() : SPUtils.getInstance().getString("currentLids");
            loadMlxcList();
        }
    }


    /**
     * Builds the one VideoView and its controller with error, completion, playback-control and
     * gesture components; the prepare view is added per row in playVideoAt.
     */
    public void initPlayer() {
        videoView = new VideoView(b_4);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On state 0 the view is reset and the row that was playing becomes
                // pendingPosition, so resumePlayback can replay it later.
                if (playState == 0) {
                    VideoUtils.resetView(videoView);
                    pendingPosition = (playingPosition);
                    playingPosition = -1;
                }
            }

        });

        videoController = new StandardVideoController(b_4);
        //错误
        errorView = new ErrorView(b_4);
        videoController.addControlComponent(errorView);
        //完成
        completeView = new CompleteView(b_4);
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new VodControlView(b_4));
        //手势
        videoController.addControlComponent(new GestureView(b_4));
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);
    }

}
