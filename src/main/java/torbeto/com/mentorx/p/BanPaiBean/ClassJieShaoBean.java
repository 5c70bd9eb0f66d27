/*
 * Response for the class introduction: ret plus a single DataBean, with the text in content and
 * the picture given both as enclosureId and as imagePath. ClassTeacherInfoBean extends this class,
 * so changing these fields changes the teacher-introduction shape as well.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;

/**
 * The class introduction (eaSpaceIntroduce?type=4): text and picture.
 */
public class ClassJieShaoBean implements Serializable {

    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A single object, not a list; data stays null if the response has none.
     */
    public static class DataBean {
        private String id;
        private String content;
        private String relationId;
        private String enclosureId;
        private String imagePath;
        private String createBy;
        private String updateBy;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getEnclosureId() {
            return enclosureId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }
    }
}
