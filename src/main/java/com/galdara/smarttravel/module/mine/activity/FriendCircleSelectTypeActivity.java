/*
 * Lets the user pick one circle type from a list fetched from the server and hands the choice back
 * through EventBus. loadData calls loadTypeList, which fills addMenuTypes and the lower grid.
 * Tapping a lower-grid item toggles a single selection, copies it into selectedTypes and shows it
 * in the upper grid. The title-bar action reads selectedTypes, posts a FriendCircleEditInfoEvent
 * with the chosen type's label and value, and closes the screen.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.adapter.FriendCircleTypeListAdapter;
import com.galdara.smarttravel.module.mine.model.FriendCircleEditInfoEvent;
import com.galdara.smarttravel.module.mine.model.FriendCircleTypeBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class FriendCircleSelectTypeActivity extends FastTitleActivity {

    public String userId;

    @BindView(R.id.rvMeMenu)
    public RecyclerView rvMeMenu;
    @BindView(R.id.rvAddMenu)
    public RecyclerView rvAddMenu;
    public FriendCircleTypeListAdapter meMenuAdapter;
    public FriendCircleTypeListAdapter addMenuAdapter;

    /**
     * Holds at most one bean, because the click handler clears it on every tap and then adds only
     * the tapped item; the upper grid is redrawn from it.
     */
    public List<FriendCircleTypeBean> selectedTypes = new ArrayList<>();//选中我的
    /**
     * The full list from the server, refilled on each successful loadTypeList response and shown
     * in the lower grid.
     */
    public List<FriendCircleTypeBean> addMenuTypes = new ArrayList<>();//全部

    @Override
    public int B() {
        return R.layout.activity_friend_circle_select_type;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");

        // Both grids use three columns and differ only in the spacing passed to
        // SpacingItemDecoration: 8 and 12 dp above, 15 and 14 dp below.
        GridLayoutManager meMenuManager = new GridLayoutManager(b_4, 3, LinearLayoutManager.VERTICAL, false);
        rvMeMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(12)));
        rvMeMenu.setLayoutManager(meMenuManager);
        meMenuAdapter = new FriendCircleTypeListAdapter();
        meMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rvMeMenu.setAdapter(meMenuAdapter);

        GridLayoutManager addMenuManager = new GridLayoutManager(b_4, 3, LinearLayoutManager.VERTICAL, false);
        rvAddMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(14)));
        rvAddMenu.setLayoutManager(addMenuManager);
        addMenuAdapter = new FriendCircleTypeListAdapter();
        addMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FriendCircleTypeBean> datas = adapter.getData();
                FriendCircleTypeBean friendCircleTypeBean = datas.get(position);
                // Cleared before the branch so the list ends up holding either nothing (deselect)
                // or exactly the tapped bean.
                selectedTypes.clear();
                // With A selected, tapping A sets it to 0 and leaves selectedTypes empty. Tapping
                // B instead resets every bean to 0, marks B with 1 and makes selectedTypes [B], so
                // at most one bean is ever flagged.
                if (friendCircleTypeBean.getSelected() == 1) {//选中过-->取消选中
                    friendCircleTypeBean.setSelected(0);
                } else {
                    for (int i = 0; i < datas.size(); i++) {
                        FriendCircleTypeBean bean = datas.get(i);
                        bean.setSelected(0);
                    }
                    friendCircleTypeBean.setSelected(1);
                    selectedTypes.add(friendCircleTypeBean);
                }
                // The upper grid is replaced with the current choice, while the lower grid only
                // needs a redraw because its beans' selected flags were changed in place.
                meMenuAdapter.replaceData(selectedTypes);
                addMenuAdapter.notifyDataSetChanged();
            }
        });
        rvAddMenu.setAdapter(addMenuAdapter);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("圈子类型")
                .I0("完成")
                .M0(i.c(R.color.color_2271EF))
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectedTypes never holds more than one entry, so index 0 is the chosen
                        // type; when nothing is chosen a toast is shown and the screen stays open.
                        if (selectedTypes != null && selectedTypes.size() > 0) {
                            EventBus.getDefault().post(new FriendCircleEditInfoEvent(1, selectedTypes.get(0).getDictLabel(), selectedTypes.get(0).getDictValue()));
                            FriendCircleSelectTypeActivity.this.finish();
                        } else ToastHelper.showShortToastText("请选择圈子类型！");
                    }
                })
                .Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
        loadTypeList();
    }

    /**
     * 加载列表的所有类型
     */
    private void loadTypeList() {
        // Requests the dictionary entries of type circle_type as a list of FriendCircleTypeBean.
        // The second lambda only logs the failure message and leaves the previous list in place.
        RxHttp.get(Url.baseSystemUrl + Url.HOMEPAGE_FRIEND_TYPE)
                .add("dictType", "circle_type")
                .asResponseList(FriendCircleTypeBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    addMenuTypes.clear();
                    // An empty or missing result hides the lower grid instead of showing an empty
                    // area.
                    if (data == null || data.size() == 0) {
                        rvAddMenu.setVisibility(View.GONE);
                    } else {
                        rvAddMenu.setVisibility(View.VISIBLE);
                    }
                    addMenuTypes.addAll(data);
                    if (addMenuAdapter != null) {
                        addMenuAdapter.replaceData(addMenuTypes);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));

    }
}
