/*
 * Lets the user reorder their board menu by dragging and save the new order. Setup shows the items
 * in a three-column grid and adds drag handling that reorders the adapter's own list. Loading
 * fetches the user's items for classify "llzt" and marks the menu as loaded. Saving joins the ids
 * in their current order into a comma list and posts it, then broadcasts a refresh event and
 * closes the screen. Trying to save before a load has succeeded only shows a toast.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.adapter.BBSTypeSettingAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.Collections;
import java.util.List;

import m.m.c.RxLifecycleHelper;

import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class BBSSettingActivity extends FastTitleActivity {
    @BindView(R.id.rv_bbs_type)
    RecyclerView rvBBSType;

    private String userId;
    private BBSTypeSettingAdapter adapter;
    /**
     * Set only after a successful load. saveServiceMenu refuses to send while it is false, so a
     * failed load can't be saved as an empty list.
     */
    private boolean menuLoaded = false;

    @Override
    public int B() {
        return R.layout.activity_bbs_setting;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        // Three columns, scrolling vertically. getMovementFlags checks for this grid manager and
        // allows drags in all four directions.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvBBSType.setLayoutManager(layoutManager);
        adapter = new BBSTypeSettingAdapter();
        rvBBSType.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int flag = 0;
                if (manager instanceof GridLayoutManager) {
                    flag = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    flag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                // Swipe flags are zero, so items can't be swiped and only dragging moves them.
                return makeMovementFlags(flag, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Keeps the base class default, which starts a drag on long press.
                return super.isLongPressDragEnabled();
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // 得到当拖拽的viewHolder的Position
                int fromPosition = viewHolder.getAdapterPosition();
                // 拿到当前拖拽到的item的viewHolder
                int toPosition = target.getAdapterPosition();
                // Moves the item by adjacent swaps, so every item in between shifts by one. For
                // example, moving from 1 to 3 swaps (1,2) and then (2,3), turning A,B,C,D into
                // A,C,D,B.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                // Tells the adapter about exactly the move just made to its list. onMove runs at
                // each step as the drag passes items, so the list stays in step with the screen.
                adapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true accepts the move, so the drag continues from the target position.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
        itemTouchHelper.attachToRecyclerView(rvBBSType);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("论坛版块设置")
                .I0("保存")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveServiceMenu();
                    }
                });
    }

    @Override
    public void loadData() {
        // The load path is Url.baseSystemUrl plus the service path, while saving posts to
        // Url.USER_SET_SERVICE as given.
        String path = Url.baseSystemUrl + Url.GET_USER_SET_SERVICE;
        RxHttp.get(path)
                .add("userId", userId)
                .add("classify", "llzt")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(list -> {
                    // The server's list replaces the adapter data in the order the server sends,
                    // and that becomes the starting order for dragging.
                    adapter.replaceData(list);
                    menuLoaded = true;
                }, throwable -> {
                    // A failure leaves menuLoaded false, so saving stays blocked until a later
                    // load succeeds.
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }


    private void saveServiceMenu() {
        if (!menuLoaded) {
            ToastHelper.showShortToastText("加载失败，请稍后重试");
            return;
        }
        // This is the same list onMove reorders, so it holds the order shown on screen.
        List<ServiceMenuBean> selecteds = adapter.getData();
        String ids = "";
        // Joins the ids with commas in display order. For example, ids 4, 9 and 2 give "4,9,2",
        // and a single item gives just its id.
        for (int i = 0; i < selecteds.size(); i++) {
            ServiceMenuBean temp = selecteds.get(i);
            if (i == 0) {
                ids = temp.getId();
            } else {
                ids += "," + temp.getId();
            }
        }
        RxHttp.postForm(Url.USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "llzt")
                .add("ids", ids)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(s -> {
                    JSONObject obj = new JSONObject(s);
                    // Code 0 shows a confirmation, posts the refresh string and closes the screen.
                    // Any other code leaves the screen open with no message.
                    if (obj.getInt("code") == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        EventBus.getDefault().post("REFRESH_LLZT_SERVICE_SETTING");
                        finish();
                    }
                }, throwable -> {
                    ToastHelper.showShortToastText("保存失败，请稍后重试");
                });

    }

}
