/*
 * Shows one shop's detail page. The shop id, a distance and a type string come from the launching
 * Intent; four tabbed fragments are built around that shop id, and a shop-detail request fills the
 * header, the distance label, the call number and the like and follow states. Writing a comment,
 * liking and following are each gated by ids stored in SPUtils and then posted with RxHttp. On
 * success the UI updates and, when type is non-empty, a points request is sent with a rule id. The
 * comment bar appears only on the comments tab, and calling the shop goes through a dialog and a
 * permission request before ACTION_CALL.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsGoodsBean;
import com.galdara.smarttravel.bean.ShopDetailBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsActivesFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsCommentsFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsDiscountFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsGoodsFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import app.util.ImageLoader;
import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.widget.dialog.CustomDialog;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

public class MerchantDetailActivity extends FastTitleActivity {

    /**
     * Tab titles and fragments are parallel lists, where index i of each forms one tab, so both
     * must be filled in the same order: discount, goods, comments, activities.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager vpDetail;
    @BindView(R.id.iv_store_pic)
    public RadiusImageView ivStorePic;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;
    /**
     * Shop id from the launching Intent, 0 when absent; the shop requests and all four fragments
     * use it.
     */
    public int shopId;
    public MerchantsCommentsFragment commentsFragment;
    public String loginUserId;
    public CommentDialog commentDialog;
    /**
     * Distance in meters from the Intent; 0 hides the distance label.
     */
    public int distance;
    public String sellerPhone;
    public CustomDialog callDialog;
    public Button phoneNumButton;
    public Button cancelButton;
    /**
     * A value of "-1" blocks commenting, liking and following, and the house authentication prompt
     * is shown instead.
     */
    public String memberUserId;
    public boolean hasDefaultHouse;
    @BindView(R.id.tv_dianzan)
    public TextView tvDianzan;
    @BindView(R.id.tv_focus)
    public TextView tvFocus;
    /**
     * When non-empty, successful comments, likes and follows also call addIntegral; when null or
     * empty, no points request is made.
     */
    public String type;

    @Override
    public void C() {
        Intent intent = getIntent();
        shopId = intent.getIntExtra("id", 0);
        distance = intent.getIntExtra("distance", 0);
        type = intent.getStringExtra("type");

    }

    @Override
    public int B() {
        // This layout must contain every id the view binding looks up, because those lookups are
        // required and throw when an id is missing.
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        //获取用户id
        loginUserId = SPUtils.getInstance().getString("appUserId");
        // Titles go at fixed indices 0 to 3 and must stay aligned with initFragments, which adds
        // the comments fragment third, so index 2 is the comments tab.
        tabTitles.add(0, "优惠");
        tabTitles.add(1, "商品");
        tabTitles.add(2, "评价");
        tabTitles.add(3, "活动");

        // Fragments must exist before TabHelper pairs them with the titles. This call also sets
        // commentsFragment, which postComment reloads later.
        initFragments();
        TabHelper.getInstance().setupTabs(this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);
        //设置tab状态监听
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {
            }

            @Override
            public void e(int position) {
                // Index 2 is the comments fragment, so the write-comment bar is visible only at
                // that position and hidden at the others.
                if (position == 2) {
                    llToComment.setVisibility(View.VISIBLE);
                } else {
                    llToComment.setVisibility(View.GONE);
                }
            }
        });

        // The dialog's submit callback hands the typed text straight to postComment; no length or
        // emptiness check happens here.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                postComment(comment);
            }
        });

        //写评论
        rtToComment.setOnClickListener(view -> {
            // Ids are re-read on each click, because the user may have logged in since the page
            // opened. An empty appUserId opens the login screen, a userId of "-1" shows the
            // authentication prompt, and only otherwise does the comment dialog open.
            loginUserId = SPUtils.getInstance().getString("appUserId");
            memberUserId = SPUtils.getInstance().getString("userId");
            if (TextUtils.isEmpty(loginUserId)){
                ActivityNavigator.startActivity(b_4, NewLoginActivity1.class);
            }else {
                if(memberUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(MerchantDetailActivity.this);
                }else {
                    commentDialog.show();
                }
            }
        });

        //拨打商家电话对话框
        callDialog = new CustomDialog(b_4);
        // The dialog layout supplies btn_cancel and btn_phone_num. The number button's text is
        // filled in by loadShopDetail once the shop's mobile number arrives.
        callDialog.setContentView(R.layout.dialog_call_phone);
        View contentView = callDialog.getContentView();
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        phoneNumButton = contentView.findViewById(R.id.btn_phone_num);

        cancelButton.setOnClickListener(view -> {
            callDialog.dismiss();
        });

        phoneNumButton.setOnClickListener(view -> {
            // Dialing is deferred to the permission helper: requestCallPermission dials only from
            // its ActionListener callback.
            requestCallPermission();
        });
    }

    /**
     * 发表评论
     */
    private void postComment(String comment) {
        // Sends the comment with commentType 1, and with shopId as both idxOther and idxShop. The
        // progress dialog opens on subscription and is dismissed on both the success path and the
        // error path.
        RxHttp.postForm(Url.ADD_MERCHANT_COMMENT)
                .add("idxRappuser", loginUserId)
                .add("commentType", 1)
                .add("idxOther", shopId)
                .add("commentContent", comment)
                .add("idxShop", shopId)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(result -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(result);
                    // A code of 0 means success. Any other code shows the server's msg text, and
                    // the comment list is not reloaded.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // Reloading refreshes the comments tab. commentsFragment is non-null here
                        // because initFragments runs before the comment dialog is built.
                        commentsFragment.reload();
                        //评论成功加积分
                        if (!TextUtils.isEmpty(type)){
                            addIntegral("24");
                        }
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }

                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败，请稍后重试");
                    LogUtils.e(throwable.getMessage());
                });
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        loadShopDetail();
    }


    /**
     * 收藏取消收藏、点赞接口
     */
    private void updateStatus(final String history_type, String comment_type, String idxRappuser, int idxOther, int is_up, boolean isActivated) {
        // Posts a like or follow toggle and changes the matching view only after the server
        // returns code 0, so a failed request leaves the view as it was. isActivated is the view's
        // state at click time; the view is set to the opposite, and points are requested only on
        // the change from off to on. Callers pass shopId for both idxOther and is_up, and is_up is
        // sent as idxShop.
        RxHttp.postForm(Url.SET_MERCHANTS_STATUS)
                .add("historyTyppe", history_type)
                .add("commentType", comment_type)
                .add("idxRappuser", idxRappuser)
                .add("idxOther", idxOther)
                .add("idxShop", is_up)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // A history_type of "2" drives tvDianzan, and "3" drives tvFocus and its
                        // label; any other value changes nothing. Example: tvFocus is not
                        // activated, so false is sent; on code 0 it becomes activated and shows
                        // the followed label, and with a non-empty type rule "22" is requested.
                        if (history_type.equals("2")) {
                            if (isActivated) {
                                tvDianzan.setActivated(!isActivated);
                            } else {
                                tvDianzan.setActivated(!isActivated);
                                if (!TextUtils.isEmpty(type)) {
                                    addIntegral("23");
                                }
                            }
                        } else if (history_type.equals("3")) {
                            if (isActivated) {
                                tvFocus.setActivated(!isActivated);
                                tvFocus.setText("关注");
                            } else {
                                tvFocus.setActivated(!isActivated);
                                tvFocus.setText("已关注");
                                if (!TextUtils.isEmpty(type)) {
                                    addIntegral("22");
                                }
                            }
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 加积分
     */
    private void addIntegral(String ruleId) {
        // Fire-and-forget: both the result and any error are ignored. The user id is read again
        // from SPUtils rather than taken from loginUserId, and unlike the other requests the path
        // is prefixed with Url.baseSystemUrl.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(MerchantDetailActivity.this))
                .subscribe(s -> {
                }, throwable -> {
                });
    }

    @OnClick({R.id.tv_phone, R.id.tv_dianzan, R.id.tv_focus})
    public void onViewClick(View view) {
        // Like and follow use the same two gates as writing a comment, plus a third: the stored
        // defaultHouse flag must be true. Otherwise the add-house prompt is shown and no request
        // is sent.
        switch (view.getId()) {
            case R.id.tv_phone:
                callDialog.show();
                break;
            case R.id.tv_dianzan:
                loginUserId = SPUtils.getInstance().getString("appUserId");
                memberUserId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(loginUserId)) {
                    ActivityNavigator.startActivity(b_4, NewLoginActivity1.class);
                } else {
                    if (memberUserId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(MerchantDetailActivity.this);
                    } else {
                        if (SPUtils.getInstance().getBoolean("defaultHouse", false)){
                            // The current activated state is passed along so that updateStatus can
                            // flip it once the server accepts the change.
                            boolean activated = tvDianzan.isActivated();
                            updateStatus("2", "1", loginUserId, shopId, shopId, activated);
                        }else {
                            PromptDialogs.showAddHouseDialog(MerchantDetailActivity.this);
                        }
                    }
                }
                break;
            case R.id.tv_focus:
                loginUserId = SPUtils.getInstance().getString("appUserId");
                memberUserId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.isEmpty(loginUserId)) {
                    ActivityNavigator.startActivity(b_4, NewLoginActivity1.class);
                } else {
                    if (memberUserId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(MerchantDetailActivity.this);
                    } else {
                        // hasDefaultHouse is refreshed from SPUtils just before this check, and
                        // this branch keeps the value in the field.
                        if (hasDefaultHouse){
                            boolean activated = tvFocus.isActivated();
                            updateStatus("3", "1", loginUserId, shopId, shopId, activated);
                        }else {
                            PromptDialogs.showAddHouseDialog(MerchantDetailActivity.this);
                        }

                    }
                }
                break;
        }
    }

    private void requestCallPermission() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialSellerPhone();
            }
        });
    }

    /**
     * sellerPhone is set only when loadShopDetail succeeds, so the dialed number depends on that
     * request having completed.
     */
    private void dialSellerPhone() {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sellerPhone)));
    }

    private void loadShopDetail() {
        // A guest with an empty loginUserId is sent as userId "-1". The response's isUp and
        // isAttention fields then set the like and follow views.
        RxHttp.get(Url.GET_SHOP_DETAIL)
                .add("userId", TextUtils.isEmpty(loginUserId) ? "-1" : loginUserId)
                .add("shopId", shopId)
                .asResponse(ShopDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    ImageLoader.loadImage(Url.imageIp + data.getShopImageAddr(), ivStorePic);
                    tvStoreName.setText(data.getShopName());
                    tvType.setText(data.getKeyword());
                    tvTime.setText("营业时间：" + data.getBusinessHoursStart() + "-" + data.getBusinessHoursEnd());
                    tvAddress.setText(data.getShopAllName());
                    sellerPhone = data.getSellerMobile();
                    phoneNumButton.setText(sellerPhone);
                    //获得的距离是以米为单位的
                    if (distance == 0) {
                        // Distance is in meters: 0 hides the label, and values below 100 are shown
                        // as a whole meter count; for example, 85 is shown as 85 meters.
                        tvDistance.setVisibility(View.GONE);
                    } else if (distance < 100) {
                        tvDistance.setVisibility(View.VISIBLE);
                        tvDistance.setText("距离" + distance + "米");
                    } else {
                        // From 100 up, meters become kilometers rounded half-up to one decimal.
                        // For example, 1250 gives 1250/1000f = 1.25, which rounds to 1.3, and 100
                        // gives 0.1.
                        tvDistance.setVisibility(View.VISIBLE);
                        //保留一位小数
                        BigDecimal bg = new BigDecimal((float) distance / 1000).setScale(1, BigDecimal.ROUND_HALF_UP);
                        double result = bg.doubleValue();
                        tvDistance.setText("距离" + result + "公里");
                    }


                    Integer isUp = data.getIsUp();
                    int isAttention = data.getIsAttention();
                    // An isAttention of 0 means not followed, and any other value shows the
                    // followed state and label. The same rule of 0 versus non-zero sets tvDianzan
                    // from isUp.
                    if (isAttention == 0) {
                        tvFocus.setActivated(false);
                        tvFocus.setText("关注");
                    } else {
                        tvFocus.setActivated(true);
                        tvFocus.setText("已关注");
                    }

                    if (isUp == 0) {
                        tvDianzan.setActivated(false);
                    } else {
                        tvDianzan.setActivated(true);
                    }


                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


    /**
     * Clearing first keeps the list at exactly four fragments if this runs again. Each fragment
     * gets shopId, and the add order fixes the tab positions: discount 0, goods 1, comments 2,
     * activities 3.
     */
    private void initFragments() {
        fragments.clear();
        MerchantsDiscountFragment discountFragment = MerchantsDiscountFragment.newInstance(shopId);
        MerchantsGoodsFragment goodsFragment = MerchantsGoodsFragment.newInstance(shopId);

        commentsFragment = MerchantsCommentsFragment.newInstance(shopId);

        MerchantsActivesFragment activesFragment = MerchantsActivesFragment.newInstance(shopId);


        fragments.add(discountFragment);
        fragments.add(goodsFragment);
        fragments.add(commentsFragment);
        fragments.add(activesFragment);
    }

    /**
     * Both arguments are ignored, so every goods item opens the same bottom sheet.
     */
    public void onGoodsItemClick(int position, MerchantsGoodsBean.RecordsBean merchantsGoods) {
        showBottomSheet();
    }

    /**
     * The chain passes the view_to_buy_bottom_sheet layout, a background color, Gravity.BOTTOM,
     * DragLayout.DragStyle.Bottom and the iv_close id. Both listener bodies and the final lambda
     * are empty, so nothing from the sheet flows back to this activity.
     */
    private void showBottomSheet() {
       c.b(b_4)
                .u0(R.layout.view_to_buy_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(popupDialog -> {
                })
                .L();
    }

}
