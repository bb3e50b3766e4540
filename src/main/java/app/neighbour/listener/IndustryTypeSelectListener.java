/*
 * Implements MaterialDialog.l for the industry-type picker of EpidemicReportActivity. Callback a
 * stores the picked text as the industry name and shows it in tvSelectIndustryType. It also stores
 * the dictValue of the entry at the same index in dictList as the industry category.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.bean.EpidemicDictdataBean;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicReportActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class IndustryTypeSelectListener implements MaterialDialog.l {

    private final EpidemicReportActivity activity;
    private final List dictList;

    public IndustryTypeSelectListener(EpidemicReportActivity activity, List dictList) {
        this.activity = activity;
        this.dictList = dictList;
    }

    @Override
    public boolean a(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        EpidemicReportActivity.setIndustryName(activity, text.toString());
        // Names longer than 15 characters are shortened to their first 10 characters plus "...". A
        // 16-character name therefore shows 10 characters and the ellipsis; 15 or fewer show in
        // full.
        if(EpidemicReportActivity.getIndustryName(activity).length() > 15){
            activity.tvSelectIndustryType.setText(EpidemicReportActivity.getIndustryName(activity).substring(0,10)+"...");
        }else{
            activity.tvSelectIndustryType.setText(EpidemicReportActivity.getIndustryName(activity));
        }
        // This line requires dictList to follow the dialog's item order and to hold only
        // EpidemicDictdataBean elements. Otherwise it picks the wrong entry or throws.
        EpidemicReportActivity.setIndustryCategory(activity, ((EpidemicDictdataBean)dictList.get(which)).getDictValue());
        return true;
    }
}
