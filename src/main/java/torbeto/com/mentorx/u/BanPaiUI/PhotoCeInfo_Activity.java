/*
 * initEventAndData finds the views, reads the album id extra and the stored "createby" value,
 * hooks the grid to an adapter over an empty list and requests the album. The load callback then
 * refills that same list in place. Every edit ends in changePhotoCe, which sends the album's whole
 * ordered id list, and a successful change or photo delete reloads the album. editMode is shared
 * by the grid listener, the edit buttons and setEditMode. An upload batch is tracked by
 * uploadAlbumFiles and uploadImageIds, whose sizes the upload callbacks compare to know when to
 * save.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.BanPaiAdapter.PhotoCeInfoAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.PhotoCeInfoBean;
import torbeto.com.mentorx.p.BanPaiBean.uploadClassFengCaiPhotoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.PhotoCeInfoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.PhotoCeInfoConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.MyPopupWindowUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.MyStyleDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 相册详情：shows the photos of the album given in the "photoId" extra. A photo opens full screen.
 * New photos are uploaded one by one and then added to the album. The more menu edits the album
 * (rename it, tick photos to delete them or to make one the cover) or deletes it.
 */
public class PhotoCeInfo_Activity extends BaseActivity<PhotoCeInfoPresenter> implements PhotoCeInfoConstract.Ui, View.OnClickListener {

    LinearLayout head_Back;
    TextView head_title_TextView;
    RelativeLayout head_title_RelativeLayout;
    EditText photoce_name_edit;
    GridView photoce_info_gridview;
    RelativeLayout add_photo_layout;
    LinearLayout edit_bottom_layout;
    TextView delete_photo_text;
    TextView set_cover_text;
    TextView finish_edit_text;

    PhotoCeInfoAdapter photoCeInfoAdapter;
    /**
     * The album id from the "photoId" extra, used to load, save and delete the album.
     */
    String photoId;
    /**
     * The stored "createby" value, sent with every save and upload.
     */
    String updateBy;
    /**
     * The album as last loaded; its name, description and class are sent back with every change.
     */
    PhotoCeInfoBean.DataBean photoCe;
    /**
     * Read by the grid click listener: true ticks photos, false opens them.
     */
    boolean editMode = false;
    /**
     * Photos picked for upload, and the ids of those uploaded so far.
     */
    ArrayList<AlbumFile> uploadAlbumFiles = new ArrayList<>();
    /**
     * Filled by the upload callbacks in the order answers arrive; its size matching
     * uploadAlbumFiles marks the end of a batch.
     */
    List<String> uploadImageIds = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photoceinfo_layout;
    }

    @Override
    protected void initEventAndData() {
        head_Back = (LinearLayout) findViewById(R.id.head_Back);
        head_title_TextView = (TextView) findViewById(R.id.head_title_TextView);
        head_title_RelativeLayout = (RelativeLayout) findViewById(R.id.head_title_RelativeLayout);
        photoce_name_edit = (EditText) findViewById(R.id.photoce_name_edit);
        photoce_info_gridview = (GridView) findViewById(R.id.photoce_info_gridview);
        add_photo_layout = (RelativeLayout) findViewById(R.id.add_photo_layout);
        edit_bottom_layout = (LinearLayout) findViewById(R.id.edit_bottom_layout);
        delete_photo_text = (TextView) findViewById(R.id.delete_photo_text);
        set_cover_text = (TextView) findViewById(R.id.set_cover_text);
        finish_edit_text = (TextView) findViewById(R.id.finish_edit_text);
        head_title_TextView.setText("相册详情");
        photoId = getIntent().getStringExtra("photoId");
        updateBy = (String) SPUtils.get(mContext, "createby", "");

        // The adapter keeps this list. Later loads clear and refill getMyLiveList() instead of
        // making a new adapter.
        photoCeInfoAdapter = new PhotoCeInfoAdapter(new ArrayList<PhotoCeInfoBean.DataBean.PhotosBean>(), mContext);
        photoce_info_gridview.setAdapter(photoCeInfoAdapter);
        photoCeInfoAdapter.setOnItemClickListener(new PhotoCeInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<PhotoCeInfoBean.DataBean.PhotosBean> check_list) {
                if (editMode) {
                    // In edit mode a tap flips the photo's tick and redraws the grid.
                    check_list.get(position).setSelect(!check_list.get(position).isSelect());
                    photoCeInfoAdapter.notifyDataSetChanged();
                } else {
                    // Otherwise the photo's file path is passed as "imageUrl" to the full-screen
                    // activity.
                    Intent intent = new Intent(mContext, PhotoCeInfoBigImageActivity.class);
                    intent.putExtra("imageUrl", check_list.get(position).getFilePath());
                    startActivity(intent);
                }
            }
        });
        head_Back.setOnClickListener(this);
        head_title_RelativeLayout.setOnClickListener(this);
        add_photo_layout.setOnClickListener(this);
        delete_photo_text.setOnClickListener(this);
        set_cover_text.setOnClickListener(this);
        finish_edit_text.setOnClickListener(this);
        // The screen starts in view mode: the name is not editable, the upload button shows and
        // the edit buttons are hidden.
        setEditMode(false);
        mPresenter.selectOnePhotoCeInfoRequest(photoId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                MyPopupWindowUtils.getInstance().showPop(mContext, head_title_RelativeLayout, "编辑", "删除");
                // The listener is set on the shared popup instance after showing it. The first
                // choice enters edit mode; the second asks before deleting the album.
                MyPopupWindowUtils.getInstance().setOnClickBottomListener(new MyPopupWindowUtils.OnClickBottomListener() {
                    @Override
                    public void onOneClick() {
                        MyPopupWindowUtils.getInstance().dismissPopup();
                        setEditMode(true);
                    }

                    @Override
                    public void onTwoClick() {
                        MyPopupWindowUtils.getInstance().dismissPopup();
                        final MyStyleDialog myStyleDialog = new MyStyleDialog(mContext);
                        myStyleDialog.setMessage("相册删除后不可恢复，您是否确认删除？").setSingle(false)
                                .setOnClickBottomListener(new MyStyleDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        myStyleDialog.dismiss();
                                        // Only the positive button sends the delete; a successful
                                        // answer closes the screen.
                                        mPresenter.deleteClassFengPhotoCeRequest(photoId);
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        myStyleDialog.dismiss();
                                    }
                                }).show();
                    }
                });
                break;
            case R.id.add_photo_layout:
                selectPic();
                break;
            case R.id.delete_photo_text:
                // The ids of the ticked photos go in one request, comma separated.
                List<String> selectIds = selectedIds();
                if (selectIds.isEmpty()) {
                    ToastUtil.shortShow("请选择照片");
                } else {
                    // Example: ticked ids a and c give "a,c". The grid changes only after the
                    // server answers 200 and the album is reloaded.
                    mPresenter.deleteClassFengItemPhotoRequest(join(selectIds));
                }
                break;
            case R.id.set_cover_text:
                // The album's first photo is its cover, so the ticked photo is moved to the front.
                List<String> coverIds = selectedIds();
                if (coverIds.size() != 1) {
                    ToastUtil.shortShow("请选择一张照片作为封面");
                } else if (photoce_name_edit.getText().toString().trim().length() <= 0) {
                    ToastUtil.shortShow("请输入相册名称");
                } else {
                    // Example: ids [a, b, c] with c ticked become [a, b] and then [c, a, b]. The
                    // name is checked first because changePhotoCe sends the typed name.
                    List<String> imageIds = photoIds();
                    imageIds.remove(coverIds.get(0));
                    imageIds.add(0, coverIds.get(0));
                    changePhotoCe(imageIds);
                }
                break;
            case R.id.finish_edit_text:
                if (photoce_name_edit.getText().toString().trim().length() <= 0) {
                    ToastUtil.shortShow("请输入相册名称");
                } else {
                    // This saves the name with the photo order unchanged; edit mode ends only when
                    // the save answers 200.
                    changePhotoCe(photoIds());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Edit mode shows the check marks, lets the name be typed and swaps the upload button for the
     * edit buttons. Leaving it clears the ticks.
     */
    private void setEditMode(boolean edit) {
        editMode = edit;
        // Without focus, the name field can't be typed into outside edit mode.
        photoce_name_edit.setFocusable(edit);
        photoce_name_edit.setFocusableInTouchMode(edit);
        edit_bottom_layout.setVisibility(edit ? View.VISIBLE : View.GONE);
        add_photo_layout.setVisibility(edit ? View.GONE : View.VISIBLE);
        // This walks the adapter's list before the adapter is told the mode, so the ticks are
        // already off by then.
        if (!edit) {
            for (PhotoCeInfoBean.DataBean.PhotosBean photosBean : photoCeInfoAdapter.getMyLiveList()) {
                photosBean.setSelect(false);
            }
        }
        photoCeInfoAdapter.setEditCheck(edit ? 1 : 0);
    }

    /**
     * The ids of ticked photos, in grid order.
     */
    private List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (PhotoCeInfoBean.DataBean.PhotosBean photosBean : photoCeInfoAdapter.getMyLiveList()) {
            if (photosBean.isSelect()) {
                ids.add(photosBean.getId());
            }
        }
        return ids;
    }

    /**
     * Every photo id in current grid order, the base list for saves and cover moves.
     */
    private List<String> photoIds() {
        List<String> ids = new ArrayList<>();
        for (PhotoCeInfoBean.DataBean.PhotosBean photosBean : photoCeInfoAdapter.getMyLiveList()) {
            ids.add(photosBean.getId());
        }
        return ids;
    }

    /**
     * Puts a comma between ids and none at either end: [a, b, c] gives "a,b,c", and a single id
     * stands alone.
     */
    private static String join(List<String> ids) {
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(id);
        }
        return builder.toString();
    }

    /**
     * Saves the album with the typed name and these photos, in this order.
     */
    private void changePhotoCe(List<String> imageIds) {
        // Nothing is sent before the album has loaded, since its relation id and description come
        // from it.
        if (photoCe == null) {
            return;
        }
        String name = photoce_name_edit.getText().toString().trim();
        // The relation id and description go back as loaded; only the name and the photo list come
        // from the screen.
        mPresenter.changeClassFengCaiImageRequest(photoCe.getRelationId(), name, photoCe.getPhotoDesc(), photoId, updateBy, join(imageIds));
    }

    private void selectPic() {
        // Opens a 3-column picker that allows up to 9 images and the camera. The picked files go
        // to uploadPhotos, and cancelling does nothing.
        Album.image(this)
                .multipleChoice()
                .columnCount(3)
                .selectCount(9)
                .camera(true)
                .widget(Widget.newDarkBuilder(mContext).title("图片").build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        uploadPhotos(result);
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
     * Sends each picked photo on its own; the album is saved once every upload has answered with
     * an id.
     */
    private void uploadPhotos(ArrayList<AlbumFile> albumFiles) {
        // This returns before the loader shows, so an empty pick or an unloaded album starts no
        // batch.
        if (albumFiles == null || albumFiles.isEmpty() || photoCe == null) {
            return;
        }
        // A new batch replaces any pending one and starts its id list empty.
        uploadAlbumFiles = albumFiles;
        uploadImageIds = new ArrayList<>();
        showLoading();
        for (int i = 0; i < albumFiles.size(); i++) {
            File file = new File(albumFiles.get(i).getPath());
            String oldName = file.getName();
            // The extension keeps its dot, so "a.png" gives ".png"; a name with no dot gets no
            // extension.
            String type = oldName.lastIndexOf(".") < 0 ? "" : oldName.substring(oldName.lastIndexOf("."));
            // The name is the time in milliseconds plus the loop index, so files in one loop never
            // share a name even within the same millisecond. For example, index 2 with ".png"
            // gives "<ms>_2.png".
            String newName = System.currentTimeMillis() + "_" + i + type;
            // Every file is sent as image/jpg, whatever its extension.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part uploadImg = MultipartBody.Part.createFormData("file", newName, body);
            // All requests go out in this loop; the callbacks count the answers.
            mPresenter.uploadClassFengCaiPhotoRequest(uploadImg, newName, updateBy);
        }
    }

    @Override
    public void selectOnePhotoCeInfoRequestSucess(PhotoCeInfoBean photoCeInfoBean) {
        if (photoCeInfoBean.getRet() == 200 && photoCeInfoBean.getData() != null) {
            // Kept for changePhotoCe, which needs the album's relation id and description.
            photoCe = photoCeInfoBean.getData();
            photoce_name_edit.setText(photoCe.getPhotoName());
            // Clearing and refilling the adapter's own list keeps the same adapter; a missing
            // photo list leaves the grid empty.
            photoCeInfoAdapter.getMyLiveList().clear();
            if (photoCe.getPhotos() != null) {
                photoCeInfoAdapter.getMyLiveList().addAll(photoCe.getPhotos());
            }
            photoCeInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectOnePhotoCeInfoRequestFaile() {

    }

    @Override
    public void uploadClassFengCaiPhotoRequestSucess(uploadClassFengCaiPhotoBean uploadClassFengCaiPhotoBean) {
        if (uploadClassFengCaiPhotoBean.getRet() == 200) {
            // Example: with 3 photos picked, the third id makes the sizes match (3 == 3), and the
            // album is saved with its current ids followed by the 3 new ones.
            uploadImageIds.add(uploadClassFengCaiPhotoBean.getData().getImageId());
            if (uploadImageIds.size() == uploadAlbumFiles.size()) {
                hidLoading();
                List<String> imageIds = photoIds();
                imageIds.addAll(uploadImageIds);
                // Emptied before saving. uploadImageIds only grows, so a later stray answer can't
                // match a size of 0 and trigger another save.
                uploadAlbumFiles = new ArrayList<>();
                changePhotoCe(imageIds);
            }
        } else {
            // A non-200 answer takes the same path as a failed request.
            uploadClassFengCaiPhotoRequestFaile();
        }
    }

    @Override
    public void uploadClassFengCaiPhotoRequestFaile() {
        hidLoading();
        // The batch is dropped and nothing is saved; ids already received are not used.
        uploadAlbumFiles = new ArrayList<>();
        ToastUtil.shortShow("上传失败");
    }

    @Override
    public void changeClassFengCaiImageRequestSucess(BaseBean baseBean) {
        if (baseBean.getRet() == 200) {
            // Leaving edit mode clears the ticks, and the reload then shows the saved name and
            // order.
            setEditMode(false);
            mPresenter.selectOnePhotoCeInfoRequest(photoId);
        }
    }

    @Override
    public void changeClassFengCaiImageRequestFaile() {

    }

    @Override
    public void deleteClassFengItemPhotoRequestSucess(BaseBean baseBean) {
        if (baseBean.getRet() == 200) {
            // Edit mode stays on so more photos can be ticked; the reload removes the deleted ones
            // from the grid.
            mPresenter.selectOnePhotoCeInfoRequest(photoId);
        }
    }

    @Override
    public void deleteClassFengItemPhotoRequestFaile() {

    }

    @Override
    public void deleteClassFengPhotoCeRequestSucess(BaseBean baseBean) {
        if (baseBean.getRet() == 200) {
            ToastUtil.shortShow("删除成功");
            // The album no longer exists, so the screen closes.
            finish();
        }
    }

    @Override
    public void deleteClassFengPhotoCeRequestFaile() {

    }

    @Override
    public void showLoading() {
        // One shared popup with the upload text. uploadPhotos shows it, and the final upload
        // answer or a failure hides it.
        PopLodingWindow.getInstance(this).setVisibleDec("正在上传...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getInstance(this).dismissPop();
    }
}
