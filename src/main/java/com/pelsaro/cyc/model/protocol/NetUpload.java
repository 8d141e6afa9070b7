/*
 * Uploads local image files through NetworkUtils.upload and hands the value the server returns to
 * listener callbacks. A holder-class singleton keeps the listeners and result lists in fields.
 * Each start method stores its listener before any work begins, and a later call of the same kind
 * replaces that listener. Multi-image uploads send one file at a time: each success callback
 * appends a result and recurses on the shrinking input list until it is empty.
 */
package com.pelsaro.cyc.model.protocol;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NetUpload {
    private Context context;
    private UploadImgsListener uploadImgsListener;
    private UploadCommentListener uploadCommentListener;
    private UploadImgListener uploadImgListener;
    private UploadChangeImgsListener uploadaChangeImgsListener;
    /**
     * Results of uploadImgs in input order; entries that are skipped leave no slot, so indices can
     * differ from the input.
     */
    List<String> urlList = new ArrayList<>();
    /**
     * Result list of uploadChangeImgs, cleared per call and passed to the listener once the input
     * list runs out.
     */
    List<PhotoChangeBean> urlChangeList = new ArrayList<>();

    public static NetUpload getInstance() {
        return UploadInstance.instance;
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that construction happen once.
     */
    private static class UploadInstance {
        private final static NetUpload instance = new NetUpload();
    }

    /**
     * Returns the singleton so that calls can be chained after init.
     */
    public NetUpload init(Context context) {
        this.context = context;
        return UploadInstance.instance;
    }

    /**
     * 上传单张图片
     */
    public void uploadImg(String urls, UploadImgListener uploadListener) {
        this.uploadImgListener = uploadListener;
        // If the path is empty or names no existing file, upload returns without calling either
        // listener method.
        upload(urls);
    }

    /**
     * vip中心上传单张图片
     */
    public void uploadVipImg(String urls, UploadImgListener uploadListener) {
        this.uploadImgListener = uploadListener;
        // "vipNull" acts as a no-image marker: an empty path, or the marker itself, is reported
        // straight back as success and no request is sent.
        if (TextUtils.isEmpty(urls) || urls.equals("vipNull")) {
            uploadImgListener.fileUploadImgsSuccessListen("vipNull");
        } else {
            upload(urls);
        }
    }

    /**
     * vip中心revise上传单张图片
     */
    public void uploadVipRImg(String urls, String flg, UploadImgListener uploadListener) {
        this.uploadImgListener = uploadListener;
        if (TextUtils.isEmpty(urls)) {
            uploadImgListener.fileUploadImgsSuccessListen("vipNull");
        } else {
            // With an empty flg, the given string is passed back untouched as the result; only a
            // non-empty flg sends the file.
            if (TextUtils.isEmpty(flg)) {
                uploadImgListener.fileUploadImgsSuccessListen(urls);
            } else {
                upload(urls);
            }
        }
    }

    //上传多张图片
    public void uploadImgs(List<String> urls, UploadImgsListener uploadListener) {
        urlList.clear();
        this.uploadImgsListener = uploadListener;
        upload(urls);
    }

    private void upload(String urls) {
        if (!TextUtils.isEmpty(urls)) {
            File file = new File(urls);
            if (file != null && file.exists()) {
                // Callbacks run on the main thread because of NetworkUtils' scheduler transformer;
                // on error, the listener gets only the message.
                NetworkUtils.getInstance(Global.getContext()).upload(file, new ResponseCallBack<DataResultBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadImgListener.fileUploadFailureListen(e.getMessage());
                    }

                    @Override
                    public void onSuccess(DataResultBean response) {
                        uploadImgListener.fileUploadImgsSuccessListen(response.getData());
                    }
                });
            }
        }
    }

    public void uploadChangeImgs(List<PhotoChangeBean> urls, UploadChangeImgsListener uploadListener) {
        urlChangeList.clear();
        this.uploadaChangeImgsListener = uploadListener;
        uploadChange(urls);
    }

    /**
     * Recursive and destructive: the caller's list is consumed from the front, so it must be
     * mutable and is empty after a full run. Example: for [a.jpg, "", gone.jpg] with only a.jpg on
     * disk, a.jpg is uploaded, the empty and missing entries are dropped, and [urlA] is reported.
     * On error the recursion stops, the unprocessed paths stay in the list, and urlList keeps the
     * earlier results.
     */
    private void upload(List<String> urls) {
        if (urls.size() <= 0) {
            // The empty case also ends the recursion, so an empty input list reports an empty
            // result at once.
            uploadImgsListener.fileUploadImgsSuccessListen(urlList);
        } else {
            String urlFile = urls.get(0);
            if (TextUtils.isEmpty(urlFile)) {
                urls.remove(0);
                upload(urls);
            } else {
                final File file = new File(urlFile);
                if (file != null && file.exists()) {
                    NetworkUtils.getInstance(Global.getContext()).upload(file, new ResponseCallBack<DataResultBean>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadImgsListener.fileUploadFailureListen(e.getMessage());
                        }

                        @Override
                        public void onSuccess(DataResultBean response) {
                            urlList.add(response.getData());
                            Log.e("test", "onSuccess: " + response.getData());
                            if (urls.size() > 0) urls.remove(0);
                            // The next file starts only after this one succeeds, which keeps
                            // urlList in input order.
                            upload(urls);
                        }
                    });
                } else {
                    // A missing file is dropped with neither a result nor an error.
                    if (file != null && !file.exists()) urls.remove(0);
                    upload(urls);
                }
            }
        }
    }


    /**
     * Same sequential, list-consuming recursion as upload(List), but only entries marked local are
     * sent.
     */
    private void uploadChange(List<PhotoChangeBean> urls) {
        if (urls.size() <= 0) {
            uploadaChangeImgsListener.fileUploadImgsSuccessListen(urlChangeList);
        } else {
            PhotoChangeBean urlBean = urls.get(0);
            String urlFile = urlBean.getImageUrl();
            if (TextUtils.isEmpty(urlFile)) {
                urls.remove(0);
                uploadChange(urls);
            } else {
                if (urlBean.isLocal()) {
                    final File file = new File(urlFile);
                    if (file != null && file.exists()) {
                        NetworkUtils.getInstance(Global.getContext()).upload(file, new ResponseCallBack<DataResultBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                uploadaChangeImgsListener.fileUploadFailureListen(e.getMessage());
                            }

                            @Override
                            public void onSuccess(DataResultBean response) {
                                // The uploaded image is replaced by a new bean built from the
                                // server's value and true.
                                urlChangeList.add(new PhotoChangeBean(response.getData(), true));
                                Log.e("test", "onSuccess: " + response.getData());
                                urls.remove(0);
                                uploadChange(urls);
                            }
                        });
                    } else {
                        if (file != null && !file.exists()) urls.remove(0);
                        uploadChange(urls);
                    }
                } else {
                    // An entry that is not local is copied through unchanged and keeps its place
                    // relative to the uploaded ones.
                    urlChangeList.add(urlBean);
                    urls.remove(0);
                    uploadChange(urls);
                }
            }
        }

    }

    //商品评论图片上传
    public void uploadCommentImg(String urls, UploadCommentListener uploadListener, final int outside, final int inside) {
        urlList.clear();
        this.uploadCommentListener = uploadListener;
        // outside and inside are not used here; they are only echoed back to the listener, so the
        // caller can match each result to the position it started from.
        upload(urls, outside, inside, uploadListener);
    }

    /**
     * The listener parameter shadows the field of the same name, so callbacks go to the listener
     * passed in this call even if a later comment upload has replaced the field.
     */
    private void upload(String urls, final int outside, final int inside, UploadCommentListener uploadCommentListener) {
        if (!TextUtils.isEmpty(urls)) {
            File file = new File(urls);
            if (file != null && file.exists()) {
                NetworkUtils.getInstance(Global.getContext()).upload(file, new ResponseCallBack<DataResultBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadCommentListener.fileUploadFailureListen(e.getMessage(), outside, inside);
                    }

                    @Override
                    public void onSuccess(DataResultBean response) {
                        uploadCommentListener.fileUploadCommentSuccessListen(response.getData(), outside, inside);
                    }
                });
            }
        }
    }
}
