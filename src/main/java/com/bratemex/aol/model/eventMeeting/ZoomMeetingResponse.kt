package com.bratemex.aol.model.eventMeeting

import com.google.gson.annotations.SerializedName

/**
 * The live sessions (webcasts or meetings) of a category, as the meeting details call returns them.
 */
class ZoomMeetingResponse(
	@field:SerializedName("content") val content: ArrayList<ContentItem>? = null
)
