package ui.widget.channel;

import com.galdara.smarttravel.widget.channel.ChannelView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.channel.Channel;
import app.ui.channel.ChannelDragInfo;

/**
 * The state behind a ChannelView: the channel groups (group 0 is "mine", the others are the
 * channels that can be added), the fixed head of group 0, the edit mode, and every change the
 * user makes, each reported to the listener.
 */
public class ChannelPresenter {

    public final List<String> groupNames = new ArrayList<>();
    public final List<List<Channel>> groups = new ArrayList<>();
    /**
     * The first fixedCount channels of group 0 can be neither removed nor moved.
     */
    public int fixedCount;
    public boolean editing;
    public ChannelView.ChannelListener listener;
    /**
     * Group 0 as it was when editing started, to tell whether the edit changed anything.
     */
    public List<Channel> editStart;

    /**
     * Takes the groups in the map's order; the lists are copied, so the caller's lists stay as
     * they were.
     */
    public void setGroups(LinkedHashMap<String, List<Channel>> channelGroups) {
        groupNames.clear();
        groups.clear();
        for (Map.Entry<String, List<Channel>> entry : channelGroups.entrySet()) {
            groupNames.add(entry.getKey());
            groups.add(new ArrayList<>(entry.getValue()));
        }
        reindex();
    }

    public List<Channel> getMyChannels() {
        return groups.isEmpty() ? new ArrayList<>() : groups.get(0);
    }

    public List<List<Channel>> getOtherChannels() {
        return groups.size() < 2 ? new ArrayList<>() : groups.subList(1, groups.size());
    }

    public boolean isFixed(int index) {
        return index < fixedCount;
    }

    public void startEdit() {
        if (editing) return;
        editing = true;
        editStart = new ArrayList<>(getMyChannels());
    }

    /**
     * Leaves edit mode; onChannelsChanged gets group 0 only when the edit changed it.
     */
    public void finishEdit() {
        if (!editing) return;
        editing = false;
        if (listener != null) {
            listener.onEditFinished();
            if (!getMyChannels().equals(editStart)) {
                listener.onChannelsChanged(new ArrayList<>(getMyChannels()));
            }
        }
        editStart = null;
    }

    /**
     * A tap on one of "my" channels: removes it while editing, otherwise it is a click.
     */
    public void clickMine(int index) {
        Channel channel = getMyChannels().get(index);
        if (editing) {
            remove(index);
        } else if (listener != null) {
            listener.onChannelClick(0, channel);
        }
    }

    /**
     * Moves channel index of group 0 to the head of the first other group.
     */
    public void remove(int index) {
        if (isFixed(index)) return;
        Channel channel = getMyChannels().remove(index);
        if (groups.size() > 1) {
            groups.get(1).add(0, channel);
        }
        reindex();
        if (listener != null) {
            listener.onChannelRemoved(index, channel);
        }
    }

    /**
     * Moves channel index of another group to the end of group 0.
     */
    public void select(int groupPosition, int index) {
        Channel channel = groups.get(groupPosition).remove(index);
        List<Channel> mine = getMyChannels();
        mine.add(channel);
        reindex();
        if (listener != null) {
            listener.onChannelSelected(groupPosition, channel);
            listener.onChannelInserted(mine.size() - 1, channel);
        }
    }

    /**
     * Drops the dragged channel of group 0 at drag.toIndex; neither end may be fixed.
     */
    public boolean move(ChannelDragInfo drag) {
        List<Channel> mine = getMyChannels();
        if (drag.fromIndex == drag.toIndex || isFixed(drag.fromIndex) || isFixed(drag.toIndex)
                || drag.toIndex < 0 || drag.toIndex >= mine.size()) {
            return false;
        }
        mine.add(drag.toIndex, mine.remove(drag.fromIndex));
        reindex();
        return true;
    }

    private void reindex() {
        for (List<Channel> group : groups) {
            for (int i = 0; i < group.size(); i++) {
                group.get(i).index = i;
            }
        }
    }
}
