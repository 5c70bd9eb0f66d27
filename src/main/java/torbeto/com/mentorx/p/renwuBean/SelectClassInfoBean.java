/*
 * Models the reply of a class's student list: ret and message, then data with count and the list
 * of students, each carrying its stuId, stuName, classId and gradeName.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * The students of one class (uc/ucUser?classId&delFlag=0&userType=2&state=1).
 */
public class SelectClassInfoBean {

    public int ret;
    public String message;
    public DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is reachable only as the public field; the students themselves come through
         * getList.
         */
        public int count;
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public String stuId;
            public String stuName;
            public String classId;
            public String gradeName;

            public String getStuId() {
                return stuId;
            }

            public String getStuName() {
                return stuName;
            }

            public String getClassId() {
                return classId;
            }

            public String getGradeName() {
                return gradeName;
            }
        }
    }
}
