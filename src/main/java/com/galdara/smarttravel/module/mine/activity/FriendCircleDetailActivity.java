/*
 * Shows one friend circle's page: a header with avatar, name and counts, a background image that
 * can be replaced, and two post lists ('new' and 'hot') in a tabbed ViewPager. I(Bundle) reads
 * personId and circleId from the Intent and appUserId from SPUtils, sets visibility, attaches the
 * tab listener and builds the tabs. loadData() requests the circle detail, and
 * handleDetailResponse fills the header. The background change is a chain: a tap on iv_bg (only
 * when appUserId equals personId) picks one image, uploadCover opens a progress dialog,
 * uploadImageFile posts the file, the first returned path becomes backdropUrl, and updateBackdrop
 * saves it against circleId; every final callback in the chain dismisses the dialog.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.FriendCircleDetailPageListFragment;
import com.galdara.smarttravel.module.mine.model.FriendCircleDetailBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.i.i.a;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FriendCircleDetailActivity extends FastTitleActivity
        implements BaseQuickAdapter.OnItemClickListener, d {

    /**
     * personId and circleId come from the launching Intent. Comparing appUserId with personId
     * decides whether taps on iv_bg open the picker and whether atvArrow is shown.
     */
    public String personId, circleId, appUserId;
    @BindView(R.id.rivAvatarIcon)
    public RadiusImageView rivAvatarIcon;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.atvName)
    public AppCompatTextView atvName;
    @BindView(R.id.atv_friend_count)
    public AppCompatTextView atv_friend_count;
    @BindView(R.id.atv_page_count)
    public AppCompatTextView atv_page_count;
    @BindView(R.id.atvArrow)
    public ImageView atvArrow;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager vpDetail;

    /**
     * currentTab is reset to 0 by setupTabs and is updated on every tab selection.
     */
    public int currentTab = 0;
    /**
     * tabTitles and fragments are index-aligned: the first title pairs with the 'new' list
     * fragment and the second with the 'hot' one.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.aiv_publish)
    public AppCompatImageView aivPublish;

    /**
     * Created in I(Bundle). onActivityResult needs it to deliver pick results; the backdrop pick
     * uses request code 111.
     */
    public PicturePicker pictureSelector;
    /**
     * localPath is the compressed path of the picked image; backdropUrl is the server path
     * returned by the upload, sent by updateBackdrop and prefixed with Url.imageIp for display.
     */
    public String localPath;
    public String backdropUrl;

    private void updateBackdrop() {
        // Runs only after handleUploadImageResponse has set backdropUrl. The progress dialog
        // opened in uploadCover stays up until one of the two callbacks here dismisses it.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_ADD_UPDATE_BY_ID)
                .add("id", circleId)
                .add("backdrop", backdropUrl)
                .asString()
                .to(RxLife.v(this))
                .e(this::handleUpdateResponse,
                        (OnError) FriendCircleDetailActivity::onUpdateBackdropError);
    }

    private void handleUpdateResponse(String json) throws Exception {
        // Dismissing before parsing closes the dialog on both branches. optInt returns 0 when
        // "code" is absent, so such a body takes the success branch.
        ProgressDialogHelper.dismissProgress();
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.optInt("code") == 0) {
            // Only the success branch touches ivBg, using the same Url.imageIp + path form as
            // handleDetailResponse.
            a.t().q(ivBg, Url.imageIp + backdropUrl, i.i(R.mipmap.icon_person_page_friend_circle_detail_bg), DiskCacheStrategyEnum.ALL);
            ToastHelper.showShortToastText("切换背景成功！");
        } else {
            ToastHelper.showShortToastText("切换背景失败！");
        }
    }

    // Backdrop update failed: close the progress dialog opened for the upload and tell the user
    public static void onUpdateBackdropError(ErrorInfo info) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText("切换背景失败！");
    }

    public static void onLoadDetailError(ErrorInfo info) throws Exception {
        // No progress dialog is open on the detail-load path, so nothing needs to be dismissed
        // here; only info.getErrorMsg() is passed on.
        j_2.o(info.getErrorMsg());
    }

    @Override
    public int B() {
        // Every @BindView id in this class must exist in this layout, or binding throws.
        return R.layout.activity_friend_circle_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent i = getIntent();
        personId = i.getStringExtra("personId");
        circleId = i.getStringExtra("circleId");
        SPUtils sp = SPUtils.getInstance();
        appUserId = sp.getString("appUserId");

        // The two branches differ only for atvArrow, which is shown when the stored appUserId
        // matches personId.
        if (TextUtils.equals(appUserId, personId)) {
            aivPublish.setVisibility(View.VISIBLE);
            atvArrow.setVisibility(View.VISIBLE);
        } else {
            aivPublish.setVisibility(View.VISIBLE);
            atvArrow.setVisibility(View.GONE);
        }

        // The picker must exist before any iv_bg tap and before onActivityResult forwards a
        // result.
        pictureSelector = new PicturePicker(b_4);

        // The listener stores every selected position in currentTab; a position above 2 also hides
        // aivPublish.
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                if (position > 2) {
                    currentTab = position;
                    aivPublish.setVisibility(View.GONE);
                } else {
                    currentTab = position;
                    if (TextUtils.equals(appUserId, personId)) {
                        aivPublish.setVisibility(View.VISIBLE);
                    } else {
                        aivPublish.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void d(int position) {

            }
        });

        setupTabs();

    }

    @Override
    public void R(TitleBarView tb) {
        tb.n1("")
                .q0(R.drawable.ic_go_back_white)
                .Z(0)
                .setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
        loadCircleDetail();
    }

    private void loadCircleDetail() {
        // Posts circleId and expects a FriendCircleDetailBean; success goes to
        // handleDetailResponse and failure to onLoadDetailError.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_GET_CIRCLE_DETAIL)
                .add("circleId", circleId)
                .asResponse(FriendCircleDetailBean.class)
                .to(RxLife.v(this))
                .e(this::handleDetailResponse,
                        (OnError) FriendCircleDetailActivity::onLoadDetailError);
    }

    @SuppressLint("SetTextI18n")
    private void handleDetailResponse(FriendCircleDetailBean friendCircleDetailBean) throws Exception {
        // Both images are addressed as Url.imageIp plus the server path from the bean, each with
        // its own placeholder mipmap.
        a.t().q(rivAvatarIcon,
                Url.imageIp + friendCircleDetailBean.getAvatar(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
        a.t().q(ivBg,
                Url.imageIp + friendCircleDetailBean.getBackdrop(),
                i.i(R.mipmap.icon_person_page_friend_circle_detail_bg), DiskCacheStrategyEnum.ALL);
        atvName.setText(friendCircleDetailBean.getNickName());
        // Counts get a text suffix appended, e.g. a circleFriendNum of 12 gives "12个圈友".
        atv_friend_count.setText(friendCircleDetailBean.getCircleFriendNum() + "个圈友");
        atv_page_count.setText(friendCircleDetailBean.getPostNum() + "帖子");
    }

    private void setupTabs() {
        // Clearing both lists first keeps titles and fragments the same length and aligned if this
        // runs again. Each fragment receives its sort key plus circleId and personId.
        tabTitles.clear();
        tabTitles.add(0, "最新");
        tabTitles.add(1, "热门");
        fragments.clear();
        fragments.add(FriendCircleDetailPageListFragment.newInstance("new", circleId, personId));
        fragments.add(FriendCircleDetailPageListFragment.newInstance("hot", circleId, personId));
        m.c.a.a.m.d.b().m(this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);
        currentTab = 0;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pickSingleImage was started from this activity, so its result returns here. The null
        // check covers a result that arrives before I(Bundle) has created the picker.
        if (pictureSelector != null) {
            pictureSelector.onPickResult(requestCode, resultCode, data);
        }
    }

    private void uploadCover() {
        // A null or empty localPath skips the upload, and no dialog is opened.
        if (!TextUtils.isEmpty(localPath)) {
            ProgressDialogHelper.showProgress(this);
            uploadImageFile();
        }
    }

    private void uploadImageFile() {
        // Sends the single picked file under the form field "faceImages" and expects a list of
        // server paths back.
        final List<File> files = new ArrayList<>();
        files.add(new File(localPath));

        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .to(RxLife.v(this))
                .e(this::handleUploadImageResponse, this::handleUploadError);
    }

    private void handleUploadImageResponse(List<String> paths) throws Exception {
        // Exactly one file was sent, so only the first path is used; the dialog stays open through
        // updateBackdrop.
        backdropUrl = paths.get(0);
        updateBackdrop();
    }

    private void handleUploadError(Throwable throwable) throws Exception {
        // An upload failure ends the chain: the dialog is closed and the exception's message is
        // shown.
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(throwable.getMessage());
    }

    @OnClick({R.id.iv_bg, R.id.aiv_publish})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // iv_bg starts a background change only when appUserId equals personId. aiv_publish passes
        // a Bundle with personId and circleId together with FriendCirclePagePublishActivity.class.
        switch (view.getId()) {
            case R.id.iv_bg:
                if (TextUtils.equals(appUserId, personId)) {
                    pictureSelector.pickSingleImage(111,
                            new PicturePicker.ResultCallback() {
                                @Override
                                public void onResult(int requestCode, List<LocalMedia> result) {
                                    // Takes the compressed path of the single picked image;
                                    // uploadCover then decides whether anything is sent.
                                    localPath = result.get(0).getCompressPath();
                                    uploadCover();
                                }
                            });
                }
                break;
            case R.id.aiv_publish:
                bundle.putString("personId", personId);
                bundle.putString("circleId", String.valueOf(circleId));
                m.c.a.a.p.d.u(b_4, FriendCirclePagePublishActivity.class, bundle);
                break;
        }
    }

    @Override
    public void U(@NonNull m.n.a.b.c.j_2 refreshLayout) {

    }
}
