/*
 * Shows the details of one reported event. I() keeps the record passed in the intent extra
 * "eventData", and loadData() fills the title, category, time, address, description, witness,
 * phone, photo and status views from it. The title-bar click listener flips foldState and calls
 * loadData() again. At 0 the stored record is shown with no network call; at 1 the record is
 * requested from the server by its id and shown from the response. If the request fails, foldState
 * goes back to 0 and the icon is restored.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.NineGridAdapter;
import m.s.d.f.c.e;

import rxhttp.wrapper.param.RxHttp;

/** 新-事件详情 */
public class NewMyEventDetailActivity extends FastTitleActivity {
    @BindView(R.id.ll_photo)
    public LinearLayout llPhoto;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_classfy)
    public TextView tvClassfy;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;//概况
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
    public TextView tvResult;//办结意见或无效事件说明
    public EventImgRecycleAdapter eventImgAdapter;
    /**
     * Set from the intent in I(). Both branches of loadData() read it, and the remote branch uses
     * only its id, so it must be set before loadData() runs.
     */
    public NewEventReportListBean.RecordsBean eventRecord;
    /**
     * Kept by R() so that the click listener, loadData() and the failure callback can change the
     * title bar later.
     */
    public TitleBarView titleBar;
    /**
     * Reused across reloads and cleared before each refill, so repeated toggling does not pile up
     * duplicate images.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();
    /**
     * Only 0 and 1 are assigned. The click listener flips it before each reload, and the failure
     * callback forces it back to 0.
     */
    public int foldState = 0;//0 显示传入的事件数据，1 请求接口获取事件数据

    @Override
    public int B() {
        return R.layout.activity_new_event_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        //  设置layoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        eventRecord = (NewEventReportListBean.RecordsBean) getIntent().getSerializableExtra("eventData");
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Stores the title bar, passes it the icon_hide resource to start with, and passes it the
        // click listener below.
        this.titleBar = titleBar;
        titleBar.n1("事件详情")
                .P0(R.mipmap.icon_hide)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: the first tap sets 1, switches to icon_show and starts a
                        // request. A second tap sets 0, switches back to icon_hide and redraws
                        // from eventRecord without a request.
                        if (foldState == 0) {
                            foldState = 1;
                            titleBar.P0(R.mipmap.icon_show);
                        } else {
                            foldState = 0;
                            titleBar.P0(R.mipmap.icon_hide);
                        }
                        loadData();
                    }
                });
    }

    @Override
    public void loadData() {
        // Branch 0 fills the views directly from eventRecord. Branch 1 posts a request and fills
        // the same views from the response, using the same rules.
        if (foldState == 0) {
            tvTitle.setText(eventRecord.getTitle());
            tvClassfy.setText(eventRecord.getCategoryCode() + "-" + eventRecord.getEventType());
            // The level text is fixed and is not read from the record.
            tvLevel.setText("一般");

            tvTime.setText(eventRecord.getCreateTime());
            tvAddress.setText(eventRecord.getLocation());
            tvDetail.setText(eventRecord.getDetail());

            //仅全部为空时隐藏
            String witness = eventRecord.getWitness();
            String phone = eventRecord.getPhone();
            if (TextUtils.isEmpty(witness) && TextUtils.isEmpty(phone)) {
                // Only this branch passes the title bar a flag for whether either contact value is
                // present; the remote branch never does.
                titleBar.b1(false);
            } else {
                titleBar.b1(true);
            }

            // Each row is also hidden on its own when its value is null or empty. For example, a
            // record with only a phone number shows the phone row and hides the witness row.
            if (TextUtils.isEmpty(witness)) {
                rlWitness.setVisibility(View.GONE);
            } else {
                tvName.setText(witness);
                rlWitness.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(phone)) {
                rlPhone.setVisibility(View.GONE);
            } else {
                tvPhone.setText(phone);
                rlPhone.setVisibility(View.VISIBLE);
            }

            List<NewEventReportListBean.RecordsBean.PictureListBean> pictureLists = eventRecord.getPictureList();
            // A null list and an empty list both hide the whole photo section.
            if (pictureLists != null && pictureLists.size() > 0) {
                imageInfos.clear();
                for (int i = 0; i < pictureLists.size(); i++) {
                    String url = pictureLists.get(i).getFileUrl();
                    if (!url.contains("http")) {
                        url = Url.imageIp + url;
                    }
                    imageInfos.add(new ImageViewInfo(url));
                }

                // Replaces the grid manager set in I() with a vertical linear one.
                recyclerView.setLayoutManager(new XLinearLayoutManager(b_4));
                // Adds the divider only once; without the count check, each reload would stack
                // another divider.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
                }
                //创建并设置Adapter
                e adapter = new NineGridAdapter(this);
                List<NineGridInfo> gridInfos = new ArrayList<>();
                // All images go into one NineGridInfo, so the adapter receives a one-item list
                // that holds every picture.
                NineGridInfo gridInfo = new NineGridInfo("", imageInfos);
                gridInfos.add(gridInfo);
                adapter.r(gridInfos);
                recyclerView.setAdapter(adapter);
            } else {
                llPhoto.setVisibility(View.GONE);
            }

            //处理情况（dcl待处理、clz处理中、ycl已处理、wx无效，ybj已办结）
            switch (eventRecord.getHandleStatus()) {
                case "dcl"://待处理
                    tvStatus.setText("待处理");
                    llResult.setVisibility(View.GONE);
                    break;
                case "clz"://处理中
                    tvStatus.setText("处理中");
                    llResult.setVisibility(View.GONE);
                    break;
                case "ycl"://已处理
                    tvStatus.setText("已处理");
                    llResult.setVisibility(View.GONE);
                    break;
                case "ybj"://已办结
                    tvStatus.setText("已办结");
                    llResult.setVisibility(View.VISIBLE);
                    tvResult.setText(eventRecord.getOpinions());
                    break;
                case "wx"://无效
                    tvStatus.setText("无效");
                    llResult.setVisibility(View.VISIBLE);
                    tvResult.setText(eventRecord.getOpinions());
                    break;
                default:
                    break;
            }
        } else {
            // Sends the stored record's id as the form field "ids", together with the field
            // "type".
            int ids = eventRecord.getId();
            RxHttp.postForm(Url.GET_DECODE)
                    .add("type", "wdsb")
                    .add("ids", ids)
                    .asResponse(NewEventReportListBean.RecordsBean.class)
                    .to(RxLife.v(this))
                    .e(data -> {
                        // The first callback redraws from the response record, following the same
                        // rules as branch 0.
                        tvTitle.setText(data.getTitle());
                        tvClassfy.setText(data.getCategoryCode() + "-" + data.getEventType());
                        tvLevel.setText("一般");

                        tvTime.setText(data.getCreateTime());
                        tvAddress.setText(data.getLocation());
                        tvDetail.setText(data.getDetail());

                        String witness = data.getWitness();
                        String phone = data.getPhone();
                        if (TextUtils.isEmpty(witness)) {
                            rlWitness.setVisibility(View.GONE);
                        } else {
                            tvName.setText(witness);
                            rlWitness.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(phone)) {
                            rlPhone.setVisibility(View.GONE);
                        } else {
                            tvPhone.setText(phone);
                            rlPhone.setVisibility(View.VISIBLE);
                        }

                        List<NewEventReportListBean.RecordsBean.PictureListBean> urls = data.getPictureList();
                        if (urls != null && urls.size() > 0) {
                            imageInfos.clear();
                            for (int i = 0; i < urls.size(); i++) {
                                String url = urls.get(i).getFileUrl();
                                // Same rule as above: an address without "http" gets the
                                // Url.imageIp prefix.
                                if (!url.contains("http")) {
                                    url = Url.imageIp + url;
                                }
                                imageInfos.add(new ImageViewInfo(url));
                            }

                            recyclerView.setLayoutManager(new XLinearLayoutManager(b_4));
                            // The count check also guards this branch, so switching between modes
                            // never adds a second divider.
                            if (recyclerView.getItemDecorationCount() == 0) {
                                recyclerView.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
                            }
                            //创建并设置Adapter
                            e adapter = new NineGridAdapter(this);
                            List<NineGridInfo> gridInfos = new ArrayList<>();
                            NineGridInfo gridInfo = new NineGridInfo("", imageInfos);
                            gridInfos.add(gridInfo);
                            adapter.r(gridInfos);
                            recyclerView.setAdapter(adapter);
                        } else {
                            llPhoto.setVisibility(View.GONE);
                        }

                        //处理情况（dcl待处理、clz处理中、ycl已处理、wx无效，ybj已办结）
                        switch (data.getHandleStatus()) {
                            case "dcl"://待处理
                                tvStatus.setText("待处理");
                                llResult.setVisibility(View.GONE);
                                break;
                            case "clz"://处理中
                                tvStatus.setText("处理中");
                                llResult.setVisibility(View.GONE);
                                break;
                            case "ycl"://已处理
                                tvStatus.setText("已处理");
                                llResult.setVisibility(View.GONE);
                                break;
                            case "ybj"://已办结
                                tvStatus.setText("已办结");
                                llResult.setVisibility(View.VISIBLE);
                                tvResult.setText(data.getOpinions());
                                break;
                            case "wx"://无效
                                tvStatus.setText("无效");
                                llResult.setVisibility(View.VISIBLE);
                                tvResult.setText(data.getOpinions());
                                break;
                            default:
                                break;
                        }

                    }, throwable -> {
                        // The second callback undoes the toggle: foldState returns to 0, the icon
                        // returns to icon_hide, and a failure toast is shown. The views are not
                        // redrawn, so they keep whatever they showed last.
                        foldState = 0;
                        titleBar.P0(R.mipmap.icon_hide);
                        Toast.makeText(this, "获取事件详情失败", Toast.LENGTH_SHORT).show();
                    });
        }
    }
}
