package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's speech recognizer (not in this tree): the native API that
 * ZmASRRecognizerNative implements, with the methods it declares.
 */
interface ASRRecognizer {
    fun registerUISink(chatType: Int)
    fun unregisterUISink(chatType: Int)
    fun setLanguage(chatType: Int, lag: Int)
    fun getLanguage(chatType: Int): Int
    fun isServiceAvailable(chatType: Int): Boolean
    fun startContinuousRecognition(chatType: Int, path: String): Boolean
    fun stopContinuousRecognition(chatType: Int): Boolean
    fun isRecognizing(chatType: Int): Boolean
    fun setAudioCaptureFormat(chatType: Int, format: Int)
    fun sendAudioChunk(chatType: Int, byteArray: ByteArray, len: Int): Boolean
    fun connect(chatType: Int): Boolean
    fun disConnect(chatType: Int): Boolean
    fun isConnected(chatType: Int): Boolean
}
