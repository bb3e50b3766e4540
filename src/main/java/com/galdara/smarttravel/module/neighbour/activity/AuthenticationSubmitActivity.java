/*
 * Collects a property certification request (an ID photo, one or more house-proof images, and the
 * chosen yard and room) and posts it to the server. Intent extras and shared preferences supply
 * the yard, room and user ids before the screen is set up. Tapping the ID image picks one photo
 * and uploads it at once, storing the returned server path in idPic. Tapping submit checks idPic
 * and houseMedia, uploads the house images and then any extra images, and only then posts the
 * certification, so the upload chain must finish before the final request goes out. An event bus
 * message reporting demand success closes the screen.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandDetailBean;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.MediaPickerHelper;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AuthenticationSubmitActivity extends FastTitleActivity {

  /**
   * pageFrom is compared against these values. Only UPDATE_LIFE_SERVICE changes behaviour here: it
   * makes uploads keep images that are already remote.
   */
  public static final String ADD_LIFE_SERVICE = "add_life_service";
  public static final String UPDATE_LIFE_SERVICE = "update_life_service";

  @BindView(R.id.tv_yard_name)
  public TextView tv_yard_name;
  @BindView(R.id.tv_yard_room)
  public TextView tv_yard_room;
  @BindView(R.id.iv_select_people)
  public ImageView ivSelectPeople;
  @BindView(R.id.rv_select_poster)
  public RecyclerView rvSelectPoster;
  @BindView(R.id.tv_submit)
  public TextView tvSubmit;

  public String pageFrom;
  /**
   * C replaces this with the "id" extra, whose default is 0, so the value stays -1 only until C
   * runs.
   */
  public long demandId = -1L;
  public int state;
  /**
   * True means the room comes from the saved default house. False means the caller passes yardId,
   * roomId, yardName and house as extras.
   */
  public boolean oneRoom;
  public int yardId;
  public String yardName;
  public String house;
  public String roomId;
  /**
   * Server path of the uploaded ID photo. While it is empty or null, submission is blocked.
   */
  public String idPic;
  public String userId, appUserId;
  public boolean submitting;

  public PicturePicker posterHelper;
  public MediaPickerHelper posterAdapter;
  public PicturePicker idPicHelper;

  /**
   * Images chosen as house proof. Each picker callback replaces this list wholesale.
   */
  public List<LocalMedia> houseMedia = new ArrayList<>();
  public List<LocalMedia> extraMedia = new ArrayList<>();
  /**
   * uploadPictures fills these with comma-joined server paths before submitCertification reads
   * housePics.
   */
  public String housePics;
  public String extraPics;

  public List<LocalMedia> pendingMedia = new ArrayList<>();
  public MediaPickerHelper tempAdapter;
  public String idPicLocalPath;

  @Override
  public int B() {
    return R.layout.activity_authentication_submit;
  }

  @Override
  public void C() {
    // This method only stores the extras. The fields are read later, when the view is set up and
    // requests are built.
    Intent intent = getIntent();
    pageFrom = intent.getStringExtra("pageFrom");
    demandId = intent.getLongExtra("id", 0L);
    state = intent.getIntExtra("state", 0);
    // The default is true, so a caller that omits this extra gets the default-house path.
    oneRoom = intent.getBooleanExtra("oneRoom", true);
  }

  @Override
  public void I(Bundle bundle) {
    appUserId = SPUtils.getInstance().getString("appUserId");
    userId = SPUtils.getInstance().getString("userId");
    if (oneRoom) {
      //默认房产
      boolean isFirstSave = SPUtils.getInstance().getBoolean("defaultHouse");
      String houseInfo = SPUtils.getInstance().getString("defaultHouseData", "");
      if (isFirstSave) {
        if (houseInfo != null) {
          DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseInfo, DefaultHouseBean.class);
          if (defaultHouseBean != null) {
            yardId = defaultHouseBean.getYardId();
            // Appending an empty string turns the numeric floor-room id into the String that the
            // request sends.
            roomId = defaultHouseBean.getFloorroomId() + "";
            tv_yard_name.setText(defaultHouseBean.getYardName());
            tv_yard_room.setText(defaultHouseBean.getHouse());
          }
        }
      }
    } else {
      yardId = getIntent().getIntExtra("yardId", 0);
      roomId = getIntent().getStringExtra("roomId");
      yardName=getIntent().getStringExtra("yardName");
      house=getIntent().getStringExtra("house");
      tv_yard_name.setText(yardName);
      tv_yard_room.setText(house);
    }

    posterHelper = new PicturePicker(b_4);
    idPicHelper = new PicturePicker(b_4);
    // Three-column grid with 4dp spacing between image tiles.
    GridLayoutManager layoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
    rvSelectPoster.setLayoutManager(layoutManager);
    rvSelectPoster.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
    posterAdapter = new MediaPickerHelper(b_4, new MediaPickerHelper.OnAddPictureClickListener() {
      @Override
      public void onAddPictureClick() {
        // Request code 1001 marks house-proof picks. The current list is passed in so existing
        // choices are shown, and the callback swaps in the new list and refreshes the whole grid.
        posterHelper.reselectImages(1001, houseMedia, (photoKey, images) -> {
          houseMedia = images;
          posterAdapter.setMediaList(houseMedia);
          posterAdapter.notifyDataSetChanged();
        });
      }
    });
    rvSelectPoster.setAdapter(posterAdapter);
  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar.n1("房产认证");
  }

  @Override
  public void loadData() {
    if (demandId > 0L && TextUtils.equals(pageFrom, UPDATE_LIFE_SERVICE)) {
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is offered to both pickers. 1001 and 1002 are the request codes this class
    // passes to their pick calls.
    if (posterHelper != null) {
      posterHelper.onPickResult(requestCode, resultCode, data);
    }
    if (idPicHelper != null) {
      idPicHelper.onPickResult(requestCode, resultCode, data);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLifeEvent(LifeDemandEvent event) {
    if (event == null) {
      return;
    }
    if (event.isDemandSuccess()) {
      // This guard keeps finish from being called again on a screen that is already closing.
      if (!isFinishing()) {
        finish();
      }
    }
  }

  @OnClick({R.id.iv_select_people, R.id.tv_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_select_people:
        idPicHelper.pickSingleImage(1002, (photoKey, images) -> {
          // Only the first picked image is used, and its compressed path is what gets uploaded.
          if (images != null && images.size() > 0) {
            idPicLocalPath = images.get(0).getCompressPath();
            uploadIdPic(idPicLocalPath);
          }
        });
        break;
      case R.id.tv_submit:
        // The ID photo is checked first, so when both are missing only the ID message shows.
        if (TextUtils.isEmpty(idPic)) {
          ToastHelper.showShortToastText("请上传身份证图片");
          return;
        }
        if (houseMedia.size() <= 0) {
          ToastHelper.showShortToastText("请上传房产证明");
          return;
        }
        // Type "0" starts the chain with the house images; uploadPictures continues it through to
        // submission.
        uploadPictures(houseMedia, "0");
        break;
    }
  }

  private void loadLifeDemandDetail() {
    RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_DETAIL_BY_ID)
            .addHeader("sign", SignHelper.buildSignJson(appUserId))
            .add("id", demandId)
            .asResponse(LifeDemandDetailBean.class)
            .to(RxLife.v(this))
            .e(bean -> {
            }, throwable -> LogUtils.e(throwable.getMessage()));
  }

  private void submitCertification() {
    // When state is 2, the request carries state 2 and the demand id; otherwise both fields are
    // sent as empty strings.
    RxHttp.postJson(Url.GET_SUBMIT_VOTE_CERTIFICATION)
            .add("userId", appUserId)
            .add("yardId", yardId)
            .add("roomId", roomId)
            .add("idPic", idPic)
            .add("housePicList", housePics)
            .add("state", state == 2 ? 2 : "")
            .add("id", state == 2 ? demandId : "")
            .asString()
            .to(RxLife.v(this))
            .e(s -> {
              JSONObject object = new JSONObject(s);
              // Only a code of 0 counts as success. optInt also yields 0 when "code" is absent,
              // which takes this branch too.
              if (object.optInt("code") == 0) {
                ToastHelper.showShortToastText("提交成功，等待审核完成");
                finish();
              } else {
                ToastHelper.showShortToastText("提交失败");
              }
            }, throwable -> {
              ToastHelper.showShortToastText(throwable.getMessage());
            });
  }

  /**
   * Uploads the images that have a compressed local path and joins the returned server paths with
   * commas. Type "0" stores the result in housePics, then uploads extraMedia as type "1" if that
   * list is non-empty. Type "1" stores the result in extraPics. Each chain ends in
   * submitCertification.
   */
  private void uploadPictures(List<LocalMedia> images, String type) {
    // Starting a new chain clears the results of any earlier submit attempt.
    if (type.equals("0")) {
      housePics = "";
      extraPics = "";
    }
    List<File> fileList = new ArrayList<>();
    for (int i = 0; i < images.size(); i++) {
      String compressPath = images.get(i).getCompressPath();
      // Images without a compressed path are not uploaded again.
      if (!TextUtils.isEmpty(compressPath)) {
        File file = new File(compressPath);
        fileList.add(file);
      }
    }
    // With nothing to upload, no request or progress dialog is started, and submission goes
    // straight ahead.
    if (fileList.size() == 0) {
      if (demandId > 0L && TextUtils.equals(pageFrom, UPDATE_LIFE_SERVICE)) {
        for (int i = 0; i < images.size(); i++) {
          LocalMedia image = images.get(i);
          // In update mode, an image with id -999 and no compressed path contributes its existing
          // path instead of being uploaded.
          if (image.getId() == -999L) {
            if (TextUtils.isEmpty(image.getCompressPath())) {
              //网络图片
              String remotePath = image.getPath();
              if (i == images.size() - 1) {
                housePics += remotePath;
              } else {
                housePics += remotePath + ",";
              }
            }
          }
        }
      }
      submitCertification();
      return;
    }
    RxHttp.postForm(Url.PIC_UPLOAD)
            .addFile("faceImages", fileList)
            .asResponseList(String.class)
            .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
            .to(RxLife.v(this))
            .e(pathList -> {
              // Joins the server paths with commas and no trailing comma; for example, ["a","b"]
              // gives "a,b".
              String path = "";
              for (int i = 0; i < pathList.size(); i++) {
                String remotePath = pathList.get(i);
                if (i == pathList.size() - 1) {
                  path += remotePath;
                } else {
                  path += remotePath + ",";
                }
              }
              if (demandId > 0L && TextUtils.equals(pageFrom, UPDATE_LIFE_SERVICE)) {
                for (int i = 0; i < images.size(); i++) {
                  LocalMedia image = images.get(i);
                  if (image.getId() == -999L) {
                    if (TextUtils.isEmpty(image.getCompressPath())) {
                      //网络图片
                      String remotePath = image.getPath();
                      // A separator is added before remote paths, so an uploaded "a" followed by a
                      // remote last image X gives "a,X".
                      if (!TextUtils.isEmpty(path) && !path.endsWith(",")) {
                        path += ",";
                      }
                      if (i == images.size() - 1) {
                        path += remotePath;
                      } else {
                        path += remotePath + ",";
                      }
                    }
                  }
                }
              }
              if (type.equals("0")) {
                housePics = path;
                // The progress dialog stays open while the extra images upload. It closes on the
                // final step or on any error.
                if (extraMedia.size() > 0) {
                  uploadPictures(extraMedia, "1");
                } else {
                  ProgressDialogHelper.dismissProgress();
                  submitCertification();
                }
              } else if (type.equals("1")) {
                extraPics = path;
                ProgressDialogHelper.dismissProgress();
                submitCertification();
              }
            }, throwable -> {
              // On failure the chain stops without submitting.
              ProgressDialogHelper.dismissProgress();
              ToastHelper.showShortToastText(throwable.getMessage());
            });
  }

  private void uploadIdPic(String localPath) {
    File file = new File(localPath);
    RxHttp.postForm(Url.UPLOAD_FILE)
            .addFile("file", file)
            .asString()
            .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
            .to(RxLife.v(this))
            .e(s -> {
              ProgressDialogHelper.dismissProgress();
              JSONObject object = new JSONObject(s);
              // A null or absent "data" leaves idPic empty, so submit stays blocked until a retry
              // succeeds.
              idPic = object.isNull("data") ? "" : object.optString("data");
              // The server path is prefixed with the image host so the uploaded photo can be
              // displayed.
              Glide.with(this)
                      .load(Url.imageIp + idPic)
                      .into(ivSelectPeople);
            }, throwable -> {
              ProgressDialogHelper.dismissProgress();
              ToastHelper.showShortToastText(throwable.getMessage());
            });
  }
}
