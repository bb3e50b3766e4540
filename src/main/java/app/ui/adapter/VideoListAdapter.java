/*
 * Displays a video device tree as a flat RecyclerView list, where each row is either a camera or a
 * group of devices. Camera rows show an on or off icon based on the device status. Group rows show
 * an arrow plus online and total device counts, and every row is indented by its level. Row taps
 * go to an OnVideoItemClickListener with the row's position. toggleExpand inserts or removes a
 * group's children in a given list but issues no notify, so the list must be refreshed afterwards.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VideoList2Bean;

import java.util.List;

import m.s.d.h.DensityUtils;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    public Context context;
    public List<VideoList2Bean> videos;

    public VideoListAdapter(List<VideoList2Bean> data, Context context) {
        videos = data;
        this.context = context;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView arrow;//箭头
        public AppCompatImageView cameraIcon;
        public AppCompatTextView nameView;//名称
        public AppCompatTextView onNumView;//在线数量
        public AppCompatTextView totalNumView; //总数量
        public LinearLayout cameraNumLayout;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            arrow = itemView.findViewById(R.id.aivArrow);
            cameraIcon = itemView.findViewById(R.id.aivCameraIcon);
            nameView = itemView.findViewById(R.id.atvVideoName);
            onNumView = itemView.findViewById(R.id.atvOnNum);
            totalNumView = itemView.findViewById(R.id.tvTotalNum);
            cameraNumLayout = itemView.findViewById(R.id.llCameraNum);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {

        VideoList2Bean video = videos.get(position);
        // Stored as the tag so the listener can read the tapped row's position when the click
        // happens.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        // Both branches set a color because holders are reused: selected devices get the highlight
        // color and all others black.
        if (video.isDeviceSelected()) {
            Log.e("======","ssssssss");
            holder.nameView.setTextColor(Color.parseColor("#2288ff"));
        } else {
            Log.e("======","ssssssss22222");
            holder.nameView.setTextColor(Color.BLACK);
        }
        holder.nameView.setText(video.getName());
        // getCamera must not be null here. The arrow is made invisible rather than gone, so it
        // keeps its space and the indent margin set on it still shifts the row.
        if (video.getCamera().equals("1")) {//摄像头
            holder.cameraNumLayout.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.cameraIcon.setVisibility(View.VISIBLE);
            // A missing status is shown with the off icon, the same as any status other than "ON".
            if (video.getStatus() == null) {
                holder.cameraIcon.setImageResource(R.mipmap.ic_video_off);
            } else {
                if (video.getStatus().equals("ON")) {
                    holder.cameraIcon.setImageResource(R.mipmap.ic_video_on);
                } else {
                    holder.cameraIcon.setImageResource(R.mipmap.ic_video_off);
                }
            }
        } else {
            holder.arrow.setVisibility(View.VISIBLE);
            holder.cameraIcon.setVisibility(View.GONE);
            holder.cameraNumLayout.setVisibility(View.VISIBLE);
            holder.onNumView.setText(String.valueOf(video.getBelowNumZX()));
            holder.totalNumView.setText(String.valueOf(video.getBelowNum()));
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.arrow.getLayoutParams();
        // The value passed to DensityUtils.dp2px is level times 12, so a level 3 row gets 36 and a
        // level 0 row none.
        int margin = DensityUtils.dp2px(video.getLeave() * 12);//动态去设置图标的缩进 尺寸
        layoutParams.setMargins(margin, 0, 0, 0);
        holder.arrow.setLayoutParams(layoutParams);
        if (video.isOpen()) {
            holder.arrow.setImageResource(R.drawable.bt_arrow_down_gray);
        } else {
            holder.arrow.setImageResource(R.drawable.bt_arrow_up_gray);
        }

    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_snow_video3, parent, false);
        VideoViewHolder viewHolder = new VideoViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    //展开或者折叠
    public void toggleExpand(List<VideoList2Bean> dataList, int position) {
        VideoList2Bean bean = dataList.get(position);
        if (bean.isOpen()) {
            bean.setOpen(false);
            removeChildren(bean.getId(), dataList, 0);
        } else {
            bean.setOpen(true);
            List<VideoList2Bean> children = bean.getChildren();
            int size = children.size();
            int leave = bean.getLeave() + 1;
            for (int i = 0; i < size; i++) {
                children.get(i).setLeave(leave);
            }
            dataList.addAll(position + 1, children);
        }
    }

    /**
     * Removes each row from index onward whose parentId equals pid, stepping i back after a
     * removal so the shifted row is still checked. Open children that have children are closed,
     * and their rows are removed by recursion from the same point. For [G, C1, C2] with both under
     * G, collapsing G leaves [G]. Reopening G later shows only its direct children, because they
     * were closed.
     */
    private void removeChildren(String pid, List<VideoList2Bean> dataList, int index) {
        for (int i = index; i < dataList.size(); i++) {
            VideoList2Bean bean = dataList.get(i);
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

    // 回调接口
   public  VideoListAdapter.OnVideoItemClickListener onItemClickListener;

    //暴露给外界的set方法
    public void setOnItemClickListener(VideoListAdapter.OnVideoItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //点击回调接口
    public interface OnVideoItemClickListener {
        void onItemClick(View view, int position);
    }

}
