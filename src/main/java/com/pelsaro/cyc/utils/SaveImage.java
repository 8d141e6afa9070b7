/*
 * The download runs in doInBackground on a worker thread and returns a message string, which
 * onPostExecute shows as a toast on the main thread. The URL and context come from the
 * constructor, and the execute parameters are not read. Success and failure both end in a toast.
 */
package com.pelsaro.cyc.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image into the shared Download folder, adds it to the gallery and tells the user
 * how it went.
 */
public class SaveImage extends AsyncTask<String, Void, String> {
    private final String imgUrl;
    private final Context context;

    public SaveImage(String imgUrl, Context context) {
        this.imgUrl = imgUrl;
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Saves into the Download folder at the top of external storage, creating it and any
            // missing parents.
            File dir = new File(Environment.getExternalStorageDirectory(), "Download");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The extension comes from the URL only when its last dot follows its last slash, so
            // ".../a.png" keeps ".png" while ".../v1.2/img" falls back to ".jpg". The file name is
            // the current time in milliseconds.
            int dot = imgUrl.lastIndexOf('.');
            String ext = dot > imgUrl.lastIndexOf('/') ? imgUrl.substring(dot) : ".jpg";
            File file = new File(dir, System.currentTimeMillis() + ext);

            HttpURLConnection conn = (HttpURLConnection) new URL(imgUrl).openConnection();
            try {
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(20000);
                // Any status other than 200 returns the failure message before the output file is
                // opened.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "图片保存失败";
                }
                InputStream inputStream = conn.getInputStream();
                try {
                    // The nested finally blocks close the file, then the input stream, then
                    // disconnect, even when a read or write throws.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                    } finally {
                        fos.close();
                    }
                } finally {
                    inputStream.close();
                }
            } finally {
                conn.disconnect();
            }
            // The media-scanner broadcast makes the new file appear in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return "图片已保存至" + file.getAbsolutePath();
        } catch (Exception e) {
            return "图片保存失败" + e.getLocalizedMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }
}
