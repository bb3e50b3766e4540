/*
 * Shows a person's album of type 2 photos in a three-column grid and, when that person is the
 * signed-in user, lets them add photos. loadPhotoList fetches the album and rebuilds previewInfos
 * in the same order as the adapter data, so tapping a cell previews the matching image. Adding
 * runs as a chain: the picker returns local files, uploadPictures posts their compressed copies,
 * the returned names are joined with commas, and addPhotosToAlbum registers them before the list
 * reloads. The title action opens ManagePhotoAlbumActivity for result 888, and an OK result
 * reloads the list. The album is capped at 30 photos, checked both before and after picking.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.app.Activity;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.module.adapter.PhotoAlbumAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.m.c.RxLifecycleHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 作用：个人相册
 */
public class MinePhotoAlbumActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_photos)
    public RecyclerView rvPhotos;
    @BindView(R.id.ib_add_photo)
    public ImageButton ibAddPhoto;
    @BindView(R.id.ll_album_empty)
    public LinearLayout llAlbumEmpty;

    /**
     * Whose album is shown. It is read from the intent in g and sent as userId when listing
     * photos.
     */
    public String personId;
    /**
     * The signed-in user's id. It is compared with personId to allow uploads and sent when adding
     * photos, so added photos go to the signed-in user's album.
     */
    public String userId;

    public PhotoAlbumAdapter photoAdapter;

    public boolean isLoading = false;

    public PicturePicker picker;

    /**
     * Full image URLs, kept index-aligned with photoAdapter's data for the preview screen.
     */
    public List<ImageViewInfo> previewInfos = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_mine_photo_album;
    }

    @Override
    public void g(Bundle args) {
        super.g(args);
        personId = getIntent().getStringExtra("personId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("个人相册")
                .I0("管理")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "2" matches the album type used by loadPhotoList and
                        // addPhotosToAlbum. Request code 888 is the one onActivityResult checks
                        // before reloading.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        Intent intent = new Intent(b_4, ManagePhotoAlbumActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 888);
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        // Calls equals on userId, so userId must be non-null. A null personId simply counts as
        // someone else's album.
        if (userId.equals(personId)) {
            // 传入的参数是自己，可以上传照片
            ibAddPhoto.setVisibility(View.VISIBLE);
            l_3.b1(true);
        } else {
            // 传入的是别人，不能上传照片
            ibAddPhoto.setVisibility(View.GONE);
            l_3.b1(false);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvPhotos.setLayoutManager(gridLayoutManager);
        rvPhotos.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(2),SizeUtils.dp2px(2)));
        photoAdapter = new PhotoAlbumAdapter();
        rvPhotos.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
        picker = new PicturePicker(this);
    }

    @Override
    public void loadData() {
        loadPhotoList();
    }

    private void loadPhotoList() {
        RxHttp.postForm(Url.GET_PHOTO_LIST_BY_TYPE)
                .add("userId", personId)
                .add("type", "2") // 2 个人相册
                .asResponseList(PhotoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(MinePhotoAlbumActivity.this))
                .e(photoBeans -> {
                    // Each photo path is prefixed with Url.imageIp to form a preview URL. An empty
                    // reply clears previewInfos and shows the empty layout instead.
                    if (photoBeans.size() > 0) {
                        llAlbumEmpty.setVisibility(View.GONE);
                        previewInfos.clear();
                        for (int i = 0;i < photoBeans.size();i++) {
                            String photo = photoBeans.get(i).getPhoto();
                            previewInfos.add(new ImageViewInfo(Url.imageIp + photo));
                        }
                    } else {
                        previewInfos.clear();
                        llAlbumEmpty.setVisibility(View.VISIBLE);
                    }
                    // Replacing the adapter data right after rebuilding previewInfos keeps both
                    // lists the same length, which onItemClick relies on.
                    photoAdapter.replaceData(photoBeans);
                }, throwable -> {
                    Log.e("test", "load photo list failed", throwable);
                    // On failure the empty layout appears only when nothing was loaded before, so
                    // photos already on screen stay visible.
                    if (photoAdapter.getData().isEmpty()) {
                        llAlbumEmpty.setVisibility(View.VISIBLE);
                    }
                    ToastHelper.showShortToastText("相册加载失败！");
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the manage screen triggers a reload; a cancelled return leaves
        // the grid as it is.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                loadPhotoList();
            }
        }
        // Every result, including 888, is also forwarded to picker.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes previewInfos directly, so it must line up with the adapter data built
        // in loadPhotoList.
        PreviewBuilder.a(b_4)
                .i(previewInfos)
                .c(position)
                .o(PreviewBuilder.IndicatorType.Dot)
                .p();
    }

    @OnClick({R.id.ib_add_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add_photo:
                List<PhotoBean> localPhotoData = photoAdapter.getData();
                // Example: with 28 photos, picking 3 gives 31, which is over 30, so nothing
                // uploads; picking 2 gives exactly 30 and is allowed. At 30 photos the picker is
                // not opened at all.
                if (localPhotoData.size() >= 30) {
                    ToastHelper.showShortToastText("照片张数已达上限！");
                    return;
                }
                // The callback ignores a null or empty selection and checks the 30 cap again with
                // the picked count added.
                picker.pickNineImages(1000, (requestCode, resultList) -> {
                    if (resultList != null && resultList.size() > 0) {
                        if ((localPhotoData.size() + resultList.size()) > 30) {
                            ToastHelper.showShortToastText("照片张数超过上限30张！");
                            return;
                        }
                        uploadPictures(resultList);
                    }
                });
                break;
        }
    }

    private void uploadPictures(List<LocalMedia> resultList) {
        // Each file is built from the compressed path of the picked media, not from its original
        // path.
        List<File> mUploadPicturesFileList = new ArrayList<>();
        for (int i = 0;i < resultList.size();i++) {
            mUploadPicturesFileList.add(new File(resultList.get(i).getCompressPath()));
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", mUploadPicturesFileList)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLifecycleHelper.bindLifecycle(MinePhotoAlbumActivity.this))
                .e(strings -> {
                    // Joins the uploaded names with commas and no trailing comma. ["a","b"] gives
                    // "a,b", a single name is used alone, and an empty reply gives an empty
                    // string.
                    String photos = "";
                    for (int i = 0; i < strings.size(); i++) {
                        String item = strings.get(i);
                        if (i == strings.size() - 1){
                            photos += item;
                        } else {
                            photos += item + ",";
                        }
                    }
                    addPhotosToAlbum(photos);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void addPhotosToAlbum(String imgs) {
        RxHttp.postForm(Url.ADD_PHOTOS_TO_ALBUM)
                .add("userId", userId)
                .add("type", "2")
                .add("photo", imgs)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(MinePhotoAlbumActivity.this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt and getString throw JSONException when the key is missing, unlike
                    // optInt, and by this point the dialog has already been dismissed.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("添加成功！");
                        // Success reloads the album so the new photos and their preview entries
                        // appear.
                        loadPhotoList();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    Log.e("test", throwable.getMessage());
                });
    }
}
