/*
 * Bridges native feature-button (FNU) creation and destruction events into the app. On creation,
 * the native handles of the new buttons are wrapped as IFNUButton objects. The list goes to
 * CmmAvayaServiceHelper first and then to each registered IAvayaFeatureButtonServiceListener.
 * Destruction follows the same order: the helper first, then the listeners. Both public entry
 * points forward any throwable to the default uncaught exception handler.
 */
package us.zoom.zphone.zpsi.server.avaya

import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

open class IAvayaFeatureButtonServiceListenerUI: ISIPBaseListenerUI() {
    companion object {

        @JvmStatic
        val instance: IAvayaFeatureButtonServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaFeatureButtonServiceListenerUI()
        }

        const val TAG = "IAvayaFeatureButtonServiceListenerUI"
    }

    interface IAvayaFeatureButtonServiceListener : IListener {
        fun onFNUButtonsCreated(buttons: List<IFNUButton>) {}
        fun onFNUButtonsDestroyed() {}
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl()

    private fun OnCreateFNUButtonsImpl(buttons: List<Long>) {
        Logger.info(TAG, "OnCreateFNUButtonsImpl begin, size = %d", buttons.size)
        // Each Long is a native button handle, and wrapping it does not call native code.
        val fnuButtons = buttons.map { IFNUButton(it) }
        // The helper and every listener receive this same ArrayList instance.
        val buttonList = ArrayList(fnuButtons)
        CmmAvayaServiceHelper.instance.onCreateButtons(buttonList)

        // The as? cast skips registered listeners of other types instead of throwing.
        mListenerList.all.forEach { listener ->
            (listener as? IAvayaFeatureButtonServiceListener)?.onFNUButtonsCreated(buttonList)
        }
        Logger.info(TAG, "OnCreateFNUButtonsImpl end")
    }

    private fun OnDestoyFNUButtonsImpl() {
        Logger.info(TAG, "OnDestoyFNUButtonsImpl begin")
        CmmAvayaServiceHelper.instance.onDestroyButtons()
        mListenerList.all.forEach { listener ->
            (listener as? IAvayaFeatureButtonServiceListener)?.onFNUButtonsDestroyed()
        }
        Logger.info(TAG, "OnDestoyFNUButtonsImpl end")
    }

    fun OnCreateFNUButtons(buttons: List<Long>) {
        // A throwable stops the remaining notifications and goes to the default uncaught exception
        // handler, if one is present. It is not logged here.
        try {
            OnCreateFNUButtonsImpl(buttons)
        } catch (e: Throwable) {
            Thread.currentThread().let {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(it, e)
            }
        }
    }

    fun OnDestoyFNUButtons() {
        try {
            OnDestoyFNUButtonsImpl()
        } catch (e: Throwable) {
            Thread.currentThread().let {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(it, e)
            }
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Unlike the other listener classes shown, this native release call takes no handle
        // argument.
        if (initialized()) {
            nativeUninitImpl()
            mNativeHandler = 0
        }
    }
}
