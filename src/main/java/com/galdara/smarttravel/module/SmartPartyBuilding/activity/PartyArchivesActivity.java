package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyArchivesBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class PartyArchivesActivity extends FastTitleActivity {
    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    @BindView(R.id.tv_party_pre_time)
    public TextView tvPartyPartPreTime;
    @BindView(R.id.tv_party_join_time)
    public TextView tvPartyPartJoinTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_national)
    public TextView tvNational;
    @BindView(R.id.tv_native)
    public TextView tvNative;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    public int archiveId;
    public String appUserId;
    public String userId;


    public static PartyArchivesActivity newInstance(){
        return new PartyArchivesActivity();
    }


    @Override
    public int B() {
        return R.layout.activity_party_archives;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // When the extra is missing the id is 0, and that 0 is what loadData sends.
        archiveId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        // Sends the stored appUserId as myHomeAppUserId together with the record id. The response
        // is parsed into PartyArchivesBean, and the request is bound to this activity's lifecycle
        // through RxLife. All view updates happen in the single lambda passed to d; no error
        // handler is given here.
        RxHttp.postForm(Url.GET_MY_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .add("id", archiveId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLife.v(this))
                .d(data -> {
                    tvPartyPartName.setText(data.getOrganizeName());
                    String job = data.getJob();
                    // An empty or null job leaves the view's existing text in place, and the same
                    // check guards the two times, nation and education below.
                    if (!TextUtils.isEmpty(job)) {
                        tvPartyPartJob.setText(job);
                    }
                    String readyTime = data.getReadyTime();
                    if (!TextUtils.isEmpty(readyTime)) {
                        tvPartyPartPreTime.setText(readyTime);
                    }
                    String officialTime = data.getOfficialTime();
                    if (!TextUtils.isEmpty(officialTime)) {
                        tvPartyPartJoinTime.setText(officialTime);
                    }
                    String name = data.getName();
                    // Set without an empty check, so a null name shows as empty text.
                    tvName.setText(name);
                    int sex = data.getSex();
                    // Codes 0, 1 and 2 map to the male, female and unknown labels; any other code
                    // leaves the view unchanged.
                    switch (sex) {
                        case 0:
                            tvSex.setText("男");
                            break;
                        case 1:
                            tvSex.setText("女");
                            break;
                        case 2:
                            tvSex.setText("未知");
                            break;
                        default:
                            break;
                    }
                    String nation = data.getNation();
                    if (!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }
                    String nativePlace = data.getNativePlace();
                    // Native place, phone, ID card number and birthday are set directly, so a null
                    // value blanks the view.
                    tvNative.setText(nativePlace);
                    String phone = data.getPhone();
                    tvPhone.setText(phone);
                    String identityCard = data.getIdentityCard();
                    tvCardNum.setText(identityCard);
                    String birthday = data.getBirthday();
                    tvBirthday.setText(birthday);
                    String education = data.getEducation();
                    if (!TextUtils.isEmpty(education)) {
                        tvSchooling.setText(education);
                    }
                    String photo = data.getPhoto();
                    // The image address is Url.imageIp followed by the returned photo path, passed
                    // to a.h with rivPhoto and picture_icon_placeholder2.
                    a.h(Url.imageIp + photo, rivPhoto,
                            R.mipmap.picture_icon_placeholder2);
                });
    }
}
