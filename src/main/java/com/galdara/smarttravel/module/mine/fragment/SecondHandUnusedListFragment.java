package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondHandBean;
import com.galdara.smarttravel.module.adapter.MyUnusedListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.EditSecondHandGoodsActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandSendResultActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendSecondHandGoodsActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import app.util.SignHelper;
import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SecondHandUnusedListFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    @BindView(R.id.rl_send)
    public RelativeLayout rlSend;
    /**
     * Whose goods are listed. It is read from the personId argument and also builds the sign
     * header of the list request.
     */
    public String personId;
    /**
     * The signed-in user's id, read from SPUtils under appUserId. It decides owner mode and signs
     * delete requests.
     */
    public String currentUserId;
    public MyUnusedListAdapter adapter;
    /**
     * 1-based page index. P raises it, U resets it to 1, and a failed load-more sets it to the
     * page before the one that failed.
     */
    public int pageIndex = 1;
    /**
     * This value is both the page size sent to the server and the last-page threshold, since fewer
     * than 20 returned items means no more data.
     */
    public int pageSize = 20;
    /**
     * Holds the item last tapped in onItemClick.
     */
    public SecondHandBean.ListDTO strings;
    public String cachedId;
    public String reserved;
    public String releaseFilter;

    public static SecondHandUnusedListFragment newInstance(String uid) {
        SecondHandUnusedListFragment fragment = new SecondHandUnusedListFragment();
        Bundle args = new Bundle();
        args.putString("personId", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_my_second_hand;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            personId = getArguments().getString("personId");
        }
        currentUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, d.a(10.0F)));
        adapter = new MyUnusedListAdapter();
        // Owner mode applies when the stored user id equals the listed person's id. A null
        // personId makes equals return false and gives visitor mode.
        if (currentUserId.equals(personId)) {
            adapter.setEditMode(true);
            releaseFilter = "";
            rlSend.setVisibility(View.VISIBLE);
        } else {
            adapter.setEditMode(false);
            releaseFilter = "1";
            rlSend.setVisibility(View.GONE);
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // autoRefresh starts a page-one load as soon as the view is set up.
        refreshLayout.autoRefresh();
        rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m.c.a.a.p.d.t(b_4, SendSecondHandGoodsActivity.class);
            }
        });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageIndex++;
        loadGoods(pageIndex, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageIndex = 1;
        loadGoods(pageIndex, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter's own data at position and cast to the list item
        // type.
        SecondHandBean.ListDTO item = (SecondHandBean.ListDTO) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_del: // 删除
                deleteGoods(item.getId());
                break;
            case R.id.tv_edit: // 编辑
                Intent intent = new Intent(b_4, EditSecondHandGoodsActivity.class);
                intent.putExtra("data", item);
                startActivity(intent);
                break;
            case R.id.tv_status: // 查看审核状态/重新编辑
                Integer id = item.getId();
                Integer publishStatus = item.getPublishStatus();
                Integer districtType = item.getDistrictType();

                // Only statuses 0 and 2 open the result screen, passing the id, status, district
                // type and reason. Any other status ignores the tap.
                if (publishStatus == 0 || publishStatus == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("secondId", id);
                    bundle.putInt("status", publishStatus);
                    bundle.putInt("districtType", districtType);
                    bundle.putString("statusReason", item.getStatusReason());
                    m.c.a.a.p.d.u(b_4, SecondHandSendResultActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The delete request is signed with currentUserId, and its raw response is parsed as JSON.
     * Only code 0 calls U, which reloads page one, while other codes are dropped and errors are
     * only logged.
     */
    private void deleteGoods(Integer id) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.DEL_USER_SECOND_HAND)
                .addHeader("sign", SignHelper.buildSignJson(currentUserId))
                .add("id", id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        U(refreshLayout);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is kept in strings, and its id goes to the detail screen as secondId.
        strings = (SecondHandBean.ListDTO) adapter.getItem(position);
        Intent intent = new Intent(b_4, SecondHandDetailActivity.class);
        intent.putExtra("secondId", strings.getId());
        startActivity(intent);
    }

    /**
     * The error handler uses the pageNum argument captured for this request to set pageIndex back,
     * not whatever value pageIndex holds by then.
     */
    private void loadGoods(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SEND_USER_SECOND_HAND_GOODS)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("trading", "")
                .add("release", releaseFilter)
                .add("page", pageNum)
                .add("pageSize", pageSize)
                .asResponse(SecondHandBean.class)
                .to(RxLife.v(this))
                .e(sendGoodsBean -> {
                    List<SecondHandBean.ListDTO> list = sendGoodsBean.getList();
                    // A refresh swaps in the whole list and shows or hides the empty view by its
                    // size. A load-more appends, and a short page such as 13 of 20 items ends with
                    // no more data.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        if (list.size() == 0) empty.setVisibility(View.VISIBLE);
                        else empty.setVisibility(View.GONE);
                        adapter.replaceData(list);
                    } else {
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                }, throwable -> {
                    // Views are null-checked here because this handler can run when the fields are
                    // null. The refresh or load-more is ended as failed.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                        if (!isRefresh) {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                    if (!isRefresh) {
                        // A failed request for page 3 sets pageIndex to 2, so the next P asks for
                        // page 3 again.
                        pageIndex = pageNum - 1;
                    }
                    // After a failure, the empty view is shown only when nothing is listed yet.
                    if (adapter == null || adapter.getItemCount() == 0) {
                        if (empty != null) {
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Each call with isVisibleToUser true runs U, which reloads the list from page one.
     */
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }
}
