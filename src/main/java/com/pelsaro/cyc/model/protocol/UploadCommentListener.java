/*
 * Comment image upload callbacks; outside and inside echo the caller's indices unchanged.
 */
package com.pelsaro.cyc.model.protocol;

public interface UploadCommentListener {
    void fileUploadCommentSuccessListen(String urls, int outside, int inside);

    void fileUploadFailureListen(String err, int outside, int inside);
}
