package us.zoom.libtools.model.zxing.client.android;

/** Stand-in for the meeting SDK's scanner intent source (not in this tree): where a scan request came from. */
public enum IntentSource {
  NATIVE_APP_INTENT
}
