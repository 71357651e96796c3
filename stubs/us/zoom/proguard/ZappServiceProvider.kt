package us.zoom.proguard

import us.zoom.core.model.ZmMainboardType
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.jni.common.CommonZapp

/** Stand-in for the meeting SDK's zapp service provider (not in this tree): the apps engine's front for each app instance. */
class ZappServiceProvider private constructor() {
    private val holder = CommonZappHolder()

    fun getCommonZappHolder(): CommonZappHolder? = holder

    fun getCommonZappService(): CommonZapp? = holder.getCommonZapp()

    /** Sets the apps framework up for a mainboard: the apps engine's, which is not here, so it is logged. */
    fun initialize(type: ZmMainboardType) = Logger4.info("ZappServiceProvider", "initialize $type: no apps engine")

    /** The common module's holder is made with the provider, for any mainboard. */
    fun checkAndCreateCommonModule(mainboardType: ZmMainboardType) {}

    companion object {
        private val providers = HashMap<ZappAppInst, ZappServiceProvider>()

        @JvmStatic
        fun get(inst: ZappAppInst): ZappServiceProvider = providers.getOrPut(inst) { ZappServiceProvider() }

        /**
         * The process's provider, as the RTMS service adapter and the client's internal zapp service reach it: the
         * client and the meeting run in one process here, so the client's (pre-meeting) provider serves both.
         */
        @JvmStatic
        fun getInstance(): ZappServiceProvider = get(ZappAppInst.PT_INST)
    }
}

/** Holds an app instance's common zapp front. */
class CommonZappHolder {
    private val commonZapp = CommonZapp()

    fun getCommonZapp(): CommonZapp? = commonZapp
}
