/*
 * Holds a home-page listing response as public fields: a status code and a result with a count and
 * a list of items. Each item carries many text attributes, a long timestamp and a nested set of
 * statistics. Nothing is validated or computed, so every value is whatever was assigned. All
 * nested classes are static, so each can be created on its own.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class HomeHotBean {

    /**
     * status : 1
     * result : {"count":2,"list":[{"objId":"1","updateBy":"","createUser":"","title":"","mr5":"","keywords":"","delFlag":"","createBy":"","createType":"","areaNames":"","state":"1","mr6":"","createDate":"","id":"","subjIds":"","subjNames":"","mr4":"","updateDate":"","mr3":"","mr2":"","mr1":"","statistic":{"collect":"","browse":"100","vote":"","download":"200"},"mr7":"","areaCodes":"","dateTime":0,"mr8":""}]}
     */

    public int status;
    public ResultBean result;

    public static class ResultBean {
        /**
         * count : 2
         * list : [{"objId":"1","updateBy":"","createUser":"","title":"","mr5":"","keywords":"","delFlag":"","createBy":"","createType":"","areaNames":"","state":"1","mr6":"","createDate":"","id":"","subjIds":"","subjNames":"","mr4":"","updateDate":"","mr3":"","mr2":"","mr1":"","statistic":{"collect":"","browse":"100","vote":"","download":"200"},"mr7":"","areaCodes":"","dateTime":0,"mr8":""}]
         */

        public int count;
        /**
         * count need not match list.size(). The sample has count 2 with a single list entry, so
         * use list.size() when iterating.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * objId : 1
             * updateBy :
             * createUser :
             * title :
             * mr5 :
             * keywords :
             * delFlag :
             * createBy :
             * createType :
             * areaNames :
             * state : 1
             * mr6 :
             * createDate :
             * id :
             * subjIds :
             * subjNames :
             * mr4 :
             * updateDate :
             * mr3 :
             * mr2 :
             * mr1 :
             * statistic : {"collect":"","browse":"100","vote":"","download":"200"}
             * mr7 :
             * areaCodes :
             * dateTime : 0
             * mr8 :
             */

            public String objId;
            public String updateBy;
            public String createUser;
            public String title;
            public String mr5;
            public String keywords;
            public String delFlag;
            public String createBy;
            public String createType;
            public String areaNames;
            /**
             * state is text ("1" in the sample), so compare it with equals rather than as a
             * number.
             */
            public String state;
            public String mr6;
            public String createDate;
            public String id;
            public String subjIds;
            public String subjNames;
            public String mr4;
            public String updateDate;
            public String mr3;
            public String mr2;
            public String mr1;
            /**
             * The statistic counts are Strings and may be empty, as collect and vote are in the
             * sample. Integer.parseInt("") throws NumberFormatException, so check for empty text
             * before parsing browse or download.
             */
            public StatisticBean statistic;
            public String mr7;
            public String areaCodes;
            /**
             * dateTime is a long, so values beyond int range fit; the sample is 0.
             */
            public long dateTime;
            public String mr8;

            public static class StatisticBean {
                /**
                 * collect :
                 * browse : 100
                 * vote :
                 * download : 200
                 */

                public String collect;
                public String browse;
                public String vote;
                public String download;
            }
        }
    }
}
