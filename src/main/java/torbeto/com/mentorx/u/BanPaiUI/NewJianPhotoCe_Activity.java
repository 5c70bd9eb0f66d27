/*
 * Screen for creating an album: the user enters a name, picks up to nine images in a grid and taps
 * save. Save sends each chosen image as its own multipart upload through the presenter. Each
 * successful reply raises uploadCountNum and appends the returned image id. Once the count equals
 * the number of chosen images, the album name and comma-joined ids go out in a second request, and
 * that request's success closes the screen. resource_AlbumFiles is shared by the grid adapter, the
 * picker callbacks and the upload loop.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectImgAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadNewPhotoImageBean;
import torbeto.com.mentorx.p.BanPaiPresenter.NewJianPhotoCePresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.NewJianPhotoCeConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.MyStyleDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewJianPhotoCe_Activity extends BaseActivity<NewJianPhotoCePresenter> implements NewJianPhotoCeConstract.Ui {

    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.photo_ce_name)
    EditText photo_ce_name;
    @BindView(R.id.upload_photoce_image)
    GridView upload_photoce_image;
    /**
     * Current selection; the picker callbacks replace it with a new list, and the upload loop and
     * completion check read it.
     */
    public ArrayList<AlbumFile> resource_AlbumFiles = new ArrayList<>();
    SelectImgAdapter classSelectImageAdapter;
    String createBy;
    String relationId;
    /**
     * Image ids from successful upload replies, each followed by a comma, in the order the replies
     * arrive.
     */
    StringBuffer imageIds = new StringBuffer();
    /**
     * Successful uploads in the current save; reaching resource_AlbumFiles.size() marks the last
     * one.
     */
    int uploadCountNum = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_newjianphotoce_layout;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("新建相册");
        head_title_RelativeLayout.setVisibility(View.GONE);
        // The adapter starts with the same list instance; later selections are handed to it
        // through notifyDataSetChanged(result).
        classSelectImageAdapter = new SelectImgAdapter(this, resource_AlbumFiles);
        upload_photoce_image.setAdapter(classSelectImageAdapter);
        // Both values are read from stored preferences with "" as the default; createBy goes with
        // every upload and with the album request, and relationId goes with the album request
        // only.
        createBy = (String) SPUtils.get(mContext, "createby", "");
        relationId = (String) SPUtils.get(mContext, "classId", "");
    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getInstance(this).dismissPop();
    }

    @OnClick({R.id.head_Back, R.id.saver_photoce_layout})
    public void onClick(View viewId) {
        switch (viewId.getId()) {
            case R.id.head_Back:
                // Confirmation dialog: the positive button discards the edits and closes the
                // screen, the negative one only closes the dialog.
                MyStyleDialog myStyleDialog = new MyStyleDialog(mContext);  //取消之后将丢失编辑内容
                myStyleDialog.setMessage("取消之后将丢失编辑内容是否确认取消？").setSingle(false).setOnClickBottomListener(new MyStyleDialog.OnClickBottomListener() {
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
            case R.id.saver_photoce_layout:
                // A whitespace-only name is rejected. With a name but no chosen images the loop
                // runs zero times, so neither request is sent.
                if (photo_ce_name.getText().toString().trim().length() > 0) {
                    // Reset so that counts and ids from an earlier save attempt do not carry into
                    // this one.
                    uploadCountNum = 0;
                    imageIds.setLength(0);
                    for (int i = 0; i < resource_AlbumFiles.size(); i++) {
                        File file = new File(resource_AlbumFiles.get(i).getPath());
                        String oldName = file.getName();
                        // Keeps the extension with its dot, e.g. "a.png" gives ".png"; a name
                        // without a dot gives an empty suffix.
                        String type = oldName.lastIndexOf(".") >= 0 ? oldName.substring(oldName.lastIndexOf(".")) : "";
                        // The upload name is the current time in milliseconds plus that suffix,
                        // e.g. 12345 and ".png" give "12345.png".
                        String newName = System.currentTimeMillis() + type;
                        // Each file is sent with media type image/jpg, whatever its extension.
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                        // The form field is named "file" and carries the new name, not the file's
                        // own name.
                        MultipartBody.Part uploadImg = MultipartBody.Part.createFormData("file", newName, body);
                        mPresenter.uploadNewJianPhotoImageRequest(uploadImg, newName, createBy);
                    }
                } else {
                    ToastUtil.shortShow("请输入相册名称");
                }
                break;
        }
    }

    //新建相册上传图片
    @Override
    public void uploadNewJianPhotoImageRequestSucess(UploadNewPhotoImageBean uploadNewPhotoImageBean) {
        // Only a non-null reply with ret 200 is counted; any other reply is ignored without a
        // message.
        if (uploadNewPhotoImageBean != null) {
            if (uploadNewPhotoImageBean.getRet() == 200) {
                uploadCountNum++;
                // Replies with ids 7 and then 9 leave "7,9," here.
                imageIds.append(uploadNewPhotoImageBean.getData().getImageId() + ",");
                // True only when the reply being handled is the last expected success, so the
                // album request is sent once per completed save.
                if (uploadCountNum == resource_AlbumFiles.size()) {
                    String name = photo_ce_name.getText().toString().trim();
                    // substring drops the trailing comma, so "7,9," is sent as "7,9"; the name is
                    // read from the field again at this point.
                    mPresenter.uploadNewJianPhotoListRequest(relationId,name,imageIds.substring(0,imageIds.length()-1),createBy);
                }
            }
        }
    }

    @Override
    public void uploadNewJianPhotoImageRequestFaile() {
        ToastUtil.shortShow("图片上传失败，请重试");
    }

    //上传相册信息
    @Override
    public void uploadNewJianPhotoListRequestSucess(BaseBean baseBean) {
        if(baseBean != null){
            if(baseBean.getRet() == 200){
                // The screen closes only when the album request returns ret 200.
                NewJianPhotoCe_Activity.this.finish();
            }
        }
    }

    @Override
    public void uploadNewJianPhotoListRequestFaile() {
        ToastUtil.shortShow("相册保存失败，请重试");
    }

    //图片选择
    @OnItemClick(R.id.upload_photoce_image)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.upload_photoce_image:
                // Tapping the last child cell opens the picker, unless nine images are already
                // chosen; in that case it opens the preview like any other cell.
                if (position == parent.getChildCount() - 1) {
                    if (resource_AlbumFiles.size() == 9)
                        viewPluImg(position, resource_AlbumFiles, classSelectImageAdapter);
                    else
                        selectPic(resource_AlbumFiles, classSelectImageAdapter);
                } else {
                    viewPluImg(position, resource_AlbumFiles, classSelectImageAdapter);
                }
                break;
        }
    }

    /**
     * Opens a gallery of the chosen images at index, with check buttons so the user can drop some.
     * The checked result replaces the selection and refreshes the grid. An empty or null list
     * shows a toast and returns instead.
     */
    private void viewPluImg(final int index, final ArrayList<AlbumFile> resultGalleryFile, final SelectImgAdapter adapter) {
        if (resultGalleryFile == null || resultGalleryFile.size() == 0) {
            Toast.makeText(mContext, "Please select, first.", Toast.LENGTH_LONG).show();
            return;
        }
        Album.galleryAlbum(this)
                .checkable(true)  //显示选择按钮
                .checkedList(resultGalleryFile)
                .currentPosition(index)
                .widget(Widget.newLightBuilder(mContext).build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // The field is reassigned rather than changed in place, so later uploads
                        // use the list the gallery returned.
                        resource_AlbumFiles = result;
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                }).start();
    }

    /**
     * Multi-choice picker with three columns, a camera option and a limit of nine images, opened
     * with the current selection already checked; its result replaces resource_AlbumFiles and
     * refreshes the grid.
     */
    private void selectPic(ArrayList<AlbumFile> resultImageFile, final SelectImgAdapter adapter) {
        Album.image(this)
                .multipleChoice()
                .checkedList(resultImageFile)
                .columnCount(3)
                .selectCount(9)
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("图片")
                                .build()
                )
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
}
