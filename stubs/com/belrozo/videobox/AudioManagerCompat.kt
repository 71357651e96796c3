package com.belrozo.videobox

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Stand-in for the meeting SDK's AudioManager helper (not in this tree). */
object AudioManagerCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun getAvailableCommunicationDevices(audioManager: AudioManager): List<AudioDeviceInfo> = audioManager.availableCommunicationDevices
}
