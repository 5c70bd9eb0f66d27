/*
 * Models a headers-and-body envelope whose content carries a message string and a list of areas,
 * each a code and a name; the headers' parameter block holds only platformKey and serviceId.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SearchTeacherAreaBean {

    public HeadersTeachClassBea headers;
    public BodyTeachClassBea body;

       public static class HeadersTeachClassBea {

        public ParamtersTeachClassBea paramters;
        public String ID;
        public String encryptType;
        public String bodyType;
        public String status;
        public String date;
        public String action;

        public static class ParamtersTeachClassBea {
            public String platformKey;
            public String serviceId;

        }
    }

    public static class BodyTeachClassBea {
        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {
              public String message;
              /**
               * Null when never filled, so callers must check it before iterating; each element is
               * a separate static object with two string fields.
               */
              public List<AreaListTeachClassBea> areaList;

            public static class AreaListTeachClassBea {
             public String code;
             public String name;
            }
        }
    }
}
