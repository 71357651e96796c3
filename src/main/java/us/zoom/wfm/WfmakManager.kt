/*
 * Keeps one shared list of WfmakListener objects and passes each refreshed token string to them.
 * Fragments register through addListener, and the service calls notifyWfmakChanged, which calls
 * onWfmakRefreshed on every entry in list order. The single manager is created on the first read
 * of instance. getWfmApp looks up the registered IZoomWFMService and returns its module's app, or
 * null when there is no service, no module or no app.
 */
package us.zoom.wfm

import us.zoom.module.api.wfm.IZoomWFMService
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.WfmModule
import us.zoom.wfm.bridge.tocpp.ZmPTWFMJniApp

public class WfmakManager {
    companion object {
        val TAG = "ZmWFMModule"
        const val TOKEN_KEY = "wfmToken"
        val getWfmApp: ZmPTWFMJniApp?
            get() {
                val service: IZoomWFMService? = ServiceLocator3.getInstance().getService(IZoomWFMService::class.java)
                if (service != null) {
                    val module = service.module as WfmModule?
                    module?.let {
                        return it.app
                    }
                }
                return null
            }
        private val lazyInstance = lazy {
            WfmakManager()
        }

        /**
         * get instance by lazy when use
         * */
        val instance by lazyInstance
    }

    private val listeners: ListenerList = ListenerList()

    /**
     * A null argument is ignored. If the same instance (by identity) is already registered, that
     * entry is removed before the new add, so one object is never notified twice.
     */
    fun addListener(l: WfmakListener?) {
        if (l == null) return
        for (listener in listeners.all) {
            if (listener === l) {
                removeListener(listener as WfmakListener)
            }
        }
        Logger4.i(TAG, "adding a listener for IZCCIModuleUICallback")
        listeners.add(l)
    }

    fun removeListener(l: WfmakListener) {
        listeners.remove(l)
    }

    /**
     * The cast is safe only because addListener, which accepts only WfmakListener, is the only way
     * entries reach the private list.
     */
    fun notifyWfmakChanged(wfmak: String) {
        for (listener in listeners.all) {
            (listener as WfmakListener).onWfmakRefreshed(wfmak)
        }
    }

    interface WfmakListener :
        IListener2 {
        /**
         * The empty default body lets an implementer skip this callback.
         */
        fun onWfmakRefreshed(wfmak: String) {}
    }
}
