/*
 * Lets the signed-in user edit their hobbies with two three-column grids. The upper grid lists the
 * hobbies the user already has, and the lower grid lists every choosable hobby with a selected
 * flag. loadData fetches both lists. Tapping a lower item saves or removes that hobby on the
 * server, and on a success code both lists are fetched again, so the grids mirror the server
 * instead of being edited locally. The user id comes from shared preferences: it is read once into
 * userId for the write requests and read again for every list request. Adding stops at nine
 * hobbies, counted from the upper list as it was last loaded.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.adapter.MineHobbySettingListAdapter;
import com.galdara.smarttravel.module.mine.model.MineHobbiesSettingBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.m.c.RxLifecycleHelper;
import m.c.a.a.k.ActivityLoadingUtils;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 作用： 兴趣爱好 编辑 页面
 */
public class MineHobbyListSettingActivity extends FastTitleActivity {

    @BindView(R.id.rvMeMenu)
    public RecyclerView rvMeMenu;
    @BindView(R.id.rvAddMenu)
    public RecyclerView rvAddMenu;

    /**
     * Holds the user's current hobbies. Its item count is the only input to the nine-hobby cap, so
     * it has to be refreshed after every change.
     */
    public MineHobbySettingListAdapter meAdapter;
    /**
     * Holds the selectable catalog. Each item's selected value decides whether a tap removes or
     * saves that hobby.
     */
    public MineHobbySettingListAdapter addAdapter;
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_mine_hobby_list_setting;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("兴趣爱好")
                .Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");

        GridLayoutManager meGridLayoutManager = new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        rvMeMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(12)));
        rvMeMenu.setLayoutManager(meGridLayoutManager);
        meAdapter = new MineHobbySettingListAdapter();
        meAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        rvMeMenu.setAdapter(meAdapter);

        GridLayoutManager addGridLayoutManager = new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        rvAddMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(14)));
        rvAddMenu.setLayoutManager(addGridLayoutManager);
        addAdapter = new MineHobbySettingListAdapter();
        addAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's current data, so position must match
                // the list last passed to replaceData.
                MineHobbiesSettingBean.Item item = (MineHobbiesSettingBean.Item) adapter.getData().get(position);
                // A selected value of 1 means the user already has this hobby, so the tap removes
                // it. Any other value counts as not chosen and leads to a save.
                if (item.getSelected() == 1) {
                    removeHobby(item.getId());
                } else {
                    // Example: with 9 items already in the upper grid, the tap only shows a toast
                    // and sends nothing. With 8 items it saves, and the reload then shows 9. The
                    // count comes from the last load, not from a fresh server query.
                    if (meAdapter.getItemCount() >= 9) {
                        ToastHelper.showShortToastText("最多可以设置9个兴趣爱好");
                        return;
                    }
                    saveHobby(item.getId());
                }
            }
        });
        rvAddMenu.setAdapter(addAdapter);
    }

    @Override
    public void loadData() {
        // Both requests start together and may finish in any order. Each one only updates its own
        // grid.
        ActivityLoadingUtils.show(this);
        loadMeList();
        loadAddList();
    }

    /**
     * Fetches the user's chosen hobbies as Item objects and swaps them into meAdapter. Failures
     * are only logged, which leaves the previous grid contents in place.
     */
    private void loadMeList() {
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_USER_HOBBY_LIST)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asResponseList(MineHobbiesSettingBean.Item.class)
                .to(RxLifecycleHelper.bindLifecycle(MineHobbyListSettingActivity.this))
                .e(items -> {
                    if (items != null && items.size() != 0) {
                        rvMeMenu.setVisibility(View.VISIBLE);
                    } else {
                        rvMeMenu.setVisibility(View.VISIBLE);
                    }
                    // The null check covers a reply that arrives before the adapter has been
                    // created.
                    if (null != meAdapter) {
                        meAdapter.replaceData(items);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Fetches the full selectable list for the user, including each item's selected flag, and
     * replaces addAdapter's data with it.
     */
    private void loadAddList() {
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_HOBBY_LIST_SELE)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asResponseList(MineHobbiesSettingBean.Item.class)
                .to(RxLifecycleHelper.bindLifecycle(MineHobbyListSettingActivity.this))
                .e(items -> {
                    // A null or empty reply hides the lower grid entirely. Any items make it
                    // visible again.
                    if (items == null || items.size() == 0) {
                        rvAddMenu.setVisibility(View.GONE);
                    } else {
                        rvAddMenu.setVisibility(View.VISIBLE);
                    }
                    if (null != addAdapter) {
                        addAdapter.replaceData(items);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Posts the hobby id and userId, then parses the raw reply as JSON. Code 0 counts as success
     * and reloads both grids; any other code shows the server's msg text.
     */
    private void removeHobby(int hobbyId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_USER_HOBBY_REMOVE_ONE)
                .add("hobbyId", hobbyId)
                .add("userId", userId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(MineHobbyListSettingActivity.this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt gives 0 when "code" is missing, so a reply without a code field is
                    // handled like a success.
                    if (jsonObject.optInt("code") == 0) {
                        loadMeList();
                        loadAddList();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Works like removeHobby but against the save endpoint: same parameters, same code check and
     * the same double reload. The reload moves the new hobby into the upper grid and updates its
     * flag in the lower grid.
     */
    private void saveHobby(int hobbyId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_USER_HOBBY_SAVE_ONE)
                .add("hobbyId", hobbyId)
                .add("userId", userId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(MineHobbyListSettingActivity.this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 0) {
                        loadMeList();
                        loadAddList();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

}
