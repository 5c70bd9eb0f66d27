/*
 * Declares no fields or methods, so an instance carries no data.
 */
package torbeto.com.mentorx.p.bean;

public class If_collect_bean {
}
