/*
 * Exercises the teacher app's login-time update check, its main screen and the screens that screen
 * opens, all under Robolectric, and reads back what the server data recorded for each action. Most
 * tests begin with main(), which logs in and opens MainActivity from the intent the login left
 * behind. Taps are then driven, and next() checks the class and extras of each started intent
 * before the test opens it. The update test seeds a release record in the shared server data and
 * removes it in a finally block, so other tests are never offered an update. The web and QR tests
 * fetch pages over HTTP themselves, so their assertions compare against the same content the app
 * loaded.
 */
package torbeto.com.mentorx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import java.io.File;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.u.AboutActivity;
import torbeto.com.mentorx.u.CaptureActivity;
import torbeto.com.mentorx.u.FeedbackActivity;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.LoginActivity;
import torbeto.com.mentorx.u.LoginConfirmActivity;
import torbeto.com.mentorx.u.MallActivity;
import torbeto.com.mentorx.u.MessageCenterActivity;
import torbeto.com.mentorx.u.NoticeNullActivity;
import torbeto.com.mentorx.u.SettingActivity;
import torbeto.com.mentorx.u.TideVideoActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.u.WebViewJcysActivity;
import torbeto.com.mentorx.utils.SPUtils;

/** The app update, the main screen's tabs and what they open, the QR login, logout. */
public class MainActivityTest extends AppTest {

    /**
     * Opens MainActivity from the next intent started on the application after login(), which
     * takes that intent off Robolectric's started-activity list.
     */
    private static MainActivity main() {
        login();
        return open(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }


    /**
     * Takes the activity's next started intent and checks its target class by name without opening
     * it, so callers can read extras first; if nothing was started the intent is null and
     * getComponent throws.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the login screen, waits for the update dialog and presses this button of it. */
    private static LoginActivity updateOffered(int button) {
        // Clears the remembered dialog so the wait below cannot be met by a dialog from an earlier
        // call in the same test, and the update test calls this twice.
        ShadowAlertDialog.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The dialog follows an asynchronous version check, and until it appears the login button
        // is expected to stay disabled.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(login.findViewById(R.id.loginActivity_Login_TextView).isEnabled());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs the work the button click posted to the main thread before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void newerVersionIsDownloadedAndRefusedBySignerCheck() throws Exception {
        // Version 1.2.7 is above the 1.2.6 the About screen shows in profileShowsNameMallAndAbout,
        // so the login screen's check finds a newer release.
        JsonObject release = server.data().add("appReleases",
                Json.obj("platform", "android", "version", "1.2.7", "file", "TeacherApp.apk"));
        try {
            // declined: the form works again
            LoginActivity login = updateOffered(DialogInterface.BUTTON_NEGATIVE);
            assertTrue(login.findViewById(R.id.loginActivity_Login_TextView).isEnabled());

            // an earlier download is overwritten by the new one, which the check then deletes
            File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "TeacherApp.apk");
            // createNewFile returns true only when no file of that name existed, so the test
            // starts from a fresh empty file that the download must overwrite.
            assertTrue(apk.createNewFile());
            login = updateOffered(DialogInterface.BUTTON_POSITIVE);
            // The test name says the downloaded file fails the signer check; the toast, the
            // re-enabled button, the deleted file and the absence of any screen started from login
            // together show the refusal path ran to its end.
            waitForToast("获取最新版本apk失败");
            assertTrue(login.findViewById(R.id.loginActivity_Login_TextView).isEnabled());
            assertFalse(apk.exists());
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            // Removing the release in finally keeps later tests from meeting the update dialog
            // even when an assertion above fails.
            server.data().remove("appReleases", release);
        }
    }

    @Test
    public void homeListShowsPublishedResourcesAndOpensThemByType() {
        MainActivity main = main();
        final RecyclerView list = main.findViewById(R.id.homeFragment_RecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 5); // the header and the 4 published
        tapRow(list, 1); // the most browsed first
        assertEquals("资源名称：济南的冬天 教学设计",
                textOf(row(list, 1), R.id.homeFragment_head_item_subname_tv));
        // A document row opens the image detail screen with the resource id in the "id" extra, and
        // opening it runs that screen's start-up with the extras the list passed.
        Intent doc = next(main, ImagsDeatilActivity.class);
        assertEquals("r1003", doc.getStringExtra("id"));
        open(ImagsDeatilActivity.class, doc);
        // The second published row is a video, so the same list routes it to the player instead,
        // with r1001 as its id.
        tapRow(list, 2);
        Intent video = next(main, VideoPlayerActivity.class);
        assertEquals("r1001", video.getStringExtra("id"));
        open(VideoPlayerActivity.class, video);
    }

    @Test
    public void serviceTilesOpenThePlaceholderPageTitledWithTheTile() {
        MainActivity main = main();
        // Tile 0 of the header's service grid, whose label becomes the placeholder page's title.
        tapRow((RecyclerView) main.findViewById(R.id.homeFragment_head_RecyclerView1), 0);
        NoticeNullActivity page = open(NoticeNullActivity.class, next(main, NoticeNullActivity.class));
        assertEquals("营养订餐", textOf(page.getWindow().getDecorView(), R.id.head_title_TextView));

        // The services tab is a second route to the same placeholder page, this time titled from
        // the radio button pressed.
        click(main, R.id.main_Service_Rbtton);
        click(main, R.id.serviceFragment_kaoshifenxi_rb);
        page = open(NoticeNullActivity.class, next(main, NoticeNullActivity.class));
        assertEquals("云视频", textOf(page.getWindow().getDecorView(), R.id.head_title_TextView));
    }

    @Test
    public void portalPageLoadsVaultUrlAndItsBridgePlaysAVideo() throws Exception {
        MainActivity main = main();
        // Tile 4 of the same grid opens the embedded web page rather than the placeholder.
        tapRow((RecyclerView) main.findViewById(R.id.homeFragment_head_RecyclerView1), 4);
        WebViewJcysActivity web = open(WebViewJcysActivity.class, next(main, WebViewJcysActivity.class));
        WebView view = web.findViewById(R.id.webview1);
        // The page address comes from the vaultURL preference; if the key were missing, the
        // assertion would compare against the empty default.
        String vault = (String) SPUtils.get(web, "vaultURL", "");
        assertEquals(vault, shadowOf(view).getLastLoadedUrl());

        String page;
        try (Scanner in = new Scanner(new URL(vault).openStream(), "UTF-8")) {
            // The \A delimiter makes the Scanner return the whole stream as one token; an empty
            // body would make next() throw NoSuchElementException.
            page = in.useDelimiter("\\A").next();
        }
        // Captures the single-quoted argument of the page's first startVideo call, so the bridge
        // below gets exactly what the page would pass.
        Matcher video = Pattern.compile("startVideo\\('([^']+)'\\)").matcher(page);
        assertTrue(video.find());
        // This is the object registered on the WebView under the JSInterface name, and the test
        // calls it directly as page JavaScript would.
        WebViewJcysActivity.JavaScriptInterface bridge =
                (WebViewJcysActivity.JavaScriptInterface) shadowOf(view).getJavascriptInterface("JSInterface");
        bridge.startVideo(video.group(1));
        Intent player = next(web, TideVideoActivity.class);
        assertTrue(player.getStringExtra("url").endsWith("/resource/2001/r1001.mp4"));
        open(TideVideoActivity.class, player);

        // An empty id must only raise a toast and start nothing, which the null next-started
        // intent confirms.
        bridge.startVideo("");
        assertEquals("此视频无法播放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());

        // The services tab reaches the same web screen, and it loads the same vault address.
        click(main, R.id.main_Service_Rbtton);
        click(main, R.id.serviceFragment_zonghepingjia_rb);
        WebViewJcysActivity fromService = open(WebViewJcysActivity.class, next(main, WebViewJcysActivity.class));
        assertEquals(vault, shadowOf((WebView) fromService.findViewById(R.id.webview1)).getLastLoadedUrl());
    }

    /** Scans the text as zxing hands it back to the main screen; returns the screen it opens. */
    private static Intent scan(MainActivity main, String text) {
        // Clicking the scan button starts the capture screen, and its request is answered with
        // RESULT_OK plus the SCAN_RESULT and SCAN_RESULT_FORMAT extras a scanner returns.
        click(main, R.id.tv_main_sao);
        shadowOf(main).receiveResult(next(main, CaptureActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // The main screen handles the result through posted work, so the looper is idled before
        // reading what it started.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the scanned text started nothing, as with the student code in
        // otherCodesAreRefusedAndBackRescans.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String portalQrCode() throws Exception {
        // Takes the host from the mentorx.host system property; if that is unset, the URL gets the
        // text null as its host. The role=tea query asks for a teacher code, and the whole body is
        // returned as the code text.
        try (Scanner in = new Scanner(new URL("http://" + System.getProperty("mentorx.host")
                + "/Home/Index/erCode?role=tea").openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void scannedPortalCodeIsConfirmedForTheTeacher() throws Exception {
        MainActivity main = main();
        String code = portalQrCode();
        // A teacher portal code leads to the confirm page, which carries the code's uuid as an
        // extra; the server record is looked up by that uuid below.
        Intent confirm = scan(main, code);
        assertEquals(LoginConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        LoginConfirmActivity screen = open(LoginConfirmActivity.class, confirm);
        click(screen, R.id.confrim);
        waitForToast("用户成功登陆！");
        assertTrue(screen.isFinishing());
        // The confirmation is checked on the server side too: the qrLogins record for that uuid
        // must hold state OK and the teacher's uid.
        JsonObject qr = server.data().find("qrLogins", "uuid", confirm.getStringExtra("uuid"));
        assertEquals("OK", Json.str(qr, "state"));
        assertEquals("tea_101_2001", Json.str(qr, "uid"));

        // the same code again: the portal has used it
        screen = open(LoginConfirmActivity.class, scan(main, code));
        // Confirming an already used code shows the expired toast and, unlike the first time,
        // leaves the page open.
        click(screen, R.id.confrim);
        waitForToast("二维码已过期！");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void otherCodesAreRefusedAndBackRescans() {
        MainActivity main = main();
        // A code whose role is stu is refused with a toast and opens no screen.
        assertNull(scan(main, "{\"role\":\"stu\",\"uuid\":\"x\"}"));
        assertEquals("您的APP是教师端，请扫描教师登录的二维码", ShadowToast.getTextOfLatestToast());

        // plain text is shown, and neither button acts on it
        Intent confirm = scan(main, "hello");
        LoginConfirmActivity screen = open(LoginConfirmActivity.class, confirm);
        assertEquals("hello", textOf(screen.getWindow().getDecorView(), R.id.tv));
        click(screen, R.id.confrim);
        click(screen, R.id.cancale);
        // Since neither button finished the page, both ignored the plain text.
        assertFalse(screen.isFinishing());

        // back from the confirm page opens the scanner again
        shadowOf(main).receiveResult(confirm, 109, confirm);
        // Result code 109 on the confirm request, with the same intent as data, makes the main
        // screen start the capture screen again; next() fails if it does not.
        next(main, CaptureActivity.class);
    }

    @Test
    public void messagesFetchedOnFirstFocusShowInTheMessageCentre() {
        login();
        // The controller is built here instead of through main() so the window can be given focus;
        // the test name ties the message fetch to first focus.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        controller.windowFocusChanged(true);
        MainActivity main = controller.get();
        // Fetched messages land in the messageList preference, so a non-empty value shows the
        // fetch has finished.
        waitUntil(() -> !"".equals(SPUtils.get(main, "messageList", "")));
        click(main, R.id.tv_main_xiaoxi);
        MessageCenterActivity centre = open(MessageCenterActivity.class, next(main, MessageCenterActivity.class));
        RecyclerView list = centre.findViewById(R.id.rv_msg);
        assertEquals(2, list.getAdapter().getItemCount()); // the published teacher messages
        tapRow(list, 0);
        // Tapping the first message opens the web screen at that message's view address, which
        // here is msg2.
        assertTrue(next(centre, WebViewJcysActivity.class).getStringExtra("weburl").endsWith("view.do?id=msg2"));
    }

    @Test
    public void profileShowsNameMallAndAbout() {
        MainActivity main = main();
        click(main, R.id.main_My_Rbtton);
        assertEquals("王明", textOf(main.getWindow().getDecorView(), R.id.tv_me_geren));
        // Mall and About are rows of the profile tab, and each opens its own screen, checked by
        // class before it is opened.
        click(main, R.id.rl_me_mall);
        open(MallActivity.class, next(main, MallActivity.class));
        click(main, R.id.rl_me_about);
        AboutActivity about = open(AboutActivity.class, next(main, AboutActivity.class));
        assertEquals("版本：1.2.6", textOf(about.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void feedbackIsStoredAndEmptyTextRefused() {
        MainActivity main = main();
        click(main, R.id.main_My_Rbtton);
        click(main, R.id.rl_me_feedback);
        FeedbackActivity feedback = open(FeedbackActivity.class, next(main, FeedbackActivity.class));
        // Whitespace alone counts as empty, so the screen trims the text before testing it.
        type(feedback, R.id.et_feedback, "  ");
        click(feedback, R.id.btn_feedback_commit);
        assertEquals("请输入建议", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.et_feedback, "希望增加夜间模式");
        click(feedback, R.id.btn_feedback_commit);
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        // Exactly one record with this content, and one feedback record overall, show that the
        // blank attempt sent nothing.
        assertEquals(1, server.data().findAll("feedback", "content", "希望增加夜间模式").size());
        assertEquals(1, server.data().list("feedback").size());
    }

    @Test
    public void logoutWipesTheKeysAndReturnsToLogin() {
        MainActivity main = main();
        click(main, R.id.main_My_Rbtton);
        click(main, R.id.rl_me_setting);
        SettingActivity setting = open(SettingActivity.class, next(main, SettingActivity.class));
        // Logout finishes the main screen behind settings, clears the uid preference and starts
        // the login screen from settings.
        click(setting, R.id.tv_setting_logout);
        assertTrue(main.isFinishing());
        // An empty string here means the key was either cleared or removed, because the default
        // makes both cases read the same.
        assertEquals("", SPUtils.get(setting, "uid", ""));
        next(setting, LoginActivity.class);
    }
}
