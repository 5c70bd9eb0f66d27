/*
 * Same shape as the class-introduction upload reply: an int ret code and a DataBean holding the
 * stored enclosureId.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;

/**
 * Answer of eaSpaceEnclosure/uploadEnclosure: the id of the stored picture.
 */
public class UploadTeacherPhotoBean implements Serializable {

    private int ret;
    /**
     * Null if the reply omits data, so guard it before reading getEnclosureId.
     */
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String enclosureId;

        public String getEnclosureId() {
            return enclosureId;
        }
    }
}
