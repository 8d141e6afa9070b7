package com.pelsaro.cyc.model.protocol.exception;

/**
 * A reply whose status is not 1: the server's status and its message.
 */
public class NetException extends RuntimeException {
    private int status;

    public NetException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
