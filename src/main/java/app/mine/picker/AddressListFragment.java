/*
 * Fragment that lists PickerBean address options and supports selecting one at a time. The beans
 * list is shared by reference with AddressAdapter. updateBeans refills it in place, and a row
 * click marks only that bean selected and redraws. Each click is reported through
 * OnAddressSelectListener. The adapter exists only after onViewCreated, so data given earlier is
 * stored and shown once the view is built.
 */
package app.mine.picker;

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
import com.galdara.smarttravel.module.mine.picker.PickerBean;

import java.util.ArrayList;
import java.util.List;

public class AddressListFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Never reassigned, because the adapter holds this same list; updateBeans must clear and
     * refill it instead.
     */
    public List<PickerBean> beans = new ArrayList<>();
    public AddressAdapter adapter;
    public OnAddressSelectListener listener;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout params are not applied.
        rootView = inflater.inflate(R.layout.lib_frag_address_list, null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Must run after initView, which creates the adapter this call uses.
        setupAdapterListener();
    }


    private void initView() {
        recyclerView = rootView.findViewById(R.id.rvAddress);
        adapter = new AddressAdapter(getActivity(), beans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void setupAdapterListener() {
        adapter.setListener(new PickerSelectListener() {
            @Override
            public void onSelect(PickerBean pickerBean) {
                // With no outer listener the click does nothing, and the selection is not updated
                // either.
                if (listener != null) {
                    listener.onSelect(pickerBean);
                    // Clearing every flag before setting one keeps at most one bean selected; a
                    // repeated tap on the same bean leaves it selected.
                    for (PickerBean bean : beans) {
                        bean.setSelect(false);
                    }
                    pickerBean.setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void updateBeans(List<PickerBean> pickerBeans) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (pickerBeans == null) return;
        beans.clear();
        beans.addAll(pickerBeans);
        // Selection flags are reset on the incoming bean objects themselves, so the caller's beans
        // are changed too.
        for (PickerBean bean : beans) {
            bean.setSelect(false);
        }
        // Before onViewCreated the adapter is null; the beans are kept and shown when initView
        // builds it.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener {
        void onSelect(PickerBean bean);
    }
}
