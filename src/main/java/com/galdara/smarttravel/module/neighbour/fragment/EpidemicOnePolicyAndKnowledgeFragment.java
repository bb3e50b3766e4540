/*
 * Shows a one-item preview of epidemic articles of the type given to newInstance. readArguments
 * stores that type in articleType, and loadArticles sends it as a query parameter. The size of the
 * returned records decides whether the list and the "more" link are shown or the empty view is.
 * Articles load in initView and again each time the fragment becomes visible, with pageNum and
 * pageSize reset to 1 first. The "more" link opens the news screen at position 1 for
 * "fangyizhengce" and at 2 for any other type, and tapping an item opens the article detail with
 * its id and the type.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicPolicyAndKnowledgeBean;
import com.galdara.smarttravel.module.adapter.EpidemicPolicyAndKnowledgeAdapter;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicMoreNewsActivity;
import com.galdara.smarttravel.module.neighbour.activity.ZongzhiArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 * 防疫政策或者疫情防控知识开始网络请求
 */
public class EpidemicOnePolicyAndKnowledgeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_to_more)
    public LinearLayout llToMore;
    public EpidemicPolicyAndKnowledgeAdapter adapter;
    /**
     * Set only in readArguments. It must be non-null before the "more" link is clicked, because
     * the click handler calls equals on it.
     */
    public String articleType;
    public int pageNum = 1;
    public int pageSize = 1;

    /**
     * Static accessors used by the anonymous click listener. The two activity getters return the
     * same field.
     */
    public static String getArticleType(EpidemicOnePolicyAndKnowledgeFragment fragment) {
        return fragment.articleType;
    }

    public static Activity getPolicyHostActivity(EpidemicOnePolicyAndKnowledgeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getKnowledgeHostActivity(EpidemicOnePolicyAndKnowledgeFragment fragment) {
        return fragment.activity;
    }

    /**
     * The type is stored under "type", the same key readArguments reads.
     */
    public static EpidemicOnePolicyAndKnowledgeFragment newInstance(String type) {
        EpidemicOnePolicyAndKnowledgeFragment fragment = new EpidemicOnePolicyAndKnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_one_epidemic_policy_and_knowledge;
    }

    @Override
    public void readArguments() {
        // Requires the arguments bundle that newInstance sets.
        articleType = getArguments().getString("type");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                (int) ResourceUtils.getDimension(R.dimen.dp_15),
                (int) ResourceUtils.getDimension(R.dimen.dp_1),
                ResourceUtils.getColor(R.color.color_f2f2f2)));
        adapter = new EpidemicPolicyAndKnowledgeAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        llToMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact string "fangyizhengce" selects position 1, and every other
                // article type opens position 2.
                if (getArticleType(EpidemicOnePolicyAndKnowledgeFragment.this).equals("fangyizhengce")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    ActivityNavigator.startActivity(getPolicyHostActivity(EpidemicOnePolicyAndKnowledgeFragment.this), EpidemicMoreNewsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 2);
                    ActivityNavigator.startActivity(getKnowledgeHostActivity(EpidemicOnePolicyAndKnowledgeFragment.this), EpidemicMoreNewsActivity.class, bundle);
                }
            }
        });

        // First load, when the view is built. onVisibilityChanged triggers the later reloads.
        loadArticles();
    }

    private void loadArticles() {
        RxHttp.get(Url.GET_EPUDEMIC_POLICY_AND_KNOWLEDGE)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("articleType", articleType)
                .asResponse(EpidemicPolicyAndKnowledgeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    List<EpidemicPolicyAndKnowledgeBean.RecordsBean> records = data.getRecords();
                    // Visibility follows the record count. replaceData runs after both branches,
                    // so an empty result also clears any earlier item.
                    if (records.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        llToMore.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        llToMore.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(records);
                }, throwable -> {
                    // Only logged, so the previous item and the visibility of the views stay as
                    // they were.
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses getItem to fetch the record. The id is a string, and articleType is passed along
        // with it to the detail screen.
        EpidemicPolicyAndKnowledgeBean.RecordsBean item = (EpidemicPolicyAndKnowledgeBean.RecordsBean) adapter.getItem(position);
        String id = item.getId();

        //需要传递id过去
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", articleType);
        ActivityNavigator.startActivity(getContext(), ZongzhiArticleDetailActivity.class, bundle);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Every time the fragment becomes visible, the paging fields are reset to 1 before
        // reloading, so the preview shows the first record of the first page.
        if (visible) {
            pageNum = 1;
            pageSize = 1;
            loadArticles();
        }
    }
}
