/*
 * Builds one shared OkHttp client with body logging, a disk cache and a cache-rewriting
 * interceptor, then creates a Retrofit proxy on that client for each backend service interface and
 * exposes thin wrapper methods that return RxJava 1 Observables. The constructor runs init, which
 * must build the client before any proxy, because every proxy factory reads the static client
 * field when its Retrofit is built. Most wrappers hand their arguments straight to one proxy. A
 * group of them first fills a fixed JSON envelope template with the caller's parameter object and
 * service id. The file upload wrapper derives a byte-range string from the part's length before
 * delegating.
 */
package torbeto.com.mentorx.http;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.http.service.BanPaiClassTableHttpService;
import torbeto.com.mentorx.http.service.BanPaiHttpService;
import torbeto.com.mentorx.http.service.BanPaiSchoolGongGaoHttpService;
import torbeto.com.mentorx.http.service.ChangeUploadService;
import torbeto.com.mentorx.http.service.ComponentEvaluateService;
import torbeto.com.mentorx.http.service.EAHttpService;
import torbeto.com.mentorx.http.service.ExamService;
import torbeto.com.mentorx.http.service.HttpService;
import torbeto.com.mentorx.http.service.ResourceService;
import torbeto.com.mentorx.http.service.Resource_xueduan_Service;
import torbeto.com.mentorx.http.service.TaskCenterService;
import torbeto.com.mentorx.http.service.UploadService;
import torbeto.com.mentorx.http.service.XService;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.bean.Collect_bean;
import torbeto.com.mentorx.p.bean.ExamScoreListBean;
import torbeto.com.mentorx.p.bean.ExaminayionLookBean;
import torbeto.com.mentorx.p.bean.FileStyleBean;
import torbeto.com.mentorx.p.bean.If_collect_bean;
import torbeto.com.mentorx.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentorx.p.bean.ResourceDetail_bean;
import torbeto.com.mentorx.p.bean.SubjectBean;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SystemUtil;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Proxies are per instance, but the client they wrap is a static field, so building a second
 * instance rebuilds the client and replaces the field; proxies made earlier keep the client they
 * were built with.
 */
public class RetrofitHelper {
    private HttpService mHttpService;
    private ResourceService mResourceService;
    private EAHttpService mEAHttpService;
    /**
     * Static and shared by every proxy factory below; it stays null until initOkHttp runs, so no
     * factory may be called before init has started.
     */
    private static OkHttpClient okHttpClient = null;//全局共享一个OkHttpClient
    private Resource_xueduan_Service resource_xueduan_service;
    private XService mXService;
    /*考试相关http*/
    private ExamService examService;
    private TaskCenterService mTaskCenterService;
    /*文件上传*/
    private ChangeUploadService changeUploadService;
    /*班派相关http*/
    private BanPaiHttpService banPaiHttpService;
    /*班派课表相关http*/
    private BanPaiClassTableHttpService banPaiClassTableHttpService;
    /*班派校园公告相关http*/
    private BanPaiSchoolGongGaoHttpService banPaiSchoolGongGaoHttpService;


    /**
     * Order matters: initOkHttp assigns the static client first, and each get*Service call after
     * it passes that client into its Retrofit builder, so moving any proxy creation above
     * initOkHttp would hand the builder the previous client or null.
     */
    private void init() {
        initOkHttp();
        resource_xueduan_service = getResource_xueduan_Service();
        mHttpService = getHttpService();
        mResourceService = getResourceService();
        mResourceService = getResourceService();
        mEAHttpService = getEAHttpService();
        examService = getExamMessageService();
        mXService = getXService();
        mTaskCenterService = getTaskCenterService();
        changeUploadService = getChangeUploadService();

        // The three class-board proxies are built last, from the same client; their wrappers are
        // the one-line methods at the end of the class.
        banPaiHttpService=getBanPaiHttpService();
        banPaiClassTableHttpService=getBanPaiClassTableHttpService();
        banPaiSchoolGongGaoHttpService=getBanPaiSchoolGongGaoHttpService();
    }


    /**
     * All setup is eager: one construction builds a new OkHttpClient and about ten Retrofit
     * instances, so callers that create many helpers repeat that work each time.
     */
    public RetrofitHelper() {
        init();
    }

    /**
     * Assembles the client in three layers: a logging interceptor, one cache-control interceptor
     * registered at both interceptor positions, and a disk cache, plus timeouts and retry; the
     * result is stored in the static field rather than returned.
     */
    private static void initOkHttp() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and full bodies, including multipart
        // uploads, through the logging interceptor's default logger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(loggingInterceptor);
        //设置缓存路径
        File httpCacheDirectory = new File(Constants.PATH_CACHE);
        //设置缓存 50M
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
        // Makes the cache usable offline: when there is no network the request is forced to the
        // cache, and every response has its Cache-Control rewritten so the disk cache stores it as
        // immediately stale while online and accepts stale copies while offline.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                //网络不可用 强制从缓存获取数据
                if (!SystemUtil.isNetworkConnected()) {
                    // FORCE_CACHE tells OkHttp to answer only from the cache; if nothing suitable
                    // is stored, OkHttp returns an unsuccessful 504 response instead of going to
                    // the network.
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                // Connectivity is checked again after proceed, so the header branch below follows
                // the state at response time, which can differ from the state seen before the
                // request.
                Response response = chain.proceed(request);
                if (SystemUtil.isNetworkConnected()) {
                    // A max-age of zero lets the response be stored but makes it stale at once, so
                    // later online requests revalidate or refetch instead of reading the cached
                    // copy directly.
                    String cacheControl = "0";
                    response = response.newBuilder()
                            .header("Accept", "application/json")
                            .header("Cache-Control", "public, max-age=" + cacheControl)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 60 * 60 * 24 * 28 = 2,419,200 seconds, so offline reads accept cached
                    // entries up to 28 days past their freshness.
                    int maxStale = 60 * 60 * 24 * 28;
                    response = response.newBuilder()
                            .header("Accept", "application/json")
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();

                }
                return response;


            }
        };
        // The same interceptor instance is added twice: at the network position it shapes what the
        // cache stores, and at the application position it forces cache-only requests before the
        // cache layer runs.
        httpClientBuilder.addNetworkInterceptor(interceptor);
        httpClientBuilder.addInterceptor(interceptor);
        // The cache sits in Constants.PATH_CACHE and is capped at 50 * 1024 * 1024 = 52,428,800
        // bytes; OkHttp evicts the oldest entries when the cap is exceeded.
        httpClientBuilder.cache(cache);
        // Connecting may take up to 60 seconds, while each read or write on the socket times out
        // after 30 seconds without progress.
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        // Lets OkHttp silently retry on another route or a fresh connection after connectivity
        // failures, so a single Observable subscription may send the request more than once.
        httpClientBuilder.retryOnConnectionFailure(true);

        okHttpClient = httpClientBuilder.build();
    }


    /**
     * The map is handed to the resource proxy unchanged; how its entries become query or form
     * fields is fixed by that interface's annotations.
     */
    public Observable<String> getHomeHotRes(Map<String, String> param) {
        return mResourceService.homeHotRes(param);
    }

    public Observable<String> xGetStr(Map<String, String> param) {
        return mXService.xRequestStr(param);

    }

    /**
     * isChapter is forwarded unchanged alongside the map; this helper adds no logic of its own.
     */
    public Observable<String> xGetStr1(Map<String, String> param, boolean isChapter) {
        return mXService.xRequestStr1(param, isChapter);
    }

    public Observable<String> fetchfindClassX(Map<String, String> param) {
        return mXService.findClassX(param);
    }

    /**
     * 行政班联动请求
     */
    public Observable<String> xGetStr2(Map<String, String> param) {
        return mXService.xRequestStr2(param);
    }

    /**
     * Uses the two-string overload of xRequestStr2, not the map form used by xGetStr2 above.
     */
    public Observable<String> xGetStr3(String userId, String showGrade) {
        return mXService.xRequestStr2(userId, showGrade);
    }

    public Observable<String> xGetGroupAStr(String serviceId, String param) {
        // Envelope template: the token {#param#}, braces included, is replaced by param, so param
        // must be a complete JSON value; for param {"uid":"7"} and serviceId S the headers become
        // "paramters":{"uid":"7"},"ID":"S".
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        // String.replace swaps every occurrence and inserts both values verbatim, with no JSON
        // escaping, so quotes inside serviceId would break the envelope; a null param or serviceId
        // throws NullPointerException here.
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        // The full envelope, including the caller's parameters, is written to the log before the
        // request is made.
        L.e("tag", jsonStr);
        // serviceId travels twice, once as the proxy's own argument and once inside the envelope's
        // ID field.
        return mHttpService.getGroupAStr(serviceId, jsonStr);
    }

    /**
     * 班询列表请求
     */
    public Observable<String> fetchFindClassForTeachIdRequestX(String uid) {
        return mXService.findClassForTeachIdRequestX(uid);
    }

    /**
     * 获取年级管理的老师列表
     */
    public Observable<String> fetchResourcesRequestStr(String serviceId, String param) {
        // Same envelope construction as xGetGroupAStr; only the proxy method called at the end
        // differs.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        L.e("tag", jsonStr);
        return mHttpService.resourcesRequestStr(serviceId, jsonStr);
    }

    /**
     * 获取群的所有老师
     */
    public Observable<String> fetchResourcesRequestStrAll(String serviceId, String param) {
        // Builds exactly the same envelope and calls the same proxy method as
        // fetchResourcesRequestStr, so which result comes back depends only on the serviceId and
        // param supplied.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        L.e("tag", jsonStr);
        return mHttpService.resourcesRequestStr(serviceId, jsonStr);
    }

    /**
     * Same envelope, but the response is decoded by Gson into ResourceDetail_bean, because the
     * scalars converter only handles String and primitive result types.
     */
    public Observable<ResourceDetail_bean> detail_resource(String serviceId, String param) {
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        return mHttpService.detail_resource(serviceId, jsonStr);
    }

    /**
     * 查询收藏接口
     */
    public Observable<If_collect_bean> if_collect(String serviceId, String param) {
        // Envelope is built as above without logging; the answer is decoded into If_collect_bean.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        return mHttpService.if_collect(serviceId, jsonStr);
    }

    /**
     * 点赞收藏接口
     */

    public Observable<Collect_bean> collect_success(String serviceId, String param) {
        // Same envelope; the result type Collect_bean is filled by the Gson converter.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        return mHttpService.collect_success(serviceId, jsonStr);
    }

    /**
     * 回复评论接口
     */
    public Observable<String> reply_comment(String serviceId, String param) {
        // Envelope as above, with the raw response returned as a String through the scalars
        // converter.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        return mHttpService.reply_comment(serviceId, jsonStr);
    }
    /**
     * 回复评论接口
     */
    public Observable<String> reply_comment_(String serviceId, String param) {
        // Identical envelope to reply_comment, sent to the separate reply_comment_ proxy method.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        return mHttpService.reply_comment_(serviceId, jsonStr);
    }
    /**
     * 查询评论
     */
    public Observable<Resouce_detail_pl_bean> resource_pl(String serviceId, String param) {
        // Envelope as above; the detail_resource_pl proxy result is decoded into
        // Resouce_detail_pl_bean.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        return mHttpService.detail_resource_pl(serviceId, jsonStr);
    }

    /**
     * 查询资源的所有平台
     */
    public Observable<AllResourceBean> checkResource_(String serviceId, String param) {
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        // Logs through android.util.Log directly rather than the L helper used elsewhere in this
        // class.
        Log.e("wjn", jsonStr);
        return mHttpService.all_resource(serviceId, jsonStr);
    }

    /**
     * 查询老师上传的资源
     */
    public Observable<String> fetchMyUploadRequestStr(String serviceId, String param) {
        // Envelope as above; the finished JSON is logged before calling getMyUpload.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        L.e("madao", jsonStr);
        return mHttpService.getMyUpload(serviceId, jsonStr);
    }

    /**
     * 删除我的收藏
     */
    public Observable<String> fetchDeleteByIds(Map<String, String> options) {
        // Forwards the options map unchanged to the resource proxy's deleteByIds.
        return mResourceService.deleteByIds(options);
    }


    /**
     * Converter order matters: Retrofit uses the first factory that accepts a type, so String
     * results are read as plain text by the scalars converter and only other types reach Gson.
     */
    private static ResourceService getResourceService() {
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(ResourceService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // create returns a dynamic proxy; no request is sent until an Observable it returns is
        // subscribed.
        return torbetoRetrofit.create(ResourceService.class);
    }

    /**
     * The token is forwarded as a plain argument; this helper keeps no session state of its own.
     */
    public Observable<AllResourceBean> fetchAllResource(String token) {
        return mResourceService.allReource(token);
    }

    public Observable<AllResourceBean> fetchMicroResource(String token, String objId) {
        return mResourceService.microReource(token, objId);
    }

    public Observable<AllResourceBean> fetchGoodResource(String token, String mr4) {
        return mResourceService.goodReource(token, mr4);
    }

    public Observable<AllResourceBean> checkResource(Map<String, String> map) {
        return mResourceService.checkReource(map);
    }

    /**
     * The host comes from the mentorx.host system property, with a literal fallback when the
     * property is unset; Retrofit requires a base URL ending in '/', which this one has.
     */
    private static Resource_xueduan_Service getResource_xueduan_Service() {
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://" + System.getProperty("mentorx.host", "203.0.113.48") + ":8888/ea/api/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(Resource_xueduan_Service.class);
    }

    /**
     * 出题人出题
     */
    public Observable<String> handleQues(Map<String, String> options) {
        // Forwards to handleQuesLib; the options map is passed on as given.
        return mResourceService.handleQuesLib(options);
    }

    /**
     * 出题人题库
     */
    public Observable<String> getQuesTitle(Map<String, String> options) {
        return mResourceService.getQuesLibTitle(options);
    }

    /**
     * 删除题库试题
     */
    public Observable<String> delQuesById(Map<String, String> options) {
        return mResourceService.deleteQuesById(options);
    }

    /**
     * 更改试题状态
     */
    public Observable<String> updateQuesState(Map<String, String> options) {
        // Forwards to updateQuesState without checking or changing the map.
        return mResourceService.updateQuesState(options);
    }

    public Observable<String> updatePubQuesColl(Map<String, String> options) {
        return mResourceService.updatePubQuesColl(options);
    }

    /**
     * 获取老师资源
     */
    public Observable<String> getTeacherRes(String token, String hid) {
        // Token and hid are forwarded to getTeaRes unchanged.
        return mResourceService.getTeaRes(token, hid);
    }


    public Observable<String> fetchUpdateState(String token, String rid, String state) {
        return mResourceService.updateState(token, rid, state);
    }

    public Observable<String> fetchUpdateLikeStatus(String token, String rid, String likeStatus) {
        return mResourceService.updateLikeStatus(token, rid, likeStatus);
    }


    /**
     * Goes to the EA proxy, which is built on the same host and path scheme as the xueduan proxy.
     */
    public Observable<String> fetchFindClassByTidAndGid(String teacherId, String gradeId) {
        return mEAHttpService.findClassByTeaidAndGid(teacherId, gradeId);
    }

    public Observable<String> findClassForTeachIdRequestXInfo(String classId, String delFlag, String userType, String state) {
        return mXService.findClassForTeachIdRequestXInfo(classId, delFlag, userType, state);
    }

    /**
     * Same builder pattern as the other factories; only the base URL constant and the interface
     * differ.
     */
    private static HttpService getHttpService() {
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(HttpService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(HttpService.class);
    }

    /**
     * Base URL is read from XService.HOST; converters and call adapter match the other factories.
     */
    private static XService getXService() {

        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(XService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(XService.class);
    }

    private static ComponentEvaluateService getComponentEvaluateService() {
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(ComponentEvaluateService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(ComponentEvaluateService.class);
    }

    /**
     * Uses the proxy built in init from the system-property host; the result is decoded into
     * SubjectBean by Gson.
     */
    public Observable<SubjectBean> get_subject(String studyLevel) {
        return resource_xueduan_service.get_subject(studyLevel);
    }

    public Observable<FileStyleBean> file_style(String token, String pid) {
        // Builds a fresh Retrofit and proxy on every call instead of reusing mResourceService,
        // using whatever client the static field holds at that moment.
        return getResourceService().file_style(token, pid);
    }

    /**
     * 考试
     **/
    private static ExamService getExamMessageService() {
        // Proxy factory for ExamService.HOST, built with the same converters and call adapter as
        // the others.
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(ExamService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(ExamService.class);
    }

    private static UploadService getUploadService() {
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://" + System.getProperty("mentorx.host", "203.0.113.43") + ":8888/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(UploadService.class);
    }

    /**
     * Proxy for the file-upload service used by the three myUpLoadPicure wrappers near the end.
     */
    private static ChangeUploadService getChangeUploadService() {
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(ChangeUploadService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(ChangeUploadService.class);
    }

    /*班派通知 请求*/
    private static BanPaiHttpService getBanPaiHttpService() {
        // Class-board notice proxy; it backs most of the one-line wrappers at the end of the
        // class.
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(BanPaiHttpService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(BanPaiHttpService.class);
    }
    /*班派课表通知 请求*/
    private static BanPaiClassTableHttpService getBanPaiClassTableHttpService() {
        // Proxy for class-board timetable and attendance calls.
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(BanPaiClassTableHttpService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(BanPaiClassTableHttpService.class);
    }
    /*班派校园公告相关 请求*/
    private static BanPaiSchoolGongGaoHttpService getBanPaiSchoolGongGaoHttpService() {
        // Proxy for school announcement calls, also used for editing class showcase images.
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(BanPaiSchoolGongGaoHttpService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(BanPaiSchoolGongGaoHttpService.class);
    }

    /**
     * 考试列表
     **/
    public Observable<String> getExam_list(int pageNo, int pageSize, String schoolId, String gradeName, String classId, String courseId) {
        // Paging values pass through unchanged; this method adds no bounds or defaults for pageNo
        // and pageSize.
        return examService.examList(pageNo, pageSize, schoolId, gradeName, classId, courseId);
    }

    public Observable<String> findTeachingInfoById(String uid) {
        return examService.findTeaInfo(uid);
    }

    public Observable<String> findYouliangChart(Map<String, String> options) {
        return examService.findYouliangChart(options);
    }

    public Observable<String> findTendChart(Map<String, String> options) {
        return examService.findTendChart(options);
    }

    /**
     * 查询考试成绩
     **/
    public Observable<ExamScoreListBean> fetchScroreList(String gradeName, String className, String courseName, String examName, String classId, String examinationId) {
        return examService.findScoreList(gradeName, className, courseName, examName, classId, examinationId);
    }

    /**
     * 班级联考对比分析
     */
    public Observable findClassAvgChart(Map<String, String> options) {
        // Declared with a raw Observable, so the element type is unchecked and callers must cast
        // what they receive.
        return examService.findClassAvgChart(options);
    }

    public Observable findExamanybottomRec(Map<String, String> options) {
        return examService.findbottomRec(options);
    }

    /**
     * Returns a Gson-decoded ExaminayionLookBean; fetchGradeTrendBitmapRequeststr below calls the
     * String variant for raw JSON.
     */
    public Observable<ExaminayionLookBean> fetchGradeTrendBitmapRequest(Map<String, String> opstions) {
        return examService.gradeTrendBitmapRequest(opstions);
    }

    public Observable<String> fetchGradeTrendBitmapRequeststr(Map<String, String> opstions) {
        return examService.gradeTrendBitmapRequestStr(opstions);
    }

    public Observable<ExaminayionLookBean> fetchClassesTrendBitmapRequest(Map<String, String> opstions) {
        return examService.classesTrendBitmapRequest(opstions);
    }

    public Observable<String> fetchExamLine(Map<String, String> options) {
        return examService.examLine(options);
    }

    public Observable<String> fetchExamLineStr(Map<String, String> options) {
        return examService.examLineStr(options);
    }

    public Observable<String> linkExamSingleClassChart(Map<String, String> options) {
        return examService.linkExamSingleClassChart(options);
    }

    public Observable<String> linkExamSingleGradeChart(Map<String, String> options) {
        return examService.linkExamSingleGradeChart(options);
    }

    /**
     * 联考个人之总分组成分析
     */
    public Observable<String> linkExan_anylizeChart(Map<String, String> options) {
        return examService.linkExan_anylizeChart(options);
    }

    /**
     * 联考学生信息
     */
    public Observable<String> findStudentList(String schoolId, String gradeName, String classId, String courseId) {
        // Forwards the four filter values to findStudentInfo unchanged.
        return examService.findStudentInfo(schoolId, gradeName, classId, courseId);
    }


    /**
     * Same host resolution as getResource_xueduan_Service: system property first, literal fallback
     * otherwise, port 8888, path ea/api/.
     */
    private static EAHttpService getEAHttpService() {
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://" + System.getProperty("mentorx.host", "203.0.113.48") + ":8888/ea/api/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(EAHttpService.class);
    }

    /**
     * 选择班级请求
     */
    public Observable<String> fetchSelectClassRequest(String teacherId) {
        // Forwards teacherId to selectClassRequest and returns its Observable as is.
        return mEAHttpService.selectClassRequest(teacherId);
    }


    /**
     * 班询列表
     */
    public Observable<String> fetchFindClass(String classId, String token) {
        return mEAHttpService.findClass(classId, token);
    }

    /**
     * 班询条件请求
     */
    public Observable<String> fetchFindClassForTeachIdRequest(String teacherid) {
        return mEAHttpService.findClassForTeachIdRequest(teacherid);
    }

    /**
     * Served by the task-center proxy, not the EA proxy like its neighbours; only classId is
     * forwarded.
     */
    public Observable<String> fetchFindStyByClassIdAndGid(String classId) {
        return mTaskCenterService.selectClassGetStuDetails(classId);
    }


    /**
     * 查询老师的组别
     */
    public Observable<String> fetchFindTeachingGroupByTeachIdRquest(String teacherid) {
        return mEAHttpService.findTeachingGroupByTeachIdRequest(teacherid);
    }

    /**
     * 查询具体组别的信息
     */
    public Observable<String> fetchGetGroupTeasByGroupIdRequest(String groupId) {
        return mEAHttpService.getGroupTeasByGroupIdRequest(groupId);
    }

    /**
     * Task-center host also comes from mentorx.host, but on port 9004 with a Teacher/ path, so one
     * property value is shared by services on different ports.
     */
    private static TaskCenterService getTaskCenterService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + System.getProperty("mentorx.host", "203.0.113.180") + ":9004/Teacher/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(TaskCenterService.class);

    }

    /**
     * 任务中心布置界面
     */
    public Observable<String> taskCenterDetails(String teacherId, String gradeId, String hid) {
        // The fourth argument is fixed at "1", so callers cannot choose that value through this
        // wrapper.
        return mTaskCenterService.selectHomeworkDetails(teacherId, gradeId, hid, "1");
    }

    /**
     * 任务中心学生详情
     */
    public Observable<String> taskCenterStuDetails(String classId, String hid) {
        return mTaskCenterService.selectSendStudentDetails(classId, hid);
    }

    /**
     * 任务中心学生作业详情界面
     */
    public Observable<String> taskCenterStuQuesDetails(String serviceId, String param) {
        // This envelope adds a JSessionID header field on top of the usual template; placeholders
        // are filled the same way as above.
        String jsonStr = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"JSessionID\":\"YOUR_JSESSION_ID\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";
        jsonStr = jsonStr.replace("{#param#}", param)
                .replace("{#plessonList#}", serviceId);
        L.e("taskCenterStuQuesDetails", jsonStr);
        return mTaskCenterService.studentQuesDetails(serviceId, jsonStr);
    }

    /**
     * 任务中心学生作业提交界面
     */
    public Observable<String> taskCenterStuQuesDetailsSubmit(String jArray, String homeworkAnswerId, String id, String userId) {
        // All four values, including the answers array as a string, are forwarded unchanged.
        return mTaskCenterService.studentQuesDetailsSubmit(jArray, homeworkAnswerId, id, userId);
    }

    /**文件上传 */
    public Observable<String> myUpLoadPicureSource1RequestStr(String pathType, String name, String size, String type) {return changeUploadService.myUpLoadPicureSourceRequestStr(pathType, name, size, type);}
    /**
     * Forwards name, size and token to the upload proxy's second endpoint without computing
     * anything.
     */
    public Observable<String> myUpLoadPicureSourceRequestStr2(String name, String size, String token) {return changeUploadService.myUpLoadPicureSourceRequestStr2(name, size, token);}
    /**
     * Derives the range string from the part itself, so the declared size always matches the bytes
     * being sent.
     */
    public Observable<String> myUpLoadPicureSourceRequestStr(Map<String, RequestBody> body, @Part MultipartBody.Part name) {
        // The whole file goes in one request, so its range runs from the first byte to the last.
        long size;
        try {
            // contentLength can throw IOException, for example for a body that must read its
            // source to measure itself.
            size = name.body().contentLength();
        } catch (IOException e) {
            // The failure becomes an error Observable, so subscribers receive it in onError
            // instead of the caller catching an exception.
            return Observable.error(e);
        }
        // For a 1000-byte part the string is "bytes 0-999/1000", because the last index is size -
        // 1.
        return changeUploadService.myUpLoadPicureSourceRequestStr("bytes 0-" + (size - 1) + "/" + size, body, name);
    }

    /**创建通知*/
    public Observable<String> creatTongGaoResourcesRequestStr(String title, String content, String relationId, String type, String createBy) {return banPaiHttpService.creatTongGao_resource(title, content, relationId, type, createBy);}
    /**查询班级老师*/
    public Observable<String> selectTeacherInfoResourcesRequestStr(String type, String relationId) {return banPaiHttpService.selectClassTeacherInfo_resource(type, relationId);}
    /**查询班级介绍*/
    public Observable<String> selectClassJieShaoResourcesRequestStr(String type, String relationId) {return banPaiHttpService.selectClassJieShao_resource(type, relationId);}
    /**查询学校课程表*/
    public Observable<String> selectSchoolTimeTableRequestStr(String classId, String isHighlevel,String isday) {return banPaiClassTableHttpService.selectSchoolTimeTable_resource(classId, isHighlevel,isday);}
    /**查询全部简报/个人简报*/
    public Observable<String> selectPhotoCeResourcesRequestStr(String relationId ) {return banPaiHttpService.selectPhotoCeList_resource( relationId);}
    /**查询班级表扬*/
    public Observable<String> selectClassGiveResourcesRequestStr(String type, String relationId) {return banPaiHttpService.selectClassGivelsit_resource(type, relationId);}
    /**查询班级通知详情*/
    public Observable<String> selectClassTongGaoInfoResourcesRequestStr(String id) {return banPaiHttpService.selectClassTongInfo_resource(id);}

    /**修改班级通知*/
    public Observable<String> changeClassTongGaoInfoResourcesRequestStr(String title, String content, String relationId, String type, String id, String updateBy, String enclosureId) {return banPaiHttpService.changeClassTongInfo_resource(title, content, relationId, type, id, updateBy, enclosureId);}
    /**删除班级通知*/
    public Observable<String> deleteClassTongGaoInfoResourcesRequestStr(String id, String type) {return banPaiHttpService.deleteClassTongInfo_resource(id, type);}
    /**查询今日课表*/
    public Observable<String> selectZhiTodayTableRequestStr(String classId, String isday) {return banPaiClassTableHttpService.selectZhiTodayTable_resource(classId, isday);}
    /**添加今日课表*/
    public Observable<String> addTodayTableRequestStr(String json) {return banPaiClassTableHttpService.addZhiTodayTableRequest_resource(json);}

    /**获取班派校园公告*/
    public Observable<String> selectSchoolGongGaoRequestStr(String organizationId, String organizationLevel) {return banPaiSchoolGongGaoHttpService.selectSchoolGongGao_resource(organizationId, organizationLevel);}
    /**获取班派校园公告详情*/
    public Observable<String> selectSchoolGongGaoInfoRequestStr(String id) {return banPaiSchoolGongGaoHttpService.selectSchoolGongGaoInfo_resource(id);}
    /**获取今日出勤*/
    public Observable<String> selectTodayChuqinRequestStr(String organizationId, String organizationLevel) {return banPaiClassTableHttpService.selectTodayChuqin_resource(organizationId, organizationLevel);}
    /**获取历史出勤率*/
    public Observable<String> selectLishiChuqinLvRequestStr(String organizationId, String organizationLevel) {return banPaiClassTableHttpService.selectLishiChuqinLv_resource(organizationId, organizationLevel);}
    /**发布学校课程表*/
    public Observable<String> addFabuSchoolTimeTableRequestStr(String map) {MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The caller's string is sent verbatim as a UTF-8 application/json body, so it must
        // already be valid JSON.
        RequestBody body=RequestBody.create(JSON, map);return banPaiClassTableHttpService.addFabuSchoolTimeTable_resource(body);}
    /**上传全部简报图片*/
    public Observable<String> uploadNewJianPhotoImageRequestStr(MultipartBody.Part file, String imageName, String createBy) {return banPaiHttpService.uploadNewJianPhotoImage_resource(file, imageName, createBy);}
    /**提交全部简报*/
    public Observable<String> uploadNewJianPhotoListRequestStr(String relationId, String photoName, String imageIds, String createBy) {return banPaiHttpService.uploadNewJianPhotoList_resource(relationId, photoName, imageIds, createBy);}
    /**查询一个个人简报*/
    public Observable<String> selectOnePhotoCeResourcesRequestStr(String photoId) {return banPaiHttpService.selectOnePhotoCeList_resource(photoId);}
    /**上传班级风采图片*/
    public Observable<String> uploadClassClassFengCaiPhotoRequestStr(MultipartBody.Part file, String imageName, String createBy) {return banPaiHttpService.uploadNewJianPhotoImage_resource(file, imageName, createBy);}
    /**修改班级风采*/
    public Observable<String> changeClassFengCaiImageRequestStr(String relationId, String photoName, String photoDesc, String id, String updateBy, String imageIds) {return banPaiSchoolGongGaoHttpService.changeClassFengCaiImage_resource(relationId, photoName, photoDesc, id, updateBy, imageIds);}
    /**删除班级风采*/
    public Observable<String> deleteClassFengPhotoCeRequestStr(String photoId) {return banPaiHttpService.deleteClassFengPhotoCe_resource(photoId);}

    /**删除班级风采图片*/
    public Observable<String> deleteClassFengItemPhotoRequestStr(String imageId) {return banPaiHttpService.deleteClassFengItemPhoto_resource(imageId);}
    /**上传班级介绍图片*/
    public Observable<String> uploadClassJieShaoPhotoResourcesRequestStr(MultipartBody.Part file, String type, String createBy, String officeId) {return banPaiHttpService.uploadClassJieShaoPhoto_resource(file, type, createBy, officeId);}
    /**上传班级介绍信息*/
    public Observable<String> uploadClassJieShaoMessageResourcesRequestStr(String id, String type, String content, String updateBy, String enclosureId) {return banPaiHttpService.uploadClassJieShaoMessage_resource(id, type, content, updateBy, enclosureId);}
    /**上传班级老师图片*/
    public Observable<String> uploadTeacherPhotoResourcesRequestStr(MultipartBody.Part file, String type, String createBy, String officeId) {return banPaiHttpService.uploadTeacherPhoto_resource(file, type, createBy, officeId);}
    /**上传老师介绍信息*/
    public Observable<String> uploadTeacherMessageResourcesRequestStr(String id, String type, String content, String updateBy, String enclosureId) {return banPaiHttpService.uploadTeacherMessage_resource(id, type, content, updateBy, enclosureId);}

}
