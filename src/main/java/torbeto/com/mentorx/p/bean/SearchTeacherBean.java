/*
 * Models a teacher search envelope: the header parameters include schoolId and teacherName, and
 * the body's content holds a message and a list of teacher entries. Each teacher entry has id,
 * name, phone, role and school strings, one teachingInfo object and a list of class records, all
 * as public fields of static nested classes.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SearchTeacherBean {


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
            /**
             * Typed Object, unlike the String parameters beside them, so readers must cast or
             * convert them before use as text.
             */
            public Object appKey;
            public Object platformKey;
            public String schoolId;
            public String serviceId;
            public String teacherName;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String message;
            public List<TeacherListBean> teacherList;

            public static class TeacherListBean {
                public String teaId;
                public String schoolName;
                public String teaTel;
                public String teaRole;
                public String teaName;
                public String schoolArea;
                public String teaSchoolId;
                public TeachingInfoBean teachingInfo;
                public List<ListBean> list;

                /**
                 * Holds exactly one named field, so a teachingInfo that carries its class record
                 * under any other key name has nowhere to land in this type, and the field stays
                 * null.
                 */
                public static class TeachingInfoBean {
                    // field name matches the JSON key
                    public TeachingClassBean class_599e329fbc69494e9457c8d2af13d7d52;

                    public static class TeachingClassBean {
                        public String classAdvisterId;
                        public String classId;
                        public String classNo;
                        public String schoolId;
                        public String subStages;
                        public String subjectCourseName;
                        public String subjectId;
                        public String schoolName;
                        public String schoolNo;
                    }
                }

                /**
                 * Has the same fields as TeachingClassBean except classAdvisterId and classNo, but
                 * it is a separate type, so values move between them only field by field.
                 */
                public static class ListBean {
                    public String classId;
                    public String schoolId;
                    public String subStages;
                    public String subjectCourseName;
                    public String subjectId;
                    public String schoolName;
                    public String schoolNo;
                }
            }
        }
    }
}
