/*
 * Lets the user edit a wall of up to nine photos and returns the result to the caller. initData
 * fills a sortable nine-cell grid from a comma-separated "Photos" extra. Taps on the grid or its
 * add cell pass a permission check and then open a cropping image gallery. Picked crops and
 * preview edits come back through onActivityResult into the grid, whose data list is the state
 * every path reads and writes. Save strips the CDN domain from each path and returns the list as
 * the "Photo" extra with RESULT_OK.
 */
package com.cymevio.comm.ui.act;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoWallActivity extends OthrBase2Activity implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    public BGASortableNinePhotoLayout photoLayout;
    public ArrayList<String> photos = new ArrayList<>();
    public TextView saveButton;

    /**
     * Shares the value 1 with PRC_PHOTO_PICKER without clashing, because one arrives through
     * onActivityResult and the other through the permission callbacks.
     */
    private static final int RC_CHOOSE_PHOTO = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
// 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing is needed here, because on full grant EasyPermissions re-invokes choicePhotoWrapper,
     * the method annotated with this request code.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo-picker request shows the refusal toast; any other request code is
        // ignored.
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int PRC_PHOTO_PICKER = 1;

    /**
     * After both permissions are granted, EasyPermissions calls this method again, so the user
     * reaches the gallery without a second tap.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        if (photoLayout == null) return;
        // Checks the nine-photo cap, the same limit given to setMaxItemCount, before asking for
        // any permission.
        if (photoLayout.getData().size() >= 9) {
            Toast.makeText(this, "最多只能选择9张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 有权限
            File outCropAvatarFile = new File(Environment.getExternalStorageDirectory(), "TakePhoto");
            // The gallery limit is the room left in the grid: with 4 photos present, 9 - 4 = 5
            // more may be picked.
            int selectAblePicNum = 9 - photoLayout.getData().size();

            // Opens an image-only multi-select gallery with a draggable crop frame; the picks
            // return under RC_CHOOSE_PHOTO.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(selectAblePicNum)
                    .enableCrop(true)// 是否裁剪 true or false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .showCropGrid(true)
                    .forResult(RC_CHOOSE_PHOTO);
        } else {
            // Asks for storage and camera access together with an explanation, and the user's
            // answer returns through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this,
                    "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                    PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.photo_wall_activity;
    }

    public static void startChoicePhoto(PhotoWallActivity photoWallActivity) {
        photoWallActivity.choicePhotoWrapper();
    }


    @Override
    public void initData() {
        setTitle("照片墙");
        saveButton = findViewById(R.id.tv_save);
        photoLayout = findViewById(R.id.snpl_moment_add_photos);
        photoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoWallActivity.startChoicePhoto(PhotoWallActivity.this);
            }
        });
        photoLayout.setMaxItemCount(9);
        photoLayout.setDelegate(this);
        int i = 0;
        // The extra is one comma-separated string, and a null or empty value leaves the grid
        // empty. For example, "a.jpg,b.jpg" adds two entries, each passed through
        // UrlUtils.changeUrl first.
        String s = this.getIntent().getStringExtra("Photos");
        if (s != null && !s.equals("")) {
            String photoStrs[] = s.split(",");
            while (true) {
                if (i < photoStrs.length) {
                    photos.add(UrlUtils.changeUrl(photoStrs[i]));
                    i++;
                } else {
                    break;
                }
            }
            photoLayout.setData(photos);
        }
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Drops a tap that isFastClick reports as a repeat.
                if (isFastClick()) {
                    return;
                }
                ArrayList<String> photos = photoLayout.getData();
                if (photos.size() != 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        // Removes the configured CDN domain from any path that contains it, so
                        // domain + "/x.jpg" is returned as "/x.jpg". Paths without the domain are
                        // kept as they are.
                        if (photos.get(i).contains(MyUserInstance.getInstance().getUserConfig().getConfig().getCdn_domin())) {
                            photos.set(i, photos.get(i).replace(MyUserInstance.getInstance().getUserConfig().getConfig().getCdn_domin(), ""));
                        }
                    }
                }
                // Both branches put the list, empty or not, under "Photo" with RESULT_OK and close
                // the screen.
                if (photos.size() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("Photo", photos);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("Photo", photos);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RC_CHOOSE_PHOTO:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // A missing list returns at once, and an empty one leaves the switch without
                    // touching the grid.
                    if (selectList == null) return;
                    if (selectList.size() == 0) {
                        break;
                    }
                    ArrayList<String> photoResultList =new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Takes each pick's cropped path, which exists because cropping was
                        // enabled at launch, and appends the batch after the current photos.
                        photoResultList.add(selectList.get(i).getCutPath());
                    }
                    photoLayout.addMoreData(photoResultList);
                    break;
                case RC_PHOTO_PREVIEW:
                    // The preview screen can unselect photos, so its selection replaces the grid's
                    // whole list.
                    photoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                    break;
            }
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add cell goes through the same cap and permission check as a tap on the grid.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        photoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews every current photo starting at the tapped one, all marked as selected. Any
        // photo the user unselects is dropped when RC_PHOTO_PREVIEW returns.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(photoLayout.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }
}
