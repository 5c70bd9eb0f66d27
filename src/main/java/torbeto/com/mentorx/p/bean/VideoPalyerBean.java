/*
 * Holds the detail reply under body.content. It contains the resource info nested two levels down
 * as resourceInfo.result, the collect status object, two plain string addresses, and imgList,
 * which wraps readfileList. Any object missing from the reply stays null.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * 资源详情（播放页和图片详情页）：资源信息、当前老师的收藏状态、安卓播放地址、分享地址和图片列表
 */
public class VideoPalyerBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public ResourceInfoBean resourceInfo;
            public CollectContBean collectCont;
            public String andrioPlay;
            public String shareResource;
            public ImgListBean imgList;

            public static class ResourceInfoBean {

                /**
                 * The title and creator fields sit under result, so the path is
                 * resourceInfo.result.title.
                 */
                public ResultBean result;

                public static class ResultBean {

                    public String title;
                    public String createUser;
                    public String createDate;
                    public String areaNames;
                    public String createBy;
                    public String createType;
                }
            }

            /**
             * status为1时查询成功，collect大于0表示已收藏
             */
            public static class CollectContBean {

                /**
                 * Both are ints, so a reply without these keys reads status 0 and collect 0. That
                 * counts as neither a success nor collected.
                 */
                public int status;
                public int collect;
            }

            public static class ImgListBean {

                public List<String> readfileList;
            }
        }
    }
}
