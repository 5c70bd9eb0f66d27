/*
 * Declares a chain of lookups: getXueduan takes an Android Context, the others take level,
 * subject, version or file-format ids, and each result reaches the view as a parsed bean or bean
 * list, with Fail and Succes as argument-free status callbacks.
 */
package torbeto.com.mentorx.p.constract;

import android.content.Context;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.bean.FileStyleBean;
import torbeto.com.mentorx.p.bean.SubjectBean;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.bean.XueDuanBean;

public interface SearchResourceConstract {
    interface Presenter extends BasePresenter<Ui>{
        void getXueduan(Context context);
        void getXueduan2(String leaderId,String subjectId,String versionId);
        void getXueduan3(String subjectId,String fileFormatId);
        void getSubject(String levelId);
        void getFileFormat(String subjectId,String versionId);

    }

    interface Ui extends BaseView{
        void Fail();
        void Succes();
        void  setXueDuan(List<XueDuanBean.DataBean> dataBeanList);
        void  setXuDuan2(List<XueDuan2Bean.DataBean> dataBeanList);
        /**
         * Takes the same XueDuan2Bean.DataBean list type as setXuDuan2, so both results use that
         * bean's five-level tree.
         */
        void  setXuDuan3(List<XueDuan2Bean.DataBean> dataBeanList);
        void  setSubject(SubjectBean dataBeanList);
        void  setFileStyle(FileStyleBean dataBeanList);
        void showResult(AllResourceBean result);
    }
}
