package us.zoom.proguard;


/**
 * Stand-in for the meeting SDK's IZmFoundationApi (not in this tree): the native API that ZmFoundationNative implements,
 * with the methods it declares.
 */
public interface IZmFoundationApi {
    int getCallStatus();
    void setAppVisibilityState(boolean z);
    String getClipsDomain();
    boolean isSMSSearchEnabled();
    String getZoomDomain(boolean z);
    String getURLByType(int type);
    long getNotificationSettingMgr();
    boolean joinMeetingByURL(String str, boolean z);
    long getZMPhoneNumberHelper();
}
