/*
 * Shows a paged list of business policies. I(...) sets up the list, registers listeners and loads
 * page 1 with pageNum and pageSize. P(...) advances pageNum and loads the next page, while U(...)
 * resets to page 1 and clears the list first. Each response is appended, the empty view is toggled
 * and refresh or load-more is finished. An item tap passes RegulationDetailActivity1 and a bundle
 * with the id and type "regulation" to d.u, requests integral "89" and marks an unread item as
 * read locally.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BenefitPeopleBean;
import com.galdara.smarttravel.module.icity.adapter.BusinessPolicyAllAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.IntegralUtils;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class BusinessPolicyListActivity extends FastTitleActivity {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;
    @BindView(R.id.rv_business)
    RecyclerView mRvBusiness;
    @BindView(R.id.ll_shop_empty)
    LinearLayout mLlShopEmpty;

    private ArrayList<BenefitPeopleBean.RecordsBean> policyList = new ArrayList<>();
    private BusinessPolicyAllAdapter policyAdapter;
    /**
     * Sent with each request; a page with fewer than 20 records is treated as the last.
     */
    private int pageSize = 20;
    /**
     * One-based; page 1 ends a refresh, while any later page ends a load-more.
     */
    private int pageNum = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessPolicyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.activity_business_policy_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("营商政策");
    }

    @Override
    public void I(Bundle savedInstanceState) {

        policyAdapter = new BusinessPolicyAllAdapter(policyList);
        mRvBusiness.setLayoutManager(new LinearLayoutManager(b_4,RecyclerView.VERTICAL,false));
        mRvBusiness.addItemDecoration(new SpacingItemDecoration(0, m.s.e.g.e.c(12.0F)));
        mRvBusiness.setAdapter(policyAdapter);
        bindListeners();
        loadPolicies();

    }

    private void bindListeners() {
        mSmartLayout.g(
                new e() {
                    @Override
                    public void P(@NonNull j_2 refreshLayout) {
                        pageNum++;
                        loadPolicies();
                    }

                    @Override
                    public void U(@NonNull j_2 refreshLayout) {
                        pageNum = 1;
                        // Clearing and redrawing before the request empties the list at once, and
                        // the response then fills it from page 1 without duplicates.
                        policyList.clear();
                        policyAdapter.notifyDataSetChanged();
                        loadPolicies();
                    }
                });
        // 条目点击
        policyAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    BenefitPeopleBean.RecordsBean item = policyAdapter.getItem(position);
                    BenefitPeopleBean.RecordsBean recordsData =
                            item;
                    String id = recordsData.getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("type", "regulation");
                    // The integral request with "89" runs on every tap, whether or not the item
                    // was already read.
                    d.u(this, RegulationDetailActivity1.class, bundle);
                    //增加积分
                    IntegralUtils.requestIntegral(this, "89");

                    // Only an item with userRead 0 is set to 1 and redrawn; the change is made
                    // locally in the list.
                    if(recordsData.getUserRead()==0){
                        //将已读状态更新
                        recordsData.setUserRead(1);
                        policyAdapter.notifyItemChanged(position);
                    }
                });
    }

    private void loadPolicies() {
        RxHttp.postForm(Url.BUSINESS_DYNAMICS_LIST)
                .add("type", "yszc")
                .add("lids", UserSession.getPreferredLids())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add(
                        "userId",
                        UserSession.getAppUserId().isEmpty()
                                ? null
                                : UserSession.getAppUserId())
                .asResponse(BenefitPeopleBean.class)
                .to(RxLife.v(this))
                .e(
                        benefitPeopleBean -> {
                            List<BenefitPeopleBean.RecordsBean> records =
                                    benefitPeopleBean.getList();
                            // Records are always appended, so a fresh page 1 depends on U(...)
                            // having cleared the list beforehand.
                            policyList.addAll(records);
                            policyAdapter.notifyDataSetChanged();

                            // The empty view depends on the whole accumulated list, not on the
                            // size of this page.
                            if (policyList.size() > 0) {
                                mLlShopEmpty.setVisibility(View.GONE);
                            } else {
                                mLlShopEmpty.setVisibility(View.VISIBLE);
                            }

                            // Page 1 always ends with a successful refresh. For example, on page 3
                            // a response of 7 records ends with no more data, while 20 records
                            // allow another load.
                            if (pageNum == 1) {
                                mSmartLayout.finishRefresh(true);
                            } else {
                                if (records.size() < 20) {
                                    mSmartLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mSmartLayout.finishLoadMore();
                                }
                            }
                        },
                        e -> {
                            // A failed later page moves pageNum back, so the next load-more asks
                            // again for the same page; for example, a failing page 3 resets
                            // pageNum to 2 and the next P(...) requests page 3 again.
                            if (pageNum == 1) {
                                mSmartLayout.finishRefresh(false);
                            } else {
                                pageNum--;
                                mSmartLayout.finishLoadMore(false);
                            }
                        });
    }
}
