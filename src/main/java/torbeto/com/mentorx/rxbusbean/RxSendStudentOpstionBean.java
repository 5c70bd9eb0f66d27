/*
 * Gathers what one resource hand-out to students needs as private String fields: the sender
 * (userId, schoolname, username, realname), the resource (the r-prefixed fields with types and
 * states), the class (tclassName, tclassId, classTotal, className) and the students (studentNames,
 * students, stutotal). Most fields have a getter and setter; states, stutotal and className have
 * only setters.
 */
package torbeto.com.mentorx.rxbusbean;

/**
 * 下发资源给学生时在各步骤之间传递的资源信息、班级和选中的学生
 */
public class RxSendStudentOpstionBean {

    /**
     * Every field starts null until its setter runs, and a getter returns null for any step not
     * yet filled in.
     */
    private String userId;
    private String schoolname;
    private String username;
    private String realname;
    /**
     * The getter is getrFileSize with a lower-case r, which JavaBeans introspection maps back to
     * the property rFileSize; the other r-prefixed fields follow the same pattern.
     */
    private String rFileSize;
    private String rSubJectNames;
    private String rSubjectIds;
    private String rids;
    private String rformat;
    private String rNames;
    private String types;
    private String states;
    /**
     * tclassName and className are separate fields; only tclassName can be read back through a
     * getter.
     */
    private String tclassName;
    private String tclassId;
    /**
     * classTotal is a count held as text, as is stutotal, so arithmetic on either needs
     * Integer.parseInt and fails on null or non-digit values.
     */
    private String classTotal;
    private String studentNames;
    /**
     * students sits beside studentNames; the two are set independently, so nothing here keeps them
     * in step.
     */
    private String students;
    private String stutotal;
    private String className;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getrFileSize() {
        return rFileSize;
    }

    public void setrFileSize(String rFileSize) {
        this.rFileSize = rFileSize;
    }

    public String getrSubJectNames() {
        return rSubJectNames;
    }

    public void setrSubJectNames(String rSubJectNames) {
        this.rSubJectNames = rSubJectNames;
    }

    public String getrSubjectIds() {
        return rSubjectIds;
    }

    public void setrSubjectIds(String rSubjectIds) {
        this.rSubjectIds = rSubjectIds;
    }

    public String getRids() {
        return rids;
    }

    public void setRids(String rids) {
        this.rids = rids;
    }

    public String getRformat() {
        return rformat;
    }

    public void setRformat(String rformat) {
        this.rformat = rformat;
    }

    public String getrNames() {
        return rNames;
    }

    public void setrNames(String rNames) {
        this.rNames = rNames;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getTclassName() {
        return tclassName;
    }

    public void setTclassName(String tclassName) {
        this.tclassName = tclassName;
    }

    public String getTclassId() {
        return tclassId;
    }

    public void setTclassId(String tclassId) {
        this.tclassId = tclassId;
    }

    public String getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(String classTotal) {
        this.classTotal = classTotal;
    }

    public String getStudentNames() {
        return studentNames;
    }

    public void setStudentNames(String studentNames) {
        this.studentNames = studentNames;
    }

    public String getStudents() {
        return students;
    }

    public void setStudents(String students) {
        this.students = students;
    }

    public void setStutotal(String stutotal) {
        this.stutotal = stutotal;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
