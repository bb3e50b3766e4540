/*
 * Shows the signed-in user's archive record: each time the fragment becomes visible it posts the
 * stored appUserId to the archives endpoint and copies the returned fields into the bound views.
 * initView has to run before any load, because it reads appUserId from SharedPreferences and wires
 * the supplement button. loadArchives stores the record id in archiveId. The button later passes
 * that id on to CompleteXcArchivesActivity. The button is visible only while nation or education
 * is still empty in the latest response.
 */
package com.galdara.smarttravel.module.SmartPropaganda.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyArchivesBean;
import com.galdara.smarttravel.module.SmartPropaganda.activity.CompleteXcArchivesActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.h.BaseFragment;
import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

public class MyXcArchivesFragment extends BaseFragment {

    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    @BindView(R.id.tv_member_type)
    public TextView tvMemberType;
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
    @BindView(R.id.rlOrganization)
    public RelativeLayout rlOrganization;
    /**
     * Holds the id of the most recently loaded record. As an Integer it stays null until a
     * loadArchives response arrives, and the supplement button's click handler reads it.
     */
    public Integer archiveId;
    /**
     * This value is read from SharedPreferences in initView and sent as myHomeAppUserId, so it
     * decides whose record is fetched.
     */
    public String appUserId;
    public String userId;

    private void loadArchives() {
        // This runs on every change to visible, so coming back to the page refetches the record
        // and overwrites whatever the views currently show.
        RxHttp.postJson(Url.GET_MY_XC_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(archivesBean -> {
                    archiveId = archivesBean.getId();
                    String organizeName = archivesBean.getOrganizeName();
                    tvPartyPartName.setText(organizeName);

                    String job = archivesBean.getJob();

                    // Job, politics, nation and education are written only when non-empty, so the
                    // layout's existing text stays for missing values. Organization, name, native
                    // place, phone and card number are written exactly as received.
                    if (!TextUtils.isEmpty(job)) {
                        tvPartyPartJob.setText(job);
                    }

                    String politics = archivesBean.getPolitics();

                    if (!TextUtils.isEmpty(politics)) {
                        tvMemberType.setText(politics);
                    }

                    String name = archivesBean.getName();

                    tvName.setText(name);

                    int sex = archivesBean.getSex();
                    // Codes 0, 1 and 2 each map to a fixed label. Any other code leaves tvSex
                    // showing whatever text it already had.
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

                    String nation = archivesBean.getNation();

                    if (!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }

                    String nativePlace = archivesBean.getNativePlace();
                    tvNative.setText(nativePlace);

                    String phone = archivesBean.getPhone();
                    tvPhone.setText(phone);

                    String identityCard = archivesBean.getIdentityCard();
                    tvCardNum.setText(identityCard);

                    String birthday = archivesBean.getBirthday();

                    // Show only the date part when a time is included
                    if (birthday.contains(":")) {
                        // A value shaped like yyyy-MM-dd HH:mm:ss is split on the space and only
                        // the first token is kept. A value with no colon is shown whole.
                        tvBirthday.setText(birthday.split(" ")[0]);
                    } else {
                        tvBirthday.setText(birthday);
                    }


                    String education = archivesBean.getEducation();

                    if (!TextUtils.isEmpty(education)) {
                        tvSchooling.setText(education);
                    }

                    String photo = archivesBean.getPhoto();
                    // The photo path from the response is appended to Url.imageIp to form the
                    // address, and picture_icon_placeholder2 is passed along with it to
                    // ImageLoader.
                    ImageLoader.load(Url.imageIp + photo, rivPhoto, R.mipmap.picture_icon_placeholder2);
                    // This reuses the nation and education strings checked above. For example,
                    // nation filled but education empty gives VISIBLE, and only both non-empty
                    // gives GONE.
                    if (TextUtils.isEmpty(nation) || TextUtils.isEmpty(education)) {
                        btnSupplement.setVisibility(View.VISIBLE);
                    } else {
                        btnSupplement.setVisibility(View.GONE);
                    }
                });
    }

    public static MyXcArchivesFragment newInstance() {
        return new MyXcArchivesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_orz_archives;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The organization row in this layout is hidden on this screen.
        rlOrganization.setVisibility(View.GONE);
        // Both ids come from SharedPreferences, but only appUserId is used by the request.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        btnSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The loaded record's id is passed under the key "id". It comes from the last
                // successful response, not from the current view contents.
                bundle.putInt("id", archiveId);
                ActivityNavigator.startActivity(activity, CompleteXcArchivesActivity.class, bundle);
            }
        });
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Only the transition to visible triggers a load; becoming hidden does nothing beyond the
        // superclass handling.
        if (isVisible) {
            loadArchives();
        }
    }
}
