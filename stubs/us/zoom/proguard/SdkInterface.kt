package us.zoom.proguard

/** Stand-in for the in-meeting apps SDK's API (not in this tree), which ZmAppSDKMgr implements. */
interface SdkInterface {
    fun getUiApi(): UiApi
    fun getServiceApi(): ServiceApi
    fun getAppConfig(): AppConfig
}
