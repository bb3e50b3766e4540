package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.module.adapter.ManagePhotoAlbumAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ManagePhotoAlbumActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_photos)
    public RecyclerView rvPhotos;
    @BindView(R.id.ll_del_photos)
    public LinearLayout llDelPhotos;
    /**
     * Album type from the intent extra type; it must be present because g and R call equals on it.
     */
    public String photoType;
    /**
     * Stays empty unless the type is 1, and the empty string is still sent with each list request.
     */
    public String floorRoomId = "";
    public String userId;
    public ManagePhotoAlbumAdapter photoAdapter;

    /**
     * Reloads only when the response code is 0, but sets RESULT_OK for any response reaching this
     * point; a failed request only shows a toast.
     */
    private void deletePhotos(String ids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.DEL_PHOTOS_FROM_ALBUM)
                .add("ids", ids)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("删除成功！");
                        loadPhotos();
                    }
                    setResult(RESULT_OK);
                }, throwable -> ToastHelper.showShortToastText("删除失败！"));
    }

    /**
     * Preview list, kept in the same order as the adapter's data.
     */
    public List<ImageViewInfo> imageInfos = new ArrayList<>();

    private void loadPhotos() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_PHOTO_LIST_BY_TYPE)
                .add("userId", userId)
                .add("floorroomId", floorRoomId)
                .add("type", photoType)
                .asResponseList(PhotoBean.class)
                .to(RxLife.v(this))
                .e(photoBeanList -> {
                    // Cleared first so a reload does not append duplicates; each entry is
                    // Url.imageIp plus the photo path.
                    imageInfos.clear();
                    for (int i = 0, size = photoBeanList.size(); i < size; i++) {
                        PhotoBean photoBean = photoBeanList.get(i);
                        String url = photoBean.getPhoto();
                        imageInfos.add(new ImageViewInfo(Url.imageIp + url));
                    }
                    photoAdapter.replaceData(photoBeanList);
                }, throwable -> ToastHelper.showShortToastText("加载失败！"));
    }

    @Override
    public int B() {
        return R.layout.activity_manage_photo_album;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Intent intent = getIntent();
        photoType = intent.getStringExtra("type");
        // Only album type 1 carries a floor-room id.
        if (photoType.equals("1")) {
            floorRoomId = intent.getStringExtra("floorroomId");
        }
    }

    @Override
    public void R(TitleBarView title) {

        // photoType must already be set by g when this runs.
        if (photoType.equals("1")) {
            title.n1("家庭相册");
        } else {
            title.n1("个人相册");
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        // Three columns, with 2dp spacing in both directions.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        rvPhotos.setLayoutManager(gridLayoutManager);
        rvPhotos.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(2), SizeUtils.dp2px(2)));
        photoAdapter = new ManagePhotoAlbumAdapter();
        photoAdapter.setOnItemClickListener(this);
        photoAdapter.setOnItemChildClickListener(this);
        rvPhotos.setAdapter(photoAdapter);
    }

    @Override
    public void loadData() {
        loadPhotos();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Tapping the delete marker flips the item's flag and redraws only that cell; taps on
        // other child views are ignored.
        PhotoBean item = (PhotoBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_del_status) {
            item.setDelStatus(!item.isDelStatus());
            photoAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the preview at the tapped position, which relies on imageInfos matching the
        // adapter order.
        PreviewBuilder.a(b_4)
                .i(imageInfos)
                .c(position)
                .o(PreviewBuilder.IndicatorType.Dot)
                .p();

    }

    @OnClick(R.id.ll_del_photos)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_del_photos) {
            List<PhotoBean> data = photoAdapter.getData();
            // Builds ids from marked items in list order; for example, marked ids 3 and 7 give
            // 3,7.
            String ids = "";
            for (int i = 0; i < data.size(); i++) {
                PhotoBean item = data.get(i);
                if (item.isDelStatus()) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = item.getId() + "";
                    } else {
                        ids = ids + "," + item.getId();
                    }
                }
            }
            // Nothing marked means no request is sent.
            if (TextUtils.isEmpty(ids)) {
                return;
            }
            deletePhotos(ids);
        }
    }
}
