/*
 * Lets the user search organisations by name and return one chosen entry to the caller. start
 * launches it for a result with REQUEST_CODE. Pressing Enter in the search box posts the trimmed
 * keyword as JSON and either fills the list or shows an empty state. Tapping a row or one of its
 * child views marks only that row as selected, and the select button sends back that row's id and
 * name with RESULT_OK. The adapter's select flags are the state shared between the tap handlers
 * and the button.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyOrzBean;
import com.galdara.smarttravel.module.adapter.PartyOrzAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import app.util.ToastHelper;
import m.m.c.RxLifecycleHelper;
import lib.kit.utils.common.ResourceUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 * 说明: 选择组织
 */
public class TaldalinOrzPickerActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnKeyListener {

    @BindView(R.id.rv_partys)
    public RecyclerView rvPartys;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.btn_select)
    public Button btnSelect;


    /**
     * Created in I, and read from there by getPartyAdapter and the select button.
     */
    public PartyOrzAdapter adapter;
    /**
     * The caller matches this code in onActivityResult after start.
     */
    public static int REQUEST_CODE = 1010;


    /**
     * Last trimmed search text; it stays empty until a search runs.
     */
    public String searchKeyword = "";

    @Override
    public int B() {
        return R.layout.activity_taldalin_orz_picker;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvPartys.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
        // Passes spacing values of 0 dp and 1 dp plus a colour resource.
        rvPartys.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(1), ResourceUtils.getColor(R.color.color_f2f2f2)));
        adapter = new PartyOrzAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one selected row: with three rows and a tap on position 1, the
                // flags end as false, true, false.
                List<PartyOrzBean> list = adapter.getData();
                for(int i = 0; i < list.size(); i++) {
                    PartyOrzBean partyListBean = list.get(i);
                    if(i==position) {
                        partyListBean.setSelectStatus(true);
                    } else {
                        partyListBean.setSelectStatus(false);
                    }
                }
                // A full refresh is needed because the previously selected row may be anywhere in
                // the list.
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChildClickListener(this);
        rvPartys.setAdapter(adapter);
        etSearch.setOnKeyListener(this);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PartyOrzBean> list = getPartyAdapter(TaldalinOrzPickerActivity.this).getData();
                PartyOrzBean item0bean = null;
                // Takes the first selected row; the tap handlers leave at most one.
                for (PartyOrzBean item:list) {
                    if(item.isSelectStatus()){
                        item0bean = item;
                        break;
                    }
                }
                // With no row selected, the screen stays open and only shows a warning.
                if(null==item0bean){
                    ToastHelper.showShortToastText("请选择组织！");
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("id",item0bean.getId());
                    intent.putExtra("name",item0bean.getName());
                    // The caller receives the extras "id" and "name" under RESULT_OK.
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

    }

    public static PartyOrzAdapter getPartyAdapter(TaldalinOrzPickerActivity activity){
        return activity.adapter;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TaldalinOrzPickerActivity.class);
        // Must be called with an Activity so the result comes back to it.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("选择组织");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same single-selection loop as the row click, so tapping a child view also selects its
        // row.
        List<PartyOrzBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++){
            PartyOrzBean item = list.get(i);
            if(i==position){
                item.setSelectStatus(true);
            }else{
                item.setSelectStatus(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter counts, so one press starts one search, not two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchKeyword = etSearch.getText().toString().trim();
            // Input of only spaces trims to empty and shows a warning instead of a query.
            if (TextUtils.isEmpty(searchKeyword)) {
                ToastHelper.showShortToastText("请输入搜索名称/关键词");
            } else {
                loadOrzList();
            }
        }
        // Returning false lets the EditText still handle the key normally.
        return false;
    }


    private void loadOrzList() {
        RxHttp.postJson(Url.GET_TALDALIN_ORZ_LIST)
                .add("name", searchKeyword)
                .asResponseList(PartyOrzBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> {
                    // The initial tip is hidden once any successful response arrives.
                    tvTip.setVisibility(View.GONE);
                    if (null != list && list.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        rvPartys.setVisibility(View.VISIBLE);
                        // replaceData swaps in the new rows, so a selection made on earlier
                        // results no longer applies.
                        adapter.replaceData(list);
                        btnSelect.setVisibility(View.VISIBLE);
                    } else {
                        // The adapter keeps its old rows here, but with the list and button hidden
                        // none of them can be chosen.
                        llEmpty.setVisibility(View.VISIBLE);
                        rvPartys.setVisibility(View.GONE);
                        btnSelect.setVisibility(View.GONE);
                    }
                }, throwable -> ToastHelper.showShortToastText("加载失败，请稍后重试"));

    }
}
