// Stand-in for the IM kit's ConversationFragment (io.rong.imkit.conversation): the messages of the conversation named in the
// host activity's extras, from the local store, with an input bar that sends text messages.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private final List<UiMessage> rows = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView list;
    private RongExtension extension;
    private EditText input;
    private final RongCoreClient.StoreObserver observer = this::refresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        String typeName = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equalsIgnoreCase(typeName)) {
                type = t;
            }
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        extension = new RongExtension(inflater.getContext());
        extension.bind(type, targetId);
        input = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("Send");
        send.setOnClickListener(v -> sendText());
        extension.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        extension.addView(send);
        root.addView(extension);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongCoreClient.getInstance().addStoreObserver(observer);
        if (type != null) {
            RongCoreClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        }
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongCoreClient.getInstance().removeStoreObserver(observer);
        super.onDestroyView();
    }

    public RongExtension getRongExtension() {
        return extension;
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || type == null) {
            return;
        }
        input.setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
    }

    private void refresh() {
        if (getView() == null || type == null) {
            return;
        }
        List<UiMessage> fresh = new ArrayList<>();
        for (Message m : RongCoreClient.getInstance().getMessages(type, targetId)) {
            fresh.add(new UiMessage(m));
        }
        getView().post(() -> {
            rows.clear();
            rows.addAll(fresh);
            adapter.notifyDataSetChanged();
            if (!rows.isEmpty()) {
                list.scrollToPosition(rows.size() - 1);
            }
        });
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<BaseMessageItemProvider> providers = RongConfigCenter.conversationConfig().getMessageListProvider();

        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(rows.get(position))) {
                    return i + 1;
                }
            }
            return 0;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType > 0) {
                return providers.get(viewType - 1).onCreateViewHolder(parent, viewType);
            }
            TextView tv = new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            return new ViewHolder(parent.getContext(), tv);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            UiMessage row = rows.get(position);
            int viewType = getItemViewType(position);
            if (viewType > 0) {
                providers.get(viewType - 1).bindViewHolder(holder, row, position, rows, null);
                return;
            }
            TextView tv = (TextView) holder.itemView;
            CharSequence text = row.getContent() instanceof TextMessage ? ((TextMessage) row.getContent()).getContent() : "";
            if (row.getMessage().getSentStatus() == Message.SentStatus.FAILED) {
                text = "! " + text;
            }
            tv.setText(text);
            tv.setGravity(row.getMessage().getMessageDirection() == Message.MessageDirection.SEND
                    ? android.view.Gravity.END : android.view.Gravity.START);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
