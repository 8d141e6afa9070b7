package com.pelsaro.cyc.model.protocol.callback;

/**
 * <p>描述：回调接口</p>
 * 1.网络请求回调封装 <br>
 * 5.本地的json解析与异常封装 <br>
 * 6.文件的上传，下载回调封装 <br>
 * <p>
 */
public interface RequestCallBack<T> {

    void onStart();//请求开始时回调
    void onSuccess(boolean isFromCache, T data);//直接返回所需的实体对象
    /**
     * netError tells a network failure apart from other errors carried in data.
     */
    void onError(String data, boolean netError);
    void onCompleted();//结束时回调
    void onProgress(long max,long current);
    void dowloadSuccess(String filePath,String fileName,long fileSize);
}
