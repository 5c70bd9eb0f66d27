/*
 * Declares, inside a class that serves only as a namespace, a presenter with two id-pair requests,
 * three upload calls and a class lookup, and a view with two string callbacks, a failure callback
 * and four typed success callbacks.
 */
package torbeto.com.mentorx.p.constract;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

public class CreateMissionConstract {


    public interface Presenter extends BasePresenter<Ui> {
         void link1(String classId,String userId);
         void link2(String userId,String classId);
        void myUpLoadPicureSource1(String dataName, String questionType, String declare, String resourceId);
        void myUpLoadPicureSource2(String questionType,String groups,String userId);
        /**
         * Takes text parts as a map from part name to RequestBody plus one MultipartBody.Part, the
         * shapes OkHttp uses to build a multipart body.
         */
        void  myUpLoadPicureSource(Map<String, RequestBody> map,
                                   @Part MultipartBody.Part file);
        void selectClassRequest(String teacherId);
            }
     public interface Ui extends BaseView {
        void showResult2(String result);
        void showResult1(String result);
        void linkFailed();
         /**
          * The first numbered upload reports a MessBean, while the second and the unnumbered one
          * report TkMessageBean.
          */
         void myUpLoadPicureSource1Sucess(MessBean result);
         void myUpLoadPicureSource2Sucess(TkMessageBean result);
         void myUpLoadPicureSourceSucess(TkMessageBean result);
         void selectClassRequestSuccess(SelectStuGradeBean result);
    }

}
