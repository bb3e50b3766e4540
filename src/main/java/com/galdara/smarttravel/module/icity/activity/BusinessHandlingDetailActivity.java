/*
 * Shows the detail records of one request, identified by the "id" intent extra. I(...) builds the
 * list, passes this to smartLayout.j, turns off load-more and calls autoRefresh(). U(...) posts
 * the id, picks a status icon from the first record's status and replaces the list. If that status
 * is neither 3 nor 4 and at most one record came back, it appends a placeholder with dataType -1.
 * Child clicks on a row set its showStatus flag and redraw only that row.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class BusinessHandlingDetailActivity extends FastTitleActivity implements d,BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    private GovConsultingDetailAdapter adapter;
    private List<CenterAffairDetailBean> affairList = new ArrayList<>();
    /**
     * Holds the id read from the intent, which U(...) sends as the "id" parameter.
     */
    private int centerId;

    @Override
    public void I(Bundle bundle) {
         // A missing extra gives 0, which is still sent as the id.
         centerId = getIntent().getIntExtra("id",0);
        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        rvDetail.setLayoutManager(manager);
        adapter = new GovConsultingDetailAdapter(this, affairList);
        adapter.setOnItemChildClickListener(this);
        rvDetail.setAdapter(adapter);
        smartLayout.j(this);
        smartLayout.setEnableLoadMore(false);
        smartLayout.autoRefresh();

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public int B() {
        return R.layout.activity_business_handling_detail;
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.GET_CENTER_AFFAIRS_DETAILS)
                .add("id", centerId)
                .asResponseList(CenterAffairDetailBean.class)
                .to(RxLife.v(this))
                .e(
                        centerAffairDetailBeans -> {
                            // The refresh indicator is finished first on both success and error,
                            // so it stops in every outcome.
                            smartLayout.finishRefresh();
                            //状态：3办结；4无效
                            //根据状态判断 是否显示已关闭
                            if (centerAffairDetailBeans.isEmpty()) {
                                ivStatus.setVisibility(View.GONE);
                                adapter.replaceData(centerAffairDetailBeans);
                                return;
                            }
                            // Only the first record's status is checked: 3 shows icon_complete, 4
                            // shows icon_invalid, and any other value hides the icon.
                            Integer status = centerAffairDetailBeans.get(0).getStatus();
                            if (status == 3) {
                                ivStatus.setVisibility(View.VISIBLE);
                                ivStatus.setImageResource(R.mipmap.icon_complete);
                            } else if(status==4){
                                ivStatus.setVisibility(View.VISIBLE);
                                ivStatus.setImageResource(R.mipmap.icon_invalid);
                            } else {
                                // For example, status 1 with a single record yields two list
                                // items, the second being the -1 placeholder; with two or more
                                // records nothing is appended.
                                if (centerAffairDetailBeans.size() <= 1) {
                                    CenterAffairDetailBean closeData = new CenterAffairDetailBean();
                                    //添加一条关闭状态数据
                                    closeData.setDataType(-1);
                                    // The placeholder is added to the response list itself, before
                                    // it replaces the adapter data.
                                    centerAffairDetailBeans.add(closeData);
                                }
                                ivStatus.setVisibility(View.GONE);
                            }
                            adapter.replaceData(centerAffairDetailBeans);
                        },
                        throwable -> {
                            smartLayout.finishRefresh();
                            LogUtils.e(throwable.getMessage());
                        });
    }


    //点击展开 收起内容
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record is taken from the adapter's own data, so setting the flag changes the
        // item that is rebound, and notifyItemChanged redraws only that row.
        CenterAffairDetailBean data = (CenterAffairDetailBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_content_control_close://收起
                data.setShowStatus(false);
                adapter.notifyItemChanged(position);
                break;
            case R.id.tv_content_control_open://展开
                data.setShowStatus(true);
                adapter.notifyItemChanged(position);
                break;
        }
    }
}
