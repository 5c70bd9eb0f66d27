/*
 * Declares the student upload contract. Presenter looks up classes for a user, updates a student's
 * uploads from a urls string, and has three picture upload methods. Ui has five success callbacks,
 * one with no payload, plus linkFailed.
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

public interface UploadConstract {

    interface Ui extends BaseView {

        void selectClassRequestSuccess(SelectStuGradeBean json);

        void updateStuUploadRequestSuccess();

        void myUpLoadPicureSourceSucess(TkMessageBean data);

        void myUpLoadPicureSource1Sucess(MessBean data);

        void myUpLoadPicureSource2Sucess(TkMessageBean data);

        void linkFailed();

    }

    interface Presenter extends BasePresenter<Ui> {

        void selectClassRequest(String userId);

        void updateStuUploadRequest(String studentId, String urls);

        /**
         * Takes the form fields as a map of okhttp3 RequestBody values and the file as a single
         * MultipartBody.Part.
         */
        void myUpLoadPicureSource(Map<String, RequestBody> map, @Part MultipartBody.Part file);

        /**
         * Unlike the method of the same name in TeachActionConetntConstract, this one takes a
         * student id and a path instead of an action id and a user id.
         */
        void myUpLoadPicureSource1(String token, String key, String studentId, String path);

        /**
         * Takes the same token and key as the method above, but only a student id, with no path.
         */
        void myUpLoadPicureSource2(String token, String key, String studentId);

    }

}
