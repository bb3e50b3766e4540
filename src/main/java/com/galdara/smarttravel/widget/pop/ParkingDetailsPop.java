/*
 * Shows one parking lot's details, passed in as JSON. showDetails looks up the layout's views,
 * parses the JSON into a ParkingLotBean and fills in the name, the costs, the space count and the
 * distance from the user. The bt_dh button starts map navigation to the lot, and the tv_xq text
 * opens ParkingDetailsActivity for the lot's id; both then call g.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ParkingLotBean;
import com.galdara.smarttravel.module.myhome.activity.ParkingDetailsActivity;

import app.util.LocationHelper;
import app.util.MapNavigator;

import razerdp.basepopup.BasePopupWindow;

/**
 * 停车场详情
 *
 */
public class ParkingDetailsPop extends BasePopupWindow {
    public ParkingDetailsPop(Context context) {
        super(context);
    }

    @Override
    public View a() {
        return e(R.layout.layout_parking_details_pop);
    }

    private void bindViews() {
        nameView = (TextView) k(R.id.name);
        detailView = (TextView) k(R.id.tv_xq);
        distanceView = (TextView) k(R.id.tv_jl);
        carCountView = (TextView) k(R.id.tv_cw);
        freeCostView = (TextView) k(R.id.tv_mfsc);
        costView = (TextView) k(R.id.tv_jg);
        dialButton = (Button) k(R.id.bt_dh);
    }

    /**
     * Each call re-reads the views and replaces both click listeners, so calling it again with
     * another lot's JSON points every action at the new bean.
     */
    public void showDetails(String details) {
        bindViews();
        ParkingLotBean bean = GsonUtils.fromJson(details, ParkingLotBean.class);
        nameView.setText(bean.getEnterpriseName());
        freeCostView.setText(bean.getFreeCarCost());
        costView.setText(bean.getCarCost());
        // String.valueOf hands setText text; a number passed straight to setText(int) would be
        // looked up as a string resource id.
        carCountView.setText(String.valueOf(bean.getCarCount()));
        // The same lat and lng values, converted with Double.valueOf, are also used for navigation
        // below.
        distanceView.setText("距您" + LocationHelper.getDistanceText(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng())));

        dialButton.setOnClickListener(v -> {
            MapNavigator.navigateTo(m(), Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng()), bean.getEnterpriseName());
            g();
        });

        detailView.setOnClickListener(v -> {
            ParkingDetailsActivity.start(m(), bean.getId());
            g();
        });
    }

    public TextView nameView;
    public TextView detailView;
    public TextView distanceView;
    public TextView freeCostView;
    public TextView costView;
    public Button dialButton;
    public TextView carCountView;
}
