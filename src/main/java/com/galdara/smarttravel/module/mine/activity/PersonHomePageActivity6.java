package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.mine.adapter.PersonPageMiddleAdapter;
import com.galdara.smarttravel.module.mine.fragment.MineArticleListFragment;
import com.galdara.smarttravel.module.mine.fragment.MineHobbiesTabFragment;
import com.galdara.smarttravel.module.mine.fragment.MineSecondHandListFragment;
import com.galdara.smarttravel.module.mine.model.MineHobbiesSettingBean;
import com.galdara.smarttravel.module.mine.model.MineHonorBean;
import com.galdara.smarttravel.module.mine.model.MyCircleBean;
import com.galdara.smarttravel.module.myhome.activity.FollowedShopsActivity;
import com.galdara.smarttravel.module.myhome.activity.MineFansActivity;
import com.galdara.smarttravel.module.myhome.activity.MineFollowActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.AutoHeightViewPager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.ArrayList;
import java.util.List;

import app.mine.callback.PersonHomePageActivity6ErrorHandler;
import app.mine.callback.PersonHomePageActivity6ErrorHandler2;
import app.ui.GlideImageEngine;
import app.util.AppUtils2;
import app.util.PicturePicker;
import app.util.SignHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Also serves as the item-click listener for the menu grid and is registered on the refresh layout
 * through j(this), so onItemClick and U are called back on this instance.
 */
public class PersonHomePageActivity6 extends FastTitleActivity implements  BaseQuickAdapter.OnItemClickListener, d {
    @BindView(R.id.rivAvatarIcon)
    RadiusImageView rivAvatarIcon;
    @BindView(R.id.atvPersonalName)
    AppCompatTextView atvPersonalName;
    @BindView(R.id.atvIpHome)
    AppCompatTextView atvIpHome;
    @BindView(R.id.atvFansNum)
    AppCompatTextView atvFansNum;
    @BindView(R.id.atvLikeNum)
    AppCompatTextView atvLikeNum;
    @BindView(R.id.atvFocusNum)
    AppCompatTextView atvFocusNum;

    /**
     * These three labels and iv_honor_photo are filled only by loadHonor with the uploaded, hot
     * and selected picture counts.
     */
    @BindView(R.id.atv_photo_number)
    AppCompatTextView atv_photo_number;
    @BindView(R.id.atv_photo_hot_number)
    AppCompatTextView atv_photo_hot_number;
    @BindView(R.id.atv_photo_select_number)
    AppCompatTextView atv_photo_select_number;
    @BindView(R.id.tv_honor_focus_number)
    TextView tv_honor_focus_number;
    @BindView(R.id.iv_honor_photo)
    RadiusImageView iv_honor_photo;

    @BindView(R.id.aiv_publish)
    AppCompatImageView aivPublish;
    @BindView(R.id.rvMeMenu)
    RecyclerView rvMeMenu;
    @BindView(R.id.st_layout)
    SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    AutoHeightViewPager vpDetail;
    @BindView(R.id.atvFollow)
    AppCompatTextView atvFollow;

    /**
     * The friend-circle widgets switch between ll_friend_circle (a circle exists) and
     * cl_friend_circle_empty (none or load failed), as set by loadFriendCircle.
     */
    @BindView(R.id.tv_friend_circle_title)
    TextView tv_friend_circle_title;
    @BindView(R.id.ll_friend_circle)
    LinearLayout ll_friend_circle;
    @BindView(R.id.cl_friend_circle_empty)
    ConstraintLayout cl_friend_circle_empty;
    @BindView(R.id.iv_friend_circle_image)
    RadiusImageView iv_friend_circle_image;
    @BindView(R.id.tv_friend_circle_name)
    TextView tv_friend_circle_name;
    @BindView(R.id.tv_friend_circle_more)
    TextView tv_friend_circle_more;
    @BindView(R.id.rl_friend_circle)
    RelativeLayout rl_friend_circle;
    @BindView(R.id.tv_honor_title)
    TextView tv_honor_title;
    @BindView(R.id.tv_to_create)
    TextView tv_to_create;
    @BindView(R.id.tv_status1)
    TextView tv_status1;
    @BindView(R.id.atv_hobbies)
    AppCompatTextView atvHobbies;

    @BindView(R.id.atvArrow)
    ImageView atvArrow;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;
    @BindView(R.id.ll_focus_layout)
    LinearLayout ll_focus_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 封装的图片选择 使用的时候需要实现pictureHelper.onPickResult(requestCode, resultCode, result);
     */
    private PicturePicker pictureHelper;

    /**
     * personId is the profile being shown and loginUserId the stored account id; the two are
     * compared throughout to pick owner or visitor behaviour. followStatus holds "1" for not
     * following and any other value for following, and followRecordId is the server record id that
     * unfollowUser sends back to cancel.
     */
    private String personId,loginUserId,avatarUrl,followRecordId,followStatus;
    /**
     * Indexed in step with the R.array.arrays_person_page_me_menu titles in initMenuAndTabs, so
     * that array must not have more entries than the three icons here.
     */
    private final int[] menuIcons = {
            R.mipmap.icon_person_page_mine_store_focus,
            R.mipmap.icon_person_page_mine_shop_collect,
            R.mipmap.icon_person_page_mine_collect,
    };

    private String[] menuTitles;
    private PersonPageMiddleAdapter menuAdapter;
    private List<MyHomeMenusBean> menuItems = new ArrayList<>();

    /**
     * 标题title
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Stays 0 until loadFriendCircle finds a circle with a positive id; the circle click sends it
     * as a string.
     */
    private long friendCircleId;
    @Override
    public int B() {
        return R.layout.activity_person_home_page7;
    }
    /**
     * Index of the selected tab, kept by the tab listener and sent as "tab" when the publish
     * button is pressed.
     */
    private int currentTab = 0;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String nickName;
    /**
     * Rebuilt from scratch on each loadHobbies response, so stale labels never carry over.
     */
    private String hobbiesText;
    private String placeholderText;
    @Override
    public void I(Bundle bundle) {
        // Read again on every call, so a visit after logging in or out sees the current account.
        loginUserId = SPUtils.getInstance().getString("appUserId");
        // Owner view: no follow button, but the publish button and edit arrow are shown and the
        // section titles use the first-person form. Visitor view is the reverse, with third-person
        // titles.
        if (TextUtils.equals(loginUserId,personId)) {
            atvFollow.setVisibility(View.GONE);
            aivPublish.setVisibility(View.VISIBLE);
            atvArrow.setVisibility(View.VISIBLE);
            tv_honor_title.setText("我的荣誉");
            tv_friend_circle_title.setText("我的圈子");
        } else {
            atvFollow.setVisibility(View.VISIBLE);
            aivPublish.setVisibility(View.GONE);
            atvArrow.setVisibility(View.GONE);
            tv_honor_title.setText("ta的荣誉");
            tv_friend_circle_title.setText("ta的圈子");
        }
        // Created here before any result can arrive; onActivityResult null-checks it for the case
        // where a result is delivered before this method has run.
        pictureHelper = new PicturePicker(this);
        initMenuAndTabs();
    }
    @Override
    public void C() {

    }

    @OnClick({R.id.aiv_publish,
            R.id.atv_hobbies,
            R.id.tv_to_create,
            R.id.atvArrow,
            R.id.atvHonorArrow,
            R.id.ll_focus_layout,
            R.id.ll_fans,
            R.id.ll_friend_circle,
            R.id.atvPersonalName,
            R.id.atvFollow,
            R.id.ll_like,
            R.id.atvIpHome,
            R.id.rivAvatarIcon,
            2131299808})
    @SuppressLint("NonConstantResourceId")
    public void OnViewClick(View view){
        // A fresh bundle per click, so extras from one case never leak into another.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            // Avatar tap previews the full image; previewPhoto does nothing when avatarUrl is
            // empty or not yet loaded.
            case R.id.rivAvatarIcon:
                previewPhoto(avatarUrl);
                break;
            case R.id.atvArrow:
            // Name, IP line, arrow and hobbies all lead to profile editing, but only on one's own
            // page; visitors' taps fall out through the early return.
            case R.id.atvIpHome:
            case R.id.atvPersonalName:
            case R.id.atv_hobbies:
                if (!TextUtils.equals(loginUserId, personId)) {
                    return;
                }
                // Passes EditUserInfoActivity5 with no extras, since editing always applies to the
                // logged-in account.
                m.c.a.a.p.d.t(b_4,
                        EditUserInfoActivity5.class);
                break;
            // Open to visitors as well, with the circle id taken from the last loadFriendCircle
            // success.
            case R.id.ll_friend_circle:
               //查看圈子详情
                bundle.putString("personId", personId);
                bundle.putString("circleId", String.valueOf(friendCircleId));
                m.c.a.a.p.d.u(b_4,
                        FriendCircleDetailActivity.class, bundle);
            break;
            case R.id.tv_to_create:
                //创建圈子
                if (!TextUtils.equals(loginUserId, personId)) {
                    return;
                }
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4,
                        FriendCircleCreateActivity.class, bundle);
                break;
            case R.id.ll_focus_layout:
                if (!TextUtils.equals(loginUserId, personId)) {
                    return;
                }
                bundle.putString("personId",personId);
                m.c.a.a.p.d.u(b_4, MineFollowActivity.class, bundle);
                break;
            case R.id.atvFollow:
                // followStatus is null until loadFollowStatus succeeds, and that call is made only
                // for visitors, so a tap before the status arrives does nothing.
                if (followStatus == null) {
                    break;
                }
                // "1" means not yet following, so the tap follows; any other status is treated as
                // already following and unfollows.
                if (followStatus.equals("1")) {
                    //关注ta
                    followUser();
                } else {
                    unfollowUser();
                }
                break;
            // The likes block reacts only on the owner's page, and even then nothing further
            // happens here.
            case R.id.ll_like:
                if (!TextUtils.equals(loginUserId, personId)) {
                    return;
                }
                break;
            case R.id.aiv_publish:
                // Carries the current tab index so the publish screen knows which of the first
                // three categories it is for; the tab listener hides this button for tabs above 2.
                bundle.putInt("tab",currentTab);
                m.c.a.a.p.d.u(b_4,
                        MineDynamicPublishActivity.class, bundle);
                break;
            // Honor list is open to visitors too and is keyed by the viewed personId.
            case R.id.atvHonorArrow:
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4,
                        MineHonorListActivity.class, bundle);
                break;
            // Fans list, like the follow list above, opens only on the owner's page.
            case R.id.ll_fans:
                if (!TextUtils.equals(loginUserId, personId)) {
                    return;
                }
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MineFansActivity.class, bundle);
                break;
        }
    }
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("个人主页").i1(Color.BLACK)
                .E0(view -> finish()).P0(R.mipmap.icon_person_page_info).b1(true)
                .Z(Color.TRANSPARENT)
                .F0(v -> {
                    // Reads the stored id afresh rather than using loginUserId, so a login done
                    // since the page opened is honoured. An empty id or "-1" counts as logged out
                    // and sends the user to login first.
                    String appUserId = SPUtils.getInstance().getString("appUserId");
                    if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    } else {
                        // Logged in: the owner's right-hand action goes to system messages and
                        // notices, while a visitor's opens a chat with the profile owner.
                        if (TextUtils.equals(loginUserId, personId)) {
                            m.c.a.a.p.d.t(b_4,
                                    SystemMsgAndNoticeActivity.class);
                        } else {
                            openChat();
                        }
                    }
                })
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // personId comes only from the "personId" intent extra; I, loadData and every request
        // below read this field, so it must be set before they run.
        personId = getIntent().getStringExtra("personId");
    }

    /**
     * Runs on the main thread because it ends up updating views through loadUserInfo. Only the two
     * profile-refresh strings act; others, such as "REFRESH_MY_FOCUS_DATA" posted by this class,
     * are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String type) {
        switch (type) {
            case "REFRESH_USER_HEAD_NAME":
            case "REFRESH_USER_INFO":
                loadUserInfo(personId);
                break;
            default:
                break;
        }
    }

    /**
     * One-time loads: the profile header, the push registration, and, only when viewing someone
     * else, the follow state that drives the follow button.
     */
    @Override
    public void loadData() {
        loadUserInfo(personId);
        uploadPushAlias();
        if (!TextUtils.equals(loginUserId, personId)) {
            loadFollowStatus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureHelper != null) {
            // Forwards every result so the picker can pick out its own request codes, as its field
            // comment requires.
            pictureHelper.onPickResult(requestCode, resultCode, data);
        }
    }

    /**预览图片*/
    private void previewPhoto(String path) {
        // avatarUrl is set to "" when the profile has no photo, which makes an avatar tap a no-op.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Wraps the single URL in a one-item list and opens the preview at index 0 of that list.
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia(path, 0L, 1, "image"));
        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle) // XML设置主题
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, list);
    }
    /**
     * Sends the JPush registration id to the merchant service, signed with the stored user id.
     * Without a registration id there is nothing to send, so it returns early, and failures are
     * only logged.
     */
    private void uploadPushAlias() {
        String registrationID = JPushInterface.getRegistrationID(b_4);
        if (TextUtils.isEmpty(registrationID)) {
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.APP_SET_APP_PUSH_ALIAS)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("registrationID", registrationID)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**关注用户*/
    private void followUser() {
        // Form post that adds a follow from loginUserId to personId with comment type "4". On code
        // 0 the response "data" becomes followRecordId, so a later unfollow can cancel this exact
        // record.
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", personId)
                .add("userId", loginUserId)
                .add("commentType", "4")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        // Sets followStatus to "2" (anything but "1"), so the next tap on the
                        // button unfollows, and restyles the button to the gray followed look.
                        followStatus = "2";
                        followRecordId = json.getString("data");
                        atvFollow.setText("已关注");
                        atvFollow.setTextColor(getResources().getColor(R.color.color_767676));
                        atvFollow.setBackgroundResource(R.drawable.bg_gray_cor_20);
                        // Tells other screens that the follow list changed.
                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**取消关注*/
    private void unfollowUser() {
        // Cancels by record id only, so it depends on followRecordId coming from loadFollowStatus
        // or a previous followUser.
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", followRecordId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        // Back to "1" so the next tap follows again; "-1" marks that no follow
                        // record is held any more.
                        followStatus = "1";
                        followRecordId = "-1";
                        atvFollow.setText("关注");
                        atvFollow.setTextColor(getResources().getColor(R.color.color_ffffff));
                        atvFollow.setBackgroundResource(R.drawable.bg_follow_person);
                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**获取朋友圈*/
    private void loadFriendCircle() {
        // Fetches the viewed user's circle each time onResume runs.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_GET_CIRCLE)
                .add("userId", personId)
                .asResponse(MyCircleBean.class)
                .to(RxLife.v(this))
                .e(circleBean -> {
                        // A null bean or an id of 0 or less counts as no circle and shows the
                        // empty block instead.
                        if (circleBean != null && circleBean.getId() > 0) {
                            ll_friend_circle.setVisibility(View.VISIBLE);
                            cl_friend_circle_empty.setVisibility(View.GONE);
                            //加载图片
                            a.t().q(iv_friend_circle_image,
                                    Url.imageIp + circleBean.getAvatar(),
                                    i.i(R.mipmap.picture_icon_placeholder2),
                                    DiskCacheStrategyEnum.ALL);
                            tv_friend_circle_name.setText(circleBean.getNickName());
                            friendCircleId = circleBean.getId();
                        } else {
                            ll_friend_circle.setVisibility(View.GONE);
                            cl_friend_circle_empty.setVisibility(View.VISIBLE);
                        }
                }, throwable -> {
                    // The error callback can arrive after the page has closed, so it touches views
                    // only while not finishing and ll_friend_circle is still bound. The create
                    // prompt and its status text are shown only to the owner.
                    if (!isFinishing()) {
                        if (ll_friend_circle != null) {
                            ll_friend_circle.setVisibility(View.GONE);
                            if (TextUtils.equals(loginUserId, personId)) {
                                //判断是不是自己查看
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_to_create.setVisibility(View.VISIBLE);
                            } else {
                                //非自己查看，关注ta页面
                                tv_status1.setVisibility(View.GONE);
                                tv_to_create.setVisibility(View.GONE);
                            }
                            cl_friend_circle_empty.setVisibility(View.VISIBLE);
                        }
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**加载关注数量*/
    private void loadRelationCount(String userId) {
        // GET for follower and fan counts; optInt and optJSONObject avoid throwing on missing
        // keys.
        RxHttp.get(Url.baseSystemUrl + Url.HOMEPAGE_RELATION_COUNT)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.optInt("code");
                    if (code == 0) {
                        JSONObject data = json.optJSONObject("data");
                        // A success code without a "data" object leaves the counts as they were.
                        if (data == null) {
                            return;
                        }
                        // Missing numbers read as 0, so the labels show "0" rather than staying
                        // blank.
                        int followers = data.optInt("followers");
                        int fans = data.optInt("fans");
                        atvFansNum.setText(fans + "");
                        atvFocusNum.setText(followers + "");
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**检查是否已经关注过他*/
    private void loadFollowStatus() {
        // Asks whether loginUserId already follows personId. On code 0 it stores both the record
        // id and the status, then styles the button: "1" gets the white follow look, anything else
        // the gray followed look. Errors are silently dropped, which leaves followStatus null and
        // the button inert.
        RxHttp.postForm(Url.baseSystemUrl + Url.CHECK_FOCUS_STATUS)
                .add("rappuserId", loginUserId)
                .add("followRappuserId", personId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        JSONObject data = json.getJSONObject("data");
                        followRecordId = data.getString("idAllHistory");
                        followStatus = data.getString("followStatus");
                        if (followStatus.equals("1")) {
                            atvFollow.setText("关注");
                            atvFollow.setTextColor(getResources().getColor(R.color.color_ffffff));
                            atvFollow.setBackgroundResource(R.drawable.bg_follow_person);
                        } else {
                            atvFollow.setText("已关注");
                            atvFollow.setTextColor(getResources().getColor(R.color.color_767676));
                            atvFollow.setBackgroundResource(R.drawable.bg_gray_cor_20);
                        }
                    }
                }, throwable -> {

                });
    }

    private void loadHonor(String userId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_MY_HONOR)
                .add("userId", userId)
                .asResponse(MineHonorBean.class)
                .to(RxLife.v(this))
                .e(mineHonorBean -> {
                    // Honor picture URL is used as given, unlike the avatar and circle images,
                    // which are prefixed with Url.imageIp.
                    a.t().q(iv_honor_photo,
                            mineHonorBean.getPicture(),
                            i.i(R.mipmap.picture_icon_placeholder2),
                            DiskCacheStrategyEnum.ALL);
                    // Each count is wrapped in its fixed label text, e.g. a total of 12 reads
                    // "已上传图片12张".
                    atv_photo_number.setText("已上传图片" + mineHonorBean.getTotal() + "张");
                    atv_photo_hot_number.setText("热门" + mineHonorBean.getHot() + "张");
                    atv_photo_select_number.setText("精选" + mineHonorBean.getCompetitive() + "张");
                }, PersonHomePageActivity6ErrorHandler.INSTANCE);
    }

    /**加载兴趣爱好*/
    private void loadHobbies() {
        // Loads the viewed user's hobby labels as a list and joins them for the hobbies line.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_USER_HOBBY_LIST)
                .add("userId", personId)
                .asResponseList(MineHobbiesSettingBean.Item.class)
                .to(RxLife.v(this))
                .e(s -> {
                    hobbiesText = "";
                    if (s != null && s.size() > 0) {
                        // Puts "、" after every label except the last, e.g. labels A, B, C give
                        // "A、B、C" and a single label A gives just "A".
                        for (int i = 0; i < s.size(); i++) {
                            if (i == s.size() - 1) {
                                hobbiesText = hobbiesText + s.get(i).getLabel();
                            } else {
                                hobbiesText = hobbiesText + s.get(i).getLabel() + "、";
                            }
                        }
                    }
                    // An empty or null list leaves hobbiesText empty, and the prompt to add
                    // hobbies is shown instead.
                    atvHobbies.setText(TextUtils.isEmpty(hobbiesText) ? "添加兴趣爱好，让大家更好的认识你" : hobbiesText);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void openChat() {
        // Resolves the viewed user's IM id, signed with the logged-in id. On code 0 the returned
        // "data" and the cached nickName are passed to AppUtils2.startChat; nickName is null if
        // the profile has not loaded yet.
        RxHttp.postJson(Url.baseMerchantUrl + Url.APP_GET_IM_USERID)
                .addHeader("sign", SignHelper.buildSignJson(loginUserId))
                .add("userId", personId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.optInt("code");
                    if (code == 0) {
                        String data = json.getString("data");
                        if (data != null) {
                            AppUtils2.startChat(b_4, data, nickName);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**加载个人信息*/
    @SuppressLint("SetTextI18n")
    private void loadUserInfo(String personId) {
        // Fills the avatar, name and IP line, and caches avatarUrl and nickName for the avatar
        // preview and openChat. Called from loadData and again for the two profile-refresh events.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", personId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(s -> {
                    //加载头像
                    a.t().q(rivAvatarIcon,
                            Url.imageIp + s.getFriendsPhoto(),
                            i.i(R.mipmap.picture_icon_placeholder2),
                            DiskCacheStrategyEnum.ALL);
                    // avatarUrl is cleared rather than left stale, so previewPhoto skips a profile
                    // that has no photo.
                    if (!TextUtils.isEmpty(s.getFriendsPhoto())) {
                        avatarUrl = Url.imageIp + s.getFriendsPhoto();
                    } else{
                        avatarUrl = "";
                    }
                    nickName = s.getNickName();
                    atvPersonalName.setText(s.getNickName());
                    // The IP line is only overwritten when a login IP is present; otherwise it
                    // keeps its layout or earlier text.
                    if (!TextUtils.isEmpty(s.getLoginIp())) {
                        atvIpHome.setText("IP所属地: " + s.getLoginIp());
                    }
                }, PersonHomePageActivity6ErrorHandler2.INSTANCE);
    }

    private void initTabs() {
        // Both lists are cleared first, so a repeat call rebuilds the five tabs instead of
        // appending to them. The titles and fragments must stay in the same order, because tab i
        // shows fragment i.
        tabTitles.clear();
        tabTitles.add(0, "兴趣爱好");
        tabTitles.add(1, "趣闻轶事");
        tabTitles.add(2, "乡土风景");
        tabTitles.add(3, "二手闲置");
        tabTitles.add(4, "文章小说");

        tabFragments.clear();
        // The first three tabs share one fragment class, told apart by index 0, 1 or 2; these are
        // also the only tabs for which the publish button can appear.
        tabFragments.add(MineHobbiesTabFragment.newInstance(0, personId));
        tabFragments.add(MineHobbiesTabFragment.newInstance(1, personId));
        tabFragments.add(MineHobbiesTabFragment.newInstance(2, personId));
        tabFragments.add(MineSecondHandListFragment.newInstance(personId));
        tabFragments.add(MineArticleListFragment.newInstance(personId));
        m.c.a.a.m.d.b().m(this, stLayout, vpDetail, tabTitles, tabFragments);

        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Asks the pager to lay out again after a page change, so its measured height
                    // follows the newly selected page. Any exception is swallowed so a page switch
                    // never crashes.
                    vpDetail.requestLayout();
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects the first tab and keeps currentTab in sync with it.
        stLayout.k(0);
        currentTab = 0;
    }

    private void initMenuAndTabs() {
        menuTitles = getResources().getStringArray(R.array.arrays_person_page_me_menu);
        // Pairs the i-th menu title with the i-th icon; see menuIcons for the length rule.
        for (int i = 0; i < menuTitles.length; i++) {
            menuItems.add(new MyHomeMenusBean(menuTitles[i], menuIcons[i]));
        }
        // Both branches make the same call with 3, so changeStyle has no effect on the menu grid
        // here.
        if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
            n_2.m(rvMeMenu, 3);
        } else {
            n_2.m(rvMeMenu, 3);
        }
        menuAdapter = new PersonPageMiddleAdapter();
        menuAdapter.c(1);
        rvMeMenu.setAdapter(menuAdapter);
        menuAdapter.replaceData(menuItems);
        menuAdapter.setOnItemClickListener(this);

        // Refresh and load-more are both turned off, so U stays an empty callback.
        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Tabs above 2 (second-hand and articles) never show the publish button. Tabs 0 to
                // 2 show it only to the owner, and every tab updates currentTab.
                if (position > 2) {
                    currentTab = position;
                    aivPublish.setVisibility(View.GONE);
                } else {
                    currentTab = position;
                    if (TextUtils.equals(loginUserId, personId)) {
                        aivPublish.setVisibility(View.VISIBLE);
                    } else {
                        aivPublish.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void d(int position) {

            }
        });
        initTabs();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the item's title, so the cases must match the string-array texts exactly;
        // a title with no matching case does nothing. Every case passes the viewed personId to its
        // screen.
        if (adapter instanceof PersonPageMiddleAdapter) {
            MyHomeMenusBean item = (MyHomeMenusBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (item.getName()) {
                case "店铺关注":
                    bundle.putString("personId", personId);
                    m.c.a.a.p.d.u(b_4, FollowedShopsActivity.class, bundle);
                    break;
                case "商品收藏":
                    bundle.putString("personId", personId);
                    m.c.a.a.p.d.u(b_4,
                            ShopCollectActivity.class, bundle);
                    break;
                case "我的收藏":
                    bundle.putString("personId", personId);
                    m.c.a.a.p.d.u(b_4, MineDynamicCollectActivity.class, bundle);
                    break;
            }
        }
    }

    //下拉刷新已禁用
    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }
    @Override
    public void onResume() {
        // Reloads the counts, hobbies, circle and honor on every return to the page, so changes
        // made on the screens opened from here show up without a manual refresh.
        super.onResume();
        loadRelationCount(personId);
        loadHobbies();
        loadFriendCircle();
        loadHonor(personId);
    }

    public static void verifyErrorInfo(ErrorInfo errorInfo) throws Exception {
    }

    public static void checkErrorInfo(ErrorInfo errorInfo) throws Exception {
    }
}
