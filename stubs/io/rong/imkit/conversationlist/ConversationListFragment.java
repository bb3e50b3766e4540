// Stand-in for the IM kit's ConversationListFragment (io.rong.imkit.conversationlist): the conversations kept in the local store.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter = new ConversationListAdapter();
    protected RecyclerView mList;
    private final RongCoreClient.StoreObserver observer = this::refresh;

    /** The host activity, as the kit's fragments hand it to navigation helpers. */
    public final Context j0() {
        return requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this::onItemClick);
        return mList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribeUi();
    }

    /** Starts following the local store; subclasses add their own listeners after calling this. */
    protected void subscribeUi() {
        RongCoreClient.getInstance().addStoreObserver(observer);
        refresh();
    }

    private void refresh() {
        if (getView() == null) {
            return;
        }
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation c : RongCoreClient.getInstance().getConversationList()) {
            rows.add(new BaseUiConversation(c));
        }
        getView().post(() -> mAdapter.setDataCollection(rows));
    }

    @Override
    public void onDestroyView() {
        RongCoreClient.getInstance().removeStoreObserver(observer);
        super.onDestroyView();
    }

    public void onItemClick(View view, ViewHolder holder, int position) {
        BaseUiConversation item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getListener();
        if (l != null && l.onConversationClick(view.getContext(), view, item)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(RouteUtils.TITLE, item.mCore.getConversationTitle());
        RouteUtils.routeToConversationActivity(view.getContext(), item.mCore.getConversationType(), item.mCore.getTargetId(), bundle);
    }
}
