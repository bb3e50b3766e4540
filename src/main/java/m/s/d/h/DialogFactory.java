package m.s.d.h;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import lib.widget.dialog.LoadingDialog;

/**
 * RecyclerView set-up and loading dialogs under the readable names; XUI's WidgetUtils (n_2) does
 * the list work.
 */
public class DialogFactory {
    public static void initRecyclerView(RecyclerView recyclerView) {
        n_2.q(recyclerView);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        n_2.r(recyclerView, dividerHeight);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        n_2.s(recyclerView, dividerHeight, dividerColor);
    }

    public static void setupNestedRecycler(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Grid of spanCount columns with space px between the cells.
     */
    public static void setupRecycler(RecyclerView recyclerView, int spanCount, int space) {
        n_2.n(recyclerView, spanCount, space);
    }

    public static LoadingDialog getLoadingDialog(Context context, String message) {
        return new LoadingDialog(context, message);
    }

    public static LoadingDialog createLoadingDialog(Context context, String message) {
        return getLoadingDialog(context, message);
    }

    public static LoadingDialog createLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }
}
