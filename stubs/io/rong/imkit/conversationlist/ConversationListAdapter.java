// Stand-in for the IM kit's conversation list adapter (io.rong.imkit.conversationlist): rows of title and last message.
package io.rong.imkit.conversationlist;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(android.view.View view, ViewHolder holder, int position);
    }

    private final List<BaseUiConversation> data = new ArrayList<>();
    private OnItemClickListener listener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDataCollection(List<BaseUiConversation> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<BaseUiConversation> getData() {
        return data;
    }

    public BaseUiConversation getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        return new ViewHolder(parent.getContext(), row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseUiConversation item = data.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        String title = item.mCore.getConversationTitle();
        ((TextView) row.getChildAt(0)).setText(TextUtils.isEmpty(title) ? item.mCore.getTargetId() : title);
        ((TextView) row.getChildAt(1)).setText(summary(holder, item.mCore.getLatestMessage()));
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder, holder.getBindingAdapterPosition());
            }
        });
    }

    @SuppressWarnings("unchecked")
    static CharSequence summary(ViewHolder holder, MessageContent content) {
        if (content == null) {
            return "";
        }
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        for (BaseMessageItemProvider p : RongConfigCenter.conversationConfig().getMessageListProvider()) {
            if (p.isSummaryType(content)) {
                return p.getSummarySpannable(holder.getContext(), content);
            }
        }
        return "";
    }
}
