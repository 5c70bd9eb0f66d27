/*
 * Models an envelope that lists the members of one group: the parameters carry groupId, and the
 * content holds an int ret and a list of member records.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SelectTeacherCrewBean {

    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {
        public ParamtersBean paramters;
        public String bodyType;
        public String ID;
        public String date;
        public String encryptType;
        public String action;
        public String status;

        public static class ParamtersBean {
            public Object appKey;
            public String groupId;
            public Object platformKey;
            public String serviceId;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            /**
             * An int, so an absent value reads 0, the same as an explicit 0.
             */
            public int ret;
            public List<DataBean> data;

            /**
             * Has the same fields as the member types in SelectGroupBean and
             * SelectTeacherGroupsBean but is its own type, so records move between them only field
             * by field.
             */
            public static class DataBean {
                public String groupId;
                public String teacherName;
                public String leaderFlag;
                public String createDate;
                public String createBy;
                public String updateDate;
                public String updateBy;
                public String teacherId;
                public String acceptType;
                public String id;
                public String delFlag;
                public String remarks;
                public String userId;

            }
        }
    }
}
