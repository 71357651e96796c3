/*
 * Receives handoff results from native code and fans them out to registered HandoffCallListener
 * instances through a lazily created process-wide singleton. The public OnHandOffCallResult entry
 * point wraps the work so that any Throwable goes to the thread's default uncaught exception
 * handler instead of propagating back into the caller. After the listeners run,
 * CmmSIPCallManager's handoff info is updated with two nulls. nativeInit and nativeUninit create
 * and release the native counterpart, whose handle is kept in mNativeHandler.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.IListener2 as IListener
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IHandoffCallListenerUI : ISIPBaseListenerUI() {

  interface HandoffCallListener : IListener {
    fun onHandOffCallResult(callId: String?, handoffid: Int, handoffResult: Int)
  }

  open class HandoffCallListenerAdapter : HandoffCallListener {
    override fun onHandOffCallResult(callId: String?, handoffid: Int, handoffResult: Int) {}
  }

  fun OnHandOffCallResult(callId: String, handOffId: Int, handOffResult: Int) {
    try {
      OnHandOffCallResultImpl(callId, handOffId, handOffResult)
    } catch (e: Throwable) {
      // If no default handler is installed, the exception is dropped silently.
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

  private fun OnHandOffCallResultImpl(callId: String?, handOffId: Int, handOffResult: Int) {
    Logger.info(TAG, "OnHandOffCallResultImpl begin , %s, %d, %d", callId, handOffId, handOffResult)
    val listeners = mListenerList.all
    // A listener of another type fails the cast with ClassCastException, which stops the loop and
    // is reported by the public wrapper.
    for (listener in listeners) {
      (listener as HandoffCallListener).onHandOffCallResult(callId, handOffId, handOffResult)
    }
    // Called with two nulls only after every listener has returned. If a listener throws, this
    // step is skipped.
    CmmSIPCallManager.getInstance().updateHandOffInfo(null, null)
    Logger.info(TAG, "OnHandOffCallResultImpl end")
  }


  private external fun nativeInitImpl(): Long
  private external fun nativeUninitImpl(nativeHandle: Long)

  companion object {
    const val TAG = "IHandoffCallListenerUI"

    @JvmStatic
    private val INSTANCE = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IHandoffCallListenerUI() }

    @JvmStatic
    fun getInstance(): IHandoffCallListenerUI = INSTANCE.value
  }
}
