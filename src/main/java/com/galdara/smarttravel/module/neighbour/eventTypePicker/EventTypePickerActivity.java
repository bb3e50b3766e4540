package com.galdara.smarttravel.module.neighbour.eventTypePicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventType;
import com.galdara.smarttravel.module.adapter.BottomSheetEventTypeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * Two-level event type picker: the categories on the left, the types of the picked category on
 * the right. Picking a type returns RESULT_OK with the category as "one" and the type as "two".
 */
public class EventTypePickerActivity extends FastTitleActivity {

    /**
     * Callers match onActivityResult's requestCode against this.
     */
    public static int requestCode = 1020;

    @BindView(R.id.rvOne)
    public RecyclerView rvOne;
    @BindView(R.id.rvTwo)
    public RecyclerView rvTwo;

    public BottomSheetEventTypeAdapter categoryAdapter;
    public BottomSheetEventTypeAdapter typeAdapter;
    public EventType selectedCategory;
    public String userId;

    /**
     * Opens the picker for a result under requestCode.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, EventTypePickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int B() {
        return R.layout.view_bottom_sheet_event_type;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("选择事件类型");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("userId");
        // The layout is the report form's type sheet; its 取消 leaves the picker with no result.
        findViewById(R.id.tv_dialog_no).setOnClickListener(v -> finish());
        rvOne.setLayoutManager(new LinearLayoutManager(b_4));
        categoryAdapter = new BottomSheetEventTypeAdapter();
        rvOne.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<EventType> categories = categoryAdapter.getData();
            // Only the tapped category stays marked.
            for (int i = 0; i < categories.size(); i++) {
                categories.get(i).setSelect(i == position);
            }
            categoryAdapter.notifyDataSetChanged();
            selectedCategory = categories.get(position);
            typeAdapter.replaceData(new ArrayList<>());
            loadTypes(selectedCategory.getCode());
        });

        rvTwo.setLayoutManager(new LinearLayoutManager(b_4));
        typeAdapter = new BottomSheetEventTypeAdapter();
        rvTwo.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("one", selectedCategory);
            intent.putExtra("two", typeAdapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void loadData() {
        RxHttp.get(Url.GET_EVENT_TYPE_LARGE)
                .add("userId", userId)
                .asResponseList(EventType.class)
                .to(RxLife.<List<EventType>>v(this))
                .e(categories -> {
                    categoryAdapter.replaceData(categories);
                    // The first category's types show until another is picked.
                    if (categories.size() > 0) {
                        categories.get(0).setSelect(true);
                        selectedCategory = categories.get(0);
                        loadTypes(selectedCategory.getCode());
                    }
                }, throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }

    private void loadTypes(String categoryCode) {
        RxHttp.get(Url.GET_EVENT_TYPE_SMALL)
                .add("userId", userId)
                .add("categoryCode", categoryCode)
                .asResponseList(EventType.class)
                .to(RxLife.<List<EventType>>v(this))
                .e(types -> typeAdapter.replaceData(types),
                        throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }
}
