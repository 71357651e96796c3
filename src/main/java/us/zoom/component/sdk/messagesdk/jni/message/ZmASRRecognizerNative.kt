/*
 * Bridges speech-recognition calls from the ASRRecognizer interface to native code, keyed by an
 * integer chat type that every method passes through unchanged. Each override forwards to a
 * private external counterpart whose name adds Impl. All overrides except the two UI-sink methods
 * first ask ZmMessageSDKMgr whether the SDK is initialized. If it is not, they return a fixed
 * fallback instead of touching native code. The class holds no state of its own, so any ordering
 * between connecting, recognizing and sending audio is left to the native side.
 */
package us.zoom.component.sdk.messagesdk.jni.message

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.ASRRecognizer

class ZmASRRecognizerNative : ASRRecognizer {
    companion object {
        private const val TAG: String = "ZmASRRecognizerNative"
        const val DEFAULT_CHAT_TYPE = 0
    }

    /**
     * Calls native code without the initialization check the other overrides apply, so
     * registration reaches the native side even before ZmMessageSDKMgr reports ready;
     * unregisterUISink behaves the same way.
     */
    override fun registerUISink(chatType: Int) {
        registerASRRecognizerUISinkImpl(chatType)
    }

    override fun unregisterUISink(chatType: Int) {
        unregisterASRRecognizerUISinkImpl(chatType)
    }

    override fun setLanguage(chatType: Int, lag: Int) {
        if (!isSdkInitialized()) {
            return;
        }
        setLanguageImpl(chatType, lag)
    }

    /**
     * Returns 255 instead of a native language value when the SDK is not initialized, so a 255
     * result may come from this guard rather than from native code.
     */
    override fun getLanguage(chatType: Int): Int {
        if (!isSdkInitialized()) {
            return 255
        }
        return getLanguageImpl(chatType)
    }

    override fun isServiceAvailable(chatType: Int): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return isServiceAvailableImpl(chatType)
    }

    /**
     * The path string goes to native code unchanged; this method neither checks nor normalizes it.
     */
    override fun startContinuousRecognition(chatType: Int, path: String): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return startContinuousRecognitionImpl(chatType, path)
    }

    override fun stopContinuousRecognition(chatType: Int): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return stopContinuousRecognitionImpl(chatType)
    }

    override fun isRecognizing(chatType: Int): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return isRecognizingImpl(chatType)
    }

    override fun setAudioCaptureFormat(chatType: Int, format: Int) {
        if (!isSdkInitialized()) {
            return
        }
        setAudioCaptureFormatImpl(chatType, format)
    }

    /**
     * byteArray and len are passed straight through; nothing here checks len against
     * byteArray.size.
     */
    override fun sendAudioChunk(chatType: Int, byteArray: ByteArray, len: Int): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return sendAudioChunkImpl(chatType, byteArray, len)
    }

    override fun connect(chatType: Int): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return connectImpl(chatType)
    }

    override fun disConnect(chatType: Int): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return disConnectImpl(chatType)
    }

    override fun isConnected(chatType: Int): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return isConnectedImpl(chatType)
    }

    /**
     * These externals are bound through JNI at call time, so the native library that holds them
     * must already be loaded, or the first call throws UnsatisfiedLinkError.
     */
    private external fun connectImpl(chatType: Int): Boolean
    private external fun disConnectImpl(chatType: Int): Boolean
    private external fun isConnectedImpl(chatType: Int): Boolean
    private external fun setLanguageImpl(chatType: Int, lagId: Int)
    private external fun getLanguageImpl(chatType: Int): Int
    private external fun isServiceAvailableImpl(chatType: Int): Boolean
    private external fun setAudioCaptureFormatImpl(chatType: Int, format: Int)
    private external fun startContinuousRecognitionImpl(chatType: Int, path: String): Boolean
    private external fun stopContinuousRecognitionImpl(chatType: Int): Boolean
    private external fun isRecognizingImpl(chatType: Int): Boolean
    private external fun sendAudioChunkImpl(chatType: Int, byteArray: ByteArray, len: Int): Boolean
    private external fun registerASRRecognizerUISinkImpl(chatType: Int)
    private external fun unregisterASRRecognizerUISinkImpl(chatType: Int)

    /**
     * Read on every guarded call rather than cached, so a change in ZmMessageSDKMgr state takes
     * effect on the very next call.
     */
    private fun isSdkInitialized() = ZmMessageSDKMgr.isInitialized()

}
