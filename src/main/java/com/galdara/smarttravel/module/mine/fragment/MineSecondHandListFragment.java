package com.galdara.smarttravel.module.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.d;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MineSecondHandListFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    @BindView(R.id.rl_send)
    public RelativeLayout rlSend;

    public MyUnusedListAdapter secondHandAdapter;
    public String extra;
    public String title;
    /**
     * Holds the row last tapped in onItemClick.
     */
    public SecondHandBean.ListDTO selectedItem;
    public String appUserId;
    /**
     * Empty for the owner and "1" for anyone else; sent as the release field.
     */
    public String releaseFilter; // 发布过滤条件
    public String personId;
    /**
     * P pre-increments page, and the failure handler rolls it back. pageSize 20 is also the
     * short-page limit.
     */
    public int page = 1, pageSize = 20;

    public static MineSecondHandListFragment newInstance(String personId) {
        MineSecondHandListFragment fragment = new MineSecondHandListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("personId", personId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_mine_hobbies_second_hand_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            personId = getArguments().getString("personId");
        }
        // TextUtils.equals treats two nulls as equal, so with no stored user and no personId
        // argument the owner branch runs.
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, d.a(10.0F)));
        secondHandAdapter = new MyUnusedListAdapter();

        if (TextUtils.equals(appUserId, personId)) { // 我自己
            secondHandAdapter.setEditMode(true);
            releaseFilter = "";
            rlSend.setVisibility(View.VISIBLE);
        } else { // 他人
            secondHandAdapter.setEditMode(false);
            releaseFilter = "1";
            rlSend.setVisibility(View.GONE);
        }
        secondHandAdapter.setOnItemClickListener(this);
        secondHandAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(secondHandAdapter);

        refreshLayout.g(this);
        refreshLayout.setEnableRefresh(false);

        rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous listener reaches the fragment's b_4 through the static
                // getHostActivity.
                m.c.a.a.p.d.t(getHostActivity(MineSecondHandListFragment.this), SendSecondHandGoodsActivity.class);
            }
        });
        // Sets the counter before loading page 1, so a later P requests page 2.
        page = 1;
        loadSecondHandList(1, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        loadSecondHandList(++page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        page = 1;
        loadSecondHandList(1, pageSize, true);
    }

    /**
     * 删除二手商品
     */
    private void deleteSecondHand(Integer id) {
        // Signed with appUserId rather than personId. On code 0 the list reloads from page 1
        // through U; any other code leaves the list as it is and shows no message.
        RxHttp.postJson(Url.baseMerchantUrl + Url.DEL_USER_SECOND_HAND)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", id)
                .asString()
                .to(RxLife.v(this))
                .e((json) -> {
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    if (code == 0) {
                        U(refreshLayout);
                    }
                },(t) -> {
                    LogUtils.e(t.getMessage());
                });
    }

    /**
     * 获取二手商品
     */
    private void loadSecondHandList(int page, int pageSize, boolean refresh) {
        // Signed with personId. trading is sent empty, and release carries releaseFilter ("" for
        // the owner, "1" otherwise).
        RxHttp.postJson(Url.baseMerchantUrl + Url.SEND_USER_SECOND_HAND_GOODS)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("trading", "")
                .add("release", releaseFilter)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(SecondHandBean.class)
                .to(RxLife.v(this))
                .e((result) -> {
                    List<SecondHandBean.ListDTO> records = result.getList();
                    if (refresh) { // 刷新
                        // finishRefresh runs before the size check, so the refresh ends whatever
                        // the records contain.
                        refreshLayout.finishRefresh();
                        // 如果 没有数据 显示空页面
                        if (records.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else { // 有数据照常显示
                            empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        secondHandAdapter.replaceData(records);
                    } else { // 加载
                        // With pageSize 20, a reply of 20 rows keeps load-more open, and 19 or
                        // fewer close it.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // An appended page always shows the list and hides the empty view, even
                        // when zero rows arrive.
                        empty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        secondHandAdapter.addData(records);
                    }
                },(throwable) -> {
                    // 关闭刷新
                    if (refreshLayout != null) {
                        // Ends the refresh or load-more state as failed so the spinner does not stay.
                        refreshLayout.finishRefresh(false);
                        if (!refresh) {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                    if (!refresh) {
                        // Uses the argument, so a failed request for page 3 sets the field back to
                        // 2. A failed refresh leaves it at 1.
                        this.page = page - 1;
                    }
                    // 列表为空时显示空页面
                    if (secondHandAdapter == null || secondHandAdapter.getItemCount() == 0) {
                        if (empty != null) {
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position2) {
        // The tapped row is kept in selectedItem, and its id is sent as "secondId".
        selectedItem = (SecondHandBean.ListDTO) adapter.getItem(position2);

        Intent intent = new Intent(b_4, SecondHandDetailActivity.class);
        intent.putExtra("secondId", selectedItem.getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads getData() by index, so position must be valid for the adapter's data.
        SecondHandBean.ListDTO listDTO = (SecondHandBean.ListDTO) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(b_4, EditSecondHandGoodsActivity.class);
                // The whole ListDTO goes under "data" through putExtra, which accepts it only as
                // Serializable or Parcelable.
                intent.putExtra("data", listDTO);
                startActivity(intent);
                break;
            case R.id.tv_del:
                // deleteSecondHand reloads page 1 once the server answers code 0.
                deleteSecondHand(listDTO.getId());
                break;
            case R.id.tv_status:
                Integer secondId = listDTO.getId();
                Integer status = listDTO.getPublishStatus();
                Integer districtType = listDTO.getDistrictType();

                // Only statuses 0 and 2 open the result screen with the id, status, districtType
                // and failure reason; other statuses do nothing. The Integer comparisons and
                // putInt calls unbox, so status, secondId and districtType must be non-null here.
                if (status == 0 || status == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("secondId", secondId);
                    bundle.putInt("status", status);
                    bundle.putInt("districtType", districtType);
                    bundle.putString("statusReason", listDTO.getStatusReason()); // 失败原因
                    m.c.a.a.p.d.u(b_4, SecondHandSendResultActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Static accessor for b_4, used by the click listener set up in I.
     */
    public static Activity getHostActivity(MineSecondHandListFragment mineSecondHandListFragment) {
        return mineSecondHandListFragment.b_4;
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        Log.e("test", "onVisibleChanged");
        // Each call with true reloads page 1 through U, in addition to the load already started at
        // the end of I.
        if (isVisible) {
            U(refreshLayout); // 刷新整个列表
        }
    }
}
