/*
 * Reacts to taps in the video device list: a leaf item with no children becomes the single
 * selected camera and, if its status is ON, its stream loads in the activity's web view; an item
 * with children is expanded or collapsed through the activity's adapter, which is refreshed in
 * both cases.
 */
package app.neighbour.listener;

import android.annotation.SuppressLint;
import android.view.View;

import com.galdara.smarttravel.bean.VideoList2Bean;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;

import java.util.List;

import app.ui.adapter.VideoListAdapter;
import app.util.ToastHelper;

/**
 * 视频列表条目单击事件监听器
 */
public class SkyEyesItemClickListener implements VideoListAdapter.OnVideoItemClickListener {
    private final NewSkyEyesListActivity1 activity;
    private final List items;

    public SkyEyesItemClickListener(NewSkyEyesListActivity1 activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(View v, int position) {
        VideoList2Bean item = (VideoList2Bean) items.get(position);
        if (item.getChildren().size() == 0) {
            // Clears the mark on every entry whose camera field is "1", so at most one stays
            // selected once the tapped leaf is marked.
            for (int i = 0; i < items.size(); i++) {
                if (((VideoList2Bean) items.get(i)).getCamera().equals("1")) {
                    ((VideoList2Bean) items.get(i)).setDeviceSelected(false);
                }
            }
            if (item.getCamera().equals("1")) {
                item.setDeviceSelected(true);
            }
            // An offline device keeps its new selection mark but only gets a toast, leaving the
            // camera area as it was.
            if ("ON".equals(item.getStatus())) {
                activity.clCamera.setVisibility(View.VISIBLE);
                activity.tvLoading.setVisibility(View.VISIBLE);
                activity.aivNoCamera.setVisibility(View.GONE);
                // The play page address is filled in with the item's serial and code, after the
                // loading indicator is shown and the no-camera view hidden.
                activity.webView.loadUrl(String.format("https://camera.example:9443/play.html?serial=%s&code=%s&aspect=fullscreen&stretch=yes", item.getSerial(), item.getCode()));
            } else {
                ToastHelper.showShortToastText("当前设备不在线");
            }
        } else {
            NewSkyEyesListActivity1.getSkyEyesAdapter(activity).toggleExpand(items, position);
        }
        NewSkyEyesListActivity1.getSkyEyesAdapter(activity).notifyDataSetChanged();
    }
}
