package livechat.di

import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.zsiqcore.av.model.enumTypes.CallAction

/** Call operations of the calls module. */
interface CallRemoteDataSource {
    /**
     * Results are typed Any?, so callers cast them to the type they expect.
     */
    fun getApi(): gs.a_2?
    suspend fun initiateCall(jwt: String, screenUrl: String, callback: nw.a_2): Any?
    suspend fun fetchCallDetails(callId: String): Any?
    /** Sends a call lifecycle [action] to the server. */
    suspend fun sendCallAction(action: CallAction, callId: String, conversationId: String): Any?
    suspend fun sendMediaAction(callId: String, mediaAction: MediaAction): Any?
}
