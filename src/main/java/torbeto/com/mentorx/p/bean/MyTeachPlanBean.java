/*
 * Holds a paged list of teaching plans. The body content gives page counters and a list of plans,
 * and the headers echo the request action and parameters. Every class in the tree is static and
 * Serializable, so the response can go through Java serialization without enclosing-instance
 * references, provided the objects in childList are serializable too.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class MyTeachPlanBean implements Serializable{

    public BodyTeachClassBea body;
    public HeadersTeachClassBea headers;

    public static class BodyTeachClassBea implements Serializable {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea implements Serializable {
            /**
             * curPage : 1
             * count : 2
             * beforePage : 1
             * afterPage : 1
             * endPage : 1
             * startPage : 1
             */


            public int curPage;
            public int count;
            public int beforePage;
            public int afterPage;
            public int endPage;
            /**
             * Page counters are stored as assigned and not derived from each other. In the sample,
             * curPage, beforePage, afterPage, endPage and startPage are all 1 with count 2.
             */
            public int startPage;
            public List<MyPLlistTeachClassBea> myPLlist;

            public static class MyPLlistTeachClassBea implements Serializable {

                public String id;
                public String grade_Id;
                public String subject_Id;
                public String chapterId;
                public String classesIds;
                public String materialsId;
                public String name;
                public String subject;
                public String publicFlg;
                /**
                 * create_date and createDate are separate fields, and so are update_date and
                 * updateDate and chapter_id and chapterId. Each pair can hold different values.
                 */
                public String create_date;
                public String content;
                public String remarks;
                public String updateBy;
                public String createBy;
                public String updateDate;
                public String createDate;
                public String delFlag;
                public String sort;
                public String submitFlg;
                public String publicDate;
                public String rids;
                /**
                 * version, downNum, clickNum and collectNum are ints that read 0 when never
                 * assigned.
                 */
                public int version;
                public String update_date;
                public String chapter_id;
                public String node_id;
                public int downNum;
                public int clickNum;
                public int collectNum;
                /**
                 * childList is List<?>, so elements read back as Object, and nothing except null
                 * can be added through this reference.
                 */
                public List<?> childList;

            }
        }
    }

    public static class HeadersTeachClassBea implements Serializable {

        public String action;
        public String date;
        public String encryptType;
        public ParamtersTeachClassBea paramters;
        public String ID;
        public String bodyType;
        public String status;

        public static class ParamtersTeachClassBea implements Serializable {

            public Object appKey;
            public String platformKey;
            public String serviceId;

        }
    }
}
