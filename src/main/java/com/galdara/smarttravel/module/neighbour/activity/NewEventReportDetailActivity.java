package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import m.s.d.f.c.e;

public class NewEventReportDetailActivity extends FastTitleActivity {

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
    /**
     * Holds the resolved picture paths; it is cleared before each refill, so calling loadData
     * again does not duplicate images.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();
    public EventImgRecycleAdapter imgAdapter;
    public NewEventReportListBean.RecordsBean eventReport;

    @Override
    public int B() {
        return R.layout.activity_new_event_report_detail;
    }

    @Override
    public void I(Bundle extras) {
        // 设置每行4个
        GridLayoutManager mLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        // When the report has pictures, loadData replaces this grid with a linear manager, so the
        // grid only remains for reports without pictures.
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("事件详情");
    }

    @Override
    public void loadData() {
        // The list screen's item click puts the report under this same "eventData" key.
        eventReport = (NewEventReportListBean.RecordsBean) getIntent().getSerializableExtra("eventData");
        tvTitle.setText(eventReport.getTitle());
        tvDetail.setText(eventReport.getDetail());
        List<NewEventReportListBean.RecordsBean.PictureListBean> pictureList = eventReport.getPictureList();
        if (pictureList != null && pictureList.size() > 0) {
            imageInfos.clear();
            for (int i = 0; i < pictureList.size(); i++) {
                String filePath = pictureList.get(i).getFileUrl();
                // Any URL that contains "http" anywhere is used as it is; otherwise Url.imageIp is
                // prefixed, so "/upload/a.jpg" becomes imageIp + "/upload/a.jpg".
                if (!filePath.contains("http")) {
                    filePath = Url.imageIp + filePath;
                }
                imageInfos.add(new ImageViewInfo(filePath));
            }
            recyclerView.setLayoutManager(new XLinearLayoutManager(b_4));
            // 设置分割线
            recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(b_4, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));

            e imgAdapter = new NineGridAdapter(this);

            // 设置Adapter
            List<NineGridInfo> data = new ArrayList<>();
            // All pictures go into one NineGridInfo with empty text, so the list shows a single
            // row that holds the whole grid.
            data.add(new NineGridInfo("", imageInfos));

            // The data is handed to the adapter before the adapter is attached to the list.
            imgAdapter.r(data);

            recyclerView.setAdapter(imgAdapter);
        }
        String location = eventReport.getLocation();
        tvLocation.setText(location);
        String handleStatus = eventReport.getHandleStatus();
        int intStatus = 0;
        // The status code is first turned into an index and then into a label. For example, "clz"
        // becomes 1 and shows "处理中".
        switch (handleStatus) {
            case "dcl":
                intStatus = 0;
                break;
            case "clz":
                intStatus = 1;
                break;
            case "ycl":
                intStatus = 2;
                break;
            case "ybj":
                intStatus = 3;
                break;
            case "wx":
                intStatus = 4;
                break;
            // An unknown code gives -1, which matches no label case, so the status text keeps
            // whatever the layout set.
            default:
                intStatus = -1;
        }
        switch (intStatus) {
            case 0:
                tvStaus.setText("待处理");
                break;
            case 1:
                tvStaus.setText("处理中");
                break;
            case 2:
                tvStaus.setText("已处理");
                break;
            case 3:
                tvStaus.setText("已办结");
                break;
            case 4:
                tvStaus.setText("无效");
                break;
        }
    }
}
