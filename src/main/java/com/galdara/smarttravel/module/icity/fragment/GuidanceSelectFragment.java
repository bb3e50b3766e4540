/*
 * Builds a picker with two three-column grids: departments in one, and in the other the positions
 * for the chosen department's type, plus an "all" button, an area-name button, confirm and cancel.
 * loadData requests departments and takes the first as the default, then requests positions for
 * its type; tapping a department repeats the position request for the new type. Item taps, button
 * clicks and selectArea all read and write the same fields: selectedId, selectedName, departmentId
 * and selectedType. Confirm and cancel report back by posting a GuidanceSelectEvent on the default
 * EventBus, and item taps work only when a user id is stored.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GuidanceDepartmentBean;
import com.galdara.smarttravel.bean.GuidancePositionBean;
import com.galdara.smarttravel.module.adapter.GuidanceDepartmentSelectAdapter2;
import com.galdara.smarttravel.module.adapter.GuidancePositionSelectAdapter2;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.adapter.PeopleMarketAdapter;
import com.galdara.smarttravel.module.icity.model.GuidanceSelectEvent;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.k.ActivityLoadingUtils;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.DensityUtils;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * One instance is the item click listener of both grids, so onItemClick tells the source apart by
 * the adapter's class rather than by position.
 */
public class GuidanceSelectFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {

    @BindView(R.id.tv_area_all)
    public TextView tvAreaAll;
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    @BindView(R.id.rv_position)
    public RecyclerView rvPosition;
    @BindView(R.id.rv_gov_position)
    public RecyclerView rvGovPosition;
    public PeopleMarketAdapter peopleMarketAdapter;
    public int pageNum = 1;
    public int pageSize = 10;
    public GuidancePositionSelectAdapter2 positionAdapter;
    public GuidanceDepartmentSelectAdapter2 departmentAdapter;
    public String currentAreaName;
    /**
     * Re-read from stored preferences on each item tap, so a login that happened after initView is
     * seen; an empty value blocks selection.
     */
    public String appUserId;

    public String tempName;
    public static String messageRoute = "message/personal";
    /**
     * Label sent on confirm; it becomes the fixed "all" label whenever selectedId is set to 0 by
     * the all button or by selectArea.
     */
    public String selectedName;
    /**
     * Type of the current department: sent as the "type" form field of the position request and
     * copied into the confirm event; the all button sets it to an empty string.
     */
    public String selectedType;
    /**
     * Id of the last department chosen, kept apart from selectedId so a tap on the area name can
     * go back to it after a position or the all choice replaced selectedId.
     */
    public int departmentId;
    public String cachedArea;
    public int selectedId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guidance_select;
    }


    /**
     * Stores both strings under their own keys; initView reads only "lids" back from the
     * arguments.
     */
    public static GuidanceSelectFragment newInstanceWithArgs(String lids, String benefitThePeople) {
        GuidanceSelectFragment fragment = new GuidanceSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lids", lids);
        bundle.putString("benefitThePeople", benefitThePeople);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String lids;
    public boolean isSelectMode;


    @Override
    public void initView(Bundle savedInstanceState) {
        if(getArguments()!=null){
            lids = getArguments().getString("lids");
        }

        // The stored "currentLids" value is assigned after the argument, so it is the key that
        // both list requests send.
        lids = SPUtils.getInstance().getString("currentLids");

        currentAreaName = SPUtils.getInstance().getString("currentAreaName");
        tvAreaName.setText(currentAreaName);

        appUserId = SPUtils.getInstance().getString("appUserId");

        positionAdapter = new GuidancePositionSelectAdapter2();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        rvPosition.addItemDecoration(new SpacingItemDecoration(15, DensityUtils.dp2px(0)));
        rvPosition.setLayoutManager(gridLayoutManager);
        positionAdapter.setOnItemClickListener(this);
        rvPosition.setAdapter(positionAdapter);


        departmentAdapter = new GuidanceDepartmentSelectAdapter2();
        // The second grid gets its own GridLayoutManager because a LayoutManager can be attached
        // to only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        rvGovPosition.addItemDecoration(new SpacingItemDecoration(15, DensityUtils.dp2px(0)));
        rvGovPosition.setLayoutManager(gridLayoutManager2);
        departmentAdapter.setOnItemClickListener(this);
        rvGovPosition.setAdapter(departmentAdapter);

    }

    @Override
    public void loadData() {
        // Positions are not requested here; they load only after the department reply arrives.
        ActivityLoadingUtils.showLoading(this);

        loadDepartments();

    }

    /**
     * Posts lids as a form field and parses a list tied to the fragment lifecycle. On a non-empty
     * list the first department becomes the default: its id fills selectedId and departmentId, and
     * its type becomes selectedType before loadPositions runs, because that request sends
     * selectedType. An empty list changes no state, and no position request is made.
     */
    private void loadDepartments() {
        RxHttp.postForm(Url.GET_GUIDANCE_DEPARTMENT_LIST)
                .add("lids", lids)
                .asResponseList(GuidanceDepartmentBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    if(bean.size()>0){
                        GuidanceDepartmentBean bean1 = bean.get(0);
                        selectedId = bean1.getId();
                        departmentId = bean1.getId();
                        selectedType = bean1.getType();

                        departmentAdapter.replaceData(bean);
                        loadPositions();
                    }
                }, throwable -> {

                });
    }


    /**
     * Requests the positions for lids and the current selectedType and replaces the position
     * grid's data with the reply; it runs after the first department load and again after each
     * department tap.
     */
    private void loadPositions() {
        RxHttp.postForm(Url.GET_GUIDANCE_POSITION_LIST)
                .add("lids", lids)
                .add("type", selectedType)
                .asResponseList(GuidancePositionBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    positionAdapter.replaceData(bean);

                }, throwable -> {

                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {

    }

    /**
     * With no stored user id the login screen opens and the selection stays as it was. Otherwise
     * the marks in both grids are cleared, the all button goes back to its plain style, and the
     * tapped item becomes the only marked one.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            ActivityNavigator.startActivity(context, NewLoginActivity1.class);
        } else {

            if (adapter instanceof GuidancePositionSelectAdapter2) {
                //clear process

                tvAreaAll.setBackgroundResource(R.drawable.bg_f6fefb_cor_6);
                tvAreaAll.setTextColor(getResources().getColor(R.color.color_484848));
                positionAdapter.clearSelection();
                departmentAdapter.clearSelection();

                // A position tap sets selectedId and selectedName but keeps departmentId and
                // selectedType, so confirming sends the position's id together with its
                // department's type.
                GuidancePositionBean bean = (GuidancePositionBean) adapter.getData().get(position);
                bean.setSelect(true);
                selectedName = bean.getGridName();
                selectedId = bean.getId();

                positionAdapter.notifyDataSetChanged();
            }else if(adapter instanceof GuidanceDepartmentSelectAdapter2){
               //clear process
                tvAreaAll.setBackgroundResource(R.drawable.bg_f6fefb_cor_6);
                tvAreaAll.setTextColor(getResources().getColor(R.color.color_484848));
                positionAdapter.clearSelection();
                departmentAdapter.clearSelection();


                GuidanceDepartmentBean bean = (GuidanceDepartmentBean) adapter.getData().get(position);
                bean.setSelect(true);
                selectedId = bean.getId();
                selectedName = bean.getName();
                // A department tap also moves departmentId and selectedType and then reloads
                // positions; the position grid shows the old entries until the reply replaces
                // them.
                departmentId = bean.getId();
                selectedType = bean.getType();


                departmentAdapter.notifyDataSetChanged();
                loadPositions();

            }

        }
    }

    @OnClick({R.id.tv_area_all, R.id.tv_area_name, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area_all:
                // The all choice sets id 0, the fixed label, the highlighted button style, no
                // marked items and an empty type.
                selectedId = 0;
                selectedName = "全部";
                tvAreaAll.setBackgroundResource(R.drawable.bg_gradient_submit_blue_cor_6);
                tvAreaAll.setTextColor(getResources().getColor(R.color.color_ffffff));
                positionAdapter.clearSelection();
                departmentAdapter.clearSelection();
                selectedType ="";


                break;
            case R.id.tv_area_name:

                // Goes back to the last department's id but leaves selectedName, selectedType and
                // the item marks unchanged.
                selectedId = departmentId;
                break;
            case R.id.tv_cancel:
                EventBus.getDefault().post(new GuidanceSelectEvent(false));
                break;
            case R.id.tv_ok:
                // The type is set after construction, so the confirm event carries the id, the
                // name, true and the current selectedType.
                GuidanceSelectEvent guidanceSelectEvent = new GuidanceSelectEvent(selectedId,selectedName,true);
                guidanceSelectEvent.setType(selectedType);
                EventBus.getDefault().post(guidanceSelectEvent);
                break;
        }
    }

    /**
     * Restores a selection from outside. A positive id is stored with its name and marks every
     * item with that id in either grid, so an id found in both lists is marked in both; items not
     * loaded yet get no mark, but the id and name are still kept. Zero or a negative id switches
     * to the all choice and replaces the given name with the fixed label, so selectArea(0, "x")
     * leaves the "all" label, not "x". selectedType and departmentId are not changed.
     */
    public void selectArea(int selectedId,String selectedName){
        try {

            this.selectedId = selectedId;
            this.selectedName = selectedName;

            if(selectedId>0){
                //处理数据
                tvAreaAll.setBackgroundResource(R.drawable.bg_f6fefb_cor_6);
                tvAreaAll.setTextColor(getResources().getColor(R.color.color_484848));
                positionAdapter.clearSelection();
                departmentAdapter.clearSelection();


                if (positionAdapter.getData() != null && positionAdapter.getData().size() > 0) {
                    for (int i = 0; i < positionAdapter.getData().size(); i++) {
                        GuidancePositionBean bean = positionAdapter.getData().get(i);

                        if (bean.getId() == selectedId) {
                            bean.setSelect(true);
                        }
                    }
                    positionAdapter.notifyDataSetChanged();
                }

                if (departmentAdapter.getData() != null && departmentAdapter.getData().size() > 0) {
                    for (int i = 0; i < departmentAdapter.getData().size(); i++) {
                        GuidanceDepartmentBean bean = departmentAdapter.getData().get(i);
                        if (bean.getId() == selectedId) {
                            bean.setSelect(true);
                        }
                    }
                    departmentAdapter.notifyDataSetChanged();
                }


            }else{
                this.selectedName = "全部";
                tvAreaAll.setBackgroundResource(R.drawable.bg_gradient_submit_blue_cor_6);
                tvAreaAll.setTextColor(getResources().getColor(R.color.color_ffffff));
                positionAdapter.clearSelection();
                departmentAdapter.clearSelection();
            }

        }catch (Exception ex){

        }

    }

}
