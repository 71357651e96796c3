package com.zoho.desk.asap.api;

/**
 * Stand-in for the support-desk SDK's public error type (not in the tree): an error code and a
 * message, handed to every ZDPortalCallback's onException.
 */
public class ZDPortalException extends Exception {
    private final int errorCode;
    private final String errorMsg;

    public ZDPortalException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public ZDPortalException(String errorMsg) {
        this(0, errorMsg);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
