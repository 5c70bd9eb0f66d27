/*
 * Holds the options reply as body.content with two lists, course and type, each made of id-name
 * pairs. The two item classes have the same shape but are separate types, so code written for one
 * list cannot take the other.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * pl_initCourse：发布活动时可选的学段（type）和学科（course）
 */
public class TAGradeBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public List<CourseBean> course;
            public List<TypeBean> type;

            public static class CourseBean {
                public String id;
                public String name;
            }

            public static class TypeBean {
                public String id;
                public String name;
            }
        }
    }
}
