/*
 * Single-image result: the server's value, the given string, "vipNull", or an error message.
 */
package com.pelsaro.cyc.model.protocol;

public interface UploadImgListener {
    void fileUploadImgsSuccessListen(String urls);

    void fileUploadFailureListen(String err);
}
