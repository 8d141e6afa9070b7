/*
 * Drives a form for filing or editing a project report: the person's name, phone and role, project
 * details, city, expected supply date, an optional brand and up to mPhotoNumber photos. When the
 * intent carries a serializable "data" record, initView fills the form from it, and its id is
 * later sent so the presenter edits that record; otherwise a new one is created. On submit,
 * required fields are checked, local photos are compressed and uploaded through NetUpload, and the
 * returned image list plus the form values go to the presenter, whose onReportPost callback closes
 * the screen. Photo deletes, photo-add requests and the city-loaded signal arrive as EventBus
 * events, so the activity stays registered from onCreate to onDestroy.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.content.Intent;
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
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.UploadChangeImgsListener;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.find.reportPost.presenter.ReportPostPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.base.baseDialog.BaseDialog;
import com.pelsaro.cyc.view.base.baseDialog.CommonDialog;
import com.pelsaro.cyc.view.base.baseDialog.ViewConvertListener;
import com.pelsaro.cyc.view.base.baseDialog.ViewHolder;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.find.view.ReportPostView;
import com.pelsaro.cyc.view.me.adapter.PhotoChangeAdapter;
import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;
import com.pelsaro.cyc.view.me.bean.ReportDetailBean;
import com.pelsaro.cyc.view.me.bean.ServiceCityBean;
import com.pelsaro.cyc.view.me.event.CityLoadSuccessEvent;
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;
import com.pelsaro.cyc.view.me.event.ReportDetailEditEvent;
import com.pelsaro.cyc.widget.cityselect.CityPicker;
import com.pelsaro.cyc.widget.cityselect.adapter.OnPickListener;
import com.pelsaro.cyc.widget.cityselect.model.City;
import com.pelsaro.cyc.widget.cityselect.model.CityPickerConfig;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报备
 */
public class ReportPostActivity extends BaseActivity implements ReportPostView {
    /**
     * Request code passed to requestPermissions for the camera and storage permissions in
     * applyPermission.
     */
    private static final int REQUEST_PERMISSION_CODE = 1006;
    /**
     * Request code for the system camera intent; onActivityResult tells it apart from the album
     * picker, which uses the literal 1011.
     */
    private static final int TAKE_PHOTO_REQUEST = 1003;
    /**
     * Backing list of the photo grid, shared with mPhotoAdapter. Picked photos are inserted at the
     * front, and while there are fewer than mPhotoNumber photos the last entry is an add slot
     * whose image URL is empty; several methods test that empty URL to find the slot.
     */
    private List<PhotoChangeBean> mImgs = new ArrayList<>();
    /**
     * Uploader bound to this activity in initView; used on submit to send the photos before the
     * form.
     */
    private NetUpload init;
    @Inject
    ReportPostPresenterImpl mReportPostPresenter;
    private PhotoChangeAdapter mPhotoAdapter;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_project_address)
    EditText etProjectAddress;
    @BindView(R.id.et_project_shop)
    EditText etProjectShop;
    @BindView(R.id.et_project_Design)
    EditText etProjectDesign;
    @BindView(R.id.et_project_brand)
    EditText etProjectBrand;
    @BindView(R.id.et_project_build)
    EditText etProjectBuild;
    @BindView(R.id.ll_brand)
    RelativeLayout llBrand;
    @BindView(R.id.tv_brand_close)
    TextView tvBrandClose;
    @BindView(R.id.tv_brand_open)
    TextView tvBrandOpen;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_project_count)
    EditText etProjectCount;
    @BindView(R.id.city_tv)
    TextView city_tv;
    /**
     * Flat list of cities filled by getCityData; the city picker only opens once it holds at least
     * one entry.
     */
    ArrayList<City> CityData;
    /**
     * Whether the brand field is switched on; when false the request sends "不指定" as the brand.
     */
    private boolean haveBrand = false;
    /**
     * Role chosen in the role dialog or taken from the edited record; submit checks this field,
     * not the label text.
     */
    private String recordRole;
    /**
     * Chosen supply date as a millisecond string; the request itself sends the formatted text from
     * tvTime.
     */
    private String time;
    /**
     * Record being edited, read from the "data" extra; null means a new report, and when present
     * its id is sent so that record is updated.
     */
    private ReportDetailBean.DataBean detailBean;

    /**
     * Photo source dialog; kept so the click listener can dismiss it after a choice.
     */
    private PhotoDialog mDialog;

    /**
     * 照片选择对话框的点击事件
     */
    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both choices fall through to dismissing the dialog below.
            switch (view.getId()) {
                case R.id.tv_selfie:
                    TakePhoto();
                    break;

                case R.id.tv_album://从相册选取
                    // Counts the photos still allowed. While under the limit mImgs also holds the
                    // trailing add slot with an empty URL, hence the +1. With 2 photos plus the
                    // slot, size is 3 and 4 - 3 + 1 = 2 more may be picked.
                    int number = mPhotoNumber - mImgs.size() + (mImgs.get(mImgs.size() - 1).getImageUrl().isEmpty() ? 1 : 0);//还可选择的图片数
                    // Zero or less means the grid is already full, so the picker is not opened.
                    if (number > 0) {
                        // Matisse returns the chosen paths to onActivityResult under request code
                        // 1011; its capture authority matches the one TakePhoto uses with
                        // FileProvider.
                        Matisse.from(ReportPostActivity.this)
                                .choose(MimeType.ofImage())//图片类型
                                .showSingleMediaType(true)//是否只显示一种类型
                                .capture(true)//开启相机功能
                                .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))//通过fileProvider拍摄图片
                                .maxSelectable(number)//最大选择图片数量
                                .imageEngine(new GlideEngine())//加载器
                                .forResult(1011);//请求码
                    } else {
                        Global.showToast("一次最多只能选择12张图片哦");
                    }
                    break;

                default:

                    break;
            }
            mDialog.dismiss();
            mDialog.cancel();
        }
    };
    /**
     * 最多上传几张图片
     */
    private int mPhotoNumber = 4;
    /**
     * File the camera writes into; kept here because onActivityResult reads its path back once the
     * camera returns.
     */
    private File mTakePhotoImgFile;

    @Override
    protected int getContentView() {
        return R.layout.activity_report_post;
    }

    @Override
    public void initInject() {
        // Injects dependencies first so mReportPostPresenter is set before it is handed to the
        // base class field mPresenter.
        mActivityComponent.inject(this);
        mPresenter = mReportPostPresenter;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    protected void initView() {
        // CityData must exist before getCityData's callback appends to it.
        CityData = new ArrayList<>();
        // Runs before the edit branch below, which clears the default add slot this adds and calls
        // notifyDataSetChanged on the adapter created here.
        initRecyclerView();//初始化图片展示列表
        init = NetUpload.getInstance().init(this);
        getCityData();
        detailBean = (ReportDetailBean.DataBean) getIntent().getSerializableExtra("data");
        if (detailBean == null) {//新增
            // New report: the supply date defaults to today, keeping the millisecond value in
            // time.
            long l = System.currentTimeMillis();
            time = String.valueOf(l);
            Log.e("test", "initView: " + l);
            tvTime.setText(formatTime(new Date(l)));
        } else {//修改
            etName.setText(detailBean.getRecordPerson());
            etPhone.setText(detailBean.getTelphone());
            tvRole.setText(detailBean.getRecordRole());
            recordRole = detailBean.getRecordRole();
            etProjectName.setText(detailBean.getProjectName());
            etProjectAddress.setText(detailBean.getProjectAddress());
            etProjectShop.setText(detailBean.getDevelopers());
            etProjectCount.setText(detailBean.getArea());
            etProjectDesign.setText(detailBean.getDesignCompany());
            etProjectBuild.setText(detailBean.getBuildCompany());
            tvTime.setText(detailBean.getExpectSupplyTime());
            if (detailBean.getCity() != null) {
                city_tv.setText(detailBean.getCity());
            }
            // Brand counts as set only if non-empty and not the "不指定" placeholder that
            // loadImageData sends when no brand is chosen; the toggle is then shown open with the
            // brand filled in.
            if (!TextUtils.isEmpty(detailBean.getBrand()) && !detailBean.getBrand().equals("不指定")) {
                haveBrand = true;
                llBrand.setBackground(getResources().getDrawable(R.drawable.shape_round_blue_open));
                tvBrandClose.setVisibility(View.GONE);
                tvBrandOpen.setVisibility(View.VISIBLE);
                etProjectBrand.setVisibility(View.VISIBLE);
                etProjectBrand.setText(detailBean.getBrand());
            } else {
                haveBrand = false;
                llBrand.setBackground(getResources().getDrawable(R.drawable.shape_round_white_close));
                tvBrandClose.setVisibility(View.VISIBLE);
                tvBrandOpen.setVisibility(View.GONE);
                etProjectBrand.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailBean.getProjectImagePath())) {
                // Stored images come as one comma-separated string of paths; each becomes a
                // non-local bean, so onCompressImage leaves them as they are.
                String[] imgList = detailBean.getProjectImagePath().split(",");
                List<String> photoBeans = Arrays.asList(imgList);

                mImgs.clear();
                for (String item : photoBeans) {
                    mImgs.add(new PhotoChangeBean(item, false));
                }

                // The trailing add slot is re-added only when there is room; e.g. 2 stored images
                // give 2 photos plus the slot, 4 give a full grid with no slot.
                if (imgList.length < mPhotoNumber) {
                    mImgs.add(new PhotoChangeBean("", false));
                }

                mPhotoAdapter.notifyDataSetChanged();

            }
        }
        // These views route to onClick(View, int) below through the base class.
        llBrand.setOnClickListener(this);
        llRole.setOnClickListener(this);
        llTime.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

    }

    private void initRecyclerView() {
        //默认有添加按钮
        mImgs.add(new PhotoChangeBean("", false));

        // Three-column vertical grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mPhotoAdapter = new PhotoChangeAdapter(this, mImgs);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPhotoAdapter);
    }

    @Override
    protected void initEvent() {
        // Opening the picker shows a progress indicator that onLoadSuccess hides when a
        // CityLoadSuccessEvent arrives; if no cities have loaded, only a toast is shown.
        city_tv.setOnClickListener(v -> {
            if (CityData.size() > 0) {
                showProgress(false);
                CityPicker.from(ReportPostActivity.this).enableAnimation(true)
                        .setAnimationStyle(R.style.CustomAnim).setConfig(getConfig()).setCustomData(CityData)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // Only the city name is kept; submit reads it back from city_tv.
                                city_tv.setText(data.getName());
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onLocate() {

                            }
                        }).show();
            } else {
                showToast("城市信息获取失败");
            }
        });
    }


    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_submit:
                // Required fields are checked in form order; the first empty one shows its toast
                // and stops the submit. Design institute, building unit, brand and supply date are
                // not checked.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    Global.showToast("请输入报备人名称！");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Global.showToast("请输入报备人电话！");
                    return;
                }
                if (TextUtils.isEmpty(recordRole)) {
                    Global.showToast("请选择报备人角色！");
                    return;
                }
                if (TextUtils.isEmpty(etProjectName.getText().toString())) {
                    Global.showToast("请输入项目名称！");
                    return;
                }
                if (TextUtils.isEmpty(etProjectAddress.getText().toString())) {
                    Global.showToast("请输入项目地址！");
                    return;
                }
                if (TextUtils.isEmpty(etProjectShop.getText().toString())) {
                    Global.showToast("请输入开发商！");
                    return;
                }
                if (TextUtils.isEmpty(etProjectCount.getText().toString())) {
                    Global.showToast("请输入建筑面积！");
                    return;
                }
                if (TextUtils.isEmpty(city_tv.getText().toString())) {
                    Global.showToast("请选择城市！");
                    return;
                }
                // Progress stays up until the upload fails or the presenter reports back.
                showProgress(false);
                // Photos are inserted at the front and the add slot sits at the end, so a
                // non-empty first URL means at least one photo exists; with only the slot, the
                // form goes out without projectImagePath.
                if (mImgs.size() > 0 && !TextUtils.isEmpty(mImgs.get(0).getImageUrl())) {
                    // Compression runs first so mImgs already holds the compressed copies when
                    // uploadChangeImgs reads it.
                    onCompressImage();
                    init.uploadChangeImgs(mImgs, new UploadChangeImgsListener() {
                        @Override
                        public void fileUploadFailureListen(String error) {
                            hideProgress();
                            Global.showToast("图片上传失败");
                        }

                        @Override
                        public void fileUploadImgsSuccessListen(List<PhotoChangeBean> articleImgs) {
                            // The uploaded list, not mImgs, is turned into projectImagePath.
                            loadImageData(false, articleImgs);
                        }
                    });
                } else {
                    loadImageData(false, null);
                }

                break;
            case R.id.ll_role:
                // Bottom sheet with three fixed roles; each choice sets recordRole and the label
                // to the same text and closes the sheet.
                CommonDialog.newInstance().setLayoutId(R.layout.dialog_report_rule).setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        holder.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recordRole = "甲方（业主方）";
                                tvRole.setText("甲方（业主方）");
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recordRole = "乙方（施工方）";
                                tvRole.setText("乙方（施工方）");
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recordRole = "中间方（经销商等）";
                                tvRole.setText("中间方（经销商等）");
                                dialog.dismiss();
                            }
                        });
                    }
                }).setShowBottom(true)
                        .show(getSupportFragmentManager());
                break;
            case R.id.ll_brand:
                // The branch shows the state being switched to and haveBrand is flipped
                // afterwards, so a closed toggle opens and the brand field appears. Text in a
                // hidden brand field is kept on screen but not sent.
                if (!haveBrand) {
                    llBrand.setBackground(getResources().getDrawable(R.drawable.shape_round_blue_open));
                    tvBrandClose.setVisibility(View.GONE);
                    tvBrandOpen.setVisibility(View.VISIBLE);
                    etProjectBrand.setVisibility(View.VISIBLE);
                } else {
                    llBrand.setBackground(getResources().getDrawable(R.drawable.shape_round_white_close));
                    tvBrandClose.setVisibility(View.VISIBLE);
                    tvBrandOpen.setVisibility(View.GONE);
                    etProjectBrand.setVisibility(View.GONE);
                }
                haveBrand = !haveBrand;
                break;
            case R.id.ll_time:
                checkBirthday();
                break;
        }
    }

    /**
     * Date-only picker (year, month, day); a pick stores the millisecond value in time and shows
     * the formatted date. It starts at the current date, even when editing.
     */
    private void checkBirthday() {
        TimePickerView pvTime = new TimePickerBuilder(ReportPostActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                time = String.valueOf(date.getTime());
                tvTime.setText(formatTime(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(getResources().getColor(R.color.line))
                .setTextColorCenter(getResources().getColor(R.color.black_3))
                .isCenterLabel(false)
                .setGravity(Gravity.CENTER).build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats as four-digit year, two-digit month and day joined by dashes, the text shown in
     * tvTime and sent as expectSupplyTime.
     */
    private String formatTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String noww = sdf.format(date);
        return noww;
    }

    /**
     * Picker settings that show only the supplied CityData, with no hot cities and no location
     * entry.
     */
    private CityPickerConfig getConfig() {
        CityPickerConfig config = new CityPickerConfig();
        config.setShowHotCities(false);
        config.setShowLocation(false);
        config.setStrHotCities(null);
        config.setUseCustomData(true);
        config.setUseCustomHotData(false);
        return config;
    }

    /**
     * Builds the request map and passes it to the presenter. imgs is the uploaded photo list, or
     * null when there were no photos; isRefresh is passed straight through.
     */
    private void loadImageData(boolean isRefresh, List<PhotoChangeBean> imgs) {
        HashMap<String, Object> parames = new HashMap<>();
        // Session token read from shared preferences.
        parames.put("token", SPUtils.getInstance(ReportPostActivity.this).getString("token"));
        if (imgs != null) {
            String substring = Global.setListChangeToString(imgs);
            Log.e("test", "loadImageData: " + substring);
            parames.put("projectImagePath", substring);
        }
        if (detailBean != null) {
            // Sent only when editing, converted to a string.
            parames.put("id", "" + detailBean.getId());
        }
        parames.put("recordPerson", etName.getText().toString());//报备人姓名
        parames.put("telphone", etPhone.getText().toString());//报备人电话
        parames.put("recordRole", recordRole);//角色
        parames.put("projectName", etProjectName.getText().toString());//项目名称
        parames.put("projectAddress", etProjectAddress.getText().toString());//项目地址
        parames.put("developers", etProjectShop.getText().toString());//开发商
        parames.put("area", etProjectCount.getText().toString());//建筑面积
        parames.put("city", city_tv.getText().toString());
        parames.put("expectSupplyTime", "" + tvTime.getText().toString());//供货时间
        // Optional fields are added only when filled in.
        if (!TextUtils.isEmpty(etProjectDesign.getText().toString())) {
            parames.put("designCompany", etProjectDesign.getText().toString());//设计院
        }
        if (!TextUtils.isEmpty(etProjectBuild.getText().toString())) {
            parames.put("buildCompany", etProjectBuild.getText().toString());//建筑单位
        }
        // Brand is sent only when the toggle is on and the field has text; otherwise the
        // placeholder "不指定" is sent, e.g. toggle on with an empty field still gives "不指定".
        if (haveBrand && !TextUtils.isEmpty(etProjectBrand.getText().toString())) {
            parames.put("brand", etProjectBrand.getText().toString());//供货品牌
        } else {
            parames.put("brand", "不指定");
        }
        mReportPostPresenter.onLoadReportPost(isRefresh, parames);
    }

    /**
     * 对图片照片压缩
     */
    private void onCompressImage() {
        Global.showToast("正在压缩图片...");

        // Replaces each local photo with a compressed JPEG copy in the app's external cache, at
        // the same index so grid order is kept. Remote images from an edited record and the empty
        // add slot are skipped.
        for (int i = 0; i < mImgs.size(); i++) {
            String imgFile = mImgs.get(i).getImageUrl();
            if (mImgs.get(i).isLocal() && !TextUtils.isEmpty(imgFile)) {

                // Named after the current time in milliseconds.
                File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
                ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());

                // Removing and re-inserting at i rather than appending keeps the list size and the
                // loop index in step.
                mImgs.remove(i);
                mImgs.add(i, new PhotoChangeBean(compressImgFile.getAbsolutePath(), true));
            }

        }

        Global.showToast("开始上传...");
    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        // Asks for camera and storage read access; the photo dialog opens only once they are
        // granted.
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限", new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,

        }, REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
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
     * 弹出照片选择Dialog
     */
    private void showPhotoDialog() {

        // A new dialog each time; mOnDialogClickListener dismisses whichever instance is current.
        mDialog = new PhotoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);//设置 触发事件
    }

    /**
     * Removes the photo at the posted position. If that leaves mPhotoNumber - 1 entries and the
     * last is a photo, the grid was full with no slot, so one is appended: 4 photos, delete one, 3
     * photos plus the slot. With 3 photos plus slot, deleting leaves 3 entries ending in the empty
     * slot, so nothing is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicPhotoEvent(DeletePhotoEvent deleteDynamicPhotoEvent) {
        int deletePos = deleteDynamicPhotoEvent.getPos();
        mImgs.remove(deletePos);
        if (mImgs.size() == mPhotoNumber - 1) {
            if (!TextUtils.isEmpty(mImgs.get(mImgs.size() - 1).getImageUrl())) {
                mImgs.add(new PhotoChangeBean("", false));
            }
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the photo flow: permission request first, then the photo dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(PostTakePhotoEvent postDynamicTakePhotoEvent) {
        applyPermission();
    }

    /**
     * 拍摄照片
     */
    private void TakePhoto() {
        //意图：打开系统相机程序(照相)
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The name carries the current time in milliseconds so each capture gets its own file in
        // the external storage root.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(), "take_photo" + new Date().getTime() + ".png");

        // The authority must match the FileProvider declared for the app; the same one is given to
        // Matisse above.
        Uri photoUri = FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Lets the camera app write the full-size image to that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //照相结果的意图
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍摄照片的回调
        if (requestCode == TAKE_PHOTO_REQUEST) {
            // -1 is RESULT_OK and 0 is RESULT_CANCELED. On success the new photo goes to the
            // front, and if the list then exceeds mPhotoNumber the trailing add slot is dropped: 3
            // photos plus slot is 4, adding gives 5, removing the last leaves 4 photos.
            if (resultCode == -1) {
                mImgs.add(0, new PhotoChangeBean(mTakePhotoImgFile.getAbsolutePath(), true));
                if (mImgs.size() > mPhotoNumber) {
                    mImgs.remove(mImgs.size() - 1);
                }
                mPhotoAdapter.notifyDataSetChanged();
            } else if (resultCode == 0) {
                // On cancel the file reference is cleared.
                mTakePhotoImgFile = null;
            }
        } else {
            //成功
            if (resultCode == RESULT_OK) {
                if (requestCode == 1011 && data != null) {
                    List<String> photos = Matisse.obtainPathResult(data);//从返回的 data 中取出图片路径 list，存放在 photos 中

                    // Each path is inserted at index 0, so the picked photos land before older
                    // ones, in reverse of the returned order.
                    for (String photo : photos) {
                        //0在最前，default在后面
                        mImgs.add(0, new PhotoChangeBean(photo, true));
                    }

                    // The picker was capped by maxSelectable, so reaching 5 entries means the grid
                    // is full and the last entry, the add slot, is dropped. E.g. 1 photo plus
                    // slot, picking 3 gives 5 entries and leaves 4 photos.
                    if (mImgs.size() >= 5) {
                        mImgs.remove(mImgs.size() - 1);
                    }

                    mPhotoAdapter.notifyDataSetChanged();
                }
            }
        }

    }


    /**
     * Downloads the city list from the URL in the cyc.city.url system property or the built-in
     * default, and flattens each group's inner list into CityData as City entries with name,
     * label, pinyin and code.
     */
    private void getCityData() {

        NetworkUtils.getInstance(Global.getContext())
                .executeGetAll(System.getProperty("cyc.city.url", "http://203.0.113.10/file/city.js"), new ResponseCallBack<ServiceCityBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(ServiceCityBean response) {
                        for (int i = 0; i < response.getCity().size(); i++) {
                            for (int j = 0; j < response.getCity().get(i).getList().size(); j++) {
                                CityData.add(new City(response.getCity().get(i).getList().get(j).getName(), response.getCity().get(i).getList().get(j).getLabel(),
                                        response.getCity().get(i).getList().get(j).getPinyin(), response.getCity().get(i).getList().get(j).getCode()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress is hidden and the error message shown; nothing
                        // is added to CityData.
                        ReportPostActivity.this.hideProgress();
                        showToast(e.getMessage());
                    }
                });

    }


    /**
     * 城市数据加载成成功事件
     *
     * @param mWXLoginCodeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadSuccess(CityLoadSuccessEvent mWXLoginCodeEvent) {
        // Hides the progress shown when the city picker was opened.
        ReportPostActivity.this.hideProgress();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the @Subscribe methods receive events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReportPost(boolean isRefresh, String bean) {
        Global.showToast(bean);
        if (detailBean != null) {
            EventBus.getDefault().post(new ReportDetailEditEvent());
        }
        ReportPostActivity.this.finish();
    }
}
