/*
 * Models an envelope that lists teachers for a school: the parameters carry schoolId, and the
 * content holds a message plus entries with a teacher id and name, one teachingInfo object and a
 * list of class references. All nested types are static, with public fields and no methods.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SearchTeacherTeachersBean {

    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean    {
        public ParamtersBean paramters;
        public String bodyType;
        public String ID;
        public String date;
        public String encryptType;
        public String action;
        public String status;

        public static class ParamtersBean {
            public Object appKey;
            public Object platformKey;
            public String schoolId;
            public String serviceId;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String message;
            public List<SchoolListBean> schoolList;

            /**
             * Although the list is named schoolList, each element carries a teacher's id and name
             * along with that teacher's class references.
             */
            public static class SchoolListBean {
                public String teaId;
                public String teaName;
                public TeachingInfoBean teachingInfo;
                public List<ListBean> list;

                public static class TeachingInfoBean {
                    // field name matches the JSON key
                    public TeachingClassBean class_599e329fbc69494e9457c8d2af13d7d52;

                    public static class TeachingClassBean {
                        public String classId;
                        public String schoolId;
                        public String subjectId;
                    }
                }

                /**
                 * Has the same three id fields as TeachingClassBean above but is a separate type,
                 * so one can't be assigned to the other.
                 */
                public static class ListBean {
                    public String classId;
                    public String schoolId;
                    public String subjectId;
                }
            }
        }
    }
}
