/*
 * Holds a message, an int ret and a data object with an int count and a list of person records.
 * Each record is a flat set of public fields for ids, names, contacts, class, grade, school, area
 * and account details, and nothing here computes or checks them.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SelectStudentBeanX {

    public String message;
    public int ret;
    public DataBean data;

    public static class DataBean {

        /**
         * count is stored separately from list, so it need not equal list.size(); a list that is
         * never filled is null while count reads 0.
         */
        public int count;
        public List<ListBean> list;

        /**
         * Every field is a String except state, so numbers such as gradeNo, pageNo, pageSize,
         * stuPoints and stuGold arrive as text; a reader parsing them with Integer.parseInt gets
         * an exception on null or non-numeric values.
         */
        public static class ListBean {

            public String cuid;
            public String loginName;
            public String remark;
            public String ifCourse;
            public String gradeName;
            public String officeCode;
            public String userFace;
            public String source;
            public String userJiguan;
            public String userPhone;
            public String stuId;
            public String userAddress;
            public String relationId;
            public String stage;
            public String userNation;
            public String userQq;
            public String userEmail;
            public String userType;
            public String masterSlave;
            public String stuNo;
            public String parMobile;
            public String subjectName;
            public String className;
            public String officeId;
            public String areaName;
            public String userIndex;
            public String officeName;
            public String idCard;
            public String stuName;
            public String userMobile;

            public String cityId;
            public String birthday;
            public String createBy;
            public String createDate;
            public String delFlag;
            public String deviceId;
            public String deviceName;
            public String gradeId;
            public String gradeNo;
            public String groupId;
            public String groupName;
            public String id;
            public String realname;
            public String sex;
            public String pageNo;
            public String pageSize;
            /**
             * The only int field in the record; it reads 0 when never set.
             */
            public int state;

            public String stuPoints;
            public String stuGold;
            public String password;
            public String roleNames;
            public String roleIds;

            public String areaId;
            public String subjectId;
            public String year;

            public String officeGrade;
            public String nameOrMobile;
            public String classId;

            public String areaIds;
            public String keyword;

            public String cityName;
            public String parEmail;
            public String parId;
            public String parName;
            public String teaTitle;
            public String subjectCourseName;
            public String teaRole;
            public String teaName;

            public String updateBy;
            public String updateDate;

        }
    }
}
