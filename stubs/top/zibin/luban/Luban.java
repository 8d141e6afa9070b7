// Stand-in for the Luban image compressor: on a background thread, each loaded image file larger
// than ignoreBy KB is scaled down (longest side kept at MAX_SIDE or more, in halvings) and written
// as a JPEG into the app's cache dir; the listener gets onStart, then onSuccess with that file (the
// original when it is small enough or would not shrink) or onError, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private int mIgnoreKb = 100;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    public Luban load(List<String> paths) {
        mPaths.addAll(paths);
        return this;
    }

    /** Files of at most this many KB are handed back as they are. */
    public Luban ignoreBy(int size) {
        mIgnoreKb = size;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<String> paths = new ArrayList<>(mPaths);
        final OnCompressListener listener = mListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    File result = null;
                    Throwable error = null;
                    try {
                        result = compress(path);
                    } catch (IOException | RuntimeException e) {
                        error = e;
                    }
                    final File file = result;
                    final Throwable e = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            // onStart is posted only after the file has been compressed, just
                            // ahead of its result, whereas Luban reports the start before it
                            // compresses each file.
                            listener.onStart();
                            if (e != null) {
                                listener.onError(e);
                            } else {
                                listener.onSuccess(file);
                            }
                        }
                    });
                }
            }
        }, "luban").start();
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new FileNotFoundException(path);
        }
        if (source.length() <= mIgnoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int longest = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // The sample is found by halving until the longest side would fall below MAX_SIDE: 5000 px
        // gives sample 2 (2500 px) and stops because 1250 < 1280. Luban instead picks its scale
        // from the image's aspect ratio and side lengths.
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        dir = new File(dir, "luban");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.nanoTime() + ".jpg");
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        if (target.length() == 0 || target.length() >= source.length()) {
            target.delete();
            return source;
        }
        return target;
    }
}
