package com.pelsaro.cyc.model.protocol.exception;

/**
 * The reply's JSON does not have the structure the app expects.
 */
public class FormatException extends RuntimeException {
    public FormatException() {
        super("数据格式错误");
    }
}
