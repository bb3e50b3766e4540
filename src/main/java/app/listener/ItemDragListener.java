/*
 * Extends the move callbacks with onDragStart, which receives the BaseViewHolder being dragged.
 */
package app.listener;

import com.chad.library.adapter.base.BaseViewHolder;

public interface ItemDragListener extends ItemMoveListener {
    void onDragStart(BaseViewHolder holder);
}
