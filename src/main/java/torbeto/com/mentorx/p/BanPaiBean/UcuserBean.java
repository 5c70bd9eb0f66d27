/*
 * Response for a user record: ret plus data with three independent parts. userInfo holds the user,
 * userRole has one entry per class role, and schoolInfo groups classes. Every nested type has
 * getters only, and each list stays null rather than empty when the response leaves it out. Code
 * that walks data.userRole or data.schoolInfo down to classInfo must therefore check each level
 * for null.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user record of uc/ucUser/{uid}/1: the user, a role per class and the classes grouped by
 * grade.
 */
public class UcuserBean implements Serializable {

    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;
        private List<UserRoleBean> userRole;
        private List<SchoolInfoBean> schoolInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public List<UserRoleBean> getUserRole() {
            return userRole;
        }

        public List<SchoolInfoBean> getSchoolInfo() {
            return schoolInfo;
        }

        /**
         * Only updateBy is kept from the user details.
         */
        public static class UserInfoBean {
            private String updateBy;

            public String getUpdateBy() {
                return updateBy;
            }
        }

        /**
         * One role: uid, oid and cid are kept as the strings sent, with className and gradeName as
         * display text.
         */
        public static class UserRoleBean {
            private String uid;
            private String oid;
            private String cid;
            private String className;
            private String gradeName;

            public String getUid() {
                return uid;
            }

            public String getOid() {
                return oid;
            }

            public String getCid() {
                return cid;
            }

            public String getClassName() {
                return className;
            }

            public String getGradeName() {
                return gradeName;
            }
        }

        /**
         * One group of classes. classInfo nests a further list, so reaching a name takes
         * schoolInfo, then classInfo, then fullClassName.
         */
        public static class SchoolInfoBean {
            private List<ClassInfoBean> classInfo;

            public List<ClassInfoBean> getClassInfo() {
                return classInfo;
            }

            /**
             * fullClassName is the only field: one display string, rather than the separate grade
             * and class names found in UserRoleBean.
             */
            public static class ClassInfoBean {
                private String fullClassName;

                public String getFullClassName() {
                    return fullClassName;
                }
            }
        }
    }
}
