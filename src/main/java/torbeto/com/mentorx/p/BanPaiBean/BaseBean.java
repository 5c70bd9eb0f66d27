package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;

/**
 * Answer of the class-card calls that only report an outcome (create, update, delete).
 */
public class BaseBean implements Serializable {

    private int ret;

    public int getRet() {
        return ret;
    }
}
