/*
 * Describes one resource record as public fields. Most are strings, plus a nested statistics
 * object of four string counters, a long dateTime and a nested grade object with an id and a name.
 */
package torbeto.com.mentorx.p.bean;

public class ResourceJsonBean {

    public String title;
    public String areaNames;
    public String createDate;
    public String createUser;
    public String keywords;
    public String mr4;
    public String mr8;
    public String objId;
    public String state;
    public String createBy;
    public String updateDate;
    public String createType;
    public String subjNames;
    public String subjIds;
    public String id;
    public String areaCodes;
    public String description;
    public String updateBy;
    public String delFlag;
    public StatisticBean statistic;
    /**
     * The only numeric field; it starts at 0, while statistic and mr9 start at null, so readers
     * must check those before going deeper.
     */
    public long dateTime;
    public String mr6;
    public String mr7;
    public String mr1;
    public String mr2;
    public String mr3;
    public String mr5;
    public Mr9Bean mr9;

    public static class StatisticBean {
        public String browse;
        public String download;
        public String vote;
        public String collect;
    }

    public static class Mr9Bean {
        public String gradeId;
        public String gradeName;
    }
}
