/*
 * Lets the user submit a refund request for one order and attach up to 12 evidence photos to it.
 * The order bean comes from the launching intent's "data" extra and supplies the goods list, the
 * amount shown and the order number. Photos come from the camera or a Matisse gallery picker after
 * a permission check, and the photo adapter triggers adding and deleting through EventBus events.
 * mImgs is the one list shared by the adapter, the photo callbacks and submit. On submit the
 * photos are compressed and uploaded through NetUpload, and the returned list goes to the
 * presenter along with the reason. A successful reply posts a RefundPostEvent and closes the
 * screen.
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
import com.pelsaro.cyc.presenter.me.orderRefund.presenter.OrderRefundPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.me.adapter.OrderDetailGoodsAdapter;
import com.pelsaro.cyc.view.me.adapter.PushPhotoAdapter;
import com.pelsaro.cyc.view.me.bean.OrderGoodListBean;
import com.pelsaro.cyc.view.me.bean.OrderRefundDataBean;
import com.pelsaro.cyc.view.me.bean.RefundPostEvent;
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;
import com.pelsaro.cyc.view.me.view.OrderRefundVew;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundActivity extends BaseActivity implements OrderRefundVew {

	@BindView(R.id.goods_recycler_view)
	RecyclerView goodsRecyclerView;
	@BindView(R.id.tv_refund_price)
	TextView tvRefundPrice;
	@BindView(R.id.et_explain)
	EditText etExplain;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;

	/**
	 * Request codes keep the camera result, the gallery result and the permission callback apart
	 * in onActivityResult and requestPermissions.
	 */
	private static final int TAKE_PHOTO_REQUEST = 1003;
	private static final int REQUEST_CODE_CHOOSE = 1011;

	private OrderDetailGoodsAdapter mOrderDetailGoodsAdapter;
	private List<OrderGoodListBean> mDatas = new ArrayList<>();

	@Inject
	OrderRefundPresenterImpl mOrderRefundPresenter;

	private static final int REQUEST_PERMISSION_CODE = 1006;

	private PhotoDialog mDialog;
	private File mTakePhotoImgFile;
	/**
	 * Photo paths with the newest first, followed by a trailing "" slot while fewer than 12 photos
	 * are present. The adapter holds this same list, so every change must be followed by
	 * notifyDataSetChanged.
	 */
	private List<String> mImgs  =new ArrayList<>();

	private PushPhotoAdapter mPhotoAdapter;
	/**
	 * The cap on photos: when the list reaches mPhotoNumber + 1 = 13 entries, the trailing "" slot
	 * is no longer needed and is dropped.
	 */
	private int mPhotoNumber = 12;
	private OrderRefundDataBean dataBean;
	private NetUpload init;

	@Override
	protected int getContentView() {
		return R.layout.activity_order_refund;
	}

	@Override
	public void initInject() {
		// The component must fill mOrderRefundPresenter before it is handed to the base class's
		// mPresenter, or the base would get null.
		this.mActivityComponent.inject(this);
		this.mPresenter = mOrderRefundPresenter;
	}

	@Override
	protected void initView() {
		setPagerTitle("申请退款");
		// The "data" extra must hold an OrderRefundDataBean, since it is dereferenced at once. Its
		// goods are copied into mDatas before the adapter is built on that list.
		dataBean = (OrderRefundDataBean) getIntent().getSerializableExtra("data");
		mDatas.addAll(dataBean.getGoodsList());
		init = NetUpload.getInstance().init(this);
		initRecyclerView();
		initPhotoRecyclerView();
		// The amount is turned into a string, then cut to two decimals without rounding up, e.g.
		// 12.345 shows as "¥12.34".
		tvRefundPrice.setText("¥" + new BigDecimal(dataBean.getOrderAmount() + "").setScale(2, BigDecimal.ROUND_DOWN));
		tvSubmit.setOnClickListener(this);

	}

	private void initRecyclerView() {
		mOrderDetailGoodsAdapter = new OrderDetailGoodsAdapter(this, mDatas);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

		goodsRecyclerView.setLayoutManager(layoutManager);
		goodsRecyclerView.setAdapter(mOrderDetailGoodsAdapter);
	}

	private void initPhotoRecyclerView() {
		// Starts the list with only the "" slot, so an empty list is never shown and new photos
		// are always inserted ahead of the slot.
		mImgs.add("");
		// Photos are laid out three per row.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);

		mPhotoAdapter = new PushPhotoAdapter(this, mImgs);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(mPhotoAdapter);
	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected void onClick(View v, int id) {
		switch (id) {
			case R.id.tv_submit:
				if (TextUtils.isEmpty(etExplain.getText().toString())) {
					Global.showToast("退款说明不能为空！");
					return;
				}
				// New photos are always inserted at index 0, so an empty first entry means no
				// photo has been picked yet.
				if (mImgs.size() == 0 || TextUtils.isEmpty(mImgs.get(0))) {
					Global.showToast("凭证不能为空！");
					return;
				}

				// The progress indicator is hidden by the upload failure callback or by
				// onLoadOrderRefundSuccess.
				showProgress(false);
				if (mImgs.size() > 0 && !TextUtils.isEmpty(mImgs.get(0))) {
					// Replaces each path in mImgs with a compressed copy before uploadImgs reads
					// the list, so the compressed files are what get uploaded.
					onCompressImage();
					init.uploadImgs(mImgs, new UploadImgsListener() {
                        @Override
                        public void fileUploadFailureListen(String e) {
                            Global.showToast(e);
                            hideProgress();
                        }

                        @Override
                        public void fileUploadImgsSuccessListen(List<String> res) {
                            Log.e("test", "fileUploadImgsSuccessListen: " + res.toString());
                            loadImageData(false,res);
                        }
                    });
				}

				break;
		}
	}
	/**
	 * Builds the refund request from the stored token, the uploaded image list, the reason text
	 * and the order number, and passes it to the presenter. The presenter answers through
	 * onLoadOrderRefundSuccess.
	 */
	private void loadImageData(boolean pullToRefresh, List<String> res) {
		HashMap<String, Object> parames = new HashMap<>();
		parames.put("token", SPUtils.getInstance(this).getString("token"));
		// When res is null, the "imgs" key is left out instead of being sent empty.
		if (res != null) {
			String paths = Global.setListToString(res);
			parames.put("imgs", paths);
		}
		parames.put("reason", etExplain.getText().toString());
		parames.put("orderNum", dataBean.getOrderNum());
		this.mOrderRefundPresenter.onLoadOrderRefund(pullToRefresh, parames);
	}


	/**
	 * Compresses each non-empty entry of mImgs into the external cache directory and swaps the new
	 * path into the same index. The "" slot is skipped.
	 */
	private void onCompressImage() {
		Global.showToast("正在压缩图片...");
		for (int i = 0; i < mImgs.size(); i++) {
			String imgFile = mImgs.get(i);
			if (!TextUtils.isEmpty(imgFile)) {
                // The output file is named after the current time in milliseconds.
                File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
				ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());
				// Removing and then inserting at i keeps the list the same size, so the loop index
				// stays valid.
				mImgs.remove(i);
				mImgs.add(i, compressImgFile.getAbsolutePath());
			}
		}
		Global.showToast("开始上传...");
	}

    private void applyPermission() {
        // The photo dialog opens only once both camera and storage read access are granted.
        // Otherwise the user gets a toast.
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限",
            new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE,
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

	//删除图片
    @Subscribe(threadMode = ThreadMode.MAIN)
	public void onDeleteDynamicPhotoEvent(DeletePhotoEvent deleteDynamicPhotoEvent) {
		int deletePos = deleteDynamicPhotoEvent.getPos();
		// E.g. with 12 photos and no slot, deleting one leaves 11 entries whose last is a photo,
		// so the "" slot is restored.
		mImgs.remove(deletePos);
		if (mImgs.size() == 11 && !TextUtils.isEmpty(mImgs.get(mImgs.size() - 1))) {
			mImgs.add("");
		}
		mPhotoAdapter.notifyDataSetChanged();
	}

	//点击添加图片
    @Subscribe(threadMode = ThreadMode.MAIN)
	public void onPostDynamicTakePhotoEvent(PostTakePhotoEvent postDynamicTakePhotoEvent) {
		applyPermission();
	}

	//拍照
	private void TakePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The file the camera app writes into. It is kept in a field for onActivityResult and
        // saved across recreation by onSaveInstanceState.
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(), "take_photo" + new Date().getTime() + ".png");
		Uri photoUri = FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile);
		// The FileProvider URI plus the write grant let the camera app write into this app's file.
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		startActivityForResult(intent, TAKE_PHOTO_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == TAKE_PHOTO_REQUEST) {
			if (resultCode == RESULT_OK) {
				// E.g. 11 photos plus the slot is 12 entries; one more photo makes 13, so the
				// trailing slot is removed.
				mImgs.add(0, mTakePhotoImgFile.getAbsolutePath());
				if (mImgs.size() >= mPhotoNumber + 1) {
					mImgs.remove(mImgs.size() - 1);
				}
				mPhotoAdapter.notifyDataSetChanged();
			} else if (resultCode == RESULT_CANCELED) {
				// Forgets the target file so a stale path is not saved or reused.
				mTakePhotoImgFile = null;
			}
			if (mDialog != null) {
				mDialog.dismiss();
			}
		} else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
			// 图库
			if (intent == null) {
				return;
			}
			List<String> photos = Matisse.obtainPathResult(intent);
			// The picker is limited to the free count computed in the dialog listener, so at most
			// one entry (the slot) has to be trimmed here.
			mImgs.addAll(0, photos);
			if (mImgs.size() >= mPhotoNumber + 1) {
				mImgs.remove(mImgs.size() - 1);
			}
			mPhotoAdapter.notifyDataSetChanged();
		}
	}

    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.tv_selfie:
                    // Free slots = 12 − entries + 1 if the "" slot exists. E.g. 5 entries
                    // including the slot leaves 8 free.
                    if (mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0) > 0) {
                        TakePhoto();
                    } else {
                        Global.showToast("最多只能选择12张图片哦");
                    }
                    break;
                case R.id.tv_album:
                    int number = mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0);
                    if (number > 0) {
                        // maxSelectable(number) keeps the gallery from adding more photos than are
                        // free.
                        Matisse.from(RefundActivity.this)
                            .choose(MimeType.ofImage())
                            .showSingleMediaType(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                            .maxSelectable(number)
                            .imageEngine(new GlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        Global.showToast("最多只能选择12张图片哦");
                    }
                    break;
            }
            // Closes the dialog whichever option was chosen, including when the limit toast is
            // shown.
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the camera target path if the activity was recreated while the camera app was
		// in front, so onActivityResult can still find the photo.
		if (savedInstanceState != null) {
			String takePhotoPath = savedInstanceState.getString("take_photo_path");
			if (takePhotoPath != null) {
				mTakePhotoImgFile = new File(takePhotoPath);
			}
		}
		// Subscribes to the photo add and delete events. The subscription is released in
		// onDestroy.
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
	public void loadData(boolean pullToRefresh) {

	}
	@Override
	public void onLoadOrderRefundSuccess(boolean pullToRefresh, String mOrderDetailBean) {
        hideProgress();
		Global.showToast(mOrderDetailBean);
		// Tells other EventBus subscribers that a refund was submitted, then closes this screen.
		EventBus.getDefault().post(new RefundPostEvent());
		finish();
	}
}
