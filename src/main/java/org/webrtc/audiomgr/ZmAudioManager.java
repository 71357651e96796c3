/*
 * Audio manager in which each operation returns false and changes nothing, so callers always see
 * failure; all of them except init log a warning or info message first. One instance exists, built
 * through the holder idiom: the JVM initialises InstanceHolder, and with it INSTANCE, on the first
 * getInstance call.
 */
package org.webrtc.audiomgr;

import android.annotation.SuppressLint;
import android.content.Context;

import us.zoom.proguard.Logger4;

/**
 * @deprecated Audio routing is not supported here; use the ZmAudioManager in android/common instead.
 */
@Deprecated
public class ZmAudioManager {

  private static final String TAG = "WebrtcZmAudioManager";


  private static final String VOICE_MSG = "VOICE_MSG";

  /**
   * The int argument is not used; this constructor only chains to the private no-argument one.
   */
  public ZmAudioManager(int i) {
    this();
  }

  private ZmAudioManager() {
  }

  public static ZmAudioManager getInstance() {
    return InstanceHolder.get();
  }

  private boolean init(Context ctx) {
    return false;
  }

  private boolean setCommunicationMode(boolean on) {
    Logger4.warn(TAG, "setCommunicationMode is not support, please use android/common ZmAudioManager");
    return false;
  }

  private synchronized boolean registerDefaultRouteListener(String key) {
    Logger4.warn(TAG, "registerDefaultRouteListener is not support, please use android/common ZmAudioManager");
    return false;
  }

  private synchronized boolean unregisterDefaultRouteListener(String key) {
    Logger4.warn(TAG, "unregisterDefaultRouteListener is not support, please use android/common ZmAudioManager");
    return false;
  }

  /**
   * Returns false without starting anything, logged at info level, unlike the warn level of the
   * private methods.
   */
  public boolean startCommunicationRouteSystemListen() {
    Logger4.info(TAG, "startCommunicationRouteSystemListen is not support, please use android/common ZmAudioManager");
    return false;
  }

  public boolean stopCommunicationRouteSystemListen() {
    Logger4.info(TAG, "stopCommunicationRouteSystemListen is not support, please use android/common ZmAudioManager");
    return false;
  }

  public static class InstanceHolder {

    /**
     * The lint suppression covers the static field; this class itself holds no Context field, only
     * the two string constants.
     */
    @SuppressLint("StaticFieldLeak")
    private static final ZmAudioManager INSTANCE = new ZmAudioManager(0);

    private InstanceHolder() {
    }

    public static ZmAudioManager get() {
      return INSTANCE;
    }
  }

}
