/*
 * Reads an upload reply as an int ret code and a nested DataBean that carries the stored imageId.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;

/**
 * Answer of eaSpaceImage/uploadImage: the id of the stored photo.
 */
public class uploadClassFengCaiPhotoBean implements Serializable {

    private int ret;
    /**
     * Null when the reply has no data object, so check it before calling getImageId.
     */
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imageId;

        public String getImageId() {
            return imageId;
        }
    }
}
