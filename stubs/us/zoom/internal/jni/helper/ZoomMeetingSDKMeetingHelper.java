package us.zoom.internal.jni.helper;

/**
 * Stand-in for the meeting SDK's meeting helper over the native engine (not in this tree). With no engine
 * there is no meeting setting that hides the share view.
 */
public class ZoomMeetingSDKMeetingHelper {
  private static final ZoomMeetingSDKMeetingHelper INSTANCE = new ZoomMeetingSDKMeetingHelper();

  public static ZoomMeetingSDKMeetingHelper getInstance() {
    return INSTANCE;
  }

  public boolean isShareViewHidden() {
    return false;
  }
}
