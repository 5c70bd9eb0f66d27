/*
 * Holds the reply listing the classes a task was sent to. body.content carries a status and a
 * message beside the data list, and each data entry wraps one class's id and name in sendClass.
 * Fields are public and also have getters, so callers may read them either way. Any level the
 * reply lacks stays null, so callers walk body, content and data with checks.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * The classes a task was sent to (hw_initSendClass), each under sendClass.
 */
public class SelectClassBeanx {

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
            public String message;
            public List<DataBean> data;

            public String getStatus() {
                return status;
            }

            public String getMessage() {
                return message;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                /**
                 * Wrapper around one class; an entry without a sendClass key leaves this null.
                 */
                public SendClassBean sendClass;

                public SendClassBean getSendClass() {
                    return sendClass;
                }

                public static class SendClassBean {
                    public String classId;
                    public String className;

                    public String getClassId() {
                        return classId;
                    }

                    public String getClassName() {
                        return className;
                    }
                }
            }
        }
    }
}
