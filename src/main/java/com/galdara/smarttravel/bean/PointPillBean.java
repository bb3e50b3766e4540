package com.galdara.smarttravel.bean;

import java.util.List;

public class PointPillBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String months;
        public String incomeTotal;
        public String consumTotal;
        public List<RecordsBean.DataBean> data;

        public String getMonths() {
            return months;
        }

        public String getIncomeTotal() {
            return incomeTotal;
        }

        public String getConsumTotal() {
            return consumTotal;
        }

        public List<RecordsBean.DataBean> getData() {
            return data;
        }

        public static class DataBean {

            public String scoreType;
            public String createdate;
            public int scoreValue;

            public String getScoreType() {
                return scoreType;
            }

            public String getCreatedate() {
                return createdate;
            }

            public int getScoreValue() {
                return scoreValue;
            }
        }
    }
}
