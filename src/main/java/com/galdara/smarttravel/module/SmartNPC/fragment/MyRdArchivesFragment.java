/*
 * Shows the stored user's representative archive record as read-only text and offers a button to
 * complete missing fields. initView reads the stored user ids and wires the supplement button. The
 * first time the fragment becomes visible, loadArchives posts the stored appUserId and fills each
 * view from the returned PartyArchivesBean. The record id saved during that load is what the
 * button later passes to CompleteRdArchivesActivity, so the button depends on a load having
 * completed.
 */
package com.galdara.smarttravel.module.SmartNPC.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyArchivesBean;
import com.galdara.smarttravel.module.SmartNPC.activity.CompleteRdArchivesActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.h.BaseFragment;
import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MyRdArchivesFragment extends BaseFragment {

    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    @BindView(R.id.tv_type_name)
    public TextView tvTypeName;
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

    /**
     * Id of the loaded archive record; null until the loadArchives callback sets it, and sent on
     * by the supplement button under the key "id".
     */
    public Integer archivesId;

    /**
     * Both are read from SPUtils in initView; appUserId is the value posted as myHomeAppUserId.
     */
    public String appUserId,userId;

    public MyRdArchivesFragment() {
        // Required empty public constructor
    }

    public static MyRdArchivesFragment newInstance() {
        return new MyRdArchivesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_orz_archives;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        // The layout's type heading is relabelled here with the representative-type caption for
        // this screen.
        tvTypeName.setText("代表类型");

        btnSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the id saved by the last successful load; putInt takes an int, so the
                // Integer is unboxed at this point.
                bundle.putInt("id",archivesId);
                ActivityNavigator.startActivity(hostActivity,CompleteRdArchivesActivity.class,bundle);
            }
        });
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisit) {
        super.onFragmentVisible(isFirstVisit);
        // Only the first visit fetches the archive; later visits keep whatever that load wrote
        // into the views.
        if (isFirstVisit){
            loadArchives();
        }
    }

    /**
     * 加载档案信息
     */
    private void loadArchives() {
        // Posts the stored appUserId as myHomeAppUserId and maps the response to
        // PartyArchivesBean; the lambda below fills every view from that bean.
        RxHttp.postJson(Url.GET_MY_RD_ARCHIVES)
                .add("myHomeAppUserId",appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLife.v(this))
                .d(data-> {
                    archivesId = data.getId();
                    tvPartyPartName.setText(data.getOrganizeName());
                    String job = data.getJob();
                    // Optional fields (job, politics, nation, education) are written only when
                    // non-empty, so otherwise the view keeps the text it already holds.
                    if (!TextUtils.isEmpty(job)){
                        tvPartyPartJob.setText(job);
                    }
                    //党员类型
                    String memberType = data.getPolitics();
                    if (!TextUtils.isEmpty(memberType)){
                        tvMemberType.setText(memberType);
                    }
                    String name = data.getName();
                    // Name, native place, phone, ID card and birthday are written unconditionally,
                    // so a null value shows as empty text.
                    tvName.setText(name);
                    //性别

                    int sex = data.getSex();
                    // Sex codes 0, 1 and 2 map to the male, female and unknown labels; any other
                    // value leaves tvSex unchanged.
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
                    String national = data.getNation();
                    if (!TextUtils.isEmpty(national)){
                        tvNational.setText(national);
                    }
                    String nativePlace = data.getNativePlace();
                    tvNative.setText(nativePlace);
                    String phone = data.getPhone();
                    tvPhone.setText(phone);
                    String cardNum = data.getIdentityCard();
                    tvCardNum.setText(cardNum);
                    String birthday = data.getBirthday();
                    tvBirthday.setText(birthday);
                    String schooling = data.getEducation();
                    if (!TextUtils.isEmpty(schooling)){
                        tvSchooling.setText(schooling);
                    }
                    String avatar = data.getPhoto();
                    // The stored photo path is appended to Url.imageIp to form the image address,
                    // with a placeholder resource passed alongside.
                    ImageLoader.loadImage(Url.imageIp+avatar,rivPhoto,R.mipmap.picture_icon_placeholder2);
                    // The button shows when either nation or education is empty, e.g. nation
                    // filled but education empty gives VISIBLE, and both filled gives GONE.
                    if (TextUtils.isEmpty(national) || TextUtils.isEmpty(schooling)){
                        btnSupplement.setVisibility(View.VISIBLE);
                    }else {
                        btnSupplement.setVisibility(View.GONE);
                    }
                });
    }
}
