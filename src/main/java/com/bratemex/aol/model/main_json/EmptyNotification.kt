/*
 * Gson fills this from the JSON keys empty_notification_text and is_allow; missing keys stay null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class EmptyNotification(

	@SerializedName("empty_notification_text")
	val emptyNotificationText: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
