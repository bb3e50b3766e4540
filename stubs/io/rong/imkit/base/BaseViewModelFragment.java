// Stand-in for the IM kit's base fragment (io.rong.imkit.base): a plain androidx Fragment with a header, content rows and
// a status line, built in code.
package io.rong.imkit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseViewModelFragment<VM extends BaseViewModel> extends Fragment {
    protected VM viewModel;
    protected LinearLayout root;
    protected TextView headerView;
    protected TextView statusView;

    protected abstract VM onCreateViewModel(Bundle arguments);

    protected void onViewReady(LinearLayout root) {
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = onCreateViewModel(getArguments() == null ? new Bundle() : getArguments());
        Context context = inflater.getContext();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new TextView(context);
        statusView = new TextView(context);
        root.addView(headerView);
        root.addView(statusView);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(root);
    }

    /** The host activity, as the kit's fragments hand it to navigation helpers. */
    public final Context j0() {
        return requireActivity();
    }

    public CharSequence getStatusText() {
        return statusView == null ? null : statusView.getText();
    }

    protected void showStatus(CharSequence text) {
        if (statusView != null) {
            statusView.setText(text);
        }
    }

    protected void toast(CharSequence text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showResult(Boolean success) {
        String text = Boolean.TRUE.equals(success) ? "Saved" : "Failed";
        showStatus(text);
        toast(text);
    }

    protected void finishHost() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
