/*
 * Holds the trend reply as a data list with one entry per exam, each giving examName and two
 * ClassBean values of the same shape. ClassBean and PassBean are nested at the top level, so
 * classAll and classSingle share one type. All the classes are Serializable, so a parsed chart can
 * be passed on whole.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * findTeachPassOrFailTrendChart: per exam, the pass and fail counts of the whole grade (classAll)
 * and of the class (classSingle); y is the share of the count in percent.
 */
public class TendChart_bean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String examName;
        private ClassBean classAll;
        private ClassBean classSingle;

        public String getExamName() {
            return examName;
        }

        public ClassBean getClassAll() {
            return classAll;
        }

        public ClassBean getClassSingle() {
            return classSingle;
        }
    }

    public static class ClassBean implements Serializable {
        private String className;
        /**
         * Stored as given. The class derives nothing from count, num or the percentages, so any
         * sum or ratio is left to the caller.
         */
        private int count;
        private PassBean pass;
        private PassBean nopass;

        public String getClassName() {
            return className;
        }

        public int getCount() {
            return count;
        }

        public PassBean getPass() {
            return pass;
        }

        public PassBean getNopass() {
            return nopass;
        }
    }

    public static class PassBean implements Serializable {
        private int num;
        private double y;

        public int getNum() {
            return num;
        }

        public double getY() {
            return y;
        }
    }
}
