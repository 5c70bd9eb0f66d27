package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Students of a lesson with their evaluation, as the lr_findStuList reply holds them in
 * body.content.
 */
public class StuListBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Handed to StudentStatusActivity as an Intent extra, hence Serializable.
         */
        public static class ContentBean implements Serializable {
            /**
             * id : the student's record in the lesson, sent back by lr_saveContext and lr_updateFlag
             * stu_id : the student
             * stu_name : name
             * eval_flag : 0 excellent, 1 normal, 2 poor
             * vcontent : the evaluation text, null when none
             */

            private String id;
            private String stu_id;
            private String stu_name;
            private int eval_flag;
            private String vcontent;

            public String getId() {
                return id;
            }

            public String getStu_id() {
                return stu_id;
            }

            public String getStu_name() {
                return stu_name;
            }

            public int getEval_flag() {
                return eval_flag;
            }

            public String getVcontent() {
                return vcontent;
            }
        }
    }
}
