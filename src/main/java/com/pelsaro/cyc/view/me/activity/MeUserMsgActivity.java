/*
 * Shows the signed-in user's nickname, mobile number and avatar, and lets the user replace the
 * avatar with a camera photo or a gallery pick. Each load sends the token stored in SPUtils to the
 * injected presenter, which calls back loadMeMsgData to fill the views. An avatar change goes from
 * the header row click to the permission request, then PhotoDialog, then the camera (request 1012)
 * or the Matisse picker (request 1011), then onActivityResult. From there onCompressImage
 * compresses and uploads the image through NetUpload, loadChageHeader sends the returned URL to
 * the presenter, and loadChangeHeader reloads the profile. The camera target file is kept in the
 * saved instance state so the result can still find it after the activity is recreated.
 */
package com.pelsaro.cyc.view.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadImgListener;
import com.pelsaro.cyc.presenter.me.userMsg.presenter.MeUserMsgPresenterImpl;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.view.UserMsgView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MeUserMsgActivity extends BaseActivity implements UserMsgView {
    /**
     * Filled by mActivityComponent.inject in initInject, and only then copied into mPresenter.
     */
    @Inject
    MeUserMsgPresenterImpl mMeUserMsgPresenter;

    //动态权限请求的请求码
    private static final int REQUEST_PERMISSION_CODE = 1022;
    @BindView(R.id.ll_header)
    RelativeLayout llHeader;
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.ll_name)
    RelativeLayout llName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_phone)
    RelativeLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    private PhotoDialog mDialog;
    /**
     * File the camera app writes into. onSaveInstanceState stores its path and onCreate restores
     * it, so a 1012 result still has a path if the activity was recreated while the camera was
     * open.
     */
    private File mTakePhotoImgFile;
    /**
     * NetUpload instance bound to this activity in initView; onCompressImage uses it for the
     * upload.
     */
    private NetUpload init;
    /**
     * Profile from the latest loadMeMsgData; the name row passes its nickname to the change-name
     * screen.
     */
    private UserDetailBean.DataBean data;


    @Override
    public void loadData(boolean isRefresh) {
        // The progress shown here is hidden in loadMeMsgData when the presenter answers.
        showProgress(isRefresh);
        loadDetail(isRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_me_user_msg;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mMeUserMsgPresenter;//绑定presenter和View
    }

    @Override
    protected void initView() {
        setPagerTitle("个人资料");
        // Kept in a field so later uploads reuse the same initialised instance.
        init = NetUpload.getInstance().init(this);

    }

    @Override
    protected void initEvent() {
        llHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and storage permissions are requested first; the photo dialog only opens
                // from the grant callback.
                applyPermission();
            }
        });
        llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startChangeName(MeUserMsgActivity.this, data.getNickName());
            }
        });
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startChangePhone(MeUserMsgActivity.this);
            }
        });

    }

    private void loadDetail(boolean isRefresh) {
        // The profile request carries only the stored token; the answer arrives in loadMeMsgData.
        HashMap<String, Object> parames = new HashMap<>();
        String token = SPUtils.getInstance(this).getString("token");
        parames.put("token", token);
        mMeUserMsgPresenter.onLoadMeMsg(isRefresh, parames);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadMeMsgData(boolean isRefresh, UserDetailBean bean) {
        hideProgress();
        // Cached for the name row click, which reads the current nickname from it.
        this.data = bean.getData();
        tvName.setText(bean.getData().getNickName());
        tvPhone.setText(bean.getData().getMobile());
        GlideUtils.loadUserFaceImageIntoView(this, bean.getData().getHeadPortrait(), ivUserFace);
    }

    @Override
    public void loadChangeHeader(boolean isRefresh, String bean) {
        hideProgress();
        // Reloads the profile so the new headPortrait URL is read back from the server and drawn.
        // The progress started on upload success was just hidden, and this reload does not show it
        // again.
        loadDetail(isRefresh);
    }

    /**
     * 获取摄像头、读取存储权限
     */
    private void applyPermission() {
        // The first argument is the text handed to BaseActivity's permission helper. The listener
        // either opens the photo dialog or shows a toast.
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        showPhotoDialog();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("没有权限进行此操作");
                    }
                });
    }

    /**
     * 显示dialog
     */
    private void showPhotoDialog() {

        // A new dialog is built on every grant; the field holds the latest one so
        // mOnDialogClickListener can close it.
        mDialog = new PhotoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);
    }

    /**
     * dialog监听
     */
    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Whichever view was clicked, the dialog is dismissed and cancelled after the switch.
            switch (v.getId()) {
                case R.id.tv_selfie://自拍
                    TakePhoto();
                    break;

                case R.id.tv_album://相册

                    // Single-image picker whose own capture uses the same FileProvider authority
                    // as TakePhoto. The chosen path comes back in onActivityResult under request
                    // code 1011.
                    Matisse.from(MeUserMsgActivity.this)
                            .choose(MimeType.ofImage())// 选择资源的类型为图片
                            .showSingleMediaType(true)// 是否只展示1种类型的资源,比如说不会同时展示图片和视频
                            .capture(true)//拍照
                            .captureStrategy(new CaptureStrategy(true,"com.pelsaro.cyc.fileProvider"))
                            .maxSelectable(1)// 设置可以选择的最多资源数量
                            .imageEngine(new GlideEngine())
                            .forResult(1011);//打开selector的请求码
                    break;

            }
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

    private void TakePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The current millisecond timestamp makes each capture's file name unique, so one photo
        // never overwrites another.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(), "take_photo" + new Date().getTime() + ".png");//创建file路径
        // The camera app receives a content URI rather than a raw path. The authority string must
        // match the declared provider, the same one given to Matisse above.
        Uri photoUri = FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile);
        // Lets the camera app write the image into the URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1012);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState, so a pending 1012 result can
        // still be handled.
        if (savedInstanceState != null && savedInstanceState.getString("take_photo_path") != null) {
            mTakePhotoImgFile = new File(savedInstanceState.getString("take_photo_path"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTakePhotoImgFile != null) {
            outState.putString("take_photo_path", mTakePhotoImgFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // With EXTRA_OUTPUT set, the photo is already in mTakePhotoImgFile, so its path comes from
        // the field and not from the result intent.
        if (requestCode == 1012 && resultCode == RESULT_OK) {
            onCompressImage(mTakePhotoImgFile.getAbsolutePath());
        } else {
            // maxSelectable(1) means the picker returns a single path, so only index 0 is read.
            if (resultCode == RESULT_OK && requestCode == 1011 && intent != null) {
                List<String> photos = Matisse.obtainPathResult(intent);
                onCompressImage(photos.get(0));
            }
            // Request code 1013 is not started in this class; an OK result with it shows progress
            // and reloads the profile.
            if (resultCode == RESULT_OK && requestCode == 1013) {
                showProgress(false);
                loadDetail(false);
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param uri
     */
    private void onCompressImage(String uri) {
        // The compressed copy goes to the app's external cache as a timestamped .jpg, whether the
        // source was the camera .png or a gallery file.
        final File file = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
        ImageFactory.compressPicture(uri, file.getAbsolutePath());
        // The compressed copy is uploaded, not the original. Failure hides the progress and toasts
        // the error; success passes the returned URL on.
        init.uploadImg(file.getAbsolutePath(), new UploadImgListener() {
            @Override
            public void fileUploadFailureListen(String error) {
                hideProgress();
                Global.showToast(error);
            }

            @Override
            public void fileUploadImgsSuccessListen(String url) {
                // Progress stays up through the header change request and is hidden in
                // loadChangeHeader.
                showProgress(false);
                loadChageHeader(url);
            }
        });
    }

    /**
     * 修改头像
     *
     * @param imgs
     */

    public void loadChageHeader(String imgs) {
        // Sends the token and the uploaded URL as headPortrait; the presenter's answer lands in
        // loadChangeHeader, which reloads the profile.
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("headPortrait", imgs);
        mMeUserMsgPresenter.onLoadChangeHeader(false, parames);
    }
}
