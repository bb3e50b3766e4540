/*
 * Shows each epidemic report with a type label taken from a dictionary list, plus its report time.
 * setDictList has to supply the list before rows are bound, because convert iterates dictList
 * directly.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicDictdataBean;
import com.galdara.smarttravel.bean.EpidemicReportBean;

import java.util.ArrayList;

public class MyEpidemicReportListAdapter extends BaseQuickAdapter<EpidemicReportBean, BaseViewHolder> {

    /**
     * Dictionary entries that map report-type values to display labels; null until setDictList is
     * called.
     */
    public ArrayList<EpidemicDictdataBean> dictList = null;

    public MyEpidemicReportListAdapter() {
        super(R.layout.item_my_epidemic_report_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EpidemicReportBean item) {
        String reportType = item.getReportType();
        // Linear search for the first entry whose dictValue equals the report type. Both texts are
        // set only on a match, so an unmatched type leaves the row's earlier texts in place.
        for (int i = 0; i < dictList.size(); i++) {
            EpidemicDictdataBean epidemicDictdataBean = dictList.get(i);
            if (reportType.equals(epidemicDictdataBean.getDictValue())) {
                helper.setText(R.id.tv_type, epidemicDictdataBean.getDictLabel())
                        .setText(R.id.tv_time, item.getReportTime());
                break;
            }
        }
    }

    public void setDictList(ArrayList<EpidemicDictdataBean> dictList) {
        this.dictList = dictList;
    }
}
