package us.zoom.proguard;


/**
 * Stand-in for the meeting SDK's IZmWebServiceApi (not in this tree): the native API that ZmWebServiceNative implements,
 * with the methods it declares.
 */
public interface IZmWebServiceApi {
    int getZoomSessionIDState();
    String getWebDomain(boolean isInMeeting);
    boolean isCheckIfZoomInternalNavigateURLAction(int action, String url);
    int checkIfZoomInternalNavigateURLAction(String url);
    boolean isValidJoinMeetingLink(String link);
    boolean isValidZoomInternalNavigateLink(String link);
    String getDigitalSignageZak();
    String getClusterDBName(boolean z);
}
