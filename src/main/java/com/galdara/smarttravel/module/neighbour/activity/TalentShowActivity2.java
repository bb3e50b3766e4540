package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShowPraiseEvent;
import com.galdara.smarttravel.bean.TalentShowListBean2;
import com.galdara.smarttravel.bean.TalentShowMultiBean2;
import com.galdara.smarttravel.module.adapter.CommunityStyleSortAdapter;
import com.galdara.smarttravel.module.adapter.TalentShowMultiAdapter2;
import com.galdara.smarttravel.module.icity.adapter.SelectCityServiceAddressAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityServiceAddressSecondAdapter;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;
import com.galdara.smarttravel.module.icity.model.CityServiceTopCityBean;
import com.galdara.smarttravel.module.neighbour.adapter.TalentShowTypeAdapter;
import com.galdara.smarttravel.module.neighbour.model.TalentShowTypeListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;
import app.neighbour.listener.TalentShowCloseListener;
import app.util.VideoUtils;
import app.util.IntegralUtils;
import app.util.UserSession;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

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
 * Acts as its own listener for row taps and row child taps on the list adapter, and provides U and
 * P for reloading and paging.
 */
public class TalentShowActivity2 extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_show)
    public RecyclerView rvShow;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    /**
     * Page to request next. U sets it to 1 and P increments it before each call, so it always
     * names the last page asked for.
     */
    public int pageNum = 1;
    /**
     * Also the threshold for detecting the end: a reply with fewer than 20 rows means there are no
     * further pages.
     */
    public int pageSize = 20;
    /**
     * Backing list for showAdapter. A refresh clears and rebuilds it, a load-more appends to it,
     * and the play and click handlers index into it by adapter position.
     */
    public List<TalentShowMultiBean2> showItems = new ArrayList<>();
    public TalentShowMultiAdapter2 showAdapter;
    public String userId;
    public String appUserId;
    @BindView(R.id.ll_select_address)
    public LinearLayout ll_select_address;
    @BindView(R.id.tv_select_address)
    public TextView tvSelectAddress;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.ll_select_type)
    public LinearLayout ll_select_type;
    @BindView(R.id.tv_select_type)
    public TextView tvSelectType;
    @BindView(R.id.ll_select_sort)
    public LinearLayout mLlSelectSort;
    @BindView(R.id.tv_select_sort)
    public TextView mTvSelectSort;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public String fallbackLids;
    public int addressLevel;
    /**
     * First-column address chosen in the picker. When the second column's "全部" entry is tapped,
     * its lids and name are used instead.
     */
    public CityServiceAddressBean.Item selectedAddressItem;
    public SelectCityServiceAddressAdapter firstAddressAdapter;
    public SelectCityServiceAddressSecondAdapter secondAddressAdapter;
    public SelectCityServiceAddressSecondAdapter thirdAddressAdapter;
    /**
     * Id of the deepest address tapped so far, used as the parent id when loading the next picker
     * column.
     */
    public String selectedAddressId;
    /**
     * Filled by loadTopCity. cityId is the parent id for the first picker column, and cityLids
     * becomes the filter when "所有区县" is picked.
     */
    public String cityId;
    public String cityLidsName;
    public String cityLids;
    public int cityLevel;
    /**
     * Area filter sent as "lids" with every list request. It starts from the session's township
     * lids and is replaced by the address picker.
     */
    public String selectedLids;
    public static String communityStyle = "community_style";
    /**
     * Start type from the launching intent. When non-empty, it is sent as the list's tableType in
     * place of the type picker value.
     */
    public String tableType;
    public String pendingAddressId;


    /**
     * Layout inflated for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_talent_show2;
    }

    /**
     * Resume gate: resumePlayback replays only when this equals 1.
     */
    public int autoPlayFlag;

    public int firstVisibleItem;
    public int lastVisibleItem;
    // 当前播放的视频位置（-1表示没有视频在播放）
    public int playingPosition = -1;
    //记录上次播放角标位置
    public int lastPlayingPosition = -1;
    public String houseLids;
    public String cityName;
    public StandardVideoController videoController;
    public ErrorView errorView;
    public CompleteView completeView;
    /**
     * One player shared by all rows. playVideoAt moves it into the tapped row's container rather
     * than creating one per row.
     */
    public VideoView videoView;

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Read first because it decides which filter bar is visible and what tableType the list
        // requests send.
        tableType = intent.getStringExtra("startType");

        // A "community_style" start hides the type filter and shows the sort filter, and no start
        // type does the reverse. Any other value leaves both as the layout has them.
        if (!TextUtils.isEmpty(tableType)) {
            switch (tableType) {
                case "community_style":
                    ll_select_type.setVisibility(View.GONE);
                    mLlSelectSort.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            ll_select_type.setVisibility(View.VISIBLE);
            mLlSelectSort.setVisibility(View.GONE);

        }
        //选定小区lids
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (defaultHouse) {
            houseLids = SPUtils.getInstance().getString("communityLids");
        } else {
            houseLids = SPUtils.getInstance().getString("currentLids");
        }
        // If the default-house flag is set but no community lids are stored, this falls back to
        // the current lids, so houseLids ends up as currentLids whenever communityLids is empty.
        if (TextUtils.isEmpty(houseLids)) {
            houseLids = SPUtils.getInstance().getString("currentLids");
        }
        // The list's area filter starts from the session's township lids, not from houseLids.
        selectedLids = UserSession.getTownShipLids();
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // The adapter wraps showItems, so the later replaceData calls pass this same list back to
        // it.
        rvShow.setLayoutManager(new LinearLayoutManager(b_4));
        showAdapter = new TalentShowMultiAdapter2(showItems);
        showAdapter.setOnItemClickListener(this);
        showAdapter.setOnItemChildClickListener(this);
        showAdapter.setShowTableType(false);//创建不展示
        rvShow.setAdapter(showAdapter);

        // 监听子视图滑出屏幕
        rvShow.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                // 消失的 view 可能是正在播放的
                if (playerContainer == null) {
                    return;
                }
                // playVideoAt inserts the player at index 0 of player_container, so child 0 is
                // where it would be. A reset happens only for the shared player, and only when it
                // is not full screen.
                View v = playerContainer.getChildAt(0);
                if (v != null && v == getVideoView(TalentShowActivity2.this)
                        && !getVideoView(TalentShowActivity2.this).isFullScreen()) {
                    resetActivityVideo(TalentShowActivity2.this);
                }
            }
        });

        smartLayout.g(this);
        smartLayout.autoRefresh();

        // The shared player and its controller are built once here, and every later play reuses
        // them.
        initVideoPlayer();
    }

    /**
     * Static accessor used by the anonymous listeners to reach the shared player.
     */
    public static VideoView getVideoView(TalentShowActivity2 activity) {
        return activity.videoView;
    }

    public static void resetActivityVideo(TalentShowActivity2 activity) {
        activity.resetVideo();
    }

    /**
     * Stops the shared player and returns the screen to portrait. It releases the player, leaves
     * full screen if needed and forces portrait orientation, then clears playingPosition so the
     * next playVideoAt call for any row, even the same one, goes ahead. It is called on pause,
     * when the playing row scrolls off and before switching rows.
     */
    private void resetVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    /**
     * Plays the video of the row at position using the row view stored in itemRootView, so a
     * caller must set itemRootView for that row first. Example: with row 2 playing, a tap on row 5
     * resets the player, sets the URL from row 5's short video, attaches the player to row 5 and
     * sets playingPosition to 5. A second tap on row 5 then returns at once.
     */
    public void playVideoAt(final int position) {
        // 如果播放的是同一个视频，则不进行处理
        if (playingPosition == position) {
            return;
        }
        // 释放正在播放的视频
        if (playingPosition != -1) {
            resetVideo();
        }

        TalentShowMultiBean2 entity = showItems.get(position);
        // Only item type 1 rows carry a video. For other types nothing more happens, though a
        // previously playing video has already been reset above.
        if (entity.getItemType() == 1) {
            //从列表数据中拿到视频资源进行播放
            String shortVideo = entity.getRowsDTO().getShortVideo();
            // The stored short video path is prefixed with Url.imageIp to form the playable
            // address.
            videoView.setUrl(Url.imageIp + shortVideo);
            //非空判断
            if (itemRootView == null) {
                return;
            }
            PrepareView prepareView = itemRootView.findViewById(R.id.prepare_view);
            FrameLayout playerContainer = itemRootView.findViewById(R.id.player_container);
            // The row's own PrepareView is added to the shared controller so that it belongs to
            // the row being played.
            videoController.addControlComponent(prepareView, true);

            VideoUtils.releaseVideo(videoView);
            // Index 0 is where the detach listener looks for the player.
            playerContainer.addView(videoView, 0);
            // Registers the player with the manager under the "list" tag.
            VideoViewManager.instance().add(videoView, "list");
            videoView.start();
            playingPosition = position;
        }

    }

    /**
     * Builds the shared player and a StandardVideoController with error, completion, playback
     * control and gesture components, with orientation handling enabled.
     */
    public void initVideoPlayer() {
        videoView = new VideoView(b_4);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.releaseVideo(getVideoView(TalentShowActivity2.this));
                    // When the player goes idle, the position that was playing is kept in
                    // lastPlayingPosition for resumePlayback, and playingPosition is cleared so
                    // that no row counts as playing.
                    lastPlayingPosition = playingPosition;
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
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("活动风采");
    }

    @Override
    public void loadData() {
        i.d(this);
        loadTopCity();
    }


    /**
     * Row root of the most recent child tap. playVideoAt looks up prepare_view and
     * player_container inside it.
     */
    public LinearLayout itemRootView;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //监听视频播放
        itemRootView = (LinearLayout) adapter.getViewByPosition(rvShow, position, R.id.llRootView);
        TalentShowMultiBean2 entity = (TalentShowMultiBean2) adapter.getData().get(position);
        int itemType = entity.getItemType();
        if (itemType == 1) {
            playVideoAt(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TalentShowMultiBean2 entity = (TalentShowMultiBean2) adapter.getData().get(position);
        TalentShowListBean2.RowsDTO rowsDTO = entity.getRowsDTO();
        int id = rowsDTO.getId();
        Bundle bundle = new Bundle();
        if (TextUtils.equals("community_style", rowsDTO.getTableType())) {
            bundle.putString("id", id + "");
            m.c.a.a.p.d.u(b_4, CommunityMienDetailActivity1.class, bundle);

        } else {
            bundle.putInt("id", id);
            bundle.putString("title", rowsDTO.getTableTypeName());
            m.c.a.a.p.d.u(b_4, TalentShowDetailActivity.class, bundle);
        }
        //点击社区活动时增加积分
        String tableTypeName = rowsDTO.getTableTypeName();
        if (tableTypeName.equals("社区活动")) {
            IntegralUtils.requestIntegral(this, "85");
        }

    }

    /**
     * Posts the list query and merges the reply into showItems. tableType falls back to the type
     * picker's selectedDictValue when no start type was given, and orderType comes from the sort
     * picker. With pageSize 20, a refresh that gets 13 rows replaces the list with 13 and marks no
     * more data. One that gets 20 finishes normally, and one that gets none shows the empty view.
     */
    private void loadShowList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseUrl + Url.api_style_Talent_Show_List)
                .add("lids", selectedLids)
                .add("tableType", TextUtils.isEmpty(tableType) ? selectedDictValue : tableType)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("category", "")
                .add("orderType", getOrderType())
                .asResponse(TalentShowListBean2.class)
                .to(RxLife.v(this))
                .e(result -> {
                    List<TalentShowListBean2.RowsDTO> rows = result.getRows();
                    if (isRefresh) {
                        showItems.clear();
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
                        if (rows != null) {
                            for (int i = 0; i < rows.size(); i++) {
                                TalentShowMultiBean2 multiBean = new TalentShowMultiBean2(rows.get(i));
                                showItems.add(multiBean);
                            }
                        }
                        showAdapter.replaceData(showItems);
                    } else {
                        // On load-more, a null reply or fewer than pageSize rows marks the end. A
                        // full page of 20 finishes normally so that P can request the next one.
                        if (rows == null || rows.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }

                        for (int i = 0; rows != null && i < rows.size(); i++) {
                            TalentShowMultiBean2 multiBean = new TalentShowMultiBean2(rows.get(i));
                            showItems.add(multiBean);
                        }
                        showAdapter.replaceData(showItems);
                    }
                    // finishRefresh runs after every successful reply, load-more included.
                    smartLayout.finishRefresh();
                }, e -> {
                    LogUtils.e(e.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // The parameter shadows the field, so this.pageNum is used to step the
                        // field back. That makes the next P ask for the same page again: a failed
                        // page 3 leaves pageNum at 2, and the next P requests 3.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadShowList(pageNum, pageSize, true);

    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum++;
        loadShowList(pageNum, pageSize, false);
    }

    @OnClick({R.id.ll_select_address, R.id.ll_select_type, R.id.ll_select_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_address:
                addressLevel = 0;
                showAddressPicker();
                break;
            case R.id.ll_select_type:
                if (typeItems == null || typeItems.size() <= 1) {
                    loadTypeDict();
                } else {
                    showTypePicker();
                }
                break;
            case R.id.ll_select_sort:
                showSortPicker();
                break;
        }
    }

    /**
     * Fetches the children of parentId in one page of up to 9999 and fills picker column i. Column
     * 1 gets a leading "所有区县" entry with an empty id and clears columns 2 and 3. Column 2 gets a
     * leading "全部" entry with an empty id and clears column 3, and column 3 is filled as returned.
     * A null list becomes empty so the leading entry can still be added, any other i is ignored,
     * and errors are only logged.
     */
    private void loadAddressList(int i, String parentId) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SELECT_CITY_LIST)
                .add("parentId", parentId)
                .add("page", "1")
                .add("pageSize", "9999")
                .asResponse(CityServiceAddressBean.class)
                .to(RxLife.v(this))
                .e(result -> {
                    List<CityServiceAddressBean.Item> list = result.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    switch (i) {
                        case 1:
                            CityServiceAddressBean.Item item = new CityServiceAddressBean.Item();
                            item.setName("所有区县");
                            item.setId("");
                            list.add(0, item);
                            firstAddressAdapter.replaceData(list);
                            secondAddressAdapter.replaceData(new ArrayList<>());
                            thirdAddressAdapter.replaceData(new ArrayList<>());
                            break;
                        case 2:
                            CityServiceAddressBean.Item allItem = new CityServiceAddressBean.Item();
                            allItem.setName("全部");
                            allItem.setId("");
                            list.add(0, allItem);
                            secondAddressAdapter.replaceData(list);
                            thirdAddressAdapter.replaceData(new ArrayList<>());
                            break;
                        case 3:
                            thirdAddressAdapter.replaceData(list);
                            break;
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Looks up the city record for the stored current lids with type 1 and keeps its id, level,
     * lids and lids name. On error these fields keep their earlier values, and the address picker
     * loads its first column with whatever cityId then holds.
     */
    private void loadTopCity() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_CITY_ID)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .add("type", 1)
                .asResponse(CityServiceTopCityBean.class)
                .to(RxLife.v(this))
                .e(result -> {
                    if (result != null) {
                        cityId = result.getId();
                        cityLevel = result.getLevel();
                        cityLids = result.getLids();
                        cityLidsName = result.getLidsName();
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Builds the three-column address picker. Its adapters are recreated each time it opens, so
     * column content from an earlier opening is not kept, and opening ends by loading the city's
     * districts into column 1.
     */
    private void showAddressPicker() {
        c.g(ll_type)
                .u0(R.layout.view_select_shop_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                        addressLevel = 0;
                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(popupDialog -> {
                    RecyclerView rvFirst = (RecyclerView) popupDialog.p(R.id.rv_first);
                    RecyclerView rvSecond = (RecyclerView) popupDialog.p(R.id.rv_second);
                    RecyclerView rvThird = (RecyclerView) popupDialog.p(R.id.rv_third);
                    Button btnConfirm = (Button) popupDialog.p(R.id.btn_confirm);
                    RelativeLayout llOk = (RelativeLayout) popupDialog.p(R.id.ll_ok);
                    // The confirm row is hidden, and each tap that completes a choice reloads the
                    // list itself.
                    llOk.setVisibility(View.GONE);
                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvSecond.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvThird.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    firstAddressAdapter = new SelectCityServiceAddressAdapter();
                    secondAddressAdapter = new SelectCityServiceAddressSecondAdapter();
                    thirdAddressAdapter = new SelectCityServiceAddressSecondAdapter();
                    rvFirst.setAdapter(firstAddressAdapter);
                    rvSecond.setAdapter(secondAddressAdapter);
                    rvThird.setAdapter(thirdAddressAdapter);

                    firstAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceAddressBean.Item> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        CityServiceAddressBean.Item item = data.get(position);
                        item.setSelect(true);
                        adapter.notifyDataSetChanged();
                        String id = item.getId();
                        selectedAddressItem = item;
                        // An empty id is the "所有区县" entry: the filter becomes the whole city's
                        // lids, the lower columns are cleared and the list reloads from page 1.
                        // Any other entry narrows selectedLids and loads its children into column
                        // 2 without reloading the list yet.
                        if (TextUtils.isEmpty(id)) {
                            selectedAddressId = "";
                            selectedLids = cityLids;
                            secondAddressAdapter.replaceData(new ArrayList<>());
                            thirdAddressAdapter.replaceData(new ArrayList<>());
                            tvSelectAddress.setText(item.getName());
                            popupDialog.j();
                            U(smartLayout);
                        } else {
                            selectedAddressId = item.getId();
                            selectedLids = item.getLids();
                            // addressLevel is set one level deeper than the tapped item.
                            addressLevel = item.getLevel() + 1;
                            loadAddressList(2, selectedAddressId);
                        }

                    });
                    secondAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceAddressBean.Item> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        CityServiceAddressBean.Item item = data.get(position);
                        item.setSelect(true);
                        adapter.notifyDataSetChanged();
                        // The "全部" entry, which has an empty id, keeps the first-column choice by
                        // using its lids and name. selectedAddressItem is already set at that
                        // point because column 2 is only filled after a first-column tap. For any
                        // other entry, its lids become the filter and its children load into
                        // column 3.
                        if (item.getId().isEmpty()) {
                            selectedLids = selectedAddressItem.getLids();
                            tvSelectAddress.setText(selectedAddressItem.getName());
                        } else {
                            addressLevel = item.getLevel() + 1;
                            selectedAddressId = item.getId();
                            selectedLids = item.getLids();
                            loadAddressList(3, selectedAddressId);
                            tvSelectAddress.setText(item.getName());
                        }
                        popupDialog.j();
                        // Both branches reload the list from page 1 with the new lids.
                        U(smartLayout);
                    });

                    //根据城市id加载所有的区县
                    loadAddressList(1, cityId);

                    btnConfirm.setOnClickListener(new TalentShowCloseListener(this, popupDialog));
                })
                .L();
    }

    /**
     * Type filter value sent as tableType when no start type is set. The empty value matches the
     * added "全部" entry.
     */
    public String selectedDictValue = "";

    /**
     * Fetches the "community_village_style" dictionary, puts a "全部" entry with an empty value
     * first, marks the entry whose value equals selectedDictValue and opens the type picker. While
     * selectedDictValue is still empty, "全部" is the entry that gets marked.
     */
    private void loadTypeDict() {
        RxHttp.get(Url.baseUrl + Url.SMART_DICT_GET_DICT_DATA)
                .add("dictType", "community_village_style")
                .asResponse(TalentShowTypeListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(result -> {
                    typeItems = result.getList();
                    TalentShowTypeListBean.Item item = new TalentShowTypeListBean.Item("全部", "");
                    typeItems.add(0, item);
                    for (int i = 0; i < typeItems.size(); i++) {
                        TalentShowTypeListBean.Item item1 = typeItems.get(i);
                        item1.setSelect(TextUtils.equals(item1.getDictValue(), selectedDictValue));
                    }
                    showTypePicker();
                });
    }

    /**
     * Cached type list. onViewClicked reuses it once it holds more than one entry.
     */
    public List<TalentShowTypeListBean.Item> typeItems = new ArrayList<>();

    /**
     * Shows typeItems in a one-column picker. A tap marks only that entry, stores its value in
     * selectedDictValue, shows its label and reloads from page 1.
     */
    private void showTypePicker() {
        c.g(ll_type)
                .u0(R.layout.view_select_service_sort_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {

                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(popupDialog -> {
                    RecyclerView rvFirst = (RecyclerView) popupDialog.p(R.id.rv_first);
                    Button btnConfirm = (Button) popupDialog.p(R.id.btn_confirm);
                    RelativeLayout llOk = (RelativeLayout) popupDialog.p(R.id.ll_ok);
                    llOk.setVisibility(View.GONE);
                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4));
                    TalentShowTypeAdapter typeAdapter = new TalentShowTypeAdapter();
                    rvFirst.setAdapter(typeAdapter);
                    typeAdapter.replaceData(typeItems);
                    typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<TalentShowTypeListBean.Item> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            TalentShowTypeListBean.Item dataItem = data.get(i);
                            dataItem.setSelect(false);
                        }
                        TalentShowTypeListBean.Item item = data.get(position);
                        dictSort = item.getDictSort();
                        selectedDictValue = item.getDictValue();//选中的字典值
                        item.setSelect(true);
                        tvSelectType.setText(item.getDictLabel());
                        adapter.notifyDataSetChanged();
                        U(smartLayout);
                        popupDialog.j();
                    });
                })
                .L();
    }

    public int dictSort;

    /**
     * Returns the code of the first selected sort entry, or an empty string when none is selected.
     * Example: after "点赞量" is picked, this returns "like".
     */
    private String getOrderType() {
        ArrayList<CommunityStyleSortAdapter.SortItem> selectedItem = new ArrayList<>(sortItems);
        for (CommunityStyleSortAdapter.SortItem item : selectedItem) {
            if (item.isSelected()) {
                return item.getCode();
            }
        }
        return "";
    }

    /**
     * Shows the sort options. A tap marks only that entry, shows its name and reloads, and the new
     * choice reaches the request through getOrderType, which reads sortItems, the list given to
     * this adapter.
     */
    private void showSortPicker() {
        c.g(ll_type)
                .u0(R.layout.view_select_service_sort_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {

                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(popupDialog -> {
                    RecyclerView rvFirst = (RecyclerView) popupDialog.p(R.id.rv_first);
                    Button btnConfirm = (Button) popupDialog.p(R.id.btn_confirm);
                    RelativeLayout llOk = (RelativeLayout) popupDialog.p(R.id.ll_ok);
                    llOk.setVisibility(View.GONE);
                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4));
                    CommunityStyleSortAdapter typeAdapter = new CommunityStyleSortAdapter(sortItems);
                    rvFirst.setAdapter(typeAdapter);
                    typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CommunityStyleSortAdapter.SortItem> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            CommunityStyleSortAdapter.SortItem dataItem = data.get(i);
                            dataItem.setSelected(false);
                        }
                        CommunityStyleSortAdapter.SortItem item = data.get(position);
                        item.setSelected(true);
                        mTvSelectSort.setText(item.getName());
                        adapter.notifyDataSetChanged();
                        U(smartLayout);
                        popupDialog.j();
                    });
                })
                .L();
    }

    /**
     * Sort options as label and code pairs; the code of the selected option is sent as orderType.
     */
    public ArrayList<CommunityStyleSortAdapter.SortItem> sortItems = new ArrayList<>(Arrays.asList(
            new CommunityStyleSortAdapter.SortItem("阅读量", "read"),
            new CommunityStyleSortAdapter.SortItem("点赞量", "like"),
            new CommunityStyleSortAdapter.SortItem("发布时间", "release")
    ));

    /**
     * Starts this screen. startType becomes tableType in I; for example, communityStyle gives the
     * variant with the sort filter.
     */
    public static void launch(Context context, String startType) {
        Intent intent = new Intent(context, TalentShowActivity2.class);
        intent.putExtra("startType", startType);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止播放
        pauseVideo();
    }

    public void pauseVideo() {
        resetVideo();
    }

    @Override
    public void onResume() {
        super.onResume();   //重新播放

        resumePlayback();
    }

    /**
     * Returns early when the idle listener has recorded no position. Replaying goes through
     * playVideoAt, which uses the row view stored at the last child tap.
     */
    public void resumePlayback() {
        if (lastPlayingPosition == -1) {
            return;
        }
        // 仅在 autoPlayFlag 为 1 时恢复播放
        if (autoPlayFlag != 1) {
            return;
        }
        // 重新播放上次的视频
        playVideoAt(lastPlayingPosition);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ShowPraiseEvent event) {
        List<TalentShowMultiBean2> data = showAdapter.getData();
        int showId = event.getShowId();
        for (int i = 0; i < data.size(); i++) {
            TalentShowMultiBean2 multiBean = data.get(i);
            TalentShowListBean2.RowsDTO rowsDTO = multiBean.getRowsDTO();
            int id = rowsDTO.getId();
            if (showId == id) {
                break;
            }
        }
        showAdapter.notifyDataSetChanged();
    }


}
