/*
 * Read-only view of the album-list response: ret, then data.photos with one PhotosBean per album.
 * Every nested type has getters only, so these objects carry only what deserialization writes into
 * them.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

/**
 * The class photo albums (eaSpacePhoto/photoList), each with its cover and photo count.
 */
public class ClassFengCaiPhotoCeListBean implements Serializable {

    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * photos stays null when the field is absent; no empty list is put in its place.
     */
    public static class DataBean {
        private List<PhotosBean> photos;

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        /**
         * One album: photoCover is its cover picture and count is how many photos it holds,
         * defaulting to 0 when absent. createDate is kept as the text received.
         */
        public static class PhotosBean {
            private String id;
            private String photoName;
            private String photoCover;
            private String relationId;
            private String createBy;
            private String createDate;
            private int count;

            public String getId() {
                return id;
            }

            public String getPhotoName() {
                return photoName;
            }

            public String getPhotoCover() {
                return photoCover;
            }

            public String getRelationId() {
                return relationId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
