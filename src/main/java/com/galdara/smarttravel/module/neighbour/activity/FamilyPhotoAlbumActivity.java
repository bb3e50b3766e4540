/*
 * Shows a household's album photos in a three-column grid, keyed by floorroomId, and lets the user
 * preview them, add a cropped photo, or open cover and batch-management screens from a title-bar
 * menu. loadPhotoList fetches the list and fills both the adapter and imageInfos, which the
 * preview uses, in the same order. Adding a photo chains three steps: onViewClicked checks the
 * 24-photo cap and opens the picker, uploadFile posts the file, and addPhotoToAlbum records the
 * returned path and reloads. A progress dialog opens when the upload subscribes and closes when
 * either request ends. Returning OK from batch management with request code 889 also reloads the
 * list.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.module.adapter.PhotoAlbumAdapter;
import com.galdara.smarttravel.module.mine.activity.ManagePhotoAlbumActivity;
import com.galdara.smarttravel.module.myhome.activity.FamilyPhotoSettingActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.AnalyticsUtils;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import common.ui.kit.adapter.item.TabItem;
import common.ui.kit.widget.popup.list.ListPopupBuilder;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * <pre>
 *     desc   : 家庭相册
 * </pre>
 */
public class FamilyPhotoAlbumActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {
  @BindView(R.id.rv_photos)
  public RecyclerView rvPhotos;
  @BindView(R.id.ib_add_photo)
  public ImageButton ibAddPhoto;
  @BindView(R.id.ll_album_empty)
  public LinearLayout llAlbumEmpty;

  /**
   * floorroomId comes from the starting intent and is sent with the list and add requests and
   * passed to both menu screens; it is null if the intent has no such extra.
   */
  public String userId;
  public String floorroomId;
  public boolean isEditMode = false;
  public PhotoAlbumAdapter photoAdapter;
  public PicturePicker pictureSelector;
  /**
   * Rebuilt alongside each adapter refresh, so index i here matches adapter item i and a tapped
   * grid position opens the same photo in the preview.
   */
  public List<ImageViewInfo> imageInfos = new ArrayList<>();
  /**
   * The popup switch matches these titles by their text, so renaming one here needs the same
   * change in the case label.
   */
  public TabItem[] menuItems = {new TabItem("设置封面"), new TabItem("批量删除")};

  @Override
  public int B() {
    return R.layout.activity_mine_photo_album;
  }

  @Override
  public void g(Bundle bundle) {
    super.g(bundle);
    floorroomId = getIntent().getStringExtra("floorroomId");
  }

  @Override
  public void I(Bundle bundle) {
    userId = SPUtils.getInstance().getString("appUserId");

    //相册
    GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3);
    gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvPhotos.setLayoutManager(gridLayoutManager);
    rvPhotos.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(2), SizeUtils.dp2px(2)));
    photoAdapter = new PhotoAlbumAdapter();
    rvPhotos.setAdapter(photoAdapter);
    // Grid taps are handled by onItemClick on this activity.
    photoAdapter.setOnItemClickListener(this);

    // The picker gets its results through onActivityResult, which forwards every result to it.
    pictureSelector = new PicturePicker(this);

    // Records an analytics event for opening the album, stamped with the current time as a
    // formatted string.
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put("type", EventTypeEnum.PHOTO_BUTTON_CLICK.getKey());
    eventData.put("operation", EventTypeEnum.PHOTO_BUTTON_CLICK.getValue());
    eventData.put("startTime", TimeUtils.date2String(new Date()));
    AnalyticsUtils.BuriedPointReporter.postBuriedPoints(this, eventData);

  }

  @Override
  public void R(TitleBarView titleBar) {
    // The title-bar action icon is set to 20dp by 20dp, and tapping it shows the menu popup
    // anchored to that icon.
    titleBar.n1("家庭相册").P0(R.drawable.icon_more_action).R0(SizeUtils.dp2px(20)).X0(SizeUtils.dp2px(20)).F0(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new ListPopupBuilder<>(b_4, menuItems).setItemClickListener(new ListPopupBuilder.OnPopupItemClickListener() {
          @Override
          public void onPopupItemClick(XUISimpleAdapter adapter, TabItem itemData, int position) {
            switch (itemData.getTitle().toString()) {
              case "设置封面": {
                Bundle bundle = new Bundle();
                bundle.putString("floorroomId", floorroomId);
                ActivityNavigator.startActivity(b_4, FamilyPhotoSettingActivity.class, bundle);
                break;
              }
              case "批量删除": {
                // With an empty album, batch delete does nothing and shows no message.
                if (photoAdapter.getData().size() == 0) {
                  return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("floorroomId", floorroomId);
                Intent intent = new Intent(b_4, ManagePhotoAlbumActivity.class);
                intent.putExtras(bundle);
                // Request code 889 is matched in onActivityResult to reload the list when this
                // screen returns.
                startActivityForResult(intent, 889);
                break;
              }
            }
          }
        }).show(v);
      }
    });
  }

  @Override
  public void loadData() {
    loadPhotoList();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The list reloads only on an OK result from batch management; every result is still forwarded
    // to the picker below.
    if (requestCode == 889 && resultCode == RESULT_OK) {
      loadPhotoList();
    }
    if (pictureSelector != null) {
      pictureSelector.onPickResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The preview opens at the tapped position in imageInfos and shows dot indicators.
    PreviewBuilder.a(b_4).i(imageInfos).c(position).o(PreviewBuilder.IndicatorType.Dot).p();
  }

  @OnClick({R.id.ib_add_photo})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ib_add_photo: {
        // The cap counts the photos from the last load: with 24 loaded a toast stops the add, and
        // with 23 it proceeds.
        if (photoAdapter.getData().size() >= 24) {
          ToastHelper.showShortToastText("照片张数已达上限！");
          return;
        }
        pictureSelector.pickCroppedImage(101, 4, 3, new PicturePicker.ResultCallback() {
          @Override
          public void onResult(int requestCode, List<LocalMedia> medias) {
            // Only the first picked item is uploaded.
            LocalMedia media = medias.get(0);
            uploadFile(media);
          }
        });
        break;
      }
    }
  }

  private void loadPhotoList() {
    RxHttp.postForm(Url.baseSystemUrl + Url.GET_PHOTO_LIST_BY_TYPE).add("floorroomId", floorroomId).add("type", "1").asResponseList(PhotoBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(dataList -> {
      if (dataList.size() > 0) {
        llAlbumEmpty.setVisibility(View.GONE);
        // Both branches clear imageInfos, so an empty response also empties the preview list.
        imageInfos.clear();
        for (int i = 0; i < dataList.size(); ++i) {
          String photo = dataList.get(i).getPhoto();
          // The server returns a relative path, so each preview URL is built by prefixing
          // Url.imageIp.
          ImageViewInfo imageViewInfo = new ImageViewInfo(Url.imageIp + photo);
          imageInfos.add(imageViewInfo);
        }
      } else {
        imageInfos.clear();
        llAlbumEmpty.setVisibility(View.VISIBLE);
      }
      // replaceData runs for empty lists too, so the grid is cleared when the album has no photos.
      photoAdapter.replaceData(dataList);
    }, throwable -> {
      Log.e("test", String.valueOf(throwable.getMessage()));
      // On failure the grid keeps its previous contents.
      ToastHelper.showShortToastText("加载失败，请稍后重试");
    });
  }

  private void uploadFile(LocalMedia media) {
    // Uploads the cropped file from getCutPath, not the original image.
    RxHttp.postForm(Url.UPLOAD_FILE).addFile("file", new File(media.getCutPath())).asString()
            .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(s -> {
              JSONObject jsonObject = new JSONObject(s);
              int errId = jsonObject.getInt("code");
              // Code 0 means success and data holds the stored path; the dialog stays open until
              // addPhotoToAlbum finishes.
              if (errId == 0) {
                String data = jsonObject.getString("data");
                addPhotoToAlbum(data);
              } else {
                // On a non-zero code the dialog closes without any message to the user.
                ProgressDialogHelper.dismissProgress();
              }
            }, throwable -> {
              ProgressDialogHelper.dismissProgress();
              ToastHelper.showShortToastText(throwable.getMessage());
            });
  }

  private void addPhotoToAlbum(String photo) {
    RxHttp.postForm(Url.baseSystemUrl + Url.ADD_PHOTOS_TO_ALBUM)
            .add("userId", userId)
            .add("type", "1")
            .add("photo", photo)
            .add("floorroomId", floorroomId)
            .asString().to(RxLifecycleHelper.bindLifecycle(this)).subscribe(s -> {
      // This closes the dialog opened when the upload started.
      ProgressDialogHelper.dismissProgress();
      JSONObject jsonObject = new JSONObject(s);
      int errId = jsonObject.getInt("code");
      if (errId == 0) {
        ToastHelper.showShortToastText("添加成功！");
        // Reloading refreshes the grid, imageInfos and the empty-state view together.
        loadPhotoList();
      } else {
        // The server's msg text is shown as is.
        String msg = jsonObject.getString("msg");
        ToastHelper.showShortToastText(msg);
      }
    }, throwable -> {
      ProgressDialogHelper.dismissProgress();
      Log.e("test", String.valueOf(throwable.getMessage()));
    });
  }
}
