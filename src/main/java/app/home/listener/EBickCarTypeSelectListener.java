/*
 * Reacts to a choice in the car type dialog of AddEBickActivity. The chosen text goes into
 * tvCarType, and the matching bean's dict value is stored as the car type.
 */
package app.home.listener;

import android.view.View;

import com.galdara.smarttravel.bean.CarBasicInfoBean;
import com.galdara.smarttravel.module.home.activity.AddEBickActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

/**
 * @ Description 车辆类型选择
 */
public class EBickCarTypeSelectListener implements MaterialDialog.l {
    /**
     * Must hold the beans in the same order as the dialog items, since the dialog index selects
     * from it.
     */
    public final List cars;
    public final AddEBickActivity activity;

    public EBickCarTypeSelectListener(AddEBickActivity activity, List cars) {
        this.activity = activity;
        this.cars = cars;
    }

    @Override
    public boolean a(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        activity.tvCarType.setText(charSequence);
        // Index i picks the bean; the label uses the dialog text while the stored value uses
        // getDictValue, so the two can differ.
        AddEBickActivity.setCarType(activity, ((CarBasicInfoBean) cars.get(i)).getDictValue());
        return true;
    }
}
