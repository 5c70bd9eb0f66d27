/*
 * Carries only a response's ret and state strings, both null until their setters are called.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;

public class TableBaseBean implements Serializable {

    private String ret;
    private String state;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
