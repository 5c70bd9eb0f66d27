package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * Files of a lesson (screen recordings, or a student's files and no-screen records), as the
 * lr_findScreenList, lr_findStuFileList and lr_findNoScreenList replies hold them in body.content.
 */
public class ScreenListBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * lessonRecordId : the lesson the file belongs to
             * filename : name.ext
             * uri : address of the file
             * type : video, audio, screencast, image or document
             */

            private String lessonRecordId;
            private String filename;
            private String uri;
            private String type;

            public String getLessonRecordId() {
                return lessonRecordId;
            }

            public String getFilename() {
                return filename;
            }

            public String getUri() {
                return uri;
            }

            public String getType() {
                return type;
            }
        }
    }
}
