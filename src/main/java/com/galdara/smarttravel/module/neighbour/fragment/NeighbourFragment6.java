/*
 * Holds the bound views and the login, house and yard state of a page built from a banner, tabs, a
 * pager and several lists, and turns taps on its entry points into calls to d.t or d.u. Each call
 * passes b_4 and a target activity class; d.u also gets a Bundle of string extras. The shared
 * state is read across clicks: loginState gates three entries, yardId, appUserId and vrUrl are
 * copied into the Bundles, and userId and hasDefaultHouse are reloaded from SPUtils storage just
 * before the merchant and house-seller entries use them. Request errors end in handleError, which
 * writes them to the log.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.CommunityEpidemicBean;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.ConvenientSupermarketBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.MyBBSBaseDataBean;
import com.galdara.smarttravel.bean.MyBBSBaseInfoBean;
import com.galdara.smarttravel.bean.NeighbourBannerBean;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.adapter.ConvenientSupermarketAdapter;
import com.galdara.smarttravel.module.adapter.LivingServiceAdapter;
import com.galdara.smarttravel.module.adapter.NeighbourHotTopicAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter5;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.SafeAndLegalActivity;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.MineCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleActivity;
import com.galdara.smarttravel.module.mine.activity.MyCommentAndReplyActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMienActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMsgBoardListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ConvenienceServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.ConvenientSupermarketActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicCheckPointsActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicControlActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.LifeManagerActivity;
import com.galdara.smarttravel.module.neighbour.activity.LivingServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.MoreHotTopicActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.AutoHeightViewPager;
import com.galdara.smarttravel.widget.preview.ImgPreviewActivity;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import app.ui.decoration.SpacingItemDecoration;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.e.g.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class NeighbourFragment6 extends c {

    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_neighbour)
    public AutoHeightViewPager vpNeighbour;
    @BindView(R.id.rvGoods)
    public RecyclerView rvGoods;
    @BindView(R.id.rvLivingService)
    public RecyclerView rvLivingService;
    @BindView(R.id.ll_empty_page)
    public LinearLayout llEmptyPage;
    @BindView(R.id.rv_my_neighbour_service)
    public RecyclerView rvMyNeighbourService;
    @BindView(R.id.ll_my_neighbour_service)
    public LinearLayout llMyNeighbourService;
    @BindView(R.id.rv_topic)
    public RecyclerView rvTopic;
    @BindView(R.id.ll_hot_topic)
    public LinearLayout llHotTopic;
    @BindView(R.id.tv_more_topic)
    public TextView tvMoreTopic;
    @BindView(R.id.cl_post)
    public LinearLayout clPost;
    @BindView(R.id.cl_reply)
    public LinearLayout clReply;
    @BindView(R.id.cl_collect)
    public LinearLayout clCollect;
    @BindView(R.id.tv_post_num)
    public TextView tvPostNum;
    @BindView(R.id.tv_reply_num)
    public TextView tvReplyNum;
    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeadIcon;
    @BindView(R.id.tv_welcome)
    public TextView tvWelCome;
    @BindView(R.id.tv_yard_name_head)
    public TextView tvYardNameHead;
    @BindView(R.id.tv_confirm_yard)
    public TextView tvConfirmYard;
    @BindView(R.id.tv_now_confirm)
    public TextView tvNowConfirm;
    @BindView(R.id.tv_new_add)
    public TextView tvNewAdd;
    @BindView(R.id.tv_new_add_normal)
    public TextView tvNewAddNormal;
    @BindView(R.id.tv_epidemic_name)
    public TextView tvEpidemicName;
    @BindView(R.id.tv_epidemic_time)
    public TextView tvEpidemicTime;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.tv_bbs)
    public TextView tvBBS;
    @BindView(R.id.ll_no_yard)
    public LinearLayout llNoYard;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.ll_authed)
    public LinearLayout llAuthed;
    @BindView(R.id.ctlLayout)
    public ConstraintLayout ctlLayout;
    /**
     * 98：未登录
     * 99：已登录，userId为-1
     * 100：已登录，无默认房屋
     * 101：已登录，有默认房屋
     */
    public int loginState;
    @BindView(R.id.btn_to_login)
    public Button btnToLogin;
    @BindView(R.id.btn_to_auth)
    public Button btnToAuth;
    /**
     * The four adapter fields and bannerImages are declared here but never read or written by the
     * code in this class.
     */
    public ServiceMenuAdapter5 serviceMenuAdapter;
    public NeighbourHotTopicAdapter hotTopicAdapter;
    public List<ImageViewInfo> bannerImages;
    public ConvenientSupermarketAdapter supermarketAdapter;
    public LivingServiceAdapter livingServiceAdapter;
    /**
     * Passed unchanged as the "url" extra when iv_vr is tapped; if it is still null at that point,
     * the extra is null too.
     */
    public String vrUrl;
    /**
     * Sent as the "personId" extra of the post entry after string concatenation, so any value
     * becomes text before it reaches the Bundle.
     */
    public String appUserId;
    /**
     * Overwritten from the stored "userId" preference each time the merchant or house-seller entry
     * gets past the login check, so the value in storage always wins over one set earlier.
     */
    public String userId;
    // 是否包含有默认房屋
    public boolean hasDefaultHouse;
    /**
     * Sent as a decimal string under "yardId" by the collect, reply, post and house-renting
     * entries; for example 12 becomes "12". An int field that was never assigned still holds 0,
     * and that is what gets sent.
     */
    public int yardId;

    /**
     * 标题
     */
    public List<String> m_3placeholder_unused_guard;

    /**
     * Every clickable view bound by NeighbourFragment6_ViewBinding lands here and is told apart by
     * its id. The house-gated entries send a logged-out user (98) to login first.
     */
    @OnClick({R.id.ll_my_neighbour_service, R.id.cl_post, R.id.cl_reply, R.id.cl_collect,
            R.id.btn_to_login, R.id.btn_to_auth, R.id.tv_more_topic, R.id.iv_vr, R.id.aivSupermarket,
            R.id.aivLivingService, R.id.iv_merchant_service, R.id.iv_house_seller,
            R.id.iv_transportation, R.id.iv_employment, R.id.tv_to_report, R.id.tv_check_point})
    public void onViewClicked(View view) {
        // One Bundle variable is declared here because all switch cases share a single scope; each
        // case that uses it builds a new Bundle, so extras from an earlier tap never carry over.
        Bundle bundle;
        // Each id listed in @OnClick has its own case here, so every bound tap reaches exactly one
        // branch. Example: a tap on cl_reply with yardId 5 gives a Bundle whose only extra is
        // "yardId" = "5", passed to d.u with MyCommentAndReplyActivity.
        switch (view.getId()) {
            case R.id.btn_to_login:
                d.t(b_4, NewLoginActivity1.class);
                break;
            case R.id.btn_to_auth:
                d.t(b_4, AddHouseActivity5.class);
                break;
            case R.id.tv_more_topic:
                d.t(b_4, MoreHotTopicActivity.class);
                break;
            case R.id.ll_my_neighbour_service:
                // Only the value 98 is gated here, so states 99, 100 and 101 all reach the
                // settings screen; return ends the method, which has no code after the switch, so
                // it acts like break.
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                bundle = new Bundle();
                // The fixed "type" value is the only extra this entry sends, and it depends on no
                // field.
                bundle.putString("type", "sqfw");
                d.u(b_4, MoreServiceSettingActivity1.class, bundle);
                break;
            // The collect and reply entries do not check loginState and send yardId as it stands,
            // so they also run for a logged-out user.
            case R.id.cl_collect:
                bundle = new Bundle();
                bundle.putString("yardId", "" + yardId);
                d.u(b_4, MineCollectActivity.class, bundle);
                break;
            case R.id.cl_reply:
                bundle = new Bundle();
                bundle.putString("yardId", "" + yardId);
                d.u(b_4, MyCommentAndReplyActivity.class, bundle);
                break;
            case R.id.cl_post:
                // The post entry sends four extras: the person id, the yard id and two flags that
                // are always the fixed text "2".
                bundle = new Bundle();
                bundle.putString("personId", "" + appUserId);
                bundle.putString("yardId", "" + yardId);
                bundle.putString("isPersonalSpace", "2");
                bundle.putString("isSynchronization", "2");
                d.u(b_4, MyArticleActivity.class, bundle);
                break;
            case R.id.iv_vr:
                bundle = new Bundle();
                bundle.putString("url", vrUrl);
                d.u(b_4, VRWebActivity.class, bundle);
                break;
            case R.id.aivSupermarket:
                d.t(b_4, ConvenientSupermarketActivity.class);
                break;
            case R.id.aivLivingService:
                d.t(b_4, LivingServiceActivity.class);
                break;
            case R.id.iv_merchant_service:
            case R.id.iv_house_seller:
                // The merchant and house-seller entries share this body; past the login check it
                // picks one of four outcomes from the stored data.
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Both values are read fresh from storage here rather than trusting the fields,
                // and defaultHouse falls back to false when the key is missing.
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                // The checks run in order, so the user id wins: a stored userId of "-1" shows the
                // auth dialog even when defaultHouse is true. With userId "42" and defaultHouse
                // false, the add-house dialog is shown instead. Only with userId "42" and
                // defaultHouse true does the code go on to the view-id check.
                if (userId.equals("-1")) {
                    //没有房屋信息 ，请先认证房屋
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else if (!hasDefaultHouse) {
                    PromptDialogs.showAddHouseDialog(b_4);
                } else if (view.getId() == R.id.iv_merchant_service) {
                    d.t(b_4, AroundShopsActivity.class);
                } else {
                    // Only the house-seller path builds a Bundle; the merchant path passes no
                    // extras.
                    bundle = new Bundle();
                    bundle.putString("yardId", yardId + "");
                    d.u(b_4, HouseRentingActivity.class, bundle);
                }
                break;
            case R.id.iv_transportation:
            // Both entries only show a short toast and leave every field and screen as they are.
            case R.id.iv_employment:
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case R.id.tv_to_report://疫情上报
                d.t(b_4, EpidemicReportActivity.class);
                break;
            // Neither epidemic entry is gated by loginState, so both run in any login state.
            case R.id.tv_check_point:
                d.t(b_4, EpidemicCheckPointsActivity.class);
                break;
        }
    }

    /**
     * Error handler of this page's requests (NeighbourFragment6ErrorHandler): it only logs.
     */
    public static void handleError(ErrorInfo info) throws Exception {
        // The message is appended to a fixed prefix and logged at error level under tag "test";
        // the body itself throws nothing, and the throws clause only lets callers treat it as a
        // call that may raise a checked exception.
        Log.e("test", "出错了？" + info.getErrorMsg());
    }
}
