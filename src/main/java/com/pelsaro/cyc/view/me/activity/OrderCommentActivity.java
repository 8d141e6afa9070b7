/*
 * Lets the user review each good in an order, attach up to four photos per good and submit the
 * review. initIntent turns the order from the intent into one OrderCommendBean row per good plus a
 * trailing OrderCommendGradeBean row, all held in mOrderCommendList and shown by CommendAdapter.
 * Photo-tap and delete events arrive through EventBus and choose the row that later camera or
 * album results extend. On release, each local photo is compressed and uploaded, and once every
 * URL is back, onReleaseCommend flattens the rows into one parameter map for the presenter. On
 * success the screen posts OrderCommentEvent and closes.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadCommentListener;
import com.pelsaro.cyc.presenter.me.orderComment.presenter.OrderCommentPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.me.adapter.CommendAdapter;
import com.pelsaro.cyc.view.me.bean.CommentUrlBean;
import com.pelsaro.cyc.view.me.bean.DeleteCommendImgEvent;
import com.pelsaro.cyc.view.me.bean.OrderCommendBean;
import com.pelsaro.cyc.view.me.bean.OrderCommendGradeBean;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.bean.OrderGoodListBean;
import com.pelsaro.cyc.view.me.event.OrderCommentEvent;
import com.pelsaro.cyc.view.me.event.TakePhotoEvent;
import com.pelsaro.cyc.view.me.view.OrderCommentVew;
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

public class OrderCommentActivity extends BaseActivity implements OrderCommentVew {

    /**
     * Request code for the camera intent; the album picker uses the literal 1011, so the two codes
     * must stay different for onActivityResult to tell them apart.
     */
    private static final int TAKE_PHOTO_REQUEST = 1001;
    private static final int REQUEST_PERMISSION_CODE = 1002;
    /**
     * Filled by the Dagger members injector during initInject and then also handed to the base
     * class as mPresenter.
     */
    @Inject
    public OrderCommentPresenterImpl mOrderCommendPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private PhotoDialog mDialog;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    /**
     * Holds the good rows first, in order, followed by the single grade row. A row's index here is
     * the outside index sent with each upload and stored in CommentUrlBean, so the rows must not
     * be reordered between upload and submit.
     */
    List<Object> mOrderCommendList = new ArrayList<>();
    private OrderDataListBean.DataBean mOrderBean;
    private CommendAdapter mCommendAdapter;
    /**
     * Row index stored by onTakePhotoEvent; the dialog's selfie and album choices and both
     * activity results add their photos to this row.
     */
    private int mTakePhotoPos;
    /**
     * Kept in a field because the camera result does not carry the output path; onActivityResult
     * reads it after a successful capture.
     */
    private File mTakePhotoImgFile;
    private OrderCommendGradeBean commendGradeBean;
    private String mOrderId;
    private String orderNum;
    /**
     * Total photo count across all rows, computed at release; the upload success callback compares
     * the number of collected URLs with it to detect that every upload has finished.
     */
    private int urlSum = 0;
    private NetUpload init;
    /**
     * One entry per successful upload, holding the row index, the photo index within that row, and
     * the returned URL.
     */
    private List<CommentUrlBean> commentUrlBeens = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for TakePhotoEvent and DeleteCommendImgEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comment;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mOrderCommendPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("发表评论");
        // Must run before initRecyclerView, because the adapter is built on mOrderCommendList,
        // which initIntent fills.
        initIntent();
        initRecyclerView();
        // Upload helper reused for every image upload started by the release button.
        init = NetUpload.getInstance().init(this);
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The order arrives as a Serializable extra under the key "data".
            mOrderBean = (OrderDataListBean.DataBean) intent.getSerializableExtra("data");
            if (mOrderBean != null) {
                mOrderId = "" + mOrderBean.getId();
                orderNum = mOrderBean.getOrderNum();
            }
        }
        // Builds one row per good, carrying the good's id and cover and a default grade of 5. For
        // an order with two goods the list becomes [good0, good1, gradeRow], size 3.
        for (int i = 0; i < mOrderBean.getGoodsList().size(); i++) {
            OrderCommendBean orderCommend = new OrderCommendBean();
            OrderGoodListBean goodsListBean = mOrderBean.getGoodsList().get(i);
            orderCommend.setGoods_id("" + goodsListBean.getId());
            orderCommend.setGoods_img(goodsListBean.getCover());
            orderCommend.setGoods_grade(5);
            mOrderCommendList.add(orderCommend);
        }
        // The trailing row whose getShippingPoint and getPackagePoint fill shippingPoint and
        // packagePoint on submit; both start at 5.
        commendGradeBean = new OrderCommendGradeBean(5, 5);
        mOrderCommendList.add(commendGradeBean);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mCommendAdapter = new CommendAdapter(this, mOrderCommendList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCommendAdapter);
    }

    @Override
    protected void onClick(View v, int viewId) {

    }

    @Override
    protected void initEvent() {
        mTvRelease.setOnClickListener(mOnClickListener);
    }

    @Override
    public void loadData(boolean pulltorefresh) {

    }

    /**
     * 显示对话框
     */
    private void showPhotoDialog() {
        mDialog = new PhotoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnClickListener);
    }

    /**
     * Shared by the release button and by the PhotoDialog buttons, which receive it in
     * showPhotoDialog; the branch is chosen by the clicked view's id.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //取消
                case R.id.tv_cancel:
                    mDialog.dismiss();
                    mDialog.cancel();
                    break;
                //发布评论
                case R.id.tv_release:
                    try {
                        // Any good row with empty content stops submission with a toast, before
                        // progress is shown or any upload starts.
                        for (int i = 0; i < mOrderCommendList.size(); i++) {
                            if (mOrderCommendList.get(i) instanceof OrderCommendBean) {
                                OrderCommendBean orderCommendBean = (OrderCommendBean) mOrderCommendList.get(i);
                                String content = orderCommendBean.getContent();
                                if (TextUtils.isEmpty(content)) {
                                    Global.showToast("请填写评论内容");
                                    return;
                                }
                            }
                        }

                        // Reset on each attempt so that URLs from an earlier release are not
                        // counted again.
                        urlSum = 0;
                        commentUrlBeens.clear();
                        for (int i = 0; i < mOrderCommendList.size(); i++) {
                            if (mOrderCommendList.get(i) instanceof OrderCommendBean) {
                                urlSum += ((OrderCommendBean) mOrderCommendList.get(i)).getImg().size();
                            }

                        }

                        // Progress stays visible until an upload fails, submission throws, or the
                        // presenter reports success.
                        showProgress(false);
                        if (urlSum > 0) {

                            for (int i = 0; i < mOrderCommendList.size(); i++) {
                                if (mOrderCommendList.get(i) instanceof OrderCommendBean) {
                                    OrderCommendBean orderCommendBean = (OrderCommendBean) mOrderCommendList.get(i);

                                    List<String> img = orderCommendBean.getImg();

                                    // Each photo is uploaded with its (i, j) indexes, and the
                                    // listener receives them back as outside and inside.
                                    for (int j = 0; j < img.size(); j++) {

                                        String imgFile = img.get(j);

                                        // A compressed copy is uploaded, named by the current time
                                        // in milliseconds. The local path in the row stays; the
                                        // request built by onReleaseCommend uses the URLs.
                                        File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
                                        ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());
                                        init.uploadCommentImg(compressImgFile.getPath(), new UploadCommentListener() {
                                            @Override
                                            public void fileUploadFailureListen(String result, int outside, int inside) {
                                                hideProgress();
                                                Global.showToast("上传" + outside + "号商品，第" + inside + "图片失败，请检查图片或稍后再试！");

                                            }

                                            @Override
                                            public void fileUploadCommentSuccessListen(String url, int outside, int inside) {
                                                commentUrlBeens.add(new CommentUrlBean(outside, inside, url));
                                                // Uploads may finish in any order, because each URL
                                                // carries its own indexes. Example: rows with 2 and
                                                // 1 photos give urlSum 3, so the third successful
                                                // callback triggers onReleaseCommend.
                                                if (commentUrlBeens.size() >= urlSum) onReleaseCommend();


                                            }
                                        }, i, j);


                                    }
                                }

                            }
                        } else {
                            // With no photos at all, submission goes straight to the request.
                            onReleaseCommend();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                    }
                    break;

                // The photo dialog is shown only after the permission request is granted.
                case R.id.iv_photo:
                    applyPermission();

                    break;

                case R.id.tv_selfie://自拍
                    mDialog.dismiss();

                    // mTakePhotoPos was set by the TakePhotoEvent that opened this dialog.
                    OrderCommendBean bean = (OrderCommendBean) mOrderCommendList.get(mTakePhotoPos);
                    // Each row is limited to four photos.
                    if (bean.getImg().size() >= 4) {
                        Global.showToast("评论一次只能发布四张图片哦");
                    } else {
                        TakePhoto();
                    }
                    break;
                case R.id.tv_album:
                    mDialog.dismiss();
                    if (mOrderCommendList.get(mTakePhotoPos) instanceof OrderCommendBean) {
                        OrderCommendBean orderCommendBean = (OrderCommendBean) mOrderCommendList.get(mTakePhotoPos);
                        // The picker is limited to the remaining slots. Example: with 1 photo
                        // already in the row, sum is 3; with 4, sum is 0 and a toast is shown
                        // instead.
                        int sum = 4 - orderCommendBean.getImg().size();
                        if (sum > 0) {
                            // The result comes back to onActivityResult with request code 1011;
                            // capture(true) also offers a camera option inside the picker.
                            Matisse.from(OrderCommentActivity.this)
                                    .choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                                    .maxSelectable(sum)
                                    .imageEngine(new GlideEngine())
                                    .forResult(1011);
                        } else {
                            Global.showToast("评论一次只能发布四张图片哦");
                        }
                    }


                    break;
            }

        }
    };


    /**
     * 点击发布完成
     */
    private void onReleaseCommend() {
        try {
            // Joins goods ids and grades with ",", contents with "@@@@", and photo URLs with ","
            // inside a good and ";" between goods.
            HashMap<String, Object> parames = new HashMap<>();
            String token = SPUtils.getInstance(OrderCommentActivity.this).getUserId("token");
            parames.put("token", token);
            String goodsIds = "";
            String details = "";
            String goodsGrades = "";
            String imgs = "";
            String shippingPoint = "";
            String packagePoint = "";
            // Iterates in the same order as the upload loop, so i here equals the outside index
            // stored with each URL.
            for (int i = 0; i < mOrderCommendList.size(); i++) {
                if (mOrderCommendList.get(i) instanceof OrderCommendBean) {

                    OrderCommendBean orderCommendBean = (OrderCommendBean) mOrderCommendList.get(i);
                    // The first value starts the string and later values are appended after a
                    // separator.
                    if (TextUtils.isEmpty(goodsIds)) {
                        goodsIds = orderCommendBean.getGoods_id();
                    } else {
                        goodsIds = goodsIds + "," + orderCommendBean.getGoods_id();
                    }

                    String contentStr = TextUtils.isEmpty(orderCommendBean.getContent()) ? "" : orderCommendBean.getContent();

                    if (TextUtils.isEmpty(details)) {
                        details = contentStr;
                    } else {
                        details = details + "@@@@" + contentStr;
                    }

                    if (TextUtils.isEmpty(goodsGrades)) {
                        goodsGrades = "" + orderCommendBean.getGoods_grade();
                    } else {
                        goodsGrades = goodsGrades + "," + orderCommendBean.getGoods_grade();
                    }

                    //用上传后的图片地址替换本地路径
                    List<String> photos = new ArrayList<>(orderCommendBean.getImg());
                    for (int j = 0; j < commentUrlBeens.size(); j++) {

                        CommentUrlBean commentUrlBean = commentUrlBeens.get(j);

                        // Only URLs uploaded for this row replace entries, at their inside index.
                        if (commentUrlBean.getOutSide() == i) {
                            photos.set(commentUrlBean.getInSide(), commentUrlBean.getUrl());

                        }
                    }

                    String photoStr = "";
                    for (int j = 0; j < photos.size(); j++) {
                        if (TextUtils.isEmpty(photoStr)) {
                            photoStr = photos.get(j);
                        } else {
                            photoStr = photoStr + "," + photos.get(j);
                        }
                    }
                    // Example: goods with photo strings "u0,u1" and "u2" give imgs "u0,u1;u2".
                    if (TextUtils.isEmpty(imgs)) {
                        imgs = photoStr;
                    } else {
                        imgs = imgs + ";" + photoStr;
                    }
                } else if (mOrderCommendList.get(i) instanceof OrderCommendGradeBean) {
                    shippingPoint = "" + ((OrderCommendGradeBean) mOrderCommendList.get(i)).getShippingPoint();
                    packagePoint = "" + ((OrderCommendGradeBean) mOrderCommendList.get(i)).getPackagePoint();
                }
            }
            parames.put("orderId", mOrderId);
            parames.put("orderNum", orderNum);
            parames.put("orderItemIds", goodsIds);
            parames.put("details", details);
            parames.put("points", goodsGrades);
            parames.put("imgs", imgs);
            parames.put("shippingPoint", shippingPoint);
            parames.put("packagePoint", packagePoint);
            // The result returns through onLoadOrderCommentSuccess.
            mOrderCommendPresenter.onLoadOrderComment(false, parames);
        } catch (Exception e) {
            // Any failure while building the map hides progress, so the screen does not stay
            // blocked.
            e.printStackTrace();
            hideProgress();
        }


    }

    /**
     * 拍照
     */
    private void TakePhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Time-based file name in the external storage root. Its absolute path is added to the row
        // after a successful capture.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(), "take_photo_" + new Date().getTime() + ".png");
        //把文件地址转换成Uri格式
        Uri uri = FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        //设置系统相机拍摄照片完成后图片文件的存放地址
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(cameraIntent, TAKE_PHOTO_REQUEST);
    }

    /**
     * 申请拍照权限
     */
    private void applyPermission() {

        // Camera and storage read permissions; on grant the photo dialog opens, on denial a toast
        // is shown.
        String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限", mPermissionList, REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                showPhotoDialog();
            }

            @Override
            public void onPermissionDenied() {
                Global.showToast("已禁止权限该权限，请进入设置->进行权限设置");
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album result: every selected path is appended to the row at mTakePhotoPos. The picker's
        // maxSelectable already kept the total at four or fewer.
        if (resultCode == RESULT_OK && requestCode == 1011) {
            if (data != null) {
                Global.showToast("选择图片完成");
                if (mOrderCommendList.get(mTakePhotoPos) instanceof OrderCommendBean) {
                    OrderCommendBean orderCommendBean = (OrderCommendBean) mOrderCommendList.get(mTakePhotoPos);

                    List<String> mSelected = Matisse.obtainPathResult(data);
                    orderCommendBean.getImg().addAll(mSelected);
                    mCommendAdapter.notifyDataSetChanged();
                }
            }
        }

        //拍照
        if (requestCode == TAKE_PHOTO_REQUEST) {
            // The file path is added only on RESULT_OK, so a cancelled capture leaves the row
            // unchanged.
            if (resultCode == RESULT_OK) {
                Global.showToast("拍照成功");
                if (mOrderCommendList.get(mTakePhotoPos) instanceof OrderCommendBean) {
                    OrderCommendBean orderCommendBean = (OrderCommendBean) mOrderCommendList.get(mTakePhotoPos);
                    orderCommendBean.getImg().add(mTakePhotoImgFile.getAbsolutePath());
                    mCommendAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == RESULT_CANCELED) {
                Global.showToast("拍照失败");
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakePhotoEvent(TakePhotoEvent event) {
        // Stores the row index before asking for permission, so that the later dialog choice and
        // activity result target this row.
        mTakePhotoPos = event.getPos();
        applyPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommendImgEvent(DeleteCommendImgEvent event) {
        // parentPos selects the row and pos selects the photo within it; the adapter is then
        // refreshed to show the shorter list.
        if (mOrderCommendList.get(event.getParentPos()) instanceof OrderCommendBean) {
            OrderCommendBean orderCommendBean = (OrderCommendBean) mOrderCommendList.get(event.getParentPos());
            orderCommendBean.getImg().remove(event.getPos());
            mCommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadOrderCommentSuccess(boolean pulltorefresh, String resultContent) {
        hideProgress();
        Global.showToast(resultContent);

        EventBus.getDefault().post(new OrderCommentEvent());
        finish();
    }
}
