package com.bratemex.aol.model.eventMeeting

import com.bratemex.aol.model.home.LayoutThumbsItem
import com.google.gson.annotations.SerializedName

/**
 * One live event entry; its fields come with the screens that read them.
 */
class ContentItem(
	@field:SerializedName("id") val id: String? = null,
	@field:SerializedName("title") val title: String? = null,
	@field:SerializedName("content_type") val contentType: String? = null,
	@field:SerializedName("des") val des: String? = null,
	@field:SerializedName("event_type") val eventType: String? = null,
	@field:SerializedName("event_value") val eventValue: EventValue? = null,
	@field:SerializedName("layout_thumbs") val layoutThumbs: List<LayoutThumbsItem?>? = null,
	@field:SerializedName("publish_date") val publishDate: String? = null,
	@field:SerializedName("publish_end_date") val publishEndDate: String? = null,
	@field:SerializedName("access_type") val accessType: String? = null,
	@field:SerializedName("package_mode") val packageMode: String? = null
)

/** The meeting or webcast an event entry points at. */
class EventValue(
	@field:SerializedName("meeting_id") val meetingId: String? = null,
	@field:SerializedName("meeting_password") val meetingPassword: String? = null,
	@field:SerializedName("meeting_url") val meetingUrl: String? = null
)
