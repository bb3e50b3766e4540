/*
 * Hosts a vertical RecyclerView of addresses and keeps at most one of them selected: a tapped row
 * is reported to the select listener, then every bean is cleared and the tapped one is marked. The
 * fragment owns its list; setAddresses copies into it, and the adapter reads that same list
 * object, so a refresh is all the adapter needs. The view is inflated in onCreateView and wired in
 * onViewCreated, which is when the adapter first exists.
 */
package app.addresspicker.ui;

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
import com.galdara.smarttravel.module.addresspicker.AddressBean1;

import java.util.ArrayList;
import java.util.List;

public class AddressListFragment extends Fragment {
    public RecyclerView recyclerView;
    public AddressAdapter adapter;
    /**
     * Created once and never replaced, because the adapter keeps this exact reference.
     */
    public List<AddressBean1> addresses = new ArrayList<>();
    public AddressSelectListener listener;
    public View rootView;

    private void initView() {
        recyclerView = rootView.findViewById(R.id.rvAddress);
        adapter = new AddressAdapter(getActivity(), addresses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void bindAdapterCallback() {
        adapter.setListener(new AddressItemClickListener() {

            @Override
            public void onItemClick(AddressBean1 address) {
                // With no select listener the tap is ignored and the selection marks stay as they
                // were.
                if (listener != null) {
                    listener.onAddressSelected(address);

                    // Clearing every mark before setting one keeps a single selection; for
                    // example, tapping row 2 after row 0 unmarks 0 and marks 2.
                    for (AddressBean1 bean : addresses) {
                         bean.setSelect(false);
                    }

                    address.setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setAddresses(List<AddressBean1> addresses) {
        // A null list leaves the current rows unchanged, while an empty list clears them.
        if (addresses == null) return;
        this.addresses.clear();
        this.addresses.addAll(addresses);

        // Every incoming bean starts unselected; these are the caller's own objects, so their
        // flags change for the caller as well.
        for (AddressBean1 addressBean: this.addresses) {
             addressBean.setSelect(false);
        }

        // Data can arrive before onViewCreated; in that case the adapter is built later over the
        // already filled list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; rootView is kept so initView can find the list inside
        // it.
        rootView = inflater.inflate(R.layout.lib_frag_address_list, null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindAdapterCallback();
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }
}
