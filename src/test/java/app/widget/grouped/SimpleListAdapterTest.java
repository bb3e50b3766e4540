package app.widget.grouped;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plain list adapter: items added to a list that holds some are reported inserted where they now stand. */
@RunWith(RobolectricTestRunner.class)
public class SimpleListAdapterTest {

    @Test
    public void itemsAddedAfterOthersAreReportedWhereTheyStand() {
        SimpleListAdapter<String> adapter = new SimpleListAdapter<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, String data, int position) {
            }

            @Override
            public RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
                return null;
            }
        };
        adapter.addItems(Arrays.asList("a", "b"));
        // What a RecyclerView showing the list is told.
        List<String> told = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told.add("inserted " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                told.add("changed " + positionStart + "+" + itemCount);
            }
        });

        adapter.addItems(Arrays.asList("c", "d"));
        adapter.addItem("e");
        assertEquals(Arrays.asList("inserted 2+2", "inserted 4+1"), told);
    }
}
