/*
 * Groups six optional String sound settings, each null by default, in a Kept data class.
 */
package com.zoho.zsiqcore.av.model

import androidx.annotation.Keep

class ZSIQConfigurations {

    @Keep
    data class Sound(
        var ringtone: String?=null, var ping: String?=null, var buzz: String?=null,
        var hold: String?=null, var waiting: String?=null, var shortNotification: String?=null
    )

}
