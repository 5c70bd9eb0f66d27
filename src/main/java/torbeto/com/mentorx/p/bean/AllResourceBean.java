/*
 * Maps a public resource list reply through nested levels, from body to content to data, down to
 * the resource rows and their per-resource counters. Every level is a separate object that stays
 * null if the reply omits it, so readers must check each getter in the chain. Fields are private
 * with getters, and collectCount is the only one that can be changed after parsing.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * 公共资源列表：body.content.data里是资源总数和当前页的资源
 */
public class AllResourceBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public static class DataBean {

                /**
                 * Can exceed list.size(): with 45 matching resources and a page of 10, totalCount
                 * is 45 while list holds 10 rows.
                 */
                private int totalCount;
                private List<ListBean> list;

                public int getTotalCount() {
                    return totalCount;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean {

                    private String id;
                    private String title;
                    private String objId;
                    private String areaNames;
                    private String createUser;
                    private String createDate;
                    private String mr3;
                    /**
                     * A boolean, so it reads false when the reply omits it.
                     */
                    private boolean primeResource;
                    /**
                     * Has the only setter in ListBean, so the count can be changed in place after
                     * parsing. It is a separate field from statistic.collect, and changing one
                     * leaves the other as it was.
                     */
                    private int collectCount;
                    /**
                     * Null when the row has no statistic object, so check it before reading the
                     * counters.
                     */
                    private StatisticBean statistic;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getObjId() {
                        return objId;
                    }

                    public String getAreaNames() {
                        return areaNames;
                    }

                    public String getCreateUser() {
                        return createUser;
                    }

                    public String getCreateDate() {
                        return createDate;
                    }

                    public String getMr3() {
                        return mr3;
                    }

                    public boolean isPrimeResource() {
                        return primeResource;
                    }

                    public int getCollectCount() {
                        return collectCount;
                    }

                    public void setCollectCount(int collectCount) {
                        this.collectCount = collectCount;
                    }

                    public StatisticBean getStatistic() {
                        return statistic;
                    }

                    /**
                     * Browse, collect and vote counters of one resource; as ints they read 0 when
                     * absent.
                     */
                    public static class StatisticBean {

                        private int browse;
                        private int collect;
                        private int vote;

                        public int getBrowse() {
                            return browse;
                        }

                        public int getCollect() {
                            return collect;
                        }

                        public int getVote() {
                            return vote;
                        }
                    }
                }
            }
        }
    }
}
