/*
 * Lets the user pick up to four photos from a home's album for a banner and then save that choice.
 * Two three-column grids share PhotoBean data: the upper one holds the current banner selection
 * and the lower one every photo, with bannerShow 1 marking a photo as selected and 2 as not. Taps
 * on either grid keep the two in step. loadData starts both fetches with no ordering between them.
 * The done action in the title bar posts the selected ids, posts a refresh string on EventBus and
 * closes the screen.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.module.adapter.SettingFamilyPhotoAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

//家庭相册
public class FamilyPhotoSettingActivity extends FastTitleActivity {

    @BindView(R.id.rv_select_photos)
    public RecyclerView rvSelectPhotos;
    @BindView(R.id.rv_all_photos)
    public RecyclerView rvAllPhotos;
    public String                      userId;
    public String                      floorRoomId;
    public ArrayList<PhotoBean>        selectedPhotos = new ArrayList<>();
    /**
     * Backing list for the lower grid; bannerShow flags are flipped on these objects in place, and
     * every lookup by id goes through this list.
     */
    public ArrayList<PhotoBean>        allPhotos = new ArrayList<>();
    public SettingFamilyPhotoAdapter   selectAdapter;
    public SettingFamilyPhotoAdapter   allAdapter;
    /**
     * Becomes true only after the banner list loads; until then saving is refused, so a save never
     * sends a selection built without the server's current banner.
     */
    private boolean                    bannerLoaded;

    @Override
    public int B() {
        return R.layout.activity_family_photo_setting;
    }

    @Override
    public void g(Bundle extras) {
        super.g(extras);
        // The home's room id from the extra "floorroomId" is sent with every request on this
        // screen.
        this.floorRoomId = this.getIntent().getStringExtra("floorroomId");
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Read from preferences under "appUserId" and sent only with the all-photos request.
        this.userId = SPUtils.getInstance().getString("appUserId");

        //已选照片列表
        GridLayoutManager selectLayoutManager = new GridLayoutManager(this.b_4, 3, GridLayoutManager.VERTICAL, false);
        rvSelectPhotos.setLayoutManager(selectLayoutManager);
        rvSelectPhotos.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(2), SizeUtils.dp2px(2)));
        this.selectAdapter = new SettingFamilyPhotoAdapter();
        rvSelectPhotos.setAdapter(this.selectAdapter);

        this.selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                List<PhotoBean> bs = baseQuickAdapter.getData();
                PhotoBean sbs = (PhotoBean) baseQuickAdapter.getData().get(position);
                String id = sbs.getId();
                // Tapping a selected photo removes it from the selection, then clears the flag on
                // the photo in allPhotos that has the same id.
                bs.remove(sbs);
                for (int i = 0; i < allPhotos.size(); i++) {
                    PhotoBean bb = allPhotos.get(i);
                    if (id.equals(bb.getId())) {
                        bb.setBannerShow(2);
                        break;
                    }
                }

                selectAdapter.replaceData(bs);
                allAdapter.replaceData(allPhotos);
            }
        });

        //所有照片列表
        GridLayoutManager allLayoutManager = new GridLayoutManager(this.b_4, 3, GridLayoutManager.VERTICAL, false);
        rvAllPhotos.setLayoutManager(allLayoutManager);
        rvAllPhotos.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(2), SizeUtils.dp2px(2)));
        this.allAdapter = new SettingFamilyPhotoAdapter();
        rvAllPhotos.setAdapter(this.allAdapter);
        this.allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List<PhotoBean> mData = baseQuickAdapter.getData();
                String id = mData.get(position).getId();

                for (int i = 0; i < allPhotos.size(); i++) {
                    PhotoBean bb = allPhotos.get(i);
                    if (id.equals(bb.getId())) {
                        if (bb.getBannerShow().intValue() == 1) {
                            bb.setBannerShow(2);
                            List<PhotoBean> cc = selectAdapter.getData();
                            for (int j = 0; j < cc.size(); j++) {
                                // Matches by id rather than by reference, because photos loaded by
                                // the banner request are separate objects from those in allPhotos.
                                if (id.equals(cc.get(j).getId())) {
                                    cc.remove(j);
                                    break;
                                }
                            }
                        } else {
                            // The cap applies only when adding: with four photos selected, tapping
                            // an unselected one shows the toast and returns before any flag or
                            // list changes.
                            if (selectAdapter.getData().size() >= 4) {
                                ToastHelper.showShortToastText("最多可设置4张！");
                                return;
                            } else {
                                bb.setBannerShow(1);
                                selectAdapter.getData().add(bb);
                            }
                        }
                        break;
                    }
                }

                // The selection list was changed in place, so the whole upper grid is redrawn,
                // while only the tapped cell of the lower grid needs rebinding.
                selectAdapter.notifyDataSetChanged();
                allAdapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("家庭相册").I0("完成").M0(i.c(R.color.color_1875ff)).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyPhotoSettingActivity.this.saveBannerPhotos();
            }
        });
    }

    @Override
    public void loadData() {
        loadBannerPhotos();
        loadAllPhotos();
    }

    private void loadAllPhotos() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_PHOTO_LIST_BY_TYPE)
                .add("userId", this.userId)
                .add("type", "1")
                .add("floorroomId", this.floorRoomId)
                .asResponseList(PhotoBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // Appends rather than replaces, so allPhotos gains one copy of the album for
                    // each successful load.
                    allPhotos.addAll(beans);
                    allAdapter.replaceData(allPhotos);
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    private void loadBannerPhotos() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_FAMILY_PHOTOS_BANNER_SHOW)
                .add("floorRoomId", this.floorRoomId)
                .asResponseList(PhotoBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    selectAdapter.replaceData(beans);
                    bannerLoaded = true;
                }, throwable -> {
                    Log.e("test", String.valueOf(throwable.getMessage()));
                    ToastHelper.showShortToastText("加载失败，请重试！");
                });
    }

    private void saveBannerPhotos() {
        if (!bannerLoaded) {
            ToastHelper.showShortToastText("加载失败，请重试！");
            return;
        }
        List<PhotoBean> bannerList = selectAdapter.getData();
        String ids = "";
        // Joins the ids with commas in selection order; ids 7, 9 and 12 give "7,9,12".
        for (int i = 0; i < bannerList.size(); i++) {
            String photoId = bannerList.get(i).getId();
            if (TextUtils.isEmpty(ids)) {
                ids = photoId;
            } else {
                ids = ids + "," + photoId;
            }
        }
        RxHttp.postForm(Url.baseSystemUrl + Url.SET_FAMILY_PHOTOS_BANNER_SHOW)
                .add("floorroomId", this.floorRoomId)
                .add("ids", ids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 shows the success toast, posts the "REFRESH_FAMILY_BANNER"
                    // string on EventBus and closes the screen; any other code leaves the screen
                    // open with no message.
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        EventBus.getDefault().post("REFRESH_FAMILY_BANNER");
                        finish();
                    }
                }, throwable -> {
                    Log.e("test", String.valueOf(throwable.getMessage()));
                    ToastHelper.showShortToastText("保存失败！");
                });
    }
}
