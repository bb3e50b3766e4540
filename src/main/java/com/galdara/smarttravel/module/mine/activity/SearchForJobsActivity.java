package com.galdara.smarttravel.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.KVEventBean;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class SearchForJobsActivity extends FastTitleActivity {

    @BindView(R.id.image_close)
    ImageView mImageClose;

    @BindView(R.id.et_searchBox)
    EditText mEtSearchbox;

    @BindView(R.id.mRec)
    RecyclerView mMrec;

    @BindView(R.id.empty_model)
    FrameLayout mEmptyModel;

    @BindView(R.id.tv_delete_history)
    TextView mTvDeleteHistory;


    /**
     * The adapter is built around this same list object, so the code changes it in place with
     * addAll and clear and then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private ArrayList<String> historyList = new ArrayList<>();

    private BaseQuickAdapter<String, BaseViewHolder> historyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_history_item, historyList) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, String s) {
            holder.setText(R.id.tv_value, s);
        }
    };

    /**
     * Starting text passed in by start through the SearchForContent extra; a non-empty value
     * pre-fills the search box.
     */
    private String searchKeyword;

    @Override
    public void I(Bundle savedInstanceState) {
        searchKeyword = getIntent().getStringExtra("SearchForContent");
        if (!searchKeyword.isEmpty()) {
            mEtSearchbox.setText(searchKeyword);
        }
        initFlexboxList();
        initListener();
    }

    private void initListener() {
        mTvDeleteHistory.setOnClickListener(v -> {
            // An empty list means there is nothing stored, so only a toast is shown and
            // preferences stay untouched.
            if(historyList.size() == 0){
                ToastHelper.showShortToastText("无搜索历史");
                return;
            }
            // An empty string is what loadHistory treats as no history, so the empty view also
            // shows on the next visit.
            SPUtils.getInstance().put("SEARCH_HISTORY_DATA", "");
            // 显示空视图
            mEmptyModel.setVisibility(View.VISIBLE);
            historyList.clear();
            historyAdapter.notifyDataSetChanged();

        });
        mImageClose.setOnClickListener(v -> {
            onBackPressed();
        });

        // Only the keyboard's search action starts a search; returning false for other actions
        // leaves them to the EditText's normal handling.
        mEtSearchbox.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Input is trimmed, so a box holding only spaces becomes empty and takes the early
                // path in performSearch.
                String input = v.getText().toString().trim();
                performSearch(input);
                return true;
            }
            return false;
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into historyList because the adapter was built on
                // that list.
                String item = historyList.get(position);
                performSearch(item);
            }
        });
    }

    private void initFlexboxList() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 主轴为水平方向
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // 设置自动折行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); // 设置主轴为左对齐

        mMrec.setLayoutManager(flexboxLayoutManager);
        mMrec.setAdapter(historyAdapter);
        loadHistory();
    }

    /**
     * 获取历史搜索
     */
    private void loadHistory() {
        String storedData = SPUtils.getInstance().getString("SEARCH_HISTORY_DATA");
        // Entries are split on 、 in their stored order, so "java、driver" shows java first, and
        // performSearch puts newer terms at the front. A null value and an empty string both show
        // the empty view.
        if (storedData != null && !storedData.isEmpty()) {
            // 用分隔符拆分已有内容
            ArrayList<String> existingList = new ArrayList<>(Arrays.asList(storedData.split("、")));
            // 将现有内容添加到列表
            historyList.addAll(existingList);
            historyAdapter.notifyDataSetChanged();
            // 显示数据列表，隐藏空视图
            mEmptyModel.setVisibility(View.GONE);
        } else {
            // 显示空视图
            mEmptyModel.setVisibility(View.VISIBLE);
        }
    }

    private void performSearch(String input) {
        // Empty input is still posted with code 10010, but it is never written to history.
        if (input.isEmpty()) {
            EventBus.getDefault().post(new KVEventBean(10010, input));
            finish();
            return;
        }
        // 获取已存储的数据
        String storedData = SPUtils.getInstance().getString("SEARCH_HISTORY_DATA");
        // A new term goes to the front: stored "a、b" with input "c" saves "c、a、b", while input "b"
        // leaves "a、b" as is, so a repeated term keeps its old place. Only preferences change
        // here, not historyList, because the screen finishes right after.
        if (storedData != null && !storedData.isEmpty()) {
            // 用分隔符拆分已有内容
            ArrayList<String> existingList = new ArrayList<>(Arrays.asList(storedData.split("、")));

            // 检查 input 是否已存在于 existingList 中
            if (!existingList.contains(input)) {
                // 如果不存在，插入到开头
                existingList.add(0,input);
            }
            // 拼接并保存更新后的内容
            SPUtils.getInstance().put("SEARCH_HISTORY_DATA", String.join("、", existingList));
        } else {
            // 如果未保存过数据，直接保存 input
            SPUtils.getInstance().put("SEARCH_HISTORY_DATA", input);
        }

        // The term leaves this screen only through this event; no activity result is set before
        // finish.
        EventBus.getDefault().post(new KVEventBean(10010, input));
        finish();
    }

    /**
     * The extra key written here must match the one read in I.
     */
    public static void start(Context context, String SearchForContent) {
        Intent intent = new Intent(context, SearchForJobsActivity.class);
        intent.putExtra("SearchForContent", SearchForContent);
        context.startActivity(intent);
    }


    @Override
    public int B() {
        return R.layout.activity_search_for_jobs;
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

}
