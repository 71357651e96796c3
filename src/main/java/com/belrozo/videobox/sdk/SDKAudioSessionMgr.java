/*
 * Resets the microphone or speaker of the default conference instance through native calls. Each
 * reset reads the audio object's conference instance type, wraps it in a ConfInstInfo2, encodes
 * that with ConfInstInfoCodec and passes the bytes to the matching native method; when the default
 * instance has no audio object, it logs and does nothing.
 */
package com.belrozo.videobox.sdk;

import us.zoom.proguard.ConfAudioObj;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.Logger4;

public class SDKAudioSessionMgr {
   private static final String TAG = "SDKAudioSessionMgr";

   /**
    * A new descriptor is built for every call; nothing is cached between resets.
    */
   private static ConfInstInfo2 getAudioSession(int confInstType) {
      return new ConfInstInfo2(confInstType);
   }

   private static byte[] toByteArray(ConfInstInfo2 confInstInfo) {
      // Both resets send bytes in whatever layout this codec produces.
      return ConfInstInfoCodec.INSTANCE.encode(confInstInfo);
   }

   public static void resetMic() {
      ConfAudioObj audioObj = ConfContext.getInstance().getDefaultConfInst().getAudioObj();
      if (audioObj == null) {
         Logger4.info("SDKAudioSessionMgr", "destroyVideoUnit: videoMgr is null");
      } else {
         // The instance type is read from the live audio object on every call, so a reset targets
         // whatever instance type it reports at that moment.
         int confInstType = audioObj.getConfinstType();
         ConfInstInfo2 audioSession = getAudioSession(confInstType);
         byte[] audioSessionBytes = toByteArray(audioSession);
         resetMicImpl(audioSessionBytes);
      }
   }

   private static native void resetMicImpl(byte[] data);

   public static void resetSpeaker() {
      ConfAudioObj audioObj = ConfContext.getInstance().getDefaultConfInst().getAudioObj();
      if (audioObj == null) {
         Logger4.info("SDKAudioSessionMgr", "destroyVideoUnit: videoMgr is null");
      } else {
         int confInstType = audioObj.getConfinstType();
         ConfInstInfo2 audioSession = getAudioSession(confInstType);
         byte[] audioSessionBytes = toByteArray(audioSession);
         resetSpeakerImpl(audioSessionBytes);
      }
   }

   private static native void resetSpeakerImpl(byte[] data);
}
