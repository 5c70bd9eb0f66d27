package torbeto.com.mentorx.p.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of the question bank (quz/quz_rmi/getQuzs): count is the number of questions the query
 * matches, list this page of them.
 */
public class QuestionBean {

    public int status;
    public ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public int count;
        public List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One question. type is the question kind (1 true/false, 2 single choice, 4 multiple
         * choice …) and picks its row layout; body is the question itself as JSON text
         * (QuestionBodyBean). fromType "1" marks a question of the public bank, "0" one of the
         * user's own bank, where collection "1" marks a collected one; state "3" means public.
         */
        public static class ListBean implements MultiItemEntity {
            public String id;
            public String type;
            public String typeName;
            public String body;
            public String createBy;
            public String fromType;
            public String collection;
            public String state;

            @Override
            public int getItemType() {
                return Integer.parseInt(type);
            }

            public String getId() {
                return id;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getBody() {
                return body;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getFromType() {
                return fromType;
            }

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
