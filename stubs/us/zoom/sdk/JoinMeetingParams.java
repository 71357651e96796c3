// Stand-in for the meeting SDK's join parameters (us.zoom.sdk.JoinMeetingParams); see ZoomSDK.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String displayName;
    public String meetingNo;
    public String password;
    public String join_token;
}
