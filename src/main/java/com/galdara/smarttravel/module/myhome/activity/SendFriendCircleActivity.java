/*
 * Lets the user write a family circle post with optional pictures and publish it. The send
 * button's listener checks that there is some text or a picture. uploadImages then uploads any
 * picked files and hands the returned array to publishFriendCircle, which posts the text and
 * pictures and closes the screen on success. Pictures arrive through onAddPicClick and the
 * picker's results through onActivityResult. selectedMedia is the list shared by the picker
 * callback, the send check and the upload.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import app.util.DoubleClickUtil;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 功能描述: 发布家庭圈子
 *
 */

public class SendFriendCircleActivity extends FastTitleActivity implements PhotoAdapter.OnAddPicClickListener {


    @BindView(R.id.etCircleCon)
    public EditText etCircleCon;
    @BindView(R.id.rvSelectImg)
    public RecyclerView rvSelectImg;
    public DefaultHouseBean defaultHouse;
    public PhotoAdapter imageAdapter;
    /**
     * Current picked images: it starts empty and the picker callback replaces it as a whole, and
     * uploadImages reads each item's compress path.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public PicturePicker mediaPicker;


    @Override
    public int B() {
        return R.layout.activity_send_friend_circle;
    }

    @Override
    public void C() {
        // Reads the default house JSON stored under defaultHouseData and parses it with Gson into
        // defaultHouse.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);

    }

    @Override
    public void I(Bundle savedInstanceState) {
        mediaPicker = new PicturePicker(b_4);
        // A four-column vertical grid with 5dp spacing values; the adapter gets this activity as
        // its add-picture listener, so it can call onAddPicClick.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
        rvSelectImg.setLayoutManager(gridLayoutManager);
        rvSelectImg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        imageAdapter = new PhotoAdapter(b_4, this);
        rvSelectImg.setAdapter(imageAdapter);
        if (savedInstanceState != null) {
            List<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectList != null) {
                imageAdapter.setList(selectedMedia);
            }
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("发布圈子").I0("发送")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click that isFastClick reports is dropped. Otherwise the post is
                        // rejected only when the text is empty and no image is picked, so either
                        // text or an image alone is enough.
                        if (!DoubleClickUtil.isFastClick()) {
                            if (TextUtils.isEmpty(etCircleCon.getText()) && selectedMedia.size() == 0) {
                                ToastHelper.showShortToastText("请填写内容或选择图片");
                            } else {
                                uploadImages();
                            }
                        }
                    }
                });
    }

    @Override
    public void onAddPicClick() {
        // Opens the picker with the current selection; the callback swaps selectedMedia for the
        // returned list and redraws the grid, so the next send uses exactly what the picker
        // returned.
        mediaPicker.reselectImages(1000, selectedMedia, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> selectList) {
                selectedMedia = selectList;
                imageAdapter.setList(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        // Builds one File per picked item from its compressed path; with two picked images, one
        // multipart request carries both under faceImages.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            File file = new File(selectedMedia.get(i).getCompressPath());
            files.add(file);
        }
        if (files.size() != 0) {
            RxHttp.postForm(Url.PIC_UPLOAD)
                    .addFile("faceImages", files)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        // A code of 0 means the upload worked, and the data array is passed on as
                        // it is; any other code shows the server's msg and nothing is published.
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 0) {
                            publishFriendCircle(1, jsonObject.getJSONArray("data"));
                        } else {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    }, throwable -> {
                        // Upload failures end here: the error text is shown and
                        // publishFriendCircle is never called.
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText(throwable.getMessage());
                    });
        } else {
            // With no pictures the post goes straight to publishing with flag 0, so the null array
            // is never read.
            publishFriendCircle(0, null);
        }
    }

    /**
     * 发表说说
     */
    private void publishFriendCircle(int i, JSONArray pictures) {
        // The flag i picks the thumbnail value: 0 sends an empty string, and anything else sends
        // pictures as compact JSON text, so a two-entry data array is sent as one bracketed
        // string. The progress dialog appears on subscribe, and every result path dismisses it.
        RxHttp.postForm(Url.PUBLISH_FAMILY_CIRCLE)
                .add("summary", etCircleCon.getText())
                .add("thumbnail", i == 0 ? "" : pictures.toString())
                .add("articleType", "friend")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("type", "2")
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("发送成功");
                        // finish only schedules closing, so the EventBean below is still posted
                        // for any EventBus subscriber.
                        finish();
                        EventBus.getDefault().post(new EventBean(0, "1", new EventFamilyCircle(10, "10010", 0, 0)));
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    // Network errors are logged and shown as a toast.
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("发送失败");
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mediaPicker is only created in I, so a result that arrives before that is not forwarded.
        if (mediaPicker != null) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }
}
