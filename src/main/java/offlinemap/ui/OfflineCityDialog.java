/*
 * Shows a popup of actions for one offline map city and turns button taps into calls on the shared
 * OfflineMapManager. initView must run first to inflate the layout and wire the buttons.
 * updateState then sets button labels and visibility from a numeric state and records the state
 * and city. onClick reads those stored values to pause, restart the download by city name, or
 * remove the city's data.
 */
package offlinemap.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.galdara.smarttravel.R;

public class OfflineCityDialog extends BaseDialog implements View.OnClickListener {
    public TextView pauseButton;
    public TextView deleteButton;
    public TextView cancelButton;
    public OfflineMapManager aMapManager;
    public TextView cityNameView;
    public View contentView;
    public String cityName;
    /**
     * Last state passed to updateState; onClick branches on it, so updateState must be called
     * before a button is tapped.
     */
    public int state;

    public OfflineCityDialog(Context context, OfflineMapManager aMapManager) {
        super(context);
        this.aMapManager = aMapManager;
    }

    @Override
    public void initView() {
        contentView = ViewInflater.inflate(getContext(), R.layout.dialog_offline_city, null);
        setContentView(contentView);
        // A tap on the content area outside the buttons closes the dialog.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfflineCityDialog.this.dismiss();
            }
        });
        cityNameView = (TextView) contentView.findViewById(R.id.tv_city_name);
        pauseButton = (TextView) contentView.findViewById(R.id.tv_pause);
        pauseButton.setText("暂停下载");
        deleteButton = (TextView) contentView.findViewById(R.id.tv_delete);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_cancel);
        pauseButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void updateState(int state, String city) {
        cityNameView.setText(city);
        // This is a separate if ahead of the else-if chain. For state 0 nothing in the chain
        // matches, so only this block applies.
        if (state == 0) {
            pauseButton.setText("暂停下载");
            pauseButton.setVisibility(View.VISIBLE);
            deleteButton.setText("取消下载");
        }
        if (state == 2) {
            pauseButton.setVisibility(View.GONE);
            deleteButton.setText("取消下载");
        } else if (state == -1 || state == 101 || state == 102 || state == 103) {
            pauseButton.setText("继续下载");
            pauseButton.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            pauseButton.setVisibility(View.VISIBLE);
            pauseButton.setText("继续下载");
            deleteButton.setText("取消下载");
        } else if (state == 4) {
            deleteButton.setText("删除");
            pauseButton.setVisibility(View.GONE);
        }
        this.state = state;
        this.cityName = city;
    }

    @Override
    public void onClick(View view) {
        try {
            int i;
            int id = view.getId();
            if (id == R.id.tv_pause) {
                i = this.state;
                // State 0 pauses the manager. States 3, -1, 101, 102 and 103 restart via
                // downloadByCityName. Any other state, such as 2 or 4, only dismisses.
                if (i == 0) {
                    pauseButton.setText("继续下载");
                    this.aMapManager.pause();
                } else if (i == 3 || i == -1 || i == 101 || i == 102 || i == 103) {
                    pauseButton.setText("暂停下载");
                    aMapManager.downloadByCityName(this.cityName);
                }
                dismiss();
            } else if (id == R.id.tv_delete) {
                // With a null or empty cityName nothing is removed and the dialog stays open.
                if (!TextUtils.isEmpty(cityName)) {
                    this.aMapManager.remove(cityName);
                    dismiss();
                }
            } else if (id == R.id.tv_cancel) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
