/*
 * Shows a paged list of entries filtered by a task type. start packs the task id and title into
 * the Intent, initParams reads them back, and loadPage posts one page request whose list goes to
 * dispatchData. convertItem fills each row from an entry, and tapping a row opens the detail
 * screen for that entry's id.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodPeopleAndGoodDeedsBean;
import com.galdara.smarttravel.module.icity.activity.GoodThingsInDetail2Activity;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ImageLoader;
import app.util.UserSession;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * Des：积分列表
 */
public class ListOfIntegralTasksActivity extends GenericListsActivity<GoodPeopleAndGoodDeedsBean.Data> {

    /**
     * The extra keys "id" and "title" must match the keys read in initParams.
     */
    public static void start(Context context,String id,String title){
        Intent intent = new Intent(context,ListOfIntegralTasksActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * Both fields stay null until initParams reads the intent, and loadPage and getTitleText
     * depend on them.
     */
    public String taskId;
    public String taskTitle;

    @Override
    public void onItemClicked(GoodPeopleAndGoodDeedsBean.Data element) {
        ///跳转
        GoodThingsInDetail2Activity.start(b_4,String.valueOf(element.getId()));
    }

    @Override
    public void loadPage(int pageCurrents, int pageSizes) {
        // pageNum and pageSize come straight from the caller, and the task id is sent as taskType.
        // A failed request is only logged, so no page is dispatched for it.
        RxHttp.postForm(Url.A_LIST_OF_GOOD_PEOPLE_AND_GOOD_DEEDS)
                .add("pageNum", pageCurrents)
                .add("pageSize", pageSizes)
                .add("lids", UserSession.getPreferredLids())
                .add("taskType",taskId)
                .asResponse(GoodPeopleAndGoodDeedsBean.class)
                .to(RxLife.v(this))
                .e(e->{
                    dispatchData(e.getList());

                },e->{
                    LogUtils.e(e.getMessage());
                });
    }

    @Override
    public void initParams() {
        taskId = getIntent().getStringExtra("id");
        taskTitle = getIntent().getStringExtra("title");
    }

    @Override
    public String getTitleText() {
        return taskTitle;
    }

    @Override
    public void convertItem(BaseViewHolder holder, GoodPeopleAndGoodDeedsBean.Data item) {
        // Only the first attachment is shown, with a rounding of 4. A null or empty list loads no
        // image.
        if(item.getAtts()!=null&&item.getAtts().size()>0){
            ImageLoader.loadRoundedImage(b_4, holder.getView(R.id.mImage), item.getAtts().get(0), 4);
        }
        holder.setText(R.id.mTitle, item.getTitle())
                .setText(R.id.source, item.getDescription())
                .setText(R.id.mtimer, item.getCreateTime());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_community_events_article_item;
    }
}
