package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.galdara.smarttravel.bean.SecondHandBean;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.adapter.SecondHandListAdapter;
import com.galdara.smarttravel.module.adapter.VolunteerRankRangeTypeSelectAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandDetailActivity;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class SecondHandListFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, e {
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Current page: 0 until U sets it to 1, raised by P before each load, and lowered again when a
     * later page fails.
     */
    private int pageNum;
    /**
     * Fixed at 20 per page. A page with fewer rows tells loadList that the end of the list has
     * been reached.
     */
    private int pageSize = 20;
    /**
     * Search text sent as title. It is empty by default and replaced by each SearchKeyEvent.
     */
    private String title = "";

    private String goodsType;
    private String pageFrom;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_top_select)
    RelativeLayout rlTopSelect;

    private SecondHandListAdapter adapter;

    /**
     * Selected trading filter: "1", "2", "3", or empty for all. The popup sets it, and loadList
     * turns it into the code sent to the server.
     */
    private String tradingType = "";
    private String lids;

    /**
     * Popup labels, in the same order as the cases of the popup's switch, which maps each label to
     * a tradingType.
     */
    private ArrayList<String> typeList = new ArrayList<>();


    public static SecondHandListFragment newInstance(String typeId, String pageFrom) {
        SecondHandListFragment fragment = new SecondHandListFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString("pageFrom", pageFrom);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int B() {
        return R.layout.fragment_second_hand_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments() is read without a null check, so the fragment has to be created through
        // newInstance.
        goodsType = arguments.getString("typeId");
        pageFrom = arguments.getString("pageFrom");
        // "city" uses the current area's name and lids; any other pageFrom, including "zhoubian",
        // starts from the community values.
        if (TextUtils.equals(pageFrom, "city")) {
            tvName.setText(SPUtils.getInstance().getString("currentAreaName"));
            lids = SPUtils.getInstance().getString("currentLids");
        } else {
            tvName.setText(SPUtils.getInstance().getString("communityName"));
            lids = SPUtils.getInstance().getString("communityLids");
        }
        // "zhoubian" then hides the top selector and replaces lids with the current area's, but
        // keeps the community name already written to tvName.
        if (TextUtils.equals(pageFrom, "zhoubian")) {
            rlTopSelect.setVisibility(View.GONE);
            lids = SPUtils.getInstance().getString("currentLids");
        }
        rvGoods.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new SecondHandListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvGoods.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
        typeList.add("全部");
        typeList.add("买卖");
        typeList.add("置换");
        typeList.add("赠予");

        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePopup(llSelectType, typeList);
            }
        });

    }

    @Override
    public void loadData() {

    }

    /**
     * Converts tradingType in two steps: "1" becomes 0 and then "mm", "2" becomes 1 and then "zh",
     * "3" becomes 2 and then "zy". Any other value becomes -1 and leaves trading as an empty
     * string.
     */
    private void loadList(int currentPage, int pageSize, boolean isFirst) {
        int i;
        switch (tradingType) {
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
            default:
                i = -1;
                break;
        }
        String trading = "";
        switch (i) {
            case 0:
                trading = "mm";
                break;
            case 1:
                trading = "zh";
                break;
            case 2:
                trading = "zy";
                break;
        }

        // JSON POST with release fixed at "1". The page number comes from the parameter, not the
        // field, so P and U choose which page is loaded.
        RxHttp.postJson(Url.GET_SECOND_HAND_LIST)
                .add("pageNum", currentPage)
                .add("pageSize", pageSize)
                .add("lids", lids)
                .add("goodsType", goodsType)
                .add("trading", trading)
                .add("title", title)
                .add("release", "1")
                .asResponse(SecondHandBean.class)
                .to(RxLife.v(this))
                .e(res -> {
                    List<SecondHandBean.ListDTO> list = res.getList();
                    // On the first page, no rows shows the empty view and ends paging. A short
                    // page, for example 12 of 20, also ends paging, while a full page of 20 leaves
                    // load-more open. In every case the result is then passed to replaceData.
                    if (isFirst) {
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            smartLayout.finishRefreshWithNoMoreData();
                        } else {
                            if (list.size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartLayout.finishRefresh();
                            }
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(list);
                    } else {
                        // On later pages, a null or short list ends paging, and only a non-null
                        // list is appended.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }


                },e->{
                    LogUtils.e(e.getMessage());
                    // A failed first load only closes the refresh. A failed later page lowers
                    // pageNum, so the next P asks for the same page again; for example, a failure
                    // on page 4 sets pageNum back to 3.
                    if (isFirst) {
                        smartLayout.finishRefresh();
                    } else {
                        pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String userId = SPUtils.getInstance().getString("appUserId");
        // Only an empty user id counts as signed out here. Otherwise the row at the tapped
        // position is read from the adapter's data and its id is passed on as secondId.
        if (TextUtils.isEmpty(userId)) {
            d.t(b_4, NewLoginActivity1.class);

            return;
        }
        List<SecondHandBean.ListDTO> data = adapter.getData();
        Integer secondId = data.get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("secondId", secondId);
        d.u(b_4, SecondHandDetailActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increment, so the page passed to loadList matches the stored field; for example, 2
        // after the first page.
        int page = ++pageNum;
        loadList(page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Starts over at page 1 with isFirst set to true, so loadList replaces the rows and shows
        // or hides the empty view.
        pageNum = 1;
        loadList(pageNum, pageSize, true);
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        // After the superclass call, each call with true reloads the list from page 1.
        if (isVisibleToUser) {
            U(smartLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(SearchKeyEvent searchKeyEvent) {
        // A new search term discards the loaded pages and reloads from page 1.
        title = searchKeyEvent.getSearchKey();
        U(smartLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        if (event != null) {
            // Only index 1 scrolls this list to the top. Any exception from the scroll is ignored,
            // so it does not escape the event handler.
            if (event.getIndex() == 1) {
                try {
                    rvGoods.scrollToPosition(0);
                } catch (Exception ignored) {
                }
            }
        }
    }


    /**
     * Fills the popup's list with the given labels. Picking one shows it in tvType, sets
     * tradingType, reloads from page 1 and then calls layer.j().
     */
    private void showTypePopup(View anchorView, ArrayList<String> typeList) {
        c.g(anchorView)
                .u0(R.layout.view_volunteer_task_select_dict_type)
                .k0(R.color.transparent)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(layer -> {
                    LinearLayout llPop = layer.p(R.id.ll_pop);
                    RecyclerView rvType = layer.p(R.id.rv_type);
                    rvType.setLayoutManager(new LinearLayoutManager(b_4));
                    VolunteerRankRangeTypeSelectAdapter rankRangeTypeSelectAdapter = new VolunteerRankRangeTypeSelectAdapter();
                    rvType.setAdapter(rankRangeTypeSelectAdapter);
                    rankRangeTypeSelectAdapter.replaceData(typeList);
                    rankRangeTypeSelectAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        Object item = adapter.getData().get(position1);
                        String typeItem = (String) item;
                        tvType.setText(typeItem);
                        // 全部 clears the filter, 买卖 gives "1", 置换 gives "2", and any other label,
                        // here 赠予, gives "3".
                        switch (typeItem) {
                            case "全部":
                                tradingType = "";
                                break;
                            case "买卖":
                                tradingType = "1";
                                break;
                            case "置换":
                                tradingType = "2";
                                break;
                            default:
                                tradingType = "3";
                        }
                        // The reload runs with the new tradingType, so loadList sends the matching
                        // code; for example, 置换 leads to "2" and then "zh".
                        U(smartLayout);
                        layer.j();
                    });
                })
                .L();
    }

}
