package com.galdara.smarttravel.bean;

import com.galdara.smarttravel.module.Shop.bean.CompanyTypeBean;
import java.util.ArrayList;
import java.util.List;

public class DictDataBean {

    public String dictValue;
    public String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    /** The label, as the choice dialogs that take these beans as items show it. */
    @Override
    public String toString() {
        return dictLabel;
    }

    public static List<CompanyTypeBean> toCompanyTypeBean(List<DictDataBean> list) {
        List<CompanyTypeBean> types = new ArrayList<>();
        for (DictDataBean data : list) {
            CompanyTypeBean type = new CompanyTypeBean();
            type.setDictId(data.getDictValue());
            type.setDictName(data.getDictLabel());
            types.add(type);
        }
        return types;
    }
}
