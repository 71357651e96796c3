/*
 * A setting value paired with a time zone offset, kept safe from shrinking by @Keep.
 */
package com.belrozo.videobox.updatenotification.model

import androidx.annotation.Keep

@Keep
data class UpdateNotificationSettingModel(
    val value: String,
    val tz_offset: Long,
)
