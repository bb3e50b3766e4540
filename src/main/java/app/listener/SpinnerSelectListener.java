/*
 * Delivers a SpinerPopWindow selection: its adapter, the chosen position and the string list.
 */
package app.listener;

import com.galdara.smarttravel.widget.pop.SpinerPopWindow;

import java.util.List;

public interface SpinnerSelectListener {
    void onSpinnerSelected(final SpinerPopWindow.MyAdapter mAdapter, int position, final List<String> list);
}
