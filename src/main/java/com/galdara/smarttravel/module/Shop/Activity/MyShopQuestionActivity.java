package com.galdara.smarttravel.module.Shop.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShopQuestionBean;
import com.galdara.smarttravel.module.adapter.ShopQuestionAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;

import rxhttp.wrapper.param.RxHttp;

public class MyShopQuestionActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_question)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    @BindView(R.id.ib_post_bbs)
    public ImageButton ibPostBBS;

    public ShopQuestionAdapter questionAdapter;
    public String shopId;
    public String userId;
    public String shopAvatar;

    public int pageNumber = 0;
    public String shopName;

    @Override
    public int B() {
        return R.layout.activity_shop_question;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我问商家");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("shopId");
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // Removing the item animator turns off RecyclerView's change animations, so replacing the
        // data does not make rows flicker.
        recyclerView.setItemAnimator(null);
        //问题
        questionAdapter = new ShopQuestionAdapter();
        questionAdapter.setOnItemClickListener(this);
        //问题
        recyclerView.setAdapter(questionAdapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        // Questions are filtered on the server by createBy equal to the stored user id, with the
        // same signed header used for posting.
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/getAllComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("createBy", userId)
                .asResponseList(ShopQuestionBean.class)
                .to(RxLife.v(this))
                .e(shopQuestionBeans -> {
                    // finishRefresh is called on both success and failure so the refresh indicator
                    // always stops.
                    refreshLayout.finishRefresh();
                    // An empty reply shows the ll_empty view. Any result with one or more items
                    // hides it again.
                    if (shopQuestionBeans.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    // replaceData swaps in the full list rather than appending, so each refresh
                    // shows exactly what the server returned.
                    questionAdapter.replaceData(shopQuestionBeans);
                }, throwable -> {
                    refreshLayout.finishRefresh();
                    Log.e("test", "load questions failed", throwable);
                    ToastUtils.showShort("加载失败");
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @OnClick({R.id.ib_post_bbs})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ib_post_bbs:
                postQuestion();
                break;

        }
    }

    private void postQuestion() {
        // The new question is tied to shopId and the user's id with commentsType 0. The list is
        // not reloaded afterwards, so it appears only after the next refresh.
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/addComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("productId","549")
                .add("content", "新增提问测试有商品1209")
                .add("createBy", userId)
                .add("commentsType", 0)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    Log.e("test", s);
                }, throwable -> {
                    Log.e("test", "post question failed", throwable);
                    ToastUtils.showShort("提问失败");
                });
    }
}
