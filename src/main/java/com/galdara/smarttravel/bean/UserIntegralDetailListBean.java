package com.galdara.smarttravel.bean;

import java.util.List;

public class UserIntegralDetailListBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String operationName;
        public String operateTime;
        public int integralNum;

        public String getOperationName() {
            return operationName;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public int getIntegralNum() {
            return integralNum;
        }
    }
}
