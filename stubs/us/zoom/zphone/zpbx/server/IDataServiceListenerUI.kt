package us.zoom.zphone.zpbx.server

import us.zoom.proguard.IListener2
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the phone's data service sink (the native engine is not rebuilt here): holds the listeners that the
 * screens register; with no engine there is no native sink to make, so it never becomes initialized and no event
 * arrives.
 */
class IDataServiceListenerUI private constructor() : ISIPBaseListenerUI() {

    interface DataServiceListener : IListener2 {
        fun onTranscriptionLanguagesUpdated() {}
    }

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    companion object {
        private val lazyInstance: IDataServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IDataServiceListenerUI() }

        @JvmStatic
        fun getInstance(): IDataServiceListenerUI = lazyInstance
    }
}
