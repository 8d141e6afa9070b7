/*
 * Lets the user attach up to three payment pictures to an order or prepayment, compress and upload
 * them, and report the returned remote paths to the server; it also offers to save the payment QR
 * code image to the gallery. Pictures come from the camera or the Matisse picker after a
 * permission request started by a PostTakePhotoEvent, and DeletePhotoEvent removes them; both
 * events arrive over EventBus on the main thread. mImgs is the list shared with the grid adapter:
 * picked paths sit at the front, and an empty-string entry stands for the add (+) cell while fewer
 * than three pictures are held. Submitting compresses the pictures in place, uploads them through
 * NetUpload and passes the results to the presenter, whose reply toasts and closes the screen.
 */
package com.pelsaro.cyc.view.me.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadImgsListener;
import com.pelsaro.cyc.presenter.me.payHistoryUpload.presenter.PayHistoryPresenterImpl;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.SaveImage;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.dialog.SelfDialog;
import com.pelsaro.cyc.view.me.adapter.PushPhotoAdapter;
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;
import com.pelsaro.cyc.view.me.view.PayHistoryUploadView;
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

public class PayHistoryUploadActivity extends BaseActivity implements PayHistoryUploadView {

    @Inject
    PayHistoryPresenterImpl mPayHistoryPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_code)
    ImageView ivCode;


    /**
     * 申请权限码
     */
    private static final int REQUEST_PERMISSION_CODE = 1006;
    /**
     * 跳转照相机码
     */
    private static final int TAKE_PHOTO_REQUEST = 1003;
    /**
     * 保存图片
     */
    private static final int WRITE = 1004;
    /**
     * 相册选择图片码
     */
    private static final int REQUEST_ALBUM = 1011;
    /**
     * Upload helper bound to this activity in initView; the submit handler uses it, so submit
     * depends on initView having run.
     */
    private NetUpload init;
    /**
     * Target file the camera writes into; it is kept across recreation through onSaveInstanceState
     * and onCreate so the result can still be added.
     */
    private File mTakePhotoImgFile;
    /**
     * Local picture paths, newest first, plus at most one trailing "" entry for the add cell; the
     * list starts as [""].
     */
    private List<String> mImgs = new ArrayList<>();
    private PushPhotoAdapter mPhotoAdapter;
    private String orderId;
    /**
     * 0 sends imgpath/orderId, anything else sends paymentImg/prepaymentId; a missing "type" extra
     * falls back to 0.
     */
    private int type;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_history_upload;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Must follow inject(this), otherwise mPresenter would be set to a null field.
        mPresenter = mPayHistoryPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("上传");
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);

        init = NetUpload.getInstance().init(this);
        initRecyclerView();
        GlideUtils.loadNoFileServiceCacheImageIntoView(this, NetConfig.PAY_IMG, ivCode);
    }

    private void initRecyclerView() {
        // Seeds the empty add-cell entry, so the grid shows only the add cell until a picture is
        // picked.
        mImgs.add("");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mPhotoAdapter = new PushPhotoAdapter(this, mImgs);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPhotoAdapter);
    }

    @Override
    protected void initEvent() {
        tvSubmit.setOnClickListener(this);
        ivCode.setOnClickListener(this);
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_submit:
                // New pictures are inserted at index 0, so a non-empty first entry means at least
                // one picture is held; with only [""], tapping submit does nothing.
                if (mImgs.size() > 0 && !TextUtils.isEmpty(mImgs.get(0))) {
                    showProgress(false);
                    // Runs synchronously before the upload so mImgs already holds the compressed
                    // copies' paths when it is passed to uploadImgs.
                    onCompressImage();
                    init.uploadImgs(mImgs, new UploadImgsListener() {
                        @Override
                        public void fileUploadFailureListen(String e) {
                            hideProgress();
                            Global.showToast("图片上传失败，请稍后重试");
                        }

                        @Override
                        public void fileUploadImgsSuccessListen(List<String> imgs) {
                            hideProgress();
                            Log.e("test", "fileUploadImgsSuccessListen: " + imgs.toString());
                            // The remote paths, not the local ones, are what is sent to the
                            // server.
                            loadImageData(false, imgs);
                        }
                    });
                }
                break;
            case R.id.iv_code:
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setMessage("是否保存收款二维码到相册？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        applySavePermission();
                        selfDialog.dismiss();
                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
        }
    }

    private void loadImageData(boolean pullToRefresh, List<String> imgs) {
        // Joins the remote paths into one string for the single form field chosen below.
        String paths = Global.setListToStringFen(imgs);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        if (type == 0) {
            parames.put("imgpath", paths);
            parames.put("orderId", orderId);//单号id
        } else {
            parames.put("paymentImg", paths);
            parames.put("prepaymentId", orderId);
        }
        mPayHistoryPresenter.onLoadPayHistoryUpload(pullToRefresh, parames, type);
    }

    /**
     * 压缩图片
     */
    private void onCompressImage() {
        Global.showToast("正在压缩图片...");
        // Replaces each entry at the same index, so list order and the "" add cell stay where they
        // were; empty entries are skipped.
        for (int i = 0; i < mImgs.size(); i++) {
            String imgFile = mImgs.get(i);
            if (!TextUtils.isEmpty(imgFile)) {
                // The name comes from the current millisecond; two pictures compressed within the
                // same millisecond would get the same name.
                File compressImgFile = new File(this.getExternalCacheDir(), new Date().getTime() + ".jpg");
                ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());
                mImgs.remove(i);
                mImgs.add(i, compressImgFile.getAbsolutePath());
            }
        }
        Global.showToast("开始上传...");
    }

    /**
     * 申请拍照及读取相册权限
     */
    private void applyPermission() {
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE,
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

    public void applySavePermission() {
        // Requests storage access before the QR code image at NetConfig.PAY_IMG is saved; the
        // download and save happen in SaveImage only after permission is granted.
        requestPermissions("保存图片到相册需要读写SD卡权限，如需进行此操作，请进入设置->应用开启相关权限", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                WRITE, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        new SaveImage(NetConfig.PAY_IMG, PayHistoryUploadActivity.this).execute();

                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("保存图片到相册需要读写SD卡权限，如需进行此操作，请进入设置->应用开启相关权限");
                    }
                });
    }

    private void saveImage() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pay_code);
        boolean isSaveSuccess = Global.saveImageToGallery(this, bitmap);
        if (isSaveSuccess) {
            Toast.makeText(this, "保存图片成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private PhotoDialog mDialog;

    /**
     * Upper limit of pictures per submission; the free-slot count below is derived from it.
     */
    private int mPhotoNumber = 3;//最多选择数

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
                    //调用照相机
                    if (mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0) > 0) {
                        TakePhoto();
                    } else {
                        Global.showToast("一次最多只能选择" + mPhotoNumber + "张图片哦");
                    }
                    break;
                case R.id.tv_album:
                    //在相册中选择图片
                    int number = mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0);
                    if (number > 0) {
                        Matisse.from(PayHistoryUploadActivity.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))//开启拍照功能
                                .maxSelectable(number)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_ALBUM);
                    } else {
                        Global.showToast("一次最多只能选择" + mPhotoNumber + "张图片哦");
                    }
                    break;
            }
            // Runs after either button, so the dialog closes even when the limit toast is shown.
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

    /**
     * 删除图片事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicPhotoEvent(DeletePhotoEvent deleteDynamicPhotoEvent) {
        int deletePos = deleteDynamicPhotoEvent.getPos();
        mImgs.remove(deletePos);
        // After a delete, re-adds the add cell when the list dropped from three pictures to two.
        // Example: [a, b, c] minus index 0 gives [b, c], which becomes [b, c, ""].
        if (mImgs.size() == 2 && !TextUtils.isEmpty(mImgs.get(mImgs.size() - 1))) {//此时应该添加+
            mImgs.add("");
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * 添加图片事件，申请权限后弹出选择对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(PostTakePhotoEvent postDynamicTakePhotoEvent) {
        applyPermission();
    }

    /**
     * 拍照动作
     */
    private void TakePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh name per shot keeps a new capture from overwriting an earlier one still listed
        // in mImgs.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(),
                "take_photo" + new Date().getTime() + ".png");
        Uri photoUri = FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile);
        // The camera app writes through the content URI, so it needs write permission on it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Example: [a, b, ""] becomes [p, a, b, ""]; at size 4 the trailing "" is dropped,
                // leaving three pictures and no add cell.
                mImgs.add(0, mTakePhotoImgFile.getAbsolutePath());
                if (mImgs.size() >= 4) {
                    mImgs.remove(mImgs.size() - 1);
                }
                mPhotoAdapter.notifyDataSetChanged();
            } else if (resultCode == RESULT_CANCELED) {
                mTakePhotoImgFile = null;
            }
            // mDialog is null here only when the activity was recreated while the camera was open.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_ALBUM) {
            if (data != null) {
                List<String> photos = Matisse.obtainPathResult(data);
                // The picker allowed at most the free-slot count, so after insertion the list is
                // at most four long and removing one entry is enough. Example: [""] plus three
                // picks gives [x, y, z, ""], then [x, y, z].
                mImgs.addAll(0, photos);
                if (mImgs.size() >= 4) {
                    mImgs.remove(mImgs.size() - 1);
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target when the activity was recreated while the camera was open, so
        // onActivityResult can add the picture.
        if (savedInstanceState != null && savedInstanceState.getString("take_photo_path") != null) {
            mTakePhotoImgFile = new File(savedInstanceState.getString("take_photo_path"));
        }
        // Registered here and unregistered in onDestroy, so delete and add events reach only a
        // live activity.
        EventBus.getDefault().register(this);//eventbus注册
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
        EventBus.getDefault().unregister(this);//eventbus解除注册
    }

    @Override
    public void loadPayHistoryUpload(boolean pullToRefresh, String bean) {
        // The presenter's reply text is shown to the user before the screen closes.
        Global.showToast(bean);
        finish();
    }
}
