package com.zoho.desk.asap.asap_tickets.utils

import android.media.MediaPlayer
import java.io.File

/**
 * Stand-in for the ticket form's audio captcha player (missing from the tree): the clip's file in
 * the cache, which `AudioCaptchaCallbackImpl` writes, and Android's media player, which it hands the
 * file and prepares; the clip plays once prepared.
 */
class CaptchaAudioPlayer {
    var cacheFile: File? = null
    val mediaPlayer: MediaPlayer? = MediaPlayer().apply { setOnPreparedListener { it.start() } }
}
