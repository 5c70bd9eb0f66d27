/*
 * Response for one album's details: ret plus data carrying the album id, name, description,
 * relationId and its photos. Each PhotosBean adds a select flag, the only field in the file with a
 * setter, so an editing screen can tick photos directly on the deserialized objects.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

/**
 * One class photo album with its photos (eaSpacePhoto/photoDetails). The cover is the first photo.
 */
public class PhotoCeInfoBean implements Serializable {

    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String photoName;
        private String photoDesc;
        private String relationId;
        private List<PhotosBean> photos;

        public String getId() {
            return id;
        }

        public String getPhotoName() {
            return photoName;
        }

        public String getPhotoDesc() {
            return photoDesc;
        }

        public String getRelationId() {
            return relationId;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        /**
         * A photo is an id and a filePath, plus the local select flag.
         */
        public static class PhotosBean {
            private String id;
            private String filePath;
            /**
             * Not sent by the server: marks a photo ticked while the album is being edited.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getFilePath() {
                return filePath;
            }

            /**
             * select starts false on each deserialized photo, and nothing in this class resets it
             * once it has been set.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
