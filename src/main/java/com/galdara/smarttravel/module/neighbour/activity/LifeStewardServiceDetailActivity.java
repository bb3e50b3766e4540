package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerBean;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.LifeStewardServiceListBean;
import com.galdara.smarttravel.bean.RongUserIdBean;
import com.galdara.smarttravel.module.adapter.LinLiImageAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;

public class LifeStewardServiceDetailActivity extends FastTitleActivity {

    @BindView(R.id.banner_goods)
    public XBanner bannerGoods;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.rv_pics)
    public RecyclerView rvPics;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.cl_service)
    public ConstraintLayout clService;
    @BindView(R.id.ll_aptitudeImage)
    public LinearLayout llAptitudeImg;

    /**
     * Assigned only in C within this class; I, R and the listeners all dereference it.
     */
    public LifeStewardServiceListBean.ListDTO serviceData;
    public String[] propagationImages;
    public ArrayList<BannerBean> bannerList;
    public String appUserId;
    public RequestOptions requestOptions;
    /**
     * Length-one array so a single URL can sit in slot 0; replaced by the split result when the
     * string holds commas.
     */
    public String[] aptitudeImageUrls = new String[1];
    public List<ImageViewInfo> aptitudeImageInfos;

    public String phoneNumber;

    @Override
    public void C() {
        // Reads the item as a Serializable under key "data"; a launch without that extra leaves
        // serviceData null.
        serviceData = (LifeStewardServiceListBean.ListDTO) getIntent().getSerializableExtra("data");
    }

    @Override
    public int B() {
        return R.layout.activity_life_steward_service_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Rounded corners paired with CenterCrop in requestOptions, which the banner loader
        // applies to every slide.
        RoundedCornerTransform rc = new RoundedCornerTransform(b_4, e.c(5f));
        rc.setCorners(true, true, true, true);
        requestOptions = new RequestOptions();
        requestOptions.transform(new CenterCrop(), rc);
        // Current user's id from shared preferences; signs the IM request and is compared with the
        // item owner in R.
        appUserId = SPUtils.getInstance().getString("appUserId");

        //服务价格
        Double price = serviceData.getPrice();
        // Concatenation turns the Double into its decimal text, e.g. 25.0 shows as "25.0".
        tvPrice.setText(price + "");
        //分类
        String typeName = serviceData.getClassifyHierarchy();
        tvType.setText("服务类别：" + typeName);
        //用户名
        String name = serviceData.getName();
        tvName.setText(name);
        //用户头像
        String userImage = serviceData.getAvatar();
        a.g(Url.imageIp + userImage, rivPhoto);
        //服务介绍
        String desc = serviceData.getIntroduce();
        tvDesc.setText(desc);
        //图片轮播
        bannerList = new ArrayList<>();
        String propaganda = serviceData.getPropagationImage();
        // A comma-separated string becomes one slide per entry, e.g. "a.jpg,b.jpg" gives two;
        // without a comma the whole string is one slide.
        if (propaganda.contains(",")) {
            propagationImages = propaganda.split(",");
            for (int j = 0; j < propagationImages.length; j++) {
                BannerBean bean = new BannerBean(propagationImages[j]);
                bannerList.add(bean);
            }
        } else {
            BannerBean bean = new BannerBean(propaganda);
            bannerList.add(bean);
        }
        bannerGoods.setAutoPlayAble(true);
        bannerGoods.setBannerData(R.layout.item_banner_child, bannerList);
        // Loads each slide's URL with Glide into the item view; the view handed in has to be an
        // ImageView or the cast throws.
        bannerGoods.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                BannerBean model1 = (BannerBean) model;
                ImageView imageView = (ImageView) view;
                Glide.with(b_4).load(model1.getXBannerUrl()).apply(requestOptions).into(imageView);
            }
        });

        //资质图片
        String aptitudeImage = serviceData.getAptitudeImage();
        // With no qualification images the whole section is hidden and the grid setup is skipped.
        if(TextUtils.isEmpty(aptitudeImage)){
            llAptitudeImg.setVisibility(View.GONE);
        }else {
            llAptitudeImg.setVisibility(View.VISIBLE);

            if(aptitudeImage.contains(",")){
                //像这种多个的用逗号分隔的字符串要用split来处理
                aptitudeImageUrls = aptitudeImage.split(",");
            }else {
                //像这种单独只有一个的直接赋值到数组第一位即可
                aptitudeImageUrls[0] = aptitudeImage;
            }

            // The layout below depends on the URL count: one, two, or three and more.
            aptitudeImageInfos = buildImageInfos(aptitudeImageUrls);
            int size = aptitudeImageInfos.size();
            // A single image uses a vertical linear list with the adapter's flag true and no
            // spacing decoration.
            if (size == 1) {
                // Dropping decoration 0 before adding keeps spacing decorations from stacking if
                // this setup runs again on the same RecyclerView.
                if (rvPics.getItemDecorationCount() != 0) {
                    rvPics.removeItemDecorationAt(0);
                }
                LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(true, aptitudeImageInfos);
                rvPics.setAdapter(linLiImageAdapter);
                setupPreviewClick(aptitudeImageInfos, linLiImageAdapter);
                rvPics.setLayoutManager(new LinearLayoutManager(b_4));
            } else if (size == 2) {
                if (rvPics.getItemDecorationCount() != 0) {
                    rvPics.removeItemDecorationAt(0);
                }
                // Two images sit in a three-column grid with equal spacing, leaving the third
                // column empty.
                rvPics.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3),
                        i.c(android.R.color.transparent)));
                // isLayoutRTL forced false keeps the grid ordered left to right even under a
                // right-to-left locale.
                rvPics.setLayoutManager(new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });
                LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(false, aptitudeImageInfos);
                rvPics.setAdapter(linLiImageAdapter);
                setupPreviewClick(aptitudeImageInfos, linLiImageAdapter);
            } else {
                if (rvPics.getItemDecorationCount() != 0) {
                    rvPics.removeItemDecorationAt(0);
                }
                rvPics.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3),
                        i.c(android.R.color.transparent)));
                rvPics.setLayoutManager(new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });
                // Three or more images are cut to the first three, e.g. five URLs show items 0 to
                // 2, and the preview gets the same cut list, so it covers only those three.
                List<ImageViewInfo> newLsit = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    ImageViewInfo lfg = aptitudeImageInfos.get(i);
                    newLsit.add(lfg);
                }
                LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(false, newLsit);
                rvPics.setAdapter(linLiImageAdapter);
                setupPreviewClick(newLsit, linLiImageAdapter);
            }
        }

        //跳转用户主页
        clService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Owner id goes as text under personId, with tabPosition 3, to
                // PersonHomePageActivity6.
                bundle.putString("personId", serviceData.getAppUserId() + "");
                bundle.putInt("tabPosition", 3);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
            }
        });
        //拨打电话
        phoneNumber = serviceData.getPhone();
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing waits for the permission helper's callback instead of calling directly.
                requestCallPermission();
            }
        });
        //融云IMID
        fetchImUserId(serviceData.getBuyerUserId());
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情")
                .P0(R.mipmap.icon_msg_black)
                .b1(!serviceData.getAppUserId().equals(appUserId))
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // imUserId is set only by the fetchImUserId reply, so a tap before it
                        // lands or after a failed request shows the toast and stops.
                        if (TextUtils.isEmpty(imUserId)) {
                            ToastHelper.showShortToastText("当前商家id为空, 无法聊天!");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "联系商家");
                        io.rong.imkit.utils.RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, imUserId, bundle);
                    }
                });
    }

    @Override
    public void loadData() {

    }

    private void fetchImUserId(Integer buyerUserId) {
        // Posts buyerUserId as JSON with a sign header built from the current user id; the reply's
        // user id goes into imUserId, and an error is only logged.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_IM_RONG_USERID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("buyerUserId", buyerUserId)
                .asResponse(RongUserIdBean.class)
                .to(RxLife.v(this))
                .e(rongUserIdBean -> imUserId = rongUserIdBean.getUserId(),
                        throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void requestCallPermission() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialPhone();
            }
        });
    }

    private void dialPhone() {
        // ACTION_CALL places the call without a dialer confirmation step, which is why it sits
        // behind the call-phone permission request.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    public String imUserId;

    /**
     * One ImageViewInfo per URL in array order; an empty array gives an empty list.
     */
    private List<ImageViewInfo> buildImageInfos(String[] imageUrls) {
        List<ImageViewInfo> imageViewInfos = new ArrayList<>();
        for (int i=0; i<imageUrls.length; i++) {
            ImageViewInfo imageInfo = new ImageViewInfo(imageUrls[i]);
            imageViewInfos.add(imageInfo);
        }
        return imageViewInfos;
    }

    private void setupPreviewClick(List<ImageViewInfo> imageViewInfos, BaseQuickAdapter baseQuickAdapter) {
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the preview at the tapped position within the same list the adapter shows,
                // with dot indicators.
                PreviewBuilder.a(LifeStewardServiceDetailActivity.this)
                        .i(imageViewInfos)
                        .c(position)
                        .o(PreviewBuilder.IndicatorType.Dot)
                        .p();
            }
        });
    }
}
