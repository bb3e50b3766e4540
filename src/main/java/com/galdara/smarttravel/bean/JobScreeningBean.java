package com.galdara.smarttravel.bean;

import java.util.List;

public class JobScreeningBean {

    public List<QualificationListDTO> qualification_list;
    public List<SalaryListDTO> salary_list;
    public List<ExperienceListDTO> experience_list;
    public List<TagListDTO> tag_list;

    public List<QualificationListDTO> getQualification_list() {
        return qualification_list;
    }

    public List<SalaryListDTO> getSalary_list() {
        return salary_list;
    }

    public List<ExperienceListDTO> getExperience_list() {
        return experience_list;
    }

    public List<TagListDTO> getTag_list() {
        return tag_list;
    }

    public static class SalaryListDTO {

        public String name;
        public List<Integer> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Integer> getValue() {
            return value;
        }

        public void setValue(List<Integer> value) {
            this.value = value;
        }
    }

    public static class QualificationListDTO {

        public String name;
        public int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }

    public static class ExperienceListDTO {

        public Integer value;
        public String name;

        public Integer getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public static class TagListDTO {

        public String name;

        public String getName() {
            return name;
        }
    }
}
