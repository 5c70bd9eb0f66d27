/*
 * Holds a two-part record in public fields with no behavior: headers has string fields and a
 * nested parameters block, and body wraps content with an int all, a message, a status and a list
 * of entries made of eleven stu-prefixed strings.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class WeiXiaFaStu {

    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {

        public String ID;
        public String action;
        public String bodyType;
        public String date;
        public String encryptType;
        public ParamtersBean paramters;
        public String status;

        public static class ParamtersBean {

            /**
             * Typed as Object, so any value can be stored here and readers must check its runtime
             * type before casting.
             */
            public Object appKey;
            public String classId;
            public String hid;
            public Object platformKey;
            public String serviceId;
        }
    }

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            /**
             * A primitive int, so it reads 0 when never set, which looks the same as an explicit
             * zero.
             */
            public int all;
            public String message;
            public String status;
            public List<DataBean> data;

            public static class DataBean {

                public String stuClassId;
                public String stuEmail;
                /**
                 * Gold and points are held as strings, so any arithmetic on them needs parsing
                 * first.
                 */
                public String stuGold;
                public String stuHomePages;
                public String stuId;
                public String stuIdCard;
                public String stuName;
                public String stuNo;
                public String stuPhone;
                public String stuPoints;
                public String stuSex;
            }
        }
    }
}
