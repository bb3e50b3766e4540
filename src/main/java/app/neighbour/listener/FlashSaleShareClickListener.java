/*
 * Shares the flash-sale detail through ShareHelper.shareWebToWeixin. The link is built from the
 * activity's share params, and the logo and product name come from the detail bean. On both the
 * early-return path and the share path, j() is called on the dialog.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;

import app.util.ShareHelper;

import v.a.a.h;

public class FlashSaleShareClickListener implements View.OnClickListener {
    public final com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity activity;
    public final h dialog ;

    public FlashSaleShareClickListener(
            com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity activity,
            h dialog
    ) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Without a detail bean there is nothing to share, so only j() runs. The bean is looked up
        // three more times below, so it must stay non-null between those calls.
        if (FlashSaleDetailActivity.getDetailBean(activity) == null) {
            dialog.j();
            return;
        }

        ShareHelper.shareWebToWeixin(
                FlashSaleDetailActivity.getHostActivity(activity),
                FlashSaleDetailActivity.buildShareUrl(activity, FlashSaleDetailActivity.getShareParams(activity)),
                "示例应用",
                FlashSaleDetailActivity.getDetailBean(activity).getShopLogo(),
                FlashSaleDetailActivity.getDetailBean(activity).getProductName()
        );
        // j() runs only after the share call returns, so an exception thrown while sharing would
        // skip it.
        dialog.j();
    }
}
