package torbeto.com.mentorx.p.bean;

/**
 * 选择的学生列表，与SelectStudentBeanX是同一份数据
 */
public class SelectStudentBean extends SelectStudentBeanX {
}
