/*
 * Runs a barcode scanner on a DecoratedBarcodeView, passes the activity lifecycle to a CaptureUtil
 * that wraps it, and sends each decoded code with the stored token to the presenter for checking.
 * onCreate binds the views and hides the torch button on devices without a flash. It then builds
 * CaptureUtil, initialises it from the intent and saved state, and starts decoding. CaptureUtil
 * reports a scan through resultClick, and the presenter answers in onAuditGiftSuccess or
 * showErrorMsg. Both of those close the screen, so each launch handles a single scan.
 */
package com.pelsaro.cyc.view.me.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.scan.presenter.ScanPresenterImpl;
import com.pelsaro.cyc.utils.CaptureUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.view.ScanView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScanActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener, CaptureUtil.SgCaptureListener
        , ScanView {

    @BindView(R.id.dbv_custom)
    DecoratedBarcodeView mDBV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.base_title_rl)
    RelativeLayout baseTitleRl;
    @BindView(R.id.btn_switch)
    Button btnSwitch;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.fl_zxing)
    RelativeLayout flZxing;

    /**
     * Created in onCreate; the lifecycle methods below call it without a null check, so it has to
     * exist before onResume runs.
     */
    private CaptureUtil captureManager;
    /**
     * Changed only in the torch listener callbacks, not on button clicks, so swichLight toggles
     * from the state the barcode view last reported.
     */
    private boolean isLightOn = false;
    Handler handler = new Handler();

    @Inject
    ScanPresenterImpl mScanPresenter;

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    /**
     * Both overloads hand the bundle to captureManager so scanner state survives recreation; the
     * persistable variant passes only outState to it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        captureManager.onSaveInstanceState(outState);
    }

    /**
     * The barcode view gets each key first; the default activity handling runs only when the view
     * does not consume it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the layout already set, and mDBV is null until bind has run, so
        // these three lines must stay in this order.
        setContentView(getContentView());
        ButterKnife.bind(this);
        mDBV.setTorchListener(this);
        // An empty status text leaves no prompt shown on the scanner view.
        mDBV.setStatusText("");

        if (!hasFlash()) {
            btnSwitch.setVisibility(View.GONE);
        }

        btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swichLight();
            }

        });

        captureManager = new CaptureUtil(this, mDBV);
        // Initialisation reads the launching intent and any saved state; it comes before decode so
        // decoding starts with those settings.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
        captureManager.setSgGavePopListener(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan;
    }

    @Override
    public void initInject() {
        // Injection fills mScanPresenter, so it must happen before the field is copied into
        // mPresenter; swapping the lines would store null.
        mActivityComponent.inject(this);
        mPresenter = mScanPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("扫一扫");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
    }

    @Override
    public void onTorchOn() {
        Toast.makeText(this, "torch on", Toast.LENGTH_LONG).show();
        isLightOn = true;
    }

    @Override
    public void onTorchOff() {
        Toast.makeText(this, "torch off", Toast.LENGTH_LONG).show();
        isLightOn = false;
    }

    private boolean hasFlash() {
        // Checks the system feature for a camera flash; on devices without one the toggle button
        // is hidden in onCreate.
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void swichLight() {
        // Asks the view to switch the torch; isLightOn is not changed here but only when onTorchOn
        // or onTorchOff fires.
        if (isLightOn) {
            mDBV.setTorchOff();
        } else {
            mDBV.setTorchOn();
        }
    }

    @Override
    public void resultClick(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                String re = result.getContents();
                showProgress(false);
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance(this).getString("token"));
                params.put("info", re);
                mScanPresenter.onAuditGiftData(false, params);
            }
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void onAuditGiftSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        switch (bean.getData()) {
            case "1":
                Global.showToast("核销成功！");
                break;
            case "0":
                Global.showToast("审核失败,审核人员非示例平台工作人员！");
                break;
            case "-1":
                Global.showToast("已核销二维码，请不要重复扫描！");
                break;
        }
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        super.showErrorMsg(errorMsg, pullToRefresh);
        finish();
    }
}
