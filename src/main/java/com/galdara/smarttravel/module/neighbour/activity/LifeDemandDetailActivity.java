package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.adapter.LifeDemandDetailPhotoListAdapter;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandDetailBean;
import com.galdara.smarttravel.module.neighbour.model.PhotoMedia;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.MediaPickerHelper;
import app.util.SignHelper;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class LifeDemandDetailActivity extends FastTitleActivity {
    @BindView(R.id.tv_classify)
    public TextView tvClassify;
    @BindView(R.id.et_title)
    public TextView etTitle;
    @BindView(R.id.et_desc)
    public TextView etDesc;
    @BindView(R.id.rv_select_poster)
    public RecyclerView rvSelectPoster;
    @BindView(R.id.et_price)
    public TextView etPrice;
    @BindView(R.id.et_name)
    public TextView etName;
    @BindView(R.id.et_phone)
    public TextView etPhone;
    // 生活服务ID
    public int lifeDemandId = -1;
    public MediaPickerHelper posterPicker;
    public List<PhotoMedia> photoList = new ArrayList<>();
    public String appUserId;
    public LifeDemandDetailPhotoListAdapter photoAdapter;
    public String pageFrom;
    public String userId;


    @Override
    public int B() {
        return R.layout.activity_life_demand_detail;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        pageFrom = intent.getStringExtra("pageFrom");
        lifeDemandId = intent.getIntExtra("id", -1);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        photoAdapter = new LifeDemandDetailPhotoListAdapter();
        // Vertical grid of three columns with 4dp spacing on both axes, used only for showing the
        // demand's photos.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        rvSelectPoster.setLayoutManager(layoutManager);
        rvSelectPoster.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4),
                SizeUtils.dp2px(4)));
        rvSelectPoster.setAdapter(photoAdapter);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("需求详情");
    }

    @Override
    public void loadData() {
        loadDetail();

    }


    private void loadDetail() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_DETAIL_BY_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", lifeDemandId)
                .asResponse(LifeDemandDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (bean != null) {
                        // A non-empty hierarchy is shown only when it starts with "-" and has more
                        // characters, with that first dash dropped: "-Home-Cleaning" shows
                        // "Home-Cleaning". A bare "-" or a value without a leading dash leaves the
                        // view unchanged. An empty or null value goes to setText, which clears the
                        // view.
                        if (!TextUtils.isEmpty(bean.getClassifyHierarchy())) {
                            String hierarchies = bean.getClassifyHierarchy();
                            if (hierarchies.startsWith("-") && hierarchies.length() > 1) {
                                tvClassify.setText(hierarchies.substring(1));
                            }
                        } else {
                            tvClassify.setText(bean.getClassifyHierarchy());
                        }
                        etTitle.setText(bean.getTitle());
                        etDesc.setText(bean.getDetails());
                        etPrice.setText(bean.getPrice());
                        etName.setText(bean.getName());
                        etPhone.setText(bean.getPhone());
                        String photoStr = bean.getPhoto();
                        // An empty or null photo string yields no pieces. Otherwise the string is
                        // split on commas and empty pieces are skipped, so "a.jpg,,b.jpg" gives
                        // two photos.
                        String[] split = TextUtils.isEmpty(photoStr) ? new String[0] : photoStr.split(",");
                        if (split != null && split.length > 0) {
                            for (int i = 0; i < split.length; i++) {
                                if (!TextUtils.isEmpty(split[i])) {
                                    PhotoMedia photoMedia = new PhotoMedia();
                                    photoMedia.setImageUrl(split[i]);
                                    photoMedia.setId(-999);
                                    photoList.add(photoMedia);
                                }
                            }
                            // The adapter is refreshed only when the split produced at least one
                            // piece.
                            photoAdapter.replaceData(photoList);
                        }

                    }
                }, throwable -> {
                    // A failed request is only logged, and the views keep their layout defaults.
                    LogUtils.e(throwable.getMessage());
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
