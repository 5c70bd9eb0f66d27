package torbeto.com.mentorx.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import torbeto.com.mentorx.AppTest;

/** Helpers of the task-centre tests: lists, popups, the date pickers, a picked picture. */
public abstract class TaskTest extends AppTest {

    /** Logs the seeded teacher in and forgets the main screen that login started. */
    static void signIn() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Answers the date dialog, then the time dialog when one follows. */
    static void pickDate(int year, int month, int day, int hour, int minute) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() instanceof TimePickerDialog) {
            TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
            t.updateTime(hour, minute);
            t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A small PNG on the device, as a picker hands back. */
    static File picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        }
        return f;
    }

    /** The gallery's answer for a file: a media Uri that the media store resolves to the file's path. */
    static Uri mediaUri(File f) {
        mediaStore();
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(f.getPath()).build();
    }

    /** The device's media store, which the screens ask for paths and tell of deleted pictures. */
    static void mediaStore() {
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /** The media store as far as the screens ask it: the path of a picked file. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{uri.getLastPathSegment()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }
}
