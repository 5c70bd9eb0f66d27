/*
 * Holds a response with an int ret code, a message, a totalCount and a DataMapBean that groups
 * four lists of date/shuju records. The four record classes have identical fields but are separate
 * types, so one List type cannot hold a mix of them. No getter or setter checks or copies its
 * value: a list passed to a setter is the same object a later getter returns.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

public class HistoryAttenDanceBean implements Serializable {

    /**
     * ret is an int here, while the other beans in this package keep ret as a String. An unset or
     * absent value reads as 0.
     */
    private int ret;
    private DataMapBean dataMap;
    /**
     * totalCount is stored on its own, and nothing keeps it equal to the size of any list in
     * dataMap.
     */
    private int totalCount;
    /**
     * message is null until set, so callers that display it must handle null.
     */
    private String message;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A static nested class, so it can be created without an instance of HistoryAttenDanceBean.
     */
    public static class DataMapBean {
        /**
         * Each of the four lists is null until its setter is called, so a reader must handle null
         * as well as an empty list.
         */
        private List<ZhengchangBean> zhengchang;
        private List<QueqinBean> queqin;
        private List<ChidaoBean> chidao;
        private List<ZaotuiBean> zaotui;

        public List<ZhengchangBean> getZhengchang() {
            return zhengchang;
        }

        public void setZhengchang(List<ZhengchangBean> zhengchang) {
            this.zhengchang = zhengchang;
        }

        public List<QueqinBean> getQueqin() {
            return queqin;
        }

        public void setQueqin(List<QueqinBean> queqin) {
            this.queqin = queqin;
        }

        public List<ChidaoBean> getChidao() {
            return chidao;
        }

        public void setChidao(List<ChidaoBean> chidao) {
            this.chidao = chidao;
        }

        public List<ZaotuiBean> getZaotui() {
            return zaotui;
        }

        public void setZaotui(List<ZaotuiBean> zaotui) {
            this.zaotui = zaotui;
        }

        /**
         * ZhengchangBean, QueqinBean, ChidaoBean and ZaotuiBean each pair a date String with an
         * int shuju. Adding a field to one of them does not add it to the other three.
         */
        public static class ZhengchangBean {

            /**
             * date is kept as a String and never parsed here, so its format is whatever the
             * producer supplied.
             */
            private String date;
            /**
             * shuju defaults to 0 when never set, which looks the same as an explicit 0.
             */
            private int shuju;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getShuju() {
                return shuju;
            }

            public void setShuju(int shuju) {
                this.shuju = shuju;
            }
        }

        public static class QueqinBean {

            /**
             * Same date/shuju layout as ZhengchangBean; a change in one class must be repeated
             * here by hand.
             */
            private String date;
            private int shuju;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getShuju() {
                return shuju;
            }

            public void setShuju(int shuju) {
                this.shuju = shuju;
            }
        }

        public static class ChidaoBean {

            private String date;
            private int shuju;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getShuju() {
                return shuju;
            }

            public void setShuju(int shuju) {
                this.shuju = shuju;
            }
        }

        public static class ZaotuiBean {

            private String date;
            private int shuju;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getShuju() {
                return shuju;
            }

            public void setShuju(int shuju) {
                this.shuju = shuju;
            }
        }
    }
}
