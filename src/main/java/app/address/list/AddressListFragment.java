/*
 * Shows a single-choice list of EventType entries and reports the chosen one to an outside
 * EventTypeSelectListener. The fragment and its AddressTypeAdapter share one list object, so
 * updateEventTypes refills it in place and the adapter sees the new entries. Selection lives in
 * each entry's select flag.
 */
package app.address.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventType;

import java.util.ArrayList;
import java.util.List;

public class AddressListFragment extends Fragment {
    public RecyclerView recyclerView;
    public View rootView;
    public AddressTypeAdapter adapter;
    /**
     * This instance is handed to the adapter in initView, so it is only cleared and refilled,
     * never reassigned.
     */
    public List<EventType> eventTypes = new ArrayList<>();
    public EventTypeSelectListener selectListener;

    private void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvAddress);
        adapter = new AddressTypeAdapter(getContext(), eventTypes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
    private void setupAdapterListener() {
        // The adapter must exist before the listener is set, which is why onViewCreated calls
        // initView first.
        adapter.setListener(new EventTypeClickListener() {
            @Override
            public void onItemClick(EventType eventType) {
                // Without a select listener, a click changes nothing, not even the highlight.
                if (selectListener != null) {
                    selectListener.onSelect(eventType);
                    // Every flag is cleared before the clicked one is set, so exactly one entry
                    // stays marked.
                    for (EventType temType :
                            eventTypes) {
                        temType.setSelect(false);
                    }
                    eventType.setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lib_frag_address_list, null);
        return rootView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setupAdapterListener();
    }

    public void updateEventTypes(List<EventType> eventTypes) {
        if (eventTypes == null) { return; }
        this.eventTypes.clear();
        this.eventTypes.addAll(eventTypes);
        // New data always starts with nothing selected, even if the entries passed in had flags
        // set.
        for (EventType temType :
                this.eventTypes) {
            temType.setSelect(false);
        }
        // Before onViewCreated the adapter is still null, and initView later builds it on this
        // refilled list.
        if (adapter != null) { adapter.notifyDataSetChanged(); }
    }


    public void setSelectListener(EventTypeSelectListener listener) {
        this.selectListener = listener;
    }
}
