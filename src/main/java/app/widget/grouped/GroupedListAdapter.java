/*
 * Keeps grouped data in three structures that have to agree. groups gives the group order the
 * decoration reads; childrenByGroup holds each group's children; and the inherited items list
 * holds every child flattened in the map's insertion order, which is what the RecyclerView shows.
 * setData fills all three and notifies a full change, while removeChild updates them for one
 * removal.
 */
package app.widget.grouped;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 实现按照GroupHeaderDecoration 绘制Group或者Section style Header
 */
@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public abstract class GroupedListAdapter<Parent, Child> extends SimpleListAdapter<Child> {

    // 每组对应的子项
    public LinkedHashMap<Parent, List<Child>> childrenByGroup = new LinkedHashMap<>();
    public List<Parent> groups = new ArrayList<>();

    public GroupedListAdapter(Context context) {
        super(context);
    }

    /**
     * 根据列表项的位置找到所属组的序号
     */
    private int groupIndexOf(int index) {
        // Sums group sizes in map order. With sizes 2, 3 and 1, index 4 falls in group 1 because 4
        // < 5. Indexes zero or below, and indexes past the last child, give group 0.
        if (index <= 0) return 0;

        int sizeSum = 0;
        int maxIndex = 0;
        for (Parent parent : childrenByGroup.keySet()) {
            sizeSum += childrenByGroup.get(parent).size();
            if (index < sizeSum) {
                return maxIndex;
            }
            maxIndex++;
        }
        return 0;
    }

    private void removeLastChild(int groupIndex) {
        if (groupIndex >= groups.size()) return;

        List<Child> listData = childrenByGroup.get(groups.get(groupIndex));
        if (listData == null || listData.size() == 0) return;
        listData.remove(listData.size() - 1);
    }


    public final void clearAll() {
        groups.clear();
        childrenByGroup.clear();
        clear();
    }

    public int getChildCount(int position) {
        // Returns 0 when no groups are stored or the group maps to no list; position must be a
        // valid index into groups.
        if (groups == null || childrenByGroup.size() == 0) return 0;
        if (childrenByGroup.get(groups.get(position)) == null) return 0;
        return childrenByGroup.get(groups.get(position)).size();
    }

    public Parent getGroup(int position) {
        return groups.get(position);
    }

    public int getGroupCount() {
        return groups.size();
    }

    // Returns true when the group became empty and was dropped from groups. Its key is also
    // dropped from childrenByGroup. Positions shift either way, so the decoration's setGroups must be called
    // again.
    public boolean removeChild(int position) {
        // remove parent
        boolean parentRemoved = false;
        int groupIndex = groupIndexOf(position);
        removeLastChild(groupIndex);

        // The count is read after the group's list has shrunk, so a group that held one child
        // reads 0 here and is then dropped from both groups and childrenByGroup.
        int curRealHeaderSize = getChildCount(groupIndex);

        // if the group is now empty, remove it
        removeItemAt(position);
        if (curRealHeaderSize <= 0) {
            childrenByGroup.remove(groups.remove(groupIndex));
            parentRemoved = true;
        }
        return parentRemoved;
    }

    public void setData(LinkedHashMap<Parent, List<Child>> groupedChildren, List<Parent> groups) {
        // A null argument leaves everything as it was and sends no notification.
        if (groupedChildren == null || groups == null) return;

        // The map and list are copied, but each child list is the caller's own object and is not
        // copied.
        this.childrenByGroup.clear();
        this.groups.clear();

        this.childrenByGroup.putAll(groupedChildren);
        this.groups.addAll(groups);
        items.clear();

        // items follows the map's key order, not the groups list, so both must list the groups in
        // the same order for headers to line up with rows.
        for (Parent group : this.childrenByGroup.keySet()) {
            items.addAll(this.childrenByGroup.get(group));
        }

        notifyDataSetChanged();
    }


}
