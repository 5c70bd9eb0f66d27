/*
 * Holds a message, an int status and a list of class id and name pairs as public fields.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SelectClassBean {

    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String classId;
        public String className;
    }
}
