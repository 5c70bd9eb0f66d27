/*
 * Holds one result record of string fields, such as ids, names, title, dates and state, next to an
 * int status, all as public fields with no logic.
 */
package torbeto.com.mentorx.p.bean;

public class ResBean {

    public ResultBean result;
    /**
     * Reads 0 when never set, the same as an explicit 0.
     */
    public int status;

    public static class ResultBean {
        public String areaNames;
        public String createBy;
        public String createType;
        public String updateBy;
        public String mr4;
        public String keywords;
        public String mr8;
        public String objId;
        public String subjNames;
        public String createDate;
        public String createUser;
        public String updateDate;
        public String title;
        public String description;
        public String delFlag;
        public String state;
        public String id;

        public static class StatisticBean {
            public String browse;
            public String download;
            public String collect;
        }
    }
}
