/*
 * Sequential multi-image result: collected values in input order, or an error message.
 */
package com.pelsaro.cyc.model.protocol;

import java.util.List;

public interface UploadImgsListener {
    void fileUploadImgsSuccessListen(List<String> urls);

    void fileUploadFailureListen(String err);
}
