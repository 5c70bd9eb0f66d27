/*
 * Drives the upload screen against the test server. A name, keywords, a file and a grade, subject
 * and unit are each required, and a missing or wrong piece must show its own toast and leave
 * nothing in the resources store. pickFile answers the file picker through an activity result, and
 * pickFirstPlace fills the three pickers once the grade list has arrived. The full upload test
 * then checks that the bytes reached the server's upload folder, that the saved record has the
 * picked place, and that my uploads list the new title.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;

/** Uploading a video with its details; it then shows in my uploads. */
public class UploadActivityTest extends ResourceTest {

    @Test
    public void uploadVideoThenListIt() throws Exception {
        login();
        Intent centre = new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class);
        ResourcesActivity a = open(ResourcesActivity.class, centre);
        click(a, R.id.head_title_RelativeLayout);
        popup().findViewById(R.id.pop_menu_upload).performClick();
        close(a);
        // The upload item of the title menu starts UploadActivity; its Intent is read from the
        // closed resource screen's shadow.
        UploadActivity u = open(UploadActivity.class, shadowOf(a).getNextStartedActivity());
        type(u, R.id.uploadActivity_Resource_Name, "课堂实录");
        click(u, R.id.uploadActivity_upload_TextView);
        // With only a name typed, the keywords check is the first one hit.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        // Only the .mp4 file name is checked for type, so any content serves; the bytes are
        // compared exactly after upload.
        byte[] bytes = "not really a video".getBytes("UTF-8");
        pickFile(u, "lesson.mp4", bytes);
        // The file is sent as soon as it is picked, before the form is submitted. The name that
        // then shows is the stored file's name under resource/upload.
        waitUntil(() -> u.findViewById(R.id.uploadActivity_file_name_TextView).isShown());
        String name = textOf(u.getWindow().getDecorView(), R.id.uploadActivity_file_name_TextView);
        assertArrayEquals(bytes, Files.readAllBytes(server.data().dir().resolve("resource/upload/" + name)));

        type(u, R.id.uploadActivity_Resource_Key, "实录");
        pickFirstPlace(u);
        click(u, R.id.uploadActivity_upload_TextView);
        waitForToast("提交成功");
        assertTrue(u.isFinishing());
        JsonObject saved = server.data().find("resources", "title", "课堂实录");
        // Taking row 0 in each picker yields these three ids, joined by commas in grade, subject,
        // unit order.
        assertEquals("g7,tb_m7a,u_m7a_1", Json.str(saved, "subjIds"));
        assertEquals("1", Json.str(saved, "objId"));

        ResourcesActivity again = open(ResourcesActivity.class, centre);
        // The same Intent reopens the list, and the new title must now be among its rows.
        rowWith(rows((RecyclerView) again.findViewById(R.id.recyclerView), 4), "课堂实录");
        close(again);
    }

    /** Picks a file of this name and content in the picker that the file button opens. */
    private static void pickFile(UploadActivity u, String name, byte[] content) throws Exception {
        click(u, R.id.uploadActivity_small_ImageView);
        // Item 0 of the dialog that the file button shows is what starts the picker activity
        // answered below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File file = new File(u.getFilesDir(), name);
        Files.write(file.toPath(), content);
        // The file is written into the app's files folder and handed back as a file Uri with
        // RESULT_OK. This plays the picker app's reply to the activity just started for a result,
        // so it must follow the dialog click.
        shadowOf(u).receiveResult(shadowOf(u).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    /** Picks the first grade, subject and unit, once the grade list has come. */
    private static void pickFirstPlace(UploadActivity u) {
        // mClasses stays null until the grade list has loaded; waiting for it means the grade
        // popup has rows to tap.
        waitUntil(() -> u.mClasses != null);
        // The pickers are opened in grade, subject, unit order, which is also the order of the
        // saved subjIds.
        for (int picker : new int[]{R.id.uploadActivity_Select_Class, R.id.uploadActivity_Select_Subject, R.id.uploadActivity_Select_Unit}) {
            click(u, picker);
            tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
        }
    }

    /** The file must be there and be an mp4, jpg or png; a micro-lesson only an mp4. */
    @Test
    public void fileIsRequiredAndChecked() throws Exception {
        login();
        UploadActivity u = open(UploadActivity.class, new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class));
        type(u, R.id.uploadActivity_Resource_Name, "实验");
        type(u, R.id.uploadActivity_Resource_Key, "实验");
        pickFirstPlace(u);
        click(u, R.id.uploadActivity_upload_TextView);
        // Everything but the file is filled in, so the empty-resource toast is the one expected.
        assertEquals("资源不能为空", ShadowToast.getTextOfLatestToast());

        // A name with no extension must be refused by the same type check as a wrong extension.
        pickFile(u, "lesson", new byte[]{1, 2, 3});
        waitUntil(() -> u.findViewById(R.id.uploadActivity_file_name_TextView).isShown());
        click(u, R.id.uploadActivity_upload_TextView);
        assertEquals("文件上传类型仅支持mp4,jpg,png格式", ShadowToast.getTextOfLatestToast());

        pickFile(u, "lesson.mov", new byte[]{1, 2, 3});
        waitUntil(() -> u.findViewById(R.id.uploadActivity_file_name_TextView).isShown());
        click(u, R.id.uploadActivity_upload_TextView);
        assertEquals("文件上传类型仅支持mp4,jpg,png格式", ShadowToast.getTextOfLatestToast());
        // After edit_weike is clicked, the same .mov file gets the micro-lesson mp4-only message
        // instead of the general one.
        click(u, R.id.edit_weike);
        click(u, R.id.uploadActivity_upload_TextView);
        assertEquals("微课不能上传非mp4格式", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may have created a record with this title.
        assertEquals(null, server.data().find("resources", "title", "实验"));
        close(u);
    }

    /** A cancelled upload leaves no file behind, so the details are not saved. */
    @Test
    public void cancelledUploadIsNotSaved() throws Exception {
        login();
        UploadActivity u = open(UploadActivity.class, new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class));
        type(u, R.id.uploadActivity_Resource_Name, "取消的");
        type(u, R.id.uploadActivity_Resource_Key, "取消");
        pickFirstPlace(u);
        pickFile(u, "lesson.mp4", new byte[]{1, 2, 3});
        // Cancelling after the pick means the upload never completes, so submitting gives the
        // not-finished toast and saves nothing.
        click(u, R.id.uplod_cancel);
        click(u, R.id.uploadActivity_upload_TextView);
        assertEquals("文件未上传完成", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.data().find("resources", "title", "取消的"));
        close(u);
    }
}
