package us.zoom.proguard

import us.zoom.core.model.ZmMainboardType
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.jni.common.CommonZapp

/** Stand-in for the meeting SDK's zapp service provider (not in this tree): the apps engine's front for each app instance. */
class ZappServiceProvider private constructor() {
    private val holder = CommonZappHolder()

    fun getCommonZappHolder(): CommonZappHolder? = holder

    fun getCommonZappService(): CommonZapp? = holder.getCommonZapp()

    /** The common module's holder is made with the provider, for any mainboard. */
    fun checkAndCreateCommonModule(mainboardType: ZmMainboardType) {}

    companion object {
        private val providers = HashMap<ZappAppInst, ZappServiceProvider>()

        /** The client (pre-meeting) process's provider. */
        @JvmStatic
        fun getInstance(): ZappServiceProvider = get(ZappAppInst.PT_INST)

        @JvmStatic
        fun get(inst: ZappAppInst): ZappServiceProvider = providers.getOrPut(inst) { ZappServiceProvider() }
    }
}

/** Holds an app instance's common zapp front. */
class CommonZappHolder {
    private val commonZapp = CommonZapp()

    fun getCommonZapp(): CommonZapp? = commonZapp
}
