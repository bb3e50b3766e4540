package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NewEventReportListBean;
import com.galdara.smarttravel.bean.NineGridInfo;
import com.galdara.smarttravel.module.adapter.EventImgRecycleAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.NineGridAdapter;

public class NewEventDetailActivity extends FastTitleActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.rv_photo)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_staus)
    public TextView tvStaus;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.ll_result)
    public LinearLayout llResult;

    public EventImgRecycleAdapter adapter;
    /**
     * Read from the intent in loadData; every later step in that method dereferences it.
     */
    public NewEventReportListBean.RecordsBean record;

    @Override
    public int B() {
        // Layout resource for this screen; the ids bound above must exist in it.
        return R.layout.activity_new_event_report_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // This grid stays in place only when the record has no pictures; loadData replaces it
        // otherwise.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("事件详情");
    }

    /**
     * Kept as a field and cleared before refilling, so a repeated loadData rebuilds the list
     * rather than appending to it.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();

    @Override
    public void loadData() {
        // The key "eventData" must match the extra put by whoever starts this activity.
        record = (NewEventReportListBean.RecordsBean) getIntent().getSerializableExtra("eventData");
        tvTitle.setText(record.getTitle());
        tvDetail.setText(record.getDetail());
        List<NewEventReportListBean.RecordsBean.PictureListBean> pictureList = record.getPictureList();
        // For a null or empty picture list the image block is skipped and the RecyclerView keeps
        // the empty grid from I.
        if (pictureList != null && pictureList.size() > 0) {
            imageInfos.clear();
            for (int i = 0; i < pictureList.size(); i++) {
                String imageUrl = pictureList.get(i).getFileUrl();
                // A relative path such as "/files/a.jpg" becomes Url.imageIp + "/files/a.jpg"; any
                // value already containing "http" is used unchanged.
                if (!imageUrl.contains("http")) {
                    imageUrl = Url.imageIp + imageUrl;
                }
                imageInfos.add(new ImageViewInfo(imageUrl));
            }
            // Replaces the 4-column grid because all images go into one adapter item below, not
            // one item per image.
            recyclerView.setLayoutManager(new XLinearLayoutManager(b_4));
            recyclerView.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
            NineGridAdapter Adapter = new NineGridAdapter(this);
            List<NineGridInfo> infoList = new ArrayList<>();
            // One NineGridInfo with empty text holds every image, so the adapter list has exactly
            // one entry.
            infoList.add(new NineGridInfo("", imageInfos));
            Adapter.r(infoList);
            recyclerView.setAdapter(Adapter);
        }
        //上报地点
        String location = record.getLocation();
        tvLocation.setText(location);
        //状态
        String status = record.getHandleStatus();
        // Maps dcl to pending, ycl to processed, ybj to closed, clz to in progress and wx to
        // invalid; any other code leaves tvStaus with its layout text.
        switch (status) {
            case "dcl":
                tvStaus.setText("待处理");
                break;
            case "ycl":
                tvStaus.setText("已处理");
                break;
            case "ybj":
                tvStaus.setText("已办结");
                break;
            case "clz":
                tvStaus.setText("处理中");
                break;
            case "wx":
                tvStaus.setText("无效");
                break;
        }
    }

}
