package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NewEventReportListBean;
import com.galdara.smarttravel.bean.NineGridInfo;
import com.galdara.smarttravel.module.adapter.EventImgRecycleAdapter;
import com.galdara.smarttravel.module.mine.model.EvaluateSuccessEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.ui.adapter.NineGridAdapter;
import app.ui.GlideImageEngine;
import lib.kit.utils.common.ResourceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CommunityEventDetailActivity extends FastTitleActivity {

    @BindView(R.id.ll_photo)
    public LinearLayout llPhoto;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.rv_photo)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.rl_witness)
    public RelativeLayout rlWitness;
    @BindView(R.id.rl_phone)
    public RelativeLayout rlPhone;
    @BindView(R.id.ll_result)
    public LinearLayout llResult;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.iv_result)
    public ImageView ivResult;
    public EventImgRecycleAdapter imageAdapter;
    public NewEventReportListBean.RecordsBean record;
    public String handleStatus;
    public String userId;
    /**
     * Set to true once a response from the evaluation endpoint has been parsed. It stays false
     * after a network error, so the next title tap fetches again.
     */
    public boolean evaluationChecked;
    /**
     * The server's evaluationFlag, passed on to the evaluation screen. It is false until a code 0
     * response with a data object arrives.
     */
    public boolean evaluated;
    public TitleBarView titleBar;
    public ArrayList<ImageViewInfo> imageInfoList = new ArrayList<>();
    public int imageIndex = 0;

    @Override
    public int B() {
        return R.layout.activity_community_event_detail;

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Starts with a four-column grid. loadData replaces it with a linear manager when the
        // report has pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // loadData and the click handlers dereference record, so the activity expects this extra
        // to be present.
        record = (NewEventReportListBean.RecordsBean) getIntent().getSerializableExtra("eventData");
        userId = SPUtils.getInstance().getString("userId");
        ivResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews the result image: the server-relative file url is prefixed with
                // Url.imageIp.
                previewImage(Url.imageIp + record.getFileUrl());
            }
        });

    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        // handleStatus is only assigned in loadData, so this flag reflects the status only if
        // loadData has already run. loadData sets it again through the stored titleBar.
        titleBar.n1("事件详情")
                .b1(TextUtils.equals(handleStatus, "ybj") || TextUtils.equals(handleStatus, "wx"))
                .I0("处理结果")
                .M0(ResourceUtils.getColor(R.color.color_1777FF))
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the evaluation flag has already been fetched, the screen opens at
                        // once. Otherwise the flag is fetched first, and the screen opens only if
                        // that succeeds.
                        if (evaluationChecked) {
                            openEvaluateActivity();
                        } else {
                            fetchEvaluationAndOpen();
                        }
                    }
                });

    }

    @Override
    public void loadData() {
        // Starts the asynchronous evaluation lookup first. The response sets the flags later,
        // independently of the view filling below.
        fetchEvaluationStatus();
        tvTitle.setText(record.getTitle());
        tvTime.setText(record.getCreateTime());
        tvAddress.setText(record.getLocation());
        tvDetail.setText(record.getDetail());
        String name = record.getWitness();
        String phoneS = record.getPhone();
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phoneS)) {

        }
        // The witness and phone rows are hidden independently, so a report with only a phone shows
        // just the phone row.
        if (TextUtils.isEmpty(name)) {
            rlWitness.setVisibility(View.GONE);
        } else {
            tvName.setText(name);
            rlWitness.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(phoneS)) {
            rlPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText(phoneS);
            rlPhone.setVisibility(View.VISIBLE);

        }
        List<NewEventReportListBean.RecordsBean.PictureListBean> pictureList = record.getPictureList();
        // Relative picture paths get the image host prepended. For example, "up/a.jpg" becomes
        // Url.imageIp + "up/a.jpg", while a path containing "http" is kept unchanged.
        if (pictureList != null && pictureList.size() > 0) {
            imageInfoList.clear();
            for (int i = 0; i < pictureList.size(); i++) {
                String path = pictureList.get(i).getFileUrl();
                if (!path.contains("http")) {
                    path = Url.imageIp + path;
                }
                imageInfoList.add(new ImageViewInfo(path));
            }
            // All images go into a single NineGridInfo with an empty first argument, so the
            // adapter gets one item holding every picture.
            recyclerView.setLayoutManager(new XLinearLayoutManager(b_4));
            recyclerView.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
            NineGridAdapter mNineGridAdapter = new NineGridAdapter(this);
            List<NineGridInfo> infos = new ArrayList<>();
            NineGridInfo info = new NineGridInfo("", imageInfoList);
            infos.add(info);
            mNineGridAdapter.refresh(infos);
            recyclerView.setAdapter(mNineGridAdapter);

        } else {
            llPhoto.setVisibility(View.GONE);
        }
        // Only the codes dcl, clz, ycl, ybj and wx are handled. Any other code leaves the status
        // text and result section as they are in the layout.
        handleStatus = record.getHandleStatus();
        switch (handleStatus) {
            case "dcl":
                tvStatus.setText("待处理");
                llResult.setVisibility(View.GONE);
                break;
            case "clz":
                tvStatus.setText("处理中");
                llResult.setVisibility(View.GONE);
                break;
            case "ycl":
                tvStatus.setText("已处理");
                llResult.setVisibility(View.GONE);

                break;
            case "ybj":
                tvStatus.setText("已办结");
                llResult.setVisibility(View.VISIBLE);
                // The result text is hidden when opinions are empty. The image is still requested
                // with the prefixed url but hidden when fileUrl is empty.
                tvResult.setVisibility(TextUtils.isEmpty(record.getOpinions()) ? View.GONE : View.VISIBLE);
                tvResult.setText(record.getOpinions());
                ImageLoader.loadImage(Url.imageIp + record.getFileUrl(), ivResult, R.mipmap.picture_icon_placeholder2);
                ivResult.setVisibility(TextUtils.isEmpty(record.getFileUrl()) ? View.GONE : View.VISIBLE);
                break;
            case "wx":
                tvStatus.setText("无效");
                llResult.setVisibility(View.VISIBLE);
                tvResult.setText(record.getOpinions());
                tvResult.setVisibility(TextUtils.isEmpty(record.getOpinions()) ? View.GONE : View.VISIBLE);
                ImageLoader.loadImage(Url.imageIp + record.getFileUrl(), ivResult, R.mipmap.picture_icon_placeholder2);
                ivResult.setVisibility(TextUtils.isEmpty(record.getFileUrl()) ? View.GONE : View.VISIBLE);
                break;
        }
        // Re-applies the title bar flag now that handleStatus is known. It is true only for ybj
        // and wx, the same two codes that show the result section.
        if (TextUtils.equals(this.handleStatus, "ybj") || TextUtils.equals(this.handleStatus, "wx")) {
            if (titleBar != null) {
                titleBar.b1(true);
            }
        } else {
            if (titleBar != null) {
                titleBar.b1(false);
            }
        }
    }

    /**
     * Sends userId and eventId as JSON. Only a code 0 response with a data object updates
     * evaluated, but any parsed response marks the check as done. Errors are only logged.
     */
    private void fetchEvaluationStatus() {
        RxHttp.postJson(Url.EVENT_EVALUATION_DETAIL)
                .add("userId", userId)
                .add("eventId", record.getId())
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            evaluated = data.optBoolean("evaluationFlag");
                        }
                    }
                    evaluationChecked = true;
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Unlike fetchEvaluationStatus, this sets evaluationChecked before checking the code. It opens
     * the evaluation screen only for code 0, so a non-zero code leaves the tap without a visible
     * effect.
     */
    private void fetchEvaluationAndOpen() {
        RxHttp.postJson(Url.EVENT_EVALUATION_DETAIL)
                .add("userId", userId)
                .add("eventId", record.getId())
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    evaluationChecked = true;
                    if (code == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            evaluated = data.optBoolean("evaluationFlag");
                        }
                        openEvaluateActivity();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Passes the report id, opinions, file url and the cached evaluation flag. A tap made before
     * the lookup finished therefore sends a false flag.
     */
    private void openEvaluateActivity() {
        Bundle params = new Bundle();
        params.putInt("id", record.getId());
        params.putString("opinions", record.getOpinions());
        params.putString("fileUrl", record.getFileUrl());
        params.putBoolean("evaluationFlag", evaluated);
        ActivityNavigator.startActivity(b_4, CommunityEventEvaluateActivity.class, params);
    }


    /**
     * Wraps the single url as a one-item image list and opens the external preview at index 0.
     */
    private void previewImage(String pictureUrl) {
        if (TextUtils.isEmpty(pictureUrl)) {
            return;
        }
        List<LocalMedia> localMediaList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia(pictureUrl, 0L, 1, "image");
        localMediaList.add(localMedia);
        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, localMediaList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvaluateSuccessEvent(EvaluateSuccessEvent event) {
        // When it is delivered, this event makes the screen fetch the flag again, so the next
        // title tap passes the updated evaluation flag. The fetch is skipped while the activity is
        // finishing.
        if (null == event) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        fetchEvaluationStatus();
    }

}
