/*
 * Holds a weekly lesson timetable response. The headers block echoes the request action and
 * parameters, and the body content holds one list of lesson entries per weekday. Each lesson
 * carries its class, subject, teacher and title as text, start and end times as text, and two
 * integer fields. All classes are static with public fields, with no accessors or checks.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class LessonListBean {

    /**
     * body : {"content":[]}
     * headers : {"action":"basedata","date":"","encryptType":0,"paramters":{"appKey":null,"platformKey":"XKT","serviceId":"serviceName","teaId":"","startTime":""},"ID":"","bodyType":"JSON","status":""}
     */

    public BodyBean body;
    public HeadersBean headers;

    public static class BodyBean {
        /**
         * content : []
         */

        public ContentBean content;

        /**
         * A weekday list that is never assigned stays null, so check each day before iterating
         * over it.
         */
        public static class ContentBean {
            public List<WeekDayBean> Monday;
            public List<WeekDayBean> Tuesday;
            public List<WeekDayBean> Wednesday;
            public List<WeekDayBean> Thursday;
            public List<WeekDayBean> Friday;
            public List<WeekDayBean> Saturday;
            public List<WeekDayBean> Sunday;

            public static class WeekDayBean {

                /**
                 * id : 0e0abc5f10804b8097196a70e03e7254
                 * classId : 7d51...
                 * className : xx...
                 * startTime : 08:00:00
                 * endTime : 08:00:00
                 * grade : xx...
                 * subject : xx...
                 * teacherId : xx...
                 * title : xx...
                 * thumbnail : xxx...
                 * flag : 1
                 * state : 1
                 */

                public String id;
                public String classId;
                public String className;
                /**
                 * startTime and endTime are text such as 08:00:00. Comparing them as strings
                 * orders them correctly only while both use the same zero-padded hh:mm:ss layout.
                 */
                public String startTime;
                public String endTime;
                public String grade;
                public String subject;
                public String teacherId;
                public String title;
                public String thumbnail;
                public String createTime;
                /**
                 * flag and state read 0 when never assigned, indistinguishable from a real 0.
                 */
                public int flag;
                public int state;
            }
        }
    }

    public static class HeadersBean {
        /**
         * action : basedata
         * date :
         * encryptType : 0
         * paramters : {"appKey":null,"platformKey":"XKT","serviceId":"serviceName","teaId":"","startTime":""}
         * ID :
         * bodyType : JSON
         * status :
         */

        public String action;
        public String date;
        /**
         * encryptType is a String although the sample sends 0 as a number.
         */
        public String encryptType;
        public ParamtersBean paramters;
        public String ID;
        public String bodyType;
        public String status;

        /**
         * appKey is typed Object, so it holds whatever is assigned, including null as in the
         * sample, and a caller must cast it to use it.
         */
        public static class ParamtersBean {
            /**
             * appKey : null
             * platformKey : XKT
             * serviceId : serviceName
             * teaId :
             * startTime :
             */

            public Object appKey;
            public String platformKey;
            public String serviceId;
            public String teaId;
            public String startTime;
        }
    }
}
