package us.zoom.proguard;


/**
 * Stand-in for the meeting SDK's IZmWebServiceApi (not in this tree): the native API that ZmWebServiceNative implements,
 * with the methods it declares.
 */
public interface IZmWebServiceApi {
    int getZoomSessionIDState();
    String getWebDomain(boolean z);
    boolean isCheckIfZoomInternalNavigateURLAction(int i, String str);
    int checkIfZoomInternalNavigateURLAction(String str);
    boolean isValidJoinMeetingLink(String str);
    boolean isValidZoomInternalNavigateLink(String str);
    String getDigitalSignageZak();
    String getClusterDBName(boolean z);
}
