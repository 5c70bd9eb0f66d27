package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * The page images a document was converted to (hw_readZyImg, hw_readWordImg): fileNameList in the
 * folder fileName. headers.status "1" means the conversion exists.
 */
public class StuResDocBean {

    public HeadersBean headers;
    public BodyBean body;

    public HeadersBean getHeaders() {
        return headers;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class HeadersBean {
        public String status;

        public String getStatus() {
            return status;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            public String fileName;
            public List<String> fileNameList;

            public List<String> getFileNameList() {
                return fileNameList;
            }
        }
    }
}
