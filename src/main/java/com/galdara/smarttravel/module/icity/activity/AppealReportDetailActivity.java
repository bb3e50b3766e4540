package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * 功能：诉求详情
 */
public class AppealReportDetailActivity extends FastTitleActivity {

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

    public NewEventReportListBean.RecordsBean eventRecord;
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();

    public EventImgRecycleAdapter imgAdapter;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("诉求详情");
    }

    @Override
    public int B() {
        return R.layout.activity_new_event_report_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {


        // Four columns, vertical; loadData replaces this whenever the record has at least one
        // picture.
        GridLayoutManager gs=new GridLayoutManager(recyclerView.getContext(),4,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gs);
    }

    @Override
    public void loadData() {

        // The record arrives serialized in the Intent, so the starting screen must put a
        // NewEventReportListBean.RecordsBean under "eventData".
        eventRecord = (NewEventReportListBean.RecordsBean) getIntent().getSerializableExtra("eventData");

        tvTitle.setText(eventRecord.getTitle());
        tvDetail.setText(eventRecord.getDetail());


        // 图片列表
        List<NewEventReportListBean.RecordsBean.PictureListBean> pictureList = eventRecord.getPictureList();
        if (pictureList != null && pictureList.size() > 0) {
            // Cleared first so that calling loadData again does not duplicate images.
            imageInfos.clear();

            for (int i = 0; i < pictureList.size(); i++) {
                String imgPath = pictureList.get(i).getFileUrl();

                if (!imgPath.contains("http")) {
                    imgPath = Url.imageIp + imgPath;
                }
                ImageViewInfo info=new ImageViewInfo(imgPath);
                imageInfos.add(info);

            }

            // 图片
            recyclerView.setLayoutManager(new XLinearLayoutManager(b_4));
            recyclerView.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
            e nineGridAdapter= new NineGridAdapter(this);

            List<NineGridInfo> datas=new ArrayList<>();
            // All pictures go into a single NineGridInfo with an empty first argument, so the
            // adapter's list has exactly one item holding the whole image set.
            datas.add(new NineGridInfo("",imageInfos));

            nineGridAdapter.r(datas);
            recyclerView.setAdapter(nineGridAdapter);
        }

        // 位置
        String location = eventRecord.getLocation();
        tvLocation.setText(location);

        // 状态
        String handleStatus = eventRecord.getHandleStatus();
        // Codes other than the five below match no case and leave tvStaus with whatever text it
        // already had.
        switch (handleStatus) {
            // 待处理
            case "dcl": {
                tvStaus.setText("待处理");
                break;
            }
            // 处理中
            case "clz": {
                tvStaus.setText("处理中");
                break;
            }
            // 已处理
            case "ycl": {
                tvStaus.setText("已处理");
                break;
            }
            // 已办结
            case "ybj": {
                tvStaus.setText("已办结");
                break;
            }
            // 无效
            case "wx": {
                tvStaus.setText("无效");
                break;
            }
        }


    }
}
