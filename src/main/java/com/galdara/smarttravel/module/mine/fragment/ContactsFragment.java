/*
 * Shows a paged contact list and opens a private chat with the tapped contact. U resets pageNum to
 * 1 and P increments it, and each then calls loadContacts. loadContacts reads pageNum directly
 * instead of taking a flag, so pageNum == 1 alone marks a refresh. Failures go to showError, which
 * fails the refresh; for pages after the first it also fails the load-more and rolls pageNum back.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ContactsBean;
import com.galdara.smarttravel.module.adapter.ContactsAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ContactsFragment extends a implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ContactsAdapter adapter;
    public int pageSize = 20;
    public int pageNum = 1;

    public static ContactsFragment newInstance() {
        ContactsFragment fragment = new ContactsFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        n_2.r(recyclerView, 0);
        recyclerView.addItemDecoration(new SpacingItemDecoration(d.a(12), d.a(10)));
        adapter = new ContactsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum = pageNum + 1;
        loadContacts();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadContacts();
    }


    /**
     * Posts page and pageSize as JSON to the merchant base URL and moves to the main thread before
     * the adapter and refresh layout are touched.
     */
    private void loadContacts() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_CONTACTS_LIST)
                .add("page", pageNum)
                .add("pageSize", pageSize)
                .asResponse(ContactsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(contactsBean -> {
                    List<ContactsBean.ListDTO> list = contactsBean.getList();
                    if (pageNum == 1) {
                        // An empty first page shows layout_empty inside the adapter; the data is
                        // still replaced, so older contacts are cleared.
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty,recyclerView);
                        }
                        adapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        // The short-page test compares with the literal 20, not pageSize, so it
                        // follows pageSize only while both are 20; for example, 12 contacts end
                        // paging and 20 leave it open.
                        if (list.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }


                }, (OnError) this::showError);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        ContactsBean.ListDTO item = (ContactsBean.ListDTO) adapter.getItem(position);
        Bundle bundle=new Bundle();
        bundle.putString("title",item.getName());
        bundle.putString("headImg",item.getHeadImage());
        // The contact's userId, as a string, becomes the private conversation's target id; the
        // bundle carries the name and avatar under "title" and "headImg".
        RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, String.valueOf(item.getUserId()), bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves the long press unconsumed, and nothing else happens.
        return false;
    }


    /**
     * Ends the refresh or load-more as failed and shows the error message from the response.
     */
    public void showError(ErrorInfo error) throws Exception {
        // Every failure calls finishRefresh(false); for a later page pageNum is also stepped back,
        // so if page 4 fails pageNum becomes 3 and the next load-more asks for 4 again.
        refreshLayout.finishRefresh(false);
        if (pageNum > 1) {
            pageNum = pageNum - 1;
            refreshLayout.finishLoadMore(false);
        }
        m.c.a.a.p.j_2.o(error.getErrorMsg());
    }
}
