package us.zoom.zphone.zpbx.service

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the phone's chat voicemail service contract (in no file of the tree): what team chat asks of the
 * phone for the voicemail cards of a chat session, as `PbxVMBusinessProvider` implements it and the router hands it out.
 */
interface IPbxVMBusinessService : IZmService {
    fun initVMResource(context: Context?, sessionId: String?)
    fun releaseVMResource(sessionId: String?)
    fun queryVoiceMailItem(callId: String?): Boolean
    fun isVoiceMailEnabled(): Boolean
    fun isSipPhoneEnabled(): Boolean
    fun obtainCardView(sessionId: String?, activity: Activity?, callId: String?): View?
    fun obtainLoadingCardView(sessionId: String?, activity: Activity?): View?
    fun stopPlayVoicemail(sessionId: String?)
    fun onVoicemailCardViewDismissed(sessionId: String?, callId: String?, card: View)
    fun getOnVoicemailAddFlow(sessionId: String?): SharedFlow<Triple<String?, Boolean?, Bundle?>?>?
    fun getVoicemailEnableFlow(sessionId: String?): SharedFlow<Boolean?>?
    fun getVoicemailMediaStateFlow(sessionId: String?): StateFlow<Int?>?
    fun getOnDeleteSharedFlow(sessionId: String?): SharedFlow<String?>?
    fun getTelemetryEventFlow(sessionId: String?): SharedFlow<Int?>?
    fun getChatVMManagerBySessionId(sessionId: String?): Any?
    fun getPBXFunctionEnableFlow(): SharedFlow<Boolean>
}
