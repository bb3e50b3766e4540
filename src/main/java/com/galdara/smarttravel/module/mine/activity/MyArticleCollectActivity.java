/*
 * Shows the current user's saved articles as a paged, pull-to-refresh list, filtered by the stored
 * default yard. Setup reads the user id and yard from shared preferences, wires up the adapter and
 * starts a first refresh. U and P reset or advance pageNum and call loadCollectList, which fills
 * or extends the adapter and sets the empty and no-more-data states. A tap opens the article
 * detail, and a confirmed long press deletes the item, then reloads from page one through U.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MineCollectionBean;
import com.galdara.smarttravel.module.adapter.MineCollectionAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ProgressDialogHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * description:我的收藏
 */
public class MyArticleCollectActivity extends FastTitleActivity implements
    BaseQuickAdapter.OnItemClickListener, e,
    BaseQuickAdapter.OnItemLongClickListener {

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout smartLayout;
  @BindView(R.id.ll_empty)
  public LinearLayout llEmpty;

  public String userId;
  public MineCollectionAdapter adapter;
  /**
   * The page counter starts at 1. U resets it to 1 and P increments it, and a failed load-more
   * rolls it back.
   */
  public int pageNum = 1;
  public int pageSize = 20;
  /**
   * Stays 0 when no default house data is stored.
   */
  public int yardId = 0;

  public static MyArticleCollectActivity newInstance() {
    return new MyArticleCollectActivity();
  }

  @Override
  public int B() {
    return R.layout.activity_my_article_new;
  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar.n1("我的收藏");
  }

  @Override
  public void I(Bundle savedInstanceState) {
    userId = SPUtils.getInstance().getString("appUserId");
    String json = SPUtils.getInstance().getString("defaultHouseData");
    // JSON is parsed only when something is stored; otherwise the yard filter keeps its default of
    // 0.
    if (!TextUtils.isEmpty(json)) {
      DefaultHouseBean defaultHouse = GsonUtil.fromJson(json, DefaultHouseBean.class);
      yardId = defaultHouse.getYardId();
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
    adapter = new MineCollectionAdapter();
    adapter.setOnItemClickListener(this);
    adapter.setOnItemLongClickListener(this);
    recyclerView.setAdapter(adapter);
    smartLayout.g(this);
    smartLayout.autoRefresh();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MineCollectionBean.RecordsBean item = (MineCollectionBean.RecordsBean) adapter.getItem(position);
    String id = item.getId();
    Bundle bundle = new Bundle();
    // The detail screen receives the collection record's id under the "articleId" key.
    bundle.putString("articleId", id);
    m.c.a.a.p.d.u(b_4, BBSArticleDetailActivity.class, bundle);
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    MineCollectionBean.RecordsBean item = (MineCollectionBean.RecordsBean) adapter.getItem(position);
    new MaterialDialog.g(b_4)
            .C("确定要删除该收藏吗?")
            .Z0("是")
            .B0(getResources().getColor(R.color.color_999999))
            .T0(getResources().getColor(R.color.color_1875ff))
            .S0((dialog, action) -> {
              removeArticleCollect(item.getId());
              dialog.dismiss();
            })
            .H0("否")
            .Q0((dialog, action) -> dialog.dismiss())
            .f1();
    // Returning true consumes the long press, so it does not also trigger an item click.
    return true;
  }

  private void removeArticleCollect(String id) {
    RxHttp.postForm(Url.REMOVE_ARTICLE_COLLECT)
        .add("articleId", id)
        .add("rappuserId", userId)
        .asString()
        .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
        .to(RxLife.v(this))
        .e(s -> {
          // The progress dialog opened on subscribe is dismissed in both the success and error
          // callbacks, so it closes whether or not the request succeeds.
          ProgressDialogHelper.dismissProgress();
          JSONObject jsonObject = new JSONObject(s);
          int code = jsonObject.getInt("code");
          // Only code 0 counts as success. The list then reloads from page 1, so the removed item
          // drops out; any other code leaves the list unchanged.
          if (code == 0) {
            U(smartLayout);
          }
        }, throwable -> ProgressDialogHelper.dismissProgress());
  }

  @Override
  public void U(@NonNull j_2 refreshLayout) {
    // Resetting to page 1 makes the load replace the list instead of appending to it.
    pageNum = 1;
    loadCollectList(pageNum, pageSize, true);
  }

  @Override
  public void P(@NonNull j_2 refreshLayout) {
    pageNum++;
    loadCollectList(pageNum, pageSize, false);
  }

  /**
   * 获取收藏列表
   */
  private void loadCollectList(int pageNum, int pageSize, boolean isRefresh) {
    // Posts the page request with the user and yard filters. isRefresh decides whether the result
    // replaces the adapter's data or is appended to it.
    RxHttp.postForm(Url.baseSystemUrl + Url.GET_COLLECT_LIST)
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .add("rappuserId", userId)
        .add("yardId", yardId)
        .asResponse(MineCollectionBean.class)
        .to(RxLife.v(this))
        .e(mineCollectionBean -> {
          if (isRefresh) {
            // With pageSize 20: zero records on refresh shows the empty view, 5 records hides it
            // and marks no more data, and 20 records leaves further loading open.
            if (mineCollectionBean.getRecords().size() == 0) {
              llEmpty.setVisibility(View.VISIBLE);
            } else {
              llEmpty.setVisibility(View.GONE);
            }
            if (mineCollectionBean.getRecords().size() > 0 && mineCollectionBean.getRecords().size() < pageSize) {
              smartLayout.finishRefreshWithNoMoreData();
              llEmpty.setVisibility(View.GONE);
            }
            smartLayout.finishRefresh();
            adapter.replaceData(mineCollectionBean.getRecords());
          } else {
            // On load-more, any short page, including an empty one, ends paging; for example, 7
            // records with pageSize 20 means the last page was reached.
            if (mineCollectionBean.getRecords().size() < pageSize) {
              smartLayout.finishLoadMoreWithNoMoreData();
            }
            smartLayout.finishLoadMore();
            adapter.addData(mineCollectionBean.getRecords());
          }
        }, throwable -> {
          if (isRefresh) {
            smartLayout.finishRefresh(false);
          } else {
            // This undoes the increment made in P, so a retry asks for the page that failed. A
            // failed refresh needs no rollback because U always starts at 1.
            this.pageNum--;
            smartLayout.finishLoadMore(false);
          }
        });
  }
}
