/*
 * Records itself as the process-wide instance when the application starts, stores the screen size
 * in pixels, and builds the Dagger component from an AppModule that wraps itself. Other code reads
 * these values through static members, so they are set only after onCreate has run: before that,
 * getInstance and getAppComponent return null and both sizes stay -1. It also holds static slots
 * that screens share: a key-value hand-off map and two option beans. A database session is created
 * the first time one is requested.
 */
package torbeto.com.mentorx.App;

import android.app.Application;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentorx.db.DaoMaster;
import torbeto.com.mentorx.db.DaoSession;
import torbeto.com.mentorx.di.component.AppComponent;
import torbeto.com.mentorx.di.component.DaggerAppComponent;
import torbeto.com.mentorx.di.module.AppModule;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.rxbusbean.ShareTeacherOptionsBean;

/**
 * 应用入口：保存全局实例、Dagger组件、数据库会话和页面之间传递的数据
 */
public class App extends Application {

    private static App instance;

    /**
     * Stays -1 until onCreate copies the display width and height in pixels into these fields.
     */
    public static int SCREEN_WIDTH = -1;
    public static int SCREEN_HEIGHT = -1;

    //年级树接口的showGrade参数
    public static String showGrade = "1";

    private static AppComponent appComponent;

    /**
     * Entries stay until they are read with remove set to true, or until a put with the same key
     * replaces them.
     */
    private static final Map<String, Object> sHandOff = new HashMap<>();

    private static RxSendStudentOpstionBean sendStudentOpstionBean;

    private static ShareTeacherOptionsBean shareTeacherOptionsBean;

    private DaoSession daoSession;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The first call opens the "mentorx-db" database for writing and creates a session; later
     * calls return that same session.
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "mentorx-db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * 页面之间传递数据，remove为true时取出后删除
     */
    public static void put(String key, Object value) {
        sHandOff.put(key, value);
    }

    /**
     * With remove set to true the entry is taken out, so a second read returns null; with false it
     * stays. A missing key returns null either way.
     */
    public static Object get(String key, boolean remove) {
        return remove ? sHandOff.remove(key) : sHandOff.get(key);
    }

    public static RxSendStudentOpstionBean getSendStudentOpstionBean() {
        return sendStudentOpstionBean;
    }

    public static void setSendStudentOpstionBean(RxSendStudentOpstionBean bean) {
        sendStudentOpstionBean = bean;
    }

    public static ShareTeacherOptionsBean getShareTeacherOptionsBean() {
        return shareTeacherOptionsBean;
    }

    public static void setShareTeacherOptionsBean(ShareTeacherOptionsBean bean) {
        shareTeacherOptionsBean = bean;
    }
}
