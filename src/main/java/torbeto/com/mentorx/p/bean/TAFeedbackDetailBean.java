/*
 * Holds the reply nested as body.content.mapList, where each entry is one piece of writing with
 * its author, owner, date and attachments. TActionDetailInfoBean reuses this entry type by
 * subclassing it, so a field added here appears in both replies.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * pl_findThisActivDsset：活动中某个成员的反馈（含组长对他的评价）和反馈附件
 */
public class TAFeedbackDetailBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public List<MapListBean> mapList;

            public static class MapListBean {

                public String id;
                /**
                 * 反馈或评价的内容
                 */
                public String returnInfo;
                /**
                 * 写这条反馈的老师；和thisId不同时是组长的评价
                 */
                public String createBy;
                public String createbyName;
                /**
                 * 反馈所属的成员
                 */
                public String thisId;
                public String createDate;
                /**
                 * Attachments of this entry; each keeps its uploaded name, page images in imgList
                 * and separate Android audio and video play addresses, and any of these is null
                 * when the reply omits it.
                 */
                public List<TeachingFileBean> teachingFile;

                public static class TeachingFileBean {
                    public String fileRealName;
                    public List<String> imgList;
                    public String andriodAudioPlay;
                    public String andriodVideoPlay;
                }
            }
        }
    }
}
