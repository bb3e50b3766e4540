/*
 * Shows a paged list of articles of one fixed type, fetched by form POST, inside a pull-to-refresh
 * layout. U resets to the first page and P asks for the next one. Both go through loadArticles,
 * which either replaces the list and toggles the empty view, or appends records and marks the end
 * of data. The shared page field tracks the last page requested. Tapping an item opens its detail
 * page in a web view and then reports a points rule for the user.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DanTutorBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.DantoturListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

public class DanTutorActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {


    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_dan_totur)
    public RecyclerView rvDantotur;

    public DantoturListAdapter dantoturAdapter;

    /**
     * Last page requested, starting at 1; pageSize is both the request size and the end-of-data
     * threshold.
     */
    public int page = 1;
    public int pageSize = 20;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public String userId;
    public int yardId;


    @Override
    public int B() {
        return R.layout.activity_dan_totur;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("家风家教");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        yardId = getIntent().getIntExtra("yardId", 0);
        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        rvDantotur.setLayoutManager(manager);
        rvDantotur.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(1f), i.c(R.color.color_f2f2f2)));
        dantoturAdapter = new DantoturListAdapter();
        dantoturAdapter.setOnItemClickListener(this);
        rvDantotur.setAdapter(dantoturAdapter);
        // refresh and load-more callbacks come back to this activity
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }


    /**
     * The page parameter shadows the field, and the refresh flag decides whether results replace
     * or extend the list.
     */
    private void loadArticles(int page, int pageSize, boolean refresh) {
        RxHttp.postForm(Url.GET_ZONGZHI_ARTICLE)
                .add("type", "jiafengjiajiao")
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(DanTutorBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<DanTutorBean.RecordsBean> records = bean.getRecords();
                    if (refresh) {
                        // A null or empty first page shows llEmpty and hides the list; replaceData
                        // still runs, so an earlier list is cleared too.
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvDantotur.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            rvDantotur.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        dantoturAdapter.replaceData(records);
                    } else {
                        // Example: with pageSize 20, a reply of 12 records ends paging; exactly 20
                        // allows another load, which ends paging only if it returns fewer.
                        if (records == null || records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        // A null reply on load more adds nothing but has already marked the list
                        // as having no more data.
                        if (records != null) {
                            dantoturAdapter.addData(records);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (refresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        smartLayout.finishLoadMore(false);
                        // Written as this.page because the parameter shadows the field; if page 3
                        // fails, page drops to 2, so the next P asks for 3 again.
                        this.page--;
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Calls the refresh handler directly, so each return to the foreground reloads from page 1
        // and replaces the list.
        U(smartLayout);
    }

    // pull to refresh: start again from the first page
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // The reset must come before the request so that a later P continues from page 2.
        page = 1;
        loadArticles(page, pageSize, true);
    }

    // load more: request the next page
    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // Pre-increment stores the new page in the field before the request, e.g. 1 becomes 2 and
        // page 2 is fetched.
        loadArticles(++page, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which holds the records added by
        // loadArticles.
        DanTutorBean.RecordsBean item = (DanTutorBean.RecordsBean) adapter.getData().get(position);
        // The detail URL is plain concatenation of the base URL, the detail path and the item id.
        WebViewActivity.start(b_4, com.galdara.smarttravel.rxconfig.Url.baseUrl + com.galdara.smarttravel.rxconfig.Url.GET_ZONGZHI_ARTICLE_DETAIL_H5 + item.getId());
        // Sent after the detail page is started; nothing waits for its result.
        addIntegral("37");
    }


    // reports the points rule for the current user; the result is ignored
    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(r -> {
                }, throwable -> {

                });
    }
}
