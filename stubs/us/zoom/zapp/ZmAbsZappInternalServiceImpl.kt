package us.zoom.zapp

import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.proguard.ZappFragmentFactory
import us.zoom.proguard.ZappModuleHolder

/**
 * Stand-in for the meeting SDK's zapp-internal service base (not in this tree): it holds the process's zapp module
 * holder, names the fragment class that opens a message type, and keeps which zapp features are turned on.
 */
abstract class ZmAbsZappInternalServiceImpl {
    @JvmField
    protected var mBaseModule: ZappModuleHolder? = ZappFragmentFactory.getModuleHolder()

    private val enabledFeatures = HashSet<Int>()

    protected fun onToggleFeature(feature: Int, enabled: Boolean) {
        if (enabled) enabledFeatures.add(feature) else enabledFeatures.remove(feature)
    }

    protected fun getMainZappFragmentClass(type: ZmZappMsgType): String = ZappFragmentFactory.getMainZappFragmentClass(type)
}
