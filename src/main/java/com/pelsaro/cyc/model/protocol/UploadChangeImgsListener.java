/*
 * Receives the rebuilt photo list from NetUpload.uploadChangeImgs, or the failure message.
 */
package com.pelsaro.cyc.model.protocol;

import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;

import java.util.List;

public interface UploadChangeImgsListener {
    void fileUploadImgsSuccessListen(List<PhotoChangeBean> urls);

    void fileUploadFailureListen(String err);
}
