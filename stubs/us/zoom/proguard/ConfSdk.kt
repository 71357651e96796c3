package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's API surface (not in this tree) that ZmMeetingSDKMgr implements:
 * the current session's meeting and UI controllers, its settings, the conference-status events,
 * the conference module, the conference context, the participant data, the feature modules and the engine's feature APIs,
 * and the observers of the meeting's status and its raise-hand and Q&A events.
 */
interface ConfSdk {
    val meetingController: ConfMeetingController
    val uiController: ConfUiController
    val settings: ConfSettings
    fun getConfStatusEvents(): ObservableSink<ConfStatusListener>
    fun getConfModule(): ConfModule
    fun features(): ConfFeatures
    val confInstManager: ConfInstManagerImpl
    fun getConfContext(): ConfContext = ConfContext.getInstance()
    fun data(): ConfData = ConfData
    fun confApi(): ConfApi = ConfApi
    fun apis(): ConfApis = ConfApis
    fun api(): ConfSdkApi = ConfSdkApi
    fun observers(): ConfObservers = ConfObservers
}
