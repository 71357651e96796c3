package us.zoom.proguard

import android.content.Context

/** Stand-in for the AAN pages' meeting data source (not in this tree) that a meeting framework hands the AAN API. */
interface AanMeetingDataResource {
    fun isHost(): Boolean
    fun isLivestreamMenuDisabled(): Boolean
    fun removeParticipant(appCtx: Context, appOwnerIndex: Long)
    fun stopLiveStream()
}
