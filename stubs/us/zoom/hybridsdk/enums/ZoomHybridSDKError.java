package us.zoom.hybridsdk.enums;

/**
 * Stand-in for the hybrid SDK's error codes (not in this tree): the one code that callers name.
 */
public enum ZoomHybridSDKError {
    ZoomHybridSDKError_ConfMgr_EndConf_Failed
}
