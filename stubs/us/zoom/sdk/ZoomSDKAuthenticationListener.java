// Stand-in for the meeting SDK's sign-in callback (us.zoom.sdk.ZoomSDKAuthenticationListener); see ZoomSDK.
package us.zoom.sdk;

public interface ZoomSDKAuthenticationListener {
    void onZoomSDKLoginResult(long result);

    void onZoomSDKLogoutResult(long result);

    void onZoomIdentityExpired();

    void onZoomAuthIdentityExpired();
}
