package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IntegratingTaskBean;
import com.galdara.smarttravel.module.adapter.integratingTaskListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class IntegratingTaskActivity extends FastTitleActivity {
    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    /**
     * The same list instance is handed to the adapter, so appending here and notifying updates the
     * rows; assigning a new list would leave the adapter showing the old one.
     */
    public ArrayList<IntegratingTaskBean>     taskList    = new ArrayList<>();
    public integratingTaskListAdapter taskAdapter;

    private void initRecyclerView(){
        taskAdapter = new integratingTaskListAdapter(taskList);
        mMrec.setLayoutManager(new LinearLayoutManager(this));
        mMrec.setAdapter(taskAdapter);
        // The two spacings are 0dp and 10dp converted to pixels.
        mMrec.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0),SizeUtils.dp2px(10)));
    }

    private void initListener(){
        findViewById(R.id.fl_back).setOnClickListener(v->onBackPressed());
        findViewById(R.id.taskRecord).setOnClickListener(v-> IntegralTaskRecordActivity.start(IntegratingTaskActivity.this));
        // Row clicks read the item through adapter.getItem, while child clicks read taskList
        // directly; both index the same shared list.
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntegratingTaskBean taskBean = (IntegratingTaskBean) adapter.getItem(position);
                ListOfIntegralTasksActivity.start(IntegratingTaskActivity.this, taskBean.getTaskType(), taskBean.getTaskTitle());
            }
        });
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the do_the_task child is handled; startWithTask may still open nothing if
                // the session check fails.
                if (view.getId() == R.id.do_the_task){
                    IntegratingTaskBean taskBean = taskList.get(position);
                    IntegralTaskSubmissionActivity.startWithTask(IntegratingTaskActivity.this, taskBean.getTaskTitle(), taskBean.getTaskType(),taskBean.getScore());
                }
            }
        });
    }

    public static void start(Context context){
        Intent in = new Intent(context, IntegratingTaskActivity.class);
        context.startActivity(in);
    }

    @Override
    public int B() {
        return R.layout.activity_integrating_task;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Must run before initListener, which attaches listeners to taskAdapter and would hit null
        // otherwise.
        initRecyclerView();
        initListener();
    }



    @Override
    public void R(TitleBarView bar) {
        // The layout supplies its own back view (fl_back), so the shared title bar is hidden.
        bar.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        RxHttp.get(Url.INTEGRATING_TASK_LIST)
                .asResponseList(IntegratingTaskBean.class)
                .to(RxLife.v(this))
                .e(integratingTaskBeans -> {
                    // Appends without clearing, so each successful load adds its rows after those
                    // already shown.
                    taskList.addAll(integratingTaskBeans);
                    taskAdapter.notifyDataSetChanged();
                },throwable -> {
                    // A failed load is only logged, and the list keeps whatever it already showed.
                    LogUtils.e(throwable.getMessage());
                });
    }
}
