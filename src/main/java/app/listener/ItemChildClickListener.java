/*
 * Reports a click on a child view of a RecyclerView item, with its position.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemChildClickListener {
    void onItemChildClick(RecyclerView.ViewHolder holder, int itemPosition, View v);
}
