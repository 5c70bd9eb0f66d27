/*
 * Drives the login screen against the seeded test server. typeAndLogin builds and sets up a fresh
 * LoginActivity, fills both fields and taps login. Each test then checks one outcome: the started
 * MainActivity with the stored uid, a rejection toast from the server, or a refusal made on the
 * screen.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import torbeto.com.mentorx.AppTest;
import torbeto.com.mentorx.MainActivity;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.fragment.HomeFragment;
import torbeto.com.mentorx.utils.SPUtils;

/** Logging in on the login screen. */
public class LoginActivityTest extends AppTest {

    /**
     * Each call builds its own activity, so tests share no screen; callers inspect the returned
     * instance for the Intent it started.
     */
    private LoginActivity typeAndLogin(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.loginActivity_name_EditText, name);
        type(login, R.id.loginActivity_pwd_EditText, password);
        click(login, R.id.loginActivity_Login_TextView);
        return login;
    }

    @Test
    public void seededTeacherOpensTheMainScreenOnItsHomeTab() {
        final LoginActivity login = typeAndLogin("teacher01", "teach123");
        // The login answers asynchronously, so the test peeks without consuming until an Intent
        // appears, then getNextStartedActivity takes it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login stores the seeded teacher's id under the "uid" preference.
        assertEquals("tea_101_2001", SPUtils.get(login, "uid", ""));

        MainActivity main = open(MainActivity.class, next);
        assertTrue(((RadioButton) main.findViewById(R.id.main_Home_Rbtton)).isChecked());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = typeAndLogin("teacher01", "wrong");
        waitForToast("用户名或密码错误");
        // A refused login must start no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyNameIsRefusedOnTheScreen() {
        typeAndLogin("", "teach123");
        // An empty name is caught before any request, so the toast is already shown and no wait is
        // needed.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
    }
}
