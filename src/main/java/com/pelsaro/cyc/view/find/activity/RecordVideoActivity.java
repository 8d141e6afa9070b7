/*
 * Records from the camera onto a preview surface. surfaceCreated opens the camera and starts the
 * preview, and the record button toggles between startRecord and stopRecord, using whether
 * mRecorder is null as the only recording flag. startRecord lends the camera to a MediaRecorder
 * and starts a once-a-second label tick. A stop, from the button or from the recorder reaching its
 * duration limit, either uploads the file and returns its path, or deletes it when the surface
 * goes away. Camera and recorder are always released in the order recorder first, camera second.
 */
package com.pelsaro.cyc.view.find.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadImgListener;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.BaseActivity;

import java.io.File;
import java.io.IOException;

/**
 * Records a short video for a post with the camera (at most MAX_SECONDS), uploads it, and returns
 * the uploaded file's path (relative to the image server) as the "video_url" result extra.
 * Leaving the screen while recording drops the recording.
 */
public class RecordVideoActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Used both as the recorder's hard limit (15 × 1000 = 15000 ms) and in the "n s / 15s" label.
     */
    private static final int MAX_SECONDS = 15;

    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    /**
     * Opened in surfaceCreated; it stays null if opening failed and is nulled again when the
     * surface is destroyed, and startRecord refuses to record while it is null.
     */
    private Camera mCamera;
    /**
     * Non-null exactly while a recording runs; onClick and stopRecord both rely on this.
     */
    private MediaRecorder mRecorder;
    /**
     * Written to the external cache dir, or the internal one when that is missing; it is deleted
     * when a recording is dropped and is the path handed to the upload.
     */
    private File mVideoFile;
    private int mSeconds;
    /**
     * Created with the constructing thread's looper, which for an activity is the main thread, so
     * mTick may update views.
     */
    private Handler mHandler = new Handler();
    /**
     * Reposts itself every 1000 ms until stopRecord removes it; after three ticks the label reads
     * "3s / 15s". The tick only drives the label, because the recorder enforces the limit itself.
     */
    private Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            tvTime.setText(mSeconds + "s / " + MAX_SECONDS + "s");
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_record_video;
    }

    @Override
    public void initInject() {
    }

    @Override
    protected void initView() {
        setPagerTitle("拍摄视频");
        // Camera opening waits for the surface callbacks registered here, because the preview
        // needs a ready surface.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initEvent() {
        tvRecord.setOnClickListener(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected void onClick(View v, int id) {
        // A tap starts recording when none runs and otherwise stops it, keeping the result for
        // upload.
        if (id == R.id.tv_record) {
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord(true);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any failure while opening or attaching the preview shows a toast and releases
            // whatever was opened, leaving mCamera null.
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Global.showToast("无法打开相机");
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The recording is dropped first, which releases the recorder and relocks the camera, and
        // only then is the camera released; the reverse order would release a camera still held by
        // the recorder.
        stopRecord(false);
        releaseCamera();
    }

    private void startRecord() {
        // Without an open camera there is nothing to record from.
        if (mCamera == null) {
            Global.showToast("无法打开相机");
            return;
        }
        // The file name carries the current time in milliseconds, so each recording gets its own
        // file.
        mVideoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "video_" + System.currentTimeMillis() + ".mp4");
        mRecorder = new MediaRecorder();
        try {
            // The camera must be unlocked before the recorder can use it; releaseRecorder locks it
            // again.
            mCamera.unlock();
            mRecorder.setCamera(mCamera);
            // The MediaRecorder calls must keep this order: sources, then the profile (which sets
            // format and encoders), then the output file, then the limit and preview, and finally
            // prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
            mRecorder.setOutputFile(mVideoFile.getAbsolutePath());
            mRecorder.setMaxDuration(MAX_SECONDS * 1000);
            mRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            // Reaching the 15000 ms limit stops and keeps the recording exactly as the button
            // would.
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        stopRecord(true);
                    }
                }
            });
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            Global.showToast("录制失败");
            releaseRecorder();
            return;
        }
        // The counter and label are reset only once recording has really started.
        mSeconds = 0;
        tvTime.setText("0s / " + MAX_SECONDS + "s");
        tvRecord.setText("停止");
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Stops a running recording; keep uploads it and returns its path, otherwise it is dropped.
     */
    private void stopRecord(boolean keep) {
        // When nothing is recording this returns at once, so surfaceDestroyed after a normal stop
        // is harmless.
        if (mRecorder == null) {
            return;
        }
        // Stopping the tick first keeps the label from counting past the stop.
        mHandler.removeCallbacks(mTick);
        tvRecord.setText("录制");
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: there is no video.
            recorded = false;
        }
        // The recorder is released and the camera relocked before the file is deleted or uploaded.
        releaseRecorder();
        // keep false (the surface going away) deletes the file silently; keep true with no frames
        // written deletes it and shows the too-short toast.
        if (!keep || !recorded) {
            if (keep) {
                Global.showToast("录制时间太短");
            }
            mVideoFile.delete();
            return;
        }
        upload();
    }

    /**
     * The recorded file goes through the image uploader. On success the returned string becomes
     * the "video_url" result and the screen closes with RESULT_OK. On failure the error is shown
     * and the screen stays open, ready to record again.
     */
    private void upload() {
        showProgress(false);
        NetUpload.getInstance().init(this).uploadImg(mVideoFile.getAbsolutePath(), new UploadImgListener() {
            @Override
            public void fileUploadImgsSuccessListen(String urls) {
                hideProgress();
                Intent intent = new Intent();
                intent.putExtra("video_url", urls);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void fileUploadFailureListen(String err) {
                hideProgress();
                Global.showToast(err);
            }
        });
    }

    /**
     * reset before release, then the camera is locked back so it belongs to this activity again;
     * this is called both after a failed start and after every stop.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            mCamera.lock();
        }
    }

    /**
     * Stops the preview before releasing, and nulls the field so later calls and startRecord see
     * that there is no camera.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
