/*
 * Lists the followers of the user whose id arrives as the "personId" extra, ten per page, with
 * refresh and load-more on smartLayout. pageNum is the shared paging state: onResume and U reset
 * it to 1 and P advances it. loadFans reads it to build the request and to choose between
 * replacing and appending results, and rolls it back when a later page fails. Tapping a row passes
 * the follower's id to d.u with PersonHomePageActivity6; tapping sb_add_focus follows or unfollows
 * that follower and updates only that row once the server answers.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.View;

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
import com.galdara.smarttravel.module.adapter.FocusMeAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

//我的粉丝
public class MineFansActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public FocusMeAdapter fansAdapter;
    /**
     * Read from the intent in I; sent as userId both when listing followers and when following
     * one.
     */
    public String personId;
    /**
     * 1-based page index sent as pageNum; page 1 means a fresh list.
     */
    public int pageNum = 1;

    @Override
    public int B() {
        return R.layout.activity_mine_fans;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的粉丝");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        personId = getIntent().getStringExtra("personId");

        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(16), SizeUtils.dp2px(12)));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(fansAdapter = new FocusMeAdapter());
        fansAdapter.setOnItemClickListener(this);
        fansAdapter.setOnItemChildClickListener(this);
        smartLayout.autoRefresh();
        smartLayout.g(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, dropping any pages loaded before.
        pageNum = 1;
        loadFans();
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadFans();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advanced before the request; loadFans undoes this if the request fails.
        pageNum++;
        loadFans();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean recordsBean = fansAdapter.getData().get(position);
        String userId = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("personId", userId);
        d.u(b_4, PersonHomePageActivity6.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean recordsBean = fansAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.sb_add_focus:
                // A followStatus of "1" leads to follow and any other value to cancelFocus, so the
                // button toggles: follow sets it to "2" on success and cancelFocus sets it back to
                // "1".
                if (recordsBean.getFollowStatus().equals("1")) {
                    follow(position, recordsBean.getId());
                } else {
                    cancelFocus(position, recordsBean.getFollowIdAllHistory());
                }
                break;
        }
    }


    private void loadFans() {
        String url = Url.baseSystemUrl + Url.GET_FOCUS_ME_PERSON;
        RxHttp.get(url)
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .add("userId", personId)
                .asResponse(UserFocusBean.class)
                .to(RxLife.v(this))
                .e(userFocusBean -> {
                    List<UserFocusBean.RecordsBean> list = userFocusBean.getRecords();
                    // Page 1 replaces the adapter's data and ends the refresh, setting the empty
                    // view only when it comes back with no rows; later pages append and end
                    // load-more.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            fansAdapter.setEmptyView(R.layout.empty_layout, recyclerView);
                        }
                        fansAdapter.replaceData(list);
                        smartLayout.finishRefresh(true);
                    } else {
                        fansAdapter.addData(list);
                        // A short page marks the end: with pageSize 10, a page of 7 rows stops
                        // further load-more, while a full page of 10 leaves it enabled even if it
                        // was the last.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) error -> {
                    // A failed page 1 just reports an unsuccessful refresh, while a later page is
                    // rolled back so the next load-more asks for it again: pageNum 3 fails, drops
                    // to 2, and the next P sends 3 again.
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                    showError(error);
                });

    }

    /**
     * Static; loadFans calls it from its error handler.
     */
    public static void showError(ErrorInfo error) throws Exception {
        error.show(R.string.esky_service_exception);
    }

    //取消关注
    private void cancelFocus(int pos, String text) {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", text)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    // Only a reply with code 0 changes the row, which is looked up again by pos,
                    // the position captured at click time.
                    if (object.getInt("code") == 0) {
                        UserFocusBean.RecordsBean recordsBean = fansAdapter.getData().get(pos);
                        recordsBean.setFollowStatus("1");
                        recordsBean.setIdAllHistory("-1");
                        fansAdapter.notifyItemChanged(pos);
                    }
                }, e -> {
                    // Failures are only logged; the row is left unchanged.
                    LogUtils.e(e.getMessage());
                });
    }

    //关注
    private void follow(int pos, String id) {
        String url = Url.baseSystemUrl + Url.ADD_FOCUS;
        RxHttp.postForm(url)
                .add("attentionId", id)
                .add("userId", personId)
                .add("commentType", "4")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        // The server's data string is kept as the row's followIdAllHistory, which
                        // onItemChildClick later hands to cancelFocus as idAllHistory.
                        String content = object.getString("data");
                        UserFocusBean.RecordsBean recordsBean = fansAdapter.getData().get(pos);
                        recordsBean.setFollowStatus("2");
                        recordsBean.setFollowIdAllHistory(content);
                        fansAdapter.notifyItemChanged(pos);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }
}
