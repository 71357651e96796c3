/*
 * Lists the audio business identifiers, and toBusinessString gives each one a fixed lowercase
 * string.
 */
package us.zoom.corekit.audiorouter.helper

enum class AUDIO_BUSINESS_ID {
   ZOOM_MEETING,
   ZOOM_PHONE,
   ZOOM_VOICEMSG,
   ZOOM_SDK,
   ZR,
   ZPA;

   /**
    * The when expression is exhaustive, so a new constant won't compile until it gets a string
    * here.
    */
   public fun toBusinessString() : String = when(this) {
     ZOOM_MEETING -> "zoom_meeting"
     ZOOM_PHONE -> "zoom_phone"
     ZOOM_VOICEMSG -> "zoom_voicemsg"
     ZOOM_SDK -> "zoom_sdk"
     ZR -> "zr"
     ZPA -> "zpa"
  }
}
