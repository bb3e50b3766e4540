/*
 * Copies a ParkingDetailsBean onto the parking details screen when run() is called. It also wires
 * two buttons: one starts map navigation to the bean's coordinates, and the other previews the car
 * picture. It writes straight into the activity's view fields, so those must be set before run().
 */
package app.myhome.handlers;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ParkingDetailsBean;
import com.galdara.smarttravel.module.myhome.activity.ParkingDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.GlideImageEngine;
import app.util.ImageLoader;
import app.util.LocationHelper;
import app.util.MapNavigator;

public class ParkingDetailsFillRunnable implements Runnable {
    public final ParkingDetailsActivity activity;
    public final ParkingDetailsBean bean;

    public ParkingDetailsFillRunnable(ParkingDetailsActivity activity, ParkingDetailsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        activity.mName.setText(bean.getEnterpriseName());
        // Double.valueOf throws on a null or non-numeric lat or lng. Because this runs after the
        // name is set, such a failure leaves every later field and both click handlers unset.
        double lat = Double.valueOf(bean.getLat());
        double lng = Double.valueOf(bean.getLng());
        activity.mTvJl.setText(LocationHelper.getDistanceText(lat, lng));
        // Concatenating with "" passes text to setText; for example, a count of 12 shows as "12".
        activity.mTvCw.setText(bean.getCarCount() + "");
        activity.mTvMfsc.setText(bean.getFreeCarCost());
        activity.mTvJg.setText(bean.getCarCost());
        activity.mTvBeizhu.setText(bean.getUnitAddress());
        activity.mTvMf2.setText(bean.getFreeCarCost());
        activity.mTvFd.setText(bean.getHourCap());
        // The coordinates are parsed again on each click, from the bean this runnable holds.
        activity.mBtDh.setOnClickListener((v) -> MapNavigator.navigateTo(activity, Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng()), bean.getEnterpriseName()));
        activity.mBtDetails.setOnClickListener(v -> {
            // The preview list holds a single image whose URL is resolved from getCarPicture.
            // Index 0 opens that image.
            List<LocalMedia> list = new ArrayList<LocalMedia>();
            list.add(new LocalMedia(ImageLoader.resolveImageUrl(bean.getCarPicture()), 0, 1, "image"));
            PictureSelector.create(ParkingDetailsActivity.getActivity(activity)).themeStyle(R.style.PicturePickerStyle)
                    .imageEngine(GlideImageEngine.getInstance())
                    .openExternalPreview(0, list);
        });
    }

}
