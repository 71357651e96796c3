// Stand-in for the meeting SDK's init callback (us.zoom.sdk.ZoomSDKInitializeListener); see ZoomSDK.
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

    void onZoomAuthIdentityExpired();
}
