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

    companion object {
        private val providers = HashMap<ZappAppInst, ZappServiceProvider>()

        @JvmStatic
        fun get(inst: ZappAppInst): ZappServiceProvider = providers.getOrPut(inst) { ZappServiceProvider() }

        /** The meeting's instance, as the RTMS service adapter reaches it. */
        @JvmStatic
        fun getInstance(): ZappServiceProvider = get(ZappAppInst.CONF_INST)
    }
}

/** Holds an app instance's common zapp front. */
class CommonZappHolder {
    private val commonZapp = CommonZapp()

    fun getCommonZapp(): CommonZapp? = commonZapp
}
