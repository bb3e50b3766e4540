package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BenefitPeopleBean;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.icity.adapter.BusinessDynamicsAdapter;
import com.galdara.smarttravel.module.icity.adapter.BusinessPolicyAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.UserSession;
import app.util.IntegralUtils;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;

public class OptimizeBusinessActivity extends FastTitleActivity {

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
     * These lists are handed to the adapters' constructors and become their backing data, so rows
     * change only by mutating these lists and then notifying the adapter.
     */
    public ArrayList<BenefitPeopleBean.RecordsBean> policyRecords = new ArrayList<>();
    public ArrayList<ZhengwuzhengceBean.RecordsBean> dynamicsRecords = new ArrayList<>();

    /**
     * Starts this screen with a plain intent and no extras, since nothing here reads the intent.
     */
    public static void launch(final Context context) {
        Intent intent = new Intent(context, OptimizeBusinessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        // Supplies this screen's layout resource id.
        return R.layout.activity_optimize_business;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("优化营商");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Order matters: initListener dereferences policyAdapter and dynamicsAdapter, which exist
        // only after initRecyclerViews, so swapping these two calls would throw a
        // NullPointerException.
        initRecyclerViews();
        initListener();
        loadPolicies();
        loadDynamics();
    }

    private void initListener() {
        mBtComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComplaintAgreementActivity.start(OptimizeBusinessActivity.this, 1);
            }
        });
        mBtConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuidanceActivity.start(OptimizeBusinessActivity.this);
            }
        });
        mTvAllPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessPolicyListActivity.start(OptimizeBusinessActivity.this);
            }
        });
        mTvAllDynamicState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessDynamicsListActivity.start(OptimizeBusinessActivity.this);
            }
        });
        policyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the record at the tapped position in the adapter's backing
                // list.
                String id = policyAdapter.getItem(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The two lists open the same detail screen and differ only in this type value,
                // "regulation" here and "information" for news, which lets that screen tell the
                // source apart.
                bundle.putString("type", "regulation");
                d.u(OptimizeBusinessActivity.this, RegulationDetailActivity1.class, bundle);
                // The integral request is sent after navigation starts, with the same code for
                // both lists.
                IntegralUtils.requestIntegral(OptimizeBusinessActivity.this, "89");
            }
        });
        dynamicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = dynamicsAdapter.getItem(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("type", "information");
                d.u(OptimizeBusinessActivity.this, RegulationDetailActivity1.class, bundle);
                IntegralUtils.requestIntegral(OptimizeBusinessActivity.this, "89");
            }
        });
    }

    // 加载营商政策
    private void loadPolicies() {
        // Sent as a JSON body with every value as a string. An empty stored user id is replaced
        // with null, so an empty string is never sent as the id.
        RxHttp.postJson(Url.API_POLICY_ARTICLE_GET_LIST)
                .add("benefitThePeople", "1")
                .add("lids", UserSession.getPreferredLids())
                .add("pageNum", "1")
                .add("pageSize", "5")
                .add("userId", UserSession.getAppUserId().equals("") ? null : UserSession.getAppUserId())
                .asResponse(BenefitPeopleBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    List<BenefitPeopleBean.RecordsBean> records = response.getRecords();
                    // Records are appended rather than replacing what is there, so each successful
                    // call adds up to five rows. Notifying afterwards makes the adapter redraw
                    // from the grown list.
                    policyRecords.addAll(records);
                    policyAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // A failure is only logged. The list keeps its current contents, which are
                    // empty on the first load, and no retry is made.
                    Log.w("OptimizeBusiness", "Failed to load policy list", throwable);
                });
    }

    // 加载政务动态
    private void loadDynamics() {
        // Unlike the policy request, this one posts form fields and passes the paging values as
        // ints. The type value is a fixed category key sent as is.
        RxHttp.postForm(Url.GET_ZHENGWU_ZHENGCE)
                .add("type", "f3d821c23f45412ca3a25b04935d53d4")
                .add("lids", UserSession.getPreferredLids())
                .add("pageNum", 1)
                .add("pageSize", 5)
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    List<ZhengwuzhengceBean.RecordsBean> records = response.getRecords();
                    dynamicsRecords.addAll(records);
                    dynamicsAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // As with policies, a failure leaves the news list unchanged and only logs.
                    Log.w("OptimizeBusiness", "Failed to load news list", throwable);
                });
    }

    private void initRecyclerViews() {
        policyAdapter = new BusinessPolicyAdapter(policyRecords);
        // The policy strip scrolls horizontally and its decoration gets the spacing value in the
        // first argument. The news list below mirrors this with a vertical layout and the value in
        // the second argument.
        mRvPolicy.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
        mRvPolicy.addItemDecoration(new SpacingItemDecoration(e.c(12.0F), 0));
        mRvPolicy.setAdapter(policyAdapter);

        dynamicsAdapter = new BusinessDynamicsAdapter(dynamicsRecords);
        mRvDynamicState.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
        mRvDynamicState.addItemDecoration(new SpacingItemDecoration(0, e.c(12.0F)));
        mRvDynamicState.setAdapter(dynamicsAdapter);
    }
}
