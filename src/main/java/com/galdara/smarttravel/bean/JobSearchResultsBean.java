package com.galdara.smarttravel.bean;

import java.util.List;

public class JobSearchResultsBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String job_name;
        public String store_name;
        public String salary_min;
        public String salary_max;
        public String address;
        public String job_experience;
        public String job_qualification;
        public String job_type;
        public String cate_name;
        public String id;

        public String getJob_name() {
            return job_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getSalary_min() {
            return salary_min;
        }

        public String getSalary_max() {
            return salary_max;
        }

        public String getAddress() {
            return address;
        }

        public String getJob_experience() {
            return job_experience;
        }

        public String getJob_qualification() {
            return job_qualification;
        }

        public String getJob_type() {
            return job_type;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getId() {
            return id;
        }
    }
}
