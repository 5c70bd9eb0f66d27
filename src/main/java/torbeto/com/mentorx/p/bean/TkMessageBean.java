/*
 * Holds one boolean, success, which reads false when the reply omits it.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 分片上传第二、三步（GET/POST /upload/upload）的返回
 */
public class TkMessageBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
