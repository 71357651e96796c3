package us.zoom.internal.jni.helper;

import us.zoom.confapp.SDKCmmConfStatus;

/**
 * Stand-in for the meeting SDK's bridge to the native engine (not in this tree). The engine is not here, so
 * there is no conference and no conference status.
 */
public class ZoomMeetingSDKBridgeHelper {
  private static final ZoomMeetingSDKBridgeHelper INSTANCE = new ZoomMeetingSDKBridgeHelper();

  public static ZoomMeetingSDKBridgeHelper getInstance() {
    return INSTANCE;
  }

  public SDKCmmConfStatus getConfStatus() {
    return null;
  }
}
