package com.galdara.smarttravel.module.Shop.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import app.ui.adapter.PhotoAdapter;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class GoodsCommentActivity extends FastTitleActivity implements PhotoAdapter.OnAddPhotoClickListener {
    @BindView(R.id.iv_gooods)
    public RadiusImageView ivGoods;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rating_bar)
    public ScaleRatingBar ratingBar;
    @BindView(R.id.tv_evalute)
    public TextView tvEvalute;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_select_img)
    public RecyclerView rvSelectImg;
    @BindView(R.id.ll_hide_name)
    public LinearLayout llHideName;
    @BindView(R.id.iv_hide)
    public ImageView ivHide;
    @BindView(R.id.sb_comment)
    public SuperButton sbComment;
    @BindView(R.id.sb_comment_unclick)
    public SuperButton sbCommentUnclick;

    /**
     * Read from SPUtils under "appUserId" and used both as the input to the sign header and
     * nowhere else here.
     */
    public String userId;
    public PhotoAdapter imageAdapter;
    public PicturePicker imagePicker;
    /**
     * Captured together with commentText when send is tapped, so the posted values are those at
     * tap time even though the picture upload runs before submitComment reads them.
     */
    public int starRating;
    public String commentText;
    public String goodsImage;
    public String goodsName;
    public String goodsId;
    public String orderId;
    public String skuId;

    /**
     * Replaced wholesale by the picker callback. Its size alone decides whether send uploads
     * pictures first.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();
    @Override
    public int B() {
        return R.layout.activity_goods_comment;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评价");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        goodsImage = intent.getStringExtra("img");
        goodsName = intent.getStringExtra("goodsName");
        goodsId = intent.getStringExtra("goodsId");
        orderId = intent.getStringExtra("orderId");
        skuId = intent.getStringExtra("skuId");
        tvName.setText(goodsName);
        a.g(goodsImage,ivGoods);
       // 获取该键对应的值
        userId = SPUtils.getInstance().getString("appUserId");
        imagePicker = new PicturePicker(b_4);
        //网格布局   分隔线
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        rvSelectImg.setLayoutManager(layoutManager);
        // The same 5dp gap is passed as both arguments of the decoration.
        int spacing = SizeUtils.dp2px(5);
        int spume = SizeUtils.dp2px(5);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spacing,spume);
        rvSelectImg.addItemDecoration(spacingItemDecoration);
        // 设置 RecyclerView 的适配器
        imageAdapter = new PhotoAdapter(b_4, this);
        rvSelectImg.setAdapter(imageAdapter);
        // The float rating is truncated before matching, so 3.5 becomes 3 and shows the third
        // label. A value of 0, or anything outside 1 to 5, matches no case and leaves the previous
        // label in place.
        ratingBar.setOnRatingChangeListener(new RatingBar.a() {
            @Override
            public void a(RatingBar ratingBar, float rating) {
                switch ((int) rating) {
                    case 1:
                        tvEvalute.setText("非常差");
                        break;
                    case 2:
                        tvEvalute.setText("差");
                        break;
                    case 3:
                        tvEvalute.setText("一般");
                        break;
                    case 4:
                        tvEvalute.setText("好");
                        break;
                    case 5:
                        tvEvalute.setText("非常好");
                        break;
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 获取输入框内的文本
                String input = s.toString().trim();
                // Trimming means text made only of spaces counts as empty. The clickable sbComment
                // then stays hidden and only the inert sbCommentUnclick shows.
                if (!TextUtils.isEmpty(input)) {
                    sbComment.setVisibility(View.VISIBLE);
                    sbCommentUnclick.setVisibility(View.GONE);
                } else {
                    sbComment.setVisibility(View.GONE);
                    sbCommentUnclick.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onAddPhotoClick() {
        // The current selection is handed to the picker. The callback swaps in the returned list
        // and refreshes the whole grid, not single items.
        imagePicker.reselectImages(1000, selectedImages,((requestCode, imageList) -> {
            selectedImages = imageList;
            imageAdapter.setImages(selectedImages);
            imageAdapter.notifyDataSetChanged();
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.ll_hide_name, R.id.sb_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hide_name:
                // The activated state of ivHide is the only place the anonymity choice is stored.
                // submitComment reads it at send time.
                boolean hideName = ivHide.isActivated();
                ivHide.setActivated(!hideName);
                break;
            case R.id.sb_comment:
                // Casting drops any fraction, so 4.5 stars are sent as 4.
                starRating = (int) ratingBar.getRating();
                commentText = etContent.getText().toString().trim();
                // The dialog opened here is closed only inside the callbacks of uploadImages or
                // submitComment, whichever path ends the request.
                ProgressDialogHelper.showProgress(b_4);
                if (selectedImages.size()>0){
                    uploadImages(selectedImages);
                }else {
                    submitComment("");
                }
                break;
        }
    }
    private void submitComment(String imageUrls){
        // 上传到服务器
        int hideName = ivHide.isActivated()?1:0;
//        商品ID：productId
//        订单ID：orderId
//        图片：image
//        评论内容:comment
//        星数:star
//        是否匿名：isAnonymity    0  false  不匿名  1   true    匿名
        RxHttp.postJson(Url.baseMerchantUrl+"comment/addComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("orderId",orderId)
                .add("skuId",skuId)
                .add("productId",goodsId)
                .add("image",imageUrls)
                .add("comment",commentText)
                .add("star",starRating)
                .add("isAnonymity",hideName)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    //解析数据
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 closes the screen. Code 400002 shows the already-reviewed toast,
                    // and any other code closes the dialog and shows the server's msg.
                    if (code == 0){
                        ToastHelper.showShortToastText("评论成功!");
                        finish();
                    }else if (code == 400002){
                        ToastHelper.showShortToastText("您已评价过此商品");
                    }else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                },throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage()+"11111111111111");
                    ToastHelper.showShortToastText(throwable.getMessage());
                });

    }
    /**
     * Builds the file list from each item's compressed path and posts all of them in one form
     * under the "faceImages" part. The returned string list is then joined and handed to
     * submitComment.
     */
    private void uploadImages(List<LocalMedia> selectImages) {
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < selectImages.size(); i++) {
            File file = new File(selectImages.get(i).getCompressPath());
            fileList.add(file);
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", fileList)
                .asResponseList(String.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Joins the returned strings with commas and no trailing comma, so
                    // ["u1","u2","u3"] gives "u1,u2,u3". An empty list gives "", the same value as
                    // the no-picture path.
                    String carStateInfo = "";
                    for (int i = 0; i < list.size(); i++) {
                        // 获取特定索引处的元素
                        String ele = list.get(i);
                        if (i == list.size() - 1) {
                            carStateInfo += ele;
                        } else {
                            carStateInfo += ele + ",";
                        }
                    }
                    submitComment(carStateInfo);
                }, e -> {
                    // Closed here because a failed upload never reaches submitComment, where the
                    // dialog would otherwise be dismissed.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }
}
