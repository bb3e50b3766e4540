package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyArchivesBean;
import com.galdara.smarttravel.module.icity.activity.CompletePartyArchivesActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的档案
 */
public class MyArchivesFragment extends a {
    //党务名称
    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    //党内职务
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    //预备时间
    @BindView(R.id.tv_party_pre_time)
    public TextView tvPartyPartPreTime;
    //加入时间
    @BindView(R.id.tv_party_join_time)
    public TextView tvPartyPartJoinTime;
    //党龄
    @BindView(R.id.tv_party_time)
    public TextView tvPartyTime;
    //姓名
    @BindView(R.id.tv_name)
    public TextView tvName;
    //党员类型
    @BindView(R.id.tv_type)
    public TextView tvType;
    //性别
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    //民族
    @BindView(R.id.tv_national)
    public TextView tvNational;
    //籍贯
    @BindView(R.id.tv_native)
    public TextView tvNative;
    //联系电话
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    //身份证号
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    //出生日期
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    //学历
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    //工作地址
    @BindView(R.id.tv_job_address)
    public TextView tvJobAddress;
    //头像
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    /**
     * Opens the completion screen. Its visibility is recomputed after every archive load.
     */
    @BindView(R.id.btn_supplement)
    public Button btnSupplement;

    public String appUserId, userId;
    /**
     * Archive id from the latest response. It stays null until a response has arrived.
     */
    public Integer archivesId;

    public static MyArchivesFragment newInstance() {
        return new MyArchivesFragment();
    }

    @Override
    public int B() {
        return R.layout.fragment_my_archives;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        btnSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The archive id stored by the last requestArchives response is passed as the "id"
                // extra.
                bundle.putInt("id", archivesId);
                d.u(b_4, CompletePartyArchivesActivity.class, bundle);
            }
        });
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        // The archive is fetched again on every change to visible, including after returning from
        // the completion screen.
        if (isVisibleToUser) {
            //可见时加载档案
            requestArchives();
        }
    }


    private void requestArchives() {
        RxHttp.postJson(Url.GET_MY_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLife.v(this))
                .d(bean -> {
                    // Stored for the supplement button's click handler.
                    archivesId = bean.getId();
                    tvPartyPartName.setText(bean.getOrganizeName());
                    String job = bean.getJob();
                    // Optional fields are written only when non-empty, so an empty value keeps the
                    // layout's text or the text from an earlier load. Name, native place, phone,
                    // ID card and birthday are written unconditionally.
                    if (!TextUtils.isEmpty(job)) {
                        tvPartyPartJob.setText(job);
                    }
                    String type = bean.getPolitics();
                    if (!TextUtils.isEmpty(type)) {
                        tvType.setText(type);
                    }
                    String preTime = bean.getReadyTimeStr();
                    if (!TextUtils.isEmpty(preTime)) {
                        tvPartyPartPreTime.setText(preTime);
                    }
                    String joinTime = bean.getOfficialTimeStr();
                    if (!TextUtils.isEmpty(joinTime)) {
                        tvPartyPartJoinTime.setText(joinTime);
                    }
                    String name = bean.getName();
                    tvName.setText(name);
                    int sex = bean.getSex();
                    // Sex codes 0, 1 and 2 map to the labels for male, female and unknown. Any
                    // other code leaves the view's current text.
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
                    }
                    String nation = bean.getNation();
                    if (!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }
                    String nativePlace = bean.getNativePlace();
                    tvNative.setText(nativePlace);
                    String phone = bean.getPhone();
                    tvPhone.setText(phone);
                    String idCard = bean.getIdentityCard();
                    tvCardNum.setText(idCard);
                    String birthday = bean.getBirthday();
                    tvBirthday.setText(birthday);
                    String school = bean.getEducation();
                    if (!TextUtils.isEmpty(school)) {
                        tvSchooling.setText(school);
                    }
                    String partyTime = bean.getPartyAge();
                    if (!TextUtils.isEmpty(partyTime)) {
                        tvPartyTime.setText(partyTime);
                    }
                    String workUnit = bean.getWorkUnit();
                    if (!TextUtils.isEmpty(workUnit)) {
                        tvJobAddress.setText(workUnit);
                    }
                    String photo = bean.getPhoto();
                    // The photo path is appended to Url.imageIp and passed along with a
                    // placeholder mipmap for the avatar view.
                    m.c.a.a.m.a.h(Url.imageIp + photo, rivPhoto, R.mipmap.picture_icon_placeholder2);

                    // The button is hidden only when all three fields are non-empty. For example,
                    // a record missing only the work unit still shows it.
                    if (!TextUtils.isEmpty(nation) && !TextUtils.isEmpty(school) && !TextUtils.isEmpty(workUnit)) {
                        btnSupplement.setVisibility(View.GONE);
                    } else {
                        btnSupplement.setVisibility(View.VISIBLE);
                    }
                });

    }
}
