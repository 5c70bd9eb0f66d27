package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * Reply of lr_findImgList: the page images of a document, as names under the folder imgUrl.
 */
public class ImgBean {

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
            /**
             * imgUrl : the folder, as sent in the request (lessonRecordId/filename without extension)
             * fileNameList : ["1.png", …]
             */

            private String imgUrl;
            private List<String> fileNameList;

            public String getImgUrl() {
                return imgUrl;
            }

            public List<String> getFileNameList() {
                return fileNameList;
            }
        }
    }
}
