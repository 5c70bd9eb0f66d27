/*
 * Holds a list of category rows, each an id string and a display name; result stays null when the
 * reply has no such field.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * 资源格式分类：result是某个父分类下的子分类
 */
public class FileStyleBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
