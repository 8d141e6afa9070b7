package com.pelsaro.cyc.model.protocol.exception;

/**
 * A reply whose status is not 1, carrying the server's message.
 */
public class NetException extends RuntimeException {

    public NetException(int status, String message) {
        super(message);
    }
}
