/*
 * Shows three sections of rule-of-law items: a horizontal case list and two vertical lists, each
 * filled by loadList with a type constant and the lids argument. Each adapter is built over one of
 * the three ArrayLists, which loadList clears and refills in place before notifying. initView must
 * create the adapters before loading and before bindClickListeners, since both use them. Clicks
 * open a shared list screen by title, a detail screen by item id, a report screen built from the
 * stored default house, or the consulting screen after a login and house check.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.FigureRuleOfLawBean;
import com.galdara.smarttravel.module.adapter.FigureRulePlaceAdapter;
import com.galdara.smarttravel.module.adapter.HotCaseAdapter;
import com.galdara.smarttravel.module.home.activity.DigitalRuleListActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.CaseEventReportActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import app.ui.decoration.SpacingItemDecoration;
import app.util.ToastHelper;
import app.util.UserSession;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import lib.ui.util.display.DensityUtil;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class FigureRuleOfLawFragment extends BaseFragment {

    @BindView(R.id.rv_hot_list)
    public RecyclerView reHotList;

    @BindView(R.id.rv_lawsAndRegulations)
    public RecyclerView rvlawsAndRegulations;

    @BindView(R.id.Rv_Dynamic)
    public RecyclerView rvDynamic;

    @BindView(R.id.tv_all_hot)
    public TextView tvAllHot;

    @BindView(R.id.tv_all_place)
    public TextView tvAllPlace;

    @BindView(R.id.tv_all_dynamic)
    public TextView tvAllDynamic;

    @BindView(R.id.iv_underage)
    public ImageView iv_underage;

    @BindView(R.id.iv_HiddenTrouble)
    public ImageView ivHiddenTrouble;

    @BindView(R.id.iv_net1345)
    public ImageView mIvNet1345;

    /**
     * Each adapter wraps the matching list below and never gets a new one, so loadList must change
     * these lists in place, not replace them.
     */
    public HotCaseAdapter hotCaseAdapter;
    public FigureRulePlaceAdapter placeAdapter;
    public FigureRulePlaceAdapter dynamicAdapter;

    public ArrayList<FigureRuleOfLawBean.ListDTO> hotCases = new ArrayList<>();
    public ArrayList<FigureRuleOfLawBean.ListDTO> placeList = new ArrayList<>();
    public ArrayList<FigureRuleOfLawBean.ListDTO> dynamicList = new ArrayList<>();

    /**
     * TYPE_HOT_CASE is sent as one comma-joined value holding two ids; loadList matches itemType
     * against these constants exactly, so callers must pass one of them.
     */
    public static final String TYPE_HOT_CASE = "202406251530300000001,202406251530300000122";
    public static final String TYPE_PLACE_LAW = "202406251530300000002";
    public static final String TYPE_DYNAMIC = "202406251530300000003";

    /**
     * From the "lids" argument; sent with every query and passed to the list screen, null if no
     * arguments were set.
     */
    public String lids;


    private void loadList(String itemType) {
        // Hot cases fetch 10 items per request, other types 3: loadList(TYPE_PLACE_LAW) asks for
        // page 1 with pageSize 3.
        int size = 3;
        if (itemType.equals(TYPE_HOT_CASE)) {
            size = 10;
        }
        RxHttp.postForm(Url.FIGURE_RULE_INQUIRE)
                .add("lids", lids)
                .add("type", itemType)
                .add("pageNum", 1)
                .add("pageSize", size)
                .add("userId", UserSession.getAppUserId().isEmpty() ? null : UserSession.getAppUserId())
                .asResponse(FigureRuleOfLawBean.class)
                .to(RxLife.v(this))
                .e(figureRuleOfLawBean -> {

                    // A string switch compares with equals, so each response refills only its own
                    // section and the three requests may finish in any order.
                    switch (itemType) {
                        case TYPE_HOT_CASE:
                            hotCases.clear();
                            hotCases.addAll(figureRuleOfLawBean.getList());
                            hotCaseAdapter.notifyDataSetChanged();

                            break;
                        case TYPE_PLACE_LAW:
                            placeList.clear();
                            placeList.addAll(figureRuleOfLawBean.getList());
                            placeAdapter.notifyDataSetChanged();
                            break;
                        case TYPE_DYNAMIC:
                            dynamicList.clear();
                            dynamicList.addAll(figureRuleOfLawBean.getList());
                            dynamicAdapter.notifyDataSetChanged();
                            break;
                    }

                }, throwable -> {

                });
    }

    /**
     * lids rides in the arguments bundle, which initView reads back.
     */
    public static FigureRuleOfLawFragment newInstance(String lids) {
        FigureRuleOfLawFragment fragment = new FigureRuleOfLawFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lids", lids);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        if (getArguments() != null) {
            lids = getArguments().getString("lids");
        }

        //案例警示列表
        reHotList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        hotCaseAdapter = new HotCaseAdapter(hotCases);
        reHotList.addItemDecoration(new SpacingItemDecoration(DensityUtil.dp2px(12.0F), 0));
        reHotList.setAdapter(hotCaseAdapter);

        //法律法规
        rvlawsAndRegulations.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        placeAdapter = new FigureRulePlaceAdapter(placeList);
        rvlawsAndRegulations.addItemDecoration(new SpacingItemDecoration(0, DensityUtil.dp2px(12.0F)));
        rvlawsAndRegulations.setAdapter(placeAdapter);

        //法治动态
        rvDynamic.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dynamicAdapter = new FigureRulePlaceAdapter(dynamicList);
        rvDynamic.addItemDecoration(new SpacingItemDecoration(0, DensityUtil.dp2px(12.0F)));
        rvDynamic.setAdapter(dynamicAdapter);


        // Runs after the adapters exist because each response notifies one of them; the three
        // requests are independent.
        loadList(TYPE_HOT_CASE);
        loadList(TYPE_PLACE_LAW);
        loadList(TYPE_DYNAMIC);

        // Must follow adapter creation since it sets their item listeners.
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_figure_rule_of_law;
    }


    private void bindClickListeners() {
        // 热点案例 查看更多点击事件
        tvAllHot.setOnClickListener(view -> {
            // All three "see more" links open the same list screen, told apart only by the title
            // string and sharing lids.
            DigitalRuleListActivity.launch(context, "案例警示", lids);
        });

        // 法律法规 查看更多点击事件
        tvAllPlace.setOnClickListener(view -> {
            DigitalRuleListActivity.launch(context, "法律法规", lids);
        });

        // 法治动态 查看更多点击事件
        tvAllDynamic.setOnClickListener(view -> {
            DigitalRuleListActivity.launch(context, "法治动态", lids);
        });


        //未成年保护 快捷入口
        iv_underage.setOnClickListener(view -> {
            // 0 picks the minor-protection report; openHouseReport treats any other value, here 1,
            // as the hidden-conflict report.
            openHouseReport(0);
        });


        //矛盾隐患 快捷入口
        ivHiddenTrouble.setOnClickListener(view -> {
            openHouseReport(1);
        });

        //网上12345 快捷入口
        mIvNet1345.setOnClickListener(v -> {
            // Nothing opens when checkHouseAndLogin returns false; otherwise form type "3" goes
            // with its title.
            if (!UserSession.checkHouseAndLogin(getContext())) {
                return;
            }
            Bundle b = new Bundle();
            b.putString("formTypeTitle", "网上12345");
            b.putString("formType", "3");
            ActivityNavigator.open(getContext(), ConsultingOnlineActivity.class, b);
        });

        // 数字法规列表事件
        hotCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes hotCases directly because the adapter was built over this
                // same list.
                String id = hotCases.get(position).getId();
                openSafeKnowledge(id);
            }
        });

        placeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openSafeKnowledge(placeList.get(position).getId());
            }
        });

        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openSafeKnowledge(dynamicList.get(position).getId());
            }
        });


    }


    /**
     * 添加 矛盾隐患 和 未成年保护上报
     */
    private void openHouseReport(int type) {
        // Reads the stored default house JSON; a missing or empty value stops with a toast before
        // any parsing.
        String defaultHouseString = SPUtils.getInstance().getString("defaultHouseData", "");
        if (TextUtils.isEmpty(defaultHouseString)) {
            ToastHelper.showShortToastText("未查询到房屋数据");
            return;
        }
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseString, DefaultHouseBean.class);
        // Unparseable house data sends floorroomId 0.
        int floorroomId = defaultHouseBean != null ? defaultHouseBean.getFloorroomId() : 0;
        // 矛盾隐患 传递的是 sfj，未成年保护 传递的是 jcy
        String mType = type == 0 ? "未成年保护" : "矛盾隐患";
        Bundle b = new Bundle();
        b.putInt("floorroomId", floorroomId);
        b.putString("title", mType);
        b.putString("type", TextUtils.equals(mType, "矛盾隐患") ? "sfj" : "jcy");
        ActivityNavigator.open(context, CaseEventReportActivity.class, b);
    }


    /**
     * All three lists share this detail screen, keyed only by the item id.
     */
    private void openSafeKnowledge(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        ActivityNavigator.open(context, SafeKnowledgeDetailActivity.class, b);
    }


}
