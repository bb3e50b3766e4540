/*
 * Lets the user search organizations by name and pick one, handing its id and name back to the
 * caller. Pressing Enter with a keyword in the search box posts a JSON query, and the results
 * replace the list. Tapping a row or one of its child views selects only that row. The select
 * button takes the first selected row and returns it with RESULT_OK before finishing. start
 * launches the screen for a result under requestCode.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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

import androidx.annotation.Nullable;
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

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

/**
 * 组织选择器
 */
public class RdOrzPickerActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnKeyListener {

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
     * The code the caller's onActivityResult should match; it is 1010 unless changed, since the
     * field is static and not final.
     */
    public static int requestCode = 1010;

    /**
     * Holds the last trimmed query, sent as "name"; it starts empty, and only a non-empty value
     * triggers a search.
     */
    public String searchName = "";

    public PartyOrzAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_taldalin_orz_picker;
    }

    @Override
    public void R(TitleBarView v) {
        v.n1("选择组织");
    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {

        rvPartys.setLayoutManager(new LinearLayoutManager(b_4,LinearLayoutManager.VERTICAL,false));
        // Separates rows with a 1dp divider in color_f2f2f2 and no extra horizontal spacing.
        rvPartys.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0f),SizeUtils.dp2px(1f), i.c(R.color.color_f2f2f2)));
        adapter = new PartyOrzAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single selection: the tapped index becomes true and every other row false. For
                // example, tapping index 2 of 4 leaves only that row selected, and the whole list
                // is then redrawn.
                List data = adapter.getData();
                for (int i = 0; i <data.size() ; i++) {
                    PartyOrzBean orzBean = (PartyOrzBean) data.get(i);
                    if(i==position){
                        orzBean.setSelectStatus(true);
                    }else {
                        orzBean.setSelectStatus(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChildClickListener(this);
        rvPartys.setAdapter(adapter);
        etSearch.setOnKeyListener(this);

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first selected row wins; with none selected a toast asks the user to pick
                // one, and the screen stays open.
                List<PartyOrzBean> data = adapter.getData();
                PartyOrzBean selectOrz = null;
                for (PartyOrzBean orzBean:data) {
                    if(orzBean.isSelectStatus()){
                        selectOrz = orzBean;
                        break;
                    }
                }
                if(selectOrz==null){
                    ToastHelper.showShortToastText("请选择组织！");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the chosen organization from the "id" and "name" extras.
                intent.putExtra("id",selectOrz.getId());
                intent.putExtra("name",selectOrz.getName());

                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    private void loadOrzList() {

        // Posts the query as JSON. A non-empty result shows the list and the select button; a null
        // or empty one shows the empty view and hides the list and button, leaving the old rows in
        // the adapter but unreachable.
        RxHttp.postJson(Url.GET_RD_ORZ_LIST)
                .add("name",searchName)
                .asResponseList(PartyOrzBean.class)
                .to(RxLife.v(this))
                .d(orzList -> {
                    tvTip.setVisibility(View.GONE);
                    if(orzList!=null && orzList.size()>0){
                        llEmpty.setVisibility(View.GONE);
                        rvPartys.setVisibility(View.VISIBLE);
                        adapter.replaceData(orzList);
                        btnSelect.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvPartys.setVisibility(View.GONE);
                        btnSelect.setVisibility(View.GONE);
                    }
                }
                );
    }

    /**
     * Starts the picker for a result so that the choice comes back under requestCode.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RdOrzPickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Applies the same single selection as a row tap, for clicks on a row's child views.
        List data = adapter.getData();
        for (int i = 0; i <data.size() ; i++) {
            PartyOrzBean orzBean = (PartyOrzBean) data.get(i);
            if(i==position){
                orzBean.setSelectStatus(true);
            }else {
                orzBean.setSelectStatus(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter on ACTION_DOWN searches, so one key press makes one request; returning false
        // in every case leaves the key event to the EditText's normal handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if(event.getAction() == KeyEvent.ACTION_DOWN){//只在按下时触发搜索
                searchName = etSearch.getText().toString().trim();
                if(TextUtils.isEmpty(searchName)){
                    ToastHelper.showShortToastText("请输入搜索名称/关键词");
                }else {
                    loadOrzList();
                }

            }
            return false;
        }
        return false;
    }
}
