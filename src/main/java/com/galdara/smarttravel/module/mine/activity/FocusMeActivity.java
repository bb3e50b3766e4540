/*
 * Lists, page by page, the users who follow the current user and lets each row be followed back or
 * unfollowed. Refresh and load-more callbacks drive loadFocusList through the shared pageNum:
 * refresh resets it to 1 and replaces the adapter data, while load-more increments it and appends.
 * Each onResume calls autoRefresh, so the list reloads whenever the screen comes back. The follow
 * button toggles through addFocus and cancelFocus, which on code 0 patch the row in place instead
 * of reloading. A row tap opens PersonHomePageActivity6 for that user.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusBean;
import com.galdara.smarttravel.module.adapter.FocusMeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.ActivityNavigator;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.m.c.RxLifecycleHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FocusMeActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener2 {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public FocusMeAdapter focusAdapter;
    public String userId;
    /**
     * pageNum is the page last requested. pageSize 20 is also the threshold loadFocusList uses to
     * detect the last page.
     */
    public int pageNum = 1, pageSize = 20;

    @Override
    public int B() {
        return R.layout.activity_mine_focus;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        focusAdapter = new FocusMeAdapter();
        // Both click listeners are this activity: whole-row taps go to onItemClick, and child-view
        // taps go to onItemChildClick.
        focusAdapter.setOnItemClickListener(this);
        focusAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(focusAdapter);

        smartLayout.g(this);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("关注了我的人");
    }

    /**
     * 关注
     *
     * @param position  点击关注的下标
     * @param attentionId 关注的id
     */
    private void addFocus(int position, String attentionId) {
        // Sends the row's user id as attentionId, the current userId, and commentType 4. On code 0
        // the returned data string is kept as the row's followIdAllHistory, which cancelFocus
        // later needs to undo the follow, and the status becomes 2. Failures are only logged and
        // leave the row unchanged.
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
              .add("attentionId", attentionId)
              .add("userId", userId)
              .add("commentType", "4")
              .asString()
              .to(RxLifecycleHelper.bindLifecycle(this))
              .subscribe(response -> {
                  JSONObject object = new JSONObject(response);
                  int code = object.getInt("code");
                  if (code == 0) {
                      String data = object.getString("data");
                      UserFocusBean.RecordsBean recordsBean = focusAdapter.getData().get(position);
                      //数据刷新
                      recordsBean.setFollowStatus("2");
                      recordsBean.setFollowIdAllHistory(data);
                      focusAdapter.notifyItemChanged(position);
                  }
              }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * 取消关注
     *
     * @param position 点击关注的下标
     * @param attentionId 关注的idAllHistory
     */
    private void cancelFocus(int position, String attentionId) {
        // Identifies the follow by its idAllHistory value rather than by user ids. On code 0 the
        // row returns to status 1, so the next tap on the button follows again.
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
              .add("idAllHistory", attentionId)
              .asString()
              .to(RxLifecycleHelper.bindLifecycle(this))
              .subscribe(response -> {
                  JSONObject object = new JSONObject(response);
                  int code = object.getInt("code");
                  if (code == 0) {
                      UserFocusBean.RecordsBean recordsBean = focusAdapter.getData().get(position);
                      //数据刷新
                      recordsBean.setFollowStatus("1");
                      recordsBean.setIdAllHistory("-1");
                      focusAdapter.notifyItemChanged(position);
                  }
              }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * 关注了我的人接口
     *
     * @param pageNo   页码
     * @param pageSize 条数
     */
    private void loadFocusList(int pageNo, int pageSize, boolean isRefresh) {
        // The pageSize used here is the parameter, which shadows the field.
        RxHttp.get(Url.GET_FOCUS_ME_PERSON)
              .add("pageNum", pageNo)
              .add("pageSize", pageSize)
              .add("userId", userId)
              .asResponse(UserFocusBean.class)
              .to(RxLifecycleHelper.bindLifecycle(this))
              .subscribe(data -> {
                  if (isRefresh) {
                      // Example with pageSize 20: 7 rows mark the list as having no more data, 20
                      // rows leave load-more enabled, and 0 rows show the empty view without
                      // marking no more data.
                      if (data.getRecords().size() == 0) {//没有数据时
                          empty.setVisibility(View.VISIBLE);
                      } else {
                          empty.setVisibility(View.GONE);
                      }
                      if (data.getRecords().size() > 0 && data.getRecords().size() < pageSize) {//有数据且数据条数小于请求的条数，即为最后一页数据
                          smartLayout.finishRefreshWithNoMoreData();
                          empty.setVisibility(View.GONE);
                      }
                      //刷新完成
                      smartLayout.finishRefresh();
                      focusAdapter.replaceData(data.getRecords());
                  } else {
                      // Fewer than pageSize rows, including 0, end paging; the rows are then
                      // appended after the existing ones.
                      if (data.getRecords().size() < pageSize) {
                          smartLayout.finishLoadMoreWithNoMoreData();
                      }
                      smartLayout.finishLoadMore();
                      focusAdapter.addData(data.getRecords());
                  }
              }, error -> {
                  // Errors only stop the running refresh or load-more animation and leave the
                  // current rows in place.
                  LogUtils.e(error.getMessage());
                  if (isRefresh) {
                      smartLayout.finishRefresh();
                  } else {
                      smartLayout.finishLoadMore();
                  }
              });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean recordsBean = (UserFocusBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        String id = recordsBean.getId();
        bundle.putString("personId", id);
        ActivityNavigator.startActivity(b_4, PersonHomePageActivity6.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserFocusBean.RecordsBean recordsBean = (UserFocusBean.RecordsBean) adapter.getData().get(position);
        // Only the sb_add_focus child reacts. Status "1" follows using the row id; any other
        // status unfollows using the followIdAllHistory stored by addFocus or supplied with the
        // list data.
        if (view.getId() == R.id.sb_add_focus) {
            if (recordsBean.getFollowStatus().equals("1")) {
                addFocus(position, recordsBean.getId());
            } else {
                cancelFocus(position, recordsBean.getFollowIdAllHistory());
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        //刷新数据
        pageNum = 1;
        loadFocusList(pageNum, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        //加载更多数据
        pageNum++;
        // pageNum is incremented before the request, so the first load-more asks for page 2.
        loadFocusList(pageNum, pageSize, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first after creation, so the initial load also
        // goes through the refresh path.
        smartLayout.autoRefresh();
    }

}
