/*
 * Three position callbacks, one each for a move, a drop and a swap of items.
 */
package app.listener;

public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDropped(int fromPosition, int toPosition);

    void onItemSwapped(int swapFrom, int swapTo);
}
