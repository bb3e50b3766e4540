/*
 * Shows a user's profile page with tabs of that user's content. C() reads the profile owner's
 * userId from the launching intent. I() builds the tab fragments for that id and hands them to
 * d.b().m together with the tab layout and pager. loadData() starts three independent requests
 * that fill the avatar, names, phone, address and score. The user-info and privacy requests share
 * the addressPrivate flag, and both set the address row's visibility. Only the privacy request
 * sets the phone row's visibility.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineNumBean;
import com.galdara.smarttravel.bean.PrivateSettingBean;
import com.galdara.smarttravel.bean.UserInfoBean;
import com.galdara.smarttravel.module.mine.fragment.MinePostListFragment;
import com.galdara.smarttravel.module.myhome.fragment.MineCollectionFragment;
import com.galdara.smarttravel.module.myhome.fragment.SecondProductsFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

//个人主页
public class PersonHomePageActivity extends FastTitleActivity {


    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.rivAvatar)
    public RadiusImageView rivAvatar;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_true_name)
    public TextView tvTrueName;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    public List<Fragment> fragments;
    /**
     * Id of the profile owner. It is sent as "userId" or "UID" in all three requests and given to
     * every fragment. It is null if the intent has no such extra.
     */
    public String userId;
    /**
     * False until the privacy response arrives, and true only when that response's isPrivate
     * string contains "address".
     */
    private boolean addressPrivate;

    @BindView(R.id.tv_integral_num)
    public TextView tvIntegralNum;


    @Override
    public void C() {
        // initFragments reads userId, so C() must have run before I() for the fragments to receive
        // the id.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public int B() {
        return R.layout.activity_person_home_page;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_news_tab_sliding));
        initFragments(titles);
        d.b().m(this, tablayout, viewpager, titles, fragments);
        //先选中第二个标签再选回第一个
        tablayout.k(1);
        tablayout.k(0);


    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("个人主页");
    }

    @Override
    public void loadData() {
        // loadPrivateSetting and loadUserInfo both set tvAddress visibility and return in no fixed
        // order; a private address stays hidden whichever finishes last.
        loadPrivateSetting();
        loadUserInfo();
        loadMineNum();
    }

    private void loadUserInfo() {
        // Sends the profile id as "userId" and the id stored locally under the SPUtils key
        // "userId" as "UID". The response writes straight into the bound views.
        RxHttp.postForm(Url.GET_USER_INFO)
                .add("userId", userId)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .asResponse(UserInfoBean.class)
                .to(RxLife.v(this))
                .d(data -> {
                    // The avatar URL is the image host prefix joined directly to the returned
                    // photo path, with no separator added.
                    a.h(Url.imageIp + data.getFriendsphoto(), rivAvatar, R.mipmap.picture_icon_placeholder);
                    String trueName = "姓名：" + data.getName();
                    tvTrueName.setText(trueName);
                    String phone = "手机号码：" + data.getMobile();
                    tvPhoneNum.setText(phone);
                    // A null part is appended as an empty string, so the row is hidden when all
                    // four parts are null or empty.
                    String address = nullToEmpty(data.getAddressProvince()) + nullToEmpty(data.getAddressCity()) + nullToEmpty(data.getAddressCounty()) + nullToEmpty(data.getAddress());
                    if (!TextUtils.isEmpty(address) && !addressPrivate) {
                        tvAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText("地址：" + address);
                    } else {
                        tvAddress.setVisibility(View.GONE);
                    }

                    String nickName = data.getUsedName();
                    // TextUtils.isEmpty treats null and "" alike, so a missing nickname hides the
                    // row instead of showing the label alone.
                    if (TextUtils.isEmpty(nickName)) {
                        tvNickName.setVisibility(View.GONE);
                    } else {
                        tvNickName.setVisibility(View.VISIBLE);
                        tvNickName.setText("昵称：" + nickName);
                    }
                });
    }

    /**
     * 加载隐私设置
     */
    private void loadPrivateSetting() {
        // Reads the owner's privacy flags as one string and tests it by substring. For example,
        // "phone,address" hides both rows, "phone" hides only the phone row, and null or "" shows
        // both.
        RxHttp.get(Url.GET_USER_PRIVATE_SETTING)
                .add("UID", userId)
                .asResponse(PrivateSettingBean.class)
                .to(RxLife.v(this))
                .d(data -> {
                    String isPrivate = data.getIsPrivate();
                    // Stored for loadUserInfo, which checks this flag when its own response
                    // arrives.
                    addressPrivate = isPrivate != null && isPrivate.contains("address");
                    if (isPrivate == null ? true : isPrivate.equals("")) {
                        tvAddress.setVisibility(View.VISIBLE);
                        tvPhoneNum.setVisibility(View.VISIBLE);
                    } else {
                        if (isPrivate.contains("phone")) {
                            tvPhoneNum.setVisibility(View.GONE);
                        } else {
                            tvPhoneNum.setVisibility(View.VISIBLE);

                        }
                        if (isPrivate.contains("address")) {
                            tvAddress.setVisibility(View.GONE);
                        } else {
                            tvAddress.setVisibility(View.VISIBLE);

                        }

                    }


                });
    }


    private void loadMineNum() {
        RxHttp.postForm(Url.GET_MINE_NUM)
                .add("userId", userId)
                .asResponse(MineNumBean.class)
                .to(RxLife.v(this))
                .d(data -> {
                    // The int score becomes text by string concatenation, so 120 shows as "120".
                    int integral =data.getScore();
                    tvIntegralNum.setText("" + integral);

                });
    }


    /**
     * Lets the four address parts be joined without a null turning into the text "null". For
     * example, "X", null, "Y" and "" give "XY".
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Maps each tab title to a fragment for userId by exact text match. A title that matches no
     * case adds nothing, so the list can be shorter than titles.
     */
    private void initFragments(List<String> titles) {
        fragments = new ArrayList<>();
        if (null != titles && titles.size() > 0) {
            for (String title : titles) {
                switch (title) {
                    case "我的收藏":
                        fragments.add(MineCollectionFragment.newInstance(userId));
                        break;
                    case "二手产品":
                        fragments.add(SecondProductsFragment.newInstance(userId));
                        break;
                    case "我的发帖":
                        fragments.add(MinePostListFragment.newInstance(userId));
                        break;
                }
            }
        }

    }


}
