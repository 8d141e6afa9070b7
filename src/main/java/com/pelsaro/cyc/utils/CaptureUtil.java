package com.pelsaro.cyc.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scanner's capture manager for a screen that scans inside itself: a decoded code is handed to
 * the screen's listener as the scanner's activity result (IntentIntegrator.parseActivityResult
 * reads it) instead of closing the screen.
 */
public class CaptureUtil extends CaptureManager {

    private SgCaptureListener sgCaptureListener;

    public CaptureUtil(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void setSgGavePopListener(SgCaptureListener listener) {
        this.sgCaptureListener = listener;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        Intent intent = resultIntent(rawResult, null);
        if (sgCaptureListener != null) {
            sgCaptureListener.resultClick(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent);
        }
    }

    public interface SgCaptureListener {
        void resultClick(int requestCode, int resultCode, Intent intent);
    }
}
