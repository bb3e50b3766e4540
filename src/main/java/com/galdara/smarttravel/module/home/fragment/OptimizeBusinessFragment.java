/*
 * Shows two short lists on one screen, a horizontal row loaded with type "yszc" and a vertical
 * list loaded with type "ysdt", both fetched from the same list endpoint. initView builds the
 * adapters over the two shared ArrayLists, then wires the click handlers that read those adapters,
 * then fires both requests. Each request's response lambda appends to its list and notifies its
 * adapter. Tapping an item in either list opens RegulationDetailActivity1 with the item's id and a
 * type string, then calls IntegralUtils.requestIntegral.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BenefitPeopleBean;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.icity.activity.BusinessDynamicsListActivity;
import com.galdara.smarttravel.module.icity.activity.BusinessPolicyListActivity;
import com.galdara.smarttravel.module.icity.activity.ComplaintAgreementActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationDetailActivity1;
import com.galdara.smarttravel.module.icity.adapter.BusinessDynamicsAdapter;
import com.galdara.smarttravel.module.icity.adapter.BusinessPolicyAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import app.util.UserSession;
import app.util.IntegralUtils;
import app.ui.decoration.SpacingItemDecoration;
import m.support.ext.util.SizeHelper;

import rxhttp.wrapper.param.RxHttp;

public class OptimizeBusinessFragment extends BaseFragment {

    @BindView(R.id.bt_consult)
    public FrameLayout mBtConsult;
    @BindView(R.id.bt_complain)
    public FrameLayout mBtComplain;
    @BindView(R.id.tv_all_policy)
    public TextView mTvAllPolicy;
    @BindView(R.id.rv_policy)
    public RecyclerView mRvPolicy;
    @BindView(R.id.tv_all_dynamic_state)
    public TextView mTvAllDynamicState;
    @BindView(R.id.rv_dynamic_state)
    public RecyclerView mRvDynamicState;

    public BusinessPolicyAdapter policyAdapter;
    public BusinessDynamicsAdapter dynamicsAdapter;

    /**
     * The load callbacks append to these two lists and then call notifyDataSetChanged on the
     * adapter that was built over each one.
     */
    public ArrayList<BenefitPeopleBean.RecordsBean> policyList = new ArrayList<>();
    public ArrayList<ZhengwuzhengceBean.RecordsBean> dynamicsList = new ArrayList<>();

    /**
     * The bundle stays empty because this fragment reads no arguments.
     */
    public static OptimizeBusinessFragment newInstance() {
        final Bundle args = new Bundle();
        final OptimizeBusinessFragment fragment = new OptimizeBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_optimize_business;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // setupRecyclerViews has to run first, because setClickListeners registers item listeners
        // on the adapters it creates and the load callbacks notify those same adapters.
        setupRecyclerViews();
        setClickListeners();
        loadPolicyList();
        loadDynamicsList();
    }

    private void setupRecyclerViews() {
        policyAdapter = new BusinessPolicyAdapter(policyList);
        // The policy row scrolls sideways and gets 12dp as the first SpacingItemDecoration
        // argument, while the vertical dynamics list gets 12dp as the second.
        mRvPolicy.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false));
        mRvPolicy.addItemDecoration(new SpacingItemDecoration(SizeHelper.dpToPx(12.0F), 0));
        mRvPolicy.setAdapter(policyAdapter);
        dynamicsAdapter = new BusinessDynamicsAdapter(dynamicsList);
        mRvDynamicState.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false));
        mRvDynamicState.addItemDecoration(new SpacingItemDecoration(0, SizeHelper.dpToPx(12.0F)));
        mRvDynamicState.setAdapter(dynamicsAdapter);
    }

    private void setClickListeners() {
        // The complaint screen is started with the fixed value 1, and the other three buttons pass
        // only the context.
        mBtComplain.setOnClickListener(v -> ComplaintAgreementActivity.start(getContext(), 1));

        mBtConsult.setOnClickListener(v -> GuidanceActivity.start(getContext()));

        mTvAllPolicy.setOnClickListener(v -> BusinessPolicyListActivity.start(getContext()));

        mTvAllDynamicState.setOnClickListener(v -> BusinessDynamicsListActivity.start(getContext()));

        policyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter's click callback, so getItem returns the
                // policyList entry at that row; its id and the type "regulation" go into the
                // bundle for the detail screen.
                BenefitPeopleBean.RecordsBean data = policyAdapter.getItem(position);
                String id = data.getId();
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                bundle1.putString("type", "regulation");
                ActivityNavigator.startActivity(OptimizeBusinessFragment.this.getContext(), RegulationDetailActivity1.class, bundle1);
                // getHostActivity is cast to LifecycleOwner, so a host that does not implement it
                // makes this cast throw ClassCastException; both item handlers send the same "89".
                IntegralUtils.requestIntegral((LifecycleOwner) getHostActivity(), "89");
            }
        });

        dynamicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZhengwuzhengceBean.RecordsBean data = dynamicsAdapter.getItem(position);
                String id = data.getId();
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                // This opens the same detail screen as a policy tap, told apart only by the type
                // "information" instead of "regulation".
                bundle1.putString("type", "information");
                ActivityNavigator.startActivity(OptimizeBusinessFragment.this.getContext(), RegulationDetailActivity1.class, bundle1);
                IntegralUtils.requestIntegral((LifecycleOwner) getHostActivity(), "89");
            }
        });
    }

    private void loadPolicyList() {
        // An empty userId is handed to add as null rather than as an empty string.
        String lids = UserSession.getLids();
        String token = UserSession.getUserId();

        // Only page 1 with size 5 is ever requested here, and nothing else loads more entries into
        // the row.
        RxHttp.postForm(Url.BUSINESS_DYNAMICS_LIST)
                .add("type", "yszc")
                .add("lids", lids)
                .add("pageNum", "1")
                .add("pageSize", "5")
                .add("userId", token.isEmpty() ? null : token)
                .asResponse(BenefitPeopleBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // Results are appended, not replaced, so each successful call adds to what
                    // policyList already holds; the error lambda is empty, so a failed call leaves
                    // the row as it was.
                    List<BenefitPeopleBean.RecordsBean> datas = response.getList();
                    policyList.addAll(datas);
                    policyAdapter.notifyDataSetChanged();
                }, error -> {
                });
    }

    private void loadDynamicsList() {
        String lids = UserSession.getLids();
        String token = UserSession.getUserId();
        // This uses the same endpoint as loadPolicyList but with type "ysdt" and a different
        // response bean, and here pageNum and pageSize are passed as ints rather than strings.
        RxHttp.postForm(Url.BUSINESS_DYNAMICS_LIST)
                .add("type", "ysdt")
                .add("lids", lids)
                .add("pageNum", 1)
                .add("pageSize", 5)
                .add("userId", token.isEmpty() ? null : token)
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // As with the policy list, entries are appended to dynamicsList and the whole
                    // adapter is refreshed.
                    List<ZhengwuzhengceBean.RecordsBean> datas = response.getList();
                    dynamicsList.addAll(datas);
                    dynamicsAdapter.notifyDataSetChanged();
                }, error -> {

                });
    }
}
