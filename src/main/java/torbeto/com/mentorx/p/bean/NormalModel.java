/*
 * Pairs a title and a detail string set by the constructor; both fields stay public and can be
 * reassigned.
 */
package torbeto.com.mentorx.p.bean;

public class NormalModel {

    public String mTitle;
    public String mDetail;

    public NormalModel(String title, String detail) {
        mTitle = title;
        mDetail = detail;
    }
}
