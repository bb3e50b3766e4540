/*
 * Shows a paged, searchable list of rural revitalization entries whose endpoint and filter depend
 * on the "type" intent extra, and plays short videos inline in list rows using one shared
 * VideoView. Setup reads the type, village code and default yard id, builds the list and player,
 * and starts an auto-refresh. U reloads page 1 and P appends the next page; both go through
 * loadList, which maps each row's media type to an adapter item type. A child click on an item of
 * type 6 moves the shared player into that row's container. Detaching that row, pausing the
 * activity or starting another row releases the player, while playingPosition and
 * lastPlayedPosition track rows for resuming.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.galdara.smarttravel.bean.RuralSupply2Bean;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.module.adapter.RuralRevitalizationCommonAdapter;
import com.galdara.smarttravel.module.neighbour.activity.RuralVitalizationDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.icity.listener.RuralAchievementErrorHandler;
import app.util.VideoUtils;
import app.util.ToastHelper;
import m.s.d.h.h;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.utils.GsonUtil;

import org.jetbrains.annotations.NotNull;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class RuralAchievementDisplayActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_search)
    public EditText etSearch;

    /**
     * loadList clears or appends to this list after each response and then passes it to
     * replaceData; startPlayback reads rows from it by adapter position.
     */
    public List<RuralSupplyBean> dataList = new ArrayList<>();
    public RuralRevitalizationCommonAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Page sent by the next loadList: U resets it to 1 and P raises it by one before loading.
     */
    public int pageNum = 1;
    /**
     * resumePlayback restarts the last video only when this equals 1.
     */
    public int autoPlayMode;

    //用于播放视频
    public StandardVideoController videoController;
    public ErrorView errorView;
    public CompleteView completeView;
    /**
     * One player shared by all rows: startPlayback moves it into the chosen row's container and
     * releasePlayer stops it.
     */
    public VideoView videoView;
    /**
     * Filled from playingPosition by the idle listener in initPlayer so resumePlayback knows which
     * row to restart; -1 means no row.
     */
    public int lastPlayedPosition = -1; //上次播放的位置
    /**
     * -1 means nothing is playing; startPlayback sets it after start, and releasePlayer and the
     * idle listener reset it.
     */
    public int playingPosition = -1; //当前正在播放的视频位置
    /**
     * Root of the row whose child was last clicked; startPlayback finds the prepare view and
     * player container inside it.
     */
    public ConstraintLayout itemRootLayout;

    //接口请求条件
    public String type; //复用的标志
    /**
     * Comes from the intent, or from the stored "currentLids" value when the extra is empty.
     */
    public String lids; //村代码
    /**
     * Trimmed text from the search box; null until the first search, and sent with every list
     * request.
     */
    public String title; //文章名称
    /**
     * Read from the stored default-house JSON; stays 0 when nothing is stored, and loadList sends
     * 0 as null.
     */
    public int yardId; //当前默认的家院id


    @Override
    public int B() {
        return R.layout.activity_rural_achievement_display;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // The request conditions are read before the list is set up because every list request
        // sends them.
        type = getIntent().getStringExtra("type");
        lids = getIntent().getStringExtra("lids");
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        String houseBeanJson = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(houseBeanJson)) {
            // Only the yard id is taken from the stored house record.
            DefaultHouseBean houseBean = GsonUtil.fromJson(houseBeanJson, DefaultHouseBean.class);
            yardId = houseBean.getYardId();
        }
        layoutManager = new LinearLayoutManager(b_4);
        recyclerView.setLayoutManager(layoutManager);
        n_2.r(recyclerView, 0);

        adapter = new RuralRevitalizationCommonAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // Releases the shared player when the row holding it scrolls out, so a detached row does
        // not keep playing.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                //当离开列表后就释放视频
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                // startPlayback inserts the player at index 0 of the container, so the first child
                // shows whether this row holds it; in full screen the player is kept even when its
                // row detaches.
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releasePlayer();
                }
            }
        });
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        smartLayout.g(this);
        smartLayout.autoRefresh();

        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // 当按了搜索之后关闭输入法键盘
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed query is stored first, then U restarts from page 1 so the results
                // replace the current list.
                title = etSearch.getText().toString().trim();
                U(smartLayout);
                h.k(etSearch);
                // Only the search action is consumed; any other editor action returns false and
                // falls through.
                return true;
            }
            return false;
        });

        //初始化播放器
        initPlayer();
    }


    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // The page number is raised before loadList reads it, e.g. after page 1 the next request
        // asks for page 2.
        pageNum++;
        loadList();
    }

    private void loadList() {
        RxHttpJsonParam postJson;
        // Type "zxzc" uses the policy endpoint and every other type uses the revitalization
        // endpoint; type is still sent as a parameter to both.
        if (type.equals("zxzc")) {
            postJson = RxHttp.postJson(Url.GET_REVITALIZATION_POLICY_LIST);
        } else {
            postJson = RxHttp.postJson(Url.RURAL_REVITALIZATION);
        }
        // The page size of 10 must match the rows.size() < 10 check below, which decides whether
        // more pages exist.
        postJson.add("type", type)
                .add("yardId", yardId == 0 ? null : yardId)
                .add("pageSize", 10)
                .add("lids", lids)
                .add("pageNum", pageNum)
                .add("title", title)
                .asResponse(RuralSupply2Bean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(responseBody -> {
                    List<RuralSupply2Bean.RowsDTO> rows = responseBody.getRows();
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNum == 1) {
                        // An empty first page clears the old rows and shows the placeholder
                        // layout.
                        if (rows.size() == 0) {
                            if (dataList != null) {
                                dataList.clear();
                            }
                            adapter.setEmptyView(R.layout.data_maintain_layout, recyclerView);
                        } else {
                            if (dataList != null) {
                                dataList.clear();
                            }
                            for (int i = 0; i < rows.size(); i++) {
                                // Media type 0 becomes item type 4 and 4 becomes 6, while 1 to 3
                                // keep their value; a row with any other media type is not added.
                                // Item type 6 is the one onItemChildClick and startPlayback treat
                                // as playable.
                                switch (rows.get(i).getMediaType()) {
                                    case 0:
                                        dataList.add(new RuralSupplyBean(4, rows.get(i)));
                                        break;
                                    case 1:
                                        dataList.add(new RuralSupplyBean(1, rows.get(i)));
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
                                }
                            }
                        }
                        adapter.replaceData(dataList);
                        smartLayout.finishRefresh(true);
                    } else {
                        // Same mapping as the first-page branch, appended after the existing rows.
                        for (int i = 0; i < rows.size(); i++) {
                            switch (rows.get(i).getMediaType()) {
                                case 0:
                                    dataList.add(new RuralSupplyBean(4, rows.get(i)));
                                    break;
                                case 1:
                                    dataList.add(new RuralSupplyBean(1, rows.get(i)));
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
                            }
                        }
                        adapter.replaceData(dataList);
                        // A short page ends paging: with 10 per page, a page of 7 rows marks no
                        // more data, while a full page of 10 allows another load-more.
                        if (rows.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new RuralAchievementErrorHandler(this));
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        // Releases first, then leaves full screen and forces portrait so the screen does not stay
        // rotated after a full-screen video.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Cleared last, so the idle listener in initPlayer, if it runs during release, still
        // copies the old position into lastPlayedPosition.
        playingPosition = -1;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Each known type code passes its own label to the title bar; any other code passes none.
        switch (type) {
            case "zxzc":
                titleBar.n1("振兴政策");
                break;
            case "xccy":
                titleBar.n1("一村一产");
                break;
            case "mlxc":
                titleBar.n1("美丽乡村");
                break;
            case "kjzx":
                titleBar.n1("科技振兴");
                break;
            case "cgxy":
                titleBar.n1("成果效益");
                break;
        }
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // The refresh and search path: back to page 1 so loadList clears the list before adding
        // rows.
        pageNum = 1;
        loadList();
    }


    public void initPlayer() {
        // Created once; startPlayback reattaches this same view to whichever row is played.
        videoView = new VideoView(b_4);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // Detaches the player from its row and remembers that row; e.g. a video at row
                    // 3 going idle leaves lastPlayedPosition 3 and playingPosition -1.
                    VideoUtils.removeViewFromParent(videoView);
                    lastPlayedPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        //准备播放界面控制器配置项
        videoController = new StandardVideoController(b_4);
        errorView = new ErrorView(b_4);
        videoController.addControlComponent(errorView);
        completeView = new CompleteView(b_4);
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new VodControlView(b_4));
        videoController.addControlComponent(new GestureView(b_4));
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);
    }

    public void showError(ErrorInfo info) throws Exception {
        // Ends the refresh as failed before showing the error message.
        smartLayout.finishRefresh(false);
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept for startPlayback, which needs the clicked row's views.
        itemRootLayout = (ConstraintLayout) adapter.getViewByPosition(recyclerView, position, R.id.clRootView);
        RuralSupplyBean supplyBean = (RuralSupplyBean) adapter.getData().get(position);
        // Only item type 6, which comes from media type 4, starts playback; other child clicks are
        // ignored.
        if (supplyBean.getItemType() == 6) {
            startPlayback(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row id and a type flag, "1" for zxzc and "0" otherwise, are passed with the detail
        // activity class to d.u.
        int id = ((RuralSupplyBean) adapter.getItem(position)).getRowsDTO().getId();
        Bundle b = new Bundle();
        b.putInt("id", id);
        b.putString("type", type.equals("zxzc") ? "1" : "0");
        m.c.a.a.p.d.u(b_4, RuralVitalizationDetailActivity.class, b);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases the player; resumePlayback later decides whether to restart it.
        stopPlaying();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The "list" tag is removed only if it still points to this activity's player.
        if (VideoViewManager.instance().get("list") == videoView) {
            VideoViewManager.instance().remove("list");
        }
    }


    /**
     * 停止播放释放资源
     */
    public void stopPlaying() {
        releasePlayer();
    }

    /**
     * 如果是自动播放模式 恢复播放
     */
    public void resumePlayback() {
        // A restart needs a previously played row and autoPlayMode 1; otherwise nothing happens.
        if (lastPlayedPosition == -1) return;
        if (autoPlayMode != 1) return;
        startPlayback(lastPlayedPosition);
    }

    public void startPlayback(int position) {
        // Clicking the row that is already playing does nothing; a different playing row is
        // released first.
        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            releasePlayer();
        }

        RuralSupplyBean rc = dataList.get(position);
        if (rc.getItemType() == 6) {
            String shortVideo = rc.getRowsDTO().getShortVideo();
            // The URL is Url.imageIp followed by the row's shortVideo path; it is set even when
            // the early return below follows.
            videoView.setUrl(Url.imageIp + shortVideo);
            //准备播放界面加载缩略图
            if (itemRootLayout == null) {
                return;
            }
            final PrepareView prepareView = itemRootLayout.findViewById(R.id.prepare_view); //准备播放界面
            final FrameLayout ourContainer = itemRootLayout.findViewById(R.id.player_container);  //存放prepareView和videoView
            // The player is first removed from any previous row, then inserted at index 0 of this
            // row's container, the index the detach listener checks.
            videoController.addControlComponent(prepareView, true);
            //释放之前的VideoView
            VideoUtils.removeViewFromParent(videoView);
            //把videoView 添加到ItemView中
            ourContainer.addView(videoView, 0);
            // Registers the player under "list", the tag onDestroy removes.
            VideoViewManager.instance().add(videoView, "list");
            //开始准备播放
            videoView.start();

            // Recorded only after start, so an early return leaves playingPosition unchanged.
            playingPosition = position;
        }
    }
}
