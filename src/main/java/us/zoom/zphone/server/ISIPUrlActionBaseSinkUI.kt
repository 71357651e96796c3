/*
 * Receives URL actions carrying an action code and a phone number through HandleUrlAction, which
 * wraps its Impl so any Throwable goes to the default uncaught-exception handler. For a non-empty
 * number it asks IMainService to show a SIP call when CmmSIPCallManager reports SIP calling
 * enabled, then passes the same action to every registered ISIPUrlActionListener. A lazily created
 * shared instance holds the native handle, which nativeUninit releases once.
 */
package us.zoom.zphone.server

import android.text.TextUtils
import androidx.annotation.Keep
import us.zoom.module.api.IMainService
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3

@Keep
class ISIPUrlActionBaseSinkUI : ISIPBaseListenerUI() {

    interface ISIPUrlActionListener : IListener2 {
        fun handleUrlAction(action: Int, phoneNumber: String?)
    }

    open class ISIPUrlActionListenerAdapter : ISIPUrlActionListener {
        override fun handleUrlAction(action: Int, phoneNumber: String?) {

        }
    }

    companion object {
        const val TAG = "ISIPUrlActionBaseSinkUI"

        @JvmStatic
        val instance: ISIPUrlActionBaseSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPUrlActionBaseSinkUI()
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }


    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(handle: Long)
    fun HandleUrlAction(action: Int, phoneNumber: String?) {
        try {
            HandleUrlActionImpl(action, phoneNumber)
        } catch (ex: Throwable) {
            val t = Thread.getDefaultUncaughtExceptionHandler()
            t?.uncaughtException(Thread.currentThread(), ex)
            return
        }
    }

    private fun HandleUrlActionImpl(action: Int, phoneNumber: String?) {
        // A null or empty number stops everything: nothing is logged, no call screen is shown and
        // no listener is notified.
        if (TextUtils.isEmpty(phoneNumber)) {
            return
        }
        Logger4.e(TAG, "HandleUrlActionImpl begin, %d, %s", action, phoneNumber)
        // Listeners are notified whether or not SIP calling is enabled; only the call screen
        // depends on it.
        if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
            val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
            mainService?.showSIPCallFromSchema(phoneNumber, action)
        }
        for (iSIPUrlActionListener in mListenerList.all) {
            (iSIPUrlActionListener as ISIPUrlActionListener).handleUrlAction(
                action,
                phoneNumber
            )
        }
        Logger4.e(TAG, "HandleUrlActionImpl end")
    }
}
