package torbeto.com.mentorx.p.BanPaiBean;

/**
 * The class teacher's introduction (eaSpaceIntroduce?type=5): text and photo, in the shape of the
 * class introduction.
 */
public class ClassTeacherInfoBean extends ClassJieShaoBean {
}
