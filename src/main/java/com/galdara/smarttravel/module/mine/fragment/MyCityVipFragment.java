/*
 * Shows the user's city VIP membership: avatar, level, number, expiry, points and savings when a
 * membership exists, and an empty layout otherwise. loadData re-reads the stored user id and then
 * sends two independent requests. One returns user info whose photo is loaded into the avatar; the
 * other is a signed request for the membership detail. onPaySuccess, a main-thread event
 * subscriber, reruns loadData for each non-null CityVipPayEvent, so a completed payment refreshes
 * the screen. OnViewClick sends taps to the open-membership, gift detail, consumption list or
 * login screen.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.module.Shop.Activity.CityVipConsumeListActivity;
import com.galdara.smarttravel.module.Shop.Activity.CityVipGiftDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.CityVipOpenActivity;
import com.galdara.smarttravel.module.Shop.bean.CityVipDetailBean;
import com.galdara.smarttravel.module.Shop.bean.CityVipPayEvent;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.SignHelper;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import app.mine.errors.MyCityVipErrorHandler;

public class MyCityVipFragment extends a {
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_detail)
    public LinearLayout llDetail;
    @BindView(R.id.atv_vip_time)
    public AppCompatTextView atvVipTime;
    @BindView(R.id.atvPersonalName)
    public AppCompatTextView atvShopName;
    @BindView(R.id.atvFansNum)
    public AppCompatTextView atvIntegralNum; //积分
    @BindView(R.id.atvLikeNum)
    public AppCompatTextView atvBondNum;
    @BindView(R.id.atvFocusNum)
    public AppCompatTextView atvSaveNum; //总省
    @BindView(R.id.tv_get_product)
    public TextView tvGetProduct; //待领赠品
    @BindView(R.id.atvVipLevel)
    public AppCompatTextView atvVipLevel; //会员等级
    @BindView(R.id.atv_vip_count)
    public AppCompatTextView atvVipCount; //会员编号
    @BindView(R.id.atvRed)
    public AppCompatTextView atvRed; //红包
    @BindView(R.id.ll_like)
    public LinearLayout ll_like;
    @BindView(R.id.ll_fans)
    public LinearLayout ll_fans;
    @BindView(R.id.ll_focus_layout)
    public LinearLayout ll_focus_layout;
    @BindView(R.id.rivAvatarIcon)
    public RadiusImageView rivAvatarIcon; //用户头像
    @BindView(R.id.ll_red_layout)
    public LinearLayout llRedLayout;

    public String userId; //用户id
    public String phone;
    /**
     * This is set from each detail response, and a value above 0 selects the detail layout over
     * the empty one. The error handler also reads it, so a failed reload keeps the choice from the
     * last success, or the empty layout when there was none.
     */
    public int memberId;
    public int vipType;

    public static MyCityVipFragment newInstance() {
        return new MyCityVipFragment();
    }

    @Override
    public void I(Bundle bundle) {
        // userId is read here and again in loadData; both requests use the latest value.
        userId = SPUtils.getInstance().getString("appUserId");
    }

    @OnClick({2131298706, 2131296494, 2131296608, 2131296659, 2131296676, 2131297933, 2131297968, 2131297935,
            2131299819, 2131299666, 2131300206})
    @SuppressLint("NonConstantResourceId")
    public void OnViewClick(View view) {
        // The bundle passed to each target screen is empty.
        Bundle bundle = new Bundle();
        // Ids with no case fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ll_like:
            case R.id.ll_fans:
                d.v(b_4, CityVipOpenActivity.class, bundle, false);
                break;
            case R.id.tv_get_product:
                d.v(b_4, CityVipGiftDetailActivity.class, bundle, false);
                //领取赠品
                break;
            case R.id.tv_balance_list:
                d.v(b_4, CityVipConsumeListActivity.class, bundle, false);
                break;
            case R.id.tv_submit:
                // Login state is checked against the stored appUserId at tap time rather than the
                // field. An empty value opens the login screen, and any other value opens the
                // membership screen.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.w(b_4, CityVipOpenActivity.class, false);
                }
                break;
        }
    }

    @Override
    public void loadData() {
        userId = SPUtils.getInstance().getString("appUserId");
        m.c.a.a.k.i.d(this);
        loadUserAvatar();
        loadVipDetail(userId);
    }

    private void loadUserAvatar() { //加载用户头像
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", userId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(newUserInfoBean -> {
                    // The avatar address is Url.imageIp followed by the photo path from the
                    // response. A placeholder image is supplied and disk caching is set to ALL.
                    m.s.d.i.i.a.t()
                            .q(rivAvatarIcon,
                                    Url.imageIp + newUserInfoBean.getFriendsPhoto(),
                                    i.i(R.mipmap.picture_icon_placeholder2),
                                    DiskCacheStrategyEnum.ALL);

                }, MyCityVipErrorHandler.INSTANCE);
    }

    @SuppressLint("SetTextI18n")
    private void loadVipDetail(String userId) {
        // The user id is carried only inside the signature JSON sent as the "sign" header. The
        // request adds no body parameters.
        final String signJson = SignHelper.buildSignJson(userId);
        RxHttp.postJson(Url.baseMerchantUrl + "zhiCheng/top/up/getMemberRedPacket")
                .addHeader("sign", signJson)
                .asResponse(CityVipDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    memberId = bean.getMemberId();
                    // Both visibilities come from the same test, so exactly one of the two layouts
                    // is shown. For example, memberId 0 shows only the empty layout.
                    llDetail.setVisibility(memberId > 0 ? View.VISIBLE : View.GONE);
                    llEmpty.setVisibility(memberId > 0 ? View.GONE : View.VISIBLE);

                    atvVipLevel.setText(bean.getMemberName());
                    atvVipCount.setText("会员编号: " + bean.getMemberId());
                    atvVipTime.setText("有效期至" + bean.getEndTime());
                    atvShopName.setText(bean.getUserName());
                    atvIntegralNum.setText(bean.getResiduePoints() + "");
                    atvBondNum.setText(bean.getAssociatorPrice() + "");
                    atvSaveNum.setText(bean.getTotalEconomize() + "");
                    // The gift link is shown only while getWhetherReceiveGifts returns 0.
                    tvGetProduct.setVisibility(bean.getWhetherReceiveGifts() == 0 ? View.VISIBLE : View.GONE);

                }, e -> {
                    // On failure, only the empty layout's visibility is recomputed, from memberId
                    // as left by the last success. Before any success memberId is 0, so the empty
                    // layout appears.
                    llEmpty.setVisibility(memberId > 0 ? View.GONE : View.VISIBLE);
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(CityVipPayEvent cityVipPayEvent) {
        // A null event is ignored. Any other event triggers a full reload of avatar and
        // membership.
        if (cityVipPayEvent != null) {
            loadData();
        }
    }

    public static void showError(ErrorInfo info) throws Exception {
        j_2.o(info.getErrorMsg());
    }

    @Override
    public int B() {
        return R.layout.fragment_my_city_vip;
    }
}
