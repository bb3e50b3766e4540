package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.adapter.ChannelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen channel editor over the home tabs: the channel grid (my channels and more channels,
 * see ChannelAdapter) and a collapse icon that closes it.
 */
public class TabChannelDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.rvTabChannel)
    public RecyclerView mRecyclerView;

    public List<TabChannelBean> channels = new ArrayList<>();
    public ChannelAdapter adapter;
    public Unbinder unbinder;

    public static TabChannelDialogFragment newInstance(List<TabChannelBean> channels) {
        TabChannelDialogFragment fragment = new TabChannelDialogFragment();
        fragment.channels.addAll(channels);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_channel_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        adapter = new ChannelAdapter(channels);
        // Section titles (types 1 and 2) take the whole row; channels take one cell each.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return type == 1 || type == 2 ? 4 : 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @OnClick(R.id.icon_collapse)
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
