package us.zoom.proguard

import com.belrozo.videobox.notification.dto.response.MsgReactionSetResultDTO
import com.belrozo.videobox.notification.dto.response.MsgResultDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Stand-in for the team chat's web API for notification actions (not in this tree; its server is not here): an
 * offline reply and a reaction, each tagged with its tracking id. The base address is `NetworkServiceManager`'s
 * setting.
 */
interface MessageApiService {
    @POST("msg/offline/send")
    fun sendOfflineMessage(@Header("x-tracking-id") trackingId: String, @Body request: OfflineMsgRequest): NetworkResult<MsgResultDTO>

    @POST("msg/reaction/set")
    fun setReaction(@Header("x-tracking-id") trackingId: String, @Body request: ReactionRequest): NetworkResult<MsgReactionSetResultDTO>
}
