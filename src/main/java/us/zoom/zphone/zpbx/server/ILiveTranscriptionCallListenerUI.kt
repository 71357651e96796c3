/*
 * Bridges native live transcription events to LiveTranscriptionCallListener instances registered
 * on a shared singleton. Each of the three public entry points wraps its Impl method so that any
 * Throwable is handed to the default uncaught exception handler rather than escaping. The Impl
 * methods decode protobuf payloads from byte arrays and then call every listener in turn. The
 * result and sentence events differ on a parse failure: a result that fails to parse is still
 * delivered as null, while a sentence that fails to parse is dropped without notifying anyone.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.IListener2 as IListener
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class ILiveTranscriptionCallListenerUI : ISIPBaseListenerUI() {

  interface LiveTranscriptionCallListener : IListener {
    fun onLiveTranscriptionResult(callId: String?, result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?)

    fun onReceivedLiveTranscriptSentence(
      callId: String?, action: Int,
      index: Int, sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?
    )

    fun onTranscriptLanguageMismatch(callId: String?)
  }

  /**
   * The empty implementations let a listener override only the callbacks it needs.
   */
  open class LiveTranscriptionCallListenerAdapter : LiveTranscriptionCallListener {
    override fun onLiveTranscriptionResult(callId: String?, result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?) {}

    override fun onReceivedLiveTranscriptSentence(
      callId: String?, action: Int,
      index: Int, sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?
    ) {
    }

    override fun onTranscriptLanguageMismatch(callId: String?) {}
  }

  fun onLiveTranscriptionResult(callId: String?, data: ByteArray?) {
    try {
      onLiveTranscriptionResultImpl(callId, data)
    } catch (e: Throwable) {
      val handler = Thread.getDefaultUncaughtExceptionHandler()
      handler?.uncaughtException(Thread.currentThread(), e)
    }
  }

  fun onReceivedLiveTranscriptSentence(callId: String?, action: Int, index: Int, data: ByteArray?) {
    try {
      onReceivedLiveTranscriptSentenceImpl(callId, action, index, data)
    } catch (e: Throwable) {
      val handler = Thread.getDefaultUncaughtExceptionHandler()
      handler?.uncaughtException(Thread.currentThread(), e)
    }
  }

  fun onTranscriptLanguageMismatch(callId: String?) {
    try {
      onTranscriptLanguageMismatchImpl(callId)
    } catch (e: Throwable) {
      val handler = Thread.getDefaultUncaughtExceptionHandler()
      handler?.uncaughtException(Thread.currentThread(), e)
    }
  }

  override fun nativeInit(): Long = nativeInitImpl()

  override fun nativeUninit() {
    if (initialized()) {
      nativeUninitImpl(mNativeHandler)
      // The handle is cleared right after the native release so the object does not keep a
      // released value.
      mNativeHandler = 0L
    }
  }

  private fun onTranscriptLanguageMismatchImpl(callId: String?) {
    Logger.info(TAG, "onTranscriptLanguageMismatchImpl begin, %s", callId)
    // If a listener's cast or callback throws, the loop stops and the remaining listeners are not
    // called. The public wrapper then reports the exception.
    val listeners = mListenerList.all
    for (listener in listeners) {
      (listener as LiveTranscriptionCallListener).onTranscriptLanguageMismatch(callId)
    }
    Logger.info(TAG, "onTranscriptLanguageMismatchImpl end")
  }

  private fun onReceivedLiveTranscriptSentenceImpl(
    callId: String?,
    action: Int,
    index: Int,
    data: ByteArray?
  ) {
    Logger.info(TAG, "OnReceivedLiveTranscriptionSentenceImpl begin, %s", callId)
    var sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?
    try {
      // Only IOException is caught here. Any other exception propagates to the public wrapper.
      sentence = PhoneProtos.CmmLiveTranscriptionSentenceProto.parseFrom(data)
    } catch (e: IOException) {
      sentence = null
      Logger.error(TAG, e, "OnReceivedLiveTranscriptionSentenceImpl parse data failed!")
    }
    // sentence is null only after a parse failure. In that case no listener is called and the end
    // log is not written.
    if (sentence == null) {
      return
    }
    val listeners = mListenerList.all
    for (listener in listeners) {
      (listener as LiveTranscriptionCallListener).onReceivedLiveTranscriptSentence(callId, action, index, sentence)
    }
    Logger.info(TAG, "OnReceivedLiveTranscriptionSentenceImpl end")
  }

  private fun onLiveTranscriptionResultImpl(callId: String?, data: ByteArray?) {
    Logger.info(TAG, "OnLiveTranscriptionResultImpl begin, %s", callId)
    var result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?
    try {
      // On a parse failure, result stays null and the listeners are still notified, so
      // implementations must accept a null result.
      result = PhoneProtos.CmmSIPCallLiveTranscriptionResultProto.parseFrom(data)
    } catch (e: IOException) {
      result = null
      Logger.error(TAG, e, "OnLiveTranscriptionResultImpl parse data failed!")
    }
    val listeners = mListenerList.all
    for (listener in listeners) {
      (listener as LiveTranscriptionCallListener).onLiveTranscriptionResult(callId, result)
    }
    Logger.info(TAG, "OnLiveTranscriptionResultImpl end")
  }

  private external fun nativeInitImpl(): Long
  private external fun nativeUninitImpl(nativeHandle: Long)

  companion object {
    const val TAG = "ILiveTranscriptionCallListenerUI"

    @JvmStatic
    private val INSTANCE = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ILiveTranscriptionCallListenerUI() }

    @JvmStatic
    fun getInstance(): ILiveTranscriptionCallListenerUI = INSTANCE.value
  }
}
