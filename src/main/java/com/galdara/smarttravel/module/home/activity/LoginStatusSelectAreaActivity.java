/*
 * Walks the user down the open-area hierarchy one level at a time and saves the final pick.
 * Tapping a row in rvArea appends it to selectedAreas, moves level and parentId forward and
 * fetches the next list. When a pick pushes level past 3, saveCurrentArea posts that pick instead.
 * Tapping a crumb in rvHeader trims selectedAreas back to that crumb and fetches again.
 * loadAreaList rebuilds the crumb row only when the server returns rows, and both it and
 * saveCurrentArea undo the last pick when that step fails: an empty list in one, a nonzero code in
 * the other.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.MainActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 选择地区
 */
public class LoginStatusSelectAreaActivity extends FastTitleActivity {

    @BindView(R.id.rv_header)
    public RecyclerView rvHeader;
    @BindView(R.id.rv_area)
    public RecyclerView rvArea;

    public BottomSheetChangeAreaAdapter areaAdapter;
    public ChangeAreaTitleAdapter titleAdapter;

    /**
     * Id whose children the next request fetches; "0" is sent for the top level and comes back
     * whenever the selection empties.
     */
    public String parentId = "0";
    /**
     * Depth of the list being fetched, starting at 1; every step keeps it one more than
     * selectedAreas.size(), e.g. two picks give level 3.
     */
    public int level = 1;
    /**
     * Areas picked so far, top level first; each entry's id is the parentId of the level after it.
     */
    public ArrayList<ChangeAreaBean> selectedAreas = new ArrayList<>();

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
                ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);
                // The trailing placeholder has no children to load, so tapping it does nothing.
                if (!bean.getId().equals("-999")){
                    parentId = bean.getId();
                    // The crumb at position p is the level-(p+1) pick, so its children sit at
                    // level p+2; e.g. tapping the first crumb reloads level 2 under the first
                    // pick.
                    level = position + 2;
                    // Drops the picks after the tapped crumb but keeps the crumb itself, so
                    // selectedAreas again ends at parentId; with picks [A, B] and a tap on A, B is
                    // removed.
                    List list = selectedAreas.subList(position + 1, selectedAreas.size());
                    selectedAreas.removeAll(list);
                    loadAreaList(parentId, level);
                }

            }
        });
        rvHeader.setAdapter(titleAdapter);


        rvArea.setLayoutManager(new LinearLayoutManager(b_4));
        areaAdapter = new BottomSheetChangeAreaAdapter();
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);
                // The pick is recorded before the request, so the crumb row built on a non-empty
                // reply already includes it.
                selectedAreas.add(bean);
                parentId = bean.getId();
                level++;
                // Three levels are fetched; the third pick moves level to 4 and is saved instead
                // of loaded.
                if (level <= 3) {
                    loadAreaList(parentId, level);
                } else {
                    saveCurrentArea(bean);
                }
            }
        });
        rvArea.setAdapter(areaAdapter);
        loadAreaList(parentId, level);
    }

    /**
     * Crumb row contents: the picks as of the last non-empty reply plus one placeholder, so right
     * after that reply its size is selectedAreas.size() + 1.
     */
    public ArrayList<ChangeAreaBean> headerAreas = new ArrayList<>();

    private void loadAreaList(String parentId, int level) {
        // Inside the callbacks the parameters parentId and level shadow the fields, which is why
        // the rollback below writes through this.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "3")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .e(changeAreaBeans -> {
                    // An empty result leaves both adapters as they were; a pick from the list
                    // that led to it is dropped and level and parentId step back.
                    if (changeAreaBeans.size() > 0) {
                        headerAreas.clear();
                        headerAreas.addAll(selectedAreas);
                        // The "-999" id is what the crumb click handler checks to ignore this
                        // entry.
                        ChangeAreaBean bean = new ChangeAreaBean();
                        bean.setId("-999");
                        bean.setName("请选择");
                        headerAreas.add(bean);
                        areaAdapter.replaceData(changeAreaBeans);
                        titleAdapter.replaceData(headerAreas);
                        // Scrolls to the last crumb so the placeholder for the current level stays
                        // in view.
                        rvHeader.smoothScrollToPosition(titleAdapter.getItemCount()-1);
                    } else if (!selectedAreas.isEmpty() && selectedAreas.size() >= headerAreas.size()) {
                        selectedAreas.remove(selectedAreas.size() - 1);
                        this.level--;
                        this.parentId = selectedAreas.isEmpty() ? "0" : selectedAreas.get(selectedAreas.size() - 1).getId();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }



    /**
     * Posts the final pick with the stored appUserId; only code 0 copies the area into SPUtils and
     * closes this screen.
     */
    private void saveCurrentArea(ChangeAreaBean bean) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_CURRENT_SELECT_AREA)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("countyMarkId", bean.getId())
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        SPUtils.getInstance().put("currentAreaId", bean.getId());
                        SPUtils.getInstance().put("currentMarkAreaName", bean.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", bean.getCountyName());
                        SPUtils.getInstance().put("currentLids",bean.getLids());
                        String ip = bean.getCountyIp();
                        SPUtils.getInstance().put("currentIp", ip);
                        bean.getPort();
                        // Assigns the shared static, so any code that later reads Url.baseUrl uses
                        // this area's countyIp.
                        Url.baseUrl = ip;
                        SPUtils.getInstance().put("currentAreaSsx", bean.getSsx());
                        d.t(b_4, MainActivity.class);
                        finish();
                    } else {
                        // A rejected save undoes the last pick the same way loadAreaList does,
                        // leaving the last list on screen for another choice.
                        selectedAreas.remove(selectedAreas.size() - 1);
                        level--;
                        parentId = selectedAreas.isEmpty() ? "0" : selectedAreas.get(selectedAreas.size() - 1).getId();
                    }
                });
    }

    @Override
    public void loadData() {
        // Fetches again for the current parentId and level without changing the selection.
        loadAreaList(parentId,level);
    }
}
