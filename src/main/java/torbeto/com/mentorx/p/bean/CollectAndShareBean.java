/*
 * Models a paged list of resource records in a headers/body envelope: the header parameter block
 * carries values such as name, catalogDetialIds, resType, cpage, classIds and userId, and body
 * content pairs paging data with a count and a list of resource entries. Every class, top level
 * and nested, implements Serializable, and all are static nested classes with public fields and no
 * methods.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class CollectAndShareBean implements Serializable {

    public HeadersBean headers;
    public BodyBean body;


    public static class HeadersBean implements Serializable {

        public String date;
        public String bodyType;
        public String encryptType;
        public ParamtersBean paramters;
        public String action;
        public String ID;
        public String status;


        public static class ParamtersBean implements Serializable {

            public String serviceId;
            public String platformKey;
            public String name;
            public String catalogDetialIds;
            public String resType;
            public String cpage;
            public String classIds;
            public String userId;
            /**
             * appKey is declared Object, so Java serialization of this tree fails with
             * NotSerializableException if it holds a value whose class is not Serializable; the
             * same holds for any new field or nested type added here.
             */
            public Object appKey;

        }
    }

    public static class BodyBean implements Serializable {

        public ContentBean content;


        public static class ContentBean implements Serializable{

            public PageDataBean pageData;
            public int count;
            public List<ListBean> list;


            /**
             * The paging values are ints, so an absent one reads as 0; _APP_P_L_NO is the only
             * list here and stays null until set.
             */
            public static class PageDataBean implements Serializable{

                public int _APP_P_COUNT;
                public int _APP_P_NO;
                public int _APP_P_ROW_SIZE;
                public int _APP_RESULT_COUNT;
                public List<Integer> _APP_P_L_NO;

            }

            /**
             * Most entry fields are Strings, including fileSize and favoriteTime, so sorting or
             * comparing them as numbers or times needs parsing; only state and flag are ints and
             * read 0 when unset.
             */
            public static class ListBean implements Serializable{

                public String id;
                public String resourceId;
                public String resourceName;
                public String type;
                public String resType;
                public String retainState;
                public String fileSize;
                public String knowledgeName;
                public String description;
                public String keywords;
                public String areaCode;
                public String areaName;
                public String authorName;
                public String subjNames;
                public String classId;
                public String userId;
                public String format;
                public String favoriteTime;
                public String catalogDetialIds;
                public String fasciculeId;
                public String authorId;
                public int state;
                public int flag;
                public String gradeJson;

            }
        }
    }

}
