/*
 * On a click, gathers the filter choices held by the around-shops activity into a SelectTypeEvent,
 * posts it on the default EventBus, sends a tracking record through BuriedPointReporter, then
 * calls j on the dialog. The three category levels, the shop type and the address ids come from
 * the activity's static accessors, and the search key comes from its etSearch field.
 */
package app.shop.listener;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.Shop.bean.SelectTypeEvent;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.Date;
import java.util.HashMap;

import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;

import v.a.a.h;

public class AroundShopsFilterClickListener implements View.OnClickListener {

    public AroundShopsFilterClickListener(AroundShopsActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SelectTypeEvent typeEvent = new SelectTypeEvent();
        typeEvent.setFirst(AroundShopsActivity.getFirstCategory(activity));
        typeEvent.setSecond(AroundShopsActivity.getSecondCategory(activity));
        typeEvent.setThird(AroundShopsActivity.getThirdCategory(activity));
        typeEvent.setShopTypeId(AroundShopsActivity.getShopType(activity));
        typeEvent.setAddressId(AroundShopsActivity.getAddressLids(activity));
        // The search text is trimmed, so leading or trailing spaces never reach subscribers.
        typeEvent.setSearchKey(activity.etSearch.getText().toString().trim());
        EventBus.getDefault().post(typeEvent);
        HashMap map = new HashMap<>();
        map.put("type", EventTypeEnum.BUSINESS_LIST_FILTER.getKey());
        // The label joins the fixed list-type-filter prefix, the shop type and the three
        // categories with hyphens, in that order; e.g. type 3 with categories 10, 20 and 30 gives
        // prefix-3-10-20-30.
        map.put("operation", "商家列表类型筛选-"
                + AroundShopsActivity.getShopType(activity) + "-"
                + AroundShopsActivity.getFirstCategory(activity) + "-"
                + AroundShopsActivity.getSecondCategory(activity) + "-"
                + AroundShopsActivity.getThirdCategory(activity));
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(activity, map);
        dialog.j();
    }

    public final AroundShopsActivity activity;

    public final h dialog;

}
