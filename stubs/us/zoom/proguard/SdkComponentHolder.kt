package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in for the in-meeting apps SDK's component holder (not in this tree): the SDK's APIs and
 * its coroutine scope, which ZmAppSDKMgr replaces on reset.
 */
class SdkComponentHolder {
    private val uiApi = object : UiApi {}
    private val serviceApi = object : ServiceApi {}
    private val appConfig = object : AppConfig {}
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun getUiApi(): UiApi = uiApi
    fun getServiceApi(): ServiceApi = serviceApi
    fun getAppConfig(): AppConfig = appConfig
    fun getScope(): CoroutineScope = scope
}
