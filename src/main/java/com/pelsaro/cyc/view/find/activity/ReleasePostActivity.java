/*
 * Lets a user write a post for a circle and attach either up to four pictures or one recorded
 * video, then sends it through the injected presenter. mImgs backs the picture grid and usually
 * ends with an empty-string placeholder slot; picking, deleting and the activity result keep it to
 * at most four real paths. The dialog picks the mode: choosing pictures sets selectType to 1, and
 * a returned recording sets it to 2 and swaps the grid for the player. On submit, pictures are
 * compressed and uploaded first, and the returned paths go into the parameter map. A video path
 * goes straight in. The presenter answers through onReportPost.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadImgsListener;
import com.pelsaro.cyc.presenter.find.releasePost.presenter.ReleasePostPresenterImpl;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoVideoDialog;
import com.pelsaro.cyc.view.find.event.ReleasePostEvent;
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

/**
 *  发布帖子
 */

public class ReleasePostActivity extends BaseActivity implements ReportPostView {
    /**
     * Request code checked in onActivityResult to recognise a finished recording; picture picking
     * uses the literal 1011 instead.
     */
    private static final int TAKE_VIDEO_REQUEST = 1003;
    @Inject
    ReleasePostPresenterImpl mReleasePostPresenter;
    @BindView(R.id.video_play)
    JzvdStd videoPlay;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Picture paths shown by the grid; an empty string marks the placeholder slot, which
     * initRecyclerView adds once at startup.
     */
    private List<String> mImgs = new ArrayList<>();
    private PushPhotoAdapter mPhotoAdapter;
    /**
     * Cap on real pictures, used both to size the picker's selection limit and in the limit toast.
     */
    private int mPhotoNumber = 4;
    private static final int CAMERA_CODE = 1005;
    private static final int REQUEST_PERMISSION_CODE = 1006;
    private PhotoVideoDialog mDialog;

    /**
     * Also sent as the "type" parameter, so it must match the attachment actually being submitted.
     */
    private int selectType = 1;//上传类型，1 图片，2视频
    private String videoPath;
    private String circleId;
    /**
     * Upload helper bound to this activity in initView and reused for every submit.
     */
    private NetUpload init;

    @Override
    protected int getContentView() {
        return R.layout.activity_release_post;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Must come after inject, otherwise mPresenter would be set to a still-null field.
        mPresenter = mReleasePostPresenter;
    }

    @Override
    protected void initView() {
        // Circle the post belongs to, passed on as "circleId"; it stays null if the launching
        // intent has no "id" extra.
        circleId = getIntent().getStringExtra("id");
        init = NetUpload.getInstance().init(this);
        initRecyclerView();
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    private void initRecyclerView() {
        // Seeds the placeholder, so the list is [""] before any picture is chosen.
        mImgs.add("");
        // Three columns, so the cap of four pictures plus a placeholder wraps onto a second row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mPhotoAdapter = new PushPhotoAdapter(this,mImgs);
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
                if(TextUtils.isEmpty(etInput.getText().toString())){
                    Global.showToast("输入内容不能为空！");
                    return;
                }
                // The progress shown here is hidden only by the upload-failure callback or by
                // onReportPost.
                showProgress(false);
                if(selectType == 1){
                    // A blank first entry means no picture was picked, since picked paths are
                    // always inserted at index 0.
                    if(mImgs.size()>0 && !TextUtils.isEmpty(mImgs.get(0))){
                        onCompressImage();
                        //上传图片
                        init.uploadImgs(mImgs, new UploadImgsListener() {
                            @Override
                            public void fileUploadFailureListen(String ex) {
                                Global.showToast(ex);
                                hideProgress();
                            }

                            @Override
                            public void fileUploadImgsSuccessListen(List<String> paths) {

                                Log.e("test", "fileUploadImgsSuccessListen: " + paths.toString());
                                loadImageData(false,paths);
                            }
                        });
                    } else {
                        // A null list makes loadImageData leave out the "images" key entirely.
                        loadImageData(false, null);
                    }
                } else {
                    // A video is sent as a one-element list holding the path returned by the
                    // recorder, with no upload step here.
                    List<String> newList = new ArrayList<>();
                    newList.add(videoPath);
                    loadImageData(false,newList);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds the request: token from stored preferences, the joined image or video paths when
     * given, the text, the circle id and the type, then passes them to the presenter.
     */
    private void loadImageData(boolean pullToRefresh, List<String> paths) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        if(paths != null){
            String imgPaths = Global.setListToString(paths);
            parames.put("images",imgPaths);
        }

        parames.put("detail",etInput.getText().toString());
        parames.put("circleId",circleId);
        parames.put("type",selectType);

        mReleasePostPresenter.onLoadReleasePost(pullToRefresh, parames);

    }

    /**
     * 压缩图片
     */
    private void onCompressImage() {
        Global.showToast("正在压缩图片...");
        // Each non-empty path is swapped in place at the same index for a compressed copy in the
        // external cache dir, so the upload that follows sends the copies; placeholder slots are
        // skipped.
        for (int i = 0; i < mImgs.size(); i++) {
            String img = mImgs.get(i);
            if (TextUtils.isEmpty(img)) {
                continue;
            }
            File file = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
            ImageFactory.compressPicture(img, file.getAbsolutePath());
            mImgs.remove(i);
            mImgs.add(i, file.getAbsolutePath());
        }
        Global.showToast("开始上传...");
    }

    private void applyPermission() {
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限", new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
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

        mDialog = new PhotoVideoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);
    }

    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_selfie:
                    selectType = 1;
                    // 自拍
                    int canSelectSize = mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0);
                    if (canSelectSize > 0) {
                        Matisse.from(ReleasePostActivity.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                                .maxSelectable(canSelectSize)
                                .imageEngine(new GlideEngine())
                                .forResult(1011);
                    } else {
                        Global.showToast("最多只能选择" + mPhotoNumber + "张图片哦");
                    }
                    break;
                case R.id.tv_album:
                    // This option records video; the post type becomes 2 once a video comes back.
                    applyCameraPermission();
                    break;
                default:
                    break;
            }
            // Runs for every option, so the dialog closes even after a limit toast.
            mDialog.dismiss();
            mDialog.cancel();

        }
    };

    public void applyCameraPermission() {
        requestPermissions("拍摄视频需要部分权限，如需进行此操作，请进入设置->应用开启相关权限", new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_CODE, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                IntentUtils.startRecordVideo(ReleasePostActivity.this,TAKE_VIDEO_REQUEST);
            }

            @Override
            public void onPermissionDenied() {
                Global.showToast("拍摄视频需要部分权限，如需进行此操作，请进入设置->应用开启相关权限");
            }
        });
    }

    /**
     * Removes the entry at the given position, then restores the placeholder when four pictures
     * drop to three. For example, [a, b, c, d] minus b becomes [a, c, d], and then [a, c, d, ""].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicPhotoEvent(DeletePhotoEvent deleteDynamicPhotoEvent) {
        int deletePos = deleteDynamicPhotoEvent.getPos();
        mImgs.remove(deletePos);
        if (mImgs.size() == 3) {
            if (!TextUtils.isEmpty(mImgs.get(mImgs.size() - 1))) {
                //末尾不为空
                mImgs.add("");
            }
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Re-runs the camera and storage permission check before showing the picture and video dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(PostTakePhotoEvent postDynamicTakePhotoEvent) {
        applyPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == TAKE_VIDEO_REQUEST) {
            //录制的视频地址
            selectType = 2;
            // Hides the picture grid and shows the player, so only the video is visible from here
            // on.
            mRecyclerView.setVisibility(View.GONE);
            videoPlay.setVisibility(View.VISIBLE);
            videoPath = data.getStringExtra("video_url");
            // The returned path is relative: playback prefixes BASE_IMG_URL, and the thumbnail
            // appends VIDEO_IMAGE_END.
            videoPlay.setUp(NetConfig.BASE_IMG_URL + videoPath, "", 1);
            Log.e("test", "onActivityResult: "+  NetConfig.BASE_IMG_URL + videoPath + NetConfig.VIDEO_IMAGE_END);
            GlideUtils.loadImageIntoView(this,videoPath+ NetConfig.VIDEO_IMAGE_END,videoPlay.thumbImageView);
        } else if (resultCode == RESULT_OK && requestCode == 1011) {
            if (data != null) {
                List<String> strings = Matisse.obtainPathResult(data);
                // New paths go in front, so the placeholder stays last.
                mImgs.addAll(0, strings);
                // At five entries the list holds four pictures plus the placeholder, so the
                // trailing slot is dropped: [""] plus four picks gives [a, b, c, d, ""], which
                // becomes [a, b, c, d].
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
        // Registration pairs with onDestroy, so the two subscriber methods receive events only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReportPost(boolean pullToRefresh, String bean) {
        hideProgress();
        Global.showToast(bean);
        EventBus.getDefault().post(new ReleasePostEvent());
        finish();
    }
}
