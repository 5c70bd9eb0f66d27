/*
 * Screen for editing the class introduction text and its photo. On start it reads ids from the
 * launching intent and the class id from SPUtils, then asks the presenter for the current
 * introduction; a 200 reply fills the text box and the image. Saving takes one of two paths. If a
 * photo file is ready, it uploads the photo first, and the success callback then sends the text
 * with the returned enclosure id. Otherwise it sends the text at once with the enclosure id from
 * the loaded introduction. A 200 reply to the text request closes the screen, and camera or picker
 * results reach tempFile through onActivityResult.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryAlbumWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;

import torbeto.com.mentorx.BanPaiAdapter.SelectClassPhotoImgAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassJieShaoBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadClassJieShaoPhotoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.EditClassJieshaoPersenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.EditClassJieshaoConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.CameraBottmDialog;
import torbeto.com.mentorx.view.MyStyleDialog;
import torbeto.com.mentorx.view.NeiQianGridView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Plays the Ui role of EditClassJieshaoConstract: the presenter's replies come back through the
 * Sucess and Faile methods below. initInject hands this activity to the activity component.
 */
public class EditClassJieshao_Activity extends BaseActivity<EditClassJieshaoPersenter> implements EditClassJieshaoConstract.Ui {
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.class_jieshao_content)
    EditText class_jieshao_content;
    /**
     * 选择图片
     */
    @BindView(R.id.upload_class_image)
    NeiQianGridView upload_class_image;
    /**
     * Feeds the NeiQianGridView from resource_AlbumFiles; each picker result gives it a fresh list
     * through notifyDataSetChanged(result).
     */
    SelectClassPhotoImgAdapter classSelectImageAdapter;
    /**
     * 操作选择相册与摄像机
     */
    @BindView(R.id.uploadandselect_class_image)
    ImageView uploadandselect_class_image;
    /**
     * Replaced by the album callbacks rather than changed in place, so the adapter must be handed
     * each new list.
     */
    public ArrayList<AlbumFile> resource_AlbumFiles = new ArrayList<>();
    int countNum = 0;
    /**
     * Request codes that pick the branch in onActivityResult.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * Photo to upload on save. A finished capture or a pick from the album replaces it. If it is
     * non-null and the file exists on save, the upload-photo path runs.
     */
    private File tempFile;
    /**
     * Where the camera writes its picture. It becomes tempFile only when the capture is finished.
     */
    private File cameraFile;
    /**
     * id, updateBy, createBy and officeId come from the launching intent and are passed to the
     * presenter unchanged: id and updateBy with the text, createBy and officeId with the photo.
     */
    String id;
    String updateBy;
    String createBy;
    String officeId;
    /**
     * Read from SPUtils under "classId", with "" when nothing is stored.
     */
    String relationId;
    boolean finishTag = false;
    /**
     * Last introduction loaded with ret 200, null until then; a save without a new photo reuses
     * its enclosure id.
     */
    ClassJieShaoBean classJieShaoBeans;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editclassjieshao_layout;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("编辑介绍");
        // The title text is set, but its header row is hidden.
        head_title_RelativeLayout.setVisibility(View.GONE);

        // 绑定照片adapter
        classSelectImageAdapter = new SelectClassPhotoImgAdapter(this,resource_AlbumFiles);
        upload_class_image.setAdapter(classSelectImageAdapter);

        id = getIntent().getStringExtra("id");
        updateBy = getIntent().getStringExtra("updateBy");
        createBy = getIntent().getStringExtra("createBy");
        officeId = getIntent().getStringExtra("officeId");
        relationId = (String) SPUtils.get(mContext, "classId", "");
        // The load starts as soon as the screen opens; the reply arrives in
        // selectClassJieShaoSucess.
        mPresenter.selectClassJieShaoRequest("4", relationId);

        // 第一步:判断摄像头权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {// 判断摄像头权限是否开启
            // Only asked when camera permission is not already granted, so later visits show no
            // prompt.
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, ALBUM_REQUEST_CODE);
        }
    }

    /**
     * Butter Knife routes the back button, the photo image and the save layout here.
     */
    @OnClick({R.id.head_Back, R.id.uploadandselect_class_image, R.id.saver_classjieshao_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                // Back asks for confirmation first; confirming finishes without saving, and the
                // negative button only closes the dialog.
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
                break;
            case R.id.uploadandselect_class_image:
                // The bottom dialog offers camera, album or cancel, and each choice dismisses the
                // dialog before acting.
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
            case R.id.saver_classjieshao_layout:
                // Empty text blocks saving even when a photo is ready; for example, "   " trims to
                // length 0.
                if (class_jieshao_content.getText().toString().trim().length() <= 0) {
                    ToastUtil.shortShow("请输入内容");
                    return;
                }
                if (tempFile != null && tempFile.exists()) {
                    // The chosen file becomes a multipart part named "file" with an image/jpg
                    // type. The text is not sent here but from
                    // uploadClassJieShaoPhotoRequestSucess once the upload returns.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), tempFile);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", tempFile.getName(), requestBody);
                    mPresenter.uploadClassJieShaoPhotoRequest(body, "5", createBy, officeId);
                } else {
                    // Without a new photo the text goes out at once. It keeps the loaded enclosure
                    // id, or null if the load never succeeded.
                    String content = class_jieshao_content.getText().toString().trim();
                    mPresenter.uploadClassJieShaoMessageRequest(id, "4", content, updateBy, classJieShaoBeans != null ? classJieShaoBeans.getData().getEnclosureId() : null);
                }
                break;
        }
    }

    @Override
    public void selectClassJieShaoSucess(ClassJieShaoBean classJieShaoBean) {
        // A null or non-200 reply changes nothing, and classJieShaoBeans keeps its earlier value.
        if (classJieShaoBean == null || classJieShaoBean.getRet() != 200) {
            return;
        }
        classJieShaoBeans = classJieShaoBean;
        // The server image goes into the same ImageView that opens the picker dialog and later
        // shows a newly chosen photo.
        Glide.with(mContext).load(classJieShaoBean.getData().getImagePath()).into(uploadandselect_class_image);
        class_jieshao_content.setText(classJieShaoBean.getData().getContent());
    }

    @Override
    public void selectClassJieShaoRequestFaile() {

    }

    @Override
    public void uploadClassJieShaoPhotoRequestSucess(UploadClassJieShaoPhotoBean uploadClassJieShaoPhotoBean) {
        // Second step of the photo path: a non-200 upload stops the chain, so the text is not sent
        // and the screen stays open.
        if (uploadClassJieShaoPhotoBean == null || uploadClassJieShaoPhotoBean.getRet() != 200) {
            return;
        }
        String content = class_jieshao_content.getText().toString().trim();
        // Uses the enclosure id just returned by the upload instead of the one from the loaded
        // introduction.
        mPresenter.uploadClassJieShaoMessageRequest(id, "4", content, updateBy, uploadClassJieShaoPhotoBean.getData().getEnclosureId());
    }

    @Override
    public void uploadClassJieShaoMessageRequestSucess(BaseBean baseBean) {
        // Only a 200 reply closes the screen; any other reply leaves the edits in place.
        if (baseBean == null || baseBean.getRet() != 200) {
            return;
        }
        finish();
    }

    @Override
    public void uploadClassJieShaoMessageRequestFaile() {

    }

    @Override
    public void uploadClassJieShaoPhotoRequestFaile() {

    }

    @Override
    public void showLoading() {
        // Shows the popup with the uploading message; hidLoading dismisses it through the same
        // getInstance(this) call.
        PopLodingWindow.getInstance(this).setVisibleDec("正在上传...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getInstance(this).dismissPop();
    }

    @OnItemClick({R.id.upload_class_image})
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        switch (parent.getId()) {
            case R.id.upload_class_image:
                if (position == parent.getChildCount() - 1) {
                    if (resource_AlbumFiles.size() == 1) {
                        viewPluImg(position, resource_AlbumFiles, classSelectImageAdapter);
                    } else
                        selectPic(resource_AlbumFiles, classSelectImageAdapter);
                } else {
                    viewPluImg(position, resource_AlbumFiles, classSelectImageAdapter);
                }
                break;
        }
    }

    /**
     * A null or empty list only shows a toast. Otherwise the gallery opens on the tapped position
     * with the list checkable. Its result replaces resource_AlbumFiles and refreshes the grid, and
     * a cancel changes nothing.
     */
    private void viewPluImg(int position, ArrayList<AlbumFile> albumFiles, final SelectClassPhotoImgAdapter adapter) {
        if (albumFiles == null || albumFiles.size() == 0) {
            Toast.makeText(mContext, "Please select, first.", Toast.LENGTH_LONG).show();
            return;
        }
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList(albumFiles)
                .currentPosition(position)
                .widget(Widget.newLightBuilder(mContext).build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        resource_AlbumFiles = result;
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    /**
     * 选择图片
     *
     * @param albumFiles
     */
    private void selectPic(ArrayList<AlbumFile> albumFiles, final SelectClassPhotoImgAdapter adapter) {
        // Opens a single-choice image picker with three columns and a camera option. The result
        // replaces resource_AlbumFiles and refreshes the grid. These picks never set tempFile, so
        // the save button does not upload them.
        Album.image(this)
                .singleChoice()
                .columnCount(3)
                .camera(true)
                .widget(Widget.newDarkBuilder(mContext).title("图片").build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        resource_AlbumFiles = result;
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    /**
     * 拍照获取图片
     **/
    private void getPicFromCamera() {
        try {
            // The root directory is created only if it is missing; if mkdirs fails the method
            // returns without starting the camera.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return;
                }
            }
            // Each capture uses the same Pictures/temp.jpg under the storage root, so a new photo
            // overwrites the last one.
            cameraFile = new File(file.getPath() + File.separator + "Pictures/temp.jpg");
        } catch (Exception e) {
            // After an exception, cameraFile keeps its previous value, which may be null.
            e.printStackTrace();
        }
        //动作：照相
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //就是这句话很重要 在Android 7.0上因调用相机
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, "torbeto.com.mentor.provider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            Log.e("getPicFromCamera", uri.toString());
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        // The finished capture comes back to onActivityResult under CAMERA_REQUEST_CODE.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    //跳转到相册界面
    private void getPicFromAlbm() {
        // The system picker returns a content URI for one image under ALBUM_REQUEST_CODE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //调用相册方式
                    Uri uri = data.getData();
                    // The picked URI is shown right away, before any file path is known.
                    uploadandselect_class_image.setImageURI(uri);
                    // Asks MediaStore for the DATA column to turn the URI into a file path for
                    // upload. If there is no row, the column is missing or the path is null,
                    // tempFile keeps its earlier value. In that case the image shows the new pick,
                    // but a save uploads the old file or none.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    //获取选择照片的数据视图
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    if (cursor != null) {
                        boolean hasRow = cursor.moveToFirst();
                        int column_index = cursor
                                .getColumnIndex(proj[0]);

                        String mFilePath = hasRow && column_index >= 0 ? cursor.getString(column_index) : null;
                        // The cursor is closed before the path is used; the string has already
                        // been copied out.
                        cursor.close();
                        //上传用到的照片
                        if (mFilePath != null) {
                            tempFile = new File(mFilePath);
                        }
                        L.d("------图片路径-----" + mFilePath);
                    }
                }
                break;
            // The camera app has written to cameraFile, which now becomes tempFile. The same URI
            // form used at launch is rebuilt to show the preview.
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Only a RESULT_OK capture replaces tempFile; a cancelled capture keeps the
                    // earlier photo.
                    tempFile = cameraFile;
                    //调用拍照方式
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri uri = FileProvider.getUriForFile(this, "torbeto.com.mentor.provider", tempFile);
                        uploadandselect_class_image.setImageURI(uri);
                    } else {
                        Uri uri = Uri.fromFile(tempFile);
                        uploadandselect_class_image.setImageURI(uri);
                    }
                }
                break;
        }
    }
}
