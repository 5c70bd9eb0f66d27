/*
 * Lets a user edit one text entry with an optional photo, loading the current entry and saving
 * changes through the injected presenter. On start it reads ids from the launching intent and a
 * class id from SPUtils, then asks the presenter for the existing entry. A reply with ret 200
 * fills the text box and image. A new photo comes from the camera or the album through
 * onActivityResult, which sets tempFile. Saving with such a file uploads the photo first, and that
 * reply's enclosure id is then sent with the text. A 200 reply to the text request closes the
 * screen.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassTeacherInfoBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadTeacherPhotoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.EditTeacherJieshaoPersenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.EditTeacherJieshaoConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.CameraBottmDialog;
import torbeto.com.mentorx.view.MyStyleDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditTeacherJieshao_Activity extends BaseActivity<EditTeacherJieshaoPersenter> implements EditTeacherJieshaoConstract.Ui {

    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.teacher_jieshao_content)
    EditText teacher_jieshao_content;
    @BindView(R.id.upload_teacher_image)
    ImageView upload_teacher_image;
    @BindView(R.id.saver_teacherjieshao_layout)
    RelativeLayout saver_teacherjieshao_layout;
    /**
     * Taken from the launching intent in initEventAndData. id and updateBy go with every text
     * request, and createBy and officeId go with a photo upload. A missing extra leaves the field
     * null.
     */
    String id;
    String createBy;
    String officeId;
    String updateBy;
    /**
     * Class id read from SPUtils under the key classId, with an empty string as the default. It is
     * used only for the initial load.
     */
    String relationId;
    /**
     * Holds the last load reply whose ret was 200, and stays null otherwise. A save without a new
     * photo takes its enclosure id from here.
     */
    ClassTeacherInfoBean classTeacherInfoBeans;
    /**
     * 图库
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    /**
     * 拍照
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * 裁剪
     */
    private static final int CROP_SMALL_PICTURE = 3;
    /**
     * Set by a finished capture or an album pick. When it is non-null and the file exists on save,
     * the image is uploaded first, and the text is sent only after that upload succeeds.
     */
    private File tempFile;
    /**
     * Where the camera writes its picture. It becomes tempFile only when the capture is finished.
     */
    private File cameraFile;
    /**
     * Crop output path. It is set on the first getPath call and read back when the crop result
     * arrives, and it is null until then.
     */
    private String mFile;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editteacherjieshao_layout;
    }

    @Override
    protected void initEventAndData() {
        // Asks for the camera permission only when it is not yet granted. The request does not
        // block, so the entry load below starts right away.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, ALBUM_REQUEST_CODE);
        }

        head_title_TextView.setText("编辑介绍");
        head_title_RelativeLayout.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        createBy = getIntent().getStringExtra("createBy");
        officeId = getIntent().getStringExtra("officeId");
        updateBy = getIntent().getStringExtra("updateBy");
        // If no class id was stored, the load below sends the empty default.
        relationId = (String) SPUtils.get(mContext, "classId", "");
        // The reply arrives in selectClassTeacherInfoSucess. The same "5" is passed to every
        // presenter call in this class.
        mPresenter.selectClassTeacherInfoRequest("5", relationId);
    }

    @OnClick({R.id.head_Back, R.id.upload_teacher_image, R.id.saver_teacherjieshao_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload_teacher_image:
                // A new dialog is built on each tap. Every choice dismisses it first, and only the
                // first two start another activity.
                CameraBottmDialog cameraBottmDialog = new CameraBottmDialog(mContext);
                cameraBottmDialog.setOnDialogClickListener(new CameraBottmDialog.OnDialogClickListener() {
                    @Override
                    public void onPaiClickListener() {
                        cameraBottmDialog.dismiss();
                        getPicFromCamera();
                    }

                    @Override
                    public void onPhotoClickListener() {
                        cameraBottmDialog.dismiss();
                        getPicFromAlbm();
                    }

                    @Override
                    public void onCannelClickListener() {
                        cameraBottmDialog.dismiss();
                    }
                });
                cameraBottmDialog.show();
                break;
            case R.id.saver_teacherjieshao_layout:
                // Text that is empty after trimming blocks the save. With a picked or captured
                // image, the photo goes first and uploadTeacherPhotoRequestSucess sends the text.
                // Without one, the text reuses the enclosure id of the loaded entry, or sends none
                // when no load returned 200.
                if (teacher_jieshao_content.getText().toString().trim().length() <= 0) {
                    ToastUtil.shortShow("请输入内容");
                } else if (tempFile != null && tempFile.exists()) {
                    // The declared media type is fixed at image/jpg, and the part is named file
                    // and carries the file's own name. The reply goes to
                    // uploadTeacherPhotoRequestSucess.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), tempFile);//创建RequestBody对象
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", tempFile.getName(), requestFile);//包装成Part对象
                    mPresenter.uploadTeacherPhotoRequest(body, "5", createBy, officeId);

                } else {
                    String content = teacher_jieshao_content.getText().toString().trim();
                    mPresenter.uploadTeacherMessageRequest(id, "5", content, updateBy, classTeacherInfoBeans != null ? classTeacherInfoBeans.getData().getEnclosureId() : null);
                }

                break;
            case R.id.head_Back:
                // Leaving without a prompt needs both trimmed text that is empty and an image view
                // with no drawable. Once a picture is shown, the confirm dialog appears even if
                // the text was cleared.
                if (teacher_jieshao_content.getText().toString().trim().length() == 0 && upload_teacher_image.getDrawable() == null) {
                    finish();
                } else {
                    MyStyleDialog myStyleDialog = new MyStyleDialog(mContext);
                    myStyleDialog.setMessage("取消之后将丢失编辑内容是否确认取消？")
                            .setSingle(false).setOnClickBottomListener(new MyStyleDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            myStyleDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onNegtiveClick() {
                            myStyleDialog.dismiss();
                        }
                    }).show();
                }
                break;
        }
    }


    /**
     * Only a reply with ret 200 is kept. It replaces the text box content and has Glide load the
     * image path into the image view asynchronously. Any other reply leaves the screen blank and
     * classTeacherInfoBeans unchanged.
     */
    @Override
    public void selectClassTeacherInfoSucess(ClassTeacherInfoBean classTeacherInfoBean) {
        if (classTeacherInfoBean != null) {
            if (classTeacherInfoBean.getRet() == 200) {
                classTeacherInfoBeans = classTeacherInfoBean;
                teacher_jieshao_content.setText(classTeacherInfoBean.getData().getContent());
                Glide.with(this).load(classTeacherInfoBean.getData().getImagePath()).into(upload_teacher_image);
            }
        }
    }

    /**
     * Left empty. After a failed load the fields stay blank, and a save without a photo sends a
     * null enclosure id.
     */
    @Override
    public void selectClassTeacherInfoFaile() {

    }

    /**
     * Second step of a save with a photo. On ret 200 it reads the current text again and sends it
     * with the enclosure id from this reply, so the entry points at the new photo. A non-200 reply
     * stops the save with no message, and tempFile stays set, so the next save uploads the same
     * file again.
     */
    @Override
    public void uploadTeacherPhotoRequestSucess(UploadTeacherPhotoBean uploadTeacherPhotoBean) {
        if (uploadTeacherPhotoBean != null) {
            if (uploadTeacherPhotoBean.getRet() == 200) {
                String content = teacher_jieshao_content.getText().toString().trim();
                mPresenter.uploadTeacherMessageRequest(id, "5", content, updateBy, uploadTeacherPhotoBean.getData().getEnclosureId());
            }
        }
    }

    /**
     * Closes the screen only on ret 200. Any other reply keeps the edits on screen with no
     * message.
     */
    @Override
    public void uploadTeacherMessageRequestSucess(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getRet() == 200) {
                finish();
            }
        }
    }

    /**
     * Both failure callbacks do nothing, so a failed save leaves the screen open and the edits in
     * place.
     */
    @Override
    public void uploadTeacherPhotoRequestFaile() {

    }

    @Override
    public void uploadTeacherMessageRequestFaile() {

    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getInstance(this).dismissPop();
    }

    /**
     * Writes bmp as a PNG called name plus .png directly in the external storage root and returns
     * its absolute path. It returns null when opening or writing the file throws IOException. An
     * existing file with that name is overwritten, and the quality value 100 has no effect because
     * PNG is lossless.
     */
    public String saveImage(String name, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Dispatches on the request code passed to startActivityForResult. The album and camera
        // cases ignore results that are not RESULT_OK, so tempFile keeps its earlier value.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE://相册
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = intent.getData();
                    // The picked URI is shown before the file path is known. If the lookup below
                    // yields no path, the preview shows the new picture while tempFile still names
                    // the earlier file or is null. A save then uploads that older file, or sends
                    // the text alone.
                    upload_teacher_image.setImageURI(uri);
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // Resolves the URI to a file path through the DATA column. A null cursor or a
                    // null path leaves tempFile unchanged.
                    Cursor c = getContentResolver().query(uri, filePathColumns, null, null, null);
                    if (c != null) {
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        String mFilePath = c.getString(columnIndex);
                        if (mFilePath != null) {
                            tempFile = new File(mFilePath);
                        }
                        L.d("------图片路径-----" + mFilePath);
                        c.close();
                    }
                }
                break;
            case CAMERA_REQUEST_CODE://拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The capture finished, so the planned camera file becomes the file uploaded
                    // on save.
                    tempFile = cameraFile;
                    // From API 24 the preview gets a FileProvider content URI for the same file,
                    // and older versions use a plain file URI. getUriForFile throws
                    // IllegalArgumentException when the file lies outside the provider's
                    // configured paths.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(this, "torbeto.com.mentor.provider", tempFile);
                        upload_teacher_image.setImageURI(contentUri);
                    } else {
                        Uri tempFileUri = Uri.fromFile(tempFile);
                        upload_teacher_image.setImageURI(tempFileUri);
                    }
                }
                break;
            // Reached from startPhotoZoom. The cropped image is read back from mFile because the
            // crop intent asks for its output in that file rather than in the returned intent. A
            // null intent is only logged.
            case CROP_SMALL_PICTURE:
                if (intent != null) {
                    Bitmap photo = BitmapFactory.decodeFile(mFile);
                    upload_teacher_image.setImageBitmap(photo);
                } else {
                    Log.e("data", "data为空");
                }
                break;
        }
    }

    /**
     * Starts a crop activity on uri with a 1:1 aspect and a 100 by 100 output. The result is
     * written to the file from getPath and reported to onActivityResult under CROP_SMALL_PICTURE.
     * A null uri is only logged.
     */
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //剪裁大小
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", false);
        File out = new File(getPath());
        // The parent folder of the output file is created first, so the crop activity has a folder
        // to write into.
        File dir = out.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();           //创建路径
        }

        Uri outUri = Uri.fromFile(out);
        intent.putExtra("output", outUri);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * Fixes the crop output to wode/outtemp.png under external storage on the first call and
     * returns the same path afterwards, so every crop targets one file.
     */
    public String getPath() {
        if (null == mFile) {
            mFile = Environment.getExternalStorageDirectory() + "/wode/outtemp.png";
        }
        return mFile;
    }


    /**
     * cameraFile is pointed at Pictures/temp.jpg under external storage before the camera starts,
     * and each photo replaces the last. A cancelled capture leaves tempFile as it was. If the
     * root cannot be created, the method returns without starting the camera.
     */
    private void getPicFromCamera() {
        try {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return;
                }
            }

            cameraFile = new File(mediaStorageDir.getPath() + File.separator + "Pictures/" + "temp.jpg");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The camera app writes the picture to cameraFile instead of returning it in the result
        // intent. That is why the camera case of onActivityResult uses the file and not the intent
        // data.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a content URI with a write grant replaces the file URI, so the camera
            // app is allowed to write the file. Older versions get a plain file URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "torbeto.com.mentor.provider", cameraFile);
            //Uri 临时图片文件路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            Log.e("getPicFromCamera", contentUri.toString());
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }

        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    //相册
    private void getPicFromAlbm() {
        // Opens a picker for any image type. The chosen URI comes back to the album case of
        // onActivityResult.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);

    }
}
