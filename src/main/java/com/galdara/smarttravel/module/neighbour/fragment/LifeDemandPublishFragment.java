package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.LifeDemandDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity;
import com.galdara.smarttravel.module.neighbour.adapter.LifeDemandListAdapter;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LifeDemandPublishFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {

    public static final String NEWS_TYPE = "NEWS";
    /**
     * Sent unchanged as the request's flag field, so it selects which server-side list this
     * fragment shows.
     */
    public String flag;
    public String userId;
    /**
     * One-based number of the last page requested: U resets it, P advances it, and a failed
     * next-page request steps it back.
     */
    public int pageIndex = 1;
    /**
     * Page size sent to the server; a next page shorter than this ends loading more.
     */
    public int pageSize = 20;
    /**
     * Passed to the adapter as its status; in onItemClick a value of 1 opens the detail screen and
     * any other value opens the edit screen.
     */
    public int type;
    public LifeDemandListBean.Item selectedItem;
    public String communityId;
    public String communityLids;
    public String title;
    /**
     * Sent as the title filter on every list request, and empty until search sets it.
     */
    public String keyword = "";

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;

    public LifeDemandListAdapter listAdapter;
    public MaterialDialog dialog;

    public static LifeDemandPublishFragment newInstance(String flag, int type) {
        LifeDemandPublishFragment fragment = new LifeDemandPublishFragment();
        Bundle args = new Bundle();
        args.putString("flag", flag);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keyword is stored before reloading from page one, so it is already in place when
     * loadList builds the request.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        U(refreshLayout);
    }

    @Override
    public int B() {
        return R.layout.fragment_life_steward_service;
    }

    @Override
    public void I(Bundle bundleSave) {
        // Without arguments, flag stays null and type stays 0, which makes item taps open the edit
        // screen.
        if (getArguments() != null) {
            flag = getArguments().getString("flag");
            type = getArguments().getInt("type");
        }
        // This user id is signed into the sign header of every request this fragment sends.
        userId = SPUtils.getInstance().getString("appUserId");
        communityId = SPUtils.getInstance().getString("communityId");
        communityLids = SPUtils.getInstance().getString("communityLids");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        listAdapter = new LifeDemandListAdapter();
        listAdapter.setStatus(type);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(listAdapter);
        refreshLayout.g(this);
        // Called last, so the adapter and listeners already exist by the time a load can deliver
        // data.
        refreshLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments the shared pageIndex before requesting, for example from 2 to 3. The
        // error branch of loadList undoes this, so a retry asks for page 3 again.
        loadList(++pageIndex, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to 1 drops the paging progress, and isRefresh true makes loadList replace the
        // data rather than append to it.
        pageIndex = 1;
        loadList(pageIndex, pageSize, true);
    }

    /**
     * The pageIndex parameter shadows the field, which is why the error branch writes
     * this.pageIndex. isRefresh decides whether the result replaces the list and toggles the empty
     * view, or is appended and decides whether more pages remain.
     */
    private void loadList(int pageIndex, int pageSize, final boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_BY_ME)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("flag", flag)
                .add("page", pageIndex)
                .add("pageSize", pageSize)
                .add("title", keyword)
                .asResponse(LifeDemandListBean.class)
                .to(RxLife.v(this))
                .e(lifeStewardServices -> {
                            List<LifeDemandListBean.Item> list = lifeStewardServices.getList();
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                // Only a refresh result changes the empty view; an empty next page
                                // leaves it as it was.
                                if (list.size() == 0) {
                                    empty.setVisibility(View.VISIBLE);
                                } else {
                                    empty.setVisibility(View.GONE);
                                }
                                listAdapter.replaceData(list);
                            } else {
                                // With pageSize 20, a next page of 12 items means the end was
                                // reached, so load-more is closed. A page of exactly 20 leaves it
                                // open even if nothing follows.
                                if (list.size() < pageSize) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                                listAdapter.addData(list);
                            }
                        }, throwable -> {
                            LogUtils.e(throwable.getMessage());
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Steps back the increment made in P, so the same page is
                                // requested next time.
                                this.pageIndex--;
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the switch because both buttons act on the same row id.
        LifeDemandListBean.Item item = (LifeDemandListBean.Item) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_publish: {
                // The first argument becomes the flag that setPublishFlag sends: 0 for the list
                // button and 1 for the delist button. The position is passed along so the row can
                // be removed later.
                showConfirmDialog(0, "是否要上架？", item.getId(), position);
                break;
            }
            case R.id.tv_un_publish: {
                showConfirmDialog(1, "是否要下架？", item.getId(), position);
                break;
            }
            default:
                break;
        }
    }

    private void showConfirmDialog(int flag, String content, int id, int position) {
        // A new dialog is built on each click and stored in the field, which the click listeners
        // below use to dismiss it.
        dialog = new MaterialDialog.g(b_4)
                .J(R.layout.dialog_publish_demand, false)
                .m();
        TextView tvDel = dialog.findViewById(R.id.tv_del);
        TextView tvClose = dialog.findViewById(R.id.tv_close);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(content);
        // Confirm dismisses the dialog first and then sends the request with the id, flag and
        // position captured for this row.
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setPublishFlag(id, flag, position);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void setPublishFlag(int id, int flag, int position) {
        // The reply is read as a raw string and parsed here, so success is judged only by a code
        // of 0 in the body.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_SET_FLAG)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", id)
                .add("flag", flag)     // 0上架 1下架
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 0) {
                        // 操作成功 移除该条数据
                        if (listAdapter != null && position < listAdapter.getItemCount()) {
                            listAdapter.remove(position);
                            listAdapter.notifyItemChanged(position);
                            // Only delisting shows a toast; a successful listing just removes the
                            // row.
                            if (flag == 1) {
                                ToastHelper.showLongToastText("下架成功， 生活管家我的需求列表中不再展示该数据");
                            }
                        }
                    } else {
                        // A non-zero code shows the server's msg text instead.
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("操作失败");
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is kept in selectedItem, and only its id is passed to the next screen.
        selectedItem = (LifeDemandListBean.Item) adapter.getItem(position);
        if (type == 1) {
            Intent intent = new Intent(b_4, LifeDemandDetailActivity.class);
            intent.putExtra("id", selectedItem.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(b_4, LifeDemandPublishActivity.class);
            intent.putExtra("id", selectedItem.getId());
            // The pageFrom extra carries the value update_life_service to the publish screen,
            // alongside the item id.
            intent.putExtra("pageFrom", "update_life_service");
            startActivity(intent);
        }
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        // Each call with true reloads from page one, which resets paging and drops the pages
        // appended so far.
        if (isVisible) {
            U(refreshLayout);
        }
    }
}
