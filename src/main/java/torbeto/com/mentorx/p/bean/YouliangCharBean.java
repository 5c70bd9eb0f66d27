/*
 * Holds a result made of a String ret, a message and a list of entries, each pairing an exam name
 * with two chart blocks of identical shape, classAll and classSingle. Each block has a class id
 * and name, an int count and a list of points carrying color, level, name, num and y. Every class
 * is Serializable and exposes its state only through setters and getters that store and return
 * values unchanged.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * renaming fields changes it and makes earlier serialized instances unreadable.
 */
public class YouliangCharBean implements Serializable {

    private String message;
    /**
     * ret is a String here, unlike the int ret of the other result beans, so compare it as text.
     */
    private String ret;
    private List<DataEntity> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getRet() {
        return ret;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * An inner class rather than a static one, so each instance holds a hidden reference to its
     * enclosing YouliangCharBean, must be created from one, and serializing it also writes that
     * enclosing object.
     */
    public class DataEntity implements Serializable {

        private String examName;
        private ClassAllEntity classAll;
        private ClassSingleEntity classSingle;

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setClassAll(ClassAllEntity classAll) {
            this.classAll = classAll;
        }

        public void setClassSingle(ClassSingleEntity classSingle) {
            this.classSingle = classSingle;
        }

        public String getExamName() {
            return examName;
        }

        public ClassAllEntity getClassAll() {
            return classAll;
        }

        public ClassSingleEntity getClassSingle() {
            return classSingle;
        }

        /**
         * Also an inner class, so each instance is tied to a DataEntity that is tied in turn to
         * the outer bean.
         */
        public class ClassAllEntity implements Serializable {

            private String classId;
            private String className;
            /**
             * Set independently of data; nothing here keeps it equal to the list size, and it
             * reads 0 when never set.
             */
            private int count;
            private List<DataEntity1> data;

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setData(List<DataEntity1> data) {
                this.data = data;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getCount() {
                return count;
            }

            public List<DataEntity1> getData() {
                return data;
            }

            /**
             * DataEntity1 and DataEntity2 have the same fields but are distinct types, so a list
             * of one cannot be passed where the other is expected.
             */
            public class DataEntity1 implements Serializable {

                private String color;
                private String level;
                private String name;
                /**
                 * num is a primitive int and y a primitive double, so unset values read as 0 and
                 * 0.0 rather than null.
                 */
                private int num;
                private double y;

                public void setColor(String color) {
                    this.color = color;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public String getColor() {
                    return color;
                }

                public String getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public double getY() {
                    return y;
                }
            }
        }

        /**
         * Same shape as ClassAllEntity but a separate type, so code reading one block cannot take
         * the other type directly.
         */
        public class ClassSingleEntity implements Serializable {

            private String classId;
            private String className;
            private int count;
            private List<DataEntity2> data;

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setData(List<DataEntity2> data) {
                this.data = data;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getCount() {
                return count;
            }

            public List<DataEntity2> getData() {
                return data;
            }

            public class DataEntity2 implements Serializable {

                private String color;
                private String level;
                private String name;
                private int num;
                private double y;

                public void setColor(String color) {
                    this.color = color;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public String getColor() {
                    return color;
                }

                public String getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public double getY() {
                    return y;
                }
            }
        }
    }


}
