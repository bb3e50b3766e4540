/*
 * Screen for posting a second-hand product with a title, text, optional photos and a visibility
 * choice. Submitting checks that title and content are not empty. With photos, it uploads them to
 * PIC_UPLOAD, joins the returned URLs with commas and passes them to submitProduct; without
 * photos, it submits with an empty thumbnail. A successful post sends two EventBus events and
 * closes the screen. The visibility screen and the photo picker both report back through
 * onActivityResult.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.PhotoAdapter;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PostSecondProductActivity extends FastTitleActivity implements PhotoAdapter.OnAddPicClickListener {

  @BindView(R.id.et_title)
  public EditText etTitle;
  @BindView(R.id.et_content)
  public EditText etContent;
  @BindView(R.id.re_select_img)
  public RecyclerView recyclerView;
  @BindView(R.id.tv_visible)
  public TextView tvVisible;
  @BindView(R.id.ll_visible)
  public LinearLayout llVisible;
  @BindView(R.id.btn_submit)
  public Button btnSubmit;

  public PhotoAdapter imageAdapter;
  public PicturePicker photoPicker;
  public List<LocalMedia> selectedImages = new ArrayList<>();

  public String userId;
  public String title;
  public String content;
  public int yardId;
  public DefaultHouseBean defaultHouse;
  /**
   * Request code that lets onActivityResult recognise the reply from VisiableSelectActivity.
   */
  public int visibleRequestCode = 999;
  /**
   * Sent as isFriendShow; it stays 1 unless the visibility screen returns another value, and
   * onActivityResult labels 0 as only-me and anything else as public.
   */
  public int visibleStatus = 1;

  @Override
  public int B() {
    return R.layout.activity_post_second_product;
  }

  @Override
  public void I(Bundle savedInstanceState) {
    photoPicker = new PicturePicker(b_4);
    //设置图片网格
    GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4,
        GridLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(gridLayoutManager);
    //设置表格之间的间距
    SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(SizeUtils.dp2px(5),
        SizeUtils.dp2px(5));
    recyclerView.addItemDecoration(spacingItemDecoration);
    // The activity is passed as the add-photo listener, so tapping the adapter's add cell ends up
    // in onAddPicClick.
    imageAdapter = new PhotoAdapter(b_4, this);
    recyclerView.setAdapter(imageAdapter);

    if (savedInstanceState != null) {
      List<LocalMedia> strArr = savedInstanceState.getParcelableArrayList("selectorList");
      if (strArr != null) {
        imageAdapter.setList(selectedImages);
      }
    }
    // userId and yardId are read once here and sent with every submission; yardId comes from the
    // stored default-house JSON.
    userId = SPUtils.getInstance().getString("userId");
    defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
    yardId = defaultHouse.getYardId();
  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar.n1("二手产品详情");
  }

  @OnClick({R.id.ll_visible, R.id.btn_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_visible:
        Intent intent = new Intent(this, VisiableSelectActivity.class);
        startActivityForResult(intent, visibleRequestCode);
        break;
      case R.id.btn_submit:
        title = etTitle.getText().toString().trim();
        content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
          ToastHelper.showShortToastText("请填写标题！");
          return;
        }
        if (TextUtils.isEmpty(content)) {
          ToastHelper.showShortToastText("怎么可以什么都不写！！！");
          return;
        }
        // Only the no-photo branch shows the progress dialog itself; the upload path shows it on
        // subscribe and keeps it open through submitProduct.
        if (selectedImages.size() > 0) {
          LogUtils.e("有图片");
          uploadImagesThenSubmit();
        } else {
          LogUtils.e("没有图片");
          ProgressDialogHelper.showProgress(b_4);
          submitProduct("");
        }
        break;
    }
  }

  @Override
  public void onAddPicClick() {
    // Request code 1000 and the current selection are handed to the picker; its callback replaces
    // the list wholesale and redraws the grid.
    photoPicker.reselectImages(1000, selectedImages, (requestCode, selected) -> {
      selectedImages = selected;
      imageAdapter.setList(selectedImages);
      imageAdapter.notifyDataSetChanged();
    });
  }

  /**
   * 提交产品
   */
  private void submitProduct(String url1) {
    LogUtils.e("图片++++++++++" + url1);
    LogUtils.e("visiableStaus++++++++++" + visibleStatus);
    // The category id comes from preferences and falls back to an empty string when it was never
    // stored.
    String ershouchanpin_id = SPUtils.getInstance().getString("ershouchanpin_id", "");
    RxHttp.postForm(Url.POST_SECOND_PRODUCT)
        .add("userId", userId)
        .add("articleType", "bbs")
        .add("categoryIds", ershouchanpin_id)
        .add("type", "2")
        .add("title", title)
        .add("content", content)
        .add("thumbnail", url1)
        .add("isFriendShow", visibleStatus)
        .add("yardId", yardId)
        .asString()
        .to(RxLife.v(this))
        .e(s -> {
          // The dialog is closed before the body is parsed. A non-zero code leaves the screen open
          // and shows a failure message.
          ProgressDialogHelper.dismissProgress();
          JSONObject jsonObject = new JSONObject(s);
          LogUtils.e(s + "++++++++++发布二手产品");
          int code = jsonObject.getInt("code");
          if (code == 0) {
            ToastHelper.showShortToastText("发布成功！");
            // Two events go out on success, a plain string and an EventBean, so listeners of
            // either kind can react before the screen finishes.
            EventBus.getDefault().post("REFRESH_EVENT_LIST");

            EventBus.getDefault().post(new EventBean(0, "3", new EventFamilyCircle()));
            finish();
          } else {
            ToastHelper.showShortToastText("发布失败！");
          }
        }, throwable -> {
          ProgressDialogHelper.dismissProgress();
          ToastHelper.showShortToastText(throwable.getMessage());
        });
  }

  /**
   * 上传图片并提交
   */
  private void uploadImagesThenSubmit() {
    // Each selected item contributes its compressed file path, not its original.
    List<File> files = new ArrayList<>();
    for (int i = 0; i < selectedImages.size(); i++) {
      files.add(new File(selectedImages.get(i).getCompressPath()));
    }
    //上传图片
    RxHttp.postForm(Url.PIC_UPLOAD)
        .addFile("faceImages", files)
        .asResponseList(String.class)
        .doOnSubscribe(disposable1 -> {
          ProgressDialogHelper.showProgress(b_4);
        })
        .to(RxLife.v(this))
        .e(strings -> {
          // Builds the thumbnail field by joining with commas and no trailing comma, e.g.
          // ["a.jpg","b.jpg"] gives "a.jpg,b.jpg", one URL gives "a.jpg", and an empty list gives
          // "".
          String url = "";
          for (int i = 0; i < strings.size(); i++) {
            String url1 = strings.get(i);

            if (i == strings.size() - 1) {
              url += url1;
            } else {
              url += url1 + ",";
            }
          }
          //调用发布信息接口
          submitProduct(url);
        }, throwable -> {
          // On upload failure the product is never submitted, and the dialog opened on subscribe
          // is closed here.
          ProgressDialogHelper.dismissProgress();
          ToastHelper.showShortToastText(throwable.getMessage());
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == visibleRequestCode && resultCode == RESULT_OK) {
      // A missing extra reads as 0, which is treated as only-me.
      visibleStatus = data.getIntExtra("visiableStaus", 0);
      if (visibleStatus == 0) {
        tvVisible.setText("仅自己可见");
      } else {
        tvVisible.setText("公开");
      }
    }
    // Every result, including the visibility one, is also passed to the picker so picked photos
    // reach its callback.
    if (photoPicker != null) {
      photoPicker.onPickResult(requestCode, resultCode, data);
    }
  }
}
