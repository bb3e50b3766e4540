/*
 * Lets the user walk a three-level list of open areas and save one area as current.
 * loadOpenAreaList fetches one level's children. On success it rebuilds the header trail from
 * selectedAreas plus a placeholder and shows the children in the lower list. A lower-list pick
 * from the first two lists appends to selectedAreas and fetches the next level, while a pick from
 * the third list is final. A header tap trims selectedAreas and refetches that level. Both click
 * handlers and both request callbacks read and update level, lastSelectedLevel, selectedAreas and
 * headerAreas, and the callbacks bring them back into step.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @description: 切换地区
 */
public class SelectAreaActivity extends FastTitleActivity {

    @BindView(R.id.rv_header)
    RecyclerView rvHeader;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    private ChangeAreaTitleAdapter titleAdapter;
    private BottomSheetChangeAreaAdapter bottomSheetAdapter;

    /**
     * Parent id sent with the next list request; it starts at "0" for the first request, which
     * also sends level 1.
     */
    private String areaId = "0";
    /**
     * After each successful response this is one more than the level just fetched, so picks made
     * while it is 2 or 3 drill down and picks made at 4 are final.
     */
    private int level = 1;

    /**
     * Picks in level order; while a pick's request is pending it holds one more entry than the
     * header shows.
     */
    private ArrayList<ChangeAreaBean> selectedAreas = new ArrayList<>();
    /**
     * The header as last shown: selectedAreas at the last successful response plus a trailing
     * placeholder, from which the error callback restores state.
     */
    private ArrayList<ChangeAreaBean> headerAreas = new ArrayList<>();

    /**
     * Equals level while a pick's request is in flight, so a second pick is blocked until the
     * response raises level or the request fails.
     */
    private int lastSelectedLevel = -1;

    @Override
    public int B() {
        return R.layout.activity_select_area;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("选择地区");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvHeader.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new ChangeAreaTitleAdapter();
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangeAreaBean changeAreaBean = (ChangeAreaBean) adapter.getData().get(position);
                String id = changeAreaBean.getId();

                // An item with an empty id is not open, so it only shows a toast and changes no
                // state.
                if (TextUtils.isEmpty(id)) {
                    ToastHelper.showShortToastText("当前城区尚未开通！");
                    return;
                }

                // The trailing "-999" placeholder stands for the level being chosen, so tapping it
                // does nothing.
                if (!id.equals("-999")) {
                    areaId = id;
                    // Header position p holds the pick from list p+1, so its children are fetched
                    // with level p+2; e.g. tapping position 0 of [city, district, placeholder]
                    // reloads the second list with level 2, and lastSelectedLevel is set to match
                    // so lower-list picks wait for that response.
                    level = position + 2;
                    lastSelectedLevel = level;

                    // Drops the picks after the tapped one, so the success callback rebuilds a
                    // header ending at it.
                    List<ChangeAreaBean> subList = selectedAreas.subList(position + 1, selectedAreas.size());
                    selectedAreas.removeAll(subList);

                    loadOpenAreaList(areaId, level);
                }
            }
        });
        rvHeader.setAdapter(titleAdapter);

        rvArea.setLayoutManager(new LinearLayoutManager(b_4));
        bottomSheetAdapter = new BottomSheetChangeAreaAdapter();
        bottomSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which checkFastClick(-1, 200L) returns true are ignored before any
                // state changes.
                if (DoubleClickUtil.checkFastClick(-1, 200L)) {
                    return;
                }

                ChangeAreaBean changeAreaBean = (ChangeAreaBean) adapter.getData().get(position);
                String id = changeAreaBean.getId();

                if (TextUtils.isEmpty(id)) {
                    ToastHelper.showShortToastText("当前城区尚未开通！");
                    return;
                }

                areaId = id;

                // Level 2 or 3 means the item came from the first or second list and its children
                // are fetched; level 4 means the third list, so the pick is final.
                if (level <= 3) {
                    if (lastSelectedLevel == level) {
                        //点击的不是下一个区域的
                        return;
                    }
                    lastSelectedLevel = level;
                    // Added before the response so the success callback copies it into the header;
                    // the error callback takes it out again.
                    selectedAreas.add(changeAreaBean);
                    loadOpenAreaList(areaId, level);
                } else {
                    changeAreaBean.getDiff();
                    String name = changeAreaBean.getName();
                    // Only this one county name, compared literally, is accepted; any other final
                    // pick shows a not-open toast and saves nothing.
                    if("莲池区".equals(name)){
                        //缓存数据
                        String json = GsonUtil.toJson(changeAreaBean);
                        // The bean as JSON, plus its id, names, lids, IP and ssx, go into the
                        // default SPUtils store under the current-area keys.
                        SPUtils.getInstance().put("visitor_temp_city", json);
                        SPUtils.getInstance().put("currentAreaId", changeAreaBean.getId());
                        SPUtils.getInstance().put("currentMarkAreaName", changeAreaBean.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", changeAreaBean.getCountyName());
                        SPUtils.getInstance().put("currentLids", changeAreaBean.getLids());

                        String countyIp = changeAreaBean.getCountyIp();
                        SPUtils.getInstance().put("currentIp", countyIp);
                        // Url.baseUrl is static, so any code reading it after this point gets this
                        // county's IP.
                        Url.baseUrl = countyIp;
                        SPUtils.getInstance().put("currentAreaSsx", changeAreaBean.getSsx());
                        // After saving, MainActivity1.class is passed to d.t and this screen
                        // finishes.
                        d.t(b_4, MainActivity1.class);
                        finish();
                    }else {
                        ToastHelper.showShortToastText("当前区县尚未开通！");
                        return;
                    }
                }
            }
        });
        rvArea.setAdapter(bottomSheetAdapter);

        // First request: parentId "0" with level 1, whose success sets level to 2 and shows a
        // header holding only the placeholder.
        loadOpenAreaList(areaId, level);
    }

    /**
     * Posts parentId, level and a fixed status "3" as a form to Url.baseSystemUrl plus
     * GET_OPEN_AREA_LIST and parses a ChangeAreaBean list; the first consumer takes the list, the
     * second any Throwable.
     */
    private void loadOpenAreaList(String id, int level) {
        // Level advances only inside the success callback. A failed request leaves the header as it
        // was and sets level back to match it; its pick is dropped so the next pick goes through.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST)
                .add("parentId", id)
                .add("level", level)
                .add("status", "3")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .e(new Consumer<List<ChangeAreaBean>>() {
                    @Override
                    public void accept(List<ChangeAreaBean> areaBeans) throws Throwable {
                        // e.g. a pick sent with level 2 succeeds and level becomes 3, no longer
                        // equal to lastSelectedLevel, so the next lower-list pick goes through.
                        SelectAreaActivity.this.level++;
                        headerAreas.clear();
                        headerAreas.addAll(selectedAreas);
                        ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                        changeAreaBean.setId("-999");
                        changeAreaBean.setName("请选择");
                        // The placeholder's "-999" id is what the header handler skips.
                        headerAreas.add(changeAreaBean);

                        bottomSheetAdapter.replaceData(areaBeans);
                        titleAdapter.replaceData(headerAreas);
                        // Scrolls the header to its last item, the placeholder.
                        rvHeader.smoothScrollToPosition(titleAdapter.getItemCount() - 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        lastSelectedLevel = -1;
                        // e.g. header [p1, placeholder] has size 2, so level returns to 3 and
                        // selectedAreas to [p1], dropping a pending p2; if the first request fails
                        // the header is empty and level returns to 1.
                        SelectAreaActivity.this.level = headerAreas.size() + 1;
                        selectedAreas.clear();
                        if (!headerAreas.isEmpty()) {
                            selectedAreas.addAll(headerAreas.subList(0, headerAreas.size() - 1));
                        }
                    }
                });
    }

}
