/*
 * Shows the user's archive record. Each visible call posts the stored appUserId to
 * GET_MY_ZX_ARCHIVES and copies the returned PartyArchivesBean fields into the bound views.
 * initView must run before any load, because it reads appUserId from SPUtils and sets the type
 * label. The response's id is kept in archiveId and passed to CompleteZxArchivesActivity when the
 * supplement button is tapped. That button is hidden only once both nation and education are
 * filled in.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyArchivesBean;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.CompleteZxArchivesActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.h.BaseFragment;
import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MyZxArchivesFragment extends BaseFragment {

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
     * Both are read from SPUtils in initView; appUserId is the value sent as myHomeAppUserId with
     * the archive request.
     */
    public String appUserId;
    public String userId;
    /**
     * Stays null until a response arrives; being boxed lets the click handler tell "not loaded
     * yet" apart from a real id.
     */
    public Integer archiveId;

    public static MyZxArchivesFragment newInstance() {
        return new MyZxArchivesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_orz_archives;
    }

    @Override
    public void initView(Bundle bundle) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        tvTypeName.setText("党派");

        // 点击事件
        btnSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the first successful load does nothing, since there is no archive
                // id to hand on.
                if (archiveId == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The target activity receives the archive id under the key "id"; the Integer is
                // unboxed here, which the null check above makes possible.
                bundle.putInt("id", archiveId);
               ActivityNavigator.startActivity(activity,CompleteZxArchivesActivity.class,bundle);
            }
        });
    }

    @Override
    public void setUserVisible(boolean visible) {
        super.setUserVisible(visible);
        // A call with true issues a fresh request, so the views are refilled on each such call;
        // false only updates the superclass.
        if (visible) {
            loadArchives();
        }
    }


    private void loadArchives(){
        // The JSON body carries the single key myHomeAppUserId; the first lambda fills the views,
        // and the second, taking the Throwable, leaves the screen as it was.
        RxHttp.postJson(Url.GET_MY_ZX_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLife.v(this))
                .e(archivesBean -> {
                        // Stored first so the supplement button can open this record as soon as
                        // the response has been handled.
                        archiveId = archivesBean.getId();

                        tvPartyPartName.setText(archivesBean.getOrganizeName());


                        // Job, politics, nation and education are set only when non-empty, so an
                        // empty value keeps the view's existing text; name, native place, phone,
                        // card number and birthday are set as returned.
                        String job = archivesBean.getJob();
                        if (!TextUtils.isEmpty(job)) {
                            tvPartyPartJob.setText(job);
                        }

                        String politics1 = archivesBean.getPolitics();
                        if (!TextUtils.isEmpty(politics1)) {
                            tvMemberType.setText(politics1);
                        }

                        String name = archivesBean.getName();
                        tvName.setText(name);

                        int sex = archivesBean.getSex();
                        // 0 maps to male, 1 to female and 2 to unknown; any other value leaves
                        // tvSex's text unchanged.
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
                        tvBirthday.setText(birthday);

                        String education = archivesBean.getEducation();
                        if (!TextUtils.isEmpty(education)) {
                            tvSchooling.setText(education);
                        }

                        String photo = archivesBean.getPhoto();
                        // The bean's photo path is concatenated directly onto Url.imageIp with no
                        // separator added, and a mipmap placeholder is passed alongside.
                        ImageLoader.loadImage(Url.imageIp+photo, rivPhoto, R.mipmap.picture_icon_placeholder2);


                        // The button stays visible while either field is empty, e.g. nation set
                        // but education empty; both must be non-empty for it to become GONE.
                        if (!TextUtils.isEmpty(nation) && !TextUtils.isEmpty(education)) {
                            btnSupplement.setVisibility(View.GONE);

                        } else {

                            btnSupplement.setVisibility(View.VISIBLE);
                        }
                }, throwable -> {
                });
    }
}
