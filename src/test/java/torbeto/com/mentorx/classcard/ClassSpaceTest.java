/*
 * Drives the four tabs of the class-info screen (class notices, the teacher and class
 * introductions, and photo albums) and checks each change in the server data by record key and id.
 * Helpers play the part of outside apps. pickFromGallery answers the gallery request with a
 * content URI whose cursor and stream lead to a temp file. cancelCamera returns from the camera
 * with nothing, and pick feeds files to the album library's static result callback. storedFile
 * fetches an upload back over HTTP, so a test can compare its bytes with what was picked. Every
 * test starts from classInfo() or seededAlbum(), and both build on ClassCardTest.classCard().
 */
package torbeto.com.mentorx.classcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbeto.com.mentorx.classcard.ClassCardTest.classCard;
import static torbeto.com.mentorx.classcard.ClassCardTest.next;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import torbeto.com.mentorx.AppTest;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.BanPaiUI.ChangeTongGaoActivity;
import torbeto.com.mentorx.u.BanPaiUI.ClassCard_ClassInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ClassCard_Management_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ClassTongGaoInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.EditClassJieshao_Activity;
import torbeto.com.mentorx.u.BanPaiUI.EditTeacherJieshao_Activity;
import torbeto.com.mentorx.u.BanPaiUI.Found_TongGaoActivity;
import torbeto.com.mentorx.u.BanPaiUI.NewJianPhotoCe_Activity;
import torbeto.com.mentorx.u.BanPaiUI.PhotoCeInfoBigImageActivity;
import torbeto.com.mentorx.u.BanPaiUI.PhotoCeInfo_Activity;

/** The four tabs of the class-info screen and the screens they open. */
public class ClassSpaceTest extends AppTest {

    /**
     * Each call logs in anew through classCard() and opens class info from management.
     */
    static ClassCard_ClassInfo_Activity classInfo() {
        ClassCard_Management_Activity m = classCard();
        click(m, R.id.class_info_layuout);
        return next(m, ClassCard_ClassInfo_Activity.class);
    }

    /** The notice row with this title, null when the list has none. */
    static View notice(Activity a, String title) {
        RecyclerView rv = a.findViewById(R.id.class_give_recyclerview);
        // Waiting for row 0 makes sure the adapter is set and filled before getItemCount is read
        // below.
        ClassCardTest.row(a, R.id.class_give_recyclerview, 0);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is fetched through row(), which scrolls to it, because off-screen positions
            // have no view to read.
            if (title.equals(textOf(ClassCardTest.row(a, R.id.class_give_recyclerview, i), R.id.calss_give_title))) {
                // The row is fetched again rather than kept, so the view returned is the one bound
                // at position i now.
                return ClassCardTest.row(a, R.id.class_give_recyclerview, i);
            }
        }
        // Also null when the title was renamed, which is why the delete step finds the renamed
        // notice by position.
        return null;
    }

    static JsonObject record(String key, String id) {
        // Null when no record has the id, and the delete checks rely on that.
        return server.data().find(key, "id", id);
    }

    /** Acts as the gallery app: answers the pick with a picture whose DATA column names its file. */
    static void pickFromGallery(Activity a) throws Exception {
        // The dialog's file entry starts the gallery request for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_file).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        File photo = picture("photo");
        Uri uri = Uri.parse("content://gallery/images/1");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(photo));
        // getColumnIndex gives 0 for every name and getString always returns the file's path, so
        // whichever column the screen reads resolves to the picked file.
        shadowOf(a.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return photo.getPath(); }
            @Override public void close() { }
        });
        // Answers the captured request with RESULT_OK and the URI as data, as a gallery app would.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Opens the camera from the photo dialog and comes back without a shot. */
    static void cancelCamera(Activity a) {
        // The dialog's image entry starts the camera request.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_img).performClick();
        // Returns RESULT_CANCELED with no data, and the callers then expect the earlier gallery
        // photo to remain the one saved.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    }

    static File picture(String content) throws Exception {
        // Makes a fresh temp file on each call with the given text as its bytes, so the upload can
        // be matched later; an empty string gives an empty file, which makes the upload fail in
        // the album test.
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    /** Acts as album: hands back picked image files to the screen's Action. */
    static void pick(String... contents) throws Exception {
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (String content : contents) {
            AlbumFile file = new AlbumFile();
            file.setPath(picture(content).getPath());
            files.add(file);
        }
        // sResult is the album library's static callback, which the screen sets when it opens the
        // picker, so each call must follow the click that opens it.
        AlbumActivity.sResult.onAction(files);
    }

    /** The uploaded file as the stand-in serves it back to the screens. */
    static String storedFile(String key, String id) throws Exception {
        // The record's filePath is a URL, and the whole body is read into a String in the platform
        // charset, the same charset picture() wrote it with.
        try (InputStream in = new URL(record(key, id).get("filePath").getAsString()).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void classNoticesOpenEditAndDelete() throws Exception {
        ClassCard_ClassInfo_Activity info = classInfo();
        // The first notice opens its detail screen, whose content loads after a fetch.
        notice(info, "家长会通知").performClick();
        ClassTongGaoInfo_Activity detail = next(info, ClassTongGaoInfo_Activity.class);
        waitUntil(() -> textOf(detail.getWindow().getDecorView(), R.id.tonggao_info_title_content).startsWith("本周五"));

        // The row's more icon opens the edit/delete popup, where bianji_tv_1 is the edit entry.
        notice(info, "家长会通知").findViewById(R.id.calss_give_more).performClick();
        ClassCardTest.popup(R.id.bianji_tv_1);
        ChangeTongGaoActivity edit = next(info, ChangeTongGaoActivity.class);
        waitUntil(() -> textOf(edit.getWindow().getDecorView(), R.id.tonggao_name_edit).equals("家长会通知"));
        type(edit, R.id.tonggao_name_edit, "家长会改期");
        click(edit, R.id.save_tonggao_layout);
        waitUntil(edit::isFinishing);
        // Record ci1005 is the notice just renamed.
        assertEquals("家长会改期", record("cardIntroduces", "ci1005").get("title").getAsString());

        // Two notices deleted one after the other, before the first answer is shown.
        RecyclerView notices = info.findViewById(R.id.class_give_recyclerview);
        // Two deletions must shrink the list by two.
        int left = notices.getAdapter().getItemCount() - 2;
        View maths = notice(info, "数学测验安排");
        // The meeting notice is taken as the row after the maths notice, because its title was
        // just renamed and notice() would no longer match it.
        View meeting = ClassCardTest.row(info, R.id.class_give_recyclerview, notices.getChildAdapterPosition(maths) + 1);
        maths.findViewById(R.id.calss_give_more).performClick();
        popup().findViewById(R.id.delete_tv_2).performClick();
        // Polls up to 250 times at 20 ms, about five seconds, for the first deletion to reach the
        // server, then goes on either way; the list refresh is not awaited, so the second delete
        // acts on the old rows.
        for (int i = 0; i < 250 && record("cardIntroduces", "ci1006") != null; i++) {
            Thread.sleep(20);
        }
        // The second delete uses the row view held from before the first deletion.
        meeting.findViewById(R.id.calss_give_more).performClick();
        popup().findViewById(R.id.delete_tv_2).performClick();
        // Both the list count and the server must show both deletions.
        waitUntil(() -> notices.getAdapter().getItemCount() == left && record("cardIntroduces", "ci1005") == null);
        assertNull(record("cardIntroduces", "ci1006"));
    }

    @Test
    public void classNoticeIsCreated() {
        ClassCard_ClassInfo_Activity info = classInfo();
        click(info, R.id.chuangjian_tonggao_layout);
        Found_TongGaoActivity found = next(info, Found_TongGaoActivity.class);
        // Saving with nothing typed is refused with the missing-name toast, and after a name is
        // set it is refused again with the missing-content toast.
        click(found, R.id.save_tonggao_layout);
        waitForToast("请输入活动名称");
        type(found, R.id.tonggao_name_edit, "运动会");
        click(found, R.id.save_tonggao_layout);
        waitForToast("请输入内容");
        type(found, R.id.tonggao_content_edit, "周五举行");
        click(found, R.id.save_tonggao_layout);
        waitForToast("创建成功");
        assertTrue(found.isFinishing());
        JsonObject made = server.data().find("cardIntroduces", "title", "运动会");
        // The notice is tied to the class through relationId c701 and stored with type 8.
        assertEquals("c701", made.get("relationId").getAsString());
        assertEquals("8", made.get("type").getAsString());
    }

    @Test
    public void teacherIntroductionIsEditedWithAPhoto() throws Exception {
        ClassCard_ClassInfo_Activity info = classInfo();
        // Tab two is the teacher introduction, which fills after a fetch.
        click(info, R.id.two);
        waitUntil(() -> textOf(info.getWindow().getDecorView(), R.id.teacher_jianjie_content).startsWith("王明"));
        click(info, R.id.teacher_jianjie_bianji);
        EditTeacherJieshao_Activity edit = next(info, EditTeacherJieshao_Activity.class);
        waitUntil(() -> textOf(edit.getWindow().getDecorView(), R.id.teacher_jieshao_content).startsWith("王明"));
        // A single space is refused as empty content.
        type(edit, R.id.teacher_jieshao_content, " ");
        click(edit, R.id.saver_teacherjieshao_layout);
        waitForToast("请输入内容");
        type(edit, R.id.teacher_jieshao_content, "王明，数学教师。");
        click(edit, R.id.upload_teacher_image);
        // The photo comes from the gallery, then the camera is opened and cancelled.
        pickFromGallery(edit);
        click(edit, R.id.upload_teacher_image);
        cancelCamera(edit);
        click(edit, R.id.saver_teacherjieshao_layout);
        waitUntil(edit::isFinishing);
        JsonObject intro = record("cardIntroduces", "ci1001");
        assertEquals("王明，数学教师。", intro.get("content").getAsString());
        // The enclosure's served bytes read photo, the text pickFromGallery wrote, so the
        // cancelled camera left the gallery pick in place.
        assertEquals("photo", storedFile("cardEnclosures", intro.get("enclosureId").getAsString()));
    }

    @Test
    public void classIntroductionIsEditedWithAPhoto() throws Exception {
        ClassCard_ClassInfo_Activity info = classInfo();
        // Tab three is the class introduction, which goes through the same gallery and camera
        // steps as the teacher one.
        click(info, R.id.three);
        waitUntil(() -> textOf(info.getWindow().getDecorView(), R.id.class_jieshao_edit).startsWith("七年级1班"));
        click(info, R.id.class_jieshao_layout);
        EditClassJieshao_Activity edit = next(info, EditClassJieshao_Activity.class);
        waitUntil(() -> textOf(edit.getWindow().getDecorView(), R.id.class_jieshao_content).startsWith("七年级1班"));
        type(edit, R.id.class_jieshao_content, "团结的集体。");
        click(edit, R.id.uploadandselect_class_image);
        pickFromGallery(edit);
        click(edit, R.id.uploadandselect_class_image);
        cancelCamera(edit);
        click(edit, R.id.saver_classjieshao_layout);
        waitUntil(edit::isFinishing);
        JsonObject intro = record("cardIntroduces", "ci1002");
        assertEquals("团结的集体。", intro.get("content").getAsString());
        // Here too the gallery photo outlives the cancelled camera.
        assertEquals("photo", storedFile("cardEnclosures", intro.get("enclosureId").getAsString()));
    }

    @Test
    public void albumIsCreatedFromPickedPhotos() throws Exception {
        ClassCard_ClassInfo_Activity info = classInfo();
        // Tab four lists the albums, and child 0 carries the create tile.
        click(info, R.id.four);
        GridView albums = info.findViewById(R.id.photoce_gridview);
        waitUntil(() -> albums.getChildCount() > 0);
        albums.getChildAt(0).findViewById(R.id.newjianpohotoce_layout).performClick();
        NewJianPhotoCe_Activity create = next(info, NewJianPhotoCe_Activity.class);
        click(create, R.id.saver_photoce_layout);
        waitForToast("请输入相册名称");
        type(create, R.id.photo_ce_name, "春游");
        GridView grid = create.findViewById(R.id.upload_photoce_image);
        // The first cell of the upload grid opens the picker, which sets the album callback that
        // pick() answers.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        pick("a", "b");
        click(create, R.id.saver_photoce_layout);
        waitUntil(create::isFinishing);
        JsonObject album = server.data().find("cardAlbums", "photoName", "春游");
        assertEquals("c701", album.get("relationId").getAsString());
        // Both picked files were uploaded and linked to the new album.
        assertEquals(2, album.getAsJsonArray("imageIds").size());
    }

    /** The album's photo ids on the server, in order. */
    static List<String> photos(String album) {
        List<String> ids = new ArrayList<>();
        // Keeps the server's order, which the reorder checks compare against.
        record("cardAlbums", album).getAsJsonArray("imageIds").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    /** Opens the seeded album 开学第一课 from the photo-album tab. */
    static PhotoCeInfo_Activity seededAlbum() {
        ClassCard_ClassInfo_Activity info = classInfo();
        click(info, R.id.four);
        GridView albums = info.findViewById(R.id.photoce_gridview);
        // More than one child means at least one album besides the create tile at index 0, so the
        // search starts at 1.
        waitUntil(() -> albums.getChildCount() > 1);
        for (int i = 1; i < albums.getChildCount(); i++) {
            if (textOf(albums.getChildAt(i), R.id.xiangce_name).equals("开学第一课")) {
                albums.getChildAt(i).findViewById(R.id.photo_image_layout).performClick();
            }
        }
        // If no album matched, nothing was started and next() fails.
        PhotoCeInfo_Activity album = next(info, PhotoCeInfo_Activity.class);
        waitUntil(() -> textOf(album.getWindow().getDecorView(), R.id.photoce_name_edit).equals("开学第一课"));
        return album;
    }

    /**
     * In view mode a tap on a photo opens the big image; after the edit entry, the same tap
     * selects the photo instead, as the album test shows.
     */
    static void tick(PhotoCeInfo_Activity album, int i) {
        ((GridView) album.findViewById(R.id.photoce_info_gridview)).getChildAt(i).findViewById(R.id.photoceinfo_image).performClick();
    }

    static void waitForPhotos(PhotoCeInfo_Activity album, int count) {
        // Counts grid children, so photos still uploading or not yet refreshed keep the wait
        // going.
        waitUntil(() -> ((GridView) album.findViewById(R.id.photoce_info_gridview)).getChildCount() == count);
    }

    @Test
    public void albumPhotosAreAddedReorderedDeletedAndTheAlbumRenamedAndDeleted() throws Exception {
        PhotoCeInfo_Activity album = seededAlbum();
        click(album, R.id.add_photo_layout);
        // Uploading an empty file fails with the upload-failed toast and links nothing to the
        // seeded album.
        pick("");
        waitForToast("上传失败");
        assertTrue(photos("ca1001").isEmpty());
        click(album, R.id.add_photo_layout);
        pick("x", "y", "z");
        waitForPhotos(album, 3);
        // Ids are kept in server order; upload order may differ from pick order, so the contents
        // are compared sorted.
        List<String> ids = photos("ca1001");
        StringBuilder served = new StringBuilder();
        for (String id : ids) {
            served.append(storedFile("cardImages", id));
        }
        char[] contents = served.toString().toCharArray();
        Arrays.sort(contents);
        // Sorting the joined one-letter contents gives xyz whatever the id order.
        assertEquals("xyz", new String(contents));
        tick(album, 0);
        // Outside edit mode a tap opens the big image screen.
        assertEquals(PhotoCeInfoBigImageActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());

        click(album, R.id.head_title_RelativeLayout);
        ClassCardTest.popup(R.id.bianji_tv_1);
        // Deleting with nothing ticked is refused.
        click(album, R.id.delete_photo_text);
        waitForToast("请选择照片");
        tick(album, 2);
        // A blank name blocks setting the cover even with a photo ticked.
        type(album, R.id.photoce_name_edit, " ");
        click(album, R.id.set_cover_text);
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        type(album, R.id.photoce_name_edit, "开学第一课");
        click(album, R.id.set_cover_text);
        // Setting the ticked third photo as the cover moves its id to the front of imageIds.
        waitUntil(() -> photos("ca1001").get(0).equals(ids.get(2)));

        click(album, R.id.head_title_RelativeLayout);
        ClassCardTest.popup(R.id.bianji_tv_1);
        waitForPhotos(album, 3);
        // After the cover change the order is ids 2, 0, 1, so the second tile holds id 0, and the
        // remaining order 2, 1 confirms that this photo went.
        tick(album, 1);
        click(album, R.id.delete_photo_text);
        waitForPhotos(album, 2);
        assertEquals(Arrays.asList(ids.get(2), ids.get(1)), photos("ca1001"));

        click(album, R.id.head_title_RelativeLayout);
        ClassCardTest.popup(R.id.bianji_tv_1);
        type(album, R.id.photoce_name_edit, "开学典礼");
        // The rename is saved on finishing the edit, and the wait watches the record's photoName.
        click(album, R.id.finish_edit_text);
        waitUntil(() -> record("cardAlbums", "ca1001").get("photoName").getAsString().equals("开学典礼"));

        click(album, R.id.head_title_RelativeLayout);
        ClassCardTest.popup(R.id.delete_tv_2);
        // Deleting asks for confirmation in a dialog, and its positive button completes the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_layout).performClick();
        waitForToast("删除成功");
        assertTrue(album.isFinishing());
        // The album record is gone from the server.
        assertNull(record("cardAlbums", "ca1001"));
    }
}
