package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * The attachments of a task (hw_findTeaAttachment) or of a student's answer (hw_findStuAttachment).
 * A file lies at relativeUrl/fileName; fileRealName is the name it was uploaded under. state 0
 * marks a student picture not yet corrected.
 */
public class TeaAttachment {

    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        public ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            public String status;
            public List<DataBean> data;

            public String getStatus() {
                return status;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                public String attachmentId;
                public String fileName;
                public String fileRealName;
                public String relativeUrl;
                public int state;

                public String getAttachmentId() {
                    return attachmentId;
                }

                public String getFileName() {
                    return fileName;
                }

                public String getFileRealName() {
                    return fileRealName;
                }

                public String getRelativeUrl() {
                    return relativeUrl;
                }

                public int getState() {
                    return state;
                }
            }
        }
    }
}
