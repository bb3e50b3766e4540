package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusBean;
import com.galdara.smarttravel.module.adapter.UserFocusAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的关注
 */
public class MineFollowActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public MaterialDialog dialog;

    /**
     * A 1-based page index; the value 1 marks a refresh and any higher value a load-more, and the
     * callbacks in loadFocusList check it again when the reply comes back.
     */
    public int pageNum = 1;
    public UserFocusAdapter focusAdapter;
    /**
     * Sent as the userId parameter, so the list belongs to whichever user the caller names; it is
     * null if the extra is absent.
     */
    public String personId;

    @Override
    public int B() {
        return R.layout.activity_mine_follow;
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的关注");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        personId = getIntent().getStringExtra("personId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(16), SizeUtils.dp2px(12)));
        recyclerView.setLayoutManager(linearLayoutManager);
        focusAdapter = new UserFocusAdapter();
        recyclerView.setAdapter(focusAdapter);
        focusAdapter.setOnItemClickListener(this);
        focusAdapter.setOnItemChildClickListener(this);
        smartLayout.autoRefresh();

        smartLayout.g(this);
    }

    /**
     * Requests one page of 10 for personId at the current pageNum; this page size must match the
     * size check below that ends load-more.
     */
    private void loadFocusList() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_FOCUS_PERSON)
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .add("userId", personId)
                .asResponse(UserFocusBean.class)
                .to(RxLife.v(this))
                .e(userFocusBean -> {
                    List<UserFocusBean.RecordsBean> records = userFocusBean.getRecords();
                    // Page 1 replaces all rows; an empty first page also installs the empty-state
                    // layout.
                    if (pageNum==1){
                        if (records.size() == 0) {
                            focusAdapter.setEmptyView(R.layout.empty_layout, recyclerView);
                        }
                        focusAdapter.replaceData(records);
                        smartLayout.finishRefresh(true);
                    } else {
                        focusAdapter.addData(records);
                        // A short page means there is nothing further: 7 records at pageSize 10
                        // stop load-more, while exactly 10 allow one more request even if that
                        // page comes back empty.
                        if (records.size()<10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }

                    }

                }, (OnError) errorInfo -> {
                    j_2.o(errorInfo.getErrorMsg());
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from P so a retry asks for the same page; a failure
                        // on page 3 leaves pageNum at 2, and the next P moves it back to 3.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void P(@NonNull m.n.a.b.c.j_2 refreshLayout) {
        pageNum++;
        loadFocusList();
    }

    /**
     * Restarting at page 1 makes loadFocusList replace the list; cancelFocus also calls this after
     * a successful unfollow.
     */
    @Override
    public void U(@NonNull m.n.a.b.c.j_2 refreshLayout) {
        pageNum = 1;
        loadFocusList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean recordsBean = focusAdapter.getData().get(position);
        String idAllHistory = recordsBean.getIdAllHistory();

        // Only the unfollow button is handled; taps on other child views do nothing.
        switch (view.getId()) {
            case R.id.tv_cancel_focus:
                showDialog(idAllHistory);
                break;

        }
    }

    /**
     * The dialog is kept in a field so both button listeners can dismiss it; its prompt asks
     * whether to unfollow.
     */
    private void showDialog(String idAllHistory) {
        dialog = new MaterialDialog.g(b_4)
                .J(
                        R.layout.dialog_back
                        , false
                ).m();
        TextView iknow = dialog.findViewById(R.id.tv_ok);
        TextView cancel = dialog.findViewById(R.id.tv_close);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_content.setText("是否取消关注?");
        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cancelFocus(idAllHistory);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Posts the record's idAllHistory and parses the raw reply as JSON; only code 0 triggers a
     * reload, other codes leave the list unchanged, and failures are only logged.
     */
    private void cancelFocus(String idAllHistory) {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", idAllHistory)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        U(smartLayout);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The followed user's id is passed on under the same "personId" key that this screen reads
        // from its own intent.
        UserFocusBean.RecordsBean recordsBean = focusAdapter.getData().get(position);
        String id = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("personId", id);
        d.u(b_4, PersonHomePageActivity6.class, bundle);
    }

    /**
     * Hands the message to the same call that the error handler in loadFocusList makes.
     */
    public static void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        j_2.o(errorInfo.getErrorMsg());
    }
}
