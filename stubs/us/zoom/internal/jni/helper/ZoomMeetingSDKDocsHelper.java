package us.zoom.internal.jni.helper;

/**
 * Stand-in for the meeting SDK's docs helper over the native engine (not in this tree). With no engine there is
 * no meeting, so no docs page is open and there is no URL to show.
 */
public class ZoomMeetingSDKDocsHelper {
  private static final ZoomMeetingSDKDocsHelper INSTANCE = new ZoomMeetingSDKDocsHelper();

  public static ZoomMeetingSDKDocsHelper getInstance() {
    return INSTANCE;
  }

  public String getDocsUrl() {
    return null;
  }
}
