/*
 * Shows one consultation thread, fetched by the id from the launching intent, in a list, and
 * decides from the first returned record which status icon and bottom bar to show. The fetch
 * stores questioningStatus and sets the views, then hands every record to the adapter. The click
 * handler later reads questioningStatus and consultingId to decide whether the follow-up screen
 * may open. Closing posts to the server and, on code 0, switches the views to the completed look
 * locally without reloading.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CenterAffairDetailBean;
import com.galdara.smarttravel.module.adapter.GovConsultingDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 咨询详情
 */
public class GovConsultingDetailActivity extends FastTitleActivity implements
        d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_detail)
    public RecyclerView rvDetail;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_ask_more)
    public TextView tvAskMore;

    /**
     * Starts empty and is given to the adapter at creation; each later load passes its own list to
     * replaceData.
     */
    public List<CenterAffairDetailBean> dataList = new ArrayList<>();
    public GovConsultingDetailAdapter adapter;

    /**
     * Value of the intent extra "id", or 0 when the extra is absent; sent with the detail and
     * close requests and handed on to the follow-up screen.
     */
    public int consultingId;
    /**
     * Copied from the first record of the latest successful load and null until then; it sets the
     * bottom bar text and decides whether a follow-up tap does anything.
     */
    public Integer questioningStatus;

    @Override
    public int B() {
        return R.layout.activity_gov_consulting_detail;
    }

    @Override
    public void I(Bundle state) {
        consultingId = getIntent().getIntExtra("id", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvDetail.setLayoutManager(layoutManager);
        adapter = new GovConsultingDetailAdapter(this, dataList);
        // Registering this activity routes the rows' expand and collapse taps to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        rvDetail.setAdapter(adapter);

        smartLayout.j(this);
        // Load-more is off, so the thread is only ever reloaded as a whole; autoRefresh starts
        // that first load right after setup.
        smartLayout.setEnableLoadMore(false);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // Posts the consultation id and expects a list of detail records; all of them become rows,
        // and the first one also carries the status fields for the thread.
        RxHttp.postForm(Url.GET_CENTER_AFFAIRS_DETAILS)
                .add("id", consultingId)
                .asResponseList(CenterAffairDetailBean.class)
                .to(RxLife.v(this))
                .e(consultingList -> {
                    smartLayout.finishRefresh();

                    CenterAffairDetailBean firstData = consultingList.get(0);
                    Integer status = firstData.getStatus();
                    questioningStatus = firstData.getQuestioningStatus();

                    // Only records with isDelete 0 get status handling; any other value hides the
                    // bottom bar and leaves ivStatus as it was.
                    if (firstData.getIsDelete()==0)
                    {
                        // Status 3 shows the complete icon and status 4 the invalid icon, and both
                        // hide the bottom bar; any other status hides the icon and falls to the
                        // follow-up states below.
                        if (status==3){
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.mipmap.icon_complete);

                            llBottom.setVisibility(View.GONE);
                        } else if (status==4){
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.mipmap.icon_invalid);

                            llBottom.setVisibility(View.GONE);
                        } else {
                            // 只有一条数据时追加一条占位数据
                            if (consultingList.size()<=1) {
                                CenterAffairDetailBean data = new CenterAffairDetailBean();
                                data.setDataType(-1);
                                consultingList.add(data);
                            }

                            ivStatus.setVisibility(View.GONE);

                            // 根据追问状态显示剩余追问次数
                            switch (questioningStatus){
                                case 1:
                                    llBottom.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    llBottom.setVisibility(View.VISIBLE);
                                    tvAskMore.setText("追问（2次机会）");
                                    tvAskMore.setActivated(true);
                                    break;
                                case 3:
                                    llBottom.setVisibility(View.VISIBLE);
                                    tvAskMore.setText("追问（1次机会）");
                                    tvAskMore.setActivated(false);
                                    break;
                                case 4:
                                    llBottom.setVisibility(View.VISIBLE);
                                    tvAskMore.setText("追问（1次机会）");
                                    tvAskMore.setActivated(true);
                                    break;
                                case 5:
                                case 6:
                                    llBottom.setVisibility(View.VISIBLE);
                                    tvAskMore.setText("追问（0次机会）");
                                    tvAskMore.setActivated(false);
                                    break;
                            }
                        }
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }

                    // Runs in every branch, so deleted and closed threads still list their
                    // records.
                    adapter.replaceData(consultingList);
                }, throwable -> {
                    // Failures end the refresh and are logged.
                    smartLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Both bottom-bar buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_close, R.id.tv_ask_more})
    public void onClickedView(View view){
        switch (view.getId()){
            case R.id.tv_close:// 结束咨询
                closeConsulting();
                break;
            case R.id.tv_ask_more:// 追问
                // Only states 2 and 4 open the follow-up screen, the same states in which the
                // button is set activated; in states 3, 5 and 6 a tap does nothing.
                if (questioningStatus==2||questioningStatus==4){
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", consultingId);
                    m.c.a.a.p.d.u(b_4, AskMoreActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * On code 0 the screen takes the same look as status 3 without reloading, and
     * questioningStatus stays unchanged; any other code leaves the screen as it is.
     */
    private void closeConsulting(){
        RxHttp.postForm(Url.CLOSE_CONSULTING)
                .add("id", consultingId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code==0){
                        ToastHelper.show("结束咨询");
                        llBottom.setVisibility(View.GONE);
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.mipmap.icon_complete);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is taken from the adapter's current data at the tapped position.
        CenterAffairDetailBean item = (CenterAffairDetailBean) adapter.getData().get(position);
        switch (view.getId()){
            case R.id.tv_content_control_open: {
                item.setShowStatus(true);
                // notifyDataSetChanged rebinds every row, not only the tapped one, so the changed
                // showStatus is picked up.
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.tv_content_control_close: {
                item.setShowStatus(false);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

}
