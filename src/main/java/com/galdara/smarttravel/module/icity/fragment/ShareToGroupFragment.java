/*
 * Lists chat groups fetched page by page from the merchant server, lets the user tick groups by
 * tapping rows, and sends a RongIM text message carrying a goods link to every ticked group. I()
 * reads the arguments and preferences, wires the adapter and starts a refresh. U() reloads from
 * page 1, P() asks for the next page, and loadGroups applies each response to the adapter, the
 * empty view and the refresh layout. Sending starts from onShareEvent, which calls
 * sendToCheckedGroups. The selection lives in each GroupInfoBean's checked flag, and sentCount is
 * shared by the send callbacks to tell when every ticked group has succeeded.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BenefitPeopleBean;
import com.galdara.smarttravel.bean.TalentShowMultiBean2;
import com.galdara.smarttravel.module.icity.adapter.ShareGroupAdapter;
import com.galdara.smarttravel.module.icity.model.GroupInfoBean;
import com.galdara.smarttravel.module.icity.model.GroupInfoListBean;
import com.galdara.smarttravel.module.icity.model.ShareToGroupEvent;
import com.galdara.smarttravel.rxconfig.Url;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import app.util.SignHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Serves as its own item-click and item-child-click listener for the adapter, and I() also passes
 * it to smartLayout.g.
 */
public class ShareToGroupFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    /**
     * Created in I(); its GroupInfoBean rows carry the checked flags that sendToCheckedGroups
     * reads.
     */
    public ShareGroupAdapter adapter;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public String lids;
    public String defaultLids;
    /**
     * Number of successful sends in the current share; set to 0 when a share starts and again when
     * the last expected success arrives.
     */
    public int sentCount = 0;
    /**
     * Read from the "goodsId" argument and placed as the id query value of the shared link.
     */
    public int goodsId;

    public List<BenefitPeopleBean.RecordsBean> groupItems = new ArrayList<>();
    /**
     * Page index sent as "page"; U() sets it to 1, P() raises it, and a failed load-more lowers it
     * again.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public List<TalentShowMultiBean2> talentShowItems = new ArrayList<>();

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Posts a JSON request for one page of groups with an empty groupName and a sign header built
     * from the stored appUserId; isRefresh picks between replacing the adapter rows and appending
     * to them.
     */
    private void loadGroups(int curr, int limit, final boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.IM_GET_GROUP_LIST)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("groupName", "")
                .add("page", curr)
                .add("pageSize", limit)
                .asResponse(GroupInfoListBean.class)
                .to(RxLife.v(this))
                .e(groupInfoListBean -> {
                    List<GroupInfoBean> list = groupInfoListBean.getList();
                    // On refresh, a null list and an empty list both show the empty view and
                    // both clear the adapter.
                    if (isRefresh) {
                        if (list == null) {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.replaceData(new ArrayList<>());
                        } else if (list.size() == 0) {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.replaceData(list);
                        } else {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(list);
                        }
                    } else {
                        // A page shorter than limit marks the end: with pageSize 20, a page of 7
                        // rows calls finishLoadMoreWithNoMoreData, while a full page of 20 leaves
                        // load-more open.
                        if (list.size() < limit) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // The page is appended to the adapter contents.
                        adapter.addData(list);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        // Passing false ends the refresh as unsuccessful; the adapter rows are
                        // left untouched.
                        smartLayout.finishRefresh(false);
                    } else {
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * The binding looks up rv_contentFastLib, smartLayout_rootFastLib and ll_empty as required
     * views, so this layout must contain all three ids.
     */
    @Override
    public int B() {
        return R.layout.fragment_regulations;}


    /**
     * Stores lids and the goods id under "lids" and "goodsId", the keys I() reads back.
     */
    public static ShareToGroupFragment newInstance(String lids,int id) {
        ShareToGroupFragment fragment = new ShareToGroupFragment();
        Bundle args = new Bundle();
        args.putString("lids", lids);
        args.putInt("goodsId", id);

        fragment.setArguments(args);
        return fragment;
    }




    /**
     * Only rows currently in the adapter are scanned, so a group that was never loaded cannot be a
     * target. If no row is ticked, a toast is shown and nothing is sent.
     */
    private void sendToCheckedGroups() {
        // Returns without doing anything when called before I() has created the adapter.
        if (adapter==null||adapter.getData()==null){
            return;
        }
        List<GroupInfoBean> data = adapter.getData();
        // The first pass only counts ticked rows, so each success callback has a total to compare
        // against; for example, 3 ticked rows mean the third success completes the share.
        int checkedTotal = 0;
        for (GroupInfoBean item : data) {
            if (item.isChecked()) {
                checkedTotal++;
            }
        }
        // Copied into a final local so the anonymous callbacks can read it.
        final int total = checkedTotal;
        sentCount = 0;
        if (total==0){
            m.s.e.m.a.g("请先选择要分享的群");
            return;

        }
        // The second pass sends one message per ticked row, addressed to that row's group id as a
        // GROUP conversation; each send is issued without waiting for the previous one.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()){
                Message message = Message.obtain(data.get(i).getGroupId(), Conversation.ConversationType.GROUP, TextMessage.obtain("http://www.share-link.example/openshopgoodsdetail?id="+goodsId));
                 // The two null arguments are the push content and push data of RongIM's
                 // sendMessage.
                 RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        Log.e("onAttached",message.toString());
                    }

                    @Override
                    public void onSuccess(Message message) {
                        {
                            // The toast and the finish on j0() run once, after every ticked group
                            // has been sent.
                            sentCount = sentCount+1;
                            // With a total of 3, the first two successes only raise sentCount to 1
                            // and 2; the third reaches 3, shows the success text, resets the
                            // counter and calls finish() on j0() when it is non-null.
                            if (sentCount>=total){
                                m.s.e.m.a.g("分享成功");
                                sentCount = 0;

                                if (j0()!=null){
                                    j0().finish();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // A failed send is only logged and does not raise sentCount.
                        Log.e("error",message.toString());
                    }
                });
            }
        }

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The arguments are optional; without them goodsId stays 0.
        if (getArguments()!=null){
            lids = getArguments().getString("lids");
            goodsId = getArguments().getInt("goodsId");

        }
        // The lids from the arguments is replaced here: the communityLids preference is used when
        // the defaultHouse flag is set, and currentLids otherwise.
        boolean isDefault = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (isDefault) {
            lids = SPUtils.getInstance().getString("communityLids");
        } else {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        // An empty communityLids falls back to currentLids.
        if (TextUtils.isEmpty(lids))
        {
            lids=SPUtils.getInstance().getString("currentLids");

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));

        // The adapter must exist before the refresh starts, because loadGroups writes to it in its
        // callbacks.
        adapter = new ShareGroupAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page is advanced before the request; a failed request steps it back, so the same
        // page is asked for again.
        pageNum++;
        loadGroups(pageNum,pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Starting again from page 1 lets the refresh replace every page that was appended before.
        pageNum = 1;
        loadGroups(pageNum,pageSize,true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row flips the bean's checked flag and redraws only that row;
        // sendToCheckedGroups reads this flag later.
        GroupInfoBean items = (GroupInfoBean) adapter.getItem(position);
        items.setChecked(!items.isChecked());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * Runs on the main thread, so the adapter scan and the sends start there; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareToGroupEvent event){
        if (event!=null){
            sendToCheckedGroups();
        }


    }
}
