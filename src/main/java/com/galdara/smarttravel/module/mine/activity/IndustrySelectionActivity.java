/*
 * Two-level industry picker: the left list (mRec1) shows top categories and the right list (mRec2)
 * shows the items of the highlighted category. setupLists loads the categories, highlights
 * position 0 and loads its items. Tapping a category updates selectedPosition and reloads the
 * right list through requestSubItems, while tapping an item stores a copy of it in selectedItem.
 * The confirm action posts that copy on EventBus and closes the screen. Both adapters are built
 * over topItems and subItems, which are changed in place and then followed by
 * notifyDataSetChanged.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobScreeningEvensBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * 行业选择
 */
public class IndustrySelectionActivity extends FastTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, IndustrySelectionActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.Rec1)
    public RecyclerView mRec1;
    @BindView(R.id.Rec2)
    public RecyclerView mRec2;

    /**
     * Null until an item is tapped; read through getSelectedItem, which substitutes a placeholder
     * with id 0.
     */
    public JobScreeningEvensBean selectedItem;
    /**
     * Layout position in topItems of the highlighted category, starting at the first one.
     */
    public int selectedPosition = 0;

    public ArrayList<JobScreeningEvensBean> topItems = new ArrayList<>();
    public ArrayList<JobScreeningEvensBean> subItems = new ArrayList<>();

    /**
     * Highlights the row whose layout position equals selectedPosition, drawing its text white and
     * every other row's text black.
     */
    public BaseQuickAdapter<JobScreeningEvensBean, BaseViewHolder> topAdapter = new BaseQuickAdapter<JobScreeningEvensBean, BaseViewHolder>(R.layout.layout_resume_screening_tab_item,
            topItems) {
        @Override
        public void convert(@NonNull BaseViewHolder holder, JobScreeningEvensBean bean) {
            TextView mTitle = holder.getView(R.id.mTitle);
            int position = holder.getLayoutPosition();
            holder.itemView.setSelected(position == getSelectedPosition());
            mTitle.setTextColor(getResources().getColor(position == getSelectedPosition() ? R.color.white : R.color.black));
            mTitle.setText(bean.getName());
            // The listener is set while each row is bound, so it captures that row's bean. A tap
            // redraws every row to move the highlight, then loads that category's items.
            holder.itemView.setOnClickListener(view -> {
                setSelectedPosition(holder.getLayoutPosition());
                notifyDataSetChanged();
                requestSubItems(bean.getId());
            });
        }
    };

    public BaseQuickAdapter<JobScreeningEvensBean, BaseViewHolder> subAdapter = new BaseQuickAdapter<JobScreeningEvensBean, BaseViewHolder>(R.layout.layout_resume_screening_tab_long_item,
            subItems) {
        @Override
        public void convert(@NonNull BaseViewHolder holder, JobScreeningEvensBean bean) {
            TextView mTitle = holder.getView(R.id.mTitle);
            // Items are highlighted by matching their id against the chosen item, so the highlight
            // comes back if that item's category is shown again. With nothing chosen, the
            // placeholder id 0 is compared.
            holder.itemView.setSelected(bean.getId() == getSelectedItem().getId());
            mTitle.setTextColor(getResources().getColor(bean.getId() == getSelectedItem().getId() ? R.color.white : R.color.black));
            mTitle.setText(bean.getName());
            holder.itemView.setOnClickListener(view -> {
                // A new bean holding only the id and name is stored, so the value posted later is
                // separate from the list entry.
                setSelectedItem(new JobScreeningEvensBean(bean.getId(), bean.getName()));
                notifyDataSetChanged();
            });
        }
    };

    @Override
    public int B() {
        return R.layout.activity_industry_selection;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        setupLists();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("行业选择").I0("确定").F0(view -> {
            // Id 0 means nothing was picked (see getSelectedItem), so a toast is shown and the
            // screen stays open.
            if (getSelectedItem().getId() == 0) {
                ToastHelper.showShortToastText("请选择行业");
                return;
            }
            EventBus.getDefault().post(getSelectedItem());
            finish();
        });
    }

    /**
     * 加载子Item的数据
     *
     * @param parentID
     */
    private void requestSubItems(int parentID) {
        RxHttp.get(Url.RESUME_FILTERS_INDUSTRY_CLASSIFICATION_ITEM)
                .add("cate_id", parentID)
                .asResponseList(JobScreeningEvensBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // Drops replies for a category that is no longer highlighted. After tapping id
                    // 5 and then id 7, a late reply for 5 fails this check, and the right list
                    // keeps the items for 7.
                    if (parentID != topItems.get(getSelectedPosition()).getId()) {
                        return;
                    }
                    // The list is replaced rather than appended, so only the current category's
                    // items are shown.
                    subItems.clear();
                    subItems.addAll(data);
                    subAdapter.notifyDataSetChanged();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void setupLists() {
        mRec1.setLayoutManager(new LinearLayoutManager(b_4));
        mRec1.setAdapter(topAdapter);

        mRec2.setLayoutManager(new LinearLayoutManager(b_4));
        mRec2.setAdapter(subAdapter);

        // Categories are fetched once. On success, the items of the category at selectedPosition
        // (the first one at this point) are requested right away. Errors in either request are
        // only logged.
        RxHttp.get(Url.RESUME_FILTERS_INDUSTRY_CLASSIFICATION)
                .asResponseList(JobScreeningEvensBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    topItems.addAll(data);
                    topAdapter.notifyDataSetChanged();
                    requestSubItems(data.get(getSelectedPosition()).getId());
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    public JobScreeningEvensBean getSelectedItem() {
        // Returns a fresh placeholder on each call instead of storing it, so selectedItem stays
        // null until a real choice is made.
        return selectedItem == null ? new JobScreeningEvensBean(0, "") : selectedItem;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedItem(JobScreeningEvensBean selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
