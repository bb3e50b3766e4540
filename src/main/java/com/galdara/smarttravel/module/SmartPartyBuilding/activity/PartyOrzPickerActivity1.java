/*
 * Lets the user find one organization by name and return its id and name to the caller. Pressing
 * Enter sends the trimmed keyword to GET_PARTY_ORZ_LIST as JSON. The response either shows the
 * empty view or fills the list and reveals the select button. A row or child-view tap flags that
 * row alone, and the select button returns the first flagged row with RESULT_OK. There are no
 * levels or breadcrumbs here: every request is a flat name search.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

/**
 * 党组织选择器：通过搜索选择党组织。
 */
public class PartyOrzPickerActivity1 extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener,
        View.OnKeyListener {

    /**
     * start() passes this to startActivityForResult. It has the same value, 1010, as
     * PartyOrzPickerActivity.requestCode.
     */
    public static int requestCode = 1010;

    @BindView(R.id.rv_partys)
    RecyclerView rvPartys;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_select)
    Button btnSelect;

    /**
     * Last keyword entered. Only a non-empty value reaches searchParties.
     */
    private String searchKeyword = "";
    private PartyOrzAdapter partyAdapter;

    @Override
    public int B() {
        return R.layout.activity_partyorz_picker1;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("选择组织");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvPartys.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
        rvPartys.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(1), i.c(R.color.color_f2f2f2)));
        partyAdapter = new PartyOrzAdapter();
        partyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PartyOrzBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    PartyOrzBean bean = data.get(i);
                    if (i == position) {
                        bean.setSelectStatus(true);
                    } else {
                        bean.setSelectStatus(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        partyAdapter.setOnItemChildClickListener(this);
        rvPartys.setAdapter(partyAdapter);

        etSearch.setOnKeyListener(this);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the first flagged row. With none, a toast asks for a choice and the picker
                // stays open.
                List<PartyOrzBean> data = partyAdapter.getData();
                PartyOrzBean partyOrzBean = null;
                for (int i = 0; i < data.size(); i++) {
                    PartyOrzBean bean = data.get(i);
                    if (bean.isSelectStatus()) {
                        partyOrzBean = bean;
                        break;
                    }
                }
                if (partyOrzBean == null) {
                    ToastHelper.showShortToastText("请选择组织！");
                    return;
                }

                // The result holds "id" and "name" with RESULT_OK, and finish() hands it to the
                // caller of start().
                Intent intent = new Intent();
                intent.putExtra("id", partyOrzBean.getId());
                intent.putExtra("name", partyOrzBean.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Opens this picker for a result under requestCode.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PartyOrzPickerActivity1.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<PartyOrzBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            PartyOrzBean bean = data.get(i);
            if (i == position) {
                bean.setSelectStatus(true);
            } else {
                bean.setSelectStatus(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ENTER on ACTION_DOWN searches. Blank or whitespace-only input trims to empty, shows
        // a toast and sends nothing, so the current list stays.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchKeyword = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchKeyword)) {
                ToastHelper.showShortToastText("请输入搜索名称/关键词");
                return false;
            }

            searchParties();
        }
        // false leaves the key event unconsumed.
        return false;
    }

    /**
     * Sends the name without any parentId, so results are not limited to one level. The tip is
     * hidden on the first response. A null or empty list shows llEmpty and hides both the list and
     * the select button, so no earlier selection can be returned. Otherwise the rows are replaced
     * and the button is shown.
     */
    private void searchParties() {
        RxHttp.postJson(Url.GET_PARTY_ORZ_LIST)
                .add("name", searchKeyword)
                .asResponseList(PartyOrzBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    tvTip.setVisibility(View.GONE);

                    if (list == null || list.size() <= 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvPartys.setVisibility(View.GONE);
                        btnSelect.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        rvPartys.setVisibility(View.VISIBLE);
                        partyAdapter.replaceData(list);
                        btnSelect.setVisibility(View.VISIBLE);
                    }
                });
    }
}
