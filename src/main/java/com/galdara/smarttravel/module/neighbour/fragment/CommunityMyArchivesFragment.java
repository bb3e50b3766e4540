/*
 * Shows the logged-in resident's party archive: organization, role, joining dates, personal
 * details and photo. initView stores the resident id and wires the supplement button, then makes a
 * single request with no refresh. The response fills the views and keeps the archive id for the
 * button, which opens the completion screen. The button is visible only while nation or education
 * is still empty.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyArchivesBean;
import com.galdara.smarttravel.module.neighbour.activity.CompleteCommunityPartyArchivesActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.h.BaseFragment;
import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的档案
 */
public class CommunityMyArchivesFragment extends BaseFragment {

    /**
     * Taken from the stored userId in initView before loadArchives runs, and sent as residentId.
     */
    public String residentId;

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

    @BindView(R.id.btn_supplement)
    public Button btnSupplement;

    /**
     * Posts the resident and party-member ids as a form, and RxLife ties the subscription to this
     * fragment's lifetime.
     */
    private void loadArchives() {
        // Read from preferences on each call rather than kept in a field.
        String partyMemberId = SPUtils.getInstance().getString("partyMemberId");
        RxHttp.postForm(Url.baseCommunityUrl + Url.GET_MY_COMMUNITY_ARCHIVES)
                .add("residentId",residentId)
                .add("partyMemberId",partyMemberId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLife.v(this))
                .d(result -> {

                    // Kept for the supplement button's click handler; it is null until a response
                    // arrives.
                    archiveId = result.getId();

                    String organizeName = result.getOrganizeName();
                    tvPartyPartName.setText(organizeName);

                    String job = result.getJob();
                    // Optional fields overwrite the layout's text only when non-empty, while name,
                    // native place, phone, card number and birthday are always set.
                    if(!TextUtils.isEmpty(job)) {
                        tvPartyPartJob.setText(job);
                    }

                    String readyTime = result.getReadyTime();
                    if(!TextUtils.isEmpty(readyTime)) {
                        tvPartyPartPreTime.setText(readyTime);
                    }

                    String officialTime = result.getOfficialTime();
                    if(!TextUtils.isEmpty(officialTime)) {
                        tvPartyPartJoinTime.setText(officialTime);
                    }

                    String name = result.getName();
                    tvName.setText(name);

                    int sex = result.getSex();
                    // Codes 0, 1 and 2 show male, female and unknown. Any other value leaves the
                    // text view unchanged.
                    switch (sex){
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

                    String nation = result.getNation();
                    if(!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }

                    String nativePlace = result.getNativePlace();
                    tvNative.setText(nativePlace);

                    String p = result.getPhone();
                    tvPhone.setText(p);

                    String identityCard = result.getIdentityCard();
                    tvCardNum.setText(identityCard);

                    String birthday = result.getBirthday();
                    tvBirthday.setText(birthday);

                    String education = result.getEducation();
                    if(!TextUtils.isEmpty(education)) {
                        tvSchooling.setText(education);
                    }

                    String photo = result.getPhoto();
                    // The photo path is appended to the image host prefix, and the placeholder
                    // image shows while loading or on failure.
                    ImageLoader.load(Url.imageIp + photo,rivPhoto,R.mipmap.picture_icon_placeholder2);

                    // Either missing field keeps the button visible. Example: nation set but
                    // education empty, so it is shown.
                    if(TextUtils.isEmpty(nation) || TextUtils.isEmpty(education)){
                        btnSupplement.setVisibility(View.VISIBLE);
                    }else{
                        //已补充完基本信息
                        btnSupplement.setVisibility(View.GONE);
                    }

                });
    }

    public static CommunityMyArchivesFragment newInstance() {
        return new CommunityMyArchivesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_archives;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be set before loadArchives, which sends this value.
        residentId = SPUtils.getInstance().getString("userId");
        btnSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Hands the archive id under the key id to the completion screen.
                bundle.putInt("id",archiveId);
                ActivityNavigator.startWithBundle(hostActivity, CompleteCommunityPartyArchivesActivity.class,bundle);
            }
        });
        // The only load; the fields are not reloaded after the completion screen closes.
        loadArchives();
    }

    /**
     * Database id of the displayed archive, set from each response.
     */
    public Integer archiveId;
}
