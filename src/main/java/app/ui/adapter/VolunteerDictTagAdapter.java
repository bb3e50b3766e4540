/*
 * Renders dictionary entries as tags labelled by getDictLabel and tracks which ones are chosen,
 * with multiSelect picking one of two modes. Multi-select keeps chosen positions in selectedItems.
 * Single-select uses the base class's selected position, and deselectable decides whether choosing
 * the current tag again clears it. toggleItem routes each tap to the mode in force, and convert
 * draws the selected state from that same mode.
 */
package app.ui.adapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;

import java.util.ArrayList;
import java.util.List;

import app.widget.adapter.tag.TagAdapter;
import app.widget.adapter.tag.TagViewHolder;

public class VolunteerDictTagAdapter extends TagAdapter<VolunteerDictDataBean> {

    /**
     * Positions never toggled read as false, and a position toggled off stays stored as false.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * 是否多选
     */
    public boolean multiSelect;
    /**
     * 当前选择的是否可再次选择取消
     */
    public boolean deselectable;
    public VolunteerDictTagAdapter(List<VolunteerDictDataBean> items) {
        super(items);
    }

    @Override
    public void convert(@NonNull TagViewHolder viewHolder, int position, VolunteerDictDataBean s) {
        viewHolder.setText(R.id.tv_tag, s.getDictLabel());
        if (multiSelect) {
            viewHolder.setSelected(R.id.tv_tag, selectedItems.get(position));
        } else {
            viewHolder.setSelected(R.id.tv_tag, getSelectPosition() == position);
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_skills_flexbox_layout_item;
    }

    /**
     * Collects the beans marked in selectedItems, scanning positions 0 to getItemCount minus one
     * in order.
     */
    public List<VolunteerDictDataBean> getSelectedItems() {
        List<VolunteerDictDataBean> videoList = new ArrayList<>();
        final int size = getItemCount();
        for (int i = 0; i < size; ++i) {
            if (selectedItems.get(i)) {
                videoList.add(getItem(i));
            }
        }
        return videoList;
    }

    /**
     * 获取选择的项
     *
     * @return
     */
    public VolunteerDictDataBean getSelectedItem() {
        VolunteerDictDataBean item = getSelectItem();
        // Returns null when nothing is selected, so callers must check for it before reading the
        // bean.
        return item == null ? null : item;
    }

    /**
     * 设置多选的项
     *
     * @param positions
     */
    public void setSelections(int... positions) {
        if (!multiSelect) {
            return;
        }
        // Each listed position is toggled, so a selected one becomes unselected and one listed
        // twice stays unchanged; nothing happens in single-select mode.
        for (int position : positions) {
            toggleSelection(position);
        }
    }

    /**
     * 选择当前选中的
     *
     * @param position
     * @return
     */
    public boolean toggleSelection(int position) {
        if (!multiSelect) {
            return false;
        }
        // Stores the inverse of the current value, counting absent keys as false, then calls
        // notifyItemChanged for that position only.
        selectedItems.append(position, !selectedItems.get(position));
        notifyItemChanged(position);
        return true;
    }

    /**
     * 切换选中状态
     *
     * @param position
     * @return
     */
    public boolean toggleItem(int position) {
        return multiSelect ? toggleSelection(position) : selectPosition(position);
    }

    /**
     * 设置是否可反选
     *
     * @param deselectable
     * @return
     */
    public VolunteerDictTagAdapter setDeselectable(boolean deselectable) {
        this.deselectable = deselectable;
        return this;
    }

    /**
     * 设置是否多选
     *
     * @param multiSelect
     * @return
     */
    public VolunteerDictTagAdapter setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    /**
     * 根据下标选择item
     *
     * @param position 下标
     * @return 是否选择成功
     */
    public boolean selectPosition(int position) {
        return setSelectedPosition(position, deselectable);
    }

    /**
     * 根据下标选择item
     *
     * @param position     下标
     * @param deselectable 是否可反选
     * @return 是否选择成功
     */
    public boolean setSelectedPosition(int position, boolean deselectable) {
        // With tag 1 selected, choosing 1 returns true and clears the selection to -1 if
        // deselectable; otherwise it returns false and keeps 1. Choosing 4 selects 4 and returns
        // true.
        if (position == getSelectPosition()) {
            if (deselectable) {
                setSelectPosition(-1);
                return true;
            }
            return false;
        }

        setSelectPosition(position);

        return true;
    }
}
