/*
 * Builds a device id by joining ANDROID_ID and Build.SERIAL, hashing the result into a name-based
 * UUID, and Base64 encoding the UUID text without line breaks. The same inputs always give the
 * same id.
 */
package com.bratemex.aol.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import java.util.UUID

object DeviceIdUtils {

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {

        val androidIdRaw = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // A null ANDROID_ID appears as the text "null" in this template.
        val stableId = "$androidIdRaw${Build.SERIAL}"

        val uuid = UUID.nameUUIDFromBytes(stableId.toByteArray()).toString()

        val base64Id = Base64.encodeToString(
            uuid.toByteArray(),
            Base64.NO_WRAP
        )

        return base64Id
    }
}
