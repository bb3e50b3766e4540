/*
 * Lets the user search organizations by name and pick one, then returns its id and name to the
 * caller. A search runs when Enter is pressed in the search box and the text is not blank; the
 * results fill PartyOrzAdapter, or the empty view when none come back. Tapping a row or a row
 * child keeps exactly one row selected, and the select button sends back the first selected row
 * with RESULT_OK before finishing.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

public class XcPublicizeOrzPickerActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnKeyListener {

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

    public PartyOrzAdapter orzAdapter;
    /**
     * Request code used by startPicker; the result delivered to the caller carries this value.
     */
    public static int requestCode = 1010;
    /**
     * Holds the trimmed text of the last Enter press and is posted as "name".
     */
    public String searchName = "";

    @Override
    public void I(Bundle savedInstanceState) {
        rvPartys.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
        // A 0 dp and a 1 dp value plus color_f2f2f2, passed through i.c, configure the row
        // spacing.
        SpacingItemDecoration decoration = new SpacingItemDecoration(
                SizeUtils.dp2px(0f),
                SizeUtils.dp2px(1f),
                i.c(R.color.color_f2f2f2));
        rvPartys.addItemDecoration(decoration);

        orzAdapter = new PartyOrzAdapter();
        // Selects the tapped row and clears all others. For example, tapping position 1 of three
        // rows leaves them false, true, false; the full refresh then redraws each row.
        orzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PartyOrzBean> dataList = adapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    PartyOrzBean orzBean = dataList.get(i);
                    if (i == position) {
                        orzBean.setSelectStatus(true);
                    } else {
                        orzBean.setSelectStatus(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Child views use the same single-selection logic through onItemChildClick.
        orzAdapter.setOnItemChildClickListener(this);
        rvPartys.setAdapter(orzAdapter);
        etSearch.setOnKeyListener(this);
        // Finds the first selected row. With none selected, a toast is shown and the screen stays
        // open.
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<PartyOrzBean> dataList = orzAdapter.getData();
                PartyOrzBean orzBean = null;
                for (int i = 0; i < dataList.size(); i++) {
                    PartyOrzBean item = dataList.get(i);
                    if (item.isSelectStatus()) {
                        orzBean = item;
                        break;
                    }
                }
                if (orzBean == null) {
                    ToastHelper.showShortToastText("请选择组织！");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the choice from the "id" and "name" extras.
                intent.putExtra("id", orzBean.getId());
                intent.putExtra("name", orzBean.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public int B() {
        return R.layout.activity_taldalin_orz_picker;
    }

    @Override
    public void R(TitleBarView title) {
        title.n1("选择组织");
    }

    private void searchOrgs() {
        // Posts the name as JSON. Only a result handler is passed to d, so a failed request leaves
        // the screen unchanged.
        RxHttp.postJson(Url.GET_XC_ORZ_LIST)
                .add("name", searchName)
                .asResponseList(PartyOrzBean.class)
                .to(RxLife.v(this))
                .d(dataList -> {
                    tvTip.setVisibility(View.GONE);
                    // A null or empty result shows the empty view and hides both the list and the
                    // select button; the adapter's old rows stay in it, hidden.
                    if (dataList != null && dataList.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        rvPartys.setVisibility(View.VISIBLE);
                        orzAdapter.replaceData(dataList);
                        btnSelect.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvPartys.setVisibility(View.GONE);
                        btnSelect.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<PartyOrzBean> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            PartyOrzBean orzBean = dataList.get(i);
            if (i == position) {
                orzBean.setSelectStatus(true);
            } else {
                orzBean.setSelectStatus(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the picker for a result under requestCode.
     */
    public static void startPicker(Activity aty) {
        Intent intent = new Intent(aty, XcPublicizeOrzPickerActivity.class);
        aty.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-down half of Enter runs a search, so one press sends one request. Returning
        // false lets the event go on to normal handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            searchName = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchName)) {
                ToastHelper.showShortToastText("请输入搜索名称/关键词");
            } else {
                searchOrgs();
            }
        }
        return false;
    }
}
