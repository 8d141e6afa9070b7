/*
 * Runs a carrier certification form: each image slot, when tapped, records which slot it is, asks
 * for camera and storage permission, then opens a dialog offering the camera or the album.
 * onActivityResult stores the chosen file's path in that slot's field and previews it. Submitting
 * checks that the slots required by the chosen licence mode are filled and that every text field
 * is non-empty. It then compresses the images with Luban and uploads them through NetUpload once
 * all are compressed. Finally it posts the returned URLs with the form text to carriers/save.json.
 * photoType, mTakePhotoImgFile and mDialog carry state between the tap, the dialog and the
 * activity result.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.UploadImgsListener;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.find.bean.InputBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Supplies the form layout and lifecycle hooks to BaseActivity and routes view clicks through its
 * onClick(View, int), whose id switch handles both the image slots and the submit button.
 */
public class CarrierApplyActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions. The camera intent and the Matisse picker use
     * their own codes (1003 and the literal 1011), which onActivityResult tells apart.
     */
    private static final int REQUEST_PERMISSION_CODE = 1006;
    private static final int TAKE_PHOTO_REQUEST = 1003;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_1_1)
    ImageView iv_1_1;
    @BindView(R.id.iv_1_2)
    ImageView iv_1_2;
    @BindView(R.id.iv_1_3)
    ImageView iv_1_3;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3_1)
    ImageView iv_3_1;
    @BindView(R.id.iv_3_2)
    ImageView iv_3_2;
    @BindView(R.id.iv_4)
    ImageView iv_4;

    @BindView(R.id.send_btn)
    TextView send_btn;
    @BindView(R.id.single_rb)
    RadioButton single_rb;
    @BindView(R.id.three_rb)
    RadioButton three_rb;

    @BindView(R.id.is_break)
    RadioButton is_break;
    @BindView(R.id.not_break)
    RadioButton not_break;

    @BindView(R.id.three_pic)
    LinearLayout three_pic;
    @BindView(R.id.tv_1)
    EditText tv_1;
    @BindView(R.id.tv_2)
    EditText tv_2;
    @BindView(R.id.tv_3)
    EditText tv_3;
    @BindView(R.id.tv_4)
    EditText tv_4;
    @BindView(R.id.tv_5)
    EditText tv_5;
    @BindView(R.id.tv_6)
    EditText tv_6;
    @BindView(R.id.et_input)
    EditText et_input;

    /**
     * 要跳到系统相机的文件
     */
    private File mTakePhotoImgFile;

    /**
     * Slot selected by the last tap: 1 is iv_1, 2 to 4 are iv_1_1 to iv_1_3, 5 is iv_2, 6 and 7
     * are iv_3_1 and iv_3_2, and 8 is iv_4. 0 matches no case, so a result arriving before any tap
     * is ignored.
     */
    private int photoType = 0;
    /**
     * Created anew by showPhotoDialog on each granted permission request; onActivityResult
     * dismisses it after a camera result, so it must exist before the camera is launched.
     */
    private PhotoDialog mDialog;

    /**
     * Uploader bound to this activity in initView; LubanImage uses it to send the compressed
     * files.
     */
    private NetUpload init;
    /**
     * 上传图片路径集合
     */
    List<String> ImageList;
    /**
     * 鲁班压缩之后的图片集合
     */
    List<String> LuBanList;
    /**
     * Local file path chosen for each image slot, set in onActivityResult. A null value means the
     * slot is still empty, and submit uses that to block sending.
     */
    String iv1_path;
     String iv_1_1_path;
     String iv_1_2_path;
     String iv_1_3_path;
     String iv_2_path;

     String iv_3_1_path;
     String iv_3_2_path;
     String iv_4_path;

    @BindView(R.id.link_name)
    EditText link_name;

       @Override
    protected int getContentView() {
        return R.layout.activity_carrier_post;
    }

    @Override
    protected void initView() {
        setPagerTitle("承运商认证");

        // Obtains the uploader before any submit can run, since LubanImage calls it without a null
        // check.
        init = NetUpload.getInstance().init(CarrierApplyActivity.this);
        ImageList = new ArrayList<>();
        // Default selections: single_rb shows only iv_1 and hides the three-picture row. is_break
        // checked makes becomeCarrier send canDanger "2".
        is_break.setChecked(true);
        single_rb.setChecked(true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void initEvent() {
        // Single-licence mode uses the one iv_1 slot in place of the three slots inside three_pic;
        // three_rb below reverses this.
        single_rb.setOnClickListener(view -> {
            three_pic.setVisibility(View.GONE);
            iv_1.setVisibility(View.VISIBLE);

        });
        three_rb.setOnClickListener(view -> {
            three_pic.setVisibility(View.VISIBLE);
            iv_1.setVisibility(View.GONE);
        });
        // Every image slot and the submit button go to this activity's click handling, which
        // dispatches on the view id.
        iv_1.setOnClickListener(this);
        iv_1_1.setOnClickListener(this);
        iv_1_2.setOnClickListener(this);
        iv_1_3.setOnClickListener(this);
        iv_2.setOnClickListener(this);
        iv_3_1.setOnClickListener(this);
        iv_3_2.setOnClickListener(this);
        iv_4.setOnClickListener(this);

        send_btn.setOnClickListener(this);

    }


    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void initInject() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo was written to mTakePhotoImgFile through the EXTRA_OUTPUT URI,
        // so the path comes from that file and not from the returned Intent.
        if (requestCode == TAKE_PHOTO_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                //拍完照后(第一步)
                switch (photoType) {
                    case 1:
                        // Each case stores the path in the slot's field and loads a preview. For
                        // example, photoType 5 fills iv_2_path and shows the image in iv_2.
                        iv1_path=mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv1_path, iv_1);
                        break;
                    case 2:
                         iv_1_1_path=mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv_1_1_path, iv_1_1);
                        break;
                    case 3:
                         iv_1_2_path = mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv_1_2_path, iv_1_2);
                        break;
                    case 4:
                        iv_1_3_path=mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv_1_3_path, iv_1_3);
                        break;
                    case 5:
                         iv_2_path=mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv_2_path, iv_2);
                        break;
                    case 6:
                         iv_3_1_path=mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv_3_1_path, iv_3_1);
                        break;
                    case 7:
                         iv_3_2_path=mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv_3_2_path, iv_3_2);
                        break;
                    case 8:
                         iv_4_path=mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, iv_4_path, iv_4);
                        break;
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                //取消拍照
                mTakePhotoImgFile = null;
            }
            // Runs for any camera result, whether the shot was taken or cancelled.
            mDialog.dismiss();
        } else if (resultCode == RESULT_OK && requestCode == 1011 && data != null) {
            //回传数据
            List<String> photos = Matisse.obtainPathResult(data);//得到全部图片集合
            // Album result with request code 1011. maxSelectable(1) limits the picker to one
            // image, so only index 0 is read and it goes to the slot named by photoType.
            switch (photoType) {
                case 1:
                    iv1_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv1_path, iv_1);
                    break;
                case 2:
                    iv_1_1_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv_1_1_path, iv_1_1);
                    break;
                case 3:
                    iv_1_2_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv_1_2_path, iv_1_2);
                    break;
                case 4:
                    iv_1_3_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv_1_3_path, iv_1_3);
                    break;
                case 5:
                    iv_2_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv_2_path, iv_2);
                    break;
                case 6:
                    iv_3_1_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv_3_1_path, iv_3_1);
                    break;
                case 7:
                    iv_3_2_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv_3_2_path, iv_3_2);
                    break;
                case 8:
                    iv_4_path=photos.get(0);
                    GlideUtils.loadPhoneImageIntoView(this, iv_4_path, iv_4);
                    break;
            }
        }
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id){
            case R.id.iv_1:
                // Record the slot before the permission request, because the result arrives
                // asynchronously and photoType is the only link back to the tapped view.
                photoType=1;
                applyPermission();
                break;
            case R.id.iv_1_1:
                photoType=2;
                applyPermission();
                break;
            case R.id.iv_1_2:
                photoType=3;
                applyPermission();
                break;
            case R.id.iv_1_3:
                photoType=4;
                applyPermission();
                break;
            case R.id.iv_2:
                photoType=5;
                applyPermission();
                break;
            case R.id.iv_3_1:
                photoType=6;
                applyPermission();
                break;
            case R.id.iv_3_2:
                photoType=7;
                applyPermission();
                break;
            case R.id.iv_4:
                photoType=8;
                applyPermission();
                break;
            case R.id.send_btn:

                // The checked radio button decides the set of required slots: three-licence mode
                // needs seven (iv_1_1, iv_1_2, iv_1_3, iv_2, iv_3_1, iv_3_2, iv_4), single mode
                // needs five (iv_1, iv_2, iv_3_1, iv_3_2, iv_4). Image slots are checked before
                // any text field.
                if (three_rb.isChecked()){
                    if (iv_1_1_path !=null&&iv_1_2_path !=null&&iv_1_3_path !=null&&iv_2_path !=null&&iv_3_1_path !=null&&iv_3_2_path !=null&&iv_4_path !=null){
                        // Text fields are checked in order, and only the first empty one gets a
                        // toast before returning. Whitespace-only input passes, because only the
                        // untrimmed text is tested.
                        if (TextUtils.isEmpty(tv_1.getText().toString())) {
                            Global.showToast("请输入企业名称！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_2.getText().toString())) {
                            Global.showToast("请输入企业地址！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_3.getText().toString())) {
                            Global.showToast("请输入联系人电话！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_4.getText().toString())) {
                            Global.showToast("请输入企业人数！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_5.getText().toString())) {
                            Global.showToast("请输入车辆数量！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_6.getText().toString())) {
                            Global.showToast("请输入统一社会信用代码！");
                            return;
                        }
                        if (TextUtils.isEmpty(link_name.getText().toString())) {
                            Global.showToast("请输入联系人名称！");
                            return;
                        }
                        showProgress(false);
                        // ImageList is cleared and filled in slot order. becomeCarrier later maps
                        // uploaded URLs to form keys by index, so this order decides which image
                        // becomes which licence.
                        ImageList.clear();
                        ImageList.add(iv_1_1_path);
                        ImageList.add(iv_1_2_path);
                        ImageList.add(iv_1_3_path);
                        ImageList.add(iv_2_path);
                        ImageList.add(iv_3_1_path);
                        ImageList.add(iv_3_2_path);
                        ImageList.add(iv_4_path);
                        // A fresh list for each submission, so the count in LubanImage, compared
                        // with ImageList's size, starts at zero.
                        LuBanList = new ArrayList<>();

                        LubanImage(ImageList);

                    }else {
                        Global.showToast("请上传相应图片");
                        return;
                    }
                }else {
                    // Single mode: five paths, with iv_1 first, where three-licence mode puts its
                    // three separate licence slots.
                    if (iv1_path !=null&&iv_2_path !=null&&iv_3_1_path !=null&&iv_3_2_path !=null&&iv_4_path !=null){
                        if (TextUtils.isEmpty(tv_1.getText().toString())) {
                            Global.showToast("请输入企业名称！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_2.getText().toString())) {
                            Global.showToast("请输入企业地址！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_3.getText().toString())) {
                            Global.showToast("请输入联系人电话！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_4.getText().toString())) {
                            Global.showToast("请输入企业人数！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_5.getText().toString())) {
                            Global.showToast("请输入车辆数量！");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_6.getText().toString())) {
                            Global.showToast("请输入统一社会信用代码！");
                            return;
                        }
                        if (TextUtils.isEmpty(link_name.getText().toString())) {
                            Global.showToast("请输入联系人名称！");
                            return;
                        }
                        showProgress(false);
                        ImageList.clear();
                        ImageList.add(iv1_path);
                        ImageList.add(iv_2_path);
                        ImageList.add(iv_3_1_path);
                        ImageList.add(iv_3_2_path);
                        ImageList.add(iv_4_path);
                        LuBanList = new ArrayList<>();
                        LubanImage(ImageList);
                        Log.e("test", "onCompressImageImageList" + ImageList.toString());



                    }else {
                        Global.showToast("请上传相应图片");
                        return;
                    }
                }


                break;
        }
    }
    /**
     * Builds the form request from the uploaded image URLs and the text fields, then posts it.
     * Progress is hidden on a count mismatch, on error or on success, and success closes the
     * activity.
     */
    private void becomeCarrier(List<String> imageList) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(CarrierApplyActivity.this).getString("token"));
        params.put("company", tv_1.getText().toString().trim());
        params.put("code", tv_6.getText().toString().trim());
        // canDanger is "2" when is_break is checked and "1" otherwise; threeLicences likewise
        // sends "2" for single mode and "1" for three-licence mode.
        if (is_break.isChecked()){
            params.put("canDanger", "2");
        }else {
            params.put("canDanger", "1");
        }
        if (single_rb.isChecked()){
            params.put("threeLicences", "2");
            // Single mode expects exactly five URLs, mapped by index: 0 businessLicence, 1
            // roadTransportOperationLicense, 2 and 3 the two identity card sides, 4 cover. Any
            // other count shows the size in a toast and sends nothing.
            if (imageList.size()!=5){
                hideProgress();
                Global.showToast("图片上传出错" + imageList.size());
                return;
            }
            params.put("businessLicence", imageList.get(0));
            params.put("roadTransportOperationLicense", imageList.get(1));
            params.put("identityCardFront", imageList.get(2));
            params.put("identityCardBack", imageList.get(3));
            params.put("cover", imageList.get(4));
        }else {
            // Three-licence mode expects seven URLs: organizationCodeLicence and
            // taxRegistrationLicence take indexes 1 and 2, which moves the road transport licence,
            // the identity cards and cover to 3 to 6.
            if (imageList.size()!=7){
                hideProgress();
                Global.showToast("图片上传出错" + imageList.size());
                return;
            }
            params.put("threeLicences", "1");
            params.put("businessLicence", imageList.get(0));
            params.put("organizationCodeLicence", imageList.get(1));
            params.put("taxRegistrationLicence", imageList.get(2));
            params.put("roadTransportOperationLicense", imageList.get(3));
            params.put("identityCardFront", imageList.get(4));
            params.put("identityCardBack", imageList.get(5));
            params.put("cover", imageList.get(6));
        }
        params.put("description", et_input.getText().toString().trim());
        params.put("linkMan", link_name.getText().toString().trim());
        params.put("linkMobile", tv_3.getText().toString().trim());
        params.put("address", tv_2.getText().toString().trim());
        params.put("peopleNum", tv_4.getText().toString().trim());
        params.put("carNum", tv_5.getText().toString().trim());

        // The token saved under "token" in SPUtils goes with the form fields; onError shows the
        // throwable's message and leaves the form open so it can be sent again.
        NetworkUtils.getInstance(Global.getContext()).executePostAll("carriers/save.json", params, new ResponseCallBack<InputBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Global.showToast(e.getMessage());
                hideProgress();
            }

            @Override
            public void onSuccess(InputBean response) {
                hideProgress();
                Global.showToast("提交审核成功");
                finish();
            }
        });
    }

    /**
     * 图片压缩
     */
    private void onCompressImage() {
        // Replaces each non-empty path in ImageList, in place, with a compressed copy in the
        // external cache directory named by the current time in milliseconds. Removing and then
        // inserting at i keeps the list length and the index of every other entry.
        for (int i = 0; i < ImageList.size(); i++) {
            String imgFile = ImageList.get(i);
            if (!TextUtils.isEmpty(imgFile)) {
                File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
                ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());
                ImageList.remove(i);
                ImageList.add(i, compressImgFile.getAbsolutePath());
            }
        }
    }
    /**
     * 鲁班压缩多张图片
     *
     * @param pics
     */
    private void LubanImage(List<String> pics) {
        // Luban reports each compressed file through onSuccess separately, so the upload starts
        // only when the collected count reaches ImageList's size. For example, with five paths,
        // the fifth callback triggers uploadImgs. Files under the ignoreBy threshold of 100 K are
        // not compressed.
        Luban.with(this)
                .load(pics) //图片集合
                .ignoreBy(100) //不压缩的阈值，单位为K
                .setCompressListener(new OnCompressListener() {//设置回调中
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        LuBanList.add(file.getAbsolutePath());//收集压缩后的图片
                        if (LuBanList.size() == ImageList.size()) {
                            // Upload failure shows the error and hides progress. On success the
                            // returned URL list goes straight to becomeCarrier, which checks its
                            // size before using it.
                            init.uploadImgs(LuBanList, new UploadImgsListener() {
                                @Override
                                public void fileUploadFailureListen(String error) {
                                    Global.showToast(error);
                                    hideProgress();
                                }

                                @Override
                                public void fileUploadImgsSuccessListen(List<String> urls) {
                                    Log.e("test", "fileUploadImgsSuccessListen: " + urls.toString());
                                    becomeCarrier(urls);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error only shows a toast and hides progress; the user has
                        // to submit again, which resets LuBanList.
                        Global.showToast("图片压缩失败...请再尝试一次");
                        hideProgress();
                    }
                }).launch();//启动压缩
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 添加权限申请
     */
    private void applyPermission() {
        // Asks for camera and external storage read together, and the dialog opens only once both
        // are granted. On denial a toast appears and photoType keeps the tapped slot.
        requestPermissions(
                "您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_PERMISSION_CODE,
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


    /**
     * View.OnClickListener实现点击事件
     */
    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // tv_selfie launches the camera and tv_album opens Matisse with request code 1011.
            // Either way the dialog is closed after the launch is requested.
            switch (view.getId()) {
                case R.id.tv_selfie:
                    TakePhoto();
                    break;
                case R.id.tv_album:
                    //相册
                    Matisse.from(CarrierApplyActivity.this)
                            .choose(MimeType.ofImage())
                            .showSingleMediaType(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                            .maxSelectable(1)
                            .imageEngine(new GlideEngine())
                            .forResult(1011);
                    break;
            }
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

    /**
     * 拍照
     */
    private void TakePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo file sits in the external storage root with a name made from "take_photo" and
        // the current time in milliseconds. The field keeps it so onActivityResult can read the
        // path once the camera returns.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(), "take_photo" + new Date().getTime() + ".png");
        // The camera app gets a content URI from the FileProvider authority, not a raw file path,
        // and the write-grant flag lets it write the image into that URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
    }

    /**
     * The click listener is attached after show(). Its tv_selfie and tv_album ids are looked up on
     * the clicked views.
     */
    private void showPhotoDialog() {
        mDialog = new PhotoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);
    }

}
