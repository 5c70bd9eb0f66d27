/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package torbeto.com.mentorx.p.bean;

public class Zhangjie_bean {
}
