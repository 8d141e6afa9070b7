/*
 * Lets the user write a supply or demand post with up to four photos and a chosen type, and
 * submits it. When the intent carries an "id", the screen is filled from the extras and submitting
 * edits that post instead of creating one. mImgs holds the photos plus an empty "add" entry at the
 * end; the camera result, the Matisse picker and DeletePhotoEvent all change this list, and the
 * grid adapter shows it. On submit, local photos are compressed and uploaded through NetUpload.
 * The returned URLs go to the presenter with the type, the text and the last known location, and
 * onReportPost broadcasts SupplyDemandPostEvent and closes the screen.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadChangeImgsListener;
import com.pelsaro.cyc.presenter.find.supplyDemandPost.presenter.SupplyDemandPostPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.PositioningHelper;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.dialog.SupplyDemandTypePop;
import com.pelsaro.cyc.view.find.event.SupplyDemandPostEvent;
import com.pelsaro.cyc.view.find.view.ReportPostView;
import com.pelsaro.cyc.view.me.adapter.PhotoChangeAdapter;
import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyDemandPostActivity extends BaseActivity implements ReportPostView {

    /**
     * Filled by mActivityComponent in initInject and also handed to the base class as mPresenter.
     */
    @Inject
    SupplyDemandPostPresenterImpl mReleasePostPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_type)
    TextView tvType;

    private PhotoChangeAdapter mPhotoAdapter;
    private PhotoDialog mDialog;
    /**
     * Photos are added at the front. An entry with an empty URL at the end serves as the add slot
     * while there are fewer than mPhotoNumber photos, and each add or delete path adjusts the list
     * to keep that shape.
     */
    private List<PhotoChangeBean> mImgs = new ArrayList<>();
    private static final int TAKE_PHOTO_REQUEST = 1003;    //摄像头请求码
    /**
     * Set by TakePhoto and read in onActivityResult to add the captured image; a cancelled capture
     * sets it back to null.
     */
    private File mTakePhotoImgFile;

    /**
     * Upper limit on photos; it is used in the picker count, the trimming after an add, and the
     * check that restores the add slot.
     */
    private int mPhotoNumber = 4;
    private static final int REQUEST_PERMISSION_CODE = 1006;

    SupplyDemandTypePop supplyDemandTypePop;
    /**
     * 0 means no type is chosen yet, and submitting is refused while it stays 0. The type pop sets
     * it; in edit mode 1 shows as supply and any other value as demand.
     */
    private int type = 0;

    private PositioningHelper positioningHelper;
    /**
     * Both stay 0.0 until a non-null location arrives, and they are sent with the post as they
     * are.
     */
    public double longitude = 0.0;
    public double latitude = 0.0;

    /**
     * Edit mode fields: a non-empty id switches both the screen setup and the submit call; the
     * other fields hold the extras used to fill the screen.
     */
    private String id;
    private String content;
    private NetUpload init;
    private String imas;

    @Override
    public void loadData(boolean pullToRefresh) {
        // Positioning starts when data loads. A null location is ignored, so the previous
        // coordinates are kept.
        positioningHelper = new PositioningHelper(this, new PositioningHelper.PositioningListener() {
            @Override
            public void onLocationCallBack(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        });
        positioningHelper.startPositioning();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_supply_demand_post;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mReleasePostPresenter;
    }

    @Override
    protected void initView() {
        init = NetUpload.getInstance().init(this);

        // This must run before the intent is read: it creates mPhotoAdapter, which is notified
        // below, and adds the add slot that edit mode then clears.
        initRecyclerView();

        supplyDemandTypePop = new SupplyDemandTypePop(this);
        supplyDemandTypePop.setSupplyDemandTypeListener(new SupplyDemandTypePop.SupplyDemandTypeListener() {
            @Override
            public void commodityClick(String name, int t) {
                type = t;
                tvType.setText(name);
            }
        });

        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            type = getIntent().getIntExtra("type", 0);
            content = getIntent().getStringExtra("content");
            etInput.setText(content);
            if (type == 1) {
                tvType.setText("供应");
            } else {
                tvType.setText("求购");
            }

            imas = getIntent().getStringExtra("images");
            if (!TextUtils.isEmpty(imas)) {
                // The images extra is a comma-separated list of URLs added as non-local entries.
                // For example, "a,b" gives two photos plus an add slot (size 3); four URLs leave
                // no slot.
                List<String> images = Arrays.asList(imas.split(","));
                mImgs.clear();
                for (String image : images) {
                    mImgs.add(new PhotoChangeBean(image, false));
                }
                if (images.size() < mPhotoNumber) {
                    mImgs.add(new PhotoChangeBean("", false));
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        }

        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type pop is anchored to the row; its listener above stores the chosen type
                // and name.
                supplyDemandTypePop.tabOnClick(llType);
            }
        });
    }

    private void initRecyclerView() {
        mImgs.add(new PhotoChangeBean("", false));
        // Three-column grid, so four photos, or three plus the slot, take two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mPhotoAdapter = new PhotoChangeAdapter(this, mImgs);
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
                // Checked in order: empty text first, then a missing type; the request only goes
                // out when both pass.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    Global.showToast("输入内容不能为空！");
                }
                else if (type==0){
                    Global.showToast("请选择供求类型！");
                }
                else {
                    showProgress(false);
                    // Photos sit in front of the add slot, so an empty URL in the first entry
                    // means there are no photos and the upload is skipped.
                    if (mImgs.size() > 0 && !TextUtils.isEmpty(mImgs.get(0).getImageUrl())) {
                        // Runs before the upload so that uploadChangeImgs reads the compressed
                        // paths that it writes into mImgs.
                        onCompressImage();
                        init.uploadChangeImgs(mImgs, new UploadChangeImgsListener() {
                            @Override
                            public void fileUploadFailureListen(String error) {
                                Global.showToast(error);
                                hideProgress();
                            }

                            @Override
                            public void fileUploadImgsSuccessListen(List<PhotoChangeBean> urls) {
                                Log.e("test", "fileUploadImgsSuccessListen: " + urls.toString());
                                loadImageData(false, urls);
                            }
                        });
                    } else {
                        // With null the "imgs" key is left out of the request altogether.
                        loadImageData(false, null);
                    }
                }

                break;
        }
    }

    private void loadImageData(boolean pullToRefresh, List<PhotoChangeBean> urls) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        if (urls != null) {
            String paths = Global.setListChangeToString(urls);
            parames.put("imgs", paths);
        }
        // The type is sent as a string, while the coordinates are sent as doubles.
        parames.put("type", "" + type);
        parames.put("contents", etInput.getText().toString());
        parames.put("latitude", latitude);
        parames.put("longitude", longitude);
        // With no id a new post is created; otherwise the id is added and the existing post is
        // changed.
        if (TextUtils.isEmpty(id)){
            mReleasePostPresenter.onLoadSupplyDemandPost(pullToRefresh, parames);
        }
        else {
            parames.put("id",id);
            mReleasePostPresenter.onLoadSupplyDemandChange(pullToRefresh, parames);
        }
    }

    private void onCompressImage() {
        Global.showToast("正在压缩图片...");
        for (int i = 0; i < mImgs.size(); i++) {
            String imgFile = mImgs.get(i).getImageUrl();
            // Only local files are compressed; remote URLs from edit mode and the empty slot are
            // skipped. Each compressed copy is written to the external cache under a millisecond
            // time-stamp name and replaces its original at the same index, so the order is kept.
            if (mImgs.get(i).isLocal() && !TextUtils.isEmpty(imgFile)) {
                File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
                ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());
                mImgs.remove(i);
                mImgs.add(i, new PhotoChangeBean(compressImgFile.getAbsolutePath(), true));
            }
        }
        Global.showToast("开始上传...");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the photo events only arrive while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void applyPermission() {
        // Asks for camera and storage read access under request code 1006; the photo dialog only
        // opens once both are granted.
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{android.Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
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

    private void showPhotoDialog() {
        // A new dialog is built on every request, and the listener routes the two choices.
        mDialog = new PhotoDialog(SupplyDemandPostActivity.this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);
    }

    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.tv_selfie:
                    TakePhoto();
                    break;
                case R.id.tv_album:
                    // Free slots, counting the add slot in mImgs: with 2 photos plus the slot the
                    // size is 3, so 4 - 3 + 1 = 2 more may be picked; with 4 photos there is no slot.
                    int number = mPhotoNumber - mImgs.size() + (TextUtils.isEmpty(mImgs.get(mImgs.size() - 1).getImageUrl()) ? 1 : 0);
                    if (number > 0) {
                        Matisse.from(SupplyDemandPostActivity.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)//自定义选择指定类型
                                .capture(true)//开启相机功能
                                .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                                .maxSelectable(number)//最大选择数量
                                .imageEngine(new GlideEngine())//图片加载引擎
                                .forResult(1011);//参数是请求码
                    } else {
                        Global.showToast("最多只能选择4张图片哦");
                    }
                    break;
            }
            // The dialog is closed after either choice, even when the picker refused because the
            // limit was reached.
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicPhotoEvent(DeletePhotoEvent deleteDynamicPhotoEvent) {
        int deletePos = deleteDynamicPhotoEvent.getPos();
        // The position in the event is an index into mImgs, removed before the add slot check.
        mImgs.remove(deletePos);
        // a full list has no add slot; restore it once a photo is removed
        if (mImgs.size() == mPhotoNumber - 1 && !TextUtils.isEmpty(mImgs.get(mImgs.size() - 1).getImageUrl())) {
            mImgs.add(new PhotoChangeBean("", false));
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(PostTakePhotoEvent postDynamicTakePhotoEvent) {
        applyPermission();
    }

    /**
     * 调用摄像头
     */
    private void TakePhoto() {
        //调用摄像机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file gets a time-stamped name in the external storage root. The camera app writes to
        // it through a FileProvider URI, with write permission granted on the intent.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(),
                "take_photo" + new Date().getTime() + ".png");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == TAKE_PHOTO_REQUEST) {
            if (resultCode == RESULT_OK) { // 照相
                // A new photo goes to the front. When that makes 5 entries (four photos plus the
                // slot), the last entry, which is the slot, is dropped. For example, 3 photos plus
                // the slot is 4 entries; adding one gives 5, and trimming leaves four photos.
                mImgs.add(0, new PhotoChangeBean(mTakePhotoImgFile.getAbsolutePath(), true));
                if (mImgs.size() >= mPhotoNumber + 1) {
                    mImgs.remove(mImgs.size() - 1);
                }
                mPhotoAdapter.notifyDataSetChanged();
            } else if (resultCode == RESULT_CANCELED) {
                mTakePhotoImgFile = null;
            }
        }
        else if (resultCode == RESULT_OK && requestCode == 1011 && intent != null) {
            // Each picked path is put at index 0, so picking [a, b] puts b before a. The same
            // 5-entry trim then runs once.
            List<String> photos = Matisse.obtainPathResult(intent);
            for (String photo : photos) {
                mImgs.add(0, new PhotoChangeBean(photo, true));
            }
            if (mImgs.size() >= mPhotoNumber + 1) {
                mImgs.remove(mImgs.size() - 1);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReportPost(boolean pullToRefresh, String bean) {
        // The server's message is shown, other screens are told through SupplyDemandPostEvent, and
        // the screen closes.
        hideProgress();
        Global.showToast(bean);
        EventBus.getDefault().post(new SupplyDemandPostEvent());
        finish();
    }
}
