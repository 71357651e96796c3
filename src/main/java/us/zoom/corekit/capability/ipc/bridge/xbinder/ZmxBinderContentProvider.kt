/*
 * Base content provider that configures xbinder. It installs a settings state object, turns the
 * feature off, logs xbinder exceptions through IpcHost, forwards process-death events to the
 * host's service center, and creates binder service instances on request.
 */
package us.zoom.corekit.capability.ipc.bridge.xbinder

import android.content.Context
import us.zoom.proguard.IpcHost
import us.zoom.proguard.ZmBinderService
import us.zoom.proguard.ZmServiceInstantiator
import us.zoom.proguard.ZmxBinderSettings
import us.zoom.xbinder.ProcessDeathListener
import us.zoom.xbinder.XBinderProvider
import us.zoom.xbinder.XBinderSettings

abstract class ZmxBinderContentProvider:XBinderProvider() {


    /**
     * Returns null, so no service classes are listed up front by this provider.
     */
    override fun getServiceClasses(): List<Class<*>>? {
        return null
    }

    override fun createConfig(context: Context): XBinderSettings {
        val settings = XBinderSettings()

        settings.setState(ZmxBinderSettings)

        settings.setEnabled(false)

        settings.setExceptionListener { e ->
            IpcHost.e(TAG, "xbinder exception, e=$e")
        }

        settings.setDispatcher(ProcessNotifier())

        // Only binder service types are instantiated here; anything else is left to other finders.
        settings.addServiceFinder { _, clazz, _, _ ->
            when {
                ZmBinderService::class.java.isAssignableFrom(clazz) ->
                    ZmServiceInstantiator.createInstance(clazz)
                else -> null
            }
        }

        return settings
    }

    /**
     * Takes the dead process's name from xbinder and passes it unchanged to the host service
     * center.
     */
    class ProcessNotifier: ProcessDeathListener {

        override fun onProcessDead(process: String) {
            IpcHost.getInstance().getServiceCenter().notifyProcessDeath(process)
        }

    }


    companion object {

        const val TAG = "ZmxBinderContentProvider"

    }
}
