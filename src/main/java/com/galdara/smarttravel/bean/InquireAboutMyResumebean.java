/*
 * Holds education, job preference, salary, contact and profile details as public fields, each
 * paired with a getter and setter that only read or write it. No method validates, converts or
 * links one field to another. Because the fields are public, code can assign them directly and
 * bypass the setters, so any check later added to a setter would not cover direct writes. The int
 * and long fields start at 0 and the String and Object fields at null until something assigns
 * them.
 */
package com.galdara.smarttravel.bean;

public class InquireAboutMyResumebean{

        /**
         * Typed Object, so it accepts any value, whether a String, a number or null. A caller must
         * check the runtime type before casting, or a ClassCastException follows.
         */
        public Object edu_end;
        public String edu_major;
        /**
         * Numeric code kept apart from edu_qualification_label. The two are set independently, and
         * nothing here keeps them in agreement.
         */
        public int edu_qualification;
        public String edu_qualification_label;
        public String edu_school;
        public Object edu_start;
        /**
         * Same split as edu_qualification: job_experience and job_type each sit beside a separate
         * label String that is never derived from them.
         */
        public int job_experience;
        public String job_experience_label;
        public String job_intention;
        public int job_type;
        public String job_type_label;
        /**
         * A long, because values of eleven or more digits exceed the int maximum of 2,147,483,647.
         * Being numeric, it cannot keep leading zeros or separators.
         */
        public long mobile;
        public String name;
        public String personal_profile;
        public String resume_attachment;
        /**
         * A plain int rather than a boolean, so any integer fits; nothing here limits it to two
         * values.
         */
        public int resume_is_opened;
        /**
         * salary_min and salary_max are stored independently, and no code here checks that the
         * minimum does not exceed the maximum.
         */
        public int salary_max;
        public int salary_min;
        public int user_id;

        public Object getEdu_end() {
            return edu_end;
        }

        public void setEdu_end(Object edu_end) {
            this.edu_end = edu_end;
        }

        public String getEdu_major() {
            return edu_major;
        }

        public void setEdu_major(String edu_major) {
            this.edu_major = edu_major;
        }

        public int getEdu_qualification() {
            return edu_qualification;
        }

        public void setEdu_qualification(int edu_qualification) {
            this.edu_qualification = edu_qualification;
        }

        public String getEdu_qualification_label() {
            return edu_qualification_label;
        }

        public void setEdu_qualification_label(String edu_qualification_label) {
            this.edu_qualification_label = edu_qualification_label;
        }

        public String getEdu_school() {
            return edu_school;
        }

        public void setEdu_school(String edu_school) {
            this.edu_school = edu_school;
        }

        public Object getEdu_start() {
            return edu_start;
        }

        public void setEdu_start(Object edu_start) {
            this.edu_start = edu_start;
        }

        public int getJob_experience() {
            return job_experience;
        }

        public void setJob_experience(int job_experience) {
            this.job_experience = job_experience;
        }

        public String getJob_experience_label() {
            return job_experience_label;
        }

        public void setJob_experience_label(String job_experience_label) {
            this.job_experience_label = job_experience_label;
        }

        public String getJob_intention() {
            return job_intention;
        }

        public void setJob_intention(String job_intention) {
            this.job_intention = job_intention;
        }

        public int getJob_type() {
            return job_type;
        }

        public void setJob_type(int job_type) {
            this.job_type = job_type;
        }

        public String getJob_type_label() {
            return job_type_label;
        }

        public void setJob_type_label(String job_type_label) {
            this.job_type_label = job_type_label;
        }

        public long getMobile() {
            return mobile;
        }

        public void setMobile(long mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPersonal_profile() {
            return personal_profile;
        }

        public void setPersonal_profile(String personal_profile) {
            this.personal_profile = personal_profile;
        }

        public String getResume_attachment() {
            return resume_attachment;
        }

        public void setResume_attachment(String resume_attachment) {
            this.resume_attachment = resume_attachment;
        }

        public int getResume_is_opened() {
            return resume_is_opened;
        }

        public void setResume_is_opened(int resume_is_opened) {
            this.resume_is_opened = resume_is_opened;
        }

        public int getSalary_max() {
            return salary_max;
        }

        public void setSalary_max(int salary_max) {
            this.salary_max = salary_max;
        }

        public int getSalary_min() {
            return salary_min;
        }

        public void setSalary_min(int salary_min) {
            this.salary_min = salary_min;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
