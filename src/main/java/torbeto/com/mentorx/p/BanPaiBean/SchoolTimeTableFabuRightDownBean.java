package torbeto.com.mentorx.p.BanPaiBean;

/**
 * A cell of the afternoon part of the timetable being edited. The publish screen keeps a list of
 * them but reads nothing from it.
 */
public class SchoolTimeTableFabuRightDownBean {
}
