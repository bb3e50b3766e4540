/*
 * Shows a merchant's page for the shop id taken from the launching intent. It has a tab pager
 * built from parallel title and fragment lists, which currently hold one goods fragment. Header
 * views are filled from a shop detail request. A comment dialog posts merchant comments, a call
 * dialog dials the seller after a phone-permission request, and a bottom sheet opens when a listed
 * item is bought. State is shared across these paths: shopId feeds the fragment, the comment post
 * and the detail request, appUserId decides login routing and is sent with comments, and
 * sellerMobile links the detail response to the dial button and the call intent.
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

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopDetailBean;
import com.galdara.smarttravel.bean.ShopGoodsListBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsCommentsFragment;
import com.galdara.smarttravel.module.neighbour.fragment.MerchantsGoodsFragment1;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import app.ui.CommentDialog;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.util.ImageLoader;
import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;
import ui.layer.popup.Layers;
import ui.popup.PopupDialog;
import m.m.c.RxLifecycleHelper;
import lib.widget.dialog.CustomDialog;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

/**
 * @describe 商家详情（商品列表）
 */
public class GoodsListActivity extends FastTitleActivity {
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
    @BindView(R.id.tv_dianzan)
    public TextView tvDianzan;
    @BindView(R.id.tv_focus)
    public TextView tvFocus;
    public boolean isTouchParent;

    /**
     * Comes from the intent's "id" extra and is 0 when that extra is absent. It is sent as both
     * idxOther and idxShop when commenting, and as shopId when loading details.
     */
    public int shopId;
    /**
     * Distance in metres used by loadShopDetail. A value of 0 hides the label, a value below 100
     * is shown in metres, and anything else is shown in kilometres to one decimal place.
     */
    public int distance;
    public String type;
    /**
     * App user id read from SharedPreferences. If it is empty, a comment click opens the login
     * screen and the detail request sends "-1" in its place.
     */
    public String appUserId;
    /**
     * Reread on every comment click. The value "-1" opens the house-authentication prompt instead
     * of the comment dialog.
     */
    public String userId;

    /**
     * Parallel to fragments and handed to TabHelper together with it: title i labels fragment i,
     * so both lists must stay the same length and order.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set from the shop detail response. It becomes the text of the dial button, and
     * dialSellerPhone builds its tel: URI from it.
     */
    public String sellerMobile;
    public Button phoneButton;
    public Button cancelButton;
    public CustomDialog callPhoneDialog;
    /**
     * Reloaded after a successful comment post, but only when it is set, because the null check
     * skips the reload otherwise.
     */
    public MerchantsCommentsFragment commentsFragment;

    @Override
    public void C() {
        Intent intent = getIntent();
        shopId = intent.getIntExtra("id", 0);
        type = intent.getStringExtra("type");
    }

    @Override
    public int B() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }


    /**
     * Builds the tabs, the comment dialog and the call dialog. The dial button is looked up and
     * kept in a field so that loadShopDetail can later put the seller's number on it.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // This is the initial read. The comment button reads the value again, so a login that
        // happens after this point is still seen.
        appUserId = SPUtils.getInstance().getString("appUserId");

        // The title is added before the fragments are built, so title index 0 lines up with
        // fragment index 0 when both lists reach TabHelper.
        tabTitles.add(0, "商品");
        initFragments();

        TabHelper.getInstance().setupTabs(this, stLayout, vpDetail, tabTitles, fragments);

        stLayout.k(0);
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {
            }

            @Override
            public void e(int position) {
                // The comment bar is visible only while the tab at position 2 is selected. Every
                // other position hides it.
                if (position == 2) {
                    llToComment.setVisibility(View.VISIBLE);
                } else {
                    llToComment.setVisibility(View.GONE);
                }
            }
        });

        // Created once and reused for every comment. Submitting passes the entered text straight
        // to sendMerchantComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendMerchantComment(content);

            }
        });

        rtToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                // Has three outcomes. An empty appUserId goes to login. Otherwise, userId "-1"
                // shows the authentication prompt, and any other value opens the comment dialog.
                if (android.text.TextUtils.isEmpty(appUserId)) {
                    ActivityNavigator.startActivity(b_4, NewLoginActivity1.class);
                } else {
                    if(userId.equals("-1")){
                        PromptDialogs.showAuthHouseDialog(GoodsListActivity.this);
                    }else {
                        commentDialog.show();
                    }
                }
            }
        });

        callPhoneDialog = new CustomDialog(b_4);
        callPhoneDialog.setContentView(R.layout.dialog_call_phone);
        View dialogView = callPhoneDialog.getContentView();
        // The dialog_call_phone layout must contain btn_cancel and btn_phone_num. Both buttons are
        // looked up in the dialog's own content view, not in the activity.
        cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        phoneButton = (Button) dialogView.findViewById(R.id.btn_phone_num);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneDialog.dismiss();
            }
        });
        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCallPermission();
            }
        });
    }

    /**
     * Clears the list first so that repeated calls do not stack duplicate fragments. It then adds
     * the single goods fragment for shopId, matching the single title added in I.
     */
    private void initFragments() {
        fragments.clear();

        MerchantsGoodsFragment1 merchantsGoodsFragment = MerchantsGoodsFragment1.newInstance(shopId);
        fragments.add(merchantsGoodsFragment);

    }

    @Override
    public void loadData() {
    }

    /**
     * Opens the buy sheet for the clicked item. Only the item's data is passed on to the sheet.
     */
    public void onGoodsBuyClick(int position, ShopGoodsListBean.ListDTO dto) {
        showBuySheet(dto);
    }

    /**
     * Shows a bottom-anchored layer that can be dragged down or closed with iv_close. When it
     * initializes, it fills the name and the price plus a currency suffix from dto, and sets the
     * stock line to a constant text rather than a value from dto.
     */
    private void showBuySheet( ShopGoodsListBean.ListDTO dto) {
        Layers.dialog(b_4)
                .contentView(R.layout.view_to_buy_bottom_sheet)
                .backgroundColorRes(R.color.color_33c0c0c0)
                .gravity(Gravity.BOTTOM)
                .dragDismiss(DragLayout.DragStyle.Bottom)
                .onClickToDismiss(R.id.iv_close)
                .onVisibleChangeListener(new PopupDialog.LayerListener() {
                    @Override
                    public void onShow(PopupDialog layer) {

                    }

                    @Override
                    public void onDismiss(PopupDialog layer) {

                    }
                })
                .onInitialize(layer -> {
                    TextView tvGoodsName = (TextView) layer.getView(R.id.tv_goods_name);
                    TextView tvPrice = (TextView) layer.getView(R.id.tv_price);
                    TextView tvGoodsStore = (TextView) layer.getView(R.id.tv_goods_store);
                    tvGoodsName.setText(dto.getProductName());
                    tvPrice.setText(dto.getPrice() + "元");
                    tvGoodsStore.setText("库存" + "99999");
                })
                .show();
    }

    /**
     * Created in I. The comment button shows it only to users who are logged in and whose userId
     * is not "-1".
     */
    public CommentDialog commentDialog;

    /**
     * Posts the user id, comment type 1, the comment text and shopId, which is sent both as
     * idxOther and as idxShop. A progress dialog covers the request, and the stream passes through
     * RxLifecycleHelper.bindLifecycle with this activity.
     */
    private void sendMerchantComment(String commentContent) {
        RxHttp.postForm(Url.ADD_MERCHANT_COMMENT)
                .add("idxRappuser", appUserId)
                .add("commentType", 1)
                .add("idxOther", shopId)
                .add("commentContent", commentContent)
                .add("idxShop", shopId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // The progress dialog opens on subscribe and is dismissed here when a
                    // response arrives, or in the error handler below.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 0 shows the success toast and reloads the comments fragment when
                    // one is set. Any other code shows the server's msg text instead.
                    if(jsonObject.getInt("code") == 0){
                        ToastHelper.showShortToastText("评论成功！");
                        if (commentsFragment != null) {
                            commentsFragment.reload();
                        }
                    }else{
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    // On a network or parse failure, the progress dialog is closed, a retry toast
                    // is shown and the message is logged.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败，请重试");
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * ACTION_CALL starts the call directly rather than opening the dialer, which requires the
     * CALL_PHONE permission. For that reason it is reached only through the callback in
     * requestCallPermission.
     */
    private void dialSellerPhone() {
        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sellerMobile));
        startActivity(dialIntent);
    }

    /**
     * Dialling happens only inside the helper's action callback, so no call intent is started
     * without going through the permission request.
     */
    private void requestCallPermission() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialSellerPhone();
            }
        });
    }


    /**
     * Fetches the shop details, sending userId "-1" when no app user is stored. It then fills the
     * header, the dial button text, the distance label and the follow and like states. Errors are
     * only logged, and the views keep their previous contents.
     */
    private void loadShopDetail() {
        RxHttp.get(Url.GET_SHOP_DETAIL)
                .add("userId", TextUtils.isEmpty(appUserId) ? "-1" : appUserId)
                .add("shopId", shopId)
                .asResponse(ShopDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(shopDetailBean -> {
                    ImageLoader.loadImage(Url.imageIp + shopDetailBean.getShopImageAddr(), ivStorePic);
                    tvStoreName.setText(shopDetailBean.getShopName());
                    tvType.setText(shopDetailBean.getKeyword());
                    tvTime.setText("营业时间：" + shopDetailBean.getBusinessHoursStart() + "-" + shopDetailBean.getBusinessHoursEnd());
                    tvAddress.setText(shopDetailBean.getShopAllName());
                    sellerMobile = shopDetailBean.getSellerMobile();
                    phoneButton.setText(sellerMobile);
                    // For example, 0 hides the label, 85 gives "距离85米", and 1250 gives 1.25 which
                    // rounds to "距离1.3公里".
                    if (distance == 0) {
                        tvDistance.setVisibility(View.GONE);
                    } else {
                        if (distance < 100) {
                            tvDistance.setVisibility(View.VISIBLE);
                            tvDistance.setText("距离" + distance + "米");
                        } else {
                            tvDistance.setVisibility(View.VISIBLE);
                            // The BigDecimal is built from the float's exact binary value, so
                            // rounding works on that value. For example, 1250/1000f is exactly
                            // 1.25, and HALF_UP at scale 1 turns it into 1.3.
                            BigDecimal b = new BigDecimal(distance / (float) 1000);
                            double distanceKm = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tvDistance.setText("距离" + distanceKm + "公里");
                        }
                    }
                    Integer isup = shopDetailBean.getIsUp();
                    Integer isAttention = shopDetailBean.getIsAttention();
                    // 0 means the shop is not followed: the view is deactivated and shows the
                    // follow text. Any other value activates it and shows the followed text.
                    if (isAttention == 0) {
                        tvFocus.setActivated(false);
                        tvFocus.setText("关注");
                    } else {
                        tvFocus.setActivated(true);
                        tvFocus.setText("已关注");
                    }

                    // Only 0 leaves the like view deactivated, and any other value activates it.
                    if (isup == 0) {
                        tvDianzan.setActivated(false);
                    } else {
                        tvDianzan.setActivated(true);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }
}
