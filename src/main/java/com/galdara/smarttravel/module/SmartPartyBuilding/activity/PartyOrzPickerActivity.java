/*
 * Lets the user pick one organization by walking down a tree that GET_PARTY_ORZ_LIST returns one
 * level at a time, then hands the chosen id and name back to the caller. parentId and parentName
 * hold the level on screen, and every request sends them together with searchName. loadParties
 * adds that level to titleList as a breadcrumb when it has children. A header tap cuts titleList
 * back and refetches through reloadChildren. Pressing Enter resets everything to the root and runs
 * loadSearchResult, and tapping a result then drills down from it.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyOrzBean;
import com.galdara.smarttravel.bean.PartyOrzTitleBean;
import com.galdara.smarttravel.module.adapter.PartyOrzAdapter;
import com.galdara.smarttravel.module.adapter.PartyTitleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

public class PartyOrzPickerActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener,
        View.OnKeyListener {

    /**
     * start() passes this to startActivityForResult, so a caller can use it to recognize the
     * result that carries the "id" and "name" extras.
     */
    public static int requestCode = 1010;

    @BindView(R.id.rv_header)
    RecyclerView rvHeader;

    @BindView(R.id.rv_partys)
    RecyclerView rvPartys;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Id of the level whose children are listed. 0 is the root, and the value goes out as
     * "parentId" on every list request.
     */
    private int parentId = 0;
    /**
     * Name filter sent with each request. Only the search box sets it, and it is cleared again as
     * soon as the search result arrives.
     */
    private String searchName = "";
    /**
     * Label stored next to parentId when a breadcrumb entry is built. It goes back to 首页 whenever
     * parentId goes back to 0.
     */
    private String parentName = "首页";
    /**
     * Breadcrumb of opened levels with the root first. The header adapter is refilled from it, and
     * its last entry is the level whose rows are shown.
     */
    private ArrayList<PartyOrzTitleBean> titleList = new ArrayList<>();
    private PartyTitleAdapter headerAdapter;
    private PartyOrzAdapter partyAdapter;

    /**
     * Layout that must contain rv_header, rv_partys, et_search and iv_clear, because
     * PartyOrzPickerActivity_ViewBinding requires all four.
     */
    @Override
    public int B() {
        return R.layout.activity_partyorz_picker;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("选择组织")
                .I0("选择")
                .M0(i.c(R.color.color_f42614))
                .F0(new View.OnClickListener() {
                    // The click listener handed to F0 returns the chosen row to the caller.
                    @Override
                    public void onClick(View view) {
                        // Takes the first row flagged as selected. Both tap handlers leave only
                        // the tapped row flagged.
                        List<PartyOrzBean> data = partyAdapter.getData();
                        PartyOrzBean partyOrzBean = null;
                        for (int i = 0; i < data.size(); i++) {
                            PartyOrzBean bean = data.get(i);
                            if (bean.isSelectStatus()) {
                                partyOrzBean = bean;
                                break;
                            }
                        }
                        // With no flagged row, a toast asks for a choice and the picker stays
                        // open.
                        if (partyOrzBean == null) {
                            ToastHelper.showShortToastText("请选择组织！");
                            return;
                        }

                        // The result carries the row's id and name under "id" and "name". finish()
                        // delivers it to the activity that called start().
                        Intent intent = new Intent();
                        intent.putExtra("id", partyOrzBean.getId());
                        intent.putExtra("name", partyOrzBean.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvHeader.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
        headerAdapter = new PartyTitleAdapter();
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PartyOrzTitleBean> data = adapter.getData();
                // The last breadcrumb is the level already listed, so tapping it would only reload
                // the same rows.
                if (position == data.size() - 1) {
                    //除去最后一个
                    return;
                }
                PartyOrzTitleBean titleBean = data.get(position);
                // Jump back to the tapped ancestor.
                parentId = titleBean.getId();
                parentName = titleBean.getName();

                // Keeps entries 0..position. For example, with [首页, A, B] a tap on A (position 1)
                // leaves [首页, A] and lists A's children.
                titleList.clear();
                for (int i = 0; i <= position; i++) {
                    titleList.add(data.get(i));
                }
                // reloadChildren is used rather than loadParties because the tapped level is
                // already the last entry, and loadParties would append it a second time.
                headerAdapter.replaceData(titleList);
                //刷新下一级列表
                reloadChildren();
            }
        });
        rvHeader.setAdapter(headerAdapter);

        rvPartys.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
        rvPartys.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(1), i.c(R.color.color_f2f2f2)));
        partyAdapter = new PartyOrzAdapter();
        partyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flags only the tapped row, then drills into it through loadParties.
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

                //进一步浏览
                PartyOrzBean bean = data.get(position);
                // If the tapped row has no children, loadParties changes nothing on screen. The
                // row stays listed and flagged, so it can still be returned, while parentId and
                // parentName keep pointing at it.
                parentId = bean.getId();
                parentName = bean.getName();
                loadParties();
            }
        });
        // A child-view click only flags the row and loads no deeper level.
        partyAdapter.setOnItemChildClickListener(this);
        rvPartys.setAdapter(partyAdapter);

        // The search box's Enter key drives onKey.
        etSearch.setOnKeyListener(this);
    }

    /**
     * Lists the level currently held in parentId, filtered by searchName.
     */
    @Override
    public void loadData() {
        loadParties();
    }

    /**
     * Fetches the children of parentId. Only a non-empty result records the level in titleList and
     * replaces the rows. An empty level therefore leaves both the list and the breadcrumb as they
     * were.
     */
    public void loadParties() {
        RxHttp.postForm(Url.GET_PARTY_ORZ_LIST)
                .add("parentId", parentId)
                .add("name", searchName)
                .asResponseList(PartyOrzBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    if (list != null && list.size() > 0) {
                        PartyOrzTitleBean titleBean = new PartyOrzTitleBean();
                        titleBean.setId(parentId);
                        titleBean.setName(parentName);
                        titleList.add(titleBean);

                        partyAdapter.replaceData(list);
                        // The root entry alone shows no header. For example, [首页] stays as it is,
                        // but opening A gives [首页, A], so the header is made visible and scrolled
                        // to A.
                        if (titleList.size() >= 2) {
                            rvHeader.setVisibility(View.VISIBLE);
                            headerAdapter.replaceData(titleList);
                            rvHeader.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                        }
                    }
                });
    }

    /**
     * Refetches parentId's children and replaces the rows without touching titleList, because the
     * header tap has already cut the breadcrumb to end at this level. Unlike loadParties, it also
     * applies an empty result.
     */
    private void reloadChildren() {
        RxHttp.postForm(Url.GET_PARTY_ORZ_LIST)
                .add("parentId", parentId)
                .add("name", searchName)
                .asResponseList(PartyOrzBean.class)
                .to(RxLife.v(this))
                .d(list -> partyAdapter.replaceData(list));
    }

    /**
     * Opens the picker for a result under requestCode.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PartyOrzPickerActivity.class);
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
        // Only ENTER on ACTION_DOWN starts a search, so one key press sends one request. Every
        // search starts from the root: the breadcrumb is emptied and hidden, and parentId and
        // parentName return to 0 and 首页.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchName = etSearch.getText().toString().trim();
            titleList.clear();
            rvHeader.setVisibility(View.GONE);
            parentId = 0;
            parentName = "首页";
            loadSearchResult();
        }
        // Returning false leaves the key event unconsumed, so other handling of it goes on.
        return false;
    }

    /**
     * Sends the trimmed text with parentId 0. When the result arrives, the box and searchName are
     * cleared, so later drill-downs fetch unfiltered children. 首页 is recorded as the first
     * breadcrumb even if the result is empty. That single entry keeps the header hidden until
     * tapping a result adds a second one through loadParties.
     */
    private void loadSearchResult() {
        RxHttp.postForm(Url.GET_PARTY_ORZ_LIST)
                .add("parentId", parentId)
                .add("name", searchName)
                .asResponseList(PartyOrzBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    etSearch.setText("");
                    searchName = "";
                    PartyOrzTitleBean titleBean = new PartyOrzTitleBean();
                    titleBean.setId(parentId);
                    titleBean.setName(parentName);
                    titleList.add(titleBean);

                    partyAdapter.replaceData(list);
                    if (titleList.size() >= 2) {
                        rvHeader.setVisibility(View.VISIBLE);
                        headerAdapter.replaceData(titleList);
                    }
                });
    }
}
