// Stand-in for the meeting SDK's init parameters (us.zoom.sdk.ZoomSDKInitParams); see ZoomSDK.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String jwtToken;
    public String domain;
    public String appKey;
    public String appSecret;
    public boolean enableLog;
}
