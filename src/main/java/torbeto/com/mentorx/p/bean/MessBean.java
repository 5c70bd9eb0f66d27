/*
 * Both values are private with getters only; success reads false and token reads null when the
 * reply lacks them.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 分片上传第一步（GET /upload/tk）的返回：是否成功和上传令牌
 */
public class MessBean {

    private boolean success;
    private String token;

    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }
}
