/*
 * Holds a login exchange as public fields. The headers carry the action and request parameters,
 * including username and password. The body content gives a status, a message and the user's
 * profile data. All nested classes are static, with no accessors or checks.
 */
package torbeto.com.mentorx.p.bean;

public class LoginBean {


    /**
     * headers : {"action":"login","date":"","encryptType":0,"paramters":{"appKey":null,"username":"user","platformKey":"XKT","serviceId":"serviceName","password":"pword"},"ID":"","bodyType":"string","status":""}
     */

    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {
        /**
         * action : login
         * date :
         * encryptType : 0
         * paramters : {"appKey":null,"username":"user","platformKey":"XKT","serviceId":"serviceName","password":"pword"}
         * ID :
         * bodyType : string
         * status :
         */

        public String action;
        public String date;
        public String encryptType;
        public ParamtersBean paramters;
        public String ID;
        public String bodyType;
        public String status;

        public static class ParamtersBean {
            /**
             * appKey : null
             * username : user
             * platformKey : XKT
             * serviceId : serviceName
             * password : pword
             */

            public Object appKey;
            public String username;
            public String platformKey;
            public String serviceId;
            public String password;
        }
    }

    public static class BodyBean {

        /**
         * content is null until assigned, and so is data inside it, so reading a profile field
         * needs both levels checked.
         */
        public ContentBean content;

        /**
         * status is text ("1" in the sample), so compare it with equals rather than as a number.
         */
        public static class ContentBean {
            /**
             * status : 1
             * message : 登录成功
             */

            public String status;
            public String message;
            public DataBean data;

            /**
             * All profile fields are Strings, including ids and codes such as schoolId and
             * gradeNo, so numeric-looking values must be parsed before any arithmetic.
             */
            public static class DataBean {

                public String uid;

                public String areaName;


                public String areaCode;

                public String cityName;


                public String cityCode;
                public String schoolId;

                public String realName;

                public String username;


                public String studyLevel;

                public String role;

                public String gradeNo;

                public String schoolName;

                public String vaultURL;

                public String schoolCode;

            }
        }
    }
}
