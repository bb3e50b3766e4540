/*
 * Lets the user choose and order the services shown on the home page, then saves that choice.
 * loadData fetches the user's current selection into a five-column draggable grid, and the
 * catalog, split into the zc, sq and wj groups, into three more grids. Nothing can be changed
 * until tv_edit_setting is tapped. While isEdit is true, taps move items between the selected grid
 * and the groups, and long presses reorder the selected grid. The F0 lambda leaves edit mode and
 * posts the selected ids in grid order. The E0 lambda calls d.t with MainActivity and finishes
 * without saving.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.MainActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AllHomeServiceBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.adapter.EditHomeServiceTypeAdapter;
import com.galdara.smarttravel.module.adapter.EditServiceTypeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ToastHelper;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class InitServiceSettingActivity extends FastTitleActivity {

    @BindView(R.id.rv_home_selected_service)
    public RecyclerView rvHomeSelectedService;
    @BindView(R.id.tv_edit_setting)
    public TextView tvEditSetting;
    @BindView(R.id.tv_selected_service)
    public TextView tvSelectedService;
    @BindView(R.id.tv_zc_service)
    public TextView tvZcService;
    @BindView(R.id.rv_zc_service)
    public RecyclerView rvZcService;
    @BindView(R.id.ll_zc_service)
    public LinearLayout llZcService;
    @BindView(R.id.tv_sq_service)
    public TextView tvSqService;
    @BindView(R.id.rv_sq_service)
    public RecyclerView rvSqService;
    @BindView(R.id.ll_sq_service)
    public LinearLayout llSqService;
    @BindView(R.id.tv_wj_service)
    public TextView tvWjService;
    @BindView(R.id.rv_wj_service)
    public RecyclerView rvWjService;
    @BindView(R.id.ll_wj_service)
    public LinearLayout llWjService;

    /**
     * Collects every item from each selected-services response. The adapter is given the response
     * list itself, not this list.
     */
    public ArrayList<ServiceMenuBean> serviceMenus = new ArrayList<>();
    public ArrayList<AllHomeServiceBean> allHomeServices = new ArrayList<>();
    public EditServiceTypeAdapter mEditServiceTypeAdapter;
    public EditHomeServiceTypeAdapter mEditHomeServiceTypeAdapterZc;
    public EditHomeServiceTypeAdapter mEditHomeServiceTypeAdapterSq;
    public EditHomeServiceTypeAdapter mEditHomeServiceTypeAdapterWj;
    /**
     * Gates every item click and long-press drag. onViewClicked sets it, and the finish action sets
     * it back to false.
     */
    public boolean isEdit = false;
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_more_home_service_setting;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("更多服务").j0("跳过").I0("完成").b1(false).M0(i.c(R.color.color_1875ff))
                .F0(v -> {
                    tvEditSetting.setVisibility(View.VISIBLE);
                    l_3.b1(false);//隐藏完成
                    isEdit = false;
                    refreshEditStatus();
                    // refreshEditStatus clears each item's edit flag before the save starts. The
                    // posted ids come from the selected grid's current order and do not depend on
                    // those flags.
                    postServiceSettings();
                })
                .E0(v -> {
                    // Leaves without posting anything, so any changes made in edit mode are
                    // dropped.
                    d.t(b_4, MainActivity.class);
                    finish();
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        // Five columns. The three group grids below use the same span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvHomeSelectedService.setLayoutManager(gridLayoutManager);
        mEditServiceTypeAdapter = new EditServiceTypeAdapter();
        rvHomeSelectedService.setAdapter(mEditServiceTypeAdapter);
        //拖拽
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int drag = 0;
                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                // In a grid, items can be dragged in all four directions; with any other layout
                // manager, only up and down. The swipe flags are 0, so ItemTouchHelper never
                // starts a swipe and onSwiped stays empty.
                drag = (mLayoutManager instanceof GridLayoutManager) ? drag | ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : drag | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(drag, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drag starts on long press only in edit mode. Outside edit mode this returns
                // false instead of the Callback default.
                if (isEdit) {
                    return super.isLongPressDragEnabled();
                }
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // The adjacent swaps carry the dragged item step by step. For example, from 1 to
                // 3, swap(1,2) then swap(2,3) puts it at 3 and shifts the old items 2 and 3 up to
                // 1 and 2.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(getSelectedAdapter().getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(getSelectedAdapter().getData(), i, i - 1);
                    }
                }
                // Reports a single move instead of a full refresh so the drag keeps animating. The
                // data order already matches after the swaps.
                getSelectedAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

        });
        touchHelper.attachToRecyclerView(rvHomeSelectedService);
        mEditServiceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isEdit) return;
                // Removal is refused at four items or fewer. For example, 5 items can drop to 4,
                // after which the next tap only shows the toast, so these taps always leave at
                // least four.
                if (adapter.getData().size() <= 4) {
                    ToastHelper.showShortToastText("至少保留4项！");
                    return;
                }
                List<ServiceMenuBean> data = adapter.getData();
                ServiceMenuBean menuBean = (ServiceMenuBean) adapter.getData().get(position);
                String id = menuBean.getId();
                // The item is removed by reference. Its id is kept so that the matching group
                // entry can be found, since that entry may be a separate object from the catalog
                // response.
                data.remove(menuBean);
                getSelectedAdapter().notifyDataSetChanged();
                // The item's type decides which group grid gets its matching entry set to
                // isChecked 1, marking it as available again. A type other than zc, sq or wj
                // updates no group.
                switch (menuBean.getType()) {
                    case "zc":
                        List<ServiceMenuBean> zcAdapter = getZcAdapter().getData();
                        for (int i = 0; i < zcAdapter.size(); i++) {
                            ServiceMenuBean service = zcAdapter.get(i);
                            if (id.equals(service.getId())) {
                                service.setIsChecked(1);
                                getZcAdapter().notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    case "sq":
                        List<ServiceMenuBean> sqAdapter = getSqAdapter().getData();
                        for (int i = 0; i < sqAdapter.size(); i++) {
                            ServiceMenuBean service = sqAdapter.get(i);
                            if (id.equals(service.getId())) {
                                service.setIsChecked(1);
                                getSqAdapter().notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    case "wj":
                        List<ServiceMenuBean> wjAdapter = getWjAdapter().getData();
                        for (int i = 0; i < wjAdapter.size(); i++) {
                            ServiceMenuBean service = wjAdapter.get(i);
                            if (id.equals(service.getId())) {
                                service.setIsChecked(1);
                                getWjAdapter().notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                }
            }
        });


        GridLayoutManager zc = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvZcService.setLayoutManager(zc);
        mEditHomeServiceTypeAdapterZc = new EditHomeServiceTypeAdapter();
        rvZcService.setAdapter(mEditHomeServiceTypeAdapterZc);
        GridLayoutManager sq = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvSqService.setLayoutManager(sq);
        mEditHomeServiceTypeAdapterSq = new EditHomeServiceTypeAdapter();
        rvSqService.setAdapter(mEditHomeServiceTypeAdapterSq);
        GridLayoutManager wj = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvWjService.setLayoutManager(wj);
        mEditHomeServiceTypeAdapterWj = new EditHomeServiceTypeAdapter();
        rvWjService.setAdapter(mEditHomeServiceTypeAdapterWj);

        // The three group handlers share one rule. isChecked 0 marks an item that is currently in
        // the selected grid, and any other value marks it as available to add.
        mEditHomeServiceTypeAdapterZc.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isEdit) return;
                ServiceMenuBean menuBean = (ServiceMenuBean) adapter.getData().get(position);
                int isChecked = menuBean.getIsChecked();
                String id = menuBean.getId();
                // This branch removes the item from the selection and uses the same four-item
                // floor as the selected-grid tap. The selected item is matched by id, because an
                // item loaded by loadSelectedServices is a different object from this one.
                if (isChecked == 0) {
                    List<ServiceMenuBean> data = getSelectedAdapter().getData();
                    if (data.size() <= 4) {
                        ToastHelper.showShortToastText("至少保留4项！");
                        return;
                    }
                    menuBean.setIsChecked(1);
                    for (int i = 0; i < data.size(); i++) {
                        ServiceMenuBean service = data.get(i);
                        if (id.equals(service.getId())) {
                            data.remove(i);
                            break;
                        }
                    }
                } else {
                    // Adding appends this same object to the end of the selected grid, with no
                    // upper limit. A later tap on it there therefore removes this object by
                    // reference.
                    menuBean.setIsChecked(0);
                    getSelectedAdapter().getData().add(menuBean);
                }
                getSelectedAdapter().notifyDataSetChanged();
                mEditHomeServiceTypeAdapterZc.notifyItemChanged(position);
            }
        });


        // Same rules as the zc handler, applied to the sq grid and its adapter.
        mEditHomeServiceTypeAdapterSq.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isEdit) return;
                ServiceMenuBean menuBean = (ServiceMenuBean) adapter.getData().get(position);
                int isChecked = menuBean.getIsChecked();
                String id = menuBean.getId();
                if (isChecked == 0) {
                    List<ServiceMenuBean> data = getSelectedAdapter().getData();
                    if (data.size() <= 4) {
                        ToastHelper.showShortToastText("至少保留4项！");
                        return;
                    }
                    menuBean.setIsChecked(1);
                    for (int i = 0; i < data.size(); i++) {
                        ServiceMenuBean service = data.get(i);
                        if (id.equals(service.getId())) {
                            data.remove(i);
                            break;
                        }
                    }
                } else {
                    menuBean.setIsChecked(0);
                    getSelectedAdapter().getData().add(menuBean);
                }
                getSelectedAdapter().notifyDataSetChanged();
                mEditHomeServiceTypeAdapterSq.notifyItemChanged(position);
            }
        });

        // Same rules as the zc handler, applied to the wj grid and its adapter.
        mEditHomeServiceTypeAdapterWj.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isEdit) return;
                ServiceMenuBean menuBean = (ServiceMenuBean) adapter.getData().get(position);
                int isChecked = menuBean.getIsChecked();
                String id = menuBean.getId();
                if (isChecked == 0) {
                    List<ServiceMenuBean> data = getSelectedAdapter().getData();
                    if (data.size() <= 4) {
                        ToastHelper.showShortToastText("至少保留4项！");
                        return;
                    }
                    menuBean.setIsChecked(1);
                    for (int i = 0; i < data.size(); i++) {
                        ServiceMenuBean service = data.get(i);
                        if (id.equals(service.getId())) {
                            data.remove(i);
                            break;
                        }
                    }
                } else {
                    menuBean.setIsChecked(0);
                    getSelectedAdapter().getData().add(menuBean);
                }
                getSelectedAdapter().notifyDataSetChanged();
                mEditHomeServiceTypeAdapterWj.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void loadData() {
        // The two requests are started one after the other, and nothing shown waits for the first
        // to finish, so the grids may fill in either order. The groups' isChecked values come from
        // the catalog response, not from the selection.
        loadSelectedServices();
        loadHomeServices();
    }

    @OnClick({R.id.tv_edit_setting})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit_setting) {
            // The edit button stays hidden for the whole edit session. The F0 lambda makes it
            // visible again.
            tvEditSetting.setVisibility(View.GONE);
            isEdit = true;
            l_3.b1(true);//显示完成
            refreshEditStatus();//刷新所有编辑状态
        }
    }

    //获取服务菜单
    private void loadHomeServices() {
        RxHttp.get(Url.GET_MORE_HOME_SERVICE)
                .add("userId", userId)
                .asResponse(AllHomeServiceBean.class)
                .to(RxLife.v(this))
                .e((AllHomeServiceBean allHomeServiceBean) -> {
                    // Any of the three groups may be missing from the response. Each one is
                    // handled on its own.
                    AllHomeServiceBean.ZcBean zc = allHomeServiceBean.getZc();
                    AllHomeServiceBean.SqBean sq = allHomeServiceBean.getSq();
                    AllHomeServiceBean.WjBean wj = allHomeServiceBean.getWj();
                    // A group name is set only when its group is present; an absent group keeps
                    // the layout's text.
                    if (zc != null) tvZcService.setText(zc.getGroupName());
                    if (sq != null) tvSqService.setText(sq.getGroupName());
                    if (wj != null) tvWjService.setText(wj.getGroupName());
                    List<ServiceMenuBean> zcList;
                    List<ServiceMenuBean> sqList;
                    List<ServiceMenuBean> wjList;
                    // A group's block is shown only when the group exists and has at least one
                    // item. When the block is hidden, its adapter keeps whatever data it held
                    // before.
                    if (zc != null && zc.getMenuList().size() > 0) {
                        llZcService.setVisibility(View.VISIBLE);
                        zcList = zc.getMenuList();
                        mEditHomeServiceTypeAdapterZc.replaceData(zcList);
                    } else {
                        llZcService.setVisibility(View.GONE);
                    }
                    if (sq != null && sq.getMenuList().size() > 0) {
                        llSqService.setVisibility(View.VISIBLE);
                        sqList = sq.getMenuList();
                        mEditHomeServiceTypeAdapterSq.replaceData(sqList);
                    } else {
                        llSqService.setVisibility(View.GONE);
                    }
                    if (wj != null && wj.getMenuList().size() > 0) {
                        llWjService.setVisibility(View.VISIBLE);
                        wjList = wj.getMenuList();
                        mEditHomeServiceTypeAdapterWj.replaceData(wjList);
                    } else {
                        llWjService.setVisibility(View.GONE);
                    }
                }, error -> {
                });
    }

    //获取已选服务
    private void loadSelectedServices() {
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "sy")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e((List<ServiceMenuBean> list) -> {
                    // serviceMenus holds references to the same objects as list, so this loop
                    // clears the edit flag on the items handed to the adapter below. It also
                    // clears it on items kept from any earlier load.
                    serviceMenus.addAll(list);
                    for (int i = 0; i < serviceMenus.size(); i++) {
                        ServiceMenuBean serviceMenu = serviceMenus.get(i);
                        serviceMenu.setEditStatus(false);
                    }
                    mEditServiceTypeAdapter.replaceData(list);

                }, error -> {
                    ToastHelper.showShortToastText("加载失败，请重试！");
                });
    }

    //刷新编辑状态
    private void refreshEditStatus() {
        // Overwrites the edit flag on every item in all four lists with the current isEdit, then
        // redraws each grid in full.
        List<ServiceMenuBean> selectedList = getSelectedAdapter().getData();
        for (int i = 0; i < selectedList.size(); i++) {
            selectedList.get(i).setEditStatus(isEdit);
        }
        List<ServiceMenuBean> zcList = getZcAdapter().getData();
        for (int i = 0; i < zcList.size(); i++) {
            zcList.get(i).setEditStatus(isEdit);
        }
        List<ServiceMenuBean> sqList = getSqAdapter().getData();
        for (int i = 0; i < sqList.size(); i++) {
            sqList.get(i).setEditStatus(isEdit);
        }
        List<ServiceMenuBean> wjList = getWjAdapter().getData();
        for (int i = 0; i < wjList.size(); i++) {
            wjList.get(i).setEditStatus(isEdit);
        }
        getSelectedAdapter().notifyDataSetChanged();
        getZcAdapter().notifyDataSetChanged();
        getSqAdapter().notifyDataSetChanged();
        getWjAdapter().notifyDataSetChanged();
    }


    //设置服务
    private void postServiceSettings() {
        List<ServiceMenuBean> selectedList = getSelectedAdapter().getData();
        // Joins the ids with commas and no trailing comma; for example, ids 3, 7 and 12 give
        // "3,7,12". The order is the selected grid's current order, including any drag changes.
        StringBuilder sb = new StringBuilder();
        int size = selectedList.size();
        for (int i = 0; i < size; i++) {
            String id = selectedList.get(i).getId();
            if (i == size - 1) {
                sb.append(id);
            } else {
                sb.append(id).append(",");
            }
        }
        // Sent as a form with classify sy, the same value used when the selection is loaded.
        RxHttp.postForm(Url.USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "sy")
                .add("ids", sb.toString())
                .asString()
                .to(RxLife.v(this))
                .e((String t) -> {
                    // The body is parsed as JSON here, and only its code field is read.
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    // Only code 0 counts as success. Any other code leaves the screen open with no
                    // message.
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        d.t(b_4, MainActivity.class);
                        finish();
                    }
                }, error -> {
                    ToastHelper.showShortToastText("保存失败，请重试！");
                });
    }

    /**
     * These four getters return the adapter fields unchanged. The handlers and refreshEditStatus
     * read the adapters through them.
     */
    private EditServiceTypeAdapter getSelectedAdapter() {
        return mEditServiceTypeAdapter;
    }

    private EditHomeServiceTypeAdapter getZcAdapter() {
        return mEditHomeServiceTypeAdapterZc;
    }

    private EditHomeServiceTypeAdapter getSqAdapter() {
        return mEditHomeServiceTypeAdapterSq;
    }

    private EditHomeServiceTypeAdapter getWjAdapter() {
        return mEditHomeServiceTypeAdapterWj;
    }
}
