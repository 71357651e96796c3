package us.zoom.proguard

import us.zoom.component.sdk.commonsdk.jni.webservice.ZmWebServiceNative

/**
 * Stand-in for the meeting SDK's module accessor (not in this tree): the web-service config (the
 * tree's ZmWebServiceNative, which answers null without the engine's library) and whether this is the conference's process.
 */
class InternalLinkChecker private constructor() {

    private val config: IZmWebServiceApi = ZmWebServiceNative()

    fun getConfig(): IZmWebServiceApi = config

    /** Whether this process is the conference's. */
    fun isConfInst(): Boolean = CacheDirProvider.isConfProcess()

    companion object {
        private val instance = InternalLinkChecker()

        @JvmStatic
        fun getInstance(): InternalLinkChecker = instance
    }
}
