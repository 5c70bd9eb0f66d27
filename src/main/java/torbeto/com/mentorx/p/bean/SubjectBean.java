/*
 * Declares an empty class, so an instance carries no fields and no data.
 */
package torbeto.com.mentorx.p.bean;

public class SubjectBean {
}
