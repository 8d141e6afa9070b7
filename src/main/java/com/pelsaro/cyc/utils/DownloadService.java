/*
 * Downloads an APK from the url in the intent, then launches the system installer on it.
 * onHandleIntent runs on the IntentService worker thread: download streams the response into a
 * fixed file, a failure deletes that file and shows a toast, and only a finished download reaches
 * install. Toasts go through mainHandler because the worker thread has no Looper.
 */
package com.pelsaro.cyc.utils;

import android.app.IntentService;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's APK named by the "url" extra (from the upgrade check) into the
 * app's download folder, then hands it to the system installer. Requests run one after another
 * on the service's worker thread.
 */
public class DownloadService extends IntentService {
    /**
     * The FileProvider (declared in the manifest) through which the installer reads the APK.
     */
    public static final String FILE_PROVIDER = "com.pelsaro.cyc.fileProvider";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadService() {
        // The name given to IntentService labels its worker thread.
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("url");
        // A missing intent or an empty url ends the request without any message.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The same file name on every run, so a new download overwrites the previous APK.
        File apk = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "cyc_update.apk");
        try {
            download(url, apk);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partial file so install never receives a truncated APK.
            apk.delete();
            toast("升级下载失败，请稍后再试");
            return;
        }
        install(apk);
    }

    private void download(String url, File target) throws Exception {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(60000);
        // Any status other than 200 fails the download, e.g. a 404 ends up as the message "HTTP
        // 404".
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            int code = conn.getResponseCode();
            conn.disconnect();
            throw new IllegalStateException("HTTP " + code);
        }
        InputStream in = conn.getInputStream();
        FileOutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Runs even when a read or write throws, so the file handle and connection are
            // released before onHandleIntent deletes the file.
            out.close();
            in.close();
            conn.disconnect();
        }
    }

    private void install(File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // Needed to start an activity from a service context, which has no task of its own.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, FILE_PROVIDER, apk);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        install.setDataAndType(uri, APK_TYPE);
        try {
            startActivity(install);
        } catch (ActivityNotFoundException e) {
            toast("没有可以安装新版本的程序");
        }
    }

    private void toast(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
