package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's audio file player sink (the native engine is not rebuilt here): the type of the
 * listeners that hear the player's events (a play ending, its status with an error code, its position).
 */
class ISIPAudioFilePlayerEventSinkListenerUIV2 private constructor() {
    interface SipPlayEventListener {
        fun onPlayTerminated(playId: Int)
        fun onPlayStatus(playId: Int, status: Int, errorCode: Int)
        fun onPlayProgressChanged(playId: Int, currentPosition: Int)
    }
}
