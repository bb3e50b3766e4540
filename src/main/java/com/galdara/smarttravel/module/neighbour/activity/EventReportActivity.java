/*
 * Lets the user write an event with a title, a description and photos, then posts it as a
 * multipart form. The adapter's add callback opens PicturePicker with the current selection,
 * onActivityResult forwards results to the picker, and the picker's callback replaces
 * selectedMedia and refreshes the grid. The title-bar listener checks both texts before
 * publishEvent sends the compressed image files along with the stored user id and name. On a
 * success code the activity posts "REFRESH_EVENT_LIST" on the default EventBus and closes.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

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

/**
 * 事件上报activity
 */
public class EventReportActivity extends FastTitleActivity implements PhotoAdapter.OnAddPicClickListener{

    @BindView(R.id.etInputTitle)
    public EditText etInputTitle;
    @BindView(R.id.etPublishCon)
    public EditText etPublishCon;
    @BindView(R.id.rvSelectorImg)
    public RecyclerView recyclerView;
    public PicturePicker imagePresenter;
    public PhotoAdapter imageAdapter;
    @BindView(R.id.stvPosition)
    public SuperTextView stvPosition;

    /**
     * Current photo selection, shown by imageAdapter and uploaded by publishEvent; replaced as a
     * whole by each picker callback or by a list restored from saved state.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_event_report;
    }

    @Override
    public void R(TitleBarView view) {
        view.n1("事件上报")
                .I0("发表")
                .M0(Color.WHITE)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.isEmpty is true only for null or zero length, so a title of
                        // only spaces passes; the title is checked first, so a tap shows at most
                        // one toast.
                        if (TextUtils.isEmpty(etInputTitle.getText())) {
                            ToastHelper.showShortToastText("请填写事件标题，这很重要!");
                        } else if (TextUtils.isEmpty(etPublishCon.getText())) {
                            ToastHelper.showShortToastText("请填写事件内容，这很重要!");
                        } else {
                            publishEvent(selectedMedia);
                        }
                    }
                });
    }

    /**
     * Sets up a four-column vertical grid with 5 dp gaps. When the saved-state bundle holds a list
     * under "selectorList", it becomes the selection and the grid shows it; otherwise the
     * selection starts empty.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // 初始化图片选择管理类
        imagePresenter = new PicturePicker(b_4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        int spacingInPixels = SizeUtils.dp2px(5); // 每个条目的间隔大小
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels, SizeUtils.dp2px(5)));
        imageAdapter = new PhotoAdapter(b_4, this);
        recyclerView.setAdapter(imageAdapter);
        if (savedInstanceState != null) {
            List<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectList != null){
                selectedMedia = selectList;
                imageAdapter.setList(selectedMedia);
            }
        }
    }


    /**
     * Every selected item is uploaded from its compressed path, so each must have been compressed
     * by the picker. The progress dialog opens on subscription and both the success and error
     * consumers dismiss it; a reply with a non-zero code closes the dialog with no toast and keeps
     * the screen open for another try.
     */
    private void publishEvent(List<LocalMedia> photoData) {
        // file 集合
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photoData.size(); i++) {
            File file = new File(photoData.get(i).getCompressPath());
            files.add(file);
        }

        // 发起请求
        RxHttp.postForm(Url.PUBLISH_POST)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("username", SPUtils.getInstance().getString("userName"))
                .add("eventDescribe", etPublishCon.getText())
                .add("title", etInputTitle.getText())
                .addFile("faceImages", files)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    int responseCode = jsonObject.getInt("code");
                    if (responseCode == 0) {
                        ToastHelper.showShortToastText("事件上报成功");
                        // 刷新事件列表
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        finish();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("事件上报失败");
                });
    }

    @Override
    public void onAddPicClick() {
        // The current selection is handed to the picker, and the callback ignores the code
        // argument, taking whatever list comes back as the new selection.
        imagePresenter.reselectImages(1000, selectedMedia, (code, selectedMedia) -> {
            this.selectedMedia = selectedMedia;
            imageAdapter.setList(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // imagePresenter is created in I(); the null check covers a result that arrives before it
        // exists.
        if (imagePresenter != null) imagePresenter.onPickResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.stvPosition)
    public void onViewClicked() {
    }
}
