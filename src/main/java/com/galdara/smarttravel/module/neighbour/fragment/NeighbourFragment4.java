/*
 * Drives a neighbourhood screen. It reads the user ids and default yard from SPUtils and lays out
 * a collapsing header whose status-bar strip fades in as the app bar scrolls. Over RxHttp it
 * fetches up to three forum tab channels, up to eight service-menu items, the user's forum profile
 * and the post, reply and collect counters. Tab channels and tab fragments are kept index-aligned
 * so a tab position maps back to its channel for red dots and the post button. EventBus messages
 * and ChangeAreaEvent re-read preferences, update yardId and re-fetch only the sections they
 * touch, while clicks start other activities, most gated on sign-in and a default house.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyBBSBaseDataBean;
import com.galdara.smarttravel.bean.MyBBSBaseInfoBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.UserYardNoticeActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.MineCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleActivity;
import com.galdara.smarttravel.module.mine.activity.MyCommentAndReplyActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSActivity3;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import m.c.a.a.m.a;
import m.c.a.a.m.d;
import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import app.ui.decoration.SpacingItemDecoration;
import app.util.PromptDialogs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Registers itself on appBarLayout in I, so onOffsetChanged drives both the status-bar fade and
 * the visibility of the post button.
 */
public class NeighbourFragment4 extends c implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_neighbour)
    public ViewPager vpNeighbour;
    @BindView(R.id.ib_post_bbs)
    public ImageButton ibPostBBS;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.iv_yard_pic)
    public ImageView ivYardPic;
    @BindView(R.id.tv_bbs_name)
    public TextView tvBBSName;
    @BindView(R.id.tv_bbs_level)
    public TextView tvBBSLevel;
    @BindView(R.id.iv_red_dot1)
    public ImageView ivRedDot1;
    @BindView(R.id.iv_red_dot2)
    public ImageView ivRedDot2;
    @BindView(R.id.iv_red_dot3)
    public ImageView ivRedDot3;
    @BindView(R.id.tv_post_num)
    public TextView tvPostNum;
    @BindView(R.id.tv_reply_num)
    public TextView tvReplyNum;
    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;
    @BindView(R.id.ll_bar_layout)
    public LinearLayout llBarLayout;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.ll_my_neighbour_service)
    public LinearLayout llMyNeighbourService;
    @BindView(R.id.rv_my_neighbour_service)
    public RecyclerView rvMyNeighbourService;
    @BindView(R.id.cl_post)
    public ConstraintLayout clPost;
    @BindView(R.id.cl_reply)
    public ConstraintLayout clReply;
    @BindView(R.id.cl_collect)
    public ConstraintLayout clCollect;
    @BindView(R.id.tv_hot)
    public TextView tvHot;


    /**
     * Parallel lists where index n describes one tab; loadTabChannels fills at most three entries,
     * and setupFragments removes a channel whose fragment is null so tabChannels and tabFragments
     * keep matching indices.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Sent as the user parameter of every request in this class.
     */
    public String appUserId;
    /**
     * Yard sent with forum requests and passed to opened screens; it stays 0 until default-house
     * or init-yard data is read, and later changes do not rebuild tab fragments already created
     * with the old value.
     */
    public int yardId;
    public int yardPicHeight;
    /**
     * The mask keeps only the low 24 bits and clears the top byte, so onOffsetChanged can OR a
     * computed alpha into it.
     */
    public int statusBarColor = i.c(R.color.colorPrimary) & 0x00FFFFFF;
    public int statusBarHeight;
    public ServiceMenuAdapter serviceAdapter;
    /**
     * Compared with "-1", which every branch here treats as not signed in and answers with the
     * login dialog.
     */
    public String userId;

    /**
     * Creates the fragment with an empty argument bundle; nothing shown here reads arguments back.
     */
    public static NeighbourFragment4 newInstance() {
        NeighbourFragment4 fragment = new NeighbourFragment4();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void R(TitleBarView mTitleBar) {

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Both ids are read here; userId is re-read on each service-menu click, but the header
        // clicks and the ChangeAreaEvent handler use whatever value was read last.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Only a signed-in user with non-empty default-house data sets yardId; otherwise it keeps
        // 0 and requests send 0 as yardId.
        if (!userId.equals("-1")) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouseData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
            }
        }

        // Sizes the placeholder status-bar view to the height returned by m.s.d.h.k_2.n and keeps
        // that height for the fade calculation.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar.setLayoutParams(layoutParams);
        statusBarHeight = layoutParams.height;
        // The bar layout's minimum height equals that status-bar height, so it keeps at least that
        // strip.
        llBarLayout.setMinimumHeight(statusBarHeight);

        appBarLayout.addOnOffsetChangedListener(this);
        layoutParams = ivYardPic.getLayoutParams();
        // Header image height is screen width × 109 / 180 in integer math; for example, 1080 px
        // wide gives 117720 / 180 = 654 px.
        yardPicHeight = ScreenUtils.getScreenWidth() * 109 / 180;
        layoutParams.height = yardPicHeight;
        ivYardPic.setLayoutParams(layoutParams);

        // Four columns; since loadServiceMenu caps the menu at eight items, the grid shows at most
        // two rows.
        GridLayoutManager manager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
        rvMyNeighbourService.setLayoutManager(manager);
        int space = (int) i.f(R.dimen.dp_10);
        rvMyNeighbourService.addItemDecoration(new SpacingItemDecoration(space, space));
        serviceAdapter = new ServiceMenuAdapter();
        rvMyNeighbourService.setAdapter(serviceAdapter);
        // Dispatches on the menu item's string id. Ids 28–31 and 33–35 need sign-in and the
        // defaultHouse flag, showing the login dialog or showNoDefaultHouseDialog otherwise; 36
        // needs sign-in only; 32 and 37 open directly; any other id does nothing.
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = ((ServiceMenuBean) adapter.getData().get(position)).getId();
                userId = SPUtils.getInstance().getString("userId");
                boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                switch (id) {
                    case "28":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, NewEventReportListActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    case "29":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, MaintainListActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    case "30":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, PhoneOpenDoorActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    case "31":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, VolunteerServiceActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    // Passes the current yardId as a string, for example "0" when no yard has been
                    // loaded.
                    case "32":
                        Bundle bundle = new Bundle();
                        bundle.putString("yardId", yardId + "");
                        m.c.a.a.p.d.u(b_4, CommunityActivesActivity.class, bundle);
                        break;
                    case "33":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, FaceKeyActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    case "34":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            if (defaultHouse) {
                                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                                // This local yardId hides the field, so the bundle carries the
                                // stored default house's yard even when a refresh event has set
                                // the field from init-yard data.
                                int yardId = defaultHouseBean.getYardId();
                                int floorRoomId = defaultHouseBean.getFloorroomId();
                                String yardName = defaultHouseBean.getYardName();
                                String floorName = defaultHouseBean.getHouse();
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("yardId", yardId);
                                bundle1.putInt("floorroomId", floorRoomId);
                                bundle1.putString("houseName", floorName);
                                m.c.a.a.p.d.u(j0(), VisitorRegistrationInfoActivity.class, bundle1);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    case "35":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            // Reads the flag with SPUtils' default of false, giving the same
                            // result as the defaultHouse value read above; missing house data
                            // falls back to "" before parsing.
                            if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                                String yardData = SPUtils.getInstance().getString("defaultHouseData", "");
                                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(yardData, DefaultHouseBean.class);
                                int skyEyesYardId = defaultHouseBean.getYardId();
                                String skyEyesYardName = defaultHouseBean.getYardName();
                                // A yard id of 0 opens nothing and shows no dialog.
                                if (skyEyesYardId != 0) {
                                    Intent intent = new Intent(j0(), SkyEyesListActivity.class);
                                    intent.putExtra("yardId", skyEyesYardId);
                                    intent.putExtra("yardName", skyEyesYardName);
                                    startActivity(intent);
                                }
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    // Notices need sign-in only; the default-house flag is not checked.
                    case "36":
                        if (userId.equals("-1")) {
                            PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                        } else {
                            m.c.a.a.p.d.t(b_4, UserYardNoticeActivity.class);
                        }
                        break;
                    // Opens without any sign-in or default-house check.
                    case "37":
                        m.c.a.a.p.d.t(b_4, WantedOrderActivity.class);
                        break;
                }
            }
        });

        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {

            }

            // Hides the red dot of tab 0, 1 or 2; other positions change nothing, and the sibling
            // callback above is empty.
            @Override
            public void e(int position) {
                switch (position) {
                    case 0:
                        ivRedDot1.setVisibility(View.GONE);
                        break;
                    case 1:
                        ivRedDot2.setVisibility(View.GONE);
                        break;
                    case 2:
                        ivRedDot3.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Picks a no-house dialog from the stored noDefaultHouseData string: "0" and "1" give the
     * first dialog, "2" to "4" the numbered variants, and any other value reaches the default
     * branch, which shows the first dialog with b_4 rather than j0().
     */
    private void showNoDefaultHouseDialog() {
        String noDefaultHouseTime = SPUtils.getInstance().getString("noDefaultHouseData");
        int intervalTimeType = -1;
        // Only the exact strings "0" to "4" map to 0 to 4; for example "3" gives 3, while "5"
        // leaves -1 and falls to the default branch.
        switch (noDefaultHouseTime) {
            case "0":
                intervalTimeType = 0;
                break;
            case "1":
                intervalTimeType = 1;
                break;
            case "2":
                intervalTimeType = 2;
                break;
            case "3":
                intervalTimeType = 3;
                break;
            case "4":
                intervalTimeType = 4;
                break;
        }
        switch (intervalTimeType) {
            case 0:
            case 1:
                PromptDialogs.showNoHouseDialog(j0());
                break;
            case 2:
                PromptDialogs.showNoHouseDialogTypeTwo(j0());
                break;
            case 3:
                PromptDialogs.showNoHouseDialogTypeThree(j0());
                break;
            case 4:
                PromptDialogs.showNoHouseDialogTypeFour(j0());
                break;
            default:
                PromptDialogs.showNoHouseDialog(b_4);
                break;
        }
    }

    /**
     * Builds a tab from the channel id and the yardId at this moment as a string, so a later yard
     * change does not reach tabs built earlier.
     */
    public Fragment createTabFragment(TabChannelBean bean) {
        return NeighbourBBSFragment.newInstance(bean.getId(), yardId + "");
    }

    /**
     * Starts four independent requests with no ordering between them; each updates only its own
     * views, and red dots are fetched later from inside the tab-channel callback.
     */
    @Override
    public void loadData() {
        loadTabChannels();
        loadServiceMenu();
        loadBbsInfo();
        loadBbsStats();
    }

    @Override
    public int B() {
        return R.layout.fragment_neighbour4;
    }

    /**
     * Fades the status-bar strip in over a fixed range and shows the post button only when the app
     * bar is fully collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.e("test", verticalOffset + "===================");
        // 根据滚动距离计算状态栏背景的透明度
        int totalScrollRange = yardPicHeight + m.s.d.h.d.a(60.0F) - statusBarHeight;
        // AppBarLayout reports 0 when expanded and increasingly negative values while collapsing,
        // so the absolute value is the scrolled distance, clamped to the fade range.
        int offset = Math.min(Math.abs(verticalOffset), totalScrollRange);
        // Alpha is 255 × offset / range in integer math, then shifted into the top byte; * and /
        // bind tighter than <<, which binds tighter than |. For example, range 700 and offset 350
        // give 127, i.e. 0x7F000000 ORed with the colour bits.
        statusBar.setBackgroundColor((255 * offset / totalScrollRange << 24) | statusBarColor);
        // Uses the app bar's own total scroll range, not the fade range above, so the button and
        // the fade can reach their end at different offsets.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            ibPostBBS.setVisibility(View.VISIBLE);
        } else {
            ibPostBBS.setVisibility(View.GONE);
        }
    }

    /**
     * 加载tab头部分类列表数据
     */
    private void loadTabChannels() {
        // Requests the "llzt" service list for this user and turns its first entries into tab
        // channels.
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "llzt")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(new Consumer<List<ServiceMenuBean>>() {
                    @Override
                    public void accept(List<ServiceMenuBean> tabChannelList) throws Exception {
                        // Both lists are cleared first, so a REFRESH_LLZT_SERVICE_SETTING reload
                        // replaces the tabs instead of appending to them.
                        tabChannels.clear();
                        tabTitles.clear();

                        // At most three tabs: five entries keep the first three, two entries keep
                        // both, and an empty list leaves no tabs.
                        if (tabChannelList.size() >= 3) {
                            for (int i = 0; i < 3; i++) {
                                ServiceMenuBean serviceMenuBean = tabChannelList.get(i);
                                tabChannels.add(i, new TabChannelBean(serviceMenuBean.getName(), serviceMenuBean.getId()));
                                tabTitles.add(i, serviceMenuBean.getName());
                            }
                        } else {
                            for (int i = 0; i < tabChannelList.size(); i++) {
                                ServiceMenuBean serviceMenuBean = tabChannelList.get(i);
                                tabChannels.add(i, new TabChannelBean(serviceMenuBean.getName(), serviceMenuBean.getId()));
                                tabTitles.add(i, serviceMenuBean.getName());
                            }
                        }
                        // Fragments are rebuilt from the fresh channels, with the current yardId,
                        // before the tabs are bound.
                        setupFragments(tabChannels);
                        d.b().k(NeighbourFragment4.this, stLayout, vpNeighbour, tabTitles, tabFragments);
                        stLayout.k(0);
                        // Requested only after channels exist, because loadTabRedDots reads
                        // channel ids by index.
                        loadTabRedDots();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 加载个人论坛数据
     */
    private void loadBbsInfo() {
        // Posts user and yard ids and fills forum name, level, avatar and header image; image
        // paths are appended to Url.imageIp, and the mipmaps are passed as the third argument. The
        // error consumer is empty, so a failure leaves the views unchanged.
        RxHttp.postForm(Url.GET_MY_BBS_BASE_INFO)
                .add("rappuserId", appUserId)
                .add("yardId", yardId)
                .asResponse(MyBBSBaseInfoBean.class)
                .to(RxLife.v(this))
                .e(new Consumer<MyBBSBaseInfoBean>() {
                    @Override
                    public void accept(MyBBSBaseInfoBean myBBSBaseInfoBean) throws Exception {
                        // The avatar and header image are replaced on every successful response.
                        tvBBSName.setText(myBBSBaseInfoBean.getForum());
                        tvBBSLevel.setText(myBBSBaseInfoBean.getForumLevel());
                        a.e(Url.imageIp + myBBSBaseInfoBean.getFriends_photo(), rivHeader, R.mipmap.icon_default_header_new);
                        a.h(Url.imageIp + myBBSBaseInfoBean.getBackgroundImage(), ivYardPic, R.mipmap.bg_neighbour_head);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 加载个人论坛统计数据
     */
    private void loadBbsStats() {
        // Posts the same ids and writes the send, reply and collection values into the three
        // counters; it is re-run on visibility, refresh messages and area changes.
        RxHttp.postForm(Url.GET_MY_BBS_BASE_DATA)
                .add("rappuserId", appUserId)
                .add("yardId", yardId)
                .asResponse(MyBBSBaseDataBean.class)
                .to(RxLife.v(this))
                .e(new Consumer<MyBBSBaseDataBean>() {
                    @Override
                    public void accept(MyBBSBaseDataBean myBBSBaseDataBean) throws Exception {
                        tvPostNum.setText(myBBSBaseDataBean.getSend());
                        tvReplyNum.setText(myBBSBaseDataBean.getReply());
                        tvCollectNum.setText(myBBSBaseDataBean.getCollection());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 是否有新消息，更新tab头的小红点状态
     *
     * @param position 对应的tab
     */
    private void loadRedDot(int position, String id) {
        // Asks whether the given category has new articles for this user and yard, and parses the
        // raw JSON string by hand.
        RxHttp.get(Url.IS_HAVE_NEW_ARTICLE)
                .add("rappuserId", appUserId)
                .add("categoryId", id)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        // Only code 0 is acted on; any other code, like a request error, leaves
                        // the dot as it was. A type of "Y" shows the dot and any other value hides
                        // it.
                        if (code == 0) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            String type = dataObject.getString("type");
                            // The position passed in, not the category id, picks which of the
                            // three dot views is updated; positions above 2 change nothing.
                            switch (position) {
                                case 0:
                                    if (type.equals("Y")) {
                                        ivRedDot1.setVisibility(View.VISIBLE);
                                    } else {
                                        ivRedDot1.setVisibility(View.GONE);
                                    }
                                    break;
                                case 1:
                                    if (type.equals("Y")) {
                                        ivRedDot2.setVisibility(View.VISIBLE);
                                    } else {
                                        ivRedDot2.setVisibility(View.GONE);
                                    }
                                    break;
                                case 2:
                                    if (type.equals("Y")) {
                                        ivRedDot3.setVisibility(View.VISIBLE);
                                    } else {
                                        ivRedDot3.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Queries dots only when at least three channels exist, and then only for tabs 0 to 2; with
     * one or two tabs, no dot is requested.
     */
    private void loadTabRedDots() {
        if (tabChannels.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                loadRedDot(i, tabChannels.get(i).getId());
            }
        }
    }

    /**
     * Uses the same endpoint as loadTabChannels with classify "sqfw"; the result feeds the service
     * grid, not the tabs.
     */
    private void loadServiceMenu() {
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "sqfw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(new Consumer<List<ServiceMenuBean>>() {
                    @Override
                    public void accept(List<ServiceMenuBean> serviceMenuBeanList1) throws Exception {
                        List<ServiceMenuBean> serviceMenuBeanList = new ArrayList<>();
                        // Caps the grid at eight items, so ten entries keep the first eight; the
                        // copy goes into a new list handed to replaceData.
                        if (serviceMenuBeanList1.size() <= 8) {
                            serviceMenuBeanList.addAll(serviceMenuBeanList1);
                        } else {
                            for (int i = 0; i < 8; i++) {
                                serviceMenuBeanList.add(serviceMenuBeanList1.get(i));
                            }
                        }
                        serviceAdapter.replaceData(serviceMenuBeanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * The parameter is the tabChannels field itself, so removals here change the field.
     */
    private void setupFragments(List<TabChannelBean> tabChannels) {
        // Clears tabFragments and adds one fragment per channel in order; a null list leaves
        // tabFragments empty.
        tabFragments.clear();
        if (tabChannels != null) {
            Iterator<TabChannelBean> iterator = tabChannels.iterator();
            while (iterator.hasNext()) {
                TabChannelBean tabChannelBean = iterator.next();
                Fragment fragment = createTabFragment(tabChannelBean);
                if (fragment != null) {
                    tabFragments.add(fragment);
                } else {
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // keeps channel and fragment indices matched.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Calls super first, then re-fetches only the counters when isVisible is true; tabs, menu and
     * profile are not reloaded here.
     */
    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        if (isVisible) {
            loadBbsStats();
        }
    }

    /**
     * EventBus delivers these string messages on the main thread, so the view updates below run
     * there; unknown messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        switch (msg) {
            case "REFRESH_USER_INFO":
                // Only a non-empty stored head icon replaces the avatar; an empty value keeps the
                // current image.
                String portraitUrl = SPUtils.getInstance().getString("userHeadIcon");
                if (!TextUtils.isEmpty(portraitUrl)) {
                    a.e(Url.imageIp + portraitUrl, rivHeader, R.mipmap.icon_default_header_new);
                }
                break;
            case "REFRESH_SQFW_SERVICE_SETTING":
                loadServiceMenu();
                break;
            case "REFRESH_LLZT_SERVICE_SETTING":
                loadTabChannels();
                break;
            // Updates yardId and re-fetches profile and counters only when default-house data is
            // present; tab fragments keep the yardId they were built with.
            case "REFRESH_DEFAULT_HOUSE_DATA":
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    yardId = defaultHouseBean.getYardId();
                    loadBbsInfo();
                    loadBbsStats();
                }
                break;
            // Takes yardId from the cell list bean's id in the stored init-yard data, then
            // re-fetches profile and counters.
            case "REFRESH_INIT_YARD_DATA":
                String initYardData = SPUtils.getInstance().getString("initYardData");
                CellListBean cellListBean = GsonUtil.fromJson(initYardData, CellListBean.class);
                yardId = cellListBean.getId();
                loadBbsInfo();
                loadBbsStats();
                break;
            case "REFRESH_NEIGHBOUR_COLLECT_NUM":
                loadBbsStats();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent modifyQuitRecordEvent) {
        // A diff of "1" is ignored; any other value reloads the default house's yard, profile and
        // counters for a signed-in user, judged by the last stored userId.
        String diff = modifyQuitRecordEvent.getDiff();
        if (diff.equals("1")) {
            return;
        }
        if (!userId.equals("-1")) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouseData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
                loadBbsInfo();
                loadBbsStats();
            }
        }
    }


    @OnClick({2131298000, 2131296894, 2131296931, 2131296934, 2131296899, 2131297644, 2131297643, 2131297627,
            2131297594, 2131297360})
    public void onViewClicked(View view) {
        // Routes by view id; ids with no matching case do nothing.
        switch (view.getId()) {
            case R.id.iv_merchant_service:
                m.c.a.a.p.d.t(b_4, AroundShopsActivity.class);
                break;
            case R.id.iv_neighbour_notice:
                // Needs sign-in only, matching service-menu id 36.
                if (userId.equals("-1")) {
                    PromptDialogs.showLoginDialog(NeighbourFragment4.this);
                } else {
                    m.c.a.a.p.d.t(b_4, UserYardNoticeActivity.class);
                }
                break;
            case R.id.cl_post:
                // The post list receives the user id, the yard id and two fixed "2" flags, all as
                // strings.
                Bundle bundle = new Bundle();
                bundle.putString("personId", appUserId + "");
                bundle.putString("yardId", yardId + "");
                bundle.putString("isPersonalSpace", "2");
                bundle.putString("isSynchronization", "2");
                m.c.a.a.p.d.u(b_4, MyArticleActivity.class, bundle);
                break;
            case R.id.cl_reply:
                Bundle bundle2 = new Bundle();
                bundle2.putString("yardId", yardId + "");
                m.c.a.a.p.d.u(b_4, MyCommentAndReplyActivity.class, bundle2);
                break;
            case R.id.cl_collect:
                Bundle bundle3 = new Bundle();
                bundle3.putString("yardId", yardId + "");
                m.c.a.a.p.d.u(b_4, MineCollectActivity.class, bundle3);
                break;
            case R.id.ib_post_bbs:
                Bundle publishBundle = new Bundle();
                int currentTab = stLayout.getCurrentTab();
                // Guards the index because tabChannels is empty until channels load; an
                // out-of-range tab makes the tap do nothing.
                if (currentTab < 0 || currentTab >= tabChannels.size()) {
                    break;
                }
                // Looks up the selected tab's channel by index, which relies on setupFragments
                // keeping tabChannels aligned with the bound fragments.
                TabChannelBean tabChannelBean = tabChannels.get(currentTab);
                publishBundle.putString("type", "bbs");
                publishBundle.putString("id", tabChannelBean.getId() + "");
                publishBundle.putString("name", tabChannelBean.getName());
                m.c.a.a.p.d.u(b_4, PublishActivity3.class, publishBundle);
                break;
            case R.id.cl_bbs:
                Bundle bbsBundle = new Bundle();
                bbsBundle.putString("yardId", yardId + "");
                m.c.a.a.p.d.u(b_4, BBSActivity3.class, bbsBundle);
                break;
            case R.id.ll_my_neighbour_service:
                // Opens the settings screen for the "sqfw" menu; the REFRESH_SQFW_SERVICE_SETTING
                // message handled above reloads the grid.
                Bundle serviceMenuBundle = new Bundle();
                serviceMenuBundle.putString("type", "sqfw");
                m.c.a.a.p.d.u(b_4, MoreServiceSettingActivity.class, serviceMenuBundle);
                break;
            case R.id.iv_house_seller:
                Bundle bundle1 = new Bundle();
                bundle1.putString("yardId", yardId + "");
                m.c.a.a.p.d.u(b_4, HouseRentingActivity.class, bundle1);
                break;
        }
    }
}
