/*
 * Lets the user write feedback text, attach up to four photos from the camera or a picker, and
 * submit them. mImgs is the list behind the photo grid: chosen paths sit at the front, and a blank
 * string at the end stands for the add slot, which is dropped once four photos are held. On
 * submit, photos are compressed in place and uploaded through NetUpload. The returned URLs, the
 * text and the stored token then go to the presenter, whose reply in onReportPost closes the
 * screen. EventBus events drive deleting a photo and starting the permission check before adding
 * one, so registration in onCreate must come before they arrive.
 */
package com.pelsaro.cyc.view.me.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadImgsListener;
import com.pelsaro.cyc.presenter.me.opinion.presenter.ReportOpinionPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.find.view.ReportPostView;
import com.pelsaro.cyc.view.me.adapter.PushPhotoAdapter;
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpinionActivity extends BaseActivity implements ReportPostView {
    private static final int TAKE_PHOTO_REQUEST = 1003;
    private static final int REQUEST_PERMISSION_CODE = 1006;
    /**
     * Starts empty; initRecyclerView adds the blank add slot. The adapter is built from this list,
     * and each edit below is followed by notifyDataSetChanged so the grid matches.
     */
    private List<String> mImgs = new ArrayList<>();
    private PushPhotoAdapter mPhotoAdapter;
    private PhotoDialog mDialog;
    /**
     * Camera output file. It is kept across instance-state saves so the path is still known when
     * the camera result returns to a recreated activity.
     */
    private File mTakePhotoImgFile;
    private int mPhotoNumber = 4;// 照片选择数量
    private NetUpload init;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @Inject
    ReportOpinionPresenterImpl mReleasePostPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_opinion;
    }

    @Override
    public void initInject() {
        // Injection must run before mPresenter is set, otherwise mReleasePostPresenter would still
        // be null.
        mActivityComponent.inject(this);
        mPresenter = mReleasePostPresenter;

    }

    @Override
    protected void initView() {
        // Keeps the configured NetUpload instance for the image upload on submit.
        init = NetUpload.getInstance()
                .init(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The blank entry is the add slot; photos are later inserted before it, so it stays last.
        mImgs.add("");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mPhotoAdapter = new PushPhotoAdapter(this, mImgs);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPhotoAdapter);

    }

    @Override
    protected void initEvent() {
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    Global.showToast("输入内容不能为空！");
                } else {
                    showProgress(false);
                    // Photos are only ever inserted at index 0, so a non-blank first entry means
                    // at least one photo is attached. With only the blank slot, the text is sent
                    // without images.
                    if (mImgs.size() > 0 && !TextUtils.isEmpty(mImgs.get(0))) {
                        // Must run before uploadImgs, since it swaps each path in mImgs for its
                        // compressed copy.
                        onCompressImage();
                        // 发送网络请求，上传图片
                        init.uploadImgs(mImgs, new UploadImgsListener() {

                            @Override
                            public void fileUploadFailureListen(String errorMsg) {
                                // 上传失败，提示错误信息
                                Global.showToast(errorMsg);
                                // The progress shown at the start of submit is hidden here on
                                // failure; on success it is hidden in onReportPost.
                                hideProgress();
                            }

                            @Override
                            public void fileUploadImgsSuccessListen(List<String> imgUrls) {
                                Log.e("test", "fileUploadImgsSuccessListen: " + imgUrls.toString());
                                // 上传图片之后，才进行网络请求，把网址传给后台
                                loadImageData(false, imgUrls);
                            }
                        });
                    } else {
                        loadImageData(false, null);
                    }
                }
                break;
        }
    }

    /**
     * Builds the form map from the stored token, the joined image URLs and the text, then hands it
     * to the presenter, whose reply arrives in onReportPost. When imgs is null, the img key is
     * left out.
     */
    private void loadImageData(boolean usePromt, List<String> imgs) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        if (imgs != null) {
            String paths = Global.setListToString(imgs);
            parames.put("img", paths);
        }
        parames.put("content", etInput.getText().toString());
        mReleasePostPresenter.onLoadReportOpinion(usePromt, parames);
    }

    /**
     * 压缩图片
     */
    private void onCompressImage() {
        Global.showToast("正在压缩图片...");
        for (int i = 0; i < mImgs.size(); i++) {
            String imgFile = mImgs.get(i);
            if (!TextUtils.isEmpty(imgFile)) {
                // Named by the current milliseconds, inside the external cache directory.
                File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
                ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());
                // Removing and then adding at the same index replaces the entry without changing
                // order or size, so the loop index stays valid and the blank slot is skipped.
                mImgs.remove(i);
                mImgs.add(i, compressImgFile.getAbsolutePath());
            }
        }
        Global.showToast("开始上传...");
    }

    @Override
    public void loadData(boolean usePromt) {

    }

    /**
     * Asks for camera and storage-read access together; only when both are granted does the photo
     * source dialog open.
     */
    private void applyPermission() {
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限", new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, REQUEST_PERMISSION_CODE,
                new PermissionsResultListener() {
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

    private void showPhotoDialog() {
        mDialog = new PhotoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);
    }

    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_selfie:
                    // Same room check as the album branch: at least one more photo must fit.
                    if (mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0) > 0) {
                        TakePhoto();
                    } else {
                        Global.showToast("最多只能选择4张图片哦");
                    }
                    break;

                case R.id.tv_album:
                    // The +1 discounts the blank add slot while it is there. Example: 1 photo +
                    // blank = size 2, so 4 - 2 + 1 = 3 more allowed; 4 photos leave none.
                    int number = mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0);
                    if (number > 0) {
                        // maxSelectable caps the picker at the remaining room, so photos never
                        // exceed four; the result returns under request code 1011.
                        Matisse.from(OpinionActivity.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                                .maxSelectable(number)
                                .imageEngine(new GlideEngine())
                                .forResult(1011);
                    } else {
                        Global.showToast("最多只能选择4张图片哦");
                    }
                    break;
            }
            // Closed after either choice, including when only the limit toast was shown.
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

    /**
     * Runs on the main thread because it edits mImgs and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicPhotoEvent(DeletePhotoEvent deleteDynamicPhotoEvent) {
        int deletePos = deleteDynamicPhotoEvent.getPos();
        // If three photos remain and the last entry is not blank, the list had held four photos
        // with no slot, so the slot is restored. Example: four photos, delete one, leaving three
        // photos plus a new blank.
        mImgs.remove(deletePos);
        if (mImgs.size() == 3 && !TextUtils.isEmpty(mImgs.get(mImgs.size() - 1))) {
            mImgs.add("");
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(PostTakePhotoEvent postDynamicTakePhotoEvent) {
        applyPermission();
    }

    private void TakePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // File in the external storage root, named by the current milliseconds. It is handed to
        // the camera through the FileProvider authority with write access.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(),
                "take_photo" + new Date().getTime() + ".png");
        Uri photoUri = FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The camera photo goes to the front, ahead of the blank slot.
                mImgs.add(0, mTakePhotoImgFile.getAbsolutePath());
                // Same as the album path: 4 photos plus the blank slot, so the slot is dropped.
                if (mImgs.size() >= 5) {
                    mImgs.remove(mImgs.size() - 1);
                }
                mPhotoAdapter.notifyDataSetChanged();
            } else if (resultCode == RESULT_CANCELED) {
                // Cleared so a cancelled shot is not written into the saved instance state.
                mTakePhotoImgFile = null;
            }
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } else if (resultCode == RESULT_OK && requestCode == 1011) {
            if (data != null) {

                List<String> photos = Matisse.obtainPathResult(data);
                // Picked paths go in front of the blank slot, keeping it last for the trim below.
                mImgs.addAll(0, photos);
                if (mImgs.size() >= 5) {
                    mImgs.remove(mImgs.size() - 1);
                }
                mPhotoAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.getString("take_photo_path") != null) {
            mTakePhotoImgFile = new File(savedInstanceState.getString("take_photo_path"));
        }
        // Needed for the two @Subscribe handlers to receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTakePhotoImgFile != null) {
            outState.putString("take_photo_path", mTakePhotoImgFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReportPost(boolean usePromt, String bean) {
        // Receives the presenter's reply: hides the submit progress, shows the reply text and
        // closes the screen.
        hideProgress();
        Global.showToast(bean);
        finish();
    }
}
