/*
 * Binds a content release view to its presenter through BasePresenter<Ui>. The presenter offers
 * three upload variants plus uploadRequest by resource type and page number; each upload variant
 * has its own success callback, the first and third taking TkMessageBean and the second MessBean.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

public interface TActionReleaseContentFConstract {
    interface  Ui extends BaseView{
        //上传图片成功
        void myUpLoadPicureSourceSucess(TkMessageBean bean);
        void myUpLoadPicureSource1Sucess(MessBean bean);
        void myUpLoadPicureSource2Sucess(TkMessageBean bean);


    }
    interface  Presenter extends BasePresenter<Ui>{


        /**
         * Takes okhttp3 multipart pieces: a map of named RequestBody fields and one
         * MultipartBody.Part for the file, the shapes a Retrofit multipart call accepts.
         */
        public  void myUpLoadPicureSource(Map<String, RequestBody> params, @Part MultipartBody.Part file);
        /**
         * Passes URL and token as plain strings, plus a positionID that myUpLoadPicureSource2 does
         * not take.
         */
        public  void myUpLoadPicureSource1(String  url,String token, String positionID, String params);
        public  void myUpLoadPicureSource2(String  url,String token, String params);
        public void uploadRequest(String resource_type, String page_num);



    }
}
