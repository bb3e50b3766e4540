/*
 * Keeps a map from group titles to channel lists and hands it to the base class through
 * getChannelGroups. createViewHolder inflates one tile per group title and picks the tile's icon
 * by matching the title text. The style callbacks change a holder's look for the normal, selected
 * and disabled states by showing or hiding the delete button or greying the title.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.smarttravel.R;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.channel.BaseChannelAdapter;
import app.ui.channel.Channel;
import app.ui.channel.ChannelViewHolder;

/**
 * ChannelHolder is the holder type so the style callbacks can reach the delete button, title and
 * icon directly.
 */
public class ChannelAdapter extends BaseChannelAdapter<ChannelAdapter.ChannelHolder> {

    /**
     * The constructor stores the caller's map itself, not a copy, and getChannelGroups returns
     * that same map, so later edits to it are seen here; LinkedHashMap keeps the groups in
     * insertion order.
     */
    public LinkedHashMap<String, List<Channel>> groups;

    public ChannelAdapter(LinkedHashMap<String, List<Channel>> groups) {
        this.groups = groups;
    }

    @Override
    public LinkedHashMap<String, List<Channel>> getChannelGroups() {
        return groups;
    }

    @Override
    public ChannelHolder createViewHolder(ViewGroup parent, String group) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_channel, null);
        ChannelHolder holder = new ChannelHolder(itemView);
        // The group key is shown as the title as it is, and the same string selects the icon
        // below.
        holder.title.setText(group);
        // Matching is on the exact title text. A title not listed here falls to default, so no
        // icon is set from code for it.
        switch (group){
            case "物业服务":
                holder.icon.setImageResource(R.mipmap.menu_wyfu);
                break;
            case "人脸钥匙":
                holder.icon.setImageResource(R.mipmap.menu_rlys);
                break;
            case "手机开门":
                holder.icon.setImageResource(R.mipmap.menu_sjkm);
                break;
            case "我的车辆":
                holder.icon.setImageResource(R.mipmap.menu_wdcl);
                break;
            case "访客开门":
                holder.icon.setImageResource(R.mipmap.menu_fkkm);
                break;
            case "通缉令":
                holder.icon.setImageResource(R.mipmap.menu_tjl);
                break;
            case "雪亮视频":
                holder.icon.setImageResource(R.mipmap.menu_xlsp);
                break;
            case "群防群治":
                holder.icon.setImageResource(R.mipmap.menu_sjsb);
                break;
            case "社区反馈":
                holder.icon.setImageResource(R.mipmap.menu_sqfk);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public void styleNormal(ChannelHolder holder) {
        // INVISIBLE rather than GONE keeps the button's space, so the tile does not change size
        // when selection toggles.
        holder.deleteButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void styleSelected(ChannelHolder holder) {
        holder.deleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void styleDisabled(ChannelHolder holder) {
        // Only the title colour changes here; the delete button keeps whatever visibility it
        // already had.
        holder.title.setTextColor(Color.parseColor("#cccccc"));
    }

    public static class ChannelHolder extends ChannelViewHolder {

        public ImageView deleteButton;
        public TextView title;
        public ImageView icon;

        /**
         * Looks up the three child views once, so the style methods can change them without
         * searching again.
         */
        public ChannelHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ivChannel);
            title = (TextView) itemView.findViewById(R.id.tvChannel);
            deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
        }
    }

    @Override
    public void styleHover(ChannelHolder holder) {

    }
}
