// Stand-in for XUI's MultipleStatusView (com.xuexiang.xui.widget.statelayout): content, loading, empty, error and no-network states.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    private View stateView;
    private int status = STATUS_CONTENT;
    private OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return status;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showLoading() {
        ProgressBar bar = new ProgressBar(getContext());
        show(STATUS_LOADING, bar);
    }

    public void showEmpty() {
        show(STATUS_EMPTY, message("暂无数据"));
    }

    public void showError() {
        show(STATUS_ERROR, message("加载失败，点击重试"));
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK, message("网络异常，点击重试"));
    }

    private View message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        return view;
    }

    private void show(int newStatus, View view) {
        status = newStatus;
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(newStatus == STATUS_CONTENT ? VISIBLE : GONE);
        }
        if (view != null) {
            stateView = view;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }
}
