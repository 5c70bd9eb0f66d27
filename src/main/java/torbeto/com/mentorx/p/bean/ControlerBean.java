/*
 * Plain holder of two public fields, with no methods or behaviour of its own.
 */
package torbeto.com.mentorx.p.bean;

public class ControlerBean {

    public int po;
    public String tree;

}
