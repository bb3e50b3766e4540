/*
 * Drag-only ItemTouchHelper.Callback: grid layouts may drag in all four directions, other layouts
 * only up and down. Swiping and long-press dragging are both off, so drags have to be started
 * explicitly, for example through ItemTouchHelper.startDrag. Each accepted move between holders of
 * the same view type goes to the listener's onItemDropped with both adapter positions.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    public ItemDragListener listener;

    public ItemDragCallback(ItemDragListener listener) {
        this.listener = listener;
    }

    public void setListener(ItemDragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        
        // Grid and staggered grid lay items out in two dimensions, so left and right are allowed;
        // a LinearLayoutManager or a null manager falls to the else branch.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Refusing a move across view types keeps an item from being dropped onto a holder of
        // another kind.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        
        if (listener != null) {
            // ItemTouchHelper calls onMove each time the dragged view passes a new target, so
            // onItemDropped can fire many times in one drag rather than once at release; with no
            // listener the move is still accepted.
            listener.onItemDropped(source.getAdapterPosition(), target.getAdapterPosition());
        }
        
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 不处理滑动事件
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false; // 禁用长按拖拽
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
