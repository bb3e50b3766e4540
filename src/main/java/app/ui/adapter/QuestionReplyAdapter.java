/*
 * Shows question replies as a flattened tree in a RecyclerView. Each row is indented by its level,
 * and a toggle row appears only when the reply has children. Expanding inserts a reply's children
 * right after it in the data list, one level deeper. Collapsing removes them, along with the rows
 * of any open descendants. Taps on the toggle row go to an OnItemClickListener along with the
 * adapter and the position. toggleExpand only edits data, so a refresh must follow it before the
 * rows change.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.QuestionReplyListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.ImageLoader;
import m.s.d.h.DensityUtils;

public class QuestionReplyAdapter extends RecyclerView.Adapter<QuestionReplyAdapter.ReplyViewHolder> {

    public Context context;
    public List<QuestionReplyListBean> data;//数据集



    /**
     * 构造方法
     */
    public QuestionReplyAdapter(Context context, List<QuestionReplyListBean> dataList) {
        this.context = context;
        if (dataList != null) {
            data = dataList;
        } else {
            data = new ArrayList<>();
        }
        // Stored so the click listener built in onBindViewHolder can hand the adapter to
        // OnItemClickListener.
        self = this;
    }

    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView headIcon;
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;
        public TextView replyView;
        public LinearLayout moreReplyLayout;
        public TextView statusView;
        public ImageView statusIcon;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            headIcon = itemView.findViewById(R.id.riv_head_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
            replyView = itemView.findViewById(R.id.tv_reply);
            moreReplyLayout = itemView.findViewById(R.id.ll_more_reply);
            statusView = itemView.findViewById(R.id.tv_status);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_reply, parent, false);
        ReplyViewHolder viewHolder = new ReplyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {

        // Read at bind time and captured by the listener, so the callback reports the position the
        // row had when it was bound.
        final int position2 = holder.getAbsoluteAdapterPosition();
        QuestionReplyListBean item = data.get(position);
        holder.itemView.setTag(position);
        holder.moreReplyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(self, holder.moreReplyLayout, position2);
            }
        });

        holder.nameView.setText(item.getCreateName());
        holder.contentView.setText(item.getContent());
        holder.timeView.setText(item.getCreateTime());
        ImageLoader.loadImage(item.getCreateImage(), holder.headIcon, R.mipmap.icon_home_default_header);
        // getChildren must not be null for any bound item. An empty list hides the toggle row, and
        // statusIcon's activated state mirrors isOpen.
        if (item.getChildren().size() > 0) {
            holder.moreReplyLayout.setVisibility(View.VISIBLE);
            if (item.isOpen()) {
                holder.statusIcon.setActivated(true);
            } else {
                holder.statusIcon.setActivated(false);
            }
        } else {
            holder.moreReplyLayout.setVisibility(View.GONE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.headIcon.getLayoutParams();
        // The value passed to DensityUtils.dp2px is level times 40, so level 2 gives 80 and level
        // 0 gives none. It is set on every bind because holders are reused across levels.
        int margin = DensityUtils.dp2px(item.getLeave() * 40);//动态去设置图标的缩进 尺寸
        layoutParams.setMargins(margin, 0, 0, 0);
        holder.headIcon.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 展开或者折叠
     *
     */
    public void toggleExpand(int position) {
        Log.e("test", "++++++++++++++++++" + position);
        QuestionReplyListBean bean = data.get(position);
        if (bean.isOpen()) {
            bean.setOpen(false);
            removeChildren(bean.getId(), data, 0);
        } else {
            bean.setOpen(true);
            List<QuestionReplyListBean> children = bean.getChildren();
            int size = children.size();
            int leave = bean.getLeave() + 1;
            for (int i = 0; i < size; i++) {
                children.get(i).setLeave(leave);
            }
            // Children keep their stored order: expanding A at position 3 with children C1 and C2
            // places them at 4 and 5, each at A's level plus one.
            data.addAll(position + 1, children);
        }
    }

    /**
     * Removes each row from index onward whose parentId equals pid, stepping i back after a
     * removal so the row that shifts into that slot is still checked. An open child with children
     * is closed, and its rows are removed by recursion from the same point; this finds them when
     * they follow their parent, as toggleExpand places them. For [A, A1, A2] with A1 and A2 under
     * A, collapsing A leaves [A].
     */
    private void removeChildren(String pid, List<QuestionReplyListBean> dataList, int index) {
        for (int i = index; i < dataList.size(); i++) {
            QuestionReplyListBean bean = dataList.get(i);
            if (pid.equals(bean.getParentId())) {
                dataList.remove(i);
                i--;
                if (bean.getChildren() != null && bean.getChildren().size() > 0 && bean.isOpen()) {
                    bean.setOpen(false);
                    removeChildren(bean.getId(), dataList, i);
                }
            }
        }
    }

    public OnItemClickListener onItemClickListener;
    public QuestionReplyAdapter self;

    public void replaceData(@NonNull Collection<QuestionReplyListBean> data) {
        // Clearing first would empty the list if the adapter's own list were passed back, so the
        // copy is skipped in that case; the refresh happens either way.
        if (data != this.data) {
            this.data.clear();
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 暴露setter 方法
     *
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public List getData() {
        return data;
    }

    //回调接口暴露给外部使用
    public interface OnItemClickListener {
        void onItemClick(QuestionReplyAdapter replyAdapter, View view, int position);

    }
}
